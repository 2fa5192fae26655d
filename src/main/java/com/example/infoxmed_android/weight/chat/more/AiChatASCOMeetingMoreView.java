/*
 * Lists post-meeting abstracts that match a keyword, in a paged list with load-more. The
 * constructor inflates the list, attaches the adapter and requests page 1. The presenter delivers
 * each reply to success() or error(), and onLoadMore() asks for the next page. The isFirstLoading
 * flag separates the first page, which chooses between the list and the empty view, from later
 * pages, which append rows and end the load-more spinner. A Gson round trip turns the server items
 * into the adapter's bean type.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatConferenceSummaryAdapter;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.WSResponseConferenceSummaryBean;
import com.yf.module_data.home.ai.more.SearchAscoPostMeetingBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * ASCO会议View
 */
public class AiChatASCOMeetingMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private AiChatConferenceSummaryAdapter aiChatConferenceSummaryAdapter;
    /**
     * The page number is 1-based; onLoadMore() raises it and error() lowers it after a failed
     * later page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stays true until a non-empty page arrives; a first page that is empty or fails leaves it
     * true.
     */
    private boolean isFirstLoading = true;
    /**
     * The request map is reused; getData() overwrites the same three keys every time, so no value
     * carries over from an earlier request.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * The presenter is given this view as its callback target, so replies come back through
     * success() and error().
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private String keyWords;

    public AiChatASCOMeetingMoreView(Context context, String keyWords) {
        super(context);
        this.keyWords = keyWords;
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_F5F7FB), PixelUtil.dip2px(getContext(), 10f));
        aiChatConferenceSummaryAdapter = new AiChatConferenceSummaryAdapter(getContext(), R.layout.item_ai_chat_conference_summary, null);
        // Pull-to-refresh is turned off; only load-more fetches further pages.
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatConferenceSummaryAdapter);
        getData();
    }

    @Override
    public void success(Object data) {
        // Replies of any other type are ignored.
        if (data instanceof SearchAscoPostMeetingBean) {
            SearchAscoPostMeetingBean searchAscoPostMeetingBean = (SearchAscoPostMeetingBean) data;
            List<SearchAscoPostMeetingBean.DataBean> dataBeans = searchAscoPostMeetingBean.getData();
            if (dataBeans != null && !dataBeans.isEmpty()) {
                Gson gson = new Gson();
                // Serialises the server list to JSON and parses it back as the adapter's type, so
                // fields carry over wherever their JSON names match.
                List<WSResponseConferenceSummaryBean> aiChatAscoGuiDelinesBeans = gson.fromJson(gson.toJson(dataBeans), new TypeToken<List<WSResponseConferenceSummaryBean>>() {
                }.getType());
                // isFirstLoading is passed before it is cleared below, so the adapter can tell the
                // first page from later ones.
                aiChatConferenceSummaryAdapter.refreshAdapter(aiChatAscoGuiDelinesBeans, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    mCustomRecyclerView.showRecyclerView();
                    // A short first page, such as 7 items against a pageSize of 10, means there is
                    // nothing more, so load-more is switched off; later pages are not checked this
                    // way and end only when one comes back empty.
                    if (dataBeans.size() < pageSize) {
                        mCustomRecyclerView.setLoadMoreEnabled(false);
                    }
                } else {
                    mCustomRecyclerView.finishLoadMore();
                }
            } else {
                // An empty first page shows the empty view; an empty later page ends load-more for
                // good and shows a "no more" toast.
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
    public void error(String err) {
        // A failed first page shows the empty view, and since pageNum is still 1, nothing is
        // rolled back.
        if (isFirstLoading) {
            mCustomRecyclerView.showEmptyView();
        } else {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        }
    }

    @Override
    public void onLoadMore() {
        // The page number rises before the request; error() rolls it back, so a failed page is
        // asked for again on the next load-more.
        pageNum++;
        getData();
    }

    private void getData() {
        // The body sent is, for example, {"keywords": …, "pageNum": 2, "pageSize": 10}.
        map.put("keywords", keyWords);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Posted to the relative path; the reply is parsed as SearchAscoPostMeetingBean and handed
        // to success().
        presenter.getpost("infoxmed20/searchAscoPostMeetingAbstract", body, SearchAscoPostMeetingBean.class);
    }
}
