/*
 * Runs a search within the college section for the keywords and search type passed in the
 * arguments, requesting page 1 with up to 20 results. initViews picks the endpoint and the
 * response class from the type. loadData sends the request unless the type is 0, and the type also
 * goes into the body as category. success records a usage event for a SearchBean response and
 * shows a toast when that response has no results.
 */
package com.example.infoxmed_android.fragment.college;

import android.os.Bundle;
import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.MeetingListBean;
import com.example.infoxmed_android.bean.MeetingNoticeBean;
import com.example.infoxmed_android.bean.RecentNewBean;
import com.example.infoxmed_android.bean.SearchBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Describe: 学院搜索
 */
public class CollegeSearchFragment extends BasesFragment implements MyView {

    /**
     * Endpoint chosen from mType in initViews; types 1, 2 and 4 share the course search endpoint
     * and differ only in the response class c.
     */
    private String url;
    /**
     * Class the presenter parses the response into; success acts only on a SearchBean.
     */
    private Class c;

    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Every request sends page 1 and a size of 20; no method here changes either value.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private boolean isFirst = true;

    private String mKeywords;

    /**
     * 0 means no search type was given, and loadData then sends no request.
     */
    private int mType = 0;


    @Override
    public int getLayout() {
        return R.layout.college_search_layout;
    }

    public static CollegeSearchFragment newInstance(int type, String keywords) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("keywords", keywords);
        CollegeSearchFragment fragment = new CollegeSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        // url and c depend on the type, so they must be set here before loadData calls
        // getSearchList.
        mType = getArguments().getInt("type");
        mKeywords = getArguments().getString("keywords");
        CustomRefreshRecyclerView mCustomRefreshRecyclerView = view.findViewById(R.id.customRefreshRecyclerView);
        // 按搜索类型选择接口和返回的数据类
        switch (mType) {
            case 1:
                url = "college/searchCourse";
                c = SearchBean.class;
                break;
            case 2:
                url = "college/searchCourse";
                c = RecentNewBean.class;
                break;
            // Example: type 3 sends the keyword to the meeting search endpoint and expects a
            // MeetingNoticeBean back.
            case 3:
                url = "college/meeting/searchMeeting";
                c = MeetingNoticeBean.class;
                break;
            case 4:
                url = "college/searchCourse";
                c = MeetingListBean.class;
                break;
            default:
                break;

        }
    }

    @Override
    public void loadData() {
        if (mType == 0) {
            return;
        }
        getSearchList();
    }


    /**
     * The body carries the type as category, plus page, size and keyword; map is cleared first so
     * only these four keys are sent.
     */
    private void getSearchList() {
        //搜索
        map.clear();
        map.put("category", mType);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("keyword", mKeywords);
        presenter.getpost(url, RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), c);
    }


    @Override
    public void success(Object data) {
        if (data instanceof SearchBean) {
            SearchBean bean = (SearchBean) data;
            // A usage event is logged for every SearchBean response, before the results are
            // checked.
            DotUtile.addUserUA(getContext(), "[APP]学院搜索");
            if (isFirst) {
                // While isFirst is true, a null or empty result list shows a toast.
                if ((bean.getData() == null || bean.getData().size() <= 0)) {
                    ToastUtils.show("没有更多");
                }
            } else if (data instanceof RecentNewBean) {
                RecentNewBean bean1 = (RecentNewBean) data;
                if (bean1.getData() != null) {
                    int size = bean1.getData().size();
                }
            }
        }
    }

    @Override
    public void error(String msg) {
    }
}
