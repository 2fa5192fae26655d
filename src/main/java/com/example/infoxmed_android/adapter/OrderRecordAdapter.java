/*
 * Binds a list of VIP order records to RecyclerView rows, one row per OLpenVipListBean.DataBean.
 * onCreateViewHolder inflates the row layout, and MyViewHolder looks up its views once.
 * onBindViewHolder then picks the card label, label colour and background image from the record's
 * card type. It also fills in the order number, the card name, the payment time and a highlighted
 * price. Rows are read from the given list by position, so the caller must notify the adapter
 * whenever that list changes.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.my.OLpenVipListBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.GlideUtils;

import java.util.List;

public class OrderRecordAdapter extends RecyclerView.Adapter<OrderRecordAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Rows are read straight from this list by position; it is the list object passed to the
     * constructor, kept as that reference.
     */
    private List<OLpenVipListBean.DataBean> list;

    public OrderRecordAdapter(Context mContext, List<OLpenVipListBean.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row's layout params come from its
        // XML.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_search_age, parent, false);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Card types 1, 2 and 3 get plain labels in one text colour, while 9, 10 and 11 get labels
        // with a bracketed suffix styled by spans. Any other type matches no case, so the label
        // and image keep whatever a previously bound record set on this recycled holder.
        switch (list.get(position).getCardType()) {
            case 1:
                holder.tv_card_type.setText("月卡VIP");
                holder.tv_card_type.setTextColor(Color.parseColor("#FCD7A1"));
                GlideUtils.loadRoundCircleImage(mContext, "https://img.vendor.example/webImg/appH5/vip/supremeVip/large_bg.png", holder.iv_pic);
                break;
            case 2:
                holder.tv_card_type.setText("季卡VIP");
                holder.tv_card_type.setTextColor(Color.parseColor("#FCD7A1"));
                GlideUtils.loadRoundCircleImage(mContext, "https://img.vendor.example/webImg/appH5/vip/supremeVip/large_bg.png", holder.iv_pic);
                break;
            case 3:
                holder.tv_card_type.setText("年卡VIP");
                holder.tv_card_type.setTextColor(Color.parseColor("#FCD7A1"));
                GlideUtils.loadRoundCircleImage(mContext, "https://img.vendor.example/webImg/appH5/vip/supremeVip/large_bg.png", holder.iv_pic);
                break;
            case 9:
                SpannableString string = new SpannableString("月卡VIP（医学生）");
                // The span runs from index 5 up to 9, end exclusive, over the 10-character string.
                // That covers the opening bracket and the three characters after "VIP", which are
                // drawn white at half size.
                string.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 5, 9, 0);
                string.setSpan(new RelativeSizeSpan(0.5f), 5, 9, 0);
                holder.tv_card_type.setText(string);
                holder.tv_card_type.setTextColor(Color.parseColor("#ffffff"));
                GlideUtils.loadRoundCircleImage(mContext, "https://img.vendor.example/webImg/appH5/vip/studentVip/large_bg.png", holder.iv_pic);
                break;

            case 10:
                SpannableString string1 = new SpannableString("季卡VIP（医学生）");
                string1.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 5, 9, 0);
                string1.setSpan(new RelativeSizeSpan(0.5f), 5, 9, 0);
                holder.tv_card_type.setText(string1);
                holder.tv_card_type.setTextColor(Color.parseColor("#ffffff"));
                GlideUtils.loadRoundCircleImage(mContext, "https://img.vendor.example/webImg/appH5/vip/studentVip/large_bg.png", holder.iv_pic);
                break;

            case 11:
                SpannableString string2 = new SpannableString("年卡VIP（医学生）");
                string2.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 5, 9, 0);
                string2.setSpan(new RelativeSizeSpan(0.5f), 5, 9, 0);
                holder.tv_card_type.setText(string2);
                holder.tv_card_type.setTextColor(Color.parseColor("#ffffff"));
                GlideUtils.loadRoundCircleImage(mContext, "https://img.vendor.example/webImg/appH5/vip/supremeVip/large_bg.png", holder.iv_pic);
                break;
        }
        holder.tv_order_number.setText("订单编号：" + list.get(position).getOrderNo());
        holder.tv_title.setText(list.get(position).getCardName());
        // The record's modified time is what is shown as the payment time;
        // DateUtils.getExistingPoints decides its text format.
        String existingPoints = DateUtils.getExistingPoints(list.get(position).getModifiedTime());
        holder.tv_time.setText("支付时间：" + existingPoints);
        String charSequence = "￥" + list.get(position).getPrice();
        SpannableString spStr = new SpannableString("支付金额：" + charSequence);
        // The span bounds are found by searching for the price text in the full string. With price
        // 12.5 the text is "￥12.5" (5 chars) and the label before it is 5 chars, so start is 5 and
        // end is 10. Only the currency sign and the digits get the FEB137 colour and 1.4x size.
        int start = spStr.toString().indexOf(charSequence);
        int end = start + charSequence.length();
        int color = mContext.getResources().getColor(R.color.color_FEB137);
        spStr.setSpan(new ForegroundColorSpan(color), start, end, 0);
        spStr.setSpan(new RelativeSizeSpan(1.4f), start, end, 0);
        holder.tv_price.setText(spStr);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of throwing.
        return (list != null && list.size() > 0) ? list.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_card_type;
        private TextView tv_order_number;
        private ImageView iv_pic;
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_price;
        private TextView huiyuan;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_card_type = (TextView) itemView.findViewById(R.id.tv_card_type);
            tv_order_number = (TextView) itemView.findViewById(R.id.tv_order_number);
            iv_pic = (ImageView) itemView.findViewById(R.id.iv_pic);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            huiyuan = (TextView) itemView.findViewById(R.id.huiyuan);
        }
    }
}
