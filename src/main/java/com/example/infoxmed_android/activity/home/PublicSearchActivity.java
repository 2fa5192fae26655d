/*
 * Multi-tab literature search that opens with the query from the "trim" extra and an optional
 * "field" filter. Tab titles come from R.array.home_search, and TabTextPagerAdapter asks
 * getFragment for each page, which builds the fragment from the current mTrim (and mField for tab
 * 0). A new query can come from the keyboard search action, the search text, or an AI_SEARCH
 * EventBus message; each one updates mTrim and then calls notifyDataSetChanged on the tab adapter.
 * The image on the tab strip opens the AI chat screen with the text currently in the box. EventBus
 * registration in initView is paired with unregistration in onDestroy.
 */
package com.example.infoxmed_android.activity.home;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.chat.AiChatRecycleViewActivity;
import com.example.infoxmed_android.adapter.ClinicalViewPagerAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.guide.GuiDeiHomeSearchFragment;
import com.example.infoxmed_android.fragment.home.TiKuSearchFragment;
import com.example.infoxmed_android.fragment.search.CountryNatureSearchFragment;
import com.example.infoxmed_android.fragment.search.DocumentSearchFragment;
import com.example.infoxmed_android.fragment.search.LiteratureInterpretationSearchFragment;
import com.example.infoxmed_android.fragment.search.PeriodicalSearchFragment;
import com.example.infoxmed_android.fragment.search.PharmacopoeiaSearchFragment;
import com.example.infoxmed_android.test.TestFragment;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.weight.edittext.EditTextField;
import com.example.infoxmed_android.weight.sidebar.PagerSlidingTabStrip;
import com.example.infoxmed_android.weight.sidebar.TabTextPagerAdapter;
import com.example.infoxmed_android.weight.viewpager.NoScrollViewPager;
import com.hjq.toast.ToastUtils;
import com.yf.module_base.constants.aichat.AIChatConstants;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文献搜索
 */
public class PublicSearchActivity extends BaseActivity implements View.OnClickListener, TabTextPagerAdapter.TabPagerListener, PagerSlidingTabStrip.onPagerImageListener {


    private PagerSlidingTabStrip mPagerSlidingTabStrip;
    private TabTextPagerAdapter mAdapter;
    private EditTextField mEditTextField;
    private NoScrollViewPager mIndentViewpager;

    private TextView mTvSearch;
    private ImageView mIvBack;
    private String[] stringArray;
    private ClinicalViewPagerAdapter adapter;
    private ArrayList<Fragment> list = new ArrayList<>();
    private String mTrim;
    private int index;
    /**
     * Field filter for the document tab only; it is cleared on every typed search, so it applies
     * only to the query that came with the intent.
     */
    private String mField;

    @Override
    public void initView() {
        // Without this registration, update would never receive AI_SEARCH messages; onDestroy
        // removes it.
        EventBus.getDefault().register(this);
        mTrim = getIntent().getStringExtra("trim");
        mField = getIntent().getStringExtra("field");
        index = getIntent().getIntExtra("index", 0);
        // Keeps the keyboard hidden when the screen opens and pans the window rather than resizing
        // it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The order of these titles must match the cases 0 to 7 in getFragment.
        stringArray = getResources().getStringArray(R.array.home_search);
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mTvSearch = (TextView) findViewById(R.id.tv_search);
        mTvSearch = (TextView) findViewById(R.id.tv_search);
        mEditTextField = (EditTextField) findViewById(R.id.et_search);
        mIndentViewpager = findViewById(R.id.indent_viewpager);
        mPagerSlidingTabStrip = (PagerSlidingTabStrip) findViewById(R.id.pagerSlidingTabStrip);
        mPagerSlidingTabStrip.setPagerImageListener(this);
        mIvBack.setOnClickListener(this);
        mTvSearch.setOnClickListener(this);
        // Prefills the box with the incoming query.
        mEditTextField.setText(mTrim);

    }

    @Override
    public void initData() {
        list.add(DocumentSearchFragment.newInstance(mTrim, mField));
        list.add(TestFragment.newInstance(""));
        list.add(PharmacopoeiaSearchFragment.newInstance(mTrim));
        list.add(GuiDeiHomeSearchFragment.newInstance(mTrim));
        list.add(PeriodicalSearchFragment.newInstance(mTrim));
        list.add(TiKuSearchFragment.newInstance(mTrim));
        list.add(CountryNatureSearchFragment.newInstance(mTrim));
        list.add(LiteratureInterpretationSearchFragment.newInstance(mTrim));
        initViewPager();
        mEditTextField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The emptiness check trims, but the stored query does not: "  aspirin "
                    // passes and mTrim keeps its spaces.
                    if (!StringUtils.isEmpty(mEditTextField.getText().toString().trim())) {
                        mField = "";
                        mTrim = mEditTextField.getText().toString();
                        mAdapter.notifyDataSetChanged();

                    } else {
                        ToastUtils.show("请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(EventMessageBean messageEvent) {
        switch (messageEvent.getId()) {
            // Only AI_SEARCH is handled; other event ids fall through with no effect.
            case EventBusCode.AI_SEARCH:
                mTrim = messageEvent.getMessage();
                mEditTextField.setText(mTrim);
                mAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public int intiLayout() {
        return R.layout.activity_public_search;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_search) {
            // This check does not trim, so text made only of spaces counts as a query here.
            if (!StringUtils.isEmpty(mEditTextField.getText().toString())) {
                mField = "";
                mTrim = mEditTextField.getText().toString();
                mAdapter.notifyDataSetChanged();
            } else {
                ToastUtils.show("请输入搜索内容");
            }
        }
    }

    private void initViewPager() {
        // The tab adapter takes only the titles and gets its pages through the listener set next,
        // which is getFragment.
        mAdapter = new TabTextPagerAdapter(getSupportFragmentManager(), stringArray);
        mAdapter.setListener(this);
        mIndentViewpager.setAdapter(mAdapter);
        mPagerSlidingTabStrip.setViewPager(mIndentViewpager);
    }

    @Override
    public Fragment getFragment(int index) {
        switch (index) {
            case 0:
                return DocumentSearchFragment.newInstance(mTrim, mField);
            case 1:
                return TestFragment.newInstance("");
            case 2:
                return PharmacopoeiaSearchFragment.newInstance(mTrim);
            case 3:
                return GuiDeiHomeSearchFragment.newInstance(mTrim);
            case 4:
                return PeriodicalSearchFragment.newInstance(mTrim);
            case 5:
                return TiKuSearchFragment.newInstance(mTrim);
            case 6:
                return CountryNatureSearchFragment.newInstance(mTrim);
            case 7:
                return LiteratureInterpretationSearchFragment.newInstance(mTrim);
            default:
                break;
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPagerImageListener() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "文献搜索");
        bundle.putInt("type", AIChatConstants.AI_DOCUMENT_SEARCH);
        bundle.putString("chatContent", mEditTextField.getText().toString());
        IntentUtils.getIntents().Intent(this, AiChatRecycleViewActivity.class, bundle);
    }
}
