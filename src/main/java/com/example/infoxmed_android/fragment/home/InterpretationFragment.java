/*
 * Shows a paged list of literature-interpretation items fetched from the home/literatureAnalysis
 * endpoint, ten per page. loadData attaches the adapter, requests the current page and installs a
 * scroll listener. That listener asks for the next page when the list comes to rest on its last
 * row. The TYPE flag decides whether a reply replaces the adapter's data (first page) or is
 * appended to it; setUi resets the flag and the page number to reload from page one.
 */
package com.example.infoxmed_android.fragment.home;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.LiteratureInterpretationAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.LiteratureAnalysisBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Function : 医学文献解读
 */
public class InterpretationFragment extends BasesFragment {
    private RecyclerView rectangles;
    private LinearLayoutManager linearLayoutManager;
    private HashMap<String, Object >  map = new HashMap<>();
    private int pageNum = 1;
    private final int pageSize = 10;
    /**
     * False until the first non-empty page arrives, then true, so later pages are appended instead
     * of replacing the list.
     */
    private boolean TYPE = false;
    private LinearLayout lin_nodata;
    private List<LiteratureAnalysisBean.DataBean> data1 = new ArrayList<>();
    /**
     * Updated on every scroll event and read when scrolling stops.
     */
    private int lastVisibleItem = 0;
    private LiteratureInterpretationAdapter literatureInterpretationAdapter;

    @Override
    public int getLayout() {
        return R.layout.interpretation_layout;
    }

    @Override
    public void initViews(View view) {
        rectangles = view.findViewById(R.id.rectangles);
        lin_nodata = view.findViewById(R.id.lin_nodata);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.custom_divider));
        rectangles.addItemDecoration(itemDecoration);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rectangles.setLayoutManager(linearLayoutManager);

    }


    @Override
    public void loadData() {
        literatureInterpretationAdapter = new LiteratureInterpretationAdapter(getActivity(), data1);
        rectangles.setAdapter(literatureInterpretationAdapter);
        updateRecyclerView();
        initUpdata();
    }

    /**
     * Reloads from page one: clearing TYPE makes the next non-empty reply replace the adapter's
     * data rather than append to it.
     */
    public void setUi() {
        TYPE = false;
        pageNum = 1;
        updateRecyclerView();
    }


    // 文献解读上拉加载
    private void initUpdata() {
        rectangles.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped, the adapter's isFadeTips returns
                // false and the last visible row is the adapter's last. With 10 rows,
                // lastVisibleItem 9 plus 1 equals a count of 10, so pageNum becomes 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !literatureInterpretationAdapter.isFadeTips() && lastVisibleItem + 1 == literatureInterpretationAdapter.getItemCount()) {

                                    pageNum++;
                                     updateRecyclerView();

                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * The shared map is cleared and refilled each time, so each request body carries only the
     * current pageNum and pageSize.
     */
    private void updateRecyclerView() {
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        OkHttpUtils.build().
                postAsync(Urls.BASEURL + "home/literatureAnalysis", map)
                .setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onError(Exception e) {
                        // Errors are only logged; pageNum keeps any increment made by the scroll
                        // listener, so the next load asks for the page after it.
                        Log.e("TAG", "onResponse: " + e.toString());
                    }

                    @Override
                    public void onResponse(String result) {
                        if(result!=null){
                            Gson gson = new Gson();
                            LiteratureAnalysisBean bean = gson.fromJson(result, LiteratureAnalysisBean.class);
                            // An empty or missing page changes nothing: the list, TYPE and the
                            // no-data view all stay as they were.
                            if (bean.getData()!=null && bean.getData().size()>0){
                                data1 = bean.getData();
                                if (TYPE) {
                                    literatureInterpretationAdapter.addData1(data1);
                                } else {
                                    TYPE = true;
                                    literatureInterpretationAdapter.setData1(data1);
                                }
                                lin_nodata.setVisibility(View.GONE);
                                rectangles.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }



}
