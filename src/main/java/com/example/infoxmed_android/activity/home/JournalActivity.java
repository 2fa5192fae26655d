/*
 * Shows one journal's header and a paged list of its articles, which can be filtered to one month
 * of a year. The journal bean and the year arrive as the "data" and "yean" intent extras. initData
 * fills the header and requests the first page. getData posts journalId, searchTime, pageNum and
 * pageSize. success replaces the list while isFirst is set and appends to it otherwise. Picking a
 * month resets isFirst and pageNum and reloads. onLoadMore advances pageNum, and error moves it
 * back when a load-more fails.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.popupwindow.PublicBouncedPopupwindow;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JournalActivity extends BaseActivity implements View.OnClickListener, MyView,
        BaseViewHolder.OnItemClickListener<LiteratureBean.DataBean>,
        CustomRefreshRecyclerView.OnLoadMoreListener {
    private CustomRefreshRecyclerView mCustomRecyclerView;
    private TextView tvSubtitle, tvTitle, tvField, tvIssn, tvNum, tvIf, tvYean, tvCount, tvData, tv_eissn;
    private LinearLayout linSel;
    /**
     * yean is the year passed in. searchTime is the date filter sent to the server: either the
     * bare year, such as "2021", or the year and month, such as "2021-03".
     */
    private String yean, searchTime;
    private ImageView iv_time, ivId;
    private PublicBouncedPopupwindow publicBouncedPopupwindow;
    private List<String> listDate = new ArrayList<>();
    private PeriodicalBean.DataBean data1;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private DocumentAdapter documentAdapter;
    /**
     * Pages are 1-based with 10 articles per request.
     */
    private int pageNum = 1, pageSize = 10;
    /**
     * While true, the next successful reply replaces the list instead of appending to it. success
     * clears it after one reply.
     */
    private boolean isFirst = true;

    @Override
    public void initView() {
        DotUtile.addUserUA(this,getResources().getString(R.string.ua_Annual_literature_list_page));
        new TitleBuilder(this).setTitleText("期刊").setLeftIco(R.drawable.icon_back).
                setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        data1 = (PeriodicalBean.DataBean) getIntent().getSerializableExtra("data");
        yean = getIntent().getStringExtra("yean");
        // The list starts unfiltered, covering the whole year.
        searchTime = yean;
        // num is shown as it is in tvCount; a missing extra prints "null".
        String num = getIntent().getStringExtra("num");
        mCustomRecyclerView = findViewById(R.id.customRecyclerView);
        ivId = findViewById(R.id.iv_id);
        tvTitle = findViewById(R.id.tv_title);
        tvField = findViewById(R.id.tv_field);
        tvIssn = findViewById(R.id.tv_issn);
        tv_eissn = findViewById(R.id.tv_eissn);
        tvNum = findViewById(R.id.tv_num);
        tvIf = findViewById(R.id.tv_if);
        iv_time = findViewById(R.id.iv_time);
        tvYean = findViewById(R.id.tv_yean);
        tvCount = findViewById(R.id.tv_count);
        linSel = findViewById(R.id.lin_sel);
        tvData = findViewById(R.id.tv_data);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        initlistDate();
        iv_time.setOnClickListener(this);
        linSel.setOnClickListener(this);
        tvYean.setText(yean + "年");
        tvCount.setText("共" + num + "篇");
        // The adapter starts with no data; success fills it.
        documentAdapter = new DocumentAdapter(this, R.layout.item_homeliterature, null);
        documentAdapter.setOnItemClickListener(this);
        mCustomRecyclerView.setAdapter(documentAdapter);
        mCustomRecyclerView.setOnLoadMoreListener(this);
        mCustomRecyclerView.setRefreshing(false);
        mCustomRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_F5F7FB), PixelUtil.dip2px(this, 10));
    }

    @Override
    public void initData() {
        //动态显示数据
        GlideUtils.loadRoundCircleImagethere(this, data1.getCover(), ivId);
        tvTitle.setText(data1.getFullName());
        tvSubtitle.setText(data1.getShortName());
        // The import factor is rounded to one decimal, so 3.456 becomes "3.5". A value that cannot
        // be parsed as a float throws.
        String decimalFactor = String.format("%.1f", Float.valueOf(data1.getImportFactor()));
        tvIf.setText("IF：" + decimalFactor);
        // The field label is only set for non-empty tags; otherwise it keeps its layout text.
        if (data1.getTags() != null && data1.getTags().length() > 0)
            tvField.setText("领域:" + data1.getTags());
        // There are three cases: both numbers empty hides both labels; both present shows both;
        // exactly one present shows it and hides the other. getIssn and getEissn must not be null,
        // because isEmpty is called on them directly.
        if (data1.getIssn().isEmpty() && data1.getEissn().isEmpty()) {
            tv_eissn.setVisibility(View.GONE);
            tvIssn.setVisibility(View.GONE);
        } else if (!data1.getIssn().isEmpty() && !data1.getEissn().isEmpty()) {
            if (!data1.getIssn().isEmpty() && !data1.getEissn().isEmpty()) {
                tvIssn.setVisibility(View.VISIBLE);
                tv_eissn.setVisibility(View.VISIBLE);
                tvIssn.setText("ISSN：" + data1.getIssn());
                tv_eissn.setText("eISSN：" + data1.getEissn());
            }
        } else {
            if (data1.getIssn().isEmpty()) {
                tv_eissn.setText("eISSN：" + data1.getEissn());
                tvIssn.setVisibility(View.GONE);
            } else {
                tvIssn.setText("ISSN：" + data1.getIssn());
                tv_eissn.setVisibility(View.GONE);
            }
        }
        // yearsCount is read as space-separated "year:count" tokens. For example, "2020:5 2021:7"
        // gives 12. A token without a colon is skipped; one with a non-integer count throws.
        int sum = Arrays.stream(data1.getYearsCount().split(" "))
                .filter(s -> s.contains(":"))
                .mapToInt(s -> Integer.valueOf(s.split(":")[1]))
                .sum();
        tvNum.setText("文献数量：" + sum);
        // This first request runs with isFirst true, so its reply fills the empty list.
        getData();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The icon and the row open the same month picker, which is always anchored on linSel.
        if (id == R.id.iv_time || id == R.id.lin_sel) {
            searchTimeClick(linSel);
        }
    }

    public void searchTimeClick(View view) {
        // The first click builds the popup from listDate; later clicks call show() on the same
        // instance.
        if (publicBouncedPopupwindow != null) {
            publicBouncedPopupwindow.show();
        } else {
            publicBouncedPopupwindow = new PublicBouncedPopupwindow(this, view, this, listDate, 0, 5);
        }
        // The listener is set again on every click.
        publicBouncedPopupwindow.setListener(new PublicBouncedPopupwindow.onListener() {
            @Override
            public void OnListener(int position) {
                // The first entry clears the month filter and goes back to the bare year.
                if (listDate.get(position).equals("所有时间")) {
                    tvData.setText("所有月份");
                    searchTime = yean;
                    iv_time.setBackgroundResource(R.drawable.icon_data_false);
                } else {
                    tvData.setText(listDate.get(position));
                    // Month entries are a number followed by one character. For example, "10月" has
                    // length 3, so substring(0, 2) gives "10" and searchTime becomes "2021-10".
                    // "3月" has length 2, so its first character is zero-padded and searchTime
                    // becomes "2021-03".
                    if (listDate.get(position).length() > 2) {
                        searchTime = yean + "-" + listDate.get(position).substring(0, 2);
                    } else {
                        searchTime = yean + "-0" + listDate.get(position).substring(0, 1);
                    }
                    iv_time.setBackgroundResource(R.drawable.icon_data);
                }
                // The filter changed, so the reload starts again at page 1 and replaces the list
                // instead of appending.
                isFirst = true;
                pageNum = 1;
                getData();
            }
        });

    }

    /**
     * Position 0 is the whole-year entry and positions 1 to 12 are the months in order. The click
     * handler parses the entry text, so the format must stay a number followed by one character.
     */
    private void initlistDate() {
        listDate.add("所有时间");
        listDate.add("1月");
        listDate.add("2月");
        listDate.add("3月");
        listDate.add("4月");
        listDate.add("5月");
        listDate.add("6月");
        listDate.add("7月");
        listDate.add("8月");
        listDate.add("9月");
        listDate.add("10月");
        listDate.add("11月");
        listDate.add("12月");
    }

    @Override
    public void success(Object data) {
        if (data instanceof LiteratureBean) {
            LiteratureBean bean = (LiteratureBean) data;
            // The first page of a query shows the list and replaces the adapter contents. Later
            // pages end the load-more indicator and append.
            if (isFirst) {
                isFirst = false;
                mCustomRecyclerView.showRecyclerView();
                documentAdapter.refreshAdapter(bean.getData(), true);
            } else {
                mCustomRecyclerView.finishLoadMore();
                documentAdapter.refreshAdapter(bean.getData(), false);
            }
        }
    }

    @Override
    public void onItemClick(BaseViewHolder viewHolder, int position, LiteratureBean.DataBean itemData, Object type) {
        // Nothing happens unless isLogin() returns true.
        if (isLogin()) {
            // The item is marked as clicked and only its row is redrawn, before the detail screen
            // opens.
            itemData.setClick(true);
            documentAdapter.notifyItemChanged(position);
            DotUtile.requestRetrofit("1",itemData.getId(), SpzUtils.getStringsUserId());
            Bundle bundle = new Bundle();
            // The detail screen receives the article id as a string under DOCUMENT_ID.
            bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(itemData.getId()));
            IntentUtils.getIntents().Intent(this, DocumentDetailsActivity.class, bundle);
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder viewHolder, int position, LiteratureBean.DataBean itemData, Object type) {

    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request; error subtracts it again if the load
        // fails.
        pageNum += 1;
        getData();
    }

    private void getData() {
        // The shared map is cleared so that no stale keys remain. A typical body is
        // {"journalId":…,"date":"2021-03","pageNum":2,"pageSize":10}.
        map.clear();
        map.put("journalId", data1.getId());
        map.put("date", searchTime);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("home/getDocumentListByJournal", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
    }

    @Override
    public void error(String error) {
        // Only load-more failures are rolled back. If a first-page load fails, isFirst stays true,
        // so the next successful reply still replaces the list.
        if (!isFirst) {
            mCustomRecyclerView.finishLoadMore();
            pageNum -= 1;
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_journal;
    }
}
