/*
 * Shows a paged list of surgery videos that match a keyword, loading the next page each time the
 * list asks for more. Construction inflates the layout, wires the adapter and sends the page 1
 * request. The presenter calls success or error with the reply. success turns each item into the
 * bean type the adapter draws, then replaces or appends rows depending on pageNum. It also stops
 * load-more once a page comes back short. onLoadMore and error move the shared pageNum counter
 * forward and back, so it always names the last page that loaded.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatSurgeryVideoAdapter;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.yf.module_data.home.ai.OperationVideoListBean;
import com.yf.module_data.home.ai.WSResponseSurgeryVideoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AiChatSurgeryVideoMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {


    private CustomRefreshRecyclerView mCustomRecyclerView;

    private AiChatSurgeryVideoAdapter aiChatSurgeryVideoAdapter;

    /**
     * pageNum is 1-based; page 1 replaces the adapter contents and later pages append, and
     * onLoadMore increments it; a failed load-more steps it back in error().
     */
    private int pageNum = 1;
    /**
     * pageSize is also the "last page" test: a page with fewer than 10 items turns load-more off.
     */
    private int pageSize = 10;
    private boolean isFirstLoading = true;
    /**
     * Reused for every request; getData overwrites the same four keys each time, so no key from an
     * earlier page lingers.
     */
    private HashMap<String, Object> map = new HashMap<>();

    private String keyWords;
    public AiChatSurgeryVideoMoreView(Context context,String keyWords) {
        super(context);
        this.keyWords=keyWords;
        init();
    }

    /**
     * Field initializers run before the constructor body, so presenter already exists when the
     * constructor calls init() and init() calls getData().
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);


    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_F5F7FB), PixelUtil.dip2px(getContext(), 10));
        aiChatSurgeryVideoAdapter = new AiChatSurgeryVideoAdapter(getContext(), R.layout.item_ai_chat_surgery_video, null);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatSurgeryVideoAdapter);

        // Page 1 is requested right away, so the list starts filling as soon as the view is built.
        getData();
    }

    /**
     * Replies of another type, or with a code other than 0, are dropped and leave the list and the
     * load-more state untouched.
     */
    @Override
    public void success(Object data) {
        if (data instanceof OperationVideoListBean) {
            OperationVideoListBean bean = (OperationVideoListBean) data;
            if (bean.getCode() == 0) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    List<OperationVideoListBean.DataBean> dataList = bean.getData();
                    // Example: on page 2 a reply of 7 items is below pageSize 10, so load-more is
                    // turned off here and the 7 rows are still appended below.
                    if (dataList.size() < pageSize) {
                        if (dataList.size() == 0 && pageNum == 1) {
                            mCustomRecyclerView.showEmptyView();
                            return;
                        } else {
                            mCustomRecyclerView.setLoadMoreEnabled(false);
                        }
                    }
                    List<WSResponseSurgeryVideoBean> list = new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        OperationVideoListBean.DataBean dataBean = dataList.get(i);
                        // Only id, cover, author, Chinese title and duration are carried over into
                        // the adapter's bean.
                        WSResponseSurgeryVideoBean bean1 = new WSResponseSurgeryVideoBean(dataBean.getId(), dataBean.getCoverSo(), dataBean.getAuthor(), dataBean.getTitleZh(), dataBean.getDuration());
                        list.add(bean1);
                    }
                    // Page 1 replaces the adapter contents and switches from the empty view to the
                    // list. Later pages append and end the load-more spinner.
                    if (pageNum == 1) {
                        aiChatSurgeryVideoAdapter.refreshAdapter(list, true);
                        mCustomRecyclerView.showRecyclerView();
                        if (dataList.size() < pageSize) {
                            mCustomRecyclerView.setLoadMoreEnabled(false);
                        }
                    } else {
                        aiChatSurgeryVideoAdapter.refreshAdapter(list, false);
                        mCustomRecyclerView.finishLoadMore();
                    }
                } else if (bean.getData() == null || bean.getData().size() == 0) {
                    if (pageNum == 1) {
                        mCustomRecyclerView.showEmptyView();
                    } else {
                        ToastUtils.showShort("暂无更多");
                        mCustomRecyclerView.finishLoadMore();
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Stepping pageNum back means the next onLoadMore asks for the same page again. For example,
     * page 3 fails, pageNum drops to 2, and the next scroll requests 3 again. A failed page 1
     * changes nothing.
     */
    @Override
    public void error(String error) {
        if (pageNum > 1) {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        }
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        getData();
    }

    private void getData() {
        // The request always sends type 0 with the keyword and paging values, and the map is
        // serialized to a JSON body with Gson.
        map.put("type", 0);
        map.put("keywords", keyWords);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("infoxmed20/searchOperationVideo", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), OperationVideoListBean.class);
    }

}
