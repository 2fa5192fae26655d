/*
 * Shows a bottom sheet that browses categories on two levels. A vertical list shows the top-level
 * groups, and an expandable list shows the sub-categories of the selected group. The constructor
 * sorts the groups in ascending firstIndex order, marks the first as selected and shows its
 * sub-list fully expanded. When the top-level adapter reports a new position through OnListener,
 * the expandable list switches to that group's sub-list. Ids chosen in the expandable list are
 * passed on to the listener set with setListener.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.home.SecondaryJournalLibraryAdapter;
import com.example.infoxmed_android.adapter.home.SubscribeCaseLevelOneAdapter;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.home.CategoryGroupListBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ClinicalCaseDialog extends BaseDialog implements SubscribeCaseLevelOneAdapter.onListener {
    private Context mContext;
    private RecyclerView mRecycleViewOne;
    private ExpandableListView mExpandableListView;
    private SecondaryJournalLibraryAdapter mSecondaryJournalLibraryAdapter;
    private List<CategoryGroupListBean.DataBean> mData;
    private SubscribeCaseLevelOneAdapter subscribeCaseLevelOneAdapter;
    private onListener listener;

    public ClinicalCaseDialog(Context context, List<CategoryGroupListBean.DataBean> data1) {
        super(context);
        mContext = context;
        // The list is kept by reference, so the sort below reorders the caller's list as well.
        mData=data1;
        initView();
    }

    private void initView() {
        ImageView imageView=mDialog.findViewById(R.id.iv_dismiss);
        mRecycleViewOne=mDialog.findViewById(R.id.recycleView_one);
        mExpandableListView=mDialog.findViewById(R.id.expandableListView);

        mRecycleViewOne.setLayoutManager( new LinearLayoutManager(mContext,RecyclerView.VERTICAL,false));

        // Sorts by firstIndex ascending. For example, values 3, 1, 2 become 1, 2, 3, so the group
        // with firstIndex 1 becomes item 0 and is selected.
        Collections.sort(mData, new Comparator<CategoryGroupListBean.DataBean>() {
            @Override
            public int compare(CategoryGroupListBean.DataBean o1, CategoryGroupListBean.DataBean o2) {
                return Integer.compare(o1.getFirstIndex(),o2.getFirstIndex());
            }
        });

        // An empty list makes get(0) throw, so at least one group is required.
        mData.get(0).setSelected(true);
        subscribeCaseLevelOneAdapter = new SubscribeCaseLevelOneAdapter(mContext, mData);
        subscribeCaseLevelOneAdapter.setListener(this);
        mRecycleViewOne.setAdapter(subscribeCaseLevelOneAdapter);


        // Returning true consumes every group click, so groups can't be collapsed by tapping. They
        // stay as expanded below.
        mExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });

        mSecondaryJournalLibraryAdapter = new SecondaryJournalLibraryAdapter(mContext, mData.get(0).getSubList());
        mExpandableListView.setAdapter(mSecondaryJournalLibraryAdapter);

        mSecondaryJournalLibraryAdapter.setListener(new SecondaryJournalLibraryAdapter.onListener() {
            @Override
            public void OnListener(int id) {
                if (listener!=null) listener.OnListener(id);

            }
        });

        // Every group is expanded in turn so that all child rows are visible at once.
        for (int i = 0; i < mData.get(0).getSubList().size(); i++) {
            mExpandableListView.expandGroup(i);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.clinicalcase_layout;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Called by the top-level adapter with the tapped position i. The same adapter is reused with
     * the new sub-list, and each of its groups is expanded again, because the expandable list does
     * not expand new groups by itself.
     */
    @Override
    public void OnListener(int i) {
        mSecondaryJournalLibraryAdapter.setSubList(mData.get(i).getSubList());
        for (int j = 0; j < mData.get(i).getSubList().size(); j++) {
            mExpandableListView.expandGroup(j);
        }
    }

    public interface onListener{
        void OnListener(int id);
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }
}
