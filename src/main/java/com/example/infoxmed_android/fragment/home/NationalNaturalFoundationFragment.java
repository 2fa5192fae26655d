/*
 * Collects project search filters and passes them in a Bundle to NaturalSearchActivity when the
 * confirm button is tapped. The filters are text fields, an amount range, a start and finish year,
 * a project category, and a cascade of classification, then first-, second- and third-level
 * subject. Picker lists are requested on demand from the getGzrjjFieldDict endpoint through the
 * presenter, and success turns each reply into a NaturalFundSelectorDialog list with "默认" at the
 * front. The shared field category records which picker was opened last, and both success and
 * OnNaturalListener read it to choose the list to show and the label to update. Years come from
 * WheeiViewDialog, and timetype decides which year label its callback writes to.
 */
package com.example.infoxmed_android.fragment.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.NaturalSearchActivity;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.FilterFieldBean;
import com.example.infoxmed_android.bean.MettingAllCountrBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.PixelUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.MmemberDialog;
import com.example.infoxmed_android.weight.dialog.NaturalFundSelectorDialog;
import com.example.infoxmed_android.weight.dialog.WheeiViewDialog;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * Description:国自然项目一级页面
 */
public class NationalNaturalFoundationFragment extends BasesFragment implements View.OnClickListener, MyView, WheeiViewDialog.onListener, NaturalFundSelectorDialog.onNaturalListener {
    /**
     * Project category options from the last MettingAllCountrBean reply, with "默认" inserted at
     * index 0 before they are shown.
     */
    private List<String> data1;
    /**
     * Options from the last FilterFieldBean reply; success prepends "默认" before handing the list
     * to the selector dialog.
     */
    private List<String> data3;
    private WheeiViewDialog wheeiViewDialog;
    private TextView mTvStartTime, mTvFinishTime, tvSelectProject, tvLevelSubject;
    /**
     * Request body for the field dictionary request, reused across clicks; the subject and
     * classification cases clear it first, then put field plus parent and xkfl where needed.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private NaturalFundSelectorDialog mNaturalFundSelectorDialog;
    /**
     * Last picker opened: 1 project category, 2 first-level subject, 3 second-level, 4
     * third-level, 5 classification. It routes both the reply in success and the chosen item in
     * OnNaturalListener, so it must still match the picker the user is answering.
     */
    private int category = 0;
    /**
     * Icon shown beside a year label while that label holds todayYear; it is built in loadData, so
     * the reset case and OnListener rely on loadData having run.
     */
    private Drawable drawable;
    private TextView tvTwoSubject, tvThreeSubject, mTvMedicalsCiences;
    private RelativeLayout mRlXkfl;
    private EditText etEnterProjectName, etResponsiblePersonName, etUnitName, etProjectApprovalNumber, etAmount, etAmounts;
    private RelativeLayout mRelativeFirst, relativeSecond, relativeThree;
    private View mViewFirst, mViewSecond, mViewThree;
    /**
     * Cached classification options, "默认" included; once set, later taps on the classification row
     * reopen the dialog from it without a request.
     */
    private List<String> mXkflData;
    /**
     * Initial text of both year labels in loadData, and the year OnListener compares against to
     * decide whether the icon shows.
     */
    private String todayYear = "2023";
    /**
     * 0 while the start year picker is open, 1 for the finish year; set in onClick before the
     * dialog opens and read by OnListener.
     */
    private int timetype;
    private TextView mTvVip;

    @Override
    public int getLayout() {
        return R.layout.layout_national_natural_foundation;
    }

    /**
     * Binds the form views and sends every tappable one to onClick; the reset and confirm buttons
     * get rounded backgrounds from an 8dp value converted to pixels, each in a single color.
     */
    @Override
    public void initViews(View view) {
        etEnterProjectName = view.findViewById(R.id.et_enter_project_name);
        etResponsiblePersonName = view.findViewById(R.id.et_responsible_person_name);
        etUnitName = view.findViewById(R.id.et_unit_name);
        etProjectApprovalNumber = view.findViewById(R.id.et_project_approval_number);
        etAmount = view.findViewById(R.id.et_amount);
        etAmounts = view.findViewById(R.id.et_amounts);
        mTvStartTime = view.findViewById(R.id.tv_start_time);
        mTvFinishTime = view.findViewById(R.id.tv_finish_time);
        tvSelectProject = view.findViewById(R.id.tv_select_project);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        TextView tvReset = view.findViewById(R.id.tv_reset);
        tvLevelSubject = view.findViewById(R.id.tv_level_subject);
        mRelativeFirst = view.findViewById(R.id.relative_first);
        mViewFirst = view.findViewById(R.id.view_first);
        relativeSecond = view.findViewById(R.id.relative_second);
        mViewSecond = view.findViewById(R.id.view_second);
        mViewThree = view.findViewById(R.id.view_three);
        tvTwoSubject = view.findViewById(R.id.tv_two_subject);
        relativeThree = view.findViewById(R.id.relative_three);
        tvThreeSubject = view.findViewById(R.id.tv_three_subject);
        mTvMedicalsCiences = view.findViewById(R.id.tv_medicals_ciences);
        mRlXkfl = view.findViewById(R.id.rl_xkfl);
        mTvVip = view.findViewById(R.id.tv_vip);

        tvReset.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        tvSelectProject.setOnClickListener(this);
        mTvStartTime.setOnClickListener(this);
        mTvFinishTime.setOnClickListener(this);
        tvLevelSubject.setOnClickListener(this);
        tvTwoSubject.setOnClickListener(this);
        tvThreeSubject.setOnClickListener(this);
        mTvMedicalsCiences.setOnClickListener(this);
        mRlXkfl.setOnClickListener(this);


        tvReset.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), getActivity().getColor(R.color.color_F5F7FB), getActivity().getColor(R.color.color_F5F7FB), 0));
        tvSure.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8), getActivity().getColor(R.color.color_4B639F), getActivity().getColor(R.color.color_4B639F), 0));

    }

    /**
     * Records a user action, creates the year and selector dialogs once with this fragment as
     * their listener, and shows todayYear with the icon in both year labels.
     */
    @Override
    public void loadData() {
        //点位
        DotUtile.addUserUA(getActivity(), "[APP]国自然");
        wheeiViewDialog = new WheeiViewDialog(getActivity());
        wheeiViewDialog.setListener(this);


        mNaturalFundSelectorDialog = new NaturalFundSelectorDialog(getActivity());
        mNaturalFundSelectorDialog.setNaturalListener(this);

        // One drawable instance is shared by both year labels and reused by the reset case and
        // OnListener.
        drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.icon_coursevip);
        drawable.setBounds(0, PixelUtil.dip2px(getActivity(), 10), 0, 0);


        mTvStartTime.setText(todayYear);
        mTvFinishTime.setText(todayYear);
        mTvStartTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        mTvFinishTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        // The notice text is built from todayYear, e.g. "2023" gives "* 2023年国自然数据已更新，仅会员可见".
        mTvVip.setText("* " + todayYear + "年国自然数据已更新，仅会员可见");


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // For a user where isVip() is false, a start or finish label reading "2023" opens
                // the member dialog and stops the search, e.g. 2021 to 2023 is blocked while 2020
                // to 2022 goes through.
                if (!isVip()&&(mTvStartTime.getText().toString().equals("2023")||mTvFinishTime.getText().toString().equals("2023"))){
                    new MmemberDialog(getActivity()).builder().show();
                    return;
                }

                // Text fields are sent even when empty; picker labels still showing their prompt
                // text are left out of the bundle, so no value is sent for those filters.
                Bundle bundle = new Bundle();
                bundle.putString("etEnterProjectName", etEnterProjectName.getText().toString());
                bundle.putString("etResponsiblePersonName", etResponsiblePersonName.getText().toString());
                bundle.putString("etUnitName", etUnitName.getText().toString());
                bundle.putString("etProjectApprovalNumber", etProjectApprovalNumber.getText().toString());
                if (!mTvMedicalsCiences.getText().toString().equals("请选择分类")) {
                    bundle.putString("xkfl", mTvMedicalsCiences.getText().toString());
                }
                if (!tvLevelSubject.getText().toString().equals("请选择一级学科")) {
                    bundle.putString("yjxk", tvLevelSubject.getText().toString());
                }

                if (!tvTwoSubject.getText().toString().equals("请选择二级学科")) {
                    bundle.putString("ejxk", tvTwoSubject.getText().toString());
                }
                if (!tvThreeSubject.getText().toString().equals("请选择三级学科")) {
                    bundle.putString("sjxk", tvThreeSubject.getText().toString());
                }

                // Amount range: both fields filled gives "low-high", e.g. 10 and 50 give "10-50";
                // exactly one filled shows a toast and returns before any navigation; both empty
                // leaves etAmount out.
                if (etAmount.getText().toString() != null && etAmount.getText().toString().length() > 0 && etAmounts.getText().toString() != null && etAmounts.getText().toString().length() > 0) {
                    bundle.putString("etAmount", etAmount.getText().toString() + "-" + etAmounts.getText().toString());
                } else if (etAmount.getText().toString() != null && etAmount.getText().toString().length() > 0) {
                    if (etAmounts.getText().toString() != null && etAmounts.getText().toString().length() > 0) {
                        bundle.putString("etAmount", etAmount.getText().toString() + "-" + etAmounts.getText().toString());
                    } else {
                        ToastUtils.show("请输入完成金额");
                        return;
                    }
                } else if (etAmounts.getText().toString() != null && etAmounts.getText().toString().length() > 0) {
                    if (etAmount.getText().toString() != null && etAmount.getText().toString().length() > 0) {
                        bundle.putString("etAmount", etAmount.getText().toString() + "-" + etAmounts.getText().toString());
                    } else {
                        ToastUtils.show("请输入完成金额");
                        return;
                    }
                }
                // The year range is always sent, e.g. start 2021 and finish 2023 give "2021-2023";
                // the two years are not compared.
                bundle.putString("etTime", mTvStartTime.getText().toString() + "-" + mTvFinishTime.getText().toString());
                if (!tvSelectProject.getText().toString().equals("请选择项目类别")) {
                    bundle.putString("xmlb", tvSelectProject.getText().toString());
                }


                DotUtile.addUserUA(getActivity(), "[APP]国自然查询");
                // The search itself runs in NaturalSearchActivity, which receives this bundle.
                IntentUtils.getIntents().Intent(getActivity(), NaturalSearchActivity.class, bundle);
                break;
            case R.id.tv_reset://重置

                // Reset clears the text fields, sets both years to "2023" with the icon, restores
                // every picker's prompt text, and hides the subject rows and dividers so the
                // cascade starts again from the classification.
                etEnterProjectName.setText("");
                etResponsiblePersonName.setText("");
                etUnitName.setText("");
                etProjectApprovalNumber.setText("");
                etAmount.setText("");
                etAmounts.setText("");
                mTvStartTime.setText("2023");
                mTvFinishTime.setText("2023");
                mTvStartTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                mTvFinishTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

                mTvMedicalsCiences.setText("请选择分类");
                tvSelectProject.setText("请选择项目类别");//请选择项目类别
                tvLevelSubject.setText("请选择一级学科");//请选择一级学科
                tvTwoSubject.setText("请选择二级学科");//请选择二级学科
                tvThreeSubject.setText("请选择三级学科");//请选择三级学科
                mRelativeFirst.setVisibility(View.GONE);
                relativeSecond.setVisibility(View.GONE);
                relativeThree.setVisibility(View.GONE);
                relativeSecond.setVisibility(View.GONE);
                mViewThree.setVisibility(View.GONE);
                mViewFirst.setVisibility(View.GONE);
                mViewSecond.setVisibility(View.GONE);
                break;
            case R.id.tv_start_time://开始时间

                // timetype must be set before the dialog opens so OnListener knows which label the
                // chosen year belongs to; the current text is passed to the dialog.
                timetype = 0;
                wheeiViewDialog.show(mTvStartTime.getText().toString());
                break;
            case R.id.tv_finish_time://结束时间

                timetype = 1;
                wheeiViewDialog.show(mTvFinishTime.getText().toString());

                break;
            case R.id.tv_select_project://选择项目类别
                // Shows the loading popup and asks for field xmlb; the reply is a
                // MettingAllCountrBean and goes to the first branch of success.
                showLoadingPopup();
                category = 1;
                map.put("field", "xmlb");
                presenter.getpost("medtools/gzr/getGzrjjFieldDict", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map).toString())), MettingAllCountrBean.class);

                break;
            case R.id.tv_level_subject://一级学科

                // First-level subjects are filtered by the classification label; the map is
                // cleared so keys from an earlier subject request are not sent again.
                map.clear();
                map.put("field", "yjxk");
                map.put("xkfl", mTvMedicalsCiences.getText().toString());
                presenter.getpost("medtools/gzr/getGzrjjFieldDict", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map).toString())), FilterFieldBean.class);
                category = 2;

                break;
            case R.id.tv_two_subject://二级学科
                // Second- and third-level requests send the label one level up as parent, plus the
                // classification, so each list depends on the choice above it.
                map.clear();
                map.put("field", "ejxk");
                map.put("parent", tvLevelSubject.getText().toString());
                map.put("xkfl", mTvMedicalsCiences.getText().toString());
                presenter.getpost("medtools/gzr/getGzrjjFieldDict", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map).toString())), FilterFieldBean.class);
                category = 3;


                break;
            case R.id.tv_three_subject://三级学科
                map.clear();
                map.put("field", "sjxk");
                map.put("parent", tvTwoSubject.getText().toString());
                map.put("xkfl", mTvMedicalsCiences.getText().toString());
                presenter.getpost("medtools/gzr/getGzrjjFieldDict", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map).toString())), FilterFieldBean.class);
                category = 4;

                break;
            case R.id.rl_xkfl://分类
                // The classification list is requested only while mXkflData is null; the category
                // 5 branch of success fills it.
                category = 5;
                if (mXkflData == null) {
                    showLoadingPopup();
                    map.clear();
                    map.put("field", "xkfl");
                    presenter.getpost("medtools/gzr/getGzrjjFieldDict", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map).toString())), FilterFieldBean.class);
                } else {
                    mNaturalFundSelectorDialog.setStringList("学科分类", mXkflData);
                }

                break;
        }
    }

    /**
     * A failed request only closes the loading popup; no picker opens and category keeps its
     * value.
     */
    @Override
    public void error(String error) {
        dismissLoadingPopup();
    }

    /**
     * Replies are told apart by bean class, and FilterFieldBean replies further by category, since
     * four different requests return that bean.
     */
    @Override
    public void success(Object data) {
        if (data instanceof MettingAllCountrBean) {
            MettingAllCountrBean mettingAllCountrBean = (MettingAllCountrBean) data;
            // A non-empty project list gets "默认" at index 0 as the way to clear the choice; an
            // empty list shows the reply's msg when there is one.
            if (mettingAllCountrBean != null && !mettingAllCountrBean.getData().isEmpty()) {
                dismissLoadingPopup();
                data1 = mettingAllCountrBean.getData();
                data1.add(0, "默认");
                mNaturalFundSelectorDialog.setStringList("项目类别", data1);
            } else if (mettingAllCountrBean != null && mettingAllCountrBean.getMsg() != null) {
                ToastUtils.show(mettingAllCountrBean.getMsg());
            }
        } else if (data instanceof FilterFieldBean) {
            FilterFieldBean filterFieldBean = (FilterFieldBean) data;

            if (filterFieldBean != null && filterFieldBean.getData() != null) {
                dismissLoadingPopup();
                data3 = filterFieldBean.getData();
                // category picks the dialog title; each branch prepends "默认", which
                // OnNaturalListener maps back to the prompt text.
                if (category == 2 && data3 != null) {
                    data3.add(0, "默认");
                    mNaturalFundSelectorDialog.setStringList("一级学科", data3);
                } else if (category == 3 && data3 != null) {
                    data3.add(0, "默认");
                    mNaturalFundSelectorDialog.setStringList("二级学科", data3);
                } else if (category == 4) {
                    data3.add(0, "默认");
                    mNaturalFundSelectorDialog.setStringList("三级学科", data3);
                } else if (category == 5) {
                    data3.add(0, "默认");
                    // The cached list already holds "默认", so reopening it from onClick does not
                    // add a second one.
                    mXkflData = data3;
                    mNaturalFundSelectorDialog.setStringList("学科分类", mXkflData);
                }

            }
        }

    }

    /**
     * Year chosen in WheeiViewDialog: the icon is kept only when the year equals todayYear, e.g.
     * picking 2023 keeps it and picking 2022 removes it.
     */
    @Override
    public void OnListener(String string) {
        if (timetype == 0) {
            if (todayYear != null && todayYear.equals(string)) {
                mTvStartTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                mTvStartTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            mTvStartTime.setText(string);
        } else if (timetype == 1) {
            if (todayYear != null && todayYear.equals(string)) {
                mTvFinishTime.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            } else {
                mTvFinishTime.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            mTvFinishTime.setText(string);
        }
    }


    private BasePopupView loadingPopupView;

    /**
     * 弹出加载进度框
     */
    public void showLoadingPopup() {
        // Returns early while a popup is showing, so repeated taps do not stack a second popup.
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            return;
        }
        // No title text and no shadow background, and the popup is destroyed on dismiss, so each
        // call after a dismiss builds a new one.
        loadingPopupView = new XPopup.Builder(getActivity())
                .isLightStatusBar(true) // 沉浸式状态栏字体颜色反色，并自动给状态栏加上际距
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asLoading(null, LoadingPopupView.Style.ProgressBar)
                .show();
    }

    //关闭加载进度框
    public void dismissLoadingPopup() {
        // Clearing the reference after dismiss means the next showLoadingPopup builds a fresh
        // popup instead of reusing the destroyed one.
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
            loadingPopupView = null;
        }
    }

    /**
     * Applies the option picked in NaturalFundSelectorDialog to the label selected by category;
     * "默认" restores the prompt text in color_666666, while any other value is shown in
     * color_000000.
     */
    @Override
    public void OnNaturalListener(String posiion) {
        if (category == 1) {
            if (posiion.equals("默认")) {
                tvSelectProject.setText("请选择项目类别");
                tvSelectProject.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                tvSelectProject.setText(posiion);
                tvSelectProject.setTextColor(getResources().getColor(R.color.color_000000));
            }
        } else if (category == 2) {
            if (posiion.equals("默认")) {
                tvLevelSubject.setText("请选择一级学科");
                tvLevelSubject.setTextColor(getResources().getColor(R.color.color_666666));
                relativeSecond.setVisibility(View.GONE);
                relativeThree.setVisibility(View.GONE);
                mViewThree.setVisibility(View.GONE);

            } else {
                tvLevelSubject.setText(posiion);
                tvLevelSubject.setTextColor(getResources().getColor(R.color.color_000000));
                relativeSecond.setVisibility(View.VISIBLE);
                mViewSecond.setVisibility(View.VISIBLE);
                relativeThree.setVisibility(View.GONE);
            }

            tvTwoSubject.setTextColor(getResources().getColor(R.color.color_666666));
            tvThreeSubject.setTextColor(getResources().getColor(R.color.color_666666));
            tvTwoSubject.setText("请选择二级学科");
            tvThreeSubject.setText("请选择三级学科");

        } else if (category == 3) {
            if (posiion.equals("默认")) {
                tvTwoSubject.setText("请选择二级学科");
                tvTwoSubject.setTextColor(getResources().getColor(R.color.color_666666));
                relativeThree.setVisibility(View.GONE);
                mViewThree.setVisibility(View.GONE);

            } else {
                tvTwoSubject.setText(posiion);
                tvTwoSubject.setTextColor(getResources().getColor(R.color.color_000000));
                relativeThree.setVisibility(View.VISIBLE);
                mViewThree.setVisibility(View.VISIBLE);
            }

            tvThreeSubject.setTextColor(getResources().getColor(R.color.color_666666));
            tvThreeSubject.setText("请选择三级学科");
        } else if (category == 4) {
            // The third level is the end of the cascade, so no other row changes here.
            if (posiion.equals("默认")) {
                tvThreeSubject.setText("请选择三级学科");
                tvThreeSubject.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                tvThreeSubject.setText(posiion);
                tvThreeSubject.setTextColor(getResources().getColor(R.color.color_000000));
            }

        } else if (category == 5) {
            if (posiion.equals("默认")) {
                mTvMedicalsCiences.setText("请选择分类");
                tvLevelSubject.setText("请选择一级学科");
                tvTwoSubject.setText("请选择二级学科");
                tvThreeSubject.setText("请选择三级学科");
                mRelativeFirst.setVisibility(View.GONE);
                relativeSecond.setVisibility(View.GONE);
                relativeThree.setVisibility(View.GONE);
                relativeSecond.setVisibility(View.GONE);
                mViewThree.setVisibility(View.GONE);
                mViewFirst.setVisibility(View.GONE);
                mViewSecond.setVisibility(View.GONE);
            } else {
                mTvMedicalsCiences.setText(posiion);
                mRelativeFirst.setVisibility(View.VISIBLE);
                mViewFirst.setVisibility(View.VISIBLE);
                tvLevelSubject.setText("请选择一级学科");
                tvTwoSubject.setText("请选择二级学科");
                tvThreeSubject.setText("请选择三级学科");
                tvLevelSubject.setTextColor(getResources().getColor(R.color.color_666666));
                tvTwoSubject.setTextColor(getResources().getColor(R.color.color_666666));
                tvThreeSubject.setTextColor(getResources().getColor(R.color.color_666666));
                relativeSecond.setVisibility(View.GONE);
                relativeThree.setVisibility(View.GONE);
                mViewSecond.setVisibility(View.GONE);
                mViewThree.setVisibility(View.GONE);
            }
        }
    }
}
