/*
 * Lets the user pick literature from two tabbed lists, the library and their collection, and type
 * a topic. The user then sends both through EventBus and closes the screen. Every part shares one
 * selection list. Selections arrive through addSelectData and removeSelectData, which match
 * entries by id and post an event for each change. The preview popup replaces the list and pushes
 * it back to both fragments. initView must run before onClick or the public selection methods,
 * because it assigns the fields they use.
 */
package com.example.infoxmed_android.activity.home.chat;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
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

public class PPTGeneratedSelectLiteratureActivity extends BaseActivity implements View.OnClickListener {

    private TextView mTvClear;
    private TextView mTvDone;
    private TextView mTvSelectNumber;
    private EditText mEtInputTopic;
    private SelectDocumentLibraryFragment mSelectDocumentLibraryFragment;
    private SelectDocumentCollectionFragment mSelectDocumentCollectionFragment;
    /**
     * Running selection shared by both tabs. The counter text, the preview popup and the Done
     * button all read it. addSelectData keeps ids unique, but the popup callback refills it
     * without that check.
     */
    private List<LiteratureBean.DataBean> dataBeanListSelect = new ArrayList<>();
    /**
     * Position matters: index 0 is the library fragment and index 1 the collection fragment,
     * paired by position with the tab titles passed to setViewPager.
     */
    private ArrayList<Fragment> mFragmentList = new ArrayList<>();
    private ImageView mIvSeeSelectAll;

    @Override
    public int intiLayout() {
        return R.layout.activity_pptgenerated_select_literature;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        new TitleBuilder(PPTGeneratedSelectLiteratureActivity.this)
                .setTitleText("选择文献")
                .setLeftIco(R.drawable.icon_back)
                .setLeftIcoListening(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });

        SlidingTabLayout mSlidingTabLayout = findViewById(R.id.slidingTabLayout);
        ViewPager mViewPager = findViewById(R.id.viewPager);
        mTvClear = findViewById(R.id.tv_clear);
        mTvDone = findViewById(R.id.tv_done);
        mTvSelectNumber = findViewById(R.id.tv_select_number);
        mIvSeeSelectAll = findViewById(R.id.iv_see_select_all);

        LinearLayout mBottomRelativeLayout = findViewById(R.id.bottomRelativeLayout);
        RelativeLayout mRelativeLayoutInput = findViewById(R.id.relativeLayoutInput);
        LinearLayout mLinearlayoutEditText = findViewById(R.id.linearlayoutEditText);
        RelativeLayout relativeLayout = findViewById(R.id.relativeLayout);
        ImageView closeButton = findViewById(R.id.close_button);
        mEtInputTopic = findViewById(R.id.et_input_topic);

        mSelectDocumentLibraryFragment = new SelectDocumentLibraryFragment();
        mSelectDocumentCollectionFragment = new SelectDocumentCollectionFragment();

        // Each fragment is given the cap of 5 separately. The activity itself never checks the
        // size, so the "/5" in the counter text relies on the fragments keeping to it.
        mSelectDocumentLibraryFragment.setMaxSelection(5);
        mSelectDocumentCollectionFragment.setMaxSelection(5);


        mFragmentList.add(mSelectDocumentLibraryFragment);
        mFragmentList.add(mSelectDocumentCollectionFragment);

        mSlidingTabLayout.setViewPager(mViewPager, new String[]{"文献库", "我的收藏"}, this, mFragmentList);

        mTvClear.setOnClickListener(this);
        mTvDone.setOnClickListener(this);
        mIvSeeSelectAll.setOnClickListener(this);

        // Rounded backgrounds take a corner radius, fill colour, stroke colour and stroke width.
        // The dp values are converted to pixels first.
        mTvClear.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4), getColor(R.color.color_FFFFFF), getColor(R.color.color_4B639F), ConvertUtils.dp2px(1)));
        mTvDone.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(4), getColor(R.color.color_4B639F), getColor(R.color.color_4B639F), ConvertUtils.dp2px(1)));
        mEtInputTopic.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(6), getColor(R.color.color_FFFFFF), getColor(R.color.color_979797), ConvertUtils.dp2px(1)));


        // Runs on every layout pass of the content root and uses the visible window frame to guess
        // whether the soft keyboard is open.
        View rootView = findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        rootView.getWindowVisibleDisplayFrame(rect);
                        int screenHeight = ScreenUtils.getAppScreenHeight();
                        // Worked example: with an app height of 2000 px and a visible bottom of
                        // 1200 px, the gap is 800 px, so the layout is hidden. A bottom of 1990 px
                        // gives 10 px, so it is shown again.
                        int keypadHeight = screenHeight - rect.bottom;
                        // Gaps of 100 px or less count as no keyboard. Small differences between
                        // the app height and the visible frame therefore don't hide the layout.
                        if (keypadHeight > 100) {
                            // 键盘已显示，隐藏 RelativeLayout
                            relativeLayout.setVisibility(View.GONE);
                        } else {
                            // 键盘已隐藏，显示 RelativeLayout
                            relativeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                });

        // Swaps the placeholder row for the editable topic field. The close button swaps them back
        // but leaves any typed text in mEtInputTopic, so Done still sends it.
        mRelativeLayoutInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRelativeLayoutInput.setVisibility(View.GONE);
                mLinearlayoutEditText.setVisibility(View.VISIBLE);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mRelativeLayoutInput.setVisibility(View.VISIBLE);
                mLinearlayoutEditText.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_clear) {
            clearSelection();
        } else if (view.getId() == R.id.iv_see_select_all) {
            // Tapping the preview icon does nothing while the selection is empty.
            if (!dataBeanListSelect.isEmpty()) {
                FundingTypePopupwindow fundingTypePopupwindow = new FundingTypePopupwindow(this, dataBeanListSelect);
                fundingTypePopupwindow.setListener(new FundingTypePopupwindow.onListener() {
                    @Override
                    public void OnListener(Object data) {
                        // Unchecked cast: the popup is expected to hand back a list of DataBean.
                        List<LiteratureBean.DataBean> mDataBeanList = (List<LiteratureBean.DataBean>) data;

                        // Refills the shared list in place, then gives both fragments the edited
                        // list so their selection state matches what the popup left.
                        dataBeanListSelect.clear();
                        dataBeanListSelect.addAll(mDataBeanList);
                        mTvSelectNumber.setText(String.format("已选文献（%d/5）", dataBeanListSelect.size()));
                        mSelectDocumentLibraryFragment.updateSelectData(mDataBeanList);
                        mSelectDocumentCollectionFragment.updateSelectData(mDataBeanList);
                    }
                });

                new XPopup.Builder(this)
                        .isViewMode(true)
                        .enableDrag(false)
                        .asCustom(fundingTypePopupwindow)
                        .show();
            }

        } else if (view.getId() == R.id.tv_done) {
            // Validation order is literature first, then topic, so an empty selection shows its
            // toast even when the topic is also blank.
            if (!dataBeanListSelect.isEmpty()) {
                if (!StringUtils.isEmpty(mEtInputTopic.getText().toString())) {
                    // The selected list goes in object and the topic text in object1. Subscribers
                    // tell this event apart by its code. It is posted before finish so it goes out
                    // while the activity is still alive.
                    EventMessageBean messageBean = new EventMessageBean(null, EventBusCode.REVIEW_WRITING_SELECT_LITERATURE_NOTICE);
                    messageBean.setObject(dataBeanListSelect);
                    messageBean.setObject1(mEtInputTopic.getText().toString());
                    EventBus.getDefault().post(messageBean);
                    // Records a usage tag only after a successful submit.
                    DotUtile.addUserUA(this,"AI$012$011");
                    finish();
                } else {
                    ToastUtils.show("请输入主题");
                }
            } else {
                ToastUtils.show("请选择文献");
            }
        }
    }

    /**
     * Empties the activity list and both fragments' own state, then resets the counter to 0/5.
     * Unlike removeSelectData, it posts no per-item removal events.
     */
    private void clearSelection() {
        dataBeanListSelect.clear();
        mSelectDocumentLibraryFragment.clearSelection();
        mSelectDocumentCollectionFragment.clearSelection();
        mTvSelectNumber.setText(String.format("已选文献（%d/5）", dataBeanListSelect.size()));
    }

    /**
     * Gives callers the current selection count.
     */
    public int getSelectNumber() {
        return dataBeanListSelect.size();
    }


    /**
     * Adds only entries whose id is not already selected, and posts one event for each entry
     * actually added. Example: selected ids {3} and incoming [3, 7]: 3 is skipped, 7 is added with
     * one event, and the counter reads 2/5.
     */
    public void addSelectData(List<LiteratureBean.DataBean> mDataBeanList) {
        for (LiteratureBean.DataBean dataBean : mDataBeanList) {
            boolean flag = false;
            for (LiteratureBean.DataBean dataBean1 : dataBeanListSelect) {
                if (dataBean1.getId() == dataBean.getId()) {
                    flag = true;
                    break;
                }
            }
            if (!flag) {
                dataBeanListSelect.add(dataBean);
                // The event carries the id as its first value and the whole bean as its object.
                EventMessageBean messageBean = new EventMessageBean(dataBean.getId(), EventBusCode.REVIEW_WRITING_MODIFICATION_SELECTING_LITERATURE);
                messageBean.setObject(dataBean);
                EventBus.getDefault().post(messageBean);
            }
        }
        // Refreshed even when nothing new was added, so the text always matches the list size.
        mTvSelectNumber.setText(String.format("已选文献（%d/5）", dataBeanListSelect.size()));
    }

    /**
     * Removes entries whose id matches and posts a removal event for each one. The event is built
     * before the removal, so it still holds the bean.
     */
    public void removeSelectData(int id) {
        for (int i = 0; i < dataBeanListSelect.size(); i++) {
            if (dataBeanListSelect.get(i).getId() == id) {
                EventMessageBean messageBean = new EventMessageBean(dataBeanListSelect.get(i).getId(), EventBusCode.REVIEW_WRITING_MODIFICATION_SELECTING_REMOVE_LITERATURE);
                messageBean.setObject(dataBeanListSelect.get(i));
                EventBus.getDefault().post(messageBean);
                dataBeanListSelect.remove(i);
            }
        }
        // Refreshed even when no id matched.
        mTvSelectNumber.setText(String.format("已选文献（%d/5）", dataBeanListSelect.size()));
    }
}
