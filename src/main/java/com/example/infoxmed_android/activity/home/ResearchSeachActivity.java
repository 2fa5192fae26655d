/*
 * Search screen with three tabbed result pages; each page's fragment receives the current query.
 * initView builds a ViewPager over the shared fragment list, attaches a MagicIndicatorView with
 * the three titles, and fills the list once. A search from the keyboard action or the search
 * button clears the list and creates fresh fragments carrying the new query in trim. Emptying the
 * text box removes the pages, and the search button also posts a task report to the server in the
 * background.
 */
package com.example.infoxmed_android.activity.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ClinicalViewPagerAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.home.ClinicalPathwayFragment;
import com.example.infoxmed_android.fragment.home.ResearchProgressFragment;
import com.example.infoxmed_android.fragment.home.ResearchSeachFragment;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.weight.MagicIndicatorView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 临床试验、临床路径、研究进展搜索
 */

public class ResearchSeachActivity extends BaseActivity  implements View.OnClickListener{

    private ImageView ivBack;
    private EditText etSearch;
    private TextView tvSearch;

    private ViewPager indentViewpager;
    private ClinicalViewPagerAdapter adapter;

    //标签页标题
    private String[] research = {"临床试验", "临床路径", "研究进展"};

    /**
     * Tab titles passed to MagicIndicatorView; their count also sets the offscreen page limit.
     */
    private List<String> mDataList = Arrays.asList(research);
    private HashMap<String, Object> map = new HashMap<>();

    /**
     * Backs the ViewPager adapter as the same list object, so edits here take effect after
     * notifyDataSetChanged.
     */
    private ArrayList<Fragment> list=new ArrayList<>();



    /**
     * Query handed to new fragments. It is null until the first search or text clear, so the
     * fragments created in initView receive null.
     */
    private String trim;

    @Override
    public void initView() {

        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        indentViewpager = (ViewPager) findViewById(R.id.viewPager);
        etSearch = (EditText) findViewById(R.id.et_search);


        // The listeners are attached before the adapter exists, but their callbacks only run
        // later, after the adapter is set.
        initListener();
        adapter=new ClinicalViewPagerAdapter(getSupportFragmentManager(),list);
        indentViewpager.setAdapter(adapter);
        // A limit of 3 keeps every tab's fragment alive while switching pages.
        indentViewpager.setOffscreenPageLimit(mDataList.size());
        new MagicIndicatorView(this, indentViewpager, mDataList);
        initFragment();
    }

    private void initListener() {
        ivBack.setOnClickListener(ResearchSeachActivity.this);
        tvSearch.setOnClickListener(ResearchSeachActivity.this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; other actions return false so
                // default handling continues.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    trim=etSearch.getText().toString().trim();
                    if(trim.length()>0){
                        // Clearing and notifying before adding makes the pager drop the old
                        // fragments and build new ones with the new query.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        initFragment();
                    }else{
                        ToastUtils.show("请输入搜索内容");
                    }
                    return true;
                }
                return false;

            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs when the box becomes empty, for example after deleting the last character.
                // The pages are removed and trim becomes "", but nothing reloads until the next
                // search.
                if(s.toString().length()<=0){
                    trim="";
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void initData() {

    }

    private void initFragment(){
        // The order here decides which fragment sits under each tab title.
        list.add(ResearchSeachFragment.newInstance(0,trim));
        list.add(ResearchProgressFragment.newInstance(trim));
        list.add(ClinicalPathwayFragment.newInstance(trim));
        adapter.notifyDataSetChanged();

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_research_seach;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
               String s = etSearch.getText().toString().trim();
                trim=s;
                // trim() never returns null, so the length check decides the case; a
                // whitespace-only query shows the toast.
                if(s!=null&&s.length()>0){
                    list.clear();
                    adapter.notifyDataSetChanged();
                    initFragment();
                    // The shared map keeps taskName between clicks, and the report's response and
                    // errors are ignored.
                    map.put("taskName", "药典搜索");
                    OkHttpUtils.build()
                            .postAsync(Urls.BASEURL+"sign/finishNewhandTask", map)
                            .setCallback(new OkHttpUtils.OkHttpCallback() {

                                @Override
                                public void onError(Exception e) {

                                }

                                @Override
                                public void onResponse(String result) {

                                }
                            });
                }else{
                    ToastUtils.show("请输入搜索内容");
                }

                break;
            default:
                break;
        }
    }
}
