/*
 * Shows conference abstracts split into tabs by category. initData posts an empty JSON object to
 * the category-dictionary endpoint. success turns the returned list of names into tab titles and
 * one ASCOMeetingFragment per name, then binds them to the ViewPager through the sliding tab
 * layout. The fast-navigation text opens a popup listing the same names; choosing one switches the
 * tab and stores its index in mPotion.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.fragment.home.chart.ASCOMeetingFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.popupwindow.AiChatAllASCOMeetingPopupWindow;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.yf.module_data.home.ai.AscoPostMeetingCategoryDictBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AiChatAllASCOMeetingActivity extends BaseActivity implements MyView {

    private MyPresenterImpl mPresenter = new MyPresenterImpl(this);
    /**
     * Never filled, so the request body is always "{}".
     */
    private HashMap<String, Object> map = new HashMap<>();
    /**
     * Category names from the response; it stays null until success runs, which keeps the popup
     * from opening.
     */
    private List<String> data1;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    private TextView mTvFastNavigation;
    /**
     * Index last chosen in the popup, handed back to it when it next opens; it changes only
     * through the popup, not when tabs are swiped.
     */
    private int mPotion = 0;


    @Override
    public int intiLayout() {
        return R.layout.activity_ai_chat_all_ascomeeting;
    }

    @Override
    public void initView() {
        //标题文字设置
        new TitleBuilder(this).setTitleText("会议摘要")
                .setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTabLayout = (SlidingTabLayout) findViewById(R.id.tabLayout);
        mTvFastNavigation = (TextView) findViewById(R.id.tv_fast_navigation);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);

        mTvFastNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before the category list arrives, or if it came back empty, a tap opens nothing.
                if (data1 == null || data1.size() == 0) return;

                AiChatAllASCOMeetingPopupWindow mAiChatAllASCOMeetingPopupWindow = new AiChatAllASCOMeetingPopupWindow(AiChatAllASCOMeetingActivity.this, data1, mPotion);
                mAiChatAllASCOMeetingPopupWindow.setListener(new AiChatAllASCOMeetingPopupWindow.onListener() {
                    @Override
                    public void OnListener(int position) {
                        mPotion = position;
                        mTabLayout.setCurrentTab(mPotion);
                    }
                });

                // The popup is anchored to the tapped text, shown below it, and cannot be dragged.
                new XPopup.Builder(AiChatAllASCOMeetingActivity.this)
                        .atView(view)
                        .popupPosition(PopupPosition.Bottom)
                        .enableDrag(false)
                        .asCustom(mAiChatAllASCOMeetingPopupWindow)
                        .show();
            }
        });

    }

    @Override
    public void initData() {
        mPresenter.getpost("infoxmed20/getAscoPostMeetingCategoryDict", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), AscoPostMeetingCategoryDictBean.class);
    }

    @Override
    public void success(Object data) {
        if (data instanceof AscoPostMeetingCategoryDictBean) {
            AscoPostMeetingCategoryDictBean mData = (AscoPostMeetingCategoryDictBean) data;
            data1 = mData.getData();
            // The tab layout needs titles as an array, so the names are copied in order, and title
            // i matches fragment i in mFragmentList; a response of three names gives three tabs
            // and three fragments.
            String[] strings1 = new String[data1.size()];
            for (int i = 0; i < data1.size(); i++) {
                strings1[i] = data1.get(i);
            }
            for (int i = 0; i < strings1.length; i++) {
                mFragmentList.add(ASCOMeetingFragment.newInstance(data1.get(i)));
            }
            mTabLayout.setViewPager(mViewPager, strings1, this, mFragmentList);
        }
    }

    /**
     * A failed request shows nothing and leaves the tabs empty.
     */
    @Override
    public void error(String error) {

    }

}
