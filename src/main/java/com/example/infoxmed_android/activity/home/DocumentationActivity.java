/*
 * Keeps a local copy of the server's paged list and mirrors deletes into it. onResume resets to
 * page 1 and reloads, and the refresh and load-more gestures adjust pageNum before calling load.
 * success tells the two responses apart by type: a DocumentationBean is a page of the list, and a
 * SuccesBean is the answer to a delete. The id of the row being deleted is held in deletedId until
 * that answer arrives, and only then is the row removed from the adapter.
 */
package com.example.infoxmed_android.activity.home;

import android.view.ViewGroup;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.college.viewholder.DocumentationAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.home.DocumentationBean;
import com.example.infoxmed_android.databinding.ActivityDocumentationBinding;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 写文献记录: the user's saved writing-canvas documents, newest page first, paged on scroll. A row
 * reopens the canvas (LiteratureWritingCanvasActivity); a long press offers delete. The list is
 * reloaded whenever the screen comes back, so edits made on the canvas show.
 */
public class DocumentationActivity extends BaseActivity implements MyView, DocumentationAdapter.onListener {

    private static final int PAGE_SIZE = 20;

    private ActivityDocumentationBinding binding;
    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    private final HashMap<String, Object> map = new HashMap<>();
    private final List<DocumentationBean.DataBean> data = new ArrayList<>();
    private DocumentationAdapter adapter;
    private int pageNum = 1;
    /**
     * Id sent with the last delete request; success matches it against the list to find the row to
     * drop.
     */
    private int deletedId;

    @Override
    public int intiLayout() {
        return R.layout.activity_documentation;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityDocumentationBinding.bind(content.getChildAt(0));
        adapter = new DocumentationAdapter(this, data);
        adapter.setListener(this);
        binding.customRefreshRecyclerView.setAdapter(adapter);
        binding.customRefreshRecyclerView.setOnRefreshListener(() -> {
            pageNum = 1;
            load();
        });
        binding.customRefreshRecyclerView.setOnLoadMoreListener(() -> {
            pageNum++;
            load();
        });
    }

    /**
     * Loading is left to onResume, which also runs on the first start.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        pageNum = 1;
        load();
    }

    private void load() {
        map.clear();
        map.put("pageNum", pageNum);
        map.put("pageSize", PAGE_SIZE);
        presenter.getpost("infoxmed20/getZszxHistory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), DocumentationBean.class);
    }

    @Override
    public void OnDelListener(int documentationId) {
        deletedId = documentationId;
        map.clear();
        map.put("id", documentationId);
        presenter.getpost("infoxmed20/delZszxHistory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SuccesBean.class);
    }

    @Override
    public void success(Object o) {
        if (o instanceof DocumentationBean) {
            DocumentationBean bean = (DocumentationBean) o;
            // A null data field counts as an empty page, so on page 1 it clears the list, and in
            // every case it ends paging.
            List<DocumentationBean.DataBean> page = bean.getData() != null ? bean.getData() : new ArrayList<>();
            if (pageNum == 1) {
                binding.customRefreshRecyclerView.finishRefresh();
                data.clear();
                data.addAll(page);
                adapter.setData(data);
                // Shows the empty view when the first page has no rows.
                binding.customRefreshRecyclerView.setRecyclerView(data.isEmpty());
            } else {
                binding.customRefreshRecyclerView.finishLoadMore();
                // Later pages are appended without touching the rows already shown.
                adapter.addData(page);
            }
            // A short page is the last one.
            binding.customRefreshRecyclerView.setLoadMoreEnabled(page.size() >= PAGE_SIZE);
        } else if (o instanceof SuccesBean) {
            // Code 0 means the server deleted the row, and only then is it removed here; otherwise
            // the server's message is shown and the list stays as it is.
            if (((SuccesBean) o).getCode() == 0) {
                for (int i = 0; i < data.size(); i++) {
                    // Searches by id rather than by position, because the list may have been
                    // reloaded since the long press.
                    if (data.get(i).getId() == deletedId) {
                        adapter.removeData(i);
                        break;
                    }
                }
                // Deleting the last row switches to the empty view.
                if (data.isEmpty()) {
                    binding.customRefreshRecyclerView.showEmptyView();
                }
            } else {
                showToast(((SuccesBean) o).getMsg());
            }
        }
    }

    @Override
    public void error(String error) {
        // Stops both spinners; the rows already shown stay.
        binding.customRefreshRecyclerView.finishRefresh();
        binding.customRefreshRecyclerView.finishLoadMore();
    }
}
