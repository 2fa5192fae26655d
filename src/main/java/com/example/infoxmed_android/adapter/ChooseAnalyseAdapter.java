/*
 * Drives an expandable list in which each group is one day from the data list and has exactly one
 * child row, which holds a two-column grid of that day's sub-items. Selection state lives only in
 * each SubListBean's sel flag, and the grid's ChooseAnalyseChildAdapter gets the same sub-list, so
 * both adapters read and write the same flags. When mIsOnclick is true, each group's select-all
 * icon shows whether every sub-item is selected and reports taps through onSjChecked. A tap in the
 * grid refreshes this adapter, so the group icon catches up, and then forwards onChildChecked.
 * SjSelected sets a whole group's flags at once but does not redraw anything itself.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.ChooseAnalyseBean;

import java.util.List;

public class ChooseAnalyseAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ChooseAnalyseBean.DataBean> dataBeans;
    private boolean mIsOnclick;
    private LayoutInflater mInflater;
    private ChooseAnalyseChildAdapter chooseAnalyseChildAdapter;

    public ChooseAnalyseAdapter(Context context, List<ChooseAnalyseBean.DataBean> dataBeans, boolean isOnclick) {
        this.context = context;
        this.dataBeans = dataBeans;
        mIsOnclick = isOnclick;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return dataBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per group, whatever the number of sub-items, because that single child
        // view hosts the whole grid built in getChildView.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position itself rather than a data object, and getChild returns the constant
        // 1, so callers cannot get beans through these methods.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return 1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not reported as stable across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HodlerViewFather hodlerViewFather;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_choose_analyse_father, parent, false);
            hodlerViewFather = new HodlerViewFather();
            hodlerViewFather.mTvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            hodlerViewFather.imageView = (ImageView) convertView.findViewById(R.id.id_iv_indicator);
            hodlerViewFather.mLinItem = (LinearLayout) convertView.findViewById(R.id.lin_item);
            hodlerViewFather.mIvSelectAll = (ImageView) convertView.findViewById(R.id.iv_select_all);
            convertView.setTag(hodlerViewFather);
        } else {
            hodlerViewFather = (HodlerViewFather) convertView.getTag();
        }
        hodlerViewFather.mTvTitle.setText("【" + dataBeans.get(groupPosition).getDay() + "】");
        if (mIsOnclick) {
            // The icon is filled only when isAllSjselected finds no unselected sub-item. Because
            // it is set on every bind, a recycled row never keeps another group's state.
            if (!isAllSjselected(groupPosition)) {
                hodlerViewFather.mIvSelectAll.setBackgroundResource(R.mipmap.icon_dimension_selection);

            } else {
                hodlerViewFather.mIvSelectAll.setBackgroundResource(R.mipmap.icon_dimension_selection_yes);

            }

            // A new listener is attached on each bind so that it captures this bind's
            // groupPosition. A recycled view therefore reports the group it currently shows.
            hodlerViewFather.mIvSelectAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnListener != null) {
                        mOnListener.onSjChecked(groupPosition);
                    }

                }
            });
        }
        // The indicator's selected state follows the expansion flag, so a state-based drawable on
        // it can show open or closed.
        hodlerViewFather.imageView.setSelected(isExpanded);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolderView holderView;
        if (convertView == null) {
            holderView = new HolderView();
            convertView = mInflater.inflate(R.layout.item_choose_analyse_child, parent, false);
            holderView.mRecycle = (RecyclerView) convertView.findViewById(R.id.recycle);
            convertView.setTag(holderView);
        } else {
            holderView = (HolderView) convertView.getTag();
        }
        // A fresh layout manager and child adapter are made on every bind, so the grid always
        // shows the current group's sub-list. The chooseAnalyseChildAdapter field only keeps the
        // adapter from the latest bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
        holderView.mRecycle.setLayoutManager(gridLayoutManager);
        chooseAnalyseChildAdapter=new ChooseAnalyseChildAdapter(context, dataBeans.get(groupPosition).getSubList(), mIsOnclick);
        holderView.mRecycle.setAdapter(chooseAnalyseChildAdapter);
        if (mIsOnclick) {
            chooseAnalyseChildAdapter.mOnListener(new ChooseAnalyseChildAdapter.OnListener() {
                @Override
                public void onChecked(int position) {
                    // Redraws every group so the select-all icon reflects the toggled flag. This
                    // also rebinds the visible child rows, which rebuilds their grid adapters.
                    notifyDataSetChanged();
                    if (mOnListener != null) {
                        // childPosition is always 0 here because each group has a single child,
                        // and the tapped grid position is not passed on.
                        mOnListener.onChildChecked(groupPosition, childPosition);
                    }
                }
            });
        }
        return convertView;


    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Stops at the first unselected sub-item. For sel flags [true, false, true] it returns false
     * at the second item, and an empty sub-list returns true because the loop never runs.
     */
    public boolean isAllSjselected(int position) {
        boolean isAll = true;
        List<ChooseAnalyseBean.DataBean.SubListBean> subList = dataBeans.get(position).getSubList();
        for (ChooseAnalyseBean.DataBean.SubListBean sub : subList) {
            if (sub.isSel() == false) {
                isAll = false;
                break;
            }
        }
        return isAll;
    }

    /**
     * Sets every sub-item's sel to the opposite of isAll: true clears the whole group and false
     * selects all of it. No notify is issued here, so the views change only after the caller
     * refreshes the adapter.
     */
    public void SjSelected(int position, boolean isAll) {
        List<ChooseAnalyseBean.DataBean.SubListBean> subList = dataBeans.get(position).getSubList();
        for (int i = 0; i < subList.size(); i++) {
            subList.get(i).setSel(!isAll);
        }
    }

    private class HodlerViewFather {
        TextView mTvTitle;
        ImageView imageView;
        LinearLayout mLinItem;
        ImageView mIvSelectAll;

    }

    private class HolderView {
        RecyclerView mRecycle;
    }


    /**
     * Only one listener is held at a time. It is set through the mOnListener method, and a null
     * value makes both callbacks silently skipped.
     */
    public OnListener mOnListener;


    public void mOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }


    public interface OnListener {

        void onChildChecked(int groupPosition, int childPosition);


        void onSjChecked(int groupPosition);

    }


}
