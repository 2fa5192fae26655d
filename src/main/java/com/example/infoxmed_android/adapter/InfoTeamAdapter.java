/*
 * Lists messages from a MessageListBean list using three row layouts, chosen by each message's
 * content type. getItemViewType maps "图片" to ITEMTWO, "图文H5" to ITEMTHREE and anything else to
 * ITEMONE. onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills
 * it by checking the holder's class. Every row shows the modified time, formatted by
 * DateUtils.getDateToMinuteString with DateUtils.format_message, and images load through Glide. A
 * tap passes "[APP]消息内容" and the message id to DotUtile.addUserUA and opens androidUrl with
 * JumpUtil.mNewJump. The exception is an image row with no androidUrl, which opens its image in
 * ImageViewerManager instead.
 */
package com.example.infoxmed_android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.MessageListBean;
import com.example.infoxmed_android.manager.glide.ImageViewerManager;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.JumpUtil;

import java.util.List;

/**
 * 信息团队
 */
public class InfoTeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<MessageListBean> messageListBeans;
    /**
     * These view type values are returned by getItemViewType and switched on in
     * onCreateViewHolder, so they must stay distinct.
     */
    public static final int ITEMONE = 1;
    public static final int ITEMTWO = 2;
    public static final int ITEMTHREE = 3;

    public InfoTeamAdapter(List<MessageListBean> messageListBeans, Context context) {
        this.messageListBeans = messageListBeans;
        this.context = context;
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder stays null only for a view type outside the three constants, and
        // getItemViewType never returns one.
        RecyclerView.ViewHolder holder = null;
        View view ;
        switch (viewType) {
            case ITEMONE:
                view = LayoutInflater.from(context).inflate(R.layout.info_team_one_item, parent, false);
                holder = new OneItemHolder(view);
                break;
            case ITEMTWO:
                view = LayoutInflater.from(context).inflate(R.layout.info_team_two_item, parent, false);
                holder = new TwoItemHolder(view);
                break;
            case ITEMTHREE:
                view = LayoutInflater.from(context).inflate(R.layout.info_team_three_item, parent, false);
                holder = new ThreeItemHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Text rows show only the title and the time.
        if (holder instanceof OneItemHolder) {
            ((OneItemHolder) holder).tv_title.setText(messageListBeans.get(position).getTitle());
            long getModifiedTime = messageListBeans.get(position).getModifiedTime();
            ((OneItemHolder) holder).tv_time.setText(DateUtils.getDateToMinuteString(DateUtils.format_message, getModifiedTime));
        } else if (holder instanceof TwoItemHolder) {
            // Image rows show the picture and the time. The title and subtitle are not used for
            // this layout.
            long getModifiedTime = messageListBeans.get(position).getModifiedTime();
            Glide.with(context).load(messageListBeans.get(position).getImg()).into(((TwoItemHolder) holder).image);
            ((TwoItemHolder) holder).tv_time.setText(DateUtils.getDateToMinuteString(DateUtils.format_message, getModifiedTime));
        } else if (holder instanceof ThreeItemHolder) {
            // Mixed image-and-text rows fill all four views: title, subtitle, image and time.
            long getModifiedTime = messageListBeans.get(position).getModifiedTime();
            ((ThreeItemHolder) holder).tv_title.setText(messageListBeans.get(position).getTitle());
            ((ThreeItemHolder) holder).tv_sub_title.setText(messageListBeans.get(position).getSubtitle());
            Glide.with(context).load(messageListBeans.get(position).getImg()).into(((ThreeItemHolder) holder).iv_img);
            ((ThreeItemHolder) holder).tv_time.setText(DateUtils.getDateToMinuteString(DateUtils.format_message, getModifiedTime));

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: an image row whose androidUrl is "" or null opens its img in the viewer
                // and records nothing. With a non-empty androidUrl it records the tap and jumps to
                // that URL.
                if (holder instanceof TwoItemHolder) {
                    if (messageListBeans.get(position).getAndroidUrl()!=null&&!messageListBeans.get(position).getAndroidUrl().isEmpty()) {
                        // The numeric id is turned into a String by concatenating it with "".
                        DotUtile.addUserUA(context, "[APP]消息内容", messageListBeans.get(position).getId() + "");
                        JumpUtil.mNewJump(context, messageListBeans.get(position).getAndroidUrl());
                    } else {
                        ImageViewerManager.getInstance().showImage(context, messageListBeans.get(position).getImg());
                    }
                } else {
                    // Text and mixed rows always record the tap and jump, passing androidUrl as it
                    // is, even when it is null or empty.
                    DotUtile.addUserUA(context, "[APP]消息内容", messageListBeans.get(position).getId() + "");
                    JumpUtil.mNewJump(context, messageListBeans.get(position).getAndroidUrl());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // There is no null check here, so the list given to the constructor must not be null.
        return messageListBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The match is an exact, case-sensitive equals on the content type string.
        if (messageListBeans.get(position).getContentType().equals("图片")) {
            return ITEMTWO;
        } else if (messageListBeans.get(position).getContentType().equals("图文H5")) {
            return ITEMTHREE;
        } else {
            return ITEMONE;

        }
    }

    /**
     * Holder for plain text messages.
     */
    private class OneItemHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_time;

        public OneItemHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holder for image messages. Its image field is bound to R.id.iv_img, the same id the mixed
     * layout uses.
     */
    private class TwoItemHolder extends RecyclerView.ViewHolder {
        private TextView tv_time;
        private ImageView image;

        public TwoItemHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Holder for messages that combine an image with a title and subtitle.
     */
    private class ThreeItemHolder extends RecyclerView.ViewHolder {
        private TextView tv_title, tv_sub_title, tv_time;
        private ImageView iv_img;

        public ThreeItemHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_sub_title = (TextView) itemView.findViewById(R.id.tv_sub_title);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

}
