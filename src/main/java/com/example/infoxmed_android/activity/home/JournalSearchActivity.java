/*
 * Shows one journal's header and pages through advanced-search results for a query string handed
 * over by the caller. initView reads the intent extras, fills the header and wires the list's
 * load-more to advance pageNum and call requestData, while initData fetches the first page.
 * success either replaces the list (page 1, which also sets the total count and empty state) or
 * appends to it. error steps pageNum back so the next load-more retries the same page, which makes
 * pageNum the state shared by the scroll callback, the request body and both response handlers.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.document.DocumentDetailsActivity;
import com.example.infoxmed_android.adapter.LiteratureSearchAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.bean.PeriodicalBean;
import com.example.infoxmed_android.databinding.ActivityJournalSearchBinding;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Results of a search inside one journal. JournalDetailsSearchActivity hands over the journal
 * ("data", shown as the header), the query expression ("mSearchContext", already limited to the
 * journal) and its readable form ("mSearchExhibit"). Results come from home/advancedSearch, paged on
 * scroll; "modify" goes back to the search form.
 */
public class JournalSearchActivity extends BaseActivity implements MyView, View.OnClickListener,
        LiteratureSearchAdapter.onListener {

    /**
     * Page size sent to the server, and also the threshold success uses to decide whether another
     * page may exist.
     */
    private static final int PAGE_COUNT = 10;

    private ActivityJournalSearchBinding binding;
    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Request body, cleared and refilled on every request so no key from an earlier call is left
     * behind.
     */
    private final HashMap<String, Object> map = new HashMap<>();
    /**
     * Backing list given to the adapter; page 1 clears and refills this same instance instead of
     * replacing it.
     */
    private final List<LiteratureBean.DataBean> data = new ArrayList<>();
    private LiteratureSearchAdapter adapter;
    private String searchContext;
    /**
     * 1-based page to fetch next: load-more raises it before requesting, error lowers it again if
     * that request fails.
     */
    private int pageNum = 1;

    @Override
    public int intiLayout() {
        return R.layout.activity_journal_search;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        // Binds to the view already placed in the content frame rather than inflating a second
        // copy of the layout.
        binding = ActivityJournalSearchBinding.bind(content.getChildAt(0));
        searchContext = getIntent().getStringExtra("mSearchContext");
        binding.tvSearchCondition.setText(getIntent().getStringExtra("mSearchExhibit"));
        PeriodicalBean.DataBean journal = (PeriodicalBean.DataBean) getIntent().getSerializableExtra("data");
        if (journal != null) {
            GlideUtils.loadRoundCircleImagethere(this, journal.getCover(), binding.ivId);
            binding.tvTitle.setText(journal.getFullName());
            binding.tvSubtitle.setText(journal.getShortName());
            // Rounded to one decimal, e.g. an impact factor of 3.456 shows as "IF：3.5".
            binding.tvIf.setText("IF：" + String.format("%.1f", journal.getImportFactor()));
            if (!TextUtils.isEmpty(journal.getTags())) {
                binding.tvField.setText("领域:" + journal.getTags());
            }
            // ISSN is preferred over eISSN; with neither, the row is hidden instead of showing an
            // empty label.
            if (!TextUtils.isEmpty(journal.getIssn())) {
                binding.tvIssn.setText("ISSN：" + journal.getIssn());
            } else if (!TextUtils.isEmpty(journal.getEissn())) {
                binding.tvIssn.setText("eISSN：" + journal.getEissn());
            } else {
                binding.tvIssn.setVisibility(View.GONE);
            }
        }
        binding.tvModify.setOnClickListener(this);
        adapter = new LiteratureSearchAdapter(this, data);
        adapter.setListener(this);
        binding.customRecyclerView.setRefreshing(false);
        binding.customRecyclerView.setOnLoadMoreListener(() -> {
            // The page is raised before the request, so success sees pageNum > 1 and appends
            // instead of replacing.
            pageNum++;
            requestData();
        });
        binding.customRecyclerView.setAdapter(adapter);
        binding.customRecyclerView.setItemDecoration(ItemDecorationPowerful.VERTICAL_DIV, getColor(R.color.color_F5F7FB), PixelUtil.dip2px(this, 10));
    }

    @Override
    public void initData() {
        requestData();
    }

    private void requestData() {
        map.clear();
        map.put("keywords", searchContext);
        map.put("order", 0);
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_COUNT);
        // The parsed LiteratureBean or an error message comes back through this screen's success
        // or error, since the presenter was built with this view.
        presenter.getpost("home/advancedSearch", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), LiteratureBean.class);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_modify) {
            finish();
        }
    }

    @Override
    public void OnListener(int i, LiteratureBean.DataBean bean) {
        Bundle bundle = new Bundle();
        // The detail screen receives the document id as a string.
        bundle.putString(DocumentDetailsActivity.DOCUMENT_ID, String.valueOf(bean.getId()));
        IntentUtils.getIntents().Intent(this, DocumentDetailsActivity.class, bundle);
    }

    @Override
    public void success(Object o) {
        if (o instanceof LiteratureBean) {
            List<LiteratureBean.DataBean> page = ((LiteratureBean) o).getData();
            // A missing data list is handled as an empty page: on page 1 that shows "共0篇" and the
            // empty state, on later pages it just turns load-more off.
            if (page == null) {
                page = new ArrayList<>();
            }
            if (pageNum == 1) {
                data.clear();
                data.addAll(page);
                adapter.setData(data);
                // The total is read from the first item's totalHits; an empty first page shows 0
                // instead of indexing an empty list.
                binding.tvNum.setText("共" + (page.isEmpty() ? "0" : page.get(0).getTotalHits()) + "篇");
                binding.customRecyclerView.setRecyclerView(data.isEmpty());
            } else {
                // Only later pages were started by load-more, so only they end its loading
                // indicator.
                binding.customRecyclerView.finishLoadMore();
                adapter.addData(page);
            }
            // A short page is the last one.
            binding.customRecyclerView.setLoadMoreEnabled(page.size() >= PAGE_COUNT);
        }
    }

    @Override
    public void error(String error) {
        // Undoes the increment load-more made, so the next scroll asks for the same page; page 1
        // is never lowered.
        if (pageNum > 1) {
            pageNum--;
        }
        binding.customRecyclerView.finishLoadMore();
    }
}
