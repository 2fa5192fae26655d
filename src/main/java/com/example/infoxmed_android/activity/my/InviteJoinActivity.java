/*
 * Shows the enterprise's stored logo and name and fetches its invite code. initView fills the
 * header from SpzUtils and routes four clickable views to one onClick. initData posts a JSON body
 * to enterprise/getInviteCode, and success keeps the returned code in inviteCode and shows it.
 * Every click action needs that code, so until it arrives each tap only shows a waiting toast.
 */
package com.example.infoxmed_android.activity.my;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.bean.MyInviterBean;
import com.example.infoxmed_android.databinding.ActivityInviteJoinBinding;
import com.example.infoxmed_android.persenter.MyPresenterImpl;
import com.example.infoxmed_android.util.ClipboardUtils;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.view.MyView;
import com.google.gson.Gson;
import com.yf.module_base.util.sp.SpzUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 邀请加入企业: shows the administrator's enterprise (logo and name, as stored when the enterprise
 * centre loaded) and its invite code from enterprise/getInviteCode. The code can be copied, and
 * the share buttons send an invitation text with the code to another app.
 */
public class InviteJoinActivity extends BaseActivity implements MyView, View.OnClickListener {

    /**
     * Bound in initView; success writes the code into it.
     */
    private ActivityInviteJoinBinding binding;
    private final MyPresenterImpl presenter = new MyPresenterImpl(this);
    /**
     * Never filled, so the request body is the empty object {}.
     */
    private final HashMap<String, Object> map = new HashMap<>();
    /**
     * Null until success accepts a non-empty code; onClick checks it before any action.
     */
    private String inviteCode;

    @Override
    public int intiLayout() {
        return R.layout.activity_invite_join;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityInviteJoinBinding.bind(content.getChildAt(0));
        // The logo is loaded only when one is stored; otherwise ivHead keeps its layout image.
        String logo = SpzUtils.getString("enterpriseLogo");
        if (!TextUtils.isEmpty(logo)) {
            GlideUtils.loadCircleImage(this, logo, binding.ivHead);
        }
        binding.tvName.setText(SpzUtils.getString("enterpriseName"));
        binding.ivCode.setOnClickListener(this);
        binding.tvReferralcode.setOnClickListener(this);
        binding.linShare.setOnClickListener(this);
        binding.ivImmediatelShape.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter.getpost("enterprise/getInviteCode", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)), MyInviterBean.class);
    }

    @Override
    public void onClick(View v) {
        // A tap before the reply, or after a reply that gave no code, only shows the toast.
        if (TextUtils.isEmpty(inviteCode)) {
            showToast("邀请码获取中");
            return;
        }
        int id = v.getId();
        // The code image and the code text both copy the code.
        if (id == R.id.iv_code || id == R.id.tv_referralcode) {
            ClipboardUtils.copyToClipboard(this, inviteCode);
            showToast("邀请码已复制");
        } else if (id == R.id.lin_share || id == R.id.iv_immediatel_shape) {
            // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app each
            // time; enterprise "X" and code "AB12" give 邀请你加入「X」，企业邀请码：AB12.
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, "邀请你加入「" + SpzUtils.getString("enterpriseName") + "」，企业邀请码：" + inviteCode);
            startActivity(Intent.createChooser(intent, "邀请加入"));
        }
    }

    @Override
    public void success(Object data) {
        if (data instanceof MyInviterBean) {
            MyInviterBean bean = (MyInviterBean) data;
            // A non-zero code or blank data leaves inviteCode null, so the buttons keep showing
            // the waiting toast.
            if (bean.getCode() == 0 && !TextUtils.isEmpty(bean.getData())) {
                inviteCode = bean.getData();
                binding.tvReferralcode.setText(inviteCode);
            }
        }
    }

    @Override
    public void error(String error) {

    }
}
