/*
 * Shows a list of literature linked to one document, with three tabs: similar documents, citing
 * documents and references. Construction sets up the recycler view and adapter; when a data bean
 * is present it also wires the three tabs and loads the similar-document list at once. Each tab
 * click clears the shared map, fills in the keys that tab's endpoint needs, posts it through
 * getLiteratureData, and restyles the three labels so only the selected one is bold and
 * highlighted. Each non-null reply either replaces the adapter's items or shows the no-data panel.
 * Item clicks are debounced, reported through DotUtile and then open that document's details.
 */
package com.example.infoxmed_android.weight.home;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

public class LiteratureRelatedView extends LinearLayout implements View.OnClickListener, BaseViewHolder.OnItemClickListener<LiteratureBean.DataBean> {
    private Context mContext;
    private TextView mTvRelatedLiterature;
    private TextView mTvQuoted;
    private TextView mTvReferenceLiterature;
    private LinearLayout mNoDataLin;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private DocumentAdapter mDocumentAdapter;
    private DocumentBean.DataBean mDataBean;
    private HashMap<String, Object> map = new HashMap<>();
    

    public LiteratureRelatedView(Context context,DocumentBean.DataBean dataBean) {
        super(context);
        this.mContext = context;
        this.mDataBean=dataBean;
        initView();
    }

    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.literature_related_layout, this, true);
        mTvRelatedLiterature = inflate.findViewById(R.id.tv_related_literature);
        mTvQuoted = inflate.findViewById(R.id.tv_quoted);
        mTvReferenceLiterature = inflate.findViewById(R.id.tv_reference_literature);
        mNoDataLin = inflate.findViewById(R.id.noDataLin);
        mCustomRecyclerView = inflate.findViewById(R.id.customRecyclerView);
        // Draws vertical dividers 10dp tall, converted to pixels for the current screen density.
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, mContext.getColor(R.color.color_F5F7FB), PixelUtil.dip2px(mContext, 10));
        // The adapter starts with no data and receives items only through refreshAdapter in
        // getLiteratureData.
        mDocumentAdapter = new DocumentAdapter(mContext, R.layout.item_homeliterature, null);
        mDocumentAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setAdapter(mDocumentAdapter);
        mCustomRecyclerView.setRefreshing(false);
        // Without a bean, the list is set up but the tabs get no listeners and nothing is loaded.
        // This also means onClick, which reads mDataBean, only runs when a bean exists.
        if (mDataBean == null) {
            return;
        }
        mTvRelatedLiterature.setOnClickListener(this);
        mTvQuoted.setOnClickListener(this);
        mTvReferenceLiterature.setOnClickListener(this);
        mCustomRecyclerView.showRecyclerView();
        mCustomRecyclerView.setLoadMoreEnabled(false);
        // The map is still empty here, so the first request carries only "documentId".
        map.put("documentId", mDataBean.getId());
        getLiteratureData("home/getSimilarDocument", map);
    }

    @Override
    public void onClick(View view) {
        // Clearing first keeps keys from the previous tab out of the next request. For example,
        // after "pmid", "pageNum" and "pageSize" were sent for citing documents, the similar tab
        // sends only "documentId".
        map.clear();
        switch (view.getId()) {
            case R.id.tv_related_literature:
                map.put("documentId", mDataBean.getId());
                getLiteratureData("home/getSimilarDocument", map);
                updateTextViewStyle(mTvRelatedLiterature, true, R.color.color_4B639F);
                updateTextViewStyle(mTvQuoted, false, R.color.color_000000);
                updateTextViewStyle(mTvReferenceLiterature, false, R.color.color_000000);
                break;
            case R.id.tv_quoted:
                map.put("pmid", mDataBean.getPmid());
                // Always requests page 1 with 10 items. Load-more is turned off in initView, so
                // later pages are never fetched.
                map.put("pageNum", 1);
                map.put("pageSize", 10);
                getLiteratureData("home/getCitedByList", map);
                updateTextViewStyle(mTvRelatedLiterature, false, R.color.color_000000);
                updateTextViewStyle(mTvQuoted, true, R.color.color_4B639F);
                updateTextViewStyle(mTvReferenceLiterature, false, R.color.color_000000);
                break;
            case R.id.tv_reference_literature:
                //获取参考列表数据...
                map.put("pmid", mDataBean.getPmid());
                map.put("pageNum", 1);
                map.put("pageSize", 10);
                getLiteratureData("home/getReferenceList", map);
                updateTextViewStyle(mTvRelatedLiterature, false, R.color.color_000000);
                updateTextViewStyle(mTvQuoted, false, R.color.color_000000);
                updateTextViewStyle(mTvReferenceLiterature, true, R.color.color_4B639F);
                break;
        }
    }

    /**
     * The map parameter hides the field of the same name, but the callers pass that same field.
     */
    private void getLiteratureData(String url, HashMap<String, Object> map) {
        OkHttpUtils.build().postAsync(Urls.BASEURL + url, map).setCallback(new OkHttpUtils.OkHttpCallback() {
            @Override
            public void onResponse(String result) {
                // A null reply is skipped and leaves the current list as it is. Any other reply is
                // parsed as LiteratureBean.
                if (result != null) {
                    Gson gson = new Gson();
                    LiteratureBean literatureBean = gson.fromJson(result, LiteratureBean.class);
                    // Null or empty data shows the no-data panel and hides the list, so the
                    // previous tab's items are no longer visible.
                    if (literatureBean.getData()!=null&&literatureBean.getData().size()>0) {
                        mDocumentAdapter.refreshAdapter(literatureBean.getData());
                        mNoDataLin.setVisibility(GONE);
                        mCustomRecyclerView.setVisibility(VISIBLE);
                    } else {
                        mNoDataLin.setVisibility(VISIBLE);
                        mCustomRecyclerView.setVisibility(GONE);
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    /**
     * 设置字体颜色，并按需设置为粗体字
     */
    private void updateTextViewStyle(TextView textView, boolean bold, int colorRes) {
        // The bold flag chooses between Typeface.BOLD and Typeface.NORMAL through
        // defaultFromStyle. The selected tab gets the highlight color, and the other two get
        // black.
        textView.setTextColor(getResources().getColor(colorRes));
        textView.setTypeface(android.graphics.Typeface.defaultFromStyle(bold ? android.graphics.Typeface
                .BOLD : android.graphics.Typeface.NORMAL));
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int position, LiteratureBean.DataBean dataBean, Object tag) {
        // When NoDoubleClick.check(500) reports true, the click is dropped before anything is
        // logged or opened.
        if (NoDoubleClick.check(500)) {
            return;
        }
        // Reports the click with the fixed "1", the item id and the stored user id, and then opens
        // the details screen for that item's id.
        DotUtile.requestRetrofit("1", dataBean.getId(), SpzUtils.getStringsUserId());
        IntentUtils.getIntents().toDocumentDetailsActivity(mContext, String.valueOf(dataBean.getId()), null);
    }

    /**
     * Long clicks on list items are left unhandled.
     */
    @Override
    public void onItemLongClick(BaseViewHolder holder, int position, LiteratureBean.DataBean dataBean, Object tag) {

    }
}
