/*
 * Fills a vertical list with the pharmacopoeia children passed to newInstance, using an adapter
 * built in loadData.
 */
package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.SecondaryAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.PharmacopoeiaBean;

import java.io.Serializable;
import java.util.List;

/**
 * Shows the children of one pharmacopoeia category. The list comes through the arguments, so a
 * re-created fragment still has it.
 */
public class PharmacopoeiaFragment extends BasesFragment {

    private RecyclerView rvSecondaryClassification;
    private SecondaryAdapter secondaryAdapter;
    private List<PharmacopoeiaBean.DataBean.ChildrenBean> mChildren;

    public static PharmacopoeiaFragment newInstance(List<PharmacopoeiaBean.DataBean.ChildrenBean> children) {
        Bundle bundle = new Bundle();
        // The cast requires the caller's list to be Serializable, because the bundle stores it
        // that way.
        bundle.putSerializable("children", (Serializable) children);
        PharmacopoeiaFragment fragment = new PharmacopoeiaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initViews(View view) {
        rvSecondaryClassification = view.findViewById(R.id.rv_secondary_classification);
        rvSecondaryClassification.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    public int getLayout() {
        return R.layout.layout_pharmacopoeuaia;
    }

    @Override
    public void loadData() {
        // The unchecked cast relies on newInstance having stored a list of ChildrenBean.
        mChildren = (List<PharmacopoeiaBean.DataBean.ChildrenBean>) getArguments().getSerializable("children");
        // The list must not be empty, since the first child's type is read and passed to the
        // adapter.
        secondaryAdapter = new SecondaryAdapter(getActivity(), mChildren.get(0).getType(), mChildren);
        rvSecondaryClassification.setAdapter(secondaryAdapter);

    }
}
