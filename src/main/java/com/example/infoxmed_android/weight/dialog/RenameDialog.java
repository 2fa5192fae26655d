/*
 * Lets the user rename a collection folder and sends the old and new names to the server through
 * MyPresenterImpl. The constructor stores the old name before initvView, which fills the field and
 * the n/10 counter from it and wires both buttons to onClick. The negativeButton view triggers the
 * post, and positiveButton only dismisses. The presenter's result arrives in success: on code 0 it
 * notifies OnstartDetails, shows a toast and closes the dialog; otherwise it shows the server's
 * message.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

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

public class RenameDialog extends BaseDialog implements MyView, View.OnClickListener {
    private EditText etFolder;
    private OnstartDetails OnstartDetails;
    /**
     * The presenter is built with this dialog as its MyView, so responses to getpost come back
     * through success and error.
     */
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * The request map is reused across taps; each send overwrites both keys before the map is
     * serialized.
     */
    private HashMap<String, Object> map = new HashMap<>();
    private String name;

    public RenameDialog(@NonNull Context context, String oldData, OnstartDetails startDetails) {
        super(context);
        this.OnstartDetails = startDetails;
        this.name = oldData;
        initvView();
    }

    private void initvView() {
        etFolder = mDialog.findViewById(R.id.et_folder);
        TextView positiveButton = mDialog.findViewById(R.id.positiveButton);
        TextView negativeButton = mDialog.findViewById(R.id.negativeButton);
        TextView tvNum = mDialog.findViewById(R.id.tv_num);
        etFolder.setText(name);
        // The counter starts from the old name's length, e.g. "Notes" shows 5/10; name must be
        // non-null here.
        tvNum.setText(name.length() + "/10");
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        // TextView calls its watchers in the order they were added, so LimitInputTextWatcher sees
        // each edit before the counter watcher.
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
                // The counter is capped at 10/10: a 12-character text still shows 10/10.
                if (s.length() <= 10) {
                    tvNum.setText(s.length() + "/10");
                } else {
                    tvNum.setText("10" + "/10");
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.rename_dialog;
    }

    public interface OnstartDetails {
        void startDetails();
    }

    @Override
    public void success(Object data) {
        // Responses of other types are ignored. On a nonzero code the dialog stays open, so the
        // user can edit the name and send again.
        if (data instanceof SuccesBean) {
            SuccesBean bean = (SuccesBean) data;
            if (bean.getCode() == 0) {
                OnstartDetails.startDetails();
                ToastUtils.show("修改成功");
                dismiss();
            } else {
                ToastUtils.show(bean.getMsg());
            }
        }
    }

    @Override
    public void error(String message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.negativeButton:
                // Only empty text is rejected; a name made of spaces is sent as typed. The body is
                // the map serialized as JSON with the keys oldFolderName and newFolderName.
                if (!etFolder.getText().toString().isEmpty()) {
                    map.put("oldFolderName", name);
                    map.put("newFolderName", etFolder.getText().toString());
                    presenter.getpost("system/collect/renameFolder", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SuccesBean.class);
                } else {
                    ToastUtils.show("请输入文件夹名字");
                }
                break;
            case R.id.positiveButton:
                dismiss();
                break;
        }
    }
}
