/*
 * Review screen that pages through the answered option list stored in DataHelper under key "1",
 * with one CheckParsingFragment per index in a ViewPager. The page listener keeps curSelPage in
 * sync. The "current/total" counter, tag and collect icons, tag toggle and collect requests all
 * act on the entry at that index. Collecting posts the entry's id to system/addCollect or
 * system/removeCollect, and success() updates isCollect when the reply arrives. The sheet dialog
 * lets the user jump to any entry.
 */
package com.example.infoxmed_android.activity.question;

import android.app.Dialog;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ExamPaperNoAnswerViewPagerAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.CollectStatusBean;
import com.example.infoxmed_android.bean.PharmacopoeiaBean;
import com.example.infoxmed_android.bean.QuickExerciseOptionsBean;
import com.example.infoxmed_android.fragment.exam.CheckParsingFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DataHelper;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.SheetDialog;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckParsingActivity extends BaseActivity implements View.OnClickListener, MyView {
    private ViewPager viewPagerExam;
    private TextView tvCurPage;
    private int curSelPage;
    private ImageView titleLeftIco,ivTag,ivCollect;
    private ViewAnimator simpleLinearView;
    private int quesCount;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Starts at 1 so that the first zero-offset scroll callback does not toast; two consecutive
     * zero offsets are needed.
     */
    private int lastPositionOffsetPixels=1;
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * This is the same list object returned by DataHelper, so tag and collect changes made here
     * are made on that object.
     */
    private List<QuickExerciseOptionsBean> quickExerciseOptionsBean;
    @Override
    public void initView() {
        // The list must be stored under key "1" before this screen opens; initData iterates it
        // directly.
        quickExerciseOptionsBean= (List<QuickExerciseOptionsBean>) DataHelper.getInstance().getData("1");
        titleLeftIco = (ImageView) findViewById(R.id.title_leftIco);
        viewPagerExam = (ViewPager) findViewById(R.id.viewPagerExam);
        tvCurPage = (TextView) findViewById(R.id.tvcurpage);
        simpleLinearView = (ViewAnimator) findViewById(R.id.simpleLinearView);
        LinearLayout linSheet=findViewById(R.id.lin_sheet);
        ivTag =findViewById(R.id.iv_tag);
        LinearLayout linTag=findViewById(R.id.lin_tag);
        ivCollect =findViewById(R.id.iv_collect);
        LinearLayout linCollect =findViewById(R.id.lin_collect);
        linTag.setOnClickListener(this);
        linSheet.setOnClickListener(this);
        linCollect.setOnClickListener(this);
        titleLeftIco.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // One review fragment per entry, each given only its index.
        for (int i = 0; i < quickExerciseOptionsBean.size(); i++) {
            fragmentList.add(CheckParsingFragment.newInstance(i));
        }
        quesCount=quickExerciseOptionsBean.size();
        initTitleCurPage(1, quesCount);
        // For an empty list the counter reads "1/0", and the icon refresh is skipped because it
        // would index position 0.
        if (quesCount > 0) {
            isTag();
        }
        ExamPaperNoAnswerViewPagerAdapter adapter = new ExamPaperNoAnswerViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPagerExam.setAdapter(adapter);
        viewPagerExam.addOnPageChangeListener(onPageChangeListener);
    }
    /**
     * Returns the live list, not a copy, so callers see the tag and collect changes made here.
     */
    public List<QuickExerciseOptionsBean> getQuestionList() {
        return quickExerciseOptionsBean;
    }
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // The first-page and last-page toasts need this callback and the previous one to both
            // report a zero pixel offset at the edge page.
            if (position == 0 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0) {
                showToast("当前是第一页");
            } else if (position == quickExerciseOptionsBean.size() - 1 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0) {
                showToast("当前是最后一页");
            }
            lastPositionOffsetPixels = positionOffsetPixels;
        }


        @Override
        public void onPageSelected(int position) {
            // Set before isTag so that the icons and the counter reflect the newly selected entry.
            curSelPage = position;
            isTag();
            initTitleCurPage(curSelPage + 1, quesCount);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    private void initTitleCurPage(int curSelPage, int quesCount) {
        // Example: entry 2 of 8 renders "2" in the accent colour and "/8" in black.
        String html = "<font color=\"#4B639F\">"+curSelPage+"</font>"+"<font color=\"#000000\">/</font>"+"<font color=\"#000000\">"+quesCount+"</font>";
        tvCurPage.setText(Html.fromHtml(html));
    }
    /**
     * Redraws both icons from the current entry. Tag is shown as set only for value 1, and collect
     * shows the cancel image for value 1.
     */
    private void isTag(){
        if(quickExerciseOptionsBean.get(curSelPage).getIsTag()!=1){
            ivTag.setImageResource(R.mipmap.icon_tag);
        }else {
            ivTag.setImageResource(R.mipmap.icon_true_tag);
        }
        if(quickExerciseOptionsBean.get(curSelPage).getIsCollect()==1){
            ivCollect.setImageResource(R.mipmap.icon_cancel_collection);
        }else {
            ivCollect.setImageResource(R.mipmap.icon_collections);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.lin_sheet:
                // The dialog is built from the list and the current index, and create() returns
                // the Dialog that is shown. The callback is attached before show, and closing or
                // submitting dismisses that created Dialog.
                SheetDialog dialog=new SheetDialog(this,quickExerciseOptionsBean,true,curSelPage,false);
                Dialog cDialog = dialog.create();
                dialog.setOnCDialogCalback(new SheetDialog.OnCDialogCalback() {
                    @Override
                    public void onShutDown(SheetDialog dialog) {
                        cDialog.dismiss();
                    }

                    @Override
                    public void onSubmit(SheetDialog dialog) {
                        cDialog.dismiss();
                    }

                    @Override
                    public void onSwitchover(int position) {
                        viewPagerExam.setCurrentItem(position,true);
                    }
                });
                cDialog.show();
                break;
            case R.id.lin_tag:
                // Toggled in memory only, with no request. Any value other than 1 becomes 1.
                if(quickExerciseOptionsBean.get(curSelPage).getIsTag()!=1){
                    quickExerciseOptionsBean.get(curSelPage).setIsTag(1);
                }else {
                    quickExerciseOptionsBean.get(curSelPage).setIsTag(0);
                }
                isTag();
                break;
            case R.id.lin_collect:
                //收藏
                map.clear();
                map.put("category", "7");
                // The map is cleared first so that only category "7" and the entry's id are sent.
                map.put("itemId", quickExerciseOptionsBean.get(curSelPage).getId());
                if(quickExerciseOptionsBean.get(curSelPage).getIsCollect()==1){
                    // 取消收藏
                    presenter.getpost("system/removeCollect", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),PharmacopoeiaBean.class);
                }else {
                    presenter.getpost("system/addCollect", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)),CollectStatusBean.class);
                }
                break;
        }
    }

    @Override
    public void success(Object data) {
        // Add replies set isCollect to 1 unconditionally. Remove replies clear it only when their
        // code is 0, and other codes leave the icon unchanged.
        if(data instanceof CollectStatusBean){
            CollectStatusBean bean= (CollectStatusBean) data;
            ToastUtils.show("收藏成功");
            quickExerciseOptionsBean.get(curSelPage).setIsCollect(1);
            isTag();
        }else {
            if(data instanceof PharmacopoeiaBean){
                if(((PharmacopoeiaBean) data).getCode()==0){
                    ToastUtils.show("取消成功");
                    quickExerciseOptionsBean.get(curSelPage).setIsCollect(0);
                    isTag();
                }
            }
        }
    }

    @Override
    public void error(String error) {

    }

    @Override
    public int intiLayout() {
        return R.layout.activity_check_parsing;
    }
}
