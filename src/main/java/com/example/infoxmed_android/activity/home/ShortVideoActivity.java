/*
 * Shows a vertically paged feed of short videos and plays the one on screen. Pages arrive in
 * success: the first reply builds the adapter, puts any video passed in through the intent at the
 * front, and wires the click and paging listeners; later replies are appended. allList mirrors the
 * adapter's items so that click positions map to a video for like and share requests. Playback is
 * driven by the layout manager's paging callbacks, and a touch listener keeps the RecyclerView
 * from taking drags that start on an item's inner scroll view.
 */
package com.example.infoxmed_android.activity.home;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.ShortVideoListBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.StatusBarUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.popupwindow.SharePop;
import com.example.infoxmed_android.weight.tiktok.JzvdStdTikTok;
import com.example.infoxmed_android.weight.tiktok.OnRecyViewListener;
import com.example.infoxmed_android.weight.tiktok.RecyViewLayoutManager;
import com.example.infoxmed_android.weight.tiktok.VideoAdapter;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 短视频
 */
public class ShortVideoActivity extends BaseActivity implements MyView {
    private RecyclerView viewById;
    private RecyViewLayoutManager recyViewLayoutManager;
    private VideoAdapter videoAdapter;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Page counter. It starts at 1, and loadData increments it before each further request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private List<ShortVideoListBean.DataBean> list = new ArrayList<>();
    /**
     * Running total of every loaded video in adapter order, including the intent video at index 0,
     * so adapter positions index into it.
     */
    private List<ShortVideoListBean.DataBean> allList = new ArrayList<>();

    /**
     * Holder of the item last touched. It is set in onInterceptTouchEvent and read by isTouchNsv.
     */
    private BaseViewHolder viewHolder;
    /**
     * Position of the page currently playing. It is -1 until the first page is selected, so the
     * first onPageSelected is never skipped.
     */
    private int mCurrentPosition = -1;
    private ShortVideoListBean.DataBean dataBean;
    /**
     * False until the first list reply has built the adapter; after that, replies are only
     * appended.
     */
    private boolean type = false;

    @Override
    public void initView() {
        //添加用户行为
        DotUtile.addUserUA(ShortVideoActivity.this, getResources().getString(R.string.ua_Small_video_playback_details_page));

        // Optional video passed by the caller, shown first in the feed.
        dataBean = (ShortVideoListBean.DataBean) this.getIntent().getSerializableExtra("data");


        StatusBarUtil.setLightStatusBar(this, false, true);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The first page is requested here, but the adapter is attached only when the reply
        // reaches success.
        presenter.getpost("college/shortVideo/getShortVideoList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ShortVideoListBean.class);
        viewById = (RecyclerView) findViewById(R.id.recyclerview);

        findViewById(R.id.iv_back).setOnClickListener(view -> {
            finish();
        });
        recyViewLayoutManager = new RecyViewLayoutManager(this);
        viewById.setLayoutManager(recyViewLayoutManager);

        viewById.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                Jzvd jzvd = view.findViewById(R.id.jz_video);
                // When a view holding the currently playing URL is attached again, all players are
                // released unless that player is fullscreen.
                if (jzvd != null && Jzvd.CURRENT_JZVD != null &&
                        jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {

            }
        });
    }

    @Override
    public void initData() {

        viewById.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                if (e != null) {
                    // 获取触摸点下的子控件
                    View childView = viewById.findChildViewUnder(e.getX(), e.getY());
                    if (childView != null) {
                        RecyclerView.ViewHolder viewHolder = viewById.getChildViewHolder(childView);
                        ShortVideoActivity.this.viewHolder = (BaseViewHolder) viewHolder;
                        // Passes true when the touch lies inside the item's scroll_view, so the
                        // RecyclerView does not take over that gesture. Returning false below
                        // leaves all other touch handling unchanged.
                        viewById.requestDisallowInterceptTouchEvent(isTouchNsv(e.getX(), e.getY()));
                    }

                }
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    private void autoPlayVideo() {
        // Starts the player in the RecyclerView's first attached child, if that child has one.
        if (viewById != null && viewById.getChildAt(0) != null) {
            JzvdStdTikTok jzvdStd = viewById.getChildAt(0).findViewById(R.id.jz_video);
            if (jzvdStd != null) {
                jzvdStd.startVideoAfterPreloading();
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all playback when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void success(Object data) {
        if (data instanceof ShortVideoListBean) {
            // list is replaced by each new page, while allList keeps the running total.
            list = ((ShortVideoListBean) data).getData();
            allList.addAll(list);
            if (type) {
                videoAdapter.addData(list);
            } else {
                type = true;

                // The intent video is inserted only on the first reply, and into both lists, so
                // they stay aligned.
                if (dataBean != null) {
                    list.add(0, dataBean);
                    allList.add(0, dataBean);
                }
                videoAdapter = new VideoAdapter(this, list);
                viewById.setAdapter(videoAdapter);
                videoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                        if (view.getId() == R.id.iv_like) {
                            // Liking needs a saved token; without one, the user is sent to login
                            // instead.
                            if (SpzUtils.getString("token").isEmpty()) {
                                IntentUtils.getIntents().Intent(ShortVideoActivity.this, LoginActivity.class, null);
                            } else {
                                map.clear();
                                map.put("itemId", allList.get(i).getId());

                                map.put("category", "8");


                                // An isLike of 0 sends addLike and 1 sends removeLike, each with
                                // the item id and category 8. The row is then redrawn with payload
                                // 9999; any other isLike value sends nothing but still redraws.
                                if (allList.get(i).getIsLike() == 0) {
                                    presenter.getpost("system/addLike", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SuccesBean.class);
                                } else if (allList.get(i).getIsLike() == 1) {
                                    presenter.getpost("system/removeLike", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SuccesBean.class);
                                }
                                videoAdapter.notifyItemChanged(i, 9999);
                            }


                        } else if (view.getId() == R.id.iv_share) {
                            XPopup.Builder builder = new XPopup.Builder(ShortVideoActivity.this);
                            SharePop pop = (SharePop) builder
                                    .asCustom(new SharePop(ShortVideoActivity.this, allList.get(i).getTitle(), allList.get(i).getVideoIntroduction(), allList.get(i).getVideoUrl(), "", allList.get(i).getVideoPic()));
                            pop.show();
                        } else if (view.getId() == R.id.bt_id) {
                            // This button only triggers a partial redraw with payload 8888.
                            videoAdapter.notifyItemChanged(i, 8888);

                        }
                    }
                });
                recyViewLayoutManager.setOnViewPagerListener(new OnRecyViewListener() {
                    @Override
                    public void onInitComplete() {
                        autoPlayVideo();
                    }

                    @Override
                    public void onPageRelease(Boolean isNext, int position) {
                        // Releases players only when the page leaving is the one recorded as
                        // playing.
                        if (mCurrentPosition == position) {
                            Jzvd.releaseAllVideos();
                        }
                    }

                    @Override
                    public void onPageSelected(int position, Boolean isBottom) {
                        // A repeated selection of the same page is ignored.
                        if (mCurrentPosition == position) {
                            return;
                        }
                        // Reaching the last page requests the next one before playback of the
                        // current page starts.
                        if (isBottom) {
                            loadData();
                        }

                        autoPlayVideo();

                        mCurrentPosition = position;
                    }
                });
            }
        }
    }

    private void loadData() {
        // Moves to the next page; after the first load, for example, pageNum goes from 1 to 2. The
        // map is cleared so that no like fields from earlier clicks are sent.
        pageNum++;
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("college/shortVideo/getShortVideoList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), ShortVideoListBean.class);
    }

    //判断当前的触点有没有在滑动即触点有没有在嵌套的scroll控件之上
    public boolean isTouchNsv(float touchX, float touchY) {
        // Compares the touch point with the on-screen bounds of scroll_view in the last touched
        // holder, counting both edges as inside. For example, a view at x 0 with width 1080
        // accepts any touchX from 0 to 1080.
        int[] location = new int[2];
        viewHolder.getView(R.id.scroll_view).getLocationOnScreen(location); // 获取嵌套的scroll控件在屏幕上的位置和大小
        int gridViewWidth = viewHolder.getView(R.id.scroll_view).getMeasuredWidth();
        int gridViewHeight = viewHolder.getView(R.id.scroll_view).getMeasuredHeight();

        // 判断触摸点是否在嵌套的scroll控件之上
        return touchX >= location[0] && touchX <= location[0] + gridViewWidth &&
                touchY >= location[1] && touchY <= location[1] + gridViewHeight;
    }


    @Override
    public void error(String string) {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_short_video;
    }


}
