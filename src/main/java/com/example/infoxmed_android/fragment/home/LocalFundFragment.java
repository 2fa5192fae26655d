/*
 * Collects search criteria for local funds and opens LocalFundListActivity with them. Text fields
 * are read directly, the two years come from a WheeiViewDialog, and the region and project type
 * come from a NaturalFundSelectorDialog. That dialog's option list is fetched from
 * medtools/gzr/getDfjjFieldDict. mSelectedTimeType and mSelectedType record which control opened a
 * dialog, so the shared callbacks OnListener, success and OnNaturalListener know which TextView or
 * title to use. A loading popup covers each dictionary request and is closed by success or error.
 * Placeholder texts in the TextViews mean nothing was chosen and become empty or missing values
 * when the search starts.
 */
package com.example.infoxmed_android.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.LocalFundListActivity;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.bean.MettingAllCountrBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.dialog.NaturalFundSelectorDialog;
import com.example.infoxmed_android.weight.dialog.WheeiViewDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LocalFundFragment  extends BasesFragment implements View.OnClickListener, MyView, WheeiViewDialog.onListener, NaturalFundSelectorDialog.onNaturalListener {
    private EditText etEnterProjectName;
    private EditText etResponsiblePersonName;
    private EditText etUnitName;
    private EditText etProjectApprovalNumber;
    private TextView mTvStartTime;
    private TextView mTvFinishTime;
    private TextView mTvSbss;
    private TextView tvSelectProject;
    private RelativeLayout mRlSbss;
    /**
     * Request body for dictionary lookups, cleared before each use.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private WheeiViewDialog wheeiViewDialog;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Current loading popup, or null when none is showing.
     */
    private BasePopupView loadingPopupView;
    private NaturalFundSelectorDialog mNaturalFundSelectorDialog;
    /**
     * 1 while the start year is being picked, 2 for the finish year; decides which TextView
     * OnListener fills.
     */
    private int mSelectedTimeType = 0;
    /**
     * 1 for the region list, 2 for project type, and 0 once a choice is made; read by success and
     * OnNaturalListener.
     */
    private int mSelectedType = 0;

    @Override
    public int getLayout() {
        return R.layout.document_library_layout;
    }

    @Override
    public void initViews(View view) {
        etEnterProjectName = (EditText) view.findViewById(R.id.et_enter_project_name);
        etResponsiblePersonName = (EditText) view.findViewById(R.id.et_responsible_person_name);
        etUnitName = (EditText) view.findViewById(R.id.et_unit_name);
        etProjectApprovalNumber = (EditText) view.findViewById(R.id.et_project_approval_number);
        mTvStartTime = (TextView) view.findViewById(R.id.tv_start_time);
        mTvFinishTime = (TextView) view.findViewById(R.id.tv_finish_time);
        tvSelectProject = (TextView) view.findViewById(R.id.tv_select_project);
        mRlSbss = (RelativeLayout) view.findViewById(R.id.rl_sbss);
        mTvSbss = (TextView) view.findViewById(R.id.tv_sbss);
        TextView mReset = (TextView) view.findViewById(R.id.tv_reset);
        TextView mSure = (TextView) view.findViewById(R.id.tv_sure);
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        tvSelectProject.setOnClickListener(this);
        mTvStartTime.setOnClickListener(this);
        mTvFinishTime.setOnClickListener(this);
        mRlSbss.setOnClickListener(this);

        mReset.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8),
                getActivity().getColor(R.color.color_F5F7FB), getActivity().getColor(R.color.color_F5F7FB), 0));

        mSure.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(8),
                getActivity().getColor(R.color.color_4B639F), getActivity().getColor(R.color.color_4B639F), 0));
    }

    @Override
    public void loadData() {
        // Both dialogs are created once per loadData and reused for each pick; they call back into
        // this fragment.
        wheeiViewDialog = new WheeiViewDialog(getActivity(), 2);
        wheeiViewDialog.setListener(this);
        mNaturalFundSelectorDialog = new NaturalFundSelectorDialog(getActivity());
        mNaturalFundSelectorDialog.setNaturalListener(this);
    }

    @Override
    public void success(Object object) {
        if (object instanceof MettingAllCountrBean) {
            // 数据加载成功
            MettingAllCountrBean localMenuBean = (MettingAllCountrBean) object;
            // The loading popup is closed on any dictionary reply, even an empty one. error() also
            // closes it.
            dismissLoadingPopup();
            // An empty or missing list only closes the popup; no options are set.
            if (localMenuBean != null && localMenuBean.getData() != null && !localMenuBean.getData().isEmpty()) {
                List<String> data = localMenuBean.getData();
                // Inserts 默认 at the front of the list returned by getData, so the user can return
                // to the unset placeholder.
                data.add(0, "默认");
                // The title depends on the latest request: if both lookups were started quickly,
                // mSelectedType holds the last one. With mSelectedType 0, the list is dropped.
                if (mSelectedType == 1) {
                    mNaturalFundSelectorDialog.setStringList("申报省市", data);
                } else if (mSelectedType == 2) {
                    mNaturalFundSelectorDialog.setStringList("项目类型", data);
                }

            }
        }
    }

    @Override
    public void error(String error) {
        dismissLoadingPopup();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset clears the inputs, restores both placeholders and sets both years back to the
            // same fixed text.
            case R.id.tv_reset:
                etEnterProjectName.setText("");
                etResponsiblePersonName.setText("");
                etUnitName.setText("");
                etProjectApprovalNumber.setText("");
                mTvSbss.setText("请选择申报省/市");
                mTvStartTime.setText("2024");
                mTvFinishTime.setText("2024");
                tvSelectProject.setText("请选择项目类别");
                break;
            case R.id.tv_sure:
                Bundle bundle = new Bundle();
                bundle.putString("etEnterProjectName", etEnterProjectName.getText().toString());
                bundle.putString("etResponsiblePersonName", etResponsiblePersonName.getText().toString());
                bundle.putString("etUnitName", etUnitName.getText().toString());
                bundle.putString("etProjectApprovalNumber", etProjectApprovalNumber.getText().toString());

                // An unchosen region is sent as an empty string, while an unchosen project type is
                // left out of the bundle.
                if (!mTvSbss.getText().toString().equals("请选择申报省/市")) {
                    bundle.putString("sbssText", mTvSbss.getText().toString());
                } else {
                    bundle.putString("sbssText", "");
                }
                // Years are joined with a hyphen, start first; their order is not checked.
                bundle.putString("etTime", mTvStartTime.getText().toString() + "-" + mTvFinishTime.getText().toString());

                if (!tvSelectProject.getText().toString().equals("请选择项目类别")){
                    bundle.putString("xmlb", tvSelectProject.getText().toString());
                }

                IntentUtils.getIntents().Intent(getActivity(), LocalFundListActivity.class, bundle);
                // Records the search with a fixed event code after starting the list screen.
                DotUtile.addUserUA(getActivity(), "AI$021$001");
                break;
            case R.id.rl_sbss:
                // 获取申报省市
                showLoadingPopup();
                mSelectedType = 1;
                map.clear();
                map.put("field", "sbss");
                presenter.getpost("medtools/gzr/getDfjjFieldDict",
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),
                        MettingAllCountrBean.class);
                break;
            case R.id.tv_start_time:
                mSelectedTimeType = 1;
                // Opens the year wheel with the current text passed in.
                wheeiViewDialog.show(mTvStartTime.getText().toString());
                break;
            case R.id.tv_finish_time:
                mSelectedTimeType = 2;
                wheeiViewDialog.show(mTvFinishTime.getText().toString());
                break;
            case R.id.tv_select_project:
                // 获取项目类型
                showLoadingPopup();
                mSelectedType = 2;
                map.clear();
                map.put("field", "xmlx");
                presenter.getpost("medtools/gzr/getDfjjFieldDict",
                        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),
                        MettingAllCountrBean.class);
                break;
        }
    }

    @Override
    public void OnListener(String time) {
        // Other values of mSelectedTimeType leave both fields unchanged.
        if (mSelectedTimeType == 1) {
            // 起始时间
            mTvStartTime.setText(time);
        } else if (mSelectedTimeType == 2) {
            // 结束
            mTvFinishTime.setText(time);
        }
    }

    @Override
    public void OnNaturalListener(String btStr) {
        // Picking 默认 restores the placeholder, which onClick then treats as no choice. Clearing
        // mSelectedType afterwards means a late dictionary reply sets no list.
        if (mSelectedType == 1) {
            // 申报省市
            String string = btStr.equals("默认") ? "请选择申报省/市" : btStr;
            mTvSbss.setText(string);
        } else if (mSelectedType == 2) {
            // 选择项目类别
            String string = btStr.equals("默认") ? "请选择项目类别" : btStr;
            tvSelectProject.setText(string);
        }
        mSelectedType = 0;
    }

    /**
     * Does nothing while a popup is already showing, so repeated taps keep one popup. A new one is
     * built each time because it is destroyed on dismiss.
     */
    public void showLoadingPopup() {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            return;
        }
        loadingPopupView = new XPopup.Builder(getActivity())
                .isLightStatusBar(true)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asLoading(null, LoadingPopupView.Style.ProgressBar)
                .show();
    }

    /**
     * Only a showing popup is dismissed; the reference is dropped so the next show builds a fresh
     * one.
     */
    public void dismissLoadingPopup() {
        if (loadingPopupView != null && loadingPopupView.isShow()) {
            loadingPopupView.dismiss();
            loadingPopupView = null;
        }
    }

}
