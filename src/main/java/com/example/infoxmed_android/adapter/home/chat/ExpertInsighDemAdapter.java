/*
 * Binds one row per expert entry. The representative line depends on a stored sale flag, and the
 * avatar is loaded or cleared depending on the header URL. The title and major are rendered as
 * HTML with the title tinted. An add-to-meeting badge appears only when the adapter was built with
 * isShow and the entry is not yet committed. Tapping a row opens an H5 page keyed by the entry id.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.JumpUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.yf.module_base.util.sp.SpzUtils;
import com.yf.module_data.home.ai.expert_insight.SpecialListBean;

public class ExpertInsighDemAdapter extends BaseAdapter<SpecialListBean.DataBean.ListBean> {
    /**
     * Controls whether the add-to-meeting badge can appear at all; false by default, so the
     * three-argument constructor never shows it.
     */
    private boolean   isShow    =false;
    /**
     * Holds only the HTML built in the latest bind call; it is rebuilt every time and nothing else
     * reads it.
     */
    private String    coloredText;
    public ExpertInsighDemAdapter(Context context, int layoutId, Object dataList) {
        super(context, layoutId, dataList);
    }

    /**
     * Use this constructor with isShow true on screens where experts can be added to the user's
     * meeting list.
     */
    public ExpertInsighDemAdapter(Context context, int layoutId, Object dataList,boolean isShow) {
        super(context, layoutId, dataList);
        this.isShow=isShow;
    }

    @Override
    public void bind(BaseViewHolder holder, SpecialListBean.DataBean.ListBean itemData, int position) {
        // The representative line shows whenever the stored isSale value is anything other than 1,
        // including the default 0 when nothing is stored; both branches set visibility so recycled
        // rows stay correct.
        if (SpzUtils.getInt("isSale", 0) != 1) {
            holder.setVisibility(R.id.tv_representative,true);
            holder.setText(R.id.tv_representative,"代表："+itemData.getName()+"  "+itemData.getDeptName());
        }else {
            holder.setVisibility(R.id.tv_representative,false);
        }
        //专科
        holder.setText(R.id.tv_name, (position+1)+"."+itemData.getSpecialName());
        //医院
        holder.setText(R.id.tv_hospital,"医院："+(StringUtils.isEmpty(itemData.getHospital())?"暂无":itemData.getHospital()));
        // Created time is formatted with DateUtils.format_sign.
        holder.setText(R.id.tv_add_time,"添加时间："+DateUtils.getDateToMinuteStrings(itemData.getCreatedTime(),DateUtils.format_sign));
        //头像
        ImageView iv_head=holder.getView(R.id.iv_head);
        // With no header URL the image view is cleared, so a recycled row drops the previous
        // item's avatar (and its pending load).
        if (!StringUtils.isEmpty(itemData.getHeader())){
            GlideUtils.loadImage(getContext(),itemData.getHeader(),iv_head);
        }else {
            Glide.with(getContext()).clear(iv_head);
        }
        //专家资历、学科
        TextView tv_Special= (TextView) holder.getView(R.id.tv_department);
        // An empty title or major becomes "暂无", so the string always has both halves; for example,
        // title A and major B give "A" in the tinted font tag, then " | B".
        coloredText = String.format("<font color='#4B639F'>%s</font> | %s",
                StringUtils.isEmpty(itemData.getTitle()) ? "暂无" : itemData.getTitle(),
                StringUtils.isEmpty(itemData.getMajor()) ? "暂无" : itemData.getMajor());
        tv_Special.setText(Html.fromHtml(coloredText, Html.FROM_HTML_MODE_LEGACY));
        TextView textView=holder.getView(R.id.textView);
        // Visibility is set on every path, so a recycled row never keeps a badge left by another
        // item.
        if (isShow){
            if (itemData.getIsCommit()==0){
                //添加到我的会议列表
                textView.setVisibility(View.VISIBLE);
                textView.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(16),ContextCompat.getColor(getContext(),R.color.color_E7EEFF)));
            }else {
                //已添加到我的会议列表
                textView.setVisibility(View.GONE);
            }
        }else {
            textView.setVisibility(View.GONE);
        }
        // A new listener is set on each bind so the captured itemData always matches the row's
        // current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.mH5Jump(getContext(),"https://h5.app.example/app-vue-h5pages/#/userUseTime?category=2&selectTab=ALL&userId="+itemData.getId());
            }
        });
    }
}
