/*
 * Shows a full list of international-conference search results for a keyword, with optional year
 * and month filters. init inflates the list layout, registers this view as the load-more listener,
 * and calls getData. getData posts the filter map as JSON through MyPresenterImpl, which reports
 * back via the MyView methods success and error. success converts each AscoMeetingSearchBean item
 * into WSResponseInternationalConferenceBean and hands the result to the adapter. The
 * isFirstLoading flag decides whether each outcome updates the empty view or the load-more footer.
 */
package com.example.infoxmed_android.weight.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatInternationalAdapter;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.WSResponseInternationalConferenceBean;
import com.yf.module_data.home.ai.more.AscoMeetingSearchBean;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AiChatInternationalConferenceMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private AiChatInternationalAdapter aiChatInternationalAdapter;
    /**
     * True until the first non-empty response arrives. Both callbacks use it to choose between the
     * empty view and finishing load-more.
     */
    private boolean isFirstLoading = true;
    /**
     * The request body map is reused on every call. Keys are only ever put, so year and month stay
     * in it once added.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The presenter is created with this view as its callback target during field initialization,
     * so it exists before init calls getData.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private String keyWords;
    private String year;
    private String month;

    public AiChatInternationalConferenceMoreView(Context context, String keyWords, String year, String month) {
        super(context);
        this.keyWords = keyWords;
        this.year = year;
        this.month = month;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        // Registering this view lets the list call onLoadMore, which simply repeats getData with
        // the same map.
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(LinearLayout.VERTICAL, ContextCompat.getColor(getContext(), R.color.color_F5F7FB), PixelUtil.dip2px(getContext(), 10));
        aiChatInternationalAdapter = new AiChatInternationalAdapter(getContext(), R.layout.item_ai_chat_international, null);
        // Refreshing is set to false so that the first request runs without the refresh indicator
        // showing.
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatInternationalAdapter);
        getData();

    }


    @Override
    public void success(Object o) {
        if (o instanceof AscoMeetingSearchBean) {
            AscoMeetingSearchBean ascoMeetingSearchBean = (AscoMeetingSearchBean) o;
            List<AscoMeetingSearchBean.DataBean> data = ascoMeetingSearchBean.getData();
            if (data != null && !data.isEmpty()) {
                Gson gson = new Gson();
                // An anonymous TypeToken subclass keeps the generic List element type, which Gson
                // needs in order to parse into the target bean.
                Type listType = new TypeToken<List<WSResponseInternationalConferenceBean>>() {
                }.getType();
                // A Gson round trip: the data beans are serialized to JSON and parsed as the
                // target type. Fields carry over by matching JSON names, and unmatched fields keep
                // their defaults.
                String jsonString = gson.toJson(data);
                List<WSResponseInternationalConferenceBean> myList = gson.fromJson(jsonString, listType);
                // isFirstLoading is passed to the adapter along with the converted list.
                aiChatInternationalAdapter.refreshAdapter(myList, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    mCustomRecyclerView.showRecyclerView();
                }
                // After any non-empty response, load-more is switched off, so a single response
                // fills the list.
                mCustomRecyclerView.setLoadMoreEnabled(false);
            } else {
                // With empty data, the first load shows the empty view. A later load ends the
                // footer, disables load-more and shows a short no-more toast.
                if (isFirstLoading) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                    ToastUtils.showShort("暂无更多");
                }
            }
        }
    }

    @Override
    public void error(String error) {
        // An error on the first load shows the empty view. On later loads it only stops the
        // load-more footer and leaves load-more enabled.
        if (isFirstLoading) {
            mCustomRecyclerView.showEmptyView();
        } else {
            mCustomRecyclerView.finishLoadMore();
        }
    }

    @Override
    public void onLoadMore() {
        getData();
    }

    private void getData() {
        map.put("keywords", keyWords);
        // The year and month keys are added only when their strings are non-empty. For example,
        // keyword k with no filters posts {"keywords":"k"}.
        if (!StringUtils.isEmpty(year)) {
            map.put("year", year);
        }
        if (!StringUtils.isEmpty(month)) {
            map.put("month", month);
        }
        // Posts the map as a UTF-8 JSON request body to the ascoMeetingSearch path. The result
        // arrives as an AscoMeetingSearchBean in success, or as a message in error.
        presenter.getpost("infoxmed20/ascoMeetingSearch", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), AscoMeetingSearchBean.class);
    }


}
