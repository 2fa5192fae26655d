/*
 * Shows documents by category: a horizontal menu of category names on top and a paged list of that
 * category's documents below. loadData fetches all categories; when they arrive, success builds
 * the menu, selects the first category and requests its first page of 20 from
 * college/document/getByClassify. Picking another menu entry resets pageNum to 1 and requests
 * again, and load-more raises pageNum. The single success callback tells the two replies apart by
 * their bean type. Tapping a selected document deselects it; tapping any other opens a PDF screen
 * after a login check.
 */
package com.example.infoxmed_android.fragment.college;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PDFActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.adapter.ClassificationConsultingAdapter;
import com.example.infoxmed_android.adapter.college.PublicDataAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.DocumentGetAllBean;
import com.example.infoxmed_android.bean.PublicDataBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MedicalDataFragment extends BasesFragment implements MyView, BaseViewHolder.OnItemClickListener<PublicDataBean.DataBean>, CustomRefreshRecyclerView.OnLoadMoreListener, ClassificationConsultingAdapter.onListener {
    private RecyclerView mRelativeLayoutMenu;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private HashMap<String, Object> map = new HashMap<>();
    private CustomRefreshRecyclerView mCustomRefreshRecyclerView;
    private PublicDataAdapter publicDataAdapter;
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * Categories from the last category reply; OnListener reads an id from it by menu index, so
     * the menu order must match this list.
     */
    private List<DocumentGetAllBean.DataDTO> data1;
    /**
     * Menu labels, one per category in data1 order, so menu index i maps to data1 item i.
     */
    private List<String> mMenuList = new ArrayList<>();
    private ClassificationConsultingAdapter classificationConsultingAdapter;
    /**
     * Id of the selected category, sent as classify; null until a category reply brings at least
     * one entry.
     */
    private String id;

    @Override
    public void initViews(View view) {
        mRelativeLayoutMenu = (RecyclerView) view.findViewById(R.id.relativeLayoutMenu);
        mCustomRefreshRecyclerView = (CustomRefreshRecyclerView) view.findViewById(R.id.customRefreshRecyclerView);
        mRelativeLayoutMenu.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        publicDataAdapter = new PublicDataAdapter(getActivity(), R.layout.item_public_list, null);
        mCustomRefreshRecyclerView.setAdapter(publicDataAdapter);
        mCustomRefreshRecyclerView.setOnLoadMoreListener(this);
        mCustomRefreshRecyclerView.setRefreshing(false);
        publicDataAdapter.setOnItemClickListener(this);
    }

    @Override
    public void loadData() {
        // On the first call map has not been filled yet, so the category request body is an empty
        // JSON object; getMedicalData fills the map later.
        presenter.getpost("college/document/getAllCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                String.valueOf(new JSONObject(map))), DocumentGetAllBean.class);
    }

    @Override
    public void success(Object o) {
        if (o instanceof DocumentGetAllBean) {
            data1 = ((DocumentGetAllBean) o).getData();
            if (data1 != null && !data1.isEmpty()) {
                for (int i = 0; i < data1.size(); i++) {
                    mMenuList.add(data1.get(i).getName());
                }
                // The first category is preselected, matching the 0 passed to the menu adapter
                // just below.
                id = String.valueOf(data1.get(0).getId());
            }
            // The menu adapter and the first document request are set up even when no categories
            // came back, in which case id is still null.
            classificationConsultingAdapter = new ClassificationConsultingAdapter(getActivity(), mMenuList, 0);
            classificationConsultingAdapter.setListener(this);
            mRelativeLayoutMenu.setAdapter(classificationConsultingAdapter);
            getMedicalData();
        } else if (o instanceof PublicDataBean) {
            List<PublicDataBean.DataBean> data = ((PublicDataBean) o).getData();
            // Page 1 replaces the list and later pages append; a page shorter than 20 turns
            // load-more off, so 15 rows on page 1 are shown and paging stops.
            if (pageNum == 1) {
                if (data == null || data.isEmpty()) {
                    mCustomRefreshRecyclerView.showEmptyView();
                } else {
                    publicDataAdapter.refreshAdapter(data, true);
                    mCustomRefreshRecyclerView.showRecyclerView();
                    if (data.size() < pageSize) mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                }
            } else {
                mCustomRefreshRecyclerView.finishLoadMore();
                if (data == null || data.isEmpty()) {
                    ToastUtils.show("暂无更多");
                } else {
                    publicDataAdapter.refreshAdapter(data, false);
                    if (data.size() < pageSize) mCustomRefreshRecyclerView.setLoadMoreEnabled(false);
                }
            }
        }
    }

    @Override
    public void error(String s) {
        if (pageNum > 1) {
            pageNum--;
            mCustomRefreshRecyclerView.finishLoadMore();
        }
        // The error text is shown as a toast for every failure, page 1 included, while only later
        // pages step pageNum back.
        ToastUtils.show(s);
    }

    @Override
    public void onItemClick(BaseViewHolder helper, int position, PublicDataBean.DataBean itemData, Object type) {
        // A selected item is cleared and its row redrawn instead of being opened.
        if (itemData.isSelected()) {
            if (itemData.isSelected()) {
                itemData.setSelected(false);
            } else {
                itemData.setSelected(true);
            }
            publicDataAdapter.refreshAdapter(position);
        } else {
            // Opening a document needs a signed-in user; otherwise the login screen opens and
            // nothing else happens.
            if (!SystemUtil.isLogin()) {
                IntentUtils.getIntents().Intent(getActivity(), LoginActivity.class, null);
                return;
            }
            // Passes code "4", the item id and the stored user id to DotUtile.requestRetrofit
            // before opening the PDF screen.
            DotUtile.requestRetrofit("4", itemData.getId(), SpzUtils.getStringsUserId());
            Bundle bundle = new Bundle();
            // PDFActivity receives the id, file URL, title and author as strings in the bundle.
            bundle.putString("id", String.valueOf(itemData.getId()));
            bundle.putString("url", itemData.getFileUrl());
            bundle.putString("title", itemData.getTitle());
            bundle.putString("author", itemData.getAuthor());
            IntentUtils.getIntents().Intent(getActivity(), PDFActivity.class, bundle);
        }
    }

    @Override
    public void onItemLongClick(BaseViewHolder helper, int position, PublicDataBean.DataBean itemData, Object type) {

    }

    @Override
    public void onLoadMore() {
        pageNum++;
        getMedicalData();
    }

    @Override
    public void OnListener(int i) {
        // Switching category takes the id from data1 at the tapped index, and resetting pageNum to
        // 1 makes the reply replace the list.
        id = String.valueOf(data1.get(i).getId());
        pageNum = 1;
        getMedicalData();
        classificationConsultingAdapter.setI(i);
        // The list scrolls back to the top so the new category starts from its first row.
        mCustomRefreshRecyclerView.setRecyclerViewTop();
        // Load-more is turned on again because the previous category may have used up its pages
        // and disabled it.
        mCustomRefreshRecyclerView.setLoadMoreEnabled(true);
    }

    private void getMedicalData() {
        map.clear();
        // The body carries the category id with the page; the third load of a category sends its
        // classify with pageNum 3 and pageSize 20.
        map.put("classify", id);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        presenter.getpost("college/document/getByClassify", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), PublicDataBean.class);
    }

    @Override
    public int getLayout() {
        return R.layout.selerdata_layout;
    }
}
