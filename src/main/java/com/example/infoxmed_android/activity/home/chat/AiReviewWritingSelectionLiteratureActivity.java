/*
 * Lets the user pick literature from two tabbed sources and keeps every picked item in one list
 * owned by the activity. The public add, remove and count methods work on that list; add and
 * remove post an EventBus event for each item they change and rewrite the counter text. Clearing
 * and the review popup push the new selection down to both fragments through their own methods.
 * The done button posts the whole list under a separate event code and closes the screen, but an
 * empty selection only raises a toast.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.LiteratureBean;
import com.example.infoxmed_android.fragment.home.chart.SelectDocumentCollectionFragment;
import com.example.infoxmed_android.fragment.home.chart.SelectDocumentLibraryFragment;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.weight.popupwindow.FundingTypePopupwindow;
import com.flyco.tablayout.SlidingTabLayout;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择文献
 */
public class AiReviewWritingSelectionLiteratureActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTvClear, mTvDone, mTvSelectNumber;
    /**
     * Current selection. Items are matched by getId when added or removed, so addSelectData never
     * puts the same id in twice.
     */
    private List<LiteratureBean.DataBean> dataBeanListSelect = new ArrayList<>();
    private ImageView mIvSeeSelectAll;
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private SelectDocumentLibraryFragment mSelectDocumentLibraryFragment;
    private SelectDocumentCollectionFragment mSelectDocumentCollectionFragment;


    @Override
    public void initView() {
        new TitleBuilder(this)
                .setTitleText("选择文献")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
        SlidingTabLayout mTabLayout = findViewById(R.id.slidingTabLayout);
        ViewPager mViewPager = findViewById(R.id.viewPager);
        mTvClear = findViewById(R.id.tv_clear);
        mTvDone = findViewById(R.id.tv_done);
        mTvSelectNumber = findViewById(R.id.tv_select_number);
        mIvSeeSelectAll = findViewById(R.id.iv_see_select_all);
        RelativeLayout mBottomRelativeLayout = findViewById(R.id.bottomRelativeLayout);


        mSelectDocumentLibraryFragment = new SelectDocumentLibraryFragment();
        mSelectDocumentCollectionFragment = new SelectDocumentCollectionFragment();
        mFragmentList.add(mSelectDocumentLibraryFragment);
        mFragmentList.add(mSelectDocumentCollectionFragment);
        // Titles and fragments are paired by index, so the first tab shows the library fragment
        // and the second shows the collection fragment.
        mTabLayout.setViewPager(mViewPager,new String[]{"文献库","我的收藏"},this,mFragmentList);

        mTvClear.setOnClickListener(this);
        mTvDone.setOnClickListener(this);
        mIvSeeSelectAll.setOnClickListener(this);

        mTvClear.setBackground(ShapeUtils.createRoundRect(
                ConvertUtils.dp2px(4),
                getColor(R.color.color_FFFFFF),
                getColor(R.color.color_4B639F),
                ConvertUtils.dp2px(1)
        ));
        mTvDone.setBackground(ShapeUtils.createRoundRect(
                ConvertUtils.dp2px(4),
                getColor(R.color.color_4B639F),
                getColor(R.color.color_4B639F),
                ConvertUtils.dp2px(1)
        ));


        // Hide the bottom bar while the soft keyboard is shown
        View rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Runs on every global layout pass, so the bar's visibility follows the keyboard
                // each time the window is resized.
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int screenHeight = ScreenUtils.getAppScreenHeight();
                // The keyboard height is estimated as the app screen height minus the bottom of
                // the visible window frame. With a 2000 px screen and a frame ending at 1200, the
                // gap is 800, which is over 100 and hides the bar. A gap of 0 shows the bar again.
                int softKeypadHeight =screenHeight- r.bottom;
                if (softKeypadHeight>100){
                    mBottomRelativeLayout.setVisibility(View.GONE);
                }else {
                    mBottomRelativeLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_clear) {
            clearSelection();
        } else if (v.getId() == R.id.iv_see_select_all) {
            // The review popup only opens when something is selected; with an empty list the icon
            // does nothing.
            if (dataBeanListSelect.isEmpty()){
                return;
            }
            FundingTypePopupwindow fundingTypePopupwindow = new FundingTypePopupwindow(this, dataBeanListSelect);
            fundingTypePopupwindow.setListener(new FundingTypePopupwindow.onListener() {
                        @Override
                        public void OnListener(Object obj) {
                            // The popup hands back the edited selection, which replaces the whole
                            // list. The counter and both fragments are then resynced from that
                            // same returned list, so all three agree.
                            List<LiteratureBean.DataBean> list = (List<LiteratureBean.DataBean>) obj;
                            dataBeanListSelect.clear();
                            dataBeanListSelect.addAll(list);
                            mTvSelectNumber.setText(String.format("已选文献（%d/10）", dataBeanListSelect.size()));
                            mSelectDocumentLibraryFragment.updateSelectData(list);
                            mSelectDocumentCollectionFragment.updateSelectData(list);
                        }
                    });

            XPopup.Builder builder = new XPopup.Builder(this);
            builder.isViewMode(true).enableDrag(false).asCustom(fundingTypePopupwindow).show();

        } else if (v.getId() == R.id.tv_done) {
            if (dataBeanListSelect.isEmpty()){
                ToastUtils.show("请选择文献");
                return;
            }
            // The event carries the selection list itself as its object and no id. The activity
            // finishes right after posting, so receivers have to take the data when the event
            // arrives.
            EventMessageBean eventMessageBean = new EventMessageBean(
                    null,
                    EventBusCode.REVIEW_WRITING_SELECT_LITERATURE_NOTICE);
            eventMessageBean.setObject(dataBeanListSelect);
            EventBus.getDefault().post(eventMessageBean);
            DotUtile.addUserUA(this, "AI$012$011");
            finish();
        }}

    @Override
    public void initData() {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_college_coffee_face;
    }


    /**
     * Empties the local selection, tells both fragments to drop their marks, then rewrites the
     * counter, which will read 0.
     */
    private void clearSelection() {
        dataBeanListSelect.clear();
        mSelectDocumentLibraryFragment.clearSelection();
        mSelectDocumentCollectionFragment.clearSelection();
        mTvSelectNumber.setText(String.format("已选文献（%d/10）", dataBeanListSelect.size()));
    }

    /**
     * Number of currently selected items, read straight from the selection list.
     */
    public int getSelectNumber() {
        return dataBeanListSelect.size();
    }

    /**
     * Merges items into the selection, skipping any whose id is already present. With ids {3}
     * selected and a source of {3, 5}, only 5 is added and posted, and the counter then shows 2.
     * Repeats inside source are also skipped, because each added item joins the list that the
     * inner loop scans.
     */
    public void addSelectData(List<LiteratureBean.DataBean> source) {
        for (LiteratureBean.DataBean dataBean : source) {
            boolean isExist = false;
            for (LiteratureBean.DataBean temp : dataBeanListSelect) {
                if (temp.getId() == dataBean.getId()){
                    isExist = true;
                    break;
                }
            }
            if (!isExist){
                dataBeanListSelect.add(dataBean);
                EventMessageBean eventMessageBean = new EventMessageBean(
                        dataBean.getId(),
                        EventBusCode.REVIEW_WRITING_MODIFICATION_SELECTING_LITERATURE);
                eventMessageBean.setObject(dataBean);
                EventBus.getDefault().post(eventMessageBean);
            }
        }
        mTvSelectNumber.setText(String.format("已选文献（%d/10）", dataBeanListSelect.size()));
    }

    /**
     * Removes the item with the given id. The removal event is posted before the remove call, so
     * it still carries the bean. The counter is rewritten even when no id matched.
     */
    public void removeSelectData(int id) {
        for (int i = 0; i < dataBeanListSelect.size(); i++) {
            if (dataBeanListSelect.get(i).getId() == id){
                EventMessageBean eventMessageBean = new EventMessageBean(
                        dataBeanListSelect.get(i).getId(),
                        EventBusCode.REVIEW_WRITING_MODIFICATION_SELECTING_REMOVE_LITERATURE);
                eventMessageBean.setObject(dataBeanListSelect.get(i));
                EventBus.getDefault().post(eventMessageBean);
                dataBeanListSelect.remove(i);
            }
        }
        mTvSelectNumber.setText(String.format("已选文献（%d/10）", dataBeanListSelect.size()));
    }
}
