/*
 * Shows a paged list of local fund results filtered by the fields in the function-call arguments,
 * inside a LinearLayout that inflates its own layout. The constructor runs init(), which wires up
 * the list and adapter and requests page 1. getData() posts the current pageNum with the four
 * search fields, and the presenter answers through success() or error(). onLoadMore() advances the
 * page before requesting again. pageNum is the only paging state these methods share, so each
 * response is read against the page that was asked for.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.NaturalOrLocalFundSearchActivity;
import com.example.infoxmed_android.adapter.home.LocalFundListAdapter;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.yf.module_data.home.ai.DfjjSearchBean;
import com.yf.module_data.home.ai.WSResponseNationalBean;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 地方基金
 */
public class AiChatLocalFundMoreView extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener {
    /**
     * Hosts the list, switches between the empty view and the rows, and ends load-more spinners.
     */
    private CustomRefreshRecyclerView mCustomRecyclerView;
    /**
     * pageNum starts at 1 and grows; a failed load-more steps it back. Page 1 decides between the
     * empty view and the list; later pages append.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * Request body fields; cleared and refilled on every getData() call so no key carries over
     * from an earlier request.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private LocalFundListAdapter localFundListAdapter;
    /**
     * Presenter with this view as its callback target; replies come back through success() and
     * error().
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Source of the four search filters sent with every page; getData() reads it each time, so it
     * must be non-null by the time the constructor runs init().
     */
    private WSResponseNationalBean.CallFunctionArgsBean mCallFunctionArgs;
    public AiChatLocalFundMoreView(Context context, WSResponseNationalBean.CallFunctionArgsBean callFunctionArgs) {
        super(context);
        this.mCallFunctionArgs = callFunctionArgs;
        init();
    }

    private void init() {
        // Attaching to this with true lets the findViewById calls below find the inflated
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.ai_chat_local_fund_more, this, true);
        TextView tv_advanced_search = findViewById(R.id.tv_advanced_search);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_F5F7FB), PixelUtil.dip2px(getContext(), 10));
        localFundListAdapter = new LocalFundListAdapter(getContext(), R.layout.item_local_fund_list, false);
        mCustomRecyclerView.setAdapter(localFundListAdapter);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(localFundListAdapter);
        // Opens the advanced search screen with type 2 and this list's title, whatever results are
        // shown.
        tv_advanced_search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putString("title", "地方基金");
                IntentUtils.getIntents().Intent(getContext(), NaturalOrLocalFundSearchActivity.class, bundle);
            }
        });
        // Requests page 1 right away, since pageNum still holds its starting value.
        getData();
    }

    @Override
    public void success(Object object) {
        // Replies of any other type are ignored.
        if (object instanceof DfjjSearchBean) {
            DfjjSearchBean dfjjSearchBean = (DfjjSearchBean) object;
            // A nonzero code only shows the server message; the list and pageNum are left as they
            // are.
            if (dfjjSearchBean.getCode() == 0) {
                mCustomRecyclerView.setRefreshing(false);
                if (pageNum == 1) {
                    if (dfjjSearchBean.getData() == null || dfjjSearchBean.getData().isEmpty()) {
                        mCustomRecyclerView.showEmptyView();
                    } else {
                        // true replaces the adapter's rows with page 1.
                        localFundListAdapter.refreshAdapter(dfjjSearchBean.getData(), true);
                        mCustomRecyclerView.showRecyclerView();
                    }
                } else {
                    // On a later page an empty result only shows a toast, and load-more is not
                    // turned off, so scrolling again asks for the next page.
                    if (dfjjSearchBean.getData() == null || dfjjSearchBean.getData().isEmpty()) {
                        ToastUtils.showShort("暂无");
                    } else {
                        // false appends the page below the rows already shown.
                        localFundListAdapter.refreshAdapter(dfjjSearchBean.getData(), false);
                    }
                    mCustomRecyclerView.finishLoadMore();
                }
            } else {
                ToastUtils.showShort(dfjjSearchBean.getMsg());
            }

        }
    }

    @Override
    public void error(String error) {
        // Undoes the increment from onLoadMore() so a retry asks for the same page; e.g. failing
        // on page 3 sets pageNum back to 2, and the next scroll asks for 3 again.
        if (pageNum > 1) {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        } else {
            mCustomRecyclerView.showEmptyView();
        }
    }

    @Override
    public void onLoadMore() {
        pageNum++;
        getData();
    }

    private void getData() {
        map.clear();
        map.put("pzsj",  mCallFunctionArgs.getPzsj());
        map.put("xmmc",  mCallFunctionArgs.getXmmc());
        map.put("ytdw",  mCallFunctionArgs.getYtdw());
        map.put("fzr",  mCallFunctionArgs.getFzr());
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The map is turned into JSON with org.json and sent as the body; the reply is parsed into
        // DfjjSearchBean and handed to success().
        presenter.getpost("medtools/gzr/dfjjSearch", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), DfjjSearchBean.class);
    }
}
