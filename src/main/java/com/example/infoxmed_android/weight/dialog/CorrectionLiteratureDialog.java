/*
 * Bottom-anchored dialog for reporting a problem with one document, sent as JSON to a feedback
 * endpoint. Tapping one of three rows ticks its checkbox and clears the other two, so at most one
 * reason is chosen. The "other" reason takes free text, and its length is echoed in a counter. On
 * submit, the chosen reason is collected in a map with the document's id, pmid, title and doi plus
 * device and app details. The map is serialized with Gson and sent through the presenter, whose
 * reply arrives in success.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.DocumentBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.ToastUtil;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CorrectionLiteratureDialog extends BaseDialog implements View.OnClickListener, MyView {

    private RelativeLayout mRelaOther;
    private CheckBox mCkIsOpenPrinter;
    private CheckBox mCkOriginalContentIncomplete;
    private ImageView mIvDismiss;
    private CheckBox mCkOther;
    private TextView mTvAmount;
    private EditText mEtContext;
    private TextView mTvDubmit;
    /**
     * Request body fields, reused across submits; every key is written again on each send, so no
     * earlier reason is left behind.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private Context mContext;
    /**
     * Source of the document fields sent with the report; it must not be null by the time submit
     * is tapped.
     */
    private DocumentBean.DataBean mDataBean;
    /**
     * Built with this dialog as its MyView, which is how success and error receive the outcome of
     * the request.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private TextView mTvSubmit;

    public CorrectionLiteratureDialog(Context context, DocumentBean.DataBean dataBean) {
        super(context);
        this.mContext = context;
        this.mDataBean = dataBean;
        // Runs after super, so mDialog already exists for the view lookups.
        initView();
    }

    private void initView() {
        RelativeLayout d_rl_original_text_does = mDialog.findViewById(R.id.rl_original_text_does);
        RelativeLayout d_rl_original_content_incomplete = mDialog.findViewById(R.id.rl_original_content_incomplete);
        mRelaOther = mDialog.findViewById(R.id.rela_other);
        mCkIsOpenPrinter = mDialog.findViewById(R.id.ck_isOpenPrinter);
        mCkOriginalContentIncomplete = mDialog.findViewById(R.id.ck_original_content_incomplete);
        mIvDismiss = mDialog.findViewById(R.id.iv_dismiss);
        mCkOther = mDialog.findViewById(R.id.ck_other);

        mTvAmount = mDialog.findViewById(R.id.tv_amount);
        mEtContext = mDialog.findViewById(R.id.et_context);
        mTvDubmit = mDialog.findViewById(R.id.tv_amount);
        mTvSubmit = mDialog.findViewById(R.id.tv_submit);
        d_rl_original_text_does.setOnClickListener(this);
        d_rl_original_content_incomplete.setOnClickListener(this);
        mRelaOther.setOnClickListener(this);
        mTvSubmit.setOnClickListener(this);
        mIvDismiss.setOnClickListener(this);

        mEtContext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length against 100, e.g. 23 characters gives
                // "23/100"; nothing here stops input past 100.
                mTvAmount.setText(s.toString().length() + "/100");


            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_dismiss:
                dismiss();
                break;
            // Each row click sets exactly one of the three boxes, which makes them act as a
            // single-choice group.
            case R.id.rela_other:
                mCkIsOpenPrinter.setChecked(false);
                mCkOriginalContentIncomplete.setChecked(false);
                mCkOther.setChecked(true);
                break;
            case R.id.rl_original_content_incomplete:
                mCkIsOpenPrinter.setChecked(false);
                mCkOriginalContentIncomplete.setChecked(true);
                mCkOther.setChecked(false);
                break;
            case R.id.rl_original_text_does:
                mCkIsOpenPrinter.setChecked(true);
                mCkOriginalContentIncomplete.setChecked(false);
                mCkOther.setChecked(false);
                break;
            case R.id.tv_submit:

                // Boxes are checked in this order, so if more than one were ticked the first match
                // would win.
                if (mCkIsOpenPrinter.isChecked()){
                    map.put("feedbackContent", "原文与标题不符");
                } else if (mCkOriginalContentIncomplete.isChecked()){
                    map.put("feedbackContent", "原文内容不完整");
                } else if (mCkOther.isChecked()){
                    // "Other" with blank text stops with a toast and sends nothing.
                    if (mEtContext.getText().toString() == null || mEtContext.getText().toString().isEmpty()){
                        ToastUtils.show("请填写反馈内容");
                        return;
                    }
                    // Newlines are removed, so "a\nb" is sent as the prefixed label followed by
                    // "ab".
                    String context =  mEtContext.getText().toString().replaceAll("\n", "");
                    map.put("feedbackContent", "其他：" + context );
                } else {
                    ToastUtils.show("请选择纠错类型");
                    return;
                }
                map.put("documentId", mDataBean.getId());
                map.put("documentPmid", mDataBean.getPmid());
                map.put("documentTitle", mDataBean.getDocTitle());
                map.put("documentDoi", mDataBean.getDocDoi());
                map.put("feedbackType", "原文纠错");
                map.put("deviceName", SystemUtil.getDeviceBrand());
                map.put("systemVersion", SystemUtil.getSystemVersion());
                map.put("terminalType", "Android");
                map.put("appVersion", SystemUtil.getVersionName(mContext));
                // Sent as a JSON body with a UTF-8 charset; the response is parsed as SuccesBean.
                presenter.getpost("system/feedback/insertDocumentFeedback", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        new Gson().toJson(map)), SuccesBean.class);
                break;
            default:
                break;
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.correction_literature_layout;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public void success(Object object) {
        // Only a SuccesBean with code 0 shows the confirmation and closes the dialog; any other
        // code leaves it open for another try.
        if (object instanceof SuccesBean){
            if (((SuccesBean) object).getCode() == 0){
                ToastUtil.showImageToas(mContext, "提交成功");
                dismiss();
            }
        }
    }

    /**
     * On failure the dialog stays open with what was entered.
     */
    @Override
    public void error(String message) {

    }
}
