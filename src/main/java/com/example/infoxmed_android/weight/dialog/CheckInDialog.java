/*
 * Shows the daily check-in dialog and sends the check-in to the server when the user taps the
 * button. While building the view, it reads the week status from the TaskStatusBean. If the first
 * six days are all signed, it changes the points label to the bonus text. A tap posts the task
 * name as JSON to the sign/finishDailyTask endpoint through MyPresenterImpl. The presenter calls
 * back into success or error, so the result decides what happens next.
 */
package com.example.infoxmed_android.weight.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseDialog;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.bean.TaskStatusBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CheckInDialog  extends BaseDialog implements MyView {

    private Context mContext;
    public OnListener mOnListener;
    /**
     * Starts as true and turns false as soon as an unsigned day is found in the loop below.
     */
    private boolean isTaskSign=true;
    private TextView mSignNumber;
    private HashMap<String,Object> map=new HashMap<>();
    private MyPresenterImpl presenter=new MyPresenterImpl(this);
    private TaskStatusBean mTaskStatusBean;


    public CheckInDialog(Context context,TaskStatusBean beanList) {
        super(context);
        mContext=context;
        this.mTaskStatusBean=beanList;
        initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.check_in_layout;
    }

    @Override
    public boolean isTouchCancle() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    private void initView(){
        TextView textView=mDialog.findViewById(R.id.tv_check_in);
        mSignNumber=mDialog.findViewById(R.id.sign_number);
        List<TaskStatusBean.DataBean.WeekStatusBean> weekStatusBean = mTaskStatusBean.getData().getWeekStatus();
        // Only indices 0 to 5 are checked, so getWeekStatus must hold at least six entries or
        // get(i) throws.
        for (int i = 0; i <6; i++) {
            if (!weekStatusBean.get(i).isTaskSign()){
                isTaskSign=false;
                break;
            }
        }
        if (isTaskSign) {
            mSignNumber.setText("15积分");
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                map.put("taskName","每日签到");
                // The JSON body is built from map, which holds only the taskName entry. Repeated
                // taps send identical requests.
                presenter.getpost("sign/finishDailyTask", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), SuccesBean.class);
            }
        });
    }

    @Override
    public void success(Object data) {
        if (data instanceof SuccesBean){
            // Only code 0 counts as success. The flag is stored, this dialog closes, and a
            // SignSuccessDialog opens with the points text now shown in the label. Then the
            // listener is told. Any other code leaves the dialog open and changes nothing.
            if (((SuccesBean)data).getCode()==0){
                SpzUtils.putInt("task_sign",1);
                dismiss();
                new SignSuccessDialog(mContext,mSignNumber.getText().toString()).show();
                if (mOnListener!=null) mOnListener.onChecked();
            }
        }
    }

    /**
     * Failures are ignored, so the dialog stays open and the user can tap again.
     */
    @Override
    public void error(String message) {

    }

    /**
     * Registers the listener, despite the name. When it is null, a successful check-in simply does
     * not notify anyone.
     */
    public void mOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;
    }

    public interface OnListener{
        void onChecked();
    }
}
