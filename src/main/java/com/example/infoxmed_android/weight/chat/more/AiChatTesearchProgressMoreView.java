/*
 * Shows a paged list of research-progress results for a keyword, fetched from the search endpoint
 * and shown with the research-progress adapter. The constructor inflates the layout, attaches the
 * adapter and requests page 1. onLoadMore raises pageNum and requests again. success converts each
 * reply into the adapter's bean type. Unlike the surgery-video list, it uses the isFirstLoading
 * flag, not the page number, to choose between replacing and appending. Load-more stops only when
 * an empty page arrives.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.AiChatResearchProgressAdapter;
import com.example.infoxmed_android.bean.ResearchProgressListBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yf.module_data.home.ai.WSResponseResearchProgressBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AiChatTesearchProgressMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {

    private CustomRefreshRecyclerView mCustomRecyclerView;

    private AiChatResearchProgressAdapter aiChatResearchProgressAdapter;

    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Stays true until the first non-empty reply. While true, replies replace the list, and a
     * failure does not step pageNum back.
     */
    private boolean isFirstLoading = true;

    private HashMap<String, Object> map = new HashMap<>();

    private String keyWords;

    public AiChatTesearchProgressMoreView(Context context, String keyWords) {
        super(context);
        this.keyWords = keyWords;
        init();
    }


    /**
     * Field initializers run before the constructor body, so presenter exists by the time init()
     * calls getData().
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);


    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_F5F7FB), PixelUtil.dip2px(getContext(), 10));
        aiChatResearchProgressAdapter = new AiChatResearchProgressAdapter(getContext(), R.layout.item_ai_chat_research_progress, null);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(aiChatResearchProgressAdapter);

        getData();
    }

    @Override
    public void success(Object data) {
        // A short page, such as 4 items, is appended but load-more stays on. Only a later empty
        // reply turns it off.
        if (data instanceof ResearchProgressListBean) {
            List<ResearchProgressListBean.DataBean> list = ((ResearchProgressListBean) data).getData();
            if (list != null && !list.isEmpty()) {
                Gson gson = new Gson();
                // Serializing the reply items and parsing them back as
                // WSResponseResearchProgressBean copies values between fields that share JSON
                // names. Fields with no match keep their defaults.
                List<WSResponseResearchProgressBean> beanList = gson.fromJson(gson.toJson(list), new TypeToken<List<WSResponseResearchProgressBean>>() {
                }.getType());
                aiChatResearchProgressAdapter.refreshAdapter(beanList, isFirstLoading);
                if (isFirstLoading) {
                    isFirstLoading = false;
                    mCustomRecyclerView.showRecyclerView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                }
            } else {
                // An empty first reply shows the empty view. An empty later reply ends the
                // spinner, blocks more loads and shows a short toast.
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
        // After the first page has loaded, a failed load-more steps pageNum back, so the next
        // onLoadMore asks for the same page again.
        if (!isFirstLoading) {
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
        // Cleared and rebuilt on every request, so the body holds only these three keys.
        map.clear();
        map.put("keywords", keyWords);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The JSONObject built from the map becomes JSON text through string concatenation, and
        // that text is sent as the JSON request body.
        presenter.getpost("medtools/searchResearchProgress", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject(map) + ""), ResearchProgressListBean.class);
    }

}
