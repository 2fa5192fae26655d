/*
 * A bubble popup attached to an anchor that lists DefBean entries through
 * HomeSearchAddPopupwindowAdapter. onCreate styles the bubble with a white background and a 5dp
 * light shadow, then builds a vertical list with 1dp dividers. It relays the tapped position to
 * the caller's listener and closes.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.HomeSearchAddPopupwindowAdapter;
import com.example.infoxmed_android.bean.DefsBean;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class HomeSearchAddPopupWindow extends BubbleAttachPopupView {
    private List<DefsBean.DataBean.DefBean> notDef;
    /**
     * Typed as the adapter's own callback interface, not the nested one declared below, so callers
     * pass an adapter listener to setListener.
     */
    private HomeSearchAddPopupwindowAdapter.onListener listener;


    @Override
    protected int getImplLayoutId() {
        return R.layout.home_search_add_layout;
    }


    /**
     * The entries are stored by reference and only handed to the adapter when onCreate runs.
     */
    public HomeSearchAddPopupWindow(@NonNull Context context,List<DefsBean.DataBean.DefBean> notDef ) {
        super(context);
        this.notDef = notDef;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        setBubbleBgColor(getContext().getColor(R.color.color_FFFFFF));
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(),5));
        setBubbleShadowColor(getContext().getColor(R.color.color_F5F7FB));
        RecyclerView mRecyclerView = findViewById(R.id.rv_id);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        HomeSearchAddPopupwindowAdapter adapter = new HomeSearchAddPopupwindowAdapter(getContext(),notDef);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getContext().getColor(R.color.color_1A979797), PixelUtil.dip2px(getContext(),1)));
        // Each row tap from the adapter is forwarded and then closes the bubble; with no listener
        // set, taps neither forward nor close.
        adapter.setListener(new HomeSearchAddPopupwindowAdapter.onListener() {
            @Override
            public void OnListener(int posion) {
                if (listener != null){
                    listener.OnListener(posion);
                    dismiss();
                }
            }
        });

    }

    public void setListener(HomeSearchAddPopupwindowAdapter.onListener listener) {
        this.listener = listener;
    }

    public interface onListener{
        void OnListener(int posion);
    }

}
