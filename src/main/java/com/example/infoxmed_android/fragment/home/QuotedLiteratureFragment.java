package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.HomeLiteratureAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.view.MyView;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**引用文献
 * fragment
 */
public class QuotedLiteratureFragment extends BasesFragment implements MyView {

    private RecyclerView recyRelatedLiterature;
    private HomeLiteratureAdapter homeLiteratureAdapter;
    private List<LiteratureBean.DataBean> data1;
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The presenter reports results back through success and error on this fragment.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private LinearLayoutManager linearLayoutManager;
    private int page = 1;
    private final int PAGE_COUNT = 10;
    private LinearLayout noDataLin;
    /**
     * Stays false until the first non-empty page has filled the adapter; after that, pages are
     * appended and an empty page shows a "no more" toast instead.
     */
    private boolean isFirst = false;
    /**
     * Updated in onScrolled and read when scrolling goes idle to decide whether the bottom row was
     * reached.
     */
    private int lastVisibleItem;
    private String pmid;

    /**
     * The pmid goes into the arguments bundle so that loadData can read it back.
     */
    public static QuotedLiteratureFragment newInstance(String pmid){
        Bundle bundle = new Bundle();
        bundle.putString("pmid", pmid);
        QuotedLiteratureFragment fragment = new QuotedLiteratureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.related_literyture_layout;
    }

    @Override
    public void initViews(View view) {
        noDataLin = view.findViewById(R.id.noDataLin);
        recyRelatedLiterature = view.findViewById(R.id.rectangles);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyRelatedLiterature.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        recyRelatedLiterature.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void loadData() {
        // data1 is still null here; the adapter is built before any page arrives and gets its rows
        // later in success.
        homeLiteratureAdapter = new HomeLiteratureAdapter(getActivity(),data1);
        recyRelatedLiterature.setAdapter(homeLiteratureAdapter);
        homeLiteratureAdapter.setListener(new HomeLiteratureAdapter.onListener() {
            @Override
            public void OnListener(int i,LiteratureBean.DataBean data) {
                IntentUtils.getIntents().toDocumentDetailsActivity(getActivity(),String.valueOf(data.getId()),null);
            }
        });
        // getArguments is non-null only when the fragment was made through newInstance.
        pmid = getArguments().getString("pmid");
        map.put("pmid",pmid);
        map.put("pageNum",page);
        map.put("pageSize",PAGE_COUNT);
        // The map is serialised to a JSON body, e.g. {"pmid":..., "pageNum":1, "pageSize":10}.
        presenter.getpost("home/getCitedByList",RequestBody.create( MediaType.parse( "application/json; charset=utf-8" ), String.valueOf( new JSONObject(map))),LiteratureBean.class);
        // The scroll listener is added after the first request, so paging starts from page 1.
        initUpdata();
    }

    @Override
    public void success(Object data) {
        if(data instanceof LiteratureBean){
            data1 = ((LiteratureBean) data).getData();
            if(data1 != null && data1.size() > 0){
                noDataLin.setVisibility(View.GONE);
                // The first page replaces the adapter contents; later pages are passed with false
                // and added to the end.
                if(isFirst){
                    homeLiteratureAdapter.updateList(data1,false);
                }else {
                    homeLiteratureAdapter.setData1(data1);
                    isFirst = true;
                }
            }else {
                // Stays silent for an empty first page, so nothing beyond the layout's own state
                // is shown when there are no citations.
                if(isFirst) ToastUtils.show("暂无更多");
            }
        }
    }

    @Override
    public void error(String error) {
        if(page > 1){
            page--;
        }
    }

    private void initUpdata(){
        //添加一个滑动监听，然后判断是否滑动到底部
        recyRelatedLiterature.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //判断是否滑动到底部
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //加载更多
                    if(!homeLiteratureAdapter.isFadeTips() && lastVisibleItem+1 == homeLiteratureAdapter.getItemCount()){
                        // page goes up before the request and is not rolled back when a page comes
                        // back empty, so the next bottom scroll asks for the following page.
                        page++;
                        updateRecyclerView();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取当前最后可见的position
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void updateRecyclerView() {
        // The map is cleared and rebuilt so each request carries only the current pmid and page.
        map.clear();
        map.put("pmid",pmid);
        map.put("pageNum",page);
        map.put("pageSize",PAGE_COUNT);
        presenter.getpost("home/getCitedByList",RequestBody.create( MediaType.parse( "application/json; charset=utf-8" ), String.valueOf( new JSONObject(map))),LiteratureBean.class);
    }
}
