package com.example.infoxmed_android.activity.college;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.App;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.TabEntity;
import com.example.infoxmed_android.bean.home.HistoricalSearchBean;
import com.example.infoxmed_android.callback.bCallBack;
import com.example.infoxmed_android.fragment.college.CollegeSearchFragment;
import com.example.infoxmed_android.weight.CustomSearchBox;
import com.example.infoxmed_android.weight.SearchView;
import com.example.infoxmed_android.weight.home.HistorySearchView;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 学院-搜索
 */
public class CollegeSearchActivity extends BaseActivity implements HistorySearchView.HistorySearchItemClickListener,
        CustomSearchBox.OnSearchBoxClickListener {
    private CustomSearchBox mCustomSearchBox;
    private HistorySearchView historySearchView;
    private LinearLayout mLinearlayout;
    private ViewPager mViewPager;
    private List<String> mDataList;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private SlidingTabLayout mTabLayout;
    private ArrayList<CustomTabEntity> list = new ArrayList<>();

    @Override
    public void initView() {
        SearchView searchView = findViewById(R.id.search_view);
        searchView.setOnClickBack(new bCallBack() {
            @Override
            public void BackAciton() {
                finish();
            }
        });
        historySearchView = findViewById(R.id.historySearchView);
        mLinearlayout = findViewById(R.id.linearlayout);
        mViewPager = findViewById(R.id.viewPager);
        mTabLayout = findViewById(R.id.tab_layout);

    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_college_search;
    }

    @Override
    public void onItemClick(String itemString) {

    }

    @Override
    public void onDeleteClicked() {

    }

    /**
     * Each search rebuilds every tab for the new keyword.
     */
    @Override
    public void onSearch(final String string) {
        mLinearlayout.setVisibility(View.VISIBLE);
        historySearchView.setVisibility(View.GONE);
        // Both lists are cleared first, so the tab entries and their fragments stay index-aligned
        // and never pile up across searches.
        list.clear();
        fragmentList.clear();
        mDataList = Arrays.asList(getResources().getStringArray(R.array.search_college));

        for (int i = 0; i < mDataList.size(); i++) {
            list.add(new TabEntity(mDataList.get(i)));
            // The tab index i and the keyword are passed into each fragment, so tab i always pairs
            // with title i from the search_college array.
            fragmentList.add(CollegeSearchFragment.newInstance(i, string));

        }
        mTabLayout.setViewPager(mViewPager, getResources().getStringArray(R.array.search_college), this, fragmentList);
        //子线程保存搜索历史
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Saving history goes to the database on a background thread. Type 2 marks the
                // entry as a college search. The same keyword is stored again each time it is
                // searched.
                HistoricalSearchBean historicalSearchBean = new HistoricalSearchBean();
                historicalSearchBean.setType(2);
                historicalSearchBean.setSearchContext(string);
                App.getDatabase().MyDao().insertHistoricalSearchBean(historicalSearchBean);
            }
        }).start();


    }
}
