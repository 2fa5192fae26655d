/*
 * A part-shadow popup that lists five fixed ranking labels through LiteratureRankingAdapter. It
 * marks the current one as selected by turning a 1-based sort type into a 0-based row. A tap hands
 * the adapter's reported position to the caller's listener, refreshes the rows and closes.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.LiteratureRankingAdapter;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;
import java.util.List;

public class LiteratureRankingPopupWindow extends PartShadowPopupView {
    private onListener listener;
    /**
     * A 1-based sort type matching the numbering beside getData; 3, for example, selects row 2,
     * IF值（影响因子）.
     */
    private int mSortType;
    public LiteratureRankingPopupWindow(@NonNull Context context, int sortType) {
        super(context);
        mSortType = sortType;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView mRecycleView = findViewById(R.id.recyclerView);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        mRecycleView.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(),R.color.color_F5F7FB), PixelUtil.dip2px(getContext(),1)));
        List<String> strings = getData();
        LiteratureRankingAdapter literatureRankingAdapter = new LiteratureRankingAdapter(getContext(),strings);
        mRecycleView.setAdapter(literatureRankingAdapter);
        // The conversion to a row index is mSortType - 1, so a sort type of 0 passes -1 to the
        // adapter.
        literatureRankingAdapter.setSelectPosition(mSortType - 1);

        literatureRankingAdapter.setListener(new LiteratureRankingAdapter.onListener() {
            @Override
            public void OnListener(int poston) {
                // With no listener set a tap does nothing; otherwise the listener runs before the
                // redraw and the close.
                if (listener != null){
                    listener.OnListener(poston);
                    literatureRankingAdapter.notifyDataSetChanged();
                    dismiss();
                }
            }
        });

    }

    /**
     * The order of these labels defines the row-to-sort-type mapping used above, so reordering
     * them changes which type each row stands for.
     */
    private List<String> getData() {
        List<String> list = new ArrayList<>();
        list.add("默认");                // 1
        list.add("相关性");              // 2
        list.add("IF值（影响因子）");     // 3
        list.add("发表日期");             // 4
        list.add("被引用");               // 5

        return list;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_literature_ranking_popupwindow;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener{
        void OnListener(int poston);
    }
}
