/*
 * Loads the user's error or collected-question menu, picks the top-level entry whose name equals
 * the "mGuipeiCategoryName" extra, and shows that entry's children as tabs over a ViewPager2 of
 * fragments. initView wires the tab strip and the pager so each follows the other; initData
 * chooses the endpoint from the "type" extra; success finds the matching entry and calls
 * initOneLevel to build the titles and pages. The child list is the state shared between success
 * and initOneLevel, and the same type value is passed on to each page fragment.
 */
package com.example.infoxmed_android.activity.home.guipei;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ViewPagerHomeAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.MistakeGuipeiBean;
import com.example.infoxmed_android.fragment.home.guipei.CollectTwoLevelFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.TwoLevelTabLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MistakeGuipeiActivity extends BaseActivity implements MyView {

    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private TwoLevelTabLayout mTabLayout;
    private ViewPager2 mMyViewPager;
    private int mPosition = 0;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private List<MistakeGuipeiBean.DataBean.ChildBeanXXX> child;
    private LinearLayout mNestedScrollview;
    private LinearLayout noDataLin;
    private String mGuipeiCategoryName;

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText(getIntent().getStringExtra("title")).setLeftIco(R.drawable.icon_back).
                setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        mGuipeiCategoryName = getIntent().getStringExtra("mGuipeiCategoryName");
        mNestedScrollview = findViewById(R.id.nested_scrollview);
        mTabLayout = findViewById(R.id.tab_layout);
        mMyViewPager = findViewById(R.id.my_viewpage);
        noDataLin = findViewById(R.id.noDataLin);
        // ViewPager2 is expected to hold its pages in an internal RecyclerView as its first child;
        // switching off that view's overscroll removes the overscroll effect when swiping past the
        // first or last page.
        View childAt = mMyViewPager.getChildAt(0);
        if (childAt instanceof RecyclerView) {
            childAt.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        }
        mMyViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Keeps the tab strip in step with swipes; getTabAt returns null for an index that
                // has no tab, and that case is skipped.
                TabLayout.Tab tab = mTabLayout.getTabAt(position);
                if (tab != null) {
                    tab.select();
                }
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab taps drive the pager with a smooth scroll; the resulting onPageSelected
                // selects the same tab again, which only reaches the empty onTabReselected, so the
                // two listeners do not loop.
                mPosition = tab.getPosition();
                mMyViewPager.setCurrentItem(mPosition, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    @Override
    public void initData() {

        // Type 0, or no type extra, requests the error menu; type 1 requests the collected menu;
        // any other value sends no request. The map is never filled, so both bodies are an empty
        // JSON object.
        if (getIntent().getIntExtra("type", 0)==0) {
            presenter.getpost("tiku/guipei/getYkbUserErrorMenu", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    String.valueOf(new JSONObject(map))), MistakeGuipeiBean.class);
        }else if (getIntent().getIntExtra("type", 1)==1){
            presenter.getpost("tiku/guipei/getYkbUserCollectMenu", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    String.valueOf(new JSONObject(map))), MistakeGuipeiBean.class);
        }

    }

    @Override
    public void success(Object data) {
        if (data instanceof MistakeGuipeiBean) {
            MistakeGuipeiBean categoryByIdBean = (MistakeGuipeiBean) data;
            // A null or empty data list changes nothing on screen.
            if (categoryByIdBean.getData() != null && categoryByIdBean.getData().size() > 0) {
                for (int i = 0; i < categoryByIdBean.getData().size(); i++) {
                    // Every top-level entry with a matching name is applied in turn, and
                    // initOneLevel clears the fragment list each time, so the last match wins; if
                    // none match, the views keep their layout visibility.
                    if (categoryByIdBean.getData().get(i).getName().equals(mGuipeiCategoryName)){
                        child = categoryByIdBean.getData().get(i).getChild();
                        noDataLin.setVisibility(View.GONE);
                        mNestedScrollview.setVisibility(View.VISIBLE);
                        initOneLevel();
                    }

                }

            }
        }
    }

    /**
     * Failures are ignored, leaving the screen as laid out.
     */
    @Override
    public void error(String error) {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_mistake_guipei;
    }

    private void initOneLevel() {
        // Titles and fragments are built in the same loop, so tab i and page i always refer to the
        // same child.
        List<String> data = new ArrayList<>();
        mFragmentList.clear();
        for (int i = 0; i < child.size(); i++) {
            data.add(child.get(i).getName());
            // Each page gets that child's own sub-list and the same type extra used in initData,
            // defaulting to 0.
            mFragmentList.add(CollectTwoLevelFragment.newInstance(child.get(i).getChild(),getIntent().getIntExtra("type", 0)));
        }
        mTabLayout.setTitle(data);
        // A fresh adapter is set on every call, replacing any pages built for an earlier match.
        ViewPagerHomeAdapter mViewPagerHomeAdapter = new ViewPagerHomeAdapter(this, mFragmentList);
        mMyViewPager.setAdapter(mViewPagerHomeAdapter);

    }

}
