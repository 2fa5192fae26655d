/*
 * Shows clinical guidelines grouped by department, with one tab and one list page per department.
 * initView must run before initData, because initData uses the ViewPager that initView looks up.
 * initData connects an adapter to the still-empty fragment list and requests the departments.
 * success then puts a "全部" entry first, builds the tab strip and adds one GuideListFragment per
 * entry. selectIndex is shared by swipes, tab clicks and the department dialog, so the dialog
 * opens on the department currently shown.
 */
package com.example.infoxmed_android.activity.home.guide;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.MyAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.GuiDeKeShiBean;
import com.example.infoxmed_android.fragment.guide.GuideListFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.NoDoubleClick;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ColorFlipPagerTitleView;
import com.example.infoxmed_android.weight.dialog.GuiDeDepartmentDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * <p>类描述: 诊疗指南列表的 activity</p>
 */
public class GuiDeClinicalActivity extends BaseActivity implements MyView {

    /**
     * Nothing is put into this map in this file, so Gson turns it into an empty JSON object for
     * the department request.
     */
    private HashMap<String, Object> map = new HashMap<>(); //请求参数
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Position 0 holds the "全部" entry that success creates. Each later position lines up with the
     * same index in mFragmentList and in the tab strip.
     */
    private List<GuiDeKeShiBean.DataBean> mDepartmentList = new ArrayList<>();  //科室列表
    private List<Fragment> mFragmentList = new ArrayList<>();   // fragment 集合
    private MyAdapter adapter;
    /**
     * onPageSelected and tab clicks both update this index. It is passed to the dialog so the
     * dialog can mark the department currently shown.
     */
    private int selectIndex = 0;    //记录当前选择的科室
    private MagicIndicator magicIndicator;
    private ViewPager mViewpager;

    @Override
    public int intiLayout() {
        return R.layout.activity_gui_de_clinical;
    }

    @Override
    public void initView() {
        new TitleBuilder(this).setTitleText("临床指南")
                .setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setRightIco(R.drawable.icon_clinicalcase).setRightIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 防止重复点击
                if (NoDoubleClick.check(500)) {
                    // When NoDoubleClick.check(500) returns true, the click is dropped, so a quick
                    // second tap does not open the search screen twice.
                    return;
                } else {
                    // 进入查询页面
                    IntentUtils.getIntents().Intent(GuiDeClinicalActivity.this, GuiDeSearchActivity.class, null);
                }
            }
        });

        /*
         * 科室切换Fragment
         * */
        magicIndicator = findViewById(R.id.magic_indicator);
        mViewpager = findViewById(R.id.indent_viewpager);

        ImageView selectionSort = (ImageView) findViewById(R.id.selection_sort);
        selectionSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog gets the same list instance that backs the tabs, so its item
                // positions match the pager positions.
                GuiDeDepartmentDialog dialogFragment = GuiDeDepartmentDialog.newInstance(selectIndex, mDepartmentList);
                // 设置监听器，并接受点击的那个item的int值
                dialogFragment.setListener(new GuiDeDepartmentDialog.onListener() {
                    @Override
                    public void OnListener(int code) {
                        dialogFragment.dismiss();
                        // Moving the pager fires onPageSelected, which updates selectIndex, so
                        // this listener does not set it itself.
                        mViewpager.setCurrentItem(code);
                    }
                });
                dialogFragment.show(getSupportFragmentManager(), "guide_department_dialog");
            }
        });

        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps selectIndex in step when the user swipes instead of tapping a tab or using
                // the dialog.
                selectIndex = position;
            }
        });
    }

    @Override
    public void initData() {
        // The adapter wraps mFragmentList while the list is still empty. success fills this same
        // list instance and then notifies the adapter, so the field must never be given a new
        // list.
        adapter = new MyAdapter(getSupportFragmentManager(), mFragmentList);
        mViewpager.setAdapter(adapter);
        // The JSON response is parsed as GuiDeKeShiBean and comes back through the MyView
        // callbacks success or error.
        presenter.getpost("guideline/getKeshi", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), GuiDeKeShiBean.class);
    }

    @Override
    public void error(String error) {

    }

    @Override
    public void success(Object data) {
        // 科室列表
        if (data instanceof GuiDeKeShiBean) {
            GuiDeKeShiBean guiDeKeShiBean = ((GuiDeKeShiBean) data);

            // The "全部" entry is added before its name is set. This still works because the list
            // holds a reference to the same object. For example, 3 departments from the server
            // give 4 entries, and tab 0 reads "全部".
            GuiDeKeShiBean.DataBean guiDeKeShiBeanData = new GuiDeKeShiBean.DataBean();
            mDepartmentList.add(guiDeKeShiBeanData);
            mDepartmentList.addAll(guiDeKeShiBean.getData());

            //设置第一个科室为全部
            guiDeKeShiBeanData.setEjks("全部");
            // The "全部" entry was just added, so the list has at least one element whenever this
            // branch runs.
            if (mDepartmentList != null && mDepartmentList.size() > 0) {
                // The tab strip is built before the fragments are added. Its adapter reads
                // mDepartmentList through getCount, so the order of these two steps does not
                // change the tab count.
                initMagicIndicator();
                for (int i = 0; i < mDepartmentList.size(); i++) {
                    // Each page gets the department name as its argument; the first page gets
                    // "全部".
                    mFragmentList.add(GuideListFragment.newInstance(mDepartmentList.get(i).getEjks()));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    //初始化导航栏
    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(getResources().getColor(R.color.color_F5F7FB));
        final CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from the live department list, so it matches the number of pages
                // the adapter is given.
                return mDepartmentList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
                simplePagerTitleView.setText(mDepartmentList.get(index).getEjks());
                simplePagerTitleView.setTextSize(15);
                simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_666666));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.color_000000));

                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // selectIndex is set here as well as in onPageSelected, so it is correct
                        // even when the pager is already on this page and no selection event
                        // fires.
                        selectIndex = index;
                        mViewpager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the underline keeps the fixed width set below, whatever the
                // width of the title. Here that is 25dp wide, 4dp thick and with 2dp rounded
                // corners.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(PixelUtil.dip2px(context, 4));//设置导航栏的粗细
                indicator.setLineWidth(PixelUtil.dip2px(context, 25));//控制导航栏的宽度
                indicator.setRoundRadius(PixelUtil.dip2px(context, 2));//设置导航栏滑块圆角
                indicator.setColors(Color.parseColor("#4B639F"));
                return indicator;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
        // Binding passes the pager's scroll and selection events to the indicator, which then
        // moves the underline and changes the title colours.
        ViewPagerHelper.bind(magicIndicator, mViewpager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared lists after super.onDestroy, so the activity drops its references to
        // the department entries and fragments.
        mDepartmentList.clear();
        mFragmentList.clear();
    }
}
