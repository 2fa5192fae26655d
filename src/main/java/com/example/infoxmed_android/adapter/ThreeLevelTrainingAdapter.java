/*
 * Feeds an AnimatedExpandableListView with training groups and their child items. Each group and
 * each child shows answered versus available questions, plus an accuracy figure from PercentUtil.
 * Group rows switch between open, down and continue icons based on expansion state and the group's
 * isContinue flag. Child rows mark every child except the first with the vip icon, show a continue
 * icon, and hide the divider on a group's last child. A tap on a child's continue icon calls
 * OnGetWith, while a tap on the child row calls OnListener with both positions and the child bean.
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
import com.example.infoxmed_android.bean.HomeTrainingAssessmentBean;
import com.example.infoxmed_android.util.PercentUtil;
import com.example.infoxmed_android.weight.AnimatedExpandableListView;

import java.util.List;

public class ThreeLevelTrainingAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private Context mContext;
    /**
     * getGroupCount treats null or empty as zero groups. setChild swaps this reference and redraws
     * the whole list.
     */
    private List<HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto>     mChild;     // 大标题集合
    private LayoutInflater         mInflater;
    private onListener listener;

    // 构造方法， 获取上下文的
    public ThreeLevelTrainingAdapter(Context context, List<HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto> list) {
        this.mContext = context;
        this.mChild = list; // 初始化数据
        mInflater = LayoutInflater.from(context);
    }

    public void setChild(List<HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto> mChild) {
        this.mChild = mChild;
        notifyDataSetChanged();
    }

    // 获取大标题的数量
    @Override
    public int getGroupCount() {
        if (mChild != null && mChild.size() > 0) {
            return mChild.size();
        }
        return 0;
    }

    // 获取大标题的任意一项数据
    @Override
    public Object getGroup(int groupPosition) {
        // Returns the boxed position rather than the data item, and getChild does the same.
        // Callers that need data must read mChild directly.
        return groupPosition;
    }

    // 获取小标题的任意一行数据
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    // 获取大标题任意一行的ID
    @Override
    public long getGroupId(int groupPosition) {
        // IDs are the positions themselves. Because hasStableIds returns true, the list uses a
        // group's or child's position as its identity.
        return groupPosition;
    }

    // 获取小标题任意一行的ID
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    // 获取大标题的视图
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // Reuses the recycled group view and the holder stored in its tag; only a fresh view is
        // inflated and looked up.
        HodlerViewFather hodlerView;
        if (convertView == null) {
            hodlerView = new HodlerViewFather();
            convertView = mInflater
                    .inflate(R.layout.item_three_level_father, parent, false);
            hodlerView.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            hodlerView.tv_all_count = (TextView) convertView.findViewById(R.id.tv_all_four_count);

            hodlerView.iv_open = (ImageView) convertView.findViewById(R.id.iv_open);
            hodlerView.iv_down = (ImageView) convertView.findViewById(R.id.iv_down);
            hodlerView.iv_get_with = (ImageView) convertView.findViewById(R.id.iv_get_with);

            hodlerView.tv_rate_accuracy = (TextView) convertView.findViewById(R.id.tv_rate_accuracy);
            hodlerView.mView = convertView.findViewById(R.id.view);
            convertView.setTag(hodlerView);
        } else {
            hodlerView = (HodlerViewFather) convertView.getTag();
        }

        // 判断是否已经打开列表
        if (isExpanded) {
            hodlerView.iv_open.setVisibility(View.VISIBLE);
            hodlerView.iv_down.setVisibility(View.GONE);
            hodlerView.iv_get_with.setVisibility(View.GONE);
        } else {
            hodlerView.iv_open.setVisibility(View.GONE);
            if (mChild.get(groupPosition).isContinue()) {
                hodlerView.iv_get_with.setVisibility(View.VISIBLE);
                hodlerView.iv_down.setVisibility(View.GONE);
            } else {
                hodlerView.iv_get_with.setVisibility(View.GONE);
                hodlerView.iv_down.setVisibility(View.VISIBLE);
            }
        }
        // getmFourCount is the group's total question count. getCount is the number answered,
        // meaning correct plus incorrect.
        int getmFourCount = mChild.get(groupPosition).getmFourCount();
        int getCorrectCount = mChild.get(groupPosition).getCorrectCount();
        int getCount = mChild.get(groupPosition).getCorrectCount() + mChild.get(groupPosition).getIncorrectCount();
        hodlerView.tv_title.setText(mChild.get(groupPosition).getName());

        // A group with no questions gets a grey title and the item_three_level2 background. Any
        // other group gets a blue title and item_three_level.
        if (getmFourCount == 0) {
            hodlerView.tv_title.setTextColor(mContext.getColor(R.color.color_666666));
            hodlerView.mView.setBackgroundResource(R.drawable.item_three_level2);

        } else {
            hodlerView.tv_title.setTextColor(mContext.getColor(R.color.color_4B639F));
            hodlerView.mView.setBackgroundResource(R.drawable.item_three_level);

        }

        // The zero check avoids calling PercentUtil with a zero denominator. For 3 correct and 1
        // incorrect, it calls PercentUtil.get(3, 4).
        if (getCount != 0) {
            hodlerView.tv_rate_accuracy.setText("(正确率" + PercentUtil.get(getCorrectCount, getCount) + ")");
        } else {
            hodlerView.tv_rate_accuracy.setText("(正确率0%)");
        }
        hodlerView.tv_rate_accuracy.setVisibility(View.VISIBLE);
        // With 4 answered out of 10, the text reads "已做4题/共有10题".
        hodlerView.tv_all_count.setText("已做" + (getCount) + "题/" + "共有" + getmFourCount + "题");
        return convertView;
    }

    //获取小标题收起项的视图
    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Uses the same tag-based reuse as getGroupView, but with the child layout.
        HolderView hodler;
        if (convertView == null) {
            hodler = new HolderView();
            convertView = mInflater
                    .inflate(R.layout.item_three_level_child, parent, false);
            hodler.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            hodler.iv_vip = (ImageView) convertView.findViewById(R.id.iv_vip);
            hodler.tv_count = (TextView) convertView.findViewById(R.id.tv_count);
            hodler.item_linear = (LinearLayout) convertView.findViewById(R.id.item_linear);
            hodler.iv_get_with = (ImageView) convertView.findViewById(R.id.iv_get_with);
            hodler.view = convertView.findViewById(R.id.view);
            convertView.setTag(hodler);
        } else {
            hodler = (HolderView) convertView.getTag();
        }
        hodler.tv_title.setText(mChild.get(groupPosition).getChild().get(childPosition).getLevel4());
        int getCorrectCount = mChild.get(groupPosition).getChild().get(childPosition).getCorrectCount();
        int getCount = mChild.get(groupPosition).getChild().get(childPosition).getCorrectCount()
                + mChild.get(groupPosition).getChild().get(childPosition).getIncorrectCount();
        int getmItemCount = mChild.get(groupPosition).getChild().get(childPosition).getmItemCount();
        // A child with no questions gets a grey title; otherwise the title is black.
        if (getmItemCount == 0) {
            hodler.tv_title.setTextColor(mContext.getColor(R.color.color_666666));
        } else {
            hodler.tv_title.setTextColor(mContext.getColor(R.color.color_000000));
        }
        // With nothing answered the first figure is the correct count, otherwise it is the
        // answered count. Correct 3, incorrect 1 and 10 items give "(4/10  正确率" plus
        // PercentUtil.get(3, 4) and ")".
        if (getCount == 0) {
            hodler.tv_count.setText("(" + getCorrectCount + "/" + getmItemCount + "" + "  正确率0%)");
        } else if (getCount != 0) {
            hodler.tv_count.setText("(" + getCount + "/" + getmItemCount + "" + "  正确率" + PercentUtil.get(getCorrectCount, getCount) + ")");
        }
        // Every child except the first in its group shows the vip icon.
        if (childPosition > 0) {
            hodler.iv_vip.setVisibility(View.VISIBLE);
        } else {
            hodler.iv_vip.setVisibility(View.GONE);
        }
        if (mChild.get(groupPosition).getChild().get(childPosition).isContinue()) {
            hodler.iv_get_with.setVisibility(View.VISIBLE);
        } else {
            hodler.iv_get_with.setVisibility(View.GONE);
        }
        // Listeners are reassigned on every bind because a reused view may come from another
        // position. OnGetWith carries no position.
        hodler.iv_get_with.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnGetWith();
                }
            }
        });

        // Hides the divider under the group's last child, for example index 2 of a 3-child group.
        if (childPosition + 1 == mChild.get(groupPosition).getChild().size()) {
            hodler.view.setVisibility(View.GONE);
        } else {
            hodler.view.setVisibility(View.VISIBLE);
        }
        // The callback receives the positions captured when this view was bound, together with
        // that child's bean.
        hodler.item_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnListener(groupPosition, childPosition, mChild.get(groupPosition).getChild().get(childPosition));
                }
            }
        });
        return convertView;
    }

    //获取小标题收起的数量
    @Override
    public int getRealChildrenCount(int groupPosition) {
        // A group whose child list is empty reports zero children.
        if (mChild.get(groupPosition) != null && mChild.get(groupPosition).getChild().size() > 0) {
            return mChild.get(groupPosition).getChild().size();
        }
        return 0;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child row clicks are delivered.
        return true;
    }

    //大标题父类设置
    private class HodlerViewFather {
        private TextView tv_title;         //大标题
        private TextView tv_all_count;  //做题总数；
        private TextView tv_rate_accuracy;  //正确率；
        private ImageView iv_open;
        private ImageView iv_down;
        private ImageView iv_get_with;
        /**
         * Background view that switches between item_three_level and item_three_level2 according
         * to the group's question count.
         */
        private View mView;
    }

    //小标题子类设置
    private class HolderView {
        private TextView tv_title;         //小标题
        private ImageView iv_vip;
        private TextView tv_count;
        private LinearLayout item_linear;
        private ImageView iv_get_with;
        /**
         * Divider that is hidden under the last child of each group.
         */
        private View view;
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        public void OnGetWith();

        public void OnListener(int groupPosition, int childPosition, HomeTrainingAssessmentBean.DataDTO.ChildDTO.childdto.childDTO bean);
    }
}
