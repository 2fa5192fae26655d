package com.example.infoxmed_android.adapter;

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
 * Grid of home-menu shortcuts; some titles get special click handling, the rest jump via
 * getAndroidUrl().
 */
public class CommonFunctionsAdapter extends RecyclerView.Adapter<CommonFunctionsAdapter.ViewHolder> {

    private Context context;
    private List<HomeCustomMenuBean.DataBean> data;
    /**
     * Unread count shown on the message-notice entry; set once at construction.
     */
    private int number;

    public CommonFunctionsAdapter(Context context, List<HomeCustomMenuBean.DataBean> data, int number) {
        this.context = context;
        this.data = data;
        this.number = number;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_functions, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        //监测用户切换日间模式还是夜间模式
        int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        // Picks the night or day icon from the current UI mode; any value other than night-yes,
        // including undefined, uses the day icon.
        switch (uiMode) {
            case Configuration.UI_MODE_NIGHT_YES: // 夜间模式
                GlideUtils.loadImage(context, data.get(position).getPicNight(), holder.iv_icon);
                break;

            default: // 日间模式
                GlideUtils.loadImage(context, data.get(position).getPic(), holder.iv_icon);
                break;
        }

        holder.tv_name.setText(data.get(position).getTitle());
        if (data.get(position).getSubtitle() != null && !data.get(position).getSubtitle().isEmpty()) {
            holder.tv_seven_days.setVisibility(View.VISIBLE);
            holder.tv_seven_days.setText(data.get(position).getSubtitle());
        } else {
            holder.tv_seven_days.setVisibility(View.GONE);
        }
        // The message-notice entry never shows a subtitle, even when one is supplied.
        if (data.get(position).getTitle().equals("消息通知")) {
            holder.tv_seven_days.setVisibility(View.GONE);
            // The badge appears only with a non-zero count and a stored token. A negative count
            // with a token leaves the badge as it was on the recycled view.
            if (number != 0 && !SpzUtils.getString("token").isEmpty()) {
                if (number > 0) {
                    holder.tv_number.setText(number + "");
                    holder.tv_number.setVisibility(View.VISIBLE);
                }
            } else {
                holder.tv_number.setVisibility(View.GONE);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Matching is by exact title text, so renaming a menu entry on the server changes
                // which branch runs.
                if (data.get(position).getTitle().equals("会员中心")) {
                    // An empty token means not logged in, so login is shown instead of the member
                    // page.
                    if (SpzUtils.getString("token").isEmpty()) {
                        IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
                    } else {
                        //会员中心打点
                        DotUtile.addUserUA(context, data.get(position).getTitle() + "详情页");
                        Bundle bundle = new Bundle();
                        // When "ishy" is unset it defaults to true, so the member page opens
                        // unless the flag is stored as false.
                        if (SpzUtils.getBoolean("ishy", true)) {
                            // Certification type "7" gets the student member page; every other
                            // type, including missing, gets the other page.
                            if (SpzUtils.getString("certificationType") != null && SpzUtils.getString("certificationType").equals("7")) {
                                bundle.putString("url",
                                        "https://h5.vendor.example/vip-h5/studentVip/index.html?token="
                                                + SpzUtils.getString("token") + "&info=see");
                            } else {
                                bundle.putString("url",
                                        "https://h5.vendor.example/vip-h5/supremeVip/index.html?token="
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
                        // The scan itself is started by whichever subscriber handles event type 3.
                        EventMessageBean bean = new EventMessageBean(null, EventBusCode.SCAN);
                        EventBus.getDefault().post(bean);
                    }
                } else {
                    if (data.get(position).getTitle().equals("消息通知")) {
                        DotUtile.addUserUA(context, "[APP]消息通知");
                    }
                    JumpUtil.mNewJump(context, data.get(position).getAndroidUrl());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if (data == null) {
            return 0;
        } else {
            return data.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_icon;
        TextView tv_name;
        TextView tv_seven_days;
        TextView tv_number;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_seven_days = itemView.findViewById(R.id.tv_seven_days);
        }
    }
}
