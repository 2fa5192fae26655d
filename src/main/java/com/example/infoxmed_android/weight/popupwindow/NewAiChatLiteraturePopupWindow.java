/*
 * Bottom sheet that lists literature items; tapping one opens the document detail screen for that
 * item's id. The items come from the list passed to the constructor, and the sheet's height is
 * capped at two thirds of the screen.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.adapter.LiteratureAdapter;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class NewAiChatLiteraturePopupWindow extends BottomPopupView {

    private RecyclerView mRecyclerView;
    /**
     * The adapter and the click handler both read this list, so a position reported by the adapter
     * indexes straight into it.
     */
    private List<LiteratureBean.DataBean> data;

    public NewAiChatLiteraturePopupWindow(@NonNull Context context, List<LiteratureBean.DataBean> data) {
        super(context);
        this.data = data;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_new_ai_chat_literature_popup_window;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Rows are separated by a 10 dp gap converted to pixels for this device.
        mRecyclerView.addItemDecoration(new ItemDecorationPowerful(RecyclerView.VERTICAL, getContext().getColor(R.color.color_F5F7FB), DensityUtil.dip2px(getContext(), 10), true));
        LiteratureAdapter adapter = new LiteratureAdapter(getContext(), data);
        mRecyclerView.setAdapter(adapter);
        adapter.setListener(new LiteratureAdapter.onListener() {
            @Override
            public void OnListener(int i) {
                Bundle bundle = new Bundle();
                // The numeric id goes through String.valueOf, so the detail screen receives it as
                // text under DOCUMENT_ID.
                bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(data.get(i).getId()));
                // The sheet is not dismissed here and stays open behind the started screen.
                IntentUtils.getIntents().Intent(getContext(), DocumentDetailsActivity.class, bundle);
            }
        });
    }

    @Override
    protected int getMaxHeight() {
        // Two thirds of the screen height, truncated by the cast; for example, 1600 px on a 2400
        // px screen.
        return (int) (ScreenUtils.getScreenHeight() * 2.0 / 3.0);
    }
}
