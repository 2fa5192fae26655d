/*
 * Question bank search with two tabs, a TrainingSearchFragment and a TiKuSearchFragment, whose
 * titles come from R.array.question. The screen opens with the keyboard requested for the search
 * box. Submitting from the keyboard or through mTvSearch stores the text in mContext, replaces
 * both fragments with new ones for that text, hides the keyboard, and selects the tab given by the
 * "mSelectType" extra.
 */
package com.example.infoxmed_android.activity.home;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ClinicalViewPagerAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.home.TiKuSearchFragment;
import com.example.infoxmed_android.fragment.home.TrainingSearchFragment;
import com.example.infoxmed_android.weight.MagicIndicatorView;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 题库搜索
 */
public class QuestionBankSearchActivity extends BaseActivity implements TextView.OnEditorActionListener {
    private LinearLayout mLinear;
    private EditText mEtSearch;
    private String mContext;
    private ViewPager mViewPager;
    private ClinicalViewPagerAdapter mFragmentAdapter;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Tab index from the caller, 0 by default, selected again after every refill.
     */
    private int mSelectType;

    @Override
    public void initView() {
        mSelectType = getIntent().getIntExtra("mSelectType", 0);
        RelativeLayout rlSearch = findViewById(R.id.rl_search);
        mEtSearch = findViewById(R.id.et_search);
        mViewPager = findViewById(R.id.viewPager);
        mLinear = findViewById(R.id.linear);
        mFragmentAdapter = new ClinicalViewPagerAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);

        new MagicIndicatorView(this, mViewPager, Arrays.asList(getResources().getStringArray(R.array.question)));

        showInput(this, mEtSearch);
        rlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showInput(QuestionBankSearchActivity.this, mEtSearch);
            }
        });

    }

    @Override
    public void initData() {
        mEtSearch.setOnEditorActionListener(this);

        // The first fill runs before any search, so both fragments are built with mContext still
        // null.
        addFragmentList();
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_question_search2;
    }


    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Runs for any editor action, not only search; returning false leaves the default action
        // handling in place. Text made only of spaces is accepted as a keyword.
        if (textView.getText().toString().length() <= 0) {
            ToastUtils.show("请输入关键词");
        } else {
            mContext = textView.getText().toString();
            addFragmentList();
            hideInput();
        }
        return false;
    }

    public void mBack(View view) {
        finish();
    }

    /**
     * Takes a View so it can act as a click handler; it uses the same rules as onEditorAction.
     */
    public void mTvSearch(View view) {
        if (mEtSearch.getText().toString().length() <= 0) {
            ToastUtils.show("请输入关键词");
        } else {
            mContext = mEtSearch.getText().toString();
            addFragmentList();
            hideInput();
        }
    }

    private void addFragmentList() {
        mEtSearch.setFocusable(false);
        // Cleared first so the pager always holds exactly two pages, in the order of the
        // R.array.question titles.
        mFragmentList.clear();
        mFragmentList.add(TrainingSearchFragment.newInstance(mContext));
        mFragmentList.add(TiKuSearchFragment.newInstance(mContext));
        mFragmentAdapter.notifyDataSetChanged();
        mViewPager.setCurrentItem(mSelectType);
    }
}
