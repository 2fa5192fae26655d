/*
 * Shows a paged list that switches between two feeds, videos and articles, picked from a two-entry
 * horizontal menu, and keeps like states in step through EventBus events. A menu tap or a
 * load-more builds a JSON body of pageNum and pageSize and posts it through the presenter to one
 * of two endpoints. success tells the replies apart by type, RemmendBean for videos and
 * KpArticleList for articles, and fills the matching adapter. pageNum and category are shared by
 * both feeds, so each request reads them as they stand when it is built. The EventBus registration
 * in initViews is paired with the unregister in onDestroyView.
 */
package com.example.infoxmed_android.fragment.college;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ClassificationConsultingAdapter;
import com.example.infoxmed_android.adapter.college.ClassificationArticleAdapter;
import com.example.infoxmed_android.adapter.college.PopularScienceVideoAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.RemmendBean;
import com.example.infoxmed_android.bean.college.KpArticleList;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 科普
 */
public class MedicalSciencePopularizationFragment extends BasesFragment implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    /**
     * Horizontal menu showing the two feed names; its tap positions select the feed.
     */
    private RecyclerView mRelativeLayoutMenu;
    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    /**
     * Built with this fragment as its view, so request results are handed back through success and
     * error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * One request map is reused by both feeds; each request clears it before filling, so no keys
     * carry over between calls.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ClassificationConsultingAdapter classificationConsultingAdapter;
    /**
     * 1-based page index: 1 means the reply replaces the list, anything higher means it is
     * appended.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private PopularScienceVideoAdapter mPopularScienceVideoAdapter;
    private ClassificationArticleAdapter mClassificationArticleAdapter;
    private List<String> list = new ArrayList<>();
    /**
     * Selected feed: 0 is videos and any other value is articles, which is how onLoadMore picks
     * the endpoint.
     */
    private int category = 0;

    @Override
    public void initViews(View view) {
        // Registered before any data loads so update can receive like and unlike events for the
        // whole view lifetime.
        EventBus.getDefault().register(this);
        mRelativeLayoutMenu = view.findViewById(R.id.relativeLayoutMenu);
        mCustomRefreshRecyclerView = view.findViewById(R.id.customRefreshRecyclerView);
        mRelativeLayoutMenu.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    }

    @Override
    public void loadData() {
        // The order matters: position 0 must be the video feed and position 1 the article feed,
        // because the menu listener and onLoadMore map indices that way.
        list.add("科普视频");
        list.add("科普文章");

        classificationConsultingAdapter = new ClassificationConsultingAdapter(getActivity(), list, 0);
        mRelativeLayoutMenu.setAdapter(classificationConsultingAdapter);

        classificationConsultingAdapter.setListener(new ClassificationConsultingAdapter.onListener() {
            @Override
            public void OnListener(int i) {
                //刷新
                pageNum = 1;
                category = i;
                // An earlier short page may have turned load more off, so switching feeds turns it
                // back on and lets the new first page decide again.
                mCustomRefreshRecyclerView.setLoadMoreEnabled(true);
                if (i == 0) {
                    getDataPopularScienceVideo();
                    classificationConsultingAdapter.setI(i);
                } else if (i == 1) {
                    getDataPopularScienceArticle();
                    classificationConsultingAdapter.setI(i);
                }
            }
        });

        // Both adapters are created once and swapped onto the list in success; the video adapter
        // starts with no data.
        mPopularScienceVideoAdapter = new PopularScienceVideoAdapter(getActivity(), null);
        mClassificationArticleAdapter = new ClassificationArticleAdapter(getActivity(), R.layout.item_popular_science_article, false);
        // The video adapter is attached first because the first request made below is for videos.
        mCustomRefreshRecyclerView.setAdapter(mPopularScienceVideoAdapter);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        mCustomRefreshRecyclerView.setRefreshing(false);
        //设置item间距
        mCustomRefreshRecyclerView.setItemDecoration(LinearLayout.VERTICAL, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10), true);

        //获取首页列表数据 --- 默认视频
        getDataPopularScienceVideo();

    }

    @Override
    public void success(Object data) {
        // For both reply types, page 1 replaces the content and attaches that feed's adapter,
        // while later pages append. A first page shorter than pageSize ends paging: with pageSize
        // 20, a reply of 12 items turns load more off. An empty later page shows a toast instead
        // of appending.
        if (data instanceof RemmendBean) {
            RemmendBean remmendBean = (RemmendBean) data;
            List<RemmendBean.DataBean.ListBean> list = remmendBean.getData().getList();
            if (pageNum==1) {
                if (list == null || list.isEmpty()) {
                    mCustomRefreshRecyclerView.showEmptyView();
                } else {
                    // Re-attaching here is what switches the visible list back from articles to
                    // videos after a menu tap.
                    mCustomRefreshRecyclerView.setAdapter(mPopularScienceVideoAdapter);
                    mPopularScienceVideoAdapter.setList(list);
                    mCustomRefreshRecyclerView.showRecyclerView();
                    if (list.size()<pageSize) {
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            } else {
                // The load-more indicator is ended before checking whether the page has anything
                // to add.
                mCustomRefreshRecyclerView.finishLoadMore();
                if (list!=null&&!list.isEmpty()) {
                    mPopularScienceVideoAdapter.addList(list);
                } else {
                    ToastUtils.showShort("暂无更多");
                }
            }
        } else if (data instanceof KpArticleList){
            KpArticleList kpArticleList = (KpArticleList) data;
            List<KpArticleList.DataBean.ListBean> list = kpArticleList.getData().getList();
            if (pageNum==1) {
                if (list == null || list.isEmpty()) {
                    mCustomRefreshRecyclerView.showEmptyView();
                } else {
                    // refreshAdapter gets true for the first page and false when a later page is
                    // appended.
                    mCustomRefreshRecyclerView.setAdapter(mClassificationArticleAdapter);
                    mClassificationArticleAdapter.refreshAdapter(list,true);
                    mCustomRefreshRecyclerView.showRecyclerView();
                    if (list.size()<pageSize) {
                        mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            } else {
                mCustomRefreshRecyclerView.finishLoadMore();
                if (list!=null&&!list.isEmpty()) {
                    mClassificationArticleAdapter.refreshAdapter(list,false);
                } else {
                    ToastUtils.showShort("暂无更多");
                }
            }

        }
    }

    @Override
    public void error(String error) {
        // Only load-more failures roll back: onLoadMore raised pageNum before sending, so a failed
        // page 3 sets it back to 2 and the next load-more asks for page 3 again. A failed first
        // page leaves pageNum at 1.
        if (pageNum > 1) {
            pageNum = pageNum - 1;
            mCustomRefreshRecyclerView.finishLoadMore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayout() {
        return R.layout.layout_medical_science_popularization;
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request is sent; error lowers it again if the request
        // fails.
        pageNum = pageNum + 1;
        if (category == 0) {
            getDataPopularScienceVideo();
        } else {
            getDataPopularScienceArticle();
        }
    }

    /**
     * 获得科普视频
     */
    private void getDataPopularScienceVideo() {
        // The body is the Gson-serialised map, a JSON object holding pageNum and pageSize.
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("college/new/getKpVideoList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), RemmendBean.class);
    }

    /**
     * 获得科普文章
     */
    private void getDataPopularScienceArticle() {
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("college/new/getKpArticleList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), KpArticleList.class);
    }

    /**
     * Runs on the main thread because the adapters update list rows. The message text carries an
     * integer, and Integer.parseInt throws NumberFormatException if that text is not numeric.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        //这里就是处理消息的地方
        switch (messageEvent.getId()) {
            case EventBusCode.REFRESH_POPULAR_SCIENCE_VIDEOS:
                mPopularScienceVideoAdapter.refreshGiveLikeState(Integer.parseInt(messageEvent.getMessage())); //View  点赞
                break;
            case EventBusCode.REFRESH_CANCEL_POPULAR_SCIENCE_VIDEOS:
                mPopularScienceVideoAdapter.refreshCancelGiveLikeState(Integer.parseInt(messageEvent.getMessage())); //View   取消点赞
                break;
            case EventBusCode.REFRESH_POPULAR_SCIENCE_ARTICLES:
                if (mClassificationArticleAdapter != null) {
                    mClassificationArticleAdapter.refreshGiveLikeState(Integer.parseInt(messageEvent.getMessage())); //View  点赞
                }
                break;
            case EventBusCode.REFRESH_CANCEL_POPULAR_SCIENCE_ARTICLES:
                if (mClassificationArticleAdapter != null) {
                    mClassificationArticleAdapter.refreshCancelGiveLikeState(Integer.parseInt(messageEvent.getMessage())); //View   取消点赞
                }
                break;
        }
    }
}
