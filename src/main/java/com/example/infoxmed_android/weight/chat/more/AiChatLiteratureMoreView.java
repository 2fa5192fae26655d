/*
 * Shows a paged list of literature search results from the home/search endpoint with category 3,
 * together with a hit count, an optional [mesh] keyword row, a filter popup and a sort popup. The
 * constructor turns a known total into page arithmetic: either one page sized to the total, or a
 * page count and last-page row count. It then calls init(), which wires the views and requests
 * page 1. A change from either popup resets pageNum to 1 and calls getData again, so success
 * treats that response as a first page. success also gathers rows into mNalysisList; in analysis
 * mode, the first response can open the summary screen, and getDocId and getSize read that
 * collection.
 */
package com.example.infoxmed_android.weight.chat.more;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.SettingCommonTypesActivity;
import com.example.infoxmed_android.activity.home.chat.SummaryAiLiteratureActivity;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.adapter.home.chat.AiChatLiteratureReadingAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.popupwindow.LiteratureRankingPopupWindow;
import com.example.infoxmed_android.weight.popupwindow.LiteratureScreeningPopupWindow;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.yf.module_data.home.ai.AiChartMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
* 查看更多文献
* */
public class AiChatLiteratureMoreView  extends LinearLayout implements MyView, CustomRefreshRecyclerView.OnLoadMoreListener, BaseViewHolder.OnItemClickListener< LiteratureBean.DataBean > {
    private TextView mTvSearchNum;
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private AiChatLiteratureReadingAdapter mAiChatLiteratureReadingAdapter;
    private int pageNum = 1;
    /**
     * Stays 0 when no total is given. In that case the last-page checks in success never match,
     * and paging stops only on an empty page.
     */
    private int totalPageNum = 0;
    /**
     * Replaced by the total itself when all items fit on one page.
     */
    private int pageSize = 20;
    /**
     * Rows kept from the last page; zero means success keeps the whole last page.
     */
    private int lastPageSize = 0;
    /**
     * Sent as the order field. It starts from the order argument and is changed by the sort popup.
     */
    private int sortType = 0;
    /**
     * When true, the first successful response may open the summary screen.
     */
    private boolean isAnalysi = false;
    /**
     * The total passed in by the caller. When it is non-zero, it is shown as the hit count instead
     * of the server's totalHits.
     */
    private int mTotalItems = 0;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Rows gathered for analysis. A whole page is added only while fewer than 20 rows are held;
     * for example, a first page of 20 fills it, and later pages are skipped.
     */
    private List< LiteratureBean.DataBean > mNalysisList = new ArrayList<>();
    /**
     * True until the first successful response has been handled, including one from a popup
     * reload.
     */
    private boolean isFirst = true;
    public AiChatLiteratureMoreView(Context context, String keyWords, String latest, String filter, String field, int totalItems, AiChartMessageBean aiChartMessageBean, int order,boolean isAnalysi, String keyWordsContent) {
        super (context);
        this.latest = latest;
        this.mKeyWordsContent = keyWordsContent;
        this.keyWords = keyWords;
        this.filter = filter;
        this.field = field;
        this.isAnalysi = isAnalysi;
        this.aiChartMessageBean = aiChartMessageBean;
        this.mTotalItems = totalItems;
        this.sortType = order;
        // Worked examples with pageSize 20: a total of 45 gives 3 pages and a last page of 5 rows.
        // A total of 15 gives 1 page, so pageSize becomes 15. A total of 40 leaves a remainder of
        // 0, so lastPageSize is 20 and no trimming happens.
        if (totalItems != 0) {
            int i = calculatePageNum(totalItems, pageSize);
            totalPageNum = i;
            if (i == pageNum) {
                //第一页就是最后一页 使用总数据作为pageSize
                this.pageSize = totalItems;
            } else {
                int i1 = calculateLastPageSize(totalItems, pageSize);
                lastPageSize = i1;
            }
        }
        // All fields must be set before init(), because init() sends the first request using them.
        init();

    }

    private String keyWords;
    private String latest;
    private String filter;
    private String field;
    private AiChartMessageBean aiChartMessageBean;
    private String mKeyWordsContent;

    private void init() {
        LayoutInflater.from( getContext()).inflate(R.layout.ai_chat_clinical_video_more, this, true);
        TextView mTvScreening = findViewById(R.id.tv_screening);
        TextView mTvSorting = findViewById(R.id.tv_sorting);
        RelativeLayout mRelativeLayout = findViewById(R.id.relativeLayout);
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        RelativeLayout mRlSearchKey = findViewById(R.id.search_key);
        TextView mTvKeyword = findViewById(R.id.tv_keyword);
        TextView mTvModification = findViewById(R.id.tv_modification);
        mTvSearchNum = findViewById(R.id.tv_search_num);

        // The drug lists inflate the same layout and never touch this row; here it is made visible
        // for the screening and sorting controls.
        mRelativeLayout.setVisibility(View.VISIBLE);
        //显示医学文献关键字搜索模式
        if (!StringUtils.isEmpty(keyWords) && keyWords.contains("[mesh]")) {
            // Shown only when the keywords contain the literal tag [mesh]; otherwise the row keeps
            // its inflated visibility.
            mRlSearchKey.setVisibility(View.VISIBLE);
            mTvKeyword.setText(keyWords);
        }
        mTvModification.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The modify link only forwards the tap to the listener given to setListener.
                // Until one is set, a tap does nothing.
                if (listener!= null) {
                    listener.OnListener();
                }
            }
        });
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setItemDecoration(RecyclerView.VERTICAL, ContextCompat.getColor( getContext(), R.color.color_F5F7FB), PixelUtil.dip2px( getContext(), 10.f));
        mAiChatLiteratureReadingAdapter = new AiChatLiteratureReadingAdapter( getContext(), R.layout.item_ai_chat_literature_reading, null);
        mAiChatLiteratureReadingAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setAdapter(mAiChatLiteratureReadingAdapter);
        // The first request goes out before the popup click handlers are attached; those handlers
        // act only on later taps.
        getData();
        mTvScreening.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断popWindow是否存在
                if (mLiteratureScreeningPopupWindow == null) {
                    // The popup and its listener are created on the first tap and reused on later
                    // taps, so the same instance is shown each time.
                    mLiteratureScreeningPopupWindow = new LiteratureScreeningPopupWindow( getContext(), aiChartMessageBean);
                    new XPopup.Builder( getContext()).atView(v).isLightStatusBar( true).popupPosition(PopupPosition.Bottom).asCustom(mLiteratureScreeningPopupWindow).show();
                    mLiteratureScreeningPopupWindow.setListener(new LiteratureScreeningPopupWindow.onListener() {
                        @Override
                        public void setOommonTypes() {
                            IntentUtils.getIntents().Intent( getContext(), SettingCommonTypesActivity.class, null);
                        }

                        @Override
                        public void OnListener(String json, long min, long max) {
                            // The popup's JSON string replaces the filter sent to the server; min
                            // and max are not read here.
                            filter = json;
                            mTvScreening.setTextColor(ContextCompat.getColor( getContext(), R.color.color_4B639F));
                            // Restarting at page 1 makes success refresh the hit count and treat
                            // the response as the first page.
                            pageNum = 1;
                            getData();
                        }

                        @Override
                        public void cancel() {
                            // Reloads from page 1 using whatever filter value is currently stored,
                            // and restores the plain text colour.
                            pageNum = 1;
                            getData();
                            mTvScreening.setTextColor(ContextCompat.getColor( getContext(), R.color.color_666666));
                        }
                    });
                } else {
                    new XPopup.Builder( getContext()).atView(v).isLightStatusBar( true).popupPosition(PopupPosition.Bottom).asCustom(mLiteratureScreeningPopupWindow).show();
                }
            }
        });
        mTvSorting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断popWindow是否存在
                if (mLiteratureRankingPopupWindow == null) {
                    // The popup receives the sortType current at its creation; later openings
                    // reuse this instance.
                    mLiteratureRankingPopupWindow = new LiteratureRankingPopupWindow( getContext(), sortType);
                    new XPopup.Builder( getContext()).atView(v).isLightStatusBar( true).popupPosition(PopupPosition.Bottom).asCustom(mLiteratureRankingPopupWindow).show();
                    mLiteratureRankingPopupWindow.setListener(new LiteratureRankingPopupWindow.onListener() {
                        @Override
                        public void OnListener(int data) {
                            // Choices 0 and 1 both send order 0 and differ only in label colour.
                            // Choices 2, 3 and 4 send orders 1, 2 and 3.
                            switch (data) {
                                case 0:
                                    //默认排序
                                    sortType = 0;
                                    mTvSorting.setTextColor(ContextCompat.getColor( getContext(), R.color.color_666666));
                                    break;
                                case 1:
                                    sortType = 0;
                                    mTvSorting.setTextColor(ContextCompat.getColor( getContext(), R.color.color_4B639F));
                                    break;
                                case 2:
                                    sortType = 1;
                                    mTvSorting.setTextColor(ContextCompat.getColor( getContext(), R.color.color_4B639F));
                                    break;
                                case 3:
                                    sortType = 2;
                                    mTvSorting.setTextColor(ContextCompat.getColor( getContext(), R.color.color_4B639F));
                                    break;
                                case 4:
                                    sortType = 3;
                                    mTvSorting.setTextColor(ContextCompat.getColor( getContext(), R.color.color_4B639F));
                                    break;
                            }
                            // Any choice reloads from page 1 with the new order.
                            pageNum = 1;
                            getData();
                        }
                    });
                } else {
                    new XPopup.Builder( getContext()).atView(v).isLightStatusBar( true).popupPosition(PopupPosition.Bottom).asCustom(mLiteratureRankingPopupWindow).show();
                }
            }
        });
    }

    @Override
    public void success(Object data) {
        if (data instanceof LiteratureBean) {
            List<LiteratureBean.DataBean> dataBeans = ((LiteratureBean) data).getData();
            // The last page is asked for at the full pageSize, so its offset stays right, and is
            // cut here to the rows left of the given total.
            if (dataBeans != null && pageNum == totalPageNum && lastPageSize != 0 && dataBeans.size() > lastPageSize) {
                dataBeans = dataBeans.subList(0, lastPageSize);
            }
            if (dataBeans != null && mNalysisList.size()<20) {
                mNalysisList.addAll(dataBeans);
            }
            if (dataBeans != null && !dataBeans.isEmpty()) {
                // Page 1 covers both the initial load and every popup reload.
                if (pageNum == 1) {
                    // Without a caller total, the count comes from the first row's totalHits.
                    if (mTotalItems == 0) {
                        mTvSearchNum.setText("约" + dataBeans.get(0).getTotalHits() + "个");
                    } else {
                        mTvSearchNum.setText("约" +mTotalItems + "个");
                    }
                    mCustomRecyclerView.showRecyclerView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                }
                mAiChatLiteratureReadingAdapter.refreshAdapter(dataBeans, pageNum == 1);
            } else {
                if (pageNum == 1) {
                    mCustomRecyclerView.showEmptyView();
                } else {
                    mCustomRecyclerView.finishLoadMore();
                    mCustomRecyclerView.setLoadMoreEnabled(false);
                    ToastUtils.showShort("暂无更多");
                }
            }
            // With a known total, reaching the last page turns load-more off even when that page
            // had rows. For example, page 3 of 3 for a total of 45 stops paging after its 5 rows.
            if (totalPageNum == pageNum) {
                //已到最后一页
                mCustomRecyclerView.setLoadMoreEnabled(false);
            }

            if (isAnalysi) {
                if (isFirst) {
                    // The summary screen opens only when more than one row has been collected, and
                    // it receives the keyword content under the key content.
                    getDocId();
                    if (mNalysisList.size()>1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("content",mKeyWordsContent);
                        IntentUtils.getIntents().Intent( getContext(), SummaryAiLiteratureActivity.class, bundle);
                    }
                }
            }
            if (isFirst) {
                isFirst = false;
            }
        }
    }

    @Override
    public void error(String error) {
        // A failed later page finishes the spinner and rolls pageNum back, so the next load-more
        // asks for the same page again. A failed page 1, including a popup reload, shows the empty
        // view.
        if (pageNum > 1) {
            mCustomRecyclerView.finishLoadMore();
            pageNum--;
        } else {
            mCustomRecyclerView.showEmptyView();
        }
    }

    @Override
    public void onLoadMore() {
        pageNum++;   // 加载更多页码加
        getData();
    }

    private void getData() {
        // Cleared first, so field drops out of the body when it is empty instead of keeping an
        // earlier value.
        map.clear();
        map.put("keywords", keyWords);
        map.put("latest", latest);
        map.put("filter", filter);
        if (!StringUtils.isEmpty(field))
            map.put("field", field);
        map.put("order", sortType);
        // category is fixed at 3 for every request.
        map.put("category", 3);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("home/search", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, LiteratureBean.DataBean itemData, Object type) {
        if (isQiniuUrlAvailable(itemData.getQiniuUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString( DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(itemData.getId()));
            IntentUtils.getIntents().Intent( getContext(), DocumentDetailsActivity.class, bundle);
        } else {
            IntentUtils.getIntents().toDocumentDetailsActivity( getContext(), String.valueOf(itemData.getId()), null);
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, LiteratureBean.DataBean itemData, Object type) {

    }

    /**
     * 筛选弹窗
     */
    private LiteratureScreeningPopupWindow mLiteratureScreeningPopupWindow;

    /**
     * 排序弹窗
     */
    private LiteratureRankingPopupWindow mLiteratureRankingPopupWindow;

    /**
     * 判断七牛链接是否可用
     *
     * @param qiniuUrl
     * @return
     */
    private boolean isQiniuUrlAvailable(String qiniuUrl) {
        // Only the exact string "1" returns true; null, empty and any other value return false.
        if (qiniuUrl == null || qiniuUrl.isEmpty()) {
            return false;
        } else if (qiniuUrl.equals("1")) {
            return true;
        }
        return false;
    }

    /**
     * 计算一共有多少页
     *
     * @param pageSize  每页多少条
     * @param totalItems 总共有多少条
     * @return 页数
     */
    public static int calculatePageNum(int totalItems, int pageSize) {
        // A pageSize of zero or less would divide by zero below, so it is rejected up front.
        if (pageSize <= 0) {
            throw new IllegalArgumentException("PageSize must be greater than 0");
        }
        // Ceiling division. For example, 45 items at 20 per page give (45 + 19) / 20 = 3, 40 give
        // 59 / 20 = 2, and 0 give 0.
        return (totalItems + pageSize - 1) / pageSize;
    }

    /**
     * 计算最后一页有多少条数据
     *
     * @param totalItems  总的条数
     * @param pageSize  没一页有多少条数据
     * @return  最后一页有多少条数据
     */
    public static int calculateLastPageSize(int totalItems, int pageSize) {
        if (pageSize <= 0 ) {
            throw new IllegalArgumentException("PageSize must be greater than 0");
        }
        // An exact multiple means a full last page: 40 at 20 returns 20, and 45 returns 5. A total
        // of 0 also returns pageSize.
        int remainder = totalItems % pageSize;
        return remainder == 0 ? pageSize : remainder;
    }

    /*获取已加载文献的doc_id*/
    public List<Integer> getDocId() {
        // Returns the ids in collection order, or a new empty list when nothing has been
        // collected.
        if (mNalysisList == null || mNalysisList.isEmpty()) {
            return new ArrayList<>();
        } else {
           List<Integer> mTwoList = new ArrayList<>();
            for (int i = 0; i < mNalysisList.size(); i++) {
                mTwoList.add(mNalysisList.get(i).getId());
            }
            return mTwoList;
        }
    }
    /*获取文献总数*/
    public int getSize() {
        // Needs more than one collected row and reads totalHits from the first. Integer.parseInt
        // throws NumberFormatException if that string is not an integer.
        if (mNalysisList.size()>1) {
            return Integer.parseInt(mNalysisList.get(0).getTotalHits());
        }
        return 0;
    }

    /**
     * Receives taps on the modify link; it may stay null.
     */
    private onListener listener;
    public void setListener(onListener listener) {
        this.listener = listener;
    }
    public interface onListener{
        void OnListener();
    }
}
