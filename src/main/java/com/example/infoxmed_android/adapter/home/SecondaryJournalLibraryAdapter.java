/*
 * Feeds an ExpandableListView with a two-level list. Each entry of subList becomes a group whose
 * header shows its key. Each element of that entry's value list becomes a child row showing a
 * second-level category name with its journal count in parentheses. Rows are recycled through
 * holders stored in the view tag, and setSubList swaps the backing list and triggers a redraw.
 * Tapping a child's title passes that child's id to the listener registered through setListener;
 * with no listener set, the tap does nothing.
 */
package com.example.infoxmed_android.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.CategoryGroupListBean;

import java.util.List;

/**
 * 描述:二级目录列表
 */
public class SecondaryJournalLibraryAdapter extends BaseExpandableListAdapter {


    private Context context;
    private List<CategoryGroupListBean.DataBean.SubListBean> subList;
    private LayoutInflater mInflater;
    /**
     * Optional callback; it is null until setListener is called and is checked before each use.
     */
    private onListener listener;

    public SecondaryJournalLibraryAdapter(Context context, List<CategoryGroupListBean.DataBean.SubListBean> subList) {
        this.context = context;
        this.subList = subList;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference without copying it; notifyDataSetChanged makes the list view
     * query the counts again and rebind the visible rows.
     */
    public void setSubList(List<CategoryGroupListBean.DataBean.SubListBean> subList) {
        this.subList = subList;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // Throws if subList is null, so the constructor and setSubList must be given a non-null
        // list.
        return subList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count for a group is the size of that entry's value list, so a null value list
        // would throw here.
        return subList.get(groupPosition).getValue().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position itself rather than the group's data; getChild, getGroupId and
        // getChildId likewise return plain positions.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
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
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HodlerViewFather hodler;
        // A null convertView means no row is being recycled, so the holder is built once and kept
        // in the view's tag; later binds skip findViewById.
        if (convertView == null) {
            hodler = new HodlerViewFather();
            convertView = mInflater.inflate(R.layout.journal_library_father_layout, parent, false);
            hodler.title = convertView.findViewById(R.id.title);
            convertView.setTag(hodler);
        } else {
            hodler = (HodlerViewFather) convertView.getTag();
        }
        hodler.title.setText(subList.get(groupPosition).getKey());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolderView holder;
        if (convertView == null) {
            holder = new HolderView();
            convertView = mInflater.inflate(R.layout.journal_library_child_layout, parent, false);
            holder.title =convertView.findViewById(R.id.title);
            holder.mView =convertView.findViewById(R.id.view);
            convertView.setTag(holder);
        } else {
            holder = (HolderView) convertView.getTag();
        }
        // Hides the divider on the last child of a group. For example, with 3 children only
        // childPosition 2 hides it. The else branch is needed because a recycled row may arrive
        // with the divider already hidden.
        if (childPosition + 1 == subList.get(groupPosition).getValue().size()) {
            holder.mView.setVisibility(View.GONE);
        } else {
            holder.mView.setVisibility(View.VISIBLE);
        }
        holder.title.setText(subList.get(groupPosition).getValue().get(childPosition).getSecondCategory()+ " " + "("+ subList.get(groupPosition).getValue().get(childPosition).getJournalCount()+")");
        // A new listener is attached on each bind so that a recycled row reports the child it
        // currently shows, not the one it showed before.
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes the child's id, not its position, even though the callback parameter
                    // is named position.
                    listener.OnListener(subList.get(groupPosition).getValue().get(childPosition).getId());
                }
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable through the list itself; taps are handled only by the
        // title's own click listener.
        return false;
    }

    private class HolderView {
        TextView title;
        View mView;
    }

    private class HodlerViewFather {
        TextView title;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(int position);
    }

}
