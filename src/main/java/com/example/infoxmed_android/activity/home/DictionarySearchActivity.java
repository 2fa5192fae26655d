/*
 * A drug dictionary search screen with four tabs held in a ViewPager, each backed by a fragment
 * built with the current keyword. A search from the keyboard's search action or from the search
 * text rebuilds all four fragments with the trimmed input. Clearing the field removes every page.
 * A search from the search text also reports a new-user task to the server.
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
import com.example.infoxmed_android.fragment.home.FDASearchFragment;
import com.example.infoxmed_android.fragment.home.MedicalToolsFragment;
import com.example.infoxmed_android.fragment.home.NMPAFragment;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.weight.MagicIndicatorView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索
 */
public class DictionarySearchActivity extends BaseActivity implements View.OnClickListener {
    private HashMap<String, Object> map = new HashMap<>();
    private ImageView ivBack;
    private TextView tvSearch;
    private ViewPager indentViewpager;//分页菜单下方viewpager
    private ClinicalViewPagerAdapter adapter;
    /**
     * Tab titles by position; the order must match the order of the fragments added in
     * initFragment.
     */
    private String[] pharmacopoeia = {"用药", "NMPA(国产)", "NMPA(进口)", "FDA"};

    private List<String> mDataList = Arrays.asList(pharmacopoeia);
    //创建ArrayList数组对象list
    private ArrayList<Fragment> list = new ArrayList<>();
    private EditText etSearch;
    /**
     * The keyword handed to every fragment; it is null until the first search or edit.
     */
    private String trim;
    @Override
    public void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvSearch = findViewById(R.id.tv_search);
        indentViewpager = findViewById(R.id.viewPager);
        etSearch = findViewById(R.id.et_search);
        initListener();

        adapter = new ClinicalViewPagerAdapter(getSupportFragmentManager(), list);
        indentViewpager.setAdapter(adapter);

        // On this first call trim is still null, so the initial fragments get a null keyword.
        initFragment();

        // 绑定指示器的方式
        MagicIndicatorView magicIndicator2 = new MagicIndicatorView(DictionarySearchActivity.this, indentViewpager, mDataList);
        // A limit equal to the tab count (4) keeps every tab's fragment alive while the user
        // swipes between them.
        indentViewpager.setOffscreenPageLimit(mDataList.size());
        //自动弹出键盘
        showInput(this,etSearch);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                /* 判断是否是搜索键 EditorInfo.IME_ACTION_SEARCH */
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    // 搜索功能
                    trim = etSearch.getText().toString().trim();
                    // An empty query only shows a toast and leaves the current fragments in place.
                    if (etSearch.getText().toString().trim().isEmpty()){//如果为空，则不进行刷新
                        ToastUtils.show("请输入搜索内容");
                    }else {
                        initFragment();
                        hideInput();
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
                // Emptying the field resets the keyword and removes all pages, so the pager stays
                // blank until the next search.
                if (s.toString().length() <= 0) {
                    trim = "";
                    list.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * 创建fragment
     */
    private void initFragment() {
        // Fresh instances replace the old ones each time. The NMPAFragment arguments 0 and 1 pair
        // with the tabs "NMPA(国产)" and "NMPA(进口)" by position.
        list.clear();
        list.add(MedicalToolsFragment.newInstance(0, trim));
        list.add(NMPAFragment.newInstance(0, trim));
        list.add(NMPAFragment.newInstance(1, trim));
        list.add(FDASearchFragment.newInstance(trim));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_dictionary_sseach;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //返回
            case R.id.iv_back:
                finish();
                break;
            //搜索
            case R.id.tv_search:
                String et_content = etSearch.getText().toString().trim();
                // trim is assigned before the empty check, so an empty submit still resets the
                // keyword to "".
                trim = et_content;
                if (et_content == null || et_content.length() <=0) {
                    ToastUtils.show("请输入搜索内容");
                    return;
                }else {
                    list.clear();
                    adapter.notifyDataSetChanged();
                    initFragment();
                }

                // 新手任务
                map.put("taskName", "药典搜索");
                OkHttpUtils.build().postAsync(Urls.BASEURL + "sign/finishNewhandTask", map).setCallback(new OkHttpUtils.OkHttpCallback() {
                    @Override
                    public void onError(Exception e) {
                    }

                    @Override
                    public void onResponse(String data) {
                    }
                });


                break;
        }
    }
}
