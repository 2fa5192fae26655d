/*
 * Feeds a two-level expandable list from MistakeGuipeiBean child entries: each entry in mChild is
 * one group, and the entries of its getChild() list are that group's rows. Group rows show the
 * name, a question count from getUserErrorCount and an open or down arrow matching the expanded
 * state. Child rows show the name and a bracketed count, and they hide their divider on the last
 * child. Tapping a child row's item_linear passes the group and child positions to the registered
 * onListener. setChild swaps the whole data list and refreshes.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.MistakeGuipeiBean;
import com.example.infoxmed_android.weight.AnimatedExpandableListView;

import java.util.List;

public class CollectTwoLevelAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private List<MistakeGuipeiBean.DataBean.ChildBeanXXX.ChildBeanXX> mChild;
    private onListener listener;

    public CollectTwoLevelAdapter(Context mContext, List<MistakeGuipeiBean.DataBean.ChildBeanXXX.ChildBeanXX> child) {
        this.mContext = mContext;
        this.mChild = child;
        this.mInflater = LayoutInflater.from(mContext);
    }

    /**
     * Replaces the held list reference rather than copying into it, then asks the list to redraw.
     */
    public void setChild(List<MistakeGuipeiBean.DataBean.ChildBeanXXX.ChildBeanXX> childX) {
        this.mChild = childX;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // A null list and an empty list both yield no groups.
        if (mChild != null && mChild.size() > 0) {
            return mChild.size();
        }
        return 0;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Only the group entry is null-checked; its getChild() list must be non-null, because
        // size() is called on it directly.
        if (mChild.get(groupPosition) != null && mChild.get(groupPosition).getChild().size() > 0) {
            return mChild.get(groupPosition).getChild().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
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

    /**
     * Ids come from getGroupId and getChildId, which return positions, so an id identifies a slot
     * in mChild rather than a particular bean.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        HodlerViewFather hodlerView = null;
        // Builds and tags a holder only for fresh views; recycled views reuse the tagged holder,
        // so the findViewById lookups run once per view.
        if (convertView == null) {
            hodlerView = new HodlerViewFather();
            convertView = mInflater.inflate(R.layout.item_three_level_father, parent, false);
            hodlerView.tv_title = convertView.findViewById(R.id.tv_title);
            hodlerView.tv_all_count = convertView.findViewById(R.id.tv_all_four_count);
            hodlerView.iv_open = convertView.findViewById(R.id.iv_open);
            hodlerView.iv_down = convertView.findViewById(R.id.iv_down);
            hodlerView.mView = convertView.findViewById(R.id.view);
            convertView.setTag(hodlerView);
        } else {
            hodlerView = (HodlerViewFather) convertView.getTag();
        }
        // Expanded groups show iv_open and collapsed ones show iv_down. Both icons are set on
        // every bind because a recycled view keeps the previous group's state.
        if (isExpanded) {
            hodlerView.iv_open.setVisibility(View.VISIBLE);
            hodlerView.iv_down.setVisibility(View.GONE);
        } else {
            hodlerView.iv_down.setVisibility(View.VISIBLE);
            hodlerView.iv_open.setVisibility(View.GONE);
        }
        hodlerView.tv_title.setText(mChild.get(groupPosition).getName());
        hodlerView.tv_all_count.setText("题目数量：" + mChild.get(groupPosition).getUserErrorCount());
        return convertView;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        HolderView holdersView = null;
        if (convertView == null) {
            holdersView = new HolderView();
            convertView = mInflater.inflate(R.layout.item_collecttwolevel, parent, false);
            holdersView.tv_title = convertView.findViewById(R.id.tv_title);
            holdersView.tv_count = convertView.findViewById(R.id.tv_count);
            holdersView.item_linear = convertView.findViewById(R.id.item_linear);
            holdersView.view = convertView.findViewById(R.id.view);

            convertView.setTag(holdersView);
        } else {
            holdersView = (HolderView) convertView.getTag();
        }
        holdersView.tv_title.setText(mChild.get(groupPosition).getChild().get(childPosition).getName());
        holdersView.tv_count.setText("（题目数量：" + mChild.get(groupPosition).getChild().get(childPosition).getUserErrorCount() + "）");
        // The divider is hidden only under the final child. With three children, childPosition 2
        // gives 2 + 1 == 3 and hides it, while positions 0 and 1 show it.
        if (childPosition + 1 == mChild.get(groupPosition).getChild().size()) {
            holdersView.view.setVisibility(View.GONE);
        } else {
            holdersView.view.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind so a recycled row reports its current positions. Taps
        // do nothing until setListener has supplied a listener.
        holdersView.item_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.OnListener(groupPosition, childPosition);
                }
            }
        });
        return convertView;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        /**
         * Receives the group position first and the child position second.
         */
        public void OnListener(int position, int poss);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    private class HodlerViewFather {
        TextView tv_title;
        TextView tv_all_count;
        ImageView iv_open;
        ImageView iv_down;
        View mView;
    }

    private class HolderView {
        TextView tv_title;
        TextView tv_count;
        LinearLayout item_linear;
        View view;
    }
}
