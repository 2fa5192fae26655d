/*
 * Lets the user drill down a department tree in a bottom sheet and returns the path to the chosen
 * leaf. The vertical list shows one level of the tree, and the horizontal list above it is a
 * breadcrumb of the entries picked so far. Tapping an entry with children shows those children.
 * Tapping a leaf updates the breadcrumb and, half a second later, closes the sheet and hands the
 * breadcrumb to the listener. Tapping a breadcrumb cuts the path back to that entry and shows its
 * children again.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.chat.DeptTreeAdapter;
import com.example.infoxmed_android.adapter.home.chat.DeptTreeHintAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.lxj.xpopup.core.BottomPopupView;
import com.yf.module_data.home.ai.expert_insight.ChildrenBean;
import com.yf.module_data.home.ai.expert_insight.ChildrenHintBean;
import com.yf.module_data.home.ai.expert_insight.DeptTreeBean;

import java.util.ArrayList;
import java.util.List;

public class DepartmentLevelFilterPopupWinDown extends BottomPopupView implements BaseViewHolder.OnItemClickListener<ChildrenBean> {
    private DeptTreeHintAdapter deptTreeHintAdapter;
    /**
     * Breadcrumb path, root pick first; it is changed by both click handlers and handed to the
     * listener when a leaf is chosen.
     */
    private List<ChildrenHintBean> childrenHintBeanArrayList = new ArrayList<>();
    private RecyclerView recyclerView;
    private DeptTreeAdapter deptTreeAdapter;
    /**
     * Root level rebuilt from deptTreeBeanData; every depth lookup and breadcrumb id walk starts
     * here.
     */
    private List<ChildrenBean> childrenBeans;
    private List<DeptTreeBean.DataBean> deptTreeBeanData;

    public DepartmentLevelFilterPopupWinDown(@NonNull Context context, List<DeptTreeBean.DataBean> deptTreeBeanData) {
        super(context);
        this.deptTreeBeanData = deptTreeBeanData;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_reset = findViewById(R.id.tv_reset);
        //顶部提示
        recyclerView = findViewById(R.id.recyclerView);
        //科室树
        RecyclerView recyclerView1 = findViewById(R.id.recyclerView1);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        deptTreeAdapter = new DeptTreeAdapter(getContext(), R.layout.itme_dept_tree, null);
        recyclerView1.setAdapter(deptTreeAdapter);
        recyclerView1.addItemDecoration(new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, ContextCompat.getColor(getContext(), R.color.color_FFFFFF), ConvertUtils.dp2px(10)));
        childrenBeans = new ArrayList<>();
        // With null or empty data the tree list stays empty and no item, reset or breadcrumb
        // handler is attached, so deptTreeHintAdapter stays null.
        if (null != deptTreeBeanData && deptTreeBeanData.size() > 0) {
            for (int index = 0; index < deptTreeBeanData.size(); index++) {
                // Copies each top-level entry into a ChildrenBean so the root level has the same
                // type as the nested children lists.
                ChildrenBean childrenBean = new ChildrenBean();
                childrenBean.setId(deptTreeBeanData.get(index).getId());
                childrenBean.setLabel(deptTreeBeanData.get(index).getLabel());
                childrenBean.setChildren(deptTreeBeanData.get(index).getChildren());
                childrenBeans.add(childrenBean);
            }
            deptTreeAdapter.refreshAdapter(childrenBeans, true);
            deptTreeAdapter.setOnItemClickListener(this);
            deptTreeHintAdapter = new DeptTreeHintAdapter(null, getContext());
            recyclerView.setAdapter(deptTreeHintAdapter);
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnResetListener();
                        dismiss();
                    }
                }
            });
            //顶部提示
            deptTreeHintAdapter.setListener(new DeptTreeHintAdapter.onListener() {
                @Override
                public void OnListener(int position) {
                    for (int x = 0; x < childrenHintBeanArrayList.size(); x++) {
                        childrenHintBeanArrayList.get(x).setSelect(false);
                    }
                    // Marks only the tapped crumb selected and keeps it and the crumbs before it:
                    // with [A, B, C] and position 1, the path becomes [A, B].
                    childrenHintBeanArrayList.get(position).setSelect(true);
                    childrenHintBeanArrayList = childrenHintBeanArrayList.subList(0, position + 1);
                    deptTreeHintAdapter.setChildrenHintBeans(childrenHintBeanArrayList);
                    recyclerView.smoothScrollToPosition(position);
                    // Walks the ids from the root down to the tapped crumb and shows that crumb's
                    // children. A leaf crumb yields null or an empty list, so the tree list is
                    // left unchanged.
                    List<ChildrenBean> data = findNestedChildrenByIdList(childrenBeans, childrenHintBeanArrayList, position);
                    if (null != data && data.size() > 0) {
                        deptTreeAdapter.refreshAdapter(data, true);
                    }
                }
            });
        }
    }

    @Override
    public void onItemClick(BaseViewHolder holder, int position, ChildrenBean itemData, Object extra) {
        // An entry with children replaces the tree list with its children. A leaf keeps the
        // current list, so its siblings can still be tapped until the delayed close runs.
        if (itemData.getChildren() != null && itemData.getChildren().size() > 0) {
            List<ChildrenBean> childrenBeans = itemData.getChildren();
            deptTreeAdapter.refreshAdapter(childrenBeans, true);
        } else {
            // The delayed close runs after the breadcrumb update below, so the listener receives a
            // path that already ends with this leaf.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                    if (listener != null && childrenHintBeanArrayList != null && childrenHintBeanArrayList.size() > 0) {
                        listener.OnListener(childrenHintBeanArrayList);
                    }
                }
            }, 500);
        }
        if (recyclerView.getVisibility() == View.GONE) {
            recyclerView.setVisibility(View.VISIBLE);
        }
        for (int x = 0; x < childrenHintBeanArrayList.size(); x++) {
            childrenHintBeanArrayList.get(x).setSelect(false);
        }
        // Compares the tapped entry's depth from the root with the last breadcrumb index. If they
        // are equal, the tap is a sibling of the last pick and replaces it; otherwise it is
        // appended. Example: with path [A], tapping a child B of A (depth 1) gives 1 ≠ 0, so the
        // path becomes [A, B]. Tapping B's sibling leaf C then gives 1 = 1, so the path becomes
        // [A, C].
        if (findLevelInHierarchy(childrenBeans, itemData) == (childrenHintBeanArrayList.isEmpty() ? -1 : childrenHintBeanArrayList.size() - 1) && childrenHintBeanArrayList.size() - 1 != -1) {
            // The third argument is true when the entry has no children.
            childrenHintBeanArrayList.set(childrenHintBeanArrayList.size() - 1, new ChildrenHintBean(itemData.getId(), itemData.getLabel(), (itemData.getChildren() == null || itemData.getChildren().isEmpty())));
        } else {
            childrenHintBeanArrayList.add(new ChildrenHintBean(itemData.getId(), itemData.getLabel(), (itemData.getChildren() == null || itemData.getChildren().isEmpty())));
        }
        deptTreeHintAdapter.setChildrenHintBeans(childrenHintBeanArrayList);
        recyclerView.smoothScrollToPosition(childrenHintBeanArrayList.size() - 1);
    }

    @Override
    public void onItemLongClick(BaseViewHolder holder, int position, ChildrenBean itemData, Object extra) {

    }

    /**
     * Follows the ids idList[0..depth] from the root, stepping into each matched entry's children,
     * and returns the list under the last match. Returns null when idList is null or empty, or
     * when depth is outside 0..size-1. An id that is not found at a level is skipped, and the walk
     * stays on that level.
     */
    public static List<ChildrenBean> findNestedChildrenByIdList(List<ChildrenBean> childrenBeanList, List<ChildrenHintBean> idList, int depth) {
        if (idList == null || idList.isEmpty() || depth < 0 || depth >= idList.size()) {
            return null;
        }
        List<ChildrenBean> currentLevelChildren = childrenBeanList;
        for (int i = 0; i <= depth; i++) {
            ChildrenBean foundChild = findById(currentLevelChildren, idList.get(i).getId());
            if (foundChild != null) {
                currentLevelChildren = foundChild.getChildren();
            }
        }
        return currentLevelChildren;
    }

    /**
     * Linear search that returns the first entry with the id, or null when the list is null, empty
     * or has no match.
     */
    private static ChildrenBean findById(List<ChildrenBean> childrenBeanList, int id) {
        if (childrenBeanList == null || childrenBeanList.isEmpty()) {
            return null;
        }
        for (ChildrenBean child : childrenBeanList) {
            if (child.getId() == id) {
                return child;
            }
        }
        return null;
    }

    private int findLevelInHierarchy(List<ChildrenBean> childrenBeanList, ChildrenBean targetChild) {
        return findLevelInHierarchy(childrenBeanList, targetChild, 0);
    }

    /**
     * Depth-first search by id alone. It returns the level of the first pre-order match (0 for the
     * root list), or -1 when no entry has that id.
     */
    private int findLevelInHierarchy(List<ChildrenBean> childrenBeanList, ChildrenBean targetChild, int level) {
        if (childrenBeanList == null || childrenBeanList.isEmpty()) {
            return -1;
        }
        for (ChildrenBean child : childrenBeanList) {
            if (child.getId() == targetChild.getId()) {
                return level;
            }
            int result = findLevelInHierarchy(child.getChildren(), targetChild, level + 1);
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    public interface onListener {
        void OnListener(List<ChildrenHintBean> childrenHintBeanArrayList);

        void OnResetListener();
    }

    private onListener listener;

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_department_level_filter;
    }
}
