package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ResearchProgressAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.ClinicalDocsListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**临床研究进展
 * fragment
 */
public class ResearchProgressFragment extends BasesFragment implements MyView {

    private RefreshLayout mRefreshLayout;
    private RecyclerView rvList;
    private LinearLayout noDataLin;
    private LinearLayout linList;
    private ResearchProgressAdapter researchProgressAdapter;
    private String trim;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Starts as an empty list so the adapter has rows before the first response. success later
     * replaces this reference with each page.
     */
    private List<ClinicalDocsListBean.DataBean> content = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * false means the next non-empty page replaces the list (after the first load or a refresh);
     * true means it is appended.
     */
    private boolean type = false;
    /**
     * Runs on the thread that created the fragment. Message 1 resets to page 1 and reloads.
     * Message 2 moves to the next page.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 1:
                    mRefreshLayout.finishRefresh(true);
                    // A refresh turns load-more back on, since a short or empty page had turned it
                    // off.
                    mRefreshLayout.setEnableLoadMore(true);
                    pageNum = 1;
                    type = false;
                    initSearchLoad();
                    break;
                case 2:
                    pageNum++;
                    mRefreshLayout.finishLoadMore(true);
                    initSearchLoad();
                    break;
            }
            return false;
        }
    });

    public static ResearchProgressFragment newInstance(String trim){
        Bundle bundle = new Bundle();
        bundle.putString("trim", trim);
        ResearchProgressFragment fragment = new ResearchProgressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayout() {
        return R.layout.research_progress_layout;
    }

    @Override
    public void initViews(View view) {
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        rvList = view.findViewById(R.id.rv_list);
        noDataLin = view.findViewById(R.id.noDataLin);
        linList = view.findViewById(R.id.lin_list);
        researchProgressAdapter = new ResearchProgressAdapter(getActivity(),content);
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(researchProgressAdapter);
        initRefresh();
    }

    @Override
    public void loadData() {
        trim = getArguments().getString("trim");
        // With no keyword, no request is sent and the list stays empty.
        if(trim == null || trim.isEmpty()) return;
        initSearchLoad();
    }

    @Override
    public void success(Object data) {
        if(data instanceof ClinicalDocsListBean){
            content = ((ClinicalDocsListBean) data).getData();
            if(content != null && content.size() > 0){
                // A page shorter than pageSize (e.g. 7 of 20) is treated as the last one, so
                // load-more is turned off.
                if(content.size() < pageSize) {
                    mRefreshLayout.setEnableLoadMore(false);
                }
                if(!type){
                    researchProgressAdapter.setContent(content);
                }else {
                    researchProgressAdapter.addData1(content);
                }
                type = true;
            }else {
                if(!type){
                    ToastUtils.show("暂无");
                    noDataLin.setVisibility(View.VISIBLE);
                    linList.setVisibility(View.GONE);
                }
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void error(String error) {
        if(pageNum > 1){
            pageNum--;
        }
    }

    private void initRefresh() {
        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 1;
                // Requests are held back 700 ms after the gesture; repeated gestures can queue
                // several messages.
                mHandler.sendMessageDelayed(message, 700);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 700);
            }
        });
    }
    private void initSearchLoad() {
        // The list is shown again before each request so that a refresh can undo the no-data
        // state.
        linList.setVisibility(View.VISIBLE);
        noDataLin.setVisibility(View.GONE);
        map.clear();
        map.put("keywords",trim);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        presenter.getpost("medtools/searchClinicalDocs", RequestBody.create( MediaType.parse( "application/json; charset=utf-8" ), String.valueOf( new JSONObject(map))) ,ClinicalDocsListBean.class);
    }

}
