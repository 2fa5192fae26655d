/*
 * Search screen with one tab, "疾病百科", whose page is a PublicListSearchFragment built for the
 * current query. A search runs from the keyboard search action or the search text: the trimmed
 * query is stored in trim, the fragment list is cleared and refilled, and the tab indicator and
 * pager are shown. Clearing the input hides them again and empties the list. Only the search text
 * also posts a "药典搜索" new-user task to the server, and the reply is ignored. The list is handed to
 * the adapter, and every change to it here is followed by notifyDataSetChanged.
 */
package com.example.infoxmed_android.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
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
import com.example.infoxmed_android.fragment.home.PublicListSearchFragment;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.weight.ColorFlipPagerTitleView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class PublicListSearchActivity extends BaseActivity implements View.OnClickListener {

    private MagicIndicator magicIndicator;
    private ImageView ivBack;
    private TextView tvSearch;
    private EditText etSearch;
    /**
     * Request parameters reused for every tap on the search text; only the taskName key is ever
     * put, so it is overwritten with the same value each time.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private ViewPager indentViewpager;
    private ClinicalViewPagerAdapter adapter;
    private String[] disease = {"疾病百科"};

    /**
     * Fixed-size list view over disease; its size, 1, is the tab count the indicator shows.
     */
    private List<String> mDataList = Arrays.asList(disease);
    private ArrayList<Fragment> list = new ArrayList<>();

    @Override
    public void initView() {
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvSearch = (TextView) findViewById(R.id.tv_search);
        indentViewpager = findViewById(R.id.viewPager);
        etSearch = (EditText) findViewById(R.id.et_search);
        initListener();
        // The adapter starts with an empty list, so no page exists until the first search.
        adapter = new ClinicalViewPagerAdapter(getSupportFragmentManager(), list);
        indentViewpager.setAdapter(adapter);
        initMagicIndicator();
    }


    /**
     * Latest trimmed query, read by initFragment; it is set to "" when the input is cleared.
     */
    private String trim;

    private void initListener() {
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed (true); any other action returns
                // false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    trim = etSearch.getText().toString().trim();
                    // Whitespace-only input trims to length 0 and only shows the toast.
                    if (trim.length() > 0) {
                        // Clearing and notifying before initFragment drops the old page, so the
                        // list holds exactly one fragment for the new query instead of growing
                        // with each search.
                        list.clear();
                        adapter.notifyDataSetChanged();
                        initFragment();
                        magicIndicator.setVisibility(View.VISIBLE);
                        indentViewpager.setVisibility(View.VISIBLE);
                    } else {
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
                // Runs on every edit but acts only when the text is completely empty; a single
                // space does not trigger it.
                if (s.toString().length() <= 0) {
                    trim = "";
                    magicIndicator.setVisibility(View.INVISIBLE);
                    indentViewpager.setVisibility(View.INVISIBLE);
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void initFragment() {
        // Index 0 is the only tab in mDataList.
        list.add(PublicListSearchFragment.newInstance(0, trim));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_public_list_search;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            trim = etSearch.getText().toString().trim();
            if (trim != null && trim.length() > 0) {
                magicIndicator.setVisibility(View.INVISIBLE);
                indentViewpager.setVisibility(View.INVISIBLE);
                list.clear();
                adapter.notifyDataSetChanged();
                initFragment();
                magicIndicator.setVisibility(View.VISIBLE);
                indentViewpager.setVisibility(View.VISIBLE);
                // Only this button path reports the task; the keyboard search path does not.
                map.put("taskName", "药典搜索");
                // The callbacks are empty, so success and failure look the same to the user.
                OkHttpUtils.build().postAsync(Urls.BASEURL + "sign/finishNewhandTask", map).setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onError(Exception e) {
                    }

                    @Override
                    public void onResponse(String result) {
                    }
                });
            } else {
                ToastUtils.show("请输入搜索内容");
            }
        }
    }

    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.parseColor("#F5F7FB"));
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Always 1 here, the length of disease.
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(mDataList.get(index));
                colorFlipPagerTitleView.setTextSize(17);
                colorFlipPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                colorFlipPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                colorFlipPagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title jumps the pager to the tab at that index.
                        indentViewpager.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 25dp width set below instead of the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setColors(Color.parseColor("#4B639F"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator in step with the pager's scrolling and page changes.
        ViewPagerHelper.bind(magicIndicator, indentViewpager);
    }


}
