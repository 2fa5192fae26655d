/*
 * Builds a home menu grid. It inflates layout_nav, converts each menu data entry into a NavBean,
 * and shows the entries in a single-row, paged TransformersLayout with a scroll bar, placed inside
 * the layout_transformer frame. Every constructor stores the context and the list before calling
 * initView, because initView reads both. Tapping an item records a user action labelled with that
 * item's text and then jumps to its URL. The list must be non-null, since loadData reads its size;
 * an empty list produces no items.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.NavAdapterViewHolder;
import com.example.infoxmed_android.bean.HomeCustomMenuBean;
import com.example.infoxmed_android.bean.home.NavBean;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.PixelUtil;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zaaach.transformerslayout.TransformersOptions;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新的首页金刚区
 */
public class MenuKingKongView extends LinearLayout {
    private TransformersLayout<NavBean> header;
    private TransformersOptions options;
    private List<NavBean> navs;
    /**
     * Number of columns per row; with lines(1), this is how many items sit side by side on each
     * page.
     */
    private int count = 5;
    private List<HomeCustomMenuBean.DataBean> mList;
    private Context context;
    private FrameLayout transformersLayout;

    public MenuKingKongView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, List<HomeCustomMenuBean.DataBean> list) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        this.mList = list;
        initView();
    }

    public MenuKingKongView(Context context, AttributeSet attrs, int defStyleAttr, List<HomeCustomMenuBean.DataBean> list) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.mList = list;
        initView();
    }

    public MenuKingKongView(Context context, AttributeSet attrs, List<HomeCustomMenuBean.DataBean> list) {
        super(context, attrs);
        this.context = context;
        this.mList = list;
        initView();
    }

    public MenuKingKongView(Context context, List<HomeCustomMenuBean.DataBean> list) {
        super(context);
        this.context = context;
        this.mList = list;
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_nav, this);
        transformersLayout = findViewById(R.id.layout_transformer);
        // Created here with the stored context, but only added to the frame at the end of setMenu.
        header = new TransformersLayout<>(context);
        // loadData must run before setMenu, which hands navs to the layout and whose click handler
        // indexes into navs.
        loadData();
        setMenu();
    }

    private void setMenu() {
        // Every size is converted from dp to pixels. The radius is half the 3 dp bar height; for
        // example, 6 px high at density 2 gives a 3.0 px radius, which fully rounds the bar's
        // ends.
        options = new TransformersOptions.Builder()
                .lines(1)
                .spanCount(count)
                .pagingMode(true)
                .scrollBarWidth(PixelUtil.dip2px(getContext(), 25))
                .scrollBarHeight(PixelUtil.dip2px(getContext(), 3))
                .scrollBarRadius(PixelUtil.dip2px(getContext(), 3) / 2.0F)
                .scrollBarTopMargin(PixelUtil.dip2px(getContext(), 10))
                .scrollBarTrackColor(Color.parseColor("#66769AF4"))
                .scrollBarThumbColor(Color.parseColor("#3268EF"))
                .scrollBarThumbFixedMode(true)
                .scrollBarThumbWidth(PixelUtil.dip2px(getContext(), 15))
                .build();
        header.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(final int position) {
                        // position indexes navs, which keeps mList's order, so tapping the first
                        // item logs and opens the first menu entry.
                        DotUtile.addUserUA(context, "[APP]" + navs.get(position).getText());
                        JumpUtil.mNewJump(getContext(), navs.get(position).getUrl());
                    }
                })
                .load(navs, new TransformersHolderCreator<NavBean>() {
                    @Override
                    public Holder<NavBean> createHolder(View itemView) {
                        return new NavAdapterViewHolder(itemView, getContext());
                    }
                    @Override
                    public int getLayoutId() {
                        return R.layout.item_nav_list;
                    }
                });
        // The frame from layout_nav is the container; header is not otherwise attached to this
        // view.
        transformersLayout.addView(header);
    }

    /**
     * Public and callable again: it rebuilds navs from the current mList, and the click handler
     * reads whatever navs holds at click time. It returns the same list it stores.
     */
    public List<NavBean> loadData() {
        navs = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // Picture, night picture, title, Android URL and subtitle are passed to NavBean's
            // constructor in this order, one bean per entry.
            navs.add(new NavBean(mList.get(i).getPic(), mList.get(i).getPicNight(), mList.get(i).getTitle()
                    , mList.get(i).getAndroidUrl(), mList.get(i).getSubtitle()));
        }
        return navs;
    }
}
