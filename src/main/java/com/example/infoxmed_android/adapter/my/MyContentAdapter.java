/*
 * Adapter for the function menu on the "My" page. Each row shows an icon, choosing the night image
 * when the system is in night mode, plus a title and an optional subtitle. The notification entry
 * also shows an unread count taken from the number passed to the constructor. Clicks are
 * dispatched by comparing the item title: the member-center entry sends logged-out users to login
 * and otherwise opens a membership page, the scan entry posts an EventBus event, and every other
 * entry goes through JumpUtil with the item's Android URL. Login state everywhere is whether the
 * stored "token" string is empty.
 */
package com.example.infoxmed_android.adapter.my;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.my.MemberServiceAgreementActivity;
import com.example.infoxmed_android.activity.my.MembersActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.HomeCustomMenuBean;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.event.EventMessageBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的 中间功能占位展示 适配器
 */
public class MyContentAdapter extends RecyclerView.Adapter<MyContentAdapter.ViewHolder> {
    private List<HomeCustomMenuBean.DataBean> data;
    private Context context;
    /**
     * The unread count is only assigned in the constructor, so a changed count needs a new adapter
     * instance.
     */
    private int number;

    public MyContentAdapter(Context context, List<HomeCustomMenuBean.DataBean> data, int number) {
        this.context = context;
        this.data = data;
        this.number = number;
    }

    @NonNull
    @Override
    public MyContentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_functions, parent, false);
        return new MyContentAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyContentAdapter.ViewHolder holder, int position) {
        // The night-mode bits of uiMode are masked and compared with UI_MODE_NIGHT_YES, so both
        // "not night" and "undefined" fall back to the day image.
        if ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            GlideUtils.loadImage(context, data.get(position).getPicNight(), holder.iv_icon);
        } else {
            GlideUtils.loadImage(context, data.get(position).getPic(), holder.iv_icon);
        }
        holder.tv_name.setText(data.get(position).getTitle());

        // A subtitle is shown only when it is non-null and non-empty. Otherwise it is hidden so a
        // recycled row does not keep an old subtitle.
        if(data.get(position).getSubtitle() != null&&!data.get(position).getSubtitle().isEmpty()){
            holder.tv_seven_days.setVisibility(View.VISIBLE);
            holder.tv_seven_days.setText(data.get(position).getSubtitle());
        }else{
            holder.tv_seven_days.setVisibility(View.GONE);
        }
        // The notification entry always hides the subtitle, even when one is set, because its slot
        // is used for the count badge.
        if (data.get(position).getTitle().equals("消息通知")) {
            //消息 数量
            holder.tv_seven_days.setVisibility(View.GONE);
            // The badge is hidden when the count is 0 or no one is logged in. With a token and
            // number 5 it shows "5". A negative count matches neither branch and leaves the
            // badge's visibility as it was.
            if (number == 0 || SpzUtils.getString("token").isEmpty()) {
                holder.tv_number.setVisibility(View.GONE);
            } else if (number > 0) {
                holder.tv_number.setText(number + "");
                holder.tv_number.setVisibility(View.VISIBLE);
            }
        }
        // The listener captures the bound position and reads data.get(position) when clicked, so
        // it relies on the list not changing under that position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.get(position).getTitle().equals("会员中心")) {
                    if (SpzUtils.getString("token").isEmpty()) {
                        IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
                    } else {
                        // Only logged-in users reach this point. The title with a detail-page
                        // suffix is passed to DotUtile.addUserUA before the page opens.
                        DotUtile.addUserUA(context, data.get(position).getTitle() + "详情页");

                        Bundle bundle = new Bundle();
                        // The "ishy" flag defaults to true when unset. When it is false, the
                        // service agreement screen opens instead of the membership page.
                        if (SpzUtils.getBoolean("ishy", true)) {
                            // A certificationType of "7" selects the student membership page, and
                            // any other value selects the other one. Both URLs carry the login
                            // token as a query parameter along with info=see.
                            if (SpzUtils.getString("certificationType") != null && SpzUtils.getString("certificationType").equals("7")) {
                                bundle.putString("url", "https://h5.app.example/vip-h5/studentVip/index.html?token=" + SpzUtils.getString("token") + "&info=see");
                            } else {
                                bundle.putString("url", "https://h5.app.example/vip-h5/supremeVip/index.html?token="
                                        + SpzUtils.getString("token") + "&info=see");
                            }
                            IntentUtils.getIntents().Intent(context, MembersActivity.class, bundle);
                        } else {
                            IntentUtils.getIntents().Intent(context, MemberServiceAgreementActivity.class, null);
                        }

                    }
                } else if (data.get(position).getTitle().equals("扫一扫")) {
                    if (SpzUtils.getString("token").isEmpty()) {
                        IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
                    } else {
                        // Scanning does not start here. An event with a null payload and the SCAN
                        // code is posted on the default EventBus.
                        EventMessageBean eventMessageBean = new EventMessageBean(null, EventBusCode.SCAN);
                        EventBus.getDefault().post(eventMessageBean);
                    }
                } else {
                    if (data.get(position).getTitle().equals("消息通知")) {
                        DotUtile.addUserUA(context, "[APP]" + "消息通知");
                    }
                    // Every other title, including the notification entry after it is logged, is
                    // routed by its Android URL through JumpUtil.mNewJump.
                    JumpUtil.mNewJump(context, data.get(position).getAndroidUrl());
                }
            }
        });
    }

    //Item总条数
    @Override
    public int getItemCount() {
        // A null list yields zero items, so the adapter can be created before data arrives.
        return data == null ? 0 : data.size();
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter instance.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_name, tv_number, tv_seven_days;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_seven_days = itemView.findViewById(R.id.tv_seven_days);
        }
    }
}
