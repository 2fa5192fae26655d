/*
 * Lets the user pick documents from their collection folders while hosted by one of two
 * literature-selection activities. On load it requests the folder list, shows the folders in a
 * horizontal strip, and then requests the documents of the first folder; tapping another folder
 * requests that folder's documents instead. dataBeanListSelect is the fragment's record of what is
 * picked, matched by document id. The per-item add/remove callback updates it and reports to the
 * host activity, while the host can replace or edit it through the public methods or EventBus
 * messages. Each change rewrites the letMeSelect flag on the shown items (2 selected, 1 not) so
 * the adapter redraws them.
 */
package com.example.infoxmed_android.fragment.home.chart;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.chat.AiReviewWritingSelectionLiteratureActivity;
import com.example.infoxmed_android.activity.home.chat.PPTGeneratedSelectLiteratureActivity;
import com.example.infoxmed_android.adapter.DocumentAdapter;
import com.example.infoxmed_android.adapter.VideoRecenNewAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.FolderListBean;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.CustomRefreshRecyclerView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 选择文献（收藏）
 */
public class SelectDocumentCollectionFragment extends BasesFragment implements MyView {
    private CustomRefreshRecyclerView customRefreshRecyclerView;
    /**
     * The presenter reports both request types back through success(), which tells them apart by
     * bean class.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private VideoRecenNewAdapter mVideoRecenNewAdapter;
    private DocumentAdapter mDocumentAdapter;
    /**
     * Shared request parameters, reused by loadData and both folder-document requests, so a
     * request body reflects whatever was last put here.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Selected documents for the current host; it persists across folder switches, so selections
     * in one folder survive loading another.
     */
    private List<LiteratureBean.DataBean> dataBeanListSelect = new ArrayList<>();
    /**
     * Limit used by the PPT-activity branch and shown in the limit toast; setMaxSelection replaces
     * the default of 10.
     */
    private int MAX_SELECTION = 10;

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initViews(View rootView) {
        // Paired with the unregister in onDestroyView; the subscriber receives the add/remove
        // selection events handled by update().
        EventBus.getDefault().register(this);
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        customRefreshRecyclerView = rootView.findViewById(R.id.customRefreshRecyclerView);
        // The folder strip scrolls horizontally; the document list below uses the custom refresh
        // view with a vertical divider.
        LinearLayoutManager lManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(lManager);
        ItemDecorationPowerful decorationLine = new ItemDecorationPowerful(ItemDecorationPowerful.HORIZONTAL_DIV, getActivity().getColor(R.color.color_FFFFFF), PixelUtil.dip2px(getActivity(), 11), true);
        recyclerView.addItemDecoration(decorationLine);
        mVideoRecenNewAdapter = new VideoRecenNewAdapter(getActivity(), null);
        mVideoRecenNewAdapter.setListener(new VideoRecenNewAdapter.onListener() {
            @Override
            public void OnListener(String position) {
                // The callback argument is the folder name, despite the parameter name; clearing
                // first drops any keys left from an earlier request.
                map.clear();
                map.put("category", 1);
                map.put("folderName", position);
                JSONObject jsonObject = new JSONObject(map);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
                presenter.getpost("system/collect/getFolderCollectList", body, LiteratureBean.class);
            }
        });
        recyclerView.setAdapter(mVideoRecenNewAdapter);
        mDocumentAdapter = new DocumentAdapter(getActivity(), R.layout.item_homeliterature, null);
        mDocumentAdapter.setOnItemClickListener(new BaseViewHolder.OnItemClickListener<LiteratureBean.DataBean>() {
            @Override
            public void onItemClick(BaseViewHolder holder, int position, LiteratureBean.DataBean itemData, Object bean) {
                // Opening the detail page requires a logged-in user; otherwise the tap does
                // nothing here.
                if (isLogin()) {
                    IntentUtils.getIntents().toDocumentDetailsActivity(getActivity(), String.valueOf(itemData.getId()), null);
                }
            }

            @Override
            public void onItemLongClick(BaseViewHolder holder, int position, LiteratureBean.DataBean itemData, Object bean) {

            }
        });
        mDocumentAdapter.setSeeListener(new DocumentAdapter.onSeeListener() {
            // 缓存当前 Activity 实例
            private AiReviewWritingSelectionLiteratureActivity aiActivity;
            private PPTGeneratedSelectLiteratureActivity aiActivity1;

            @Override
            public void OnSeeListener(int position, int selectType) {
                // 添加空值检查
                if (dataBeanListSelect == null || mDocumentAdapter.getDataList() == null) return;
                // Guards against a stale position after the list was replaced by another folder's
                // documents.
                if (position >= mDocumentAdapter.getDataList().size()) return;

                LiteratureBean.DataBean itemData = mDocumentAdapter.getDataList().get(position);
                // The id is the matching key for both removal from the selection and the notice
                // sent to the activity.
                int itemId = itemData.getId(); // 提前获取ID

                FragmentActivity activity = getActivity();
                // Only these two host types are handled; under any other activity the add/remove
                // buttons change nothing.
                if (activity instanceof AiReviewWritingSelectionLiteratureActivity) {
                    AiReviewWritingSelectionLiteratureActivity activitys = (AiReviewWritingSelectionLiteratureActivity) activity;
                    aiActivity = activitys;
                    if (aiActivity == null) return; // 双重检查

                    // selectType 1 asks to add the item, 2 asks to remove it; the limit is judged
                    // by the activity's own count, not by this fragment's list size.
                    if (selectType == 1) {
                        // 检查是否已选满 10 个文献
                        if (aiActivity.getSelectNumber() < 10) {
                            // 添加未选择的文献
                            if (!dataBeanListSelect.contains(itemData)) {
                                dataBeanListSelect.add(itemData);
                                // 2 marks the item as selected; refreshing only this position
                                // redraws its button state.
                                itemData.setLetMeSelect(2);
                                mDocumentAdapter.refreshAdapter(position);
                                // 将 dataBeanListSelect 传给 Activity
                                aiActivity.addSelectData(dataBeanListSelect);
                                // 埋点统计
                                DotUtile.addUserUA(getContext(), "AI$012$010");
                            }
                        } else {
                            // 提示已达到最大选择数
                            ToastUtils.show("最大选择" + MAX_SELECTION + "篇");
                        }
                    } else if (selectType == 2) {
                        // 移除已选文献
                        if (dataBeanListSelect.removeIf(item -> item.getId() == itemId)) {
                            // 更新选择状态
                            itemData.setLetMeSelect(1); // 设置为未选择
                            mDocumentAdapter.refreshAdapter(position);
                            // 通知 Activity 移除该文献
                            aiActivity.removeSelectData(itemId);
                        }
                    }
                } else if (activity instanceof PPTGeneratedSelectLiteratureActivity) {
                    PPTGeneratedSelectLiteratureActivity activitys = (PPTGeneratedSelectLiteratureActivity) activity;
                    aiActivity1 = activitys;
                    if (aiActivity1 == null) return; // 双重检查

                    if (selectType == 1) {
                        // 检查是否选择满 MAX_SELECTION 个文献
                        if (aiActivity1.getSelectNumber() < MAX_SELECTION) {
                            // 添加未选择的文献
                            if (!dataBeanListSelect.contains(itemData)) {
                                dataBeanListSelect.add(itemData);
                                itemData.setLetMeSelect(2);
                                mDocumentAdapter.refreshAdapter(position);
                                // 将 dataBeanListSelect 传给 Activity
                                aiActivity1.addSelectData(dataBeanListSelect);
                                // 埋点统计
                                DotUtile.addUserUA(getContext(), "AI$012$010");
                            }
                        } else {
                            // 提示已达到最大选择数
                            ToastUtils.show("最大选择" + MAX_SELECTION + "篇");
                        }
                    } else if (selectType == 2) {
                        // 移除已选文献
                        if (dataBeanListSelect.removeIf(item -> item.getId() == itemId)) {
                            // 更新选择状态
                            itemData.setLetMeSelect(1); // 设置为未选择
                            mDocumentAdapter.refreshAdapter(position);
                            // 通知 Activity 移除该文献
                            aiActivity1.removeSelectData(itemId);
                        }
                    }
                }
            }
        });
        // Refresh and paging are both turned off, so each folder's documents arrive as one full
        // list.
        customRefreshRecyclerView.setRefreshing(false);
        customRefreshRecyclerView.setLoadMoreEnabled(false);
        customRefreshRecyclerView.setItemDecoration(RecyclerView.VERTICAL, getActivity().getColor(R.color.color_F5F7FB), PixelUtil.dip2px(getActivity(), 10));
        customRefreshRecyclerView.setAdapter(mDocumentAdapter);
    }

    /**
     * Changes the cap only for later add requests; items already selected stay selected.
     */
    public void setMaxSelection(int selection) {
        MAX_SELECTION = selection;
    }


    @Override
    public void loadData() {

        // On a first call, before any folder has been tapped, the map is empty and Gson serializes
        // it as an empty JSON object.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        presenter.getpost("system/collect/getFolderList", body, FolderListBean.class);
    }

    @Override
    public void success(Object bean) {
        if (bean instanceof FolderListBean) {
            FolderListBean documentCollectionBean = (FolderListBean) bean;
            // With no folders, no document request is made and the document list keeps its current
            // state.
            if (documentCollectionBean.getData() == null || documentCollectionBean.getData().isEmpty()) return;
            List<FolderListBean.DataBean> data = documentCollectionBean.getData();
            mVideoRecenNewAdapter.setData1(data);
            map.clear();
            map.put("category", 1);
            // The first folder is loaded by default so the list is filled without a tap.
            map.put("folderName", data.get(0).getFolderName());
            JSONObject jsonObject = new JSONObject(map);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(jsonObject));
            presenter.getpost("system/collect/getFolderCollectList", body, LiteratureBean.class);
        } else if (bean instanceof LiteratureBean) {
            LiteratureBean literatureBean = (LiteratureBean) bean;
            List<LiteratureBean.DataBean> data = literatureBean.getData();
            // An empty folder shows the empty view and leaves the adapter's old data untouched.
            if (data == null || data.isEmpty()) {
                customRefreshRecyclerView.showEmptyView();
                return;
            }
            // Flags are recomputed from ids because each response brings new objects; for example,
            // with ids 3 and 7 selected and a folder holding 3 and 5, item 3 gets 2 and item 5
            // gets 1.
            if (!dataBeanListSelect.isEmpty()) {
                for (LiteratureBean.DataBean dataBean : data) {
                    // 判断当前dataBean是否在dataBeanListSelect中
                    boolean isSelected = dataBeanListSelect.stream()
                            .anyMatch(selectedData -> selectedData.getId() == (dataBean.getId()));
                    // 设置LetMeSelect属性
                    dataBean.setLetMeSelect(isSelected ? 2 : 1);
                }
            } else {
                // With nothing selected every item is reset to 1, so flags from the server
                // response do not leak into the display.
                for (LiteratureBean.DataBean dataBean : data) {
                    dataBean.setLetMeSelect(1);
                }
            }
            mDocumentAdapter.refreshAdapter(data, true);
            customRefreshRecyclerView.showRecyclerView();
            customRefreshRecyclerView.setLoadMoreEnabled(false);
        }
    }

    @Override
    public void error(String message) {

    }

    // 更新选中状态
    @SuppressLint("NotifyDataSetChanged")
    public void updateSelectData(List<LiteratureBean.DataBean> selectedItems) {
        // 更新dataBeanListSelect
        dataBeanListSelect.clear();
        // The caller's list becomes the full selection; items not in it are unselected below.
        dataBeanListSelect.addAll(selectedItems);

        // 更新当前列表的选中状态
        for (LiteratureBean.DataBean item : mDocumentAdapter.getDataList()) {
            // 设置选中状态
            item.setLetMeSelect(dataBeanListSelect.stream()
                    .anyMatch(selected -> selected.getId() == (item.getId())) ? 2 : 1);
            // Every item's flag is rewritten before the redraw is shown, so items outside the new
            // selection lose their mark.
            mDocumentAdapter.notifyDataSetChanged();
        }
    }

    // 清空选择
    @SuppressLint("NotifyDataSetChanged")
    public void clearSelection() {
        // The list may be null before any folder documents arrive; the selection is cleared either
        // way.
        List<LiteratureBean.DataBean> dataList = mDocumentAdapter.getDataList();
        if (dataList != null) {
            for (LiteratureBean.DataBean item : dataList) {
                item.setLetMeSelect(1); // 设置为未选状态
            }
        }
        dataBeanListSelect.clear();
        mDocumentAdapter.notifyDataSetChanged();
    }


    @Override
    public int getLayout() {
        return R.layout.layout_select_document_collection;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messtageEvent) {
        // Events with other ids are ignored.
        switch (messtageEvent.getId()) {
            case EventBusCode.REVIEW_WRITING_MODIFICATION_SELECTING_LITERATURE:
                // 添加数据会调用此方法
                if (!isDataExist(messtageEvent.getMessages())) {
                    LiteratureBean.DataBean itemData = (LiteratureBean.DataBean) messtageEvent.getObject();
                    dataBeanListSelect.add(itemData);
                    updateSelectionStatus();
                }
                break;
            case EventBusCode.REVIEW_WRITING_MODIFICATION_SELECTING_REMOVE_LITERATURE:
                // 删除数据会调用此方法
                int idToRemove = messtageEvent.getMessages();
                // Only a successful removal triggers a redraw; an unknown id leaves the list as it
                // is.
                if (removeDataById(idToRemove)) {
                    updateSelectionStatus();
                }
                break;
        }
    }

    // 判断 ID 是否在 dataBeanListSelect 中存在
    private boolean isDataExist(int id) {
        // Linear scan by id; the list holds only the current selection.
        for (LiteratureBean.DataBean dataBean : dataBeanListSelect) {
            if (dataBean.getId() == id) {
                return true;
            }
        }
        return false;
    }

    // 从 dataBeanListSelect 中删除指定 ID 的数据
    private boolean removeDataById(int id) {
        Iterator<LiteratureBean.DataBean> iterator = dataBeanListSelect.iterator();
        while (iterator.hasNext()) {
            LiteratureBean.DataBean dataBean = iterator.next();
            if (dataBean.getId() == id) {
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop; only the first matching entry is removed.
                iterator.remove(); // 删除指定数据
                return true;
            }
        }
        return false;
    }

    // 更新选中状态的方法
    @SuppressLint("NotifyDataSetChanged")
    private void updateSelectionStatus() {
        // Collecting the ids into a set makes each per-item check a constant-time lookup instead
        // of a scan of the selection.
        Set<Integer> selectedIds = new HashSet<>();
        for (LiteratureBean.DataBean selectedItem : dataBeanListSelect) {
            selectedIds.add(selectedItem.getId());
        }

        for (LiteratureBean.DataBean item : mDocumentAdapter.getDataList()) {
            item.setLetMeSelect(selectedIds.contains(item.getId()) ? 2 : 1);
        }
        // One full redraw after all flags are set.
        mDocumentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // The check prevents EventBus from throwing when the fragment was never registered or is
        // already unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
