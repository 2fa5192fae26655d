/*
 * Loads surgical video categories from the server and turns them into tabs. initData posts an
 * empty JSON body through the presenter. success receives the parsed OperationVideoCategoryBean
 * and builds one title and one SurgicalVideoFragment per category, then pairs them by index when
 * binding the ViewPager.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.home.chart.SurgicalVideoFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.yf.module_data.home.ai.OperationVideoCategoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AllSurgicalVideoActivity extends BaseActivity implements MyView {
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * The presenter is given this activity as its view, so request results come back through
     * success and error.
     */
    private MyPresenterImpl mPresenter = new MyPresenterImpl(this);
    private HashMap<String, Object> map = new HashMap<>();
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("手术视频")
                .setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
    }

    @Override
    public void initData() {
        // The map is empty, so Gson serializes it to an empty JSON object and the request sends no
        // fields.
        mPresenter.getpost("infoxmed20/getOperationVideoCategory", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), OperationVideoCategoryBean.class);
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_all_surgical_video;
    }

    @Override
    public void success(Object data) {
        // Results of any other type fall through this check and are ignored.
        if (data instanceof OperationVideoCategoryBean) {
            OperationVideoCategoryBean operationVideoCategoryBean = (OperationVideoCategoryBean) data;
            List<OperationVideoCategoryBean.DataBean> mData = operationVideoCategoryBean.getData();
            // Titles and fragments share indices. With three categories, titles 0 to 2 hold the
            // names and fragment i is built from category i's sub-list, so tab i shows that
            // category's videos.
            String[] mTitleList = new String[mData.size()]; // 存储大标题的数据
            for (int i = 0; i < mData.size(); i++) {
                mTitleList[i] = mData.get(i).getName();
            }
            // The loop runs over the title array, whose length equals the category count, so each
            // category gets exactly one fragment.
            for (int i = 0; i < mTitleList.length; i++) {
                List<OperationVideoCategoryBean.DataBean.SubListBean> subList = mData.get(i).getSubList();
                mFragmentList.add(SurgicalVideoFragment.newInstance(subList));
            }
            mTabLayout.setViewPager(mViewPager, mTitleList, this, mFragmentList);
        }
    }

    @Override
    public void error(String msg) {

    }
}
