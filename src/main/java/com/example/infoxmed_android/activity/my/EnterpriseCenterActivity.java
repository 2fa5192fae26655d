/*
 * Shows the user's enterprise: logo, name and zero-padded number from local storage, plus a member
 * count and member list loaded from the server. Requests are chained through success():
 * getEnterpriseInfo is sent from initData, from pull-to-refresh and after a successful removal.
 * Its EnterpriseInfoBean fills the count and triggers getEmployeeList, whose EmployeeListBean
 * feeds the adapter. Removing a member goes through a confirmation dialog and
 * enterprise/removeEmployee. All requests use the shared map as their body, so keys put in for one
 * request remain in later ones until the next clear.
 */
package com.example.infoxmed_android.activity.my;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.adapter.EnterPrisePeppleAdapter;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.EmployeeListBean;
import com.example.infoxmed_android.bean.EnterpriseInfoBean;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.TitleBuilder;
import com.example.infoxmed_android.view.MyView;
import com.example.infoxmed_android.weight.ItemDecorationPowerful;
import com.example.infoxmed_android.weight.dialog.ServiceAlertDialog;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yf.module_base.util.sp.SpzUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EnterpriseCenterActivity extends BaseActivity implements MyView {
    private RecyclerView mRecycle;
    private EnterPrisePeppleAdapter enterPrisePeppleAdapter;
    private CircleImageView ivHead;
    private TextView tvEnterpriseName;
    private TextView tvNumber;
    private TextView tvNumberPeople;
    private TextView tvInvitation;
    /**
     * Shared request body for every call. Only the removal path clears it; the list request adds
     * pageSize and pageNum to whatever is already there.
     */
    private HashMap<String , Object> map =new HashMap<>();
    private MyPresenterImpl presenter =new MyPresenterImpl(this);
    /**
     * Only page 1 with size 50 is ever requested, and load-more is switched off below.
     */
    private int pageNum = 1 ;
    private int pageSize = 50 ;
    private RefreshLayout mRefreshLayout;
    /**
     * Null when the adapter is built; it is filled later by setData1 once the member list arrives.
     */
    private List<EmployeeListBean.DataBean> data1;

    @Override
    public int intiLayout() {
        return R.layout.activity_enterprise_center;
    }

    @Override
    public void initView() {
        TitleBuilder titleBuilder =new TitleBuilder(this);
        titleBuilder.setTitleText("企业中心").setLeftIco(R.drawable.icon_back).setLeftIcoListening(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRefreshLayout =findViewById(R.id.smarrefresh);
        mRefreshLayout.setEnableLoadMore(false);
        ivHead =findViewById(R.id.iv_head);
        tvEnterpriseName =findViewById(R.id.tv_enterprise_name);
        tvNumber =findViewById(R.id.tv_number);
        tvNumberPeople =findViewById(R.id.tv_number_people);
        tvInvitation =findViewById(R.id.tv_invitation);
        mRecycle =findViewById(R.id.recycle);
        if (SpzUtils.getString("enterpriseLogo")!=null&&!SpzUtils.getString("enterpriseLogo").isEmpty()){
            Glide.with(EnterpriseCenterActivity.this)
                    .load(SpzUtils.getString("enterpriseLogo"))
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(ivHead);
        }
        tvEnterpriseName.setText(SpzUtils.getString("enterpriseName"));
        // Pads short ids to three digits: "7" shows as "007", "42" as "042", and ids of three or
        // more characters show unchanged. An empty id matches no case, so the number text keeps
        // its layout default.
        if (SpzUtils.getString("enterpriseId").length()<=3){
            switch (SpzUtils.getString("enterpriseId").length()){
                case 1:
                    tvNumber.setText("编号："+"00"+SpzUtils.getString("enterpriseId"));
                    break;
                case 2:
                    tvNumber.setText("编号："+"0"+SpzUtils.getString("enterpriseId"));
                    break;
                case 3:
                    tvNumber.setText("编号："+SpzUtils.getString("enterpriseId"));
                    break;
            }
        }else {
            tvNumber.setText("编号："+SpzUtils.getString("enterpriseId"));
        }


        mRecycle.setLayoutManager(new LinearLayoutManager(EnterpriseCenterActivity.this, LinearLayoutManager.VERTICAL, false));
        ItemDecorationPowerful itemDecoration = new ItemDecorationPowerful(ItemDecorationPowerful.VERTICAL_DIV,getColor(R.color.color_ECECEC), DensityUtil.dip2px(EnterpriseCenterActivity.this,1));
        mRecycle.addItemDecoration(itemDecoration);
        tvInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//                打开邀请加入页面
                startActivity(InviteJoinActivity.class);
            }
        });
        // data1 is still null at this point; the adapter gets its rows later through setData1.
        enterPrisePeppleAdapter = new EnterPrisePeppleAdapter(this,data1);
        mRecycle.setAdapter(enterPrisePeppleAdapter);
        enterPrisePeppleAdapter.setListener(new EnterPrisePeppleAdapter.onListener() {
            @Override
            public void OnListener(int positon, String e) {
                // The second argument is only shown in the prompt; the first is sent as
                // removedUserId once the user confirms.
                ServiceAlertDialog serviceAlertDialog =new ServiceAlertDialog(EnterpriseCenterActivity.this,"提示","确定要移除 ' "+e+" ' 吗？","取消","确定");
                serviceAlertDialog.setListener(new ServiceAlertDialog.onListener() {
                    @Override
                    public void OnListener() {
                        // Clearing first means the removal body holds only removedUserId, e.g.
                        // {"removedUserId":12}.
                        map.clear();
                        map.put("removedUserId",positon);
                        presenter.getpost("enterprise/removeEmployee",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),SuccesBean.class);
                    }
                });
                serviceAlertDialog.show();
            }
        });
        initRefresh();
    }

    @Override
    public void initData() {
        // On first launch the map is still empty, so this posts "{}".
        presenter.getpost("enterprise/getEnterpriseInfo",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),EnterpriseInfoBean.class);
    }

    @Override
    public void success(Object o) {
        // Results are told apart by type, which is what chains the info request to the list
        // request.
        if (o instanceof EmployeeListBean){
            data1 = ((EmployeeListBean) o).getData();
            enterPrisePeppleAdapter.setData1(data1);
        }else if (o instanceof EnterpriseInfoBean){
            int joinedCount = ((EnterpriseInfoBean) o).getData().getJoinedCount();
            int vipCount = ((EnterpriseInfoBean) o).getData().getVipCount();
            tvNumberPeople.setText("企业人员："+joinedCount+"/"+vipCount);
            // Paging keys are added just before the list request and stay in the map for later
            // calls.
            map.put("pageSize",pageSize);
            map.put("pageNum",pageNum);
            presenter.getpost("enterprise/getEmployeeList",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),EmployeeListBean.class);
        }else if (o instanceof SuccesBean){
            // On success the info is reloaded, which in turn reloads the list; otherwise the
            // server message is shown.
            if (((SuccesBean) o).getCode()==0){
                presenter.getpost("enterprise/getEnterpriseInfo",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))),EnterpriseInfoBean.class);
            }else {
                ToastUtils.show(((SuccesBean) o).getMsg());
            }
        }
    }

    @Override
    public void error(String s) {

    }


    /**
     * 刷新
     */
    private void initRefresh(){
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                Message message = new Message();
                message.what = 1;
                mHandler.sendMessageDelayed(message, 500);
            }
        });


    }

    /**
     * 刷新接口
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                //下拉刷新接口
                case 1:
                    //结束刷新
                    mRefreshLayout.finishRefresh(true);
                    presenter.getpost("enterprise/getEnterpriseInfo",RequestBody.create(MediaType.parse("application/json; charset=utf-8"), String.valueOf(new JSONObject(map))), EnterpriseInfoBean.class);
                    break;
            }
            return false;
        }
    });
}
