/*
 * Fetches the home menu from the server and shows the enabled entries as a paged grid of icons,
 * with two rows of count entries per page, inside the view's frame. The constructor inflates the
 * frame, prepares the TransformersLayout with 15 dp side margins and starts the request. Only when
 * a response with data arrives does setMenu configure the grid, load navs and add the grid to the
 * frame. A tap either posts an event for the "AI助手" entry or records the tap and opens the entry's
 * URL. setNavs can later change the first entry's subtitle.
 */
package com.example.infoxmed_android.weight.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.NavAdapterViewHolder;
import com.example.infoxmed_android.bean.HomeCustomMenuBean;
import com.example.infoxmed_android.bean.home.NavBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.PixelUtil;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.zaaach.transformerslayout.TransformersLayout;
import com.zaaach.transformerslayout.TransformersOptions;
import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KingKongView extends LinearLayout {

    /**
     * header is created in initView but added to transformersLayout only by setMenu, so nothing
     * shows until the menu request succeeds.
     */
    private TransformersLayout<NavBean> header;
    private FrameLayout transformersLayout;
    private TransformersOptions options;
    /**
     * This is the number of items per row; with two lines, one page holds 8 entries.
     */
    private int count = 4;
    private Context context;


    public KingKongView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    /**
     * Only the menu response fills this list; it stays empty when the request fails or returns no
     * data.
     */
    private List<NavBean> navs = new ArrayList<>();

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_nav, this);
        transformersLayout = findViewById(R.id.layout_transformer);

        header = new TransformersLayout<>(context);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // header gets 15 dp margins on both sides and fills the width.
        int margin = PixelUtil.dip2px(context, 15);
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        header.setLayoutParams(layoutParams);
        getMenu();
    }

    /**
     * Does nothing until navs holds at least one entry, so a call made before the menu response is
     * parsed has no effect. When isUpdate is true the first entry gets a fixed update subtitle,
     * when false the subtitle is cleared, and notifyDataChanged redraws the grid.
     */
    public void setNavs(boolean isUpdate) {
        if (navs != null && navs.size() > 0) {
            if (isUpdate) {
                navs.get(0).setSubTitle("有更新");
            } else {
                navs.get(0).setSubTitle("");
            }
            header.notifyDataChanged(navs);
        }
    }

    private void setMenu() {
        options = new TransformersOptions.Builder()
                .lines(2)
                .spanCount(count)//设置每行显示的条数
                .pagingMode(true)
                .scrollBarWidth(PixelUtil.dip2px(getContext(), 25))//进度条宽度
                .scrollBarHeight(PixelUtil.dip2px(getContext(), 3))//进度条高度
                .scrollBarRadius(PixelUtil.dip2px(getContext(), 3) / 2.0F)//进度条圆角
                .scrollBarTopMargin(PixelUtil.dip2px(getContext(), 10))//进度条顶部和TransformerLayout的间距
                .scrollBarTrackColor(Color.parseColor("#66769AF4"))//进度条绘制背景的颜色
                .scrollBarThumbColor(Color.parseColor("#3268EF"))//进度条滑块的颜色
                .scrollBarThumbFixedMode(true)//开启滑块的固定宽度模式
                .scrollBarThumbWidth(PixelUtil.dip2px(getContext(), 15))//进度条滑块的固定宽度
                .build();
        header.apply(options)
                .addOnTransformersItemClickListener(new OnTransformersItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // position indexes header's data list, which is loaded from navs in the
                        // same order. The entry titled "AI助手" is matched by exact title and
                        // handled through an EventBus message instead of a URL jump. Every other
                        // entry logs "[APP]" plus its title through DotUtile, then opens its URL
                        // through JumpUtil.
                        if (header.getDataList().get(position).getText().equals("AI助手")) {
                            EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.SELECT_AI_ASSISTANT));
                        } else {
                            DotUtile.addUserUA(getContext(), "[APP]" + header.getDataList().get(position).getText());
                            JumpUtil.mNewJump(getContext(), header.getDataList().get(position).getUrl());
                        }
                    }
                }).load(navs, new TransformersHolderCreator<NavBean>() {
                    @Override
                    public Holder<NavBean> createHolder(View itemView) {
                        return new NavAdapterViewHolder(itemView, getContext());
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_nav_list;
                    }
                });
        transformersLayout.addView(header);
    }

    /**
     * Posts category 1 and fullHomeMenu 1 asynchronously. A non-null response body is parsed as
     * HomeCustomMenuBean, and only entries with status 1 are kept, in server order. Each kept
     * entry is copied into a NavBean with both pictures, title, Android URL and subtitle. onError
     * does nothing, so a failed request leaves the view empty.
     */
    private void getMenu() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("category", 1);
        hashMap.put("fullHomeMenu", 1);
        OkHttpUtils.build()
                .postAsync(Urls.BASEURL + "system/getHomeCustomMenu2", hashMap)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onResponse(String result) {
                        if (result != null) {
                            HomeCustomMenuBean menuBean = new Gson().fromJson(result, HomeCustomMenuBean.class);
                            if (menuBean.getData() != null) {
                                for (int i = 0; i < menuBean.getData().size(); i++) {
                                    if (menuBean.getData().get(i).getStatus() == 1) {
                                        navs.add(new NavBean(menuBean.getData().get(i).getPic(),
                                                menuBean.getData().get(i).getPicNight(),
                                                menuBean.getData().get(i).getTitle(),
                                                menuBean.getData().get(i).getAndroidUrl(),
                                                menuBean.getData().get(i).getSubtitle()));
                                    }
                                }
                                // setMenu runs whenever the data list is non-null, even if no
                                // entry had status 1, and it is the step that puts header into the
                                // frame.
                                setMenu();
                            }

                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });

    }
}
