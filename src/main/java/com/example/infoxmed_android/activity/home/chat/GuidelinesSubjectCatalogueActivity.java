/*
 * Loads the guideline topic catalogue and shows one tab per topic, each backed by a catalogue
 * fragment for that topic's id. initData posts the request, and success builds the tab titles and
 * fragments in the same order before binding them to the view pager.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.home.chart.GuidelinesSubjectCatalogueFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.yf.module_data.home.ai.AscoGuidelinesContentsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GuidelinesSubjectCatalogueActivity extends BaseActivity implements MyView {
    private MyPresenterImpl mPresenter = new MyPresenterImpl(this);
    /**
     * Never filled, so the request body is an empty JSON object.
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Gains one fragment per topic on each successful response.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private String[] tabItem;
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;

    @Override
    public int intiLayout() {
        return R.layout.activity_guidelines_subject_catalogue;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("专题目录")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        mTabLayout = (SlidingTabLayout) findViewById(R.id.tabLayout);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    @Override
    public void initData() {
        mPresenter.getpost("infoxmed20/getAscoGuidelinesContents", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), AscoGuidelinesContentsBean.class);
    }

    @Override
    public void success(Object json) {
        if (json instanceof AscoGuidelinesContentsBean) {
            List<AscoGuidelinesContentsBean.DataBean> dataBeans = ((AscoGuidelinesContentsBean) json).getData();
            // Titles and fragments come from the same list in the same order, so tab i shows the
            // fragment for topic i.
            String[] strings = new String[dataBeans.size()];
            for (int i = 0; i < dataBeans.size(); i++) {
                strings[i] = dataBeans.get(i).getTitleCn();
            }
            for (int i = 0; i < strings.length; i++) {
                mFragmentList.add(GuidelinesSubjectCatalogueFragment.newInstance(dataBeans.get(i).getId()));
            }
            // Binding happens only after both arrays are complete; the tab layout pairs titles
            // with fragments by position.
            mTabLayout.setViewPager(mViewPager, strings, this, mFragmentList);
        }
    }

    /**
     * Failures are ignored, and the tabs stay unbound.
     */
    @Override
    public void error(String msg) {
    }
}
