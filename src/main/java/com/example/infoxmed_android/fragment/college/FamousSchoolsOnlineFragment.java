/*
 * Builds a fixed list of ten school entries, each an icon URL, a name and a motto, in memory and
 * shows them in a vertical RecyclerView with a tinted 10dp gap between rows. No request is made:
 * everything happens in initViews and loadData is left empty, so the list never changes after the
 * view is built.
 */
package com.example.infoxmed_android.fragment.college;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.college.FamousSchoolsOnlineAdapter;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.college.FamousSchoolsOnlineListBean;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;

import java.util.ArrayList;
import java.util.List;

public class FamousSchoolsOnlineFragment extends BasesFragment {

    /**
     * Backing list handed to the adapter; it is filled once in initViews and not changed
     * afterwards, so the adapter reads a fixed ten-entry list.
     */
    private List<FamousSchoolsOnlineListBean> famousSchoolsOnlineListBeanList;
    private RecyclerView mRecyclerView;

    @Override
    public void initViews(View view) {
        // A new list is created on each initViews call, so building the view again does not
        // duplicate the entries.
        famousSchoolsOnlineListBeanList = new ArrayList<FamousSchoolsOnlineListBean>();
        famousSchoolsOnlineListBeanList.add(new FamousSchoolsOnlineListBean("https://img.media-cdn.example/icon_big_profile_picture1.png", "Harvard University", "Veritas"));
        famousSchoolsOnlineListBeanList.add(new FamousSchoolsOnlineListBean("https://img.media-cdn.example/icon_big_profile_picture2.png", "Johns Hopkins University", "Veritas vos Liberabit"));
        famousSchoolsOnlineListBeanList.add(new FamousSchoolsOnlineListBean("https://img.media-cdn.example/icon_big_profile_picture3.png", "Stanford University", "The Wind of Freedom Blows"));
        famousSchoolsOnlineListBeanList.add(new FamousSchoolsOnlineListBean("https://img.media-cdn.example/icon_big_profile_picture4.png", "University of California, San Francisco", "Let There Be Light"));
        famousSchoolsOnlineListBeanList.add(new FamousSchoolsOnlineListBean("https://img.media-cdn.example/icon_big_profile_picture5.png", "University of Toronto", "As a Tree Through the Ages"));
        famousSchoolsOnlineListBeanList.add(new FamousSchoolsOnlineListBean("https://img.media-cdn.example/icon_big_profile_picture6.png", "University of Washington", "Lux Sit"));
        famousSchoolsOnlineListBeanList.add(new FamousSchoolsOnlineListBean("https://img.media-cdn.example/icon_big_profile_picture7.png", "University of Pennsylvania", "Laws without Morals are …"));
        famousSchoolsOnlineListBeanList.add(new FamousSchoolsOnlineListBean("https://img.media-cdn.example/icon_big_profile_picture8.png", "University of Oxford", "The Lord is My Light"));
        famousSchoolsOnlineListBeanList.add(new FamousSchoolsOnlineListBean("https://img.media-cdn.example/icon_big_profile_picture9.png", "Duke University", "Knowledge and Religion"));
        famousSchoolsOnlineListBeanList.add(new FamousSchoolsOnlineListBean("https://img.media-cdn.example/icon_big_profile_picture10.png", "University of California, Los Angeles", "Let There be Light"));
        // The layout returned by getLayout must contain a RecyclerView with this id, or
        // findViewById returns null and the next call fails.
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // DensityUtil.dip2px turns the 10dp gap into pixels for the current screen density;
        // Context.getColor needs API 23 or later.
        ItemDecorationPowerful mItemDecoration = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV, getActivity().getColor(R.color.color_F5F7FB), DensityUtil.dip2px(getActivity(), 10));
        mRecyclerView.addItemDecoration(mItemDecoration);
        // The adapter is built after the list is filled, so it sees all ten entries from its first
        // layout pass.
        FamousSchoolsOnlineAdapter mAdapter = new FamousSchoolsOnlineAdapter(getActivity(), famousSchoolsOnlineListBeanList);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Left empty because every row is set up in initViews.
     */
    @Override
    public void loadData() {

    }

    @Override
    public int getLayout() {
        return R.layout.register_set_password_layout;
    }
}
