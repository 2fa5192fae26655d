/*
 * Pages through the user's collected questions of category "7" from the named folder, with one
 * TiKuCollectFragment per question in a ViewPager, and a title icon that toggles the collection
 * state of the current page. initData asks for the list. When it arrives, success() creates a
 * fragment for each index, marks every item as collected and connects the pager, whose listener
 * tracks the current page and keeps the icon up to date. Fragments are given only an index, and
 * the list itself is reached through getQuestionList. A toggle first posts removeCollect; a -1
 * reply leads to an addCollect, and the item's isCollect flag follows the result.
 */
package com.example.infoxmed_android.activity.question;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.ExamPaperNoAnswerViewPagerAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.AllCategoryBean;
import com.example.infoxmed_android.bean.QuickExerciseBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.fragment.exam.TiKuCollectFragment;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TiKuCollectActivity extends BaseActivity implements View.OnClickListener, MyView {
    private ViewPager viewPagerExam;
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Null until the first non-empty reply arrives. Fragment index i and curSelPage both point
     * into this list.
     */
    private List<QuickExerciseBean.Data> quickExerciseOptionsBean;
    private List<Fragment> fragmentList = new ArrayList<>();
    private ImageView ivCollect;
    /**
     * Index of the page shown in the pager; 0 until onPageSelected fires, which matches the
     * pager's first page.
     */
    private int curSelPage;
    /**
     * Starts at 1, so the first onPageScrolled callback at page 0 with offset 0 does not count as
     * an edge swipe.
     */
    private int lastPositionOffsetPixels = 1;
    private LinearLayout noDataLin;
    @Override
    public int intiLayout() {
        return R.layout.activity_ti_ku_collect;
    }

    @Override
    public void initView() {
        viewPagerExam = findViewById(R.id.viewPagerExam);
        ImageView titleLeftIco = findViewById(R.id.title_leftIco);
        ivCollect = findViewById(R.id.ivCollect);
        noDataLin = findViewById(R.id.noDataLin);
        titleLeftIco.setOnClickListener(this);
        ivCollect.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The map is not cleared here, and onClick clears it before each later request.
        map.put("folderName","默认收藏夹");
        map.put("category","7");
        presenter.getpost("system/collect/getFolderCollectList", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)),QuickExerciseBean.class);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_leftIco:
                finish();
                break;
            case R.id.ivCollect:
                // Taps before the list has loaded do nothing, because the code below indexes into
                // the list.
                if (quickExerciseOptionsBean == null) break;
                map.clear();
                map.put("category","7");
                map.put("itemId",quickExerciseOptionsBean.get(curSelPage).getQuestion_id());
                // Always tries to remove first. The reply is parsed as SuccesBean, so success()
                // can tell it apart from the add reply, which comes back as AllCategoryBean.
                presenter.getpost("system/removeCollect",RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)),SuccesBean.class);
                break;
        }
    }

    @Override
    public void success(Object obj) {
        if(obj instanceof QuickExerciseBean){
            QuickExerciseBean bean = (QuickExerciseBean) obj;
            if(bean.getData() != null && bean.getData().size() > 0){
                ivCollect.setVisibility(View.VISIBLE);
                noDataLin.setVisibility(View.GONE);
                quickExerciseOptionsBean = bean.getData();
                for (int i = 0; i < bean.getData().size(); i++) {
                    // Each fragment gets only its position; the item's data is found by that index
                    // in this list.
                    Fragment fragment = TiKuCollectFragment.newInstance(i);
                    fragmentList.add(fragment);
                }
                // Everything returned from the collection endpoint is treated as collected, so the
                // icon starts as cancel-collection.
                for(int i = 0;i < quickExerciseOptionsBean.size();i++){
                    quickExerciseOptionsBean.get(i).setIsCollect(1);
                }
                isTag();
                ExamPaperNoAnswerViewPagerAdapter fagmentAdapter = new ExamPaperNoAnswerViewPagerAdapter(getSupportFragmentManager(), fragmentList);
                viewPagerExam.setAdapter(fagmentAdapter);
                viewPagerExam.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // A toast appears only when two callbacks in a row report offset 0 at the
                        // first or last page, as when the user drags against the edge. For
                        // example, at page 0, a callback with offset 0 after a previous 0 shows
                        // "当前是第一页".
                        if (position == 0 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0) {
                            showToast("当前是第一页");
                        } else if (position == bean.getData().size() - 1 && positionOffsetPixels == 0 && lastPositionOffsetPixels == 0) {
                            showToast("当前是最后一页");
                        }
                        // Stored on every callback, so the edge check compares consecutive events.
                        lastPositionOffsetPixels = positionOffsetPixels;
                    }

                    @Override
                    public void onPageSelected(int position) {
                        curSelPage = position;
                        // Refreshes the icon for the newly shown item, because each item has its
                        // own isCollect flag.
                        isTag();
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
            }else {
                ivCollect.setVisibility(View.GONE);
                noDataLin.setVisibility(View.VISIBLE);
            }
        }else if(obj instanceof SuccesBean){
            SuccesBean programaBean = (SuccesBean) obj;
            if(programaBean.getCode() == 0){
                ToastUtils.show("取消成功");
                // Only the local flag is changed; the fragments are not rebuilt and the page
                // stays.
                quickExerciseOptionsBean.get(curSelPage).setIsCollect(0);
                isTag();
            }else if(programaBean.getCode() == -1){
                map.clear();
                map.put("category","7");
                map.put("itemId",quickExerciseOptionsBean.get(curSelPage).getQuestion_id());
                presenter.getpost("system/addCollect",RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map)),AllCategoryBean.class);
            }
        }else if(obj instanceof AllCategoryBean){
            AllCategoryBean bean =(AllCategoryBean) obj;
            // The flag is set to 1 before the code is checked, so a non-zero add reply still marks
            // the item as collected, but without the toast or an icon refresh.
            quickExerciseOptionsBean.get(curSelPage).setIsCollect(1);
            if(bean.getCode() == 0){
                ToastUtils.show("收藏成功");
                isTag();
            }
        }
    }
    /**
     * Reads the current page's flag and picks the icon. The list must be non-null, which holds
     * because this is only called after it has loaded.
     */
    private void isTag(){
        if(quickExerciseOptionsBean.get(curSelPage).getIsCollect() == 1){
            ivCollect.setImageResource(R.mipmap.icon_cancel_collection);
        }else {
            ivCollect.setImageResource(R.mipmap.icon_collections);
        }
    }
    /**
     * Errors are dropped; on a failed first load both the empty-state view and the icon keep their
     * layout defaults.
     */
    @Override
    public void error(String error) {

    }
    /**
     * Returns the same list this activity changes, not a copy, so the isCollect changes made here
     * are visible to callers.
     */
    public List<QuickExerciseBean.Data> getQuestionList(){
        return quickExerciseOptionsBean;
    }
}
