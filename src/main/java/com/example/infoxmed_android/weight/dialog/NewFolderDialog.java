/*
 * Dialog that creates a new favorites folder from a typed name. initView binds the input, a
 * counter label and two buttons, and attaches a LimitInputTextWatcher plus a watcher that updates
 * the counter. The negativeButton handler posts the name to the add-folder endpoint, while
 * positiveButton only closes. On a zero response code the OnstartDetails callback runs and the
 * dialog closes; otherwise the server message is toasted.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.LimitInputTextWatcher;
import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class NewFolderDialog extends BaseDialog implements MyView, View.OnClickListener {
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private HashMap<String, Object> map = new HashMap<>();
    private EditText etFolder;

    /**
     * The callback is stored before initView. success calls it without a null check, so callers
     * must pass one.
     */
    public NewFolderDialog(Context context, OnstartDetails onstartDetails) {
        super(context);
        OnstartDetails = onstartDetails;
        initView();
    }


    private void initView() {
        etFolder = mDialog.findViewById(R.id.et_folder);
        TextView positiveButton = mDialog.findViewById(R.id.positiveButton);
        TextView negativeButton = mDialog.findViewById(R.id.negativeButton);
        // Local label, captured by the anonymous watcher below as an effectively final variable.
        TextView tvNum = mDialog.findViewById(R.id.tv_num);

        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);

        etFolder.addTextChangedListener(new LimitInputTextWatcher(etFolder));
        etFolder.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter caps its display at 10: for example, 4 characters show "4/10" and 12
                // show "10/10". It only reports the length and does not limit input itself.
                if (s.length() <= 10) {
                    tvNum.setText(s.length() + "/10");
                } else {
                    tvNum.setText("10/10");
                }
            }
        });
    }

    @Override
    public void success(Object o) {
        if (o instanceof SuccesBean) {
            SuccesBean succesBean = (SuccesBean) o;
            // Code 0 means the folder was created; the caller is notified before the dialog
            // closes.
            if (succesBean.getCode() == 0) {
                OnstartDetails.startDetails();
                dismiss();
            } else ToastUtils.show(succesBean.getMsg());

        }
    }

    @Override
    public void error(String s) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // In this handler positiveButton closes the dialog without saving, and negativeButton
            // below submits.
            case R.id.positiveButton:
                dismiss();
                break;
            case R.id.negativeButton:
                // Empty input only shows a toast. Whitespace-only text is not empty, so it is
                // still sent.
                if (!etFolder.getText().toString().isEmpty()) {
                    // The shared map is reused, so each submit overwrites the single folderName
                    // entry.
                    map.put("folderName", etFolder.getText().toString());
                    presenter.getpost("system/collect/addFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SuccesBean.class);
                } else
                    ToastUtils.show("请输入文件夹名字");
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_folder;
    }

    public interface OnstartDetails {
        void startDetails();
    }

    /**
     * The field has the same name as the interface. In OnstartDetails.startDetails() Java resolves
     * the name to this field, not the type.
     */
    private OnstartDetails OnstartDetails;
}
