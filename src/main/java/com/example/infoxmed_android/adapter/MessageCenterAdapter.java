/*
 * Lists message-center categories, each row showing an icon, a title, an optional subtitle and an
 * unread badge. On a tap with a listener registered, types 1, 3 and 4 each store the current time
 * under their own SPUtils key. They also post the old unread count on EventBus with MESSAGE_BACK
 * and reset the count to zero. Every type then redraws the row and hands the position and type to
 * the listener. Without a listener, taps do nothing.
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

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.MessageCenterBean;
import com.example.infoxmed_android.util.SPUtils;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

   public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.MyVideoHodel> {
  private Context context;
   /**
    * This field is public and is set through mOnListener(...). While it is null, row taps are
    * ignored completely, including the unread reset and the stored time.
    */
   public   OnListener mOnListener;

    private List<MessageCenterBean> messageCenterBeans;

    public MessageCenterAdapter(Context context, List<MessageCenterBean> messageCenterBeans) {
        this.context = context;
        this.messageCenterBeans = messageCenterBeans;
    }

    @NonNull
    @Override
    public MyVideoHodel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.message_center_item, parent, false);
        return new MyVideoHodel(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyVideoHodel holder, final int position) {
        holder.iv_icon.setImageDrawable(messageCenterBeans.get(position).getDrawable());
        holder.tv_title.setText(messageCenterBeans.get(position).getTitle());


        // A null or empty subtitle hides the view with GONE so it takes no space. Both branches
        // set visibility because holders are reused.
        if (messageCenterBeans.get(position).getSubtitle() != null && !messageCenterBeans.get(position).getSubtitle().isEmpty()) {
            holder.tv_sub_title.setText(messageCenterBeans.get(position).getSubtitle());
            holder.tv_sub_title.setVisibility(View.VISIBLE);
        } else {
            holder.tv_sub_title.setVisibility(View.GONE);
        }


        // The badge appears only for a nonzero count: a count of 3 shows "3", and 0 hides it.
        // Appending "" turns the count into text for setText.
        if (messageCenterBeans.get(position).getNumber() != 0) {
            holder.tv_number.setVisibility(View.VISIBLE);
            holder.tv_number.setText(messageCenterBeans.get(position).getNumber() + "");
        } else {
            holder.tv_number.setVisibility(View.GONE);
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnListener != null) {
                    // remember when this category was last opened and clear its unread count
                    switch (messageCenterBeans.get(position).getType()) {
                        case 1:
                            SPUtils.putLong("message_info", System.currentTimeMillis());
                            // The count is read before setNumber(0), so the event carries the
                            // number just cleared (for example 5), and the item then holds 0.
                            EventBus.getDefault().post(new EventMessageBean(messageCenterBeans.get(position).getNumber(), EventBusCode.MESSAGE_BACK));
                            messageCenterBeans.get(position).setNumber(0);
                            break;
                        case 3:
                            SPUtils.putLong("article_express", System.currentTimeMillis());
                            EventBus.getDefault().post(new EventMessageBean(messageCenterBeans.get(position).getNumber(), EventBusCode.MESSAGE_BACK));
                            messageCenterBeans.get(position).setNumber(0);
                            break;
                        case 4:
                            SPUtils.putLong("activity_benefits", System.currentTimeMillis());
                            EventBus.getDefault().post(new EventMessageBean(messageCenterBeans.get(position).getNumber(), EventBusCode.MESSAGE_BACK));
                            messageCenterBeans.get(position).setNumber(0);
                            break;

                    }
                    // Re-binds this row so the badge hides once its count is 0. This runs for
                    // every type, before the listener is called.
                    notifyItemChanged(position);
                    mOnListener.onChecked(position,messageCenterBeans.get(position).getType());
                }
            }
        });

    }

    @Override
    public int getItemCount() {
            // A null or empty list reports zero rows instead of throwing.
            if (messageCenterBeans!=null&&messageCenterBeans.size() > 0){
                return messageCenterBeans.size();
            } else {
                return 0;
            }
    }
    /**
     * Setter for the public listener field. It only stores the reference.
     */
    public void mOnListener(OnListener mOnListener) {
        this.mOnListener = mOnListener;

    }

    public interface OnListener {
        void onChecked(int position, int type);
    }
    public class MyVideoHodel extends RecyclerView.ViewHolder {
        private ImageView iv_icon;
        private TextView tv_title;
        private TextView tv_number;
        private TextView tv_sub_title;

        public MyVideoHodel(@NonNull View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_number = (TextView) itemView.findViewById(R.id.tv_number);
            tv_sub_title = (TextView) itemView.findViewById(R.id.tv_sub_title);
        }
    }
}
