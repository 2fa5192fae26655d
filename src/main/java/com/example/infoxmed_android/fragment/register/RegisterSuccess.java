/*
 * Shows a result title chosen by a type that the host must set with initType before loadData runs.
 * Type 1 shows the registration text, 2 shows the change text, and any other value leaves the
 * title as laid out. A PersonalBean reply with code 0 that reaches success stores the user data,
 * calls OkHttpUtil.putDevices and posts a login-success event on the default EventBus, while error
 * ignores failures.
 */
package com.example.infoxmed_android.fragment.register;

import android.view.View;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.net.OkHttpUtil;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.view.MyView;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.my.user.PersonalBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RegisterSuccess extends BasesFragment implements MyView {

    private TextView tvTitle;
    /**
     * The default is 0, which matches no case, so calling loadData before initType leaves the
     * title unchanged.
     */
    private int type;
    private MyPresenterImpl presenter = new MyPresenterImpl(this);
    private HashMap<String, Object> map = new HashMap<>();

    @Override
    public void initViews(View view) {
        tvTitle = view.findViewById(R.id.tv_title);
    }

    @Override
    public void loadData() {
        switch (type) {
            case 1:
                tvTitle.setText(R.string.register_success);
                map.clear();
                break;
            case 2:
                tvTitle.setText(R.string.change_success);
                break;
            default:
                break;
        }
    }

    public void initType(int type) {
        this.type = type;
    }

    @Override
    public int getLayout() {
        return R.layout.register_success_layout;
    }

    @Override
    public void success(Object data) {
        if (data instanceof PersonalBean) {
            PersonalBean bean = (PersonalBean) data;
            // Only code 0 stores data and posts the event. Any other code is ignored.
            if (bean.getCode() == 0) {
                SpzUtils.putUserInfo(bean.getData());
                OkHttpUtil.putDevices(getActivity());
                EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.SUCCESS_LOGIN));
            }
        }
    }

    @Override
    public void error(String error) {

    }
}
