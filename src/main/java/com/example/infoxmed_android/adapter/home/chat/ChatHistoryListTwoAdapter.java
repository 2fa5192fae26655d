/*
 * Lists the chat sessions of one history group, highlighting each session title with the keyword
 * and drawing the selected session with a rounded gray background and bold text. A tap reports the
 * session id through onListener; a long press opens a one-entry popup, and choosing that entry
 * sends a delete request for the session. When the server answers with code 0, the adapter posts
 * EventBus events, removes the entry and redraws; any other code shows the server's message as a
 * toast.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.SuccesBean;
import com.example.infoxmed_android.net.OkHttpUtils;
import com.example.infoxmed_android.net.Urls;
import com.example.infoxmed_android.util.SearchHighlightUtile;
import com.example.infoxmed_android.util.shape.ShapeUtils;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.yf.module_base.constants.eventbus.EventBusCode;
import com.yf.module_data.event.EventMessageBean;
import com.yf.module_data.home.ai.ChatHistoryListBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 对话历史列表二级
 */

public class ChatHistoryListTwoAdapter extends RecyclerView.Adapter<ChatHistoryListTwoAdapter.ViewHolder> {

    private List<ChatHistoryListBean.DataBean> dataBeans;
    private Context context;
    private String keyword;
    private onListener listener;

    public ChatHistoryListTwoAdapter(Context context, List<ChatHistoryListBean.DataBean> dataBeans, String keyword) {
        this.context = context;
        this.dataBeans = dataBeans;
        this.keyword = keyword;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_history_list_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The keyword is the one given to the constructor; ChatHistoryListAdapter passes an empty
        // string.
        holder.tvChild.setText(SearchHighlightUtile.getHighLightSs(dataBeans.get(position).getSessionTitle(),keyword));
        if (dataBeans.get(position).isSelected()) {
            // Selected rows get a 10dp rounded F7F7F7 fill, while other rows get a square white
            // fill.
            holder.linearlayout.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(10),ContextCompat.getColor(context, R.color.color_F7F7F7)));
            holder. tvChild.setTypeface(null, Typeface.BOLD);
        }else {
            holder.linearlayout.setBackground(ShapeUtils.createRoundRect(0,ContextCompat.getColor(context, R.color.color_FFFFFF)));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the session id of the bean at the bound position when the tap happens.
                    listener.OnListener(dataBeans.get(position).getSessionId());
                }
            }
        });

        //长按事件
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new XPopup.Builder(holder. itemView.getContext())
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .isCoverSoftInput(true)
                        .isLightStatusBar(true)
                        .hasShadowBg(false)
                        .isCenterHorizontal(true)
                        .atView(v)
                        .asAttachList(new String[]{"删除"},
                                new int[0],
                                new OnSelectListener() {
                                    @Override
                                    public void onSelect(int index, String text) {
                                        Map<String, String> map = new HashMap<>();
                                        // The bean is captured before the request, so the later
                                        // removal targets this object rather than whatever sits at
                                        // the position when the response arrives.
                                        final ChatHistoryListBean.DataBean item = dataBeans.get(position);
                                        map.put("sessionId",item.getSessionId());
                                        String url = Urls.BASEURL + "infoxmed20/deleteChatBySessionId";
                                        OkHttpUtils.build().postAsync(url,map).setCallback(new OkHttpUtils.OkHttpCallback() {
                                            @Override
                                            public void onResponse(String result) {
                                                // A blank response body is ignored and leaves the
                                                // row in place.
                                                if (StringUtils.isNotBlank(result)){
                                                    SuccesBean bean = new Gson().fromJson(result, SuccesBean.class);
                                                    if (bean.getCode() == 0){
                                                        // Deleting the currently selected session first
                                                        // posts an event with EventBusCode.NEW_CHAT, and
                                                        // then the deleteSession event.
                                                        if (item.isSelected()){
                                                            EventBus.getDefault().post(new EventMessageBean(null, EventBusCode.NEW_CHAT));
                                                        }
                                                        EventBus.getDefault().post(new EventMessageBean("deleteSession", 0));
                                                        // remove(Object) drops this bean, and the full
                                                        // redraw binds every remaining row again, so the
                                                        // positions captured in their listeners match the
                                                        // shorter list.
                                                        dataBeans.remove(item);
                                                        notifyDataSetChanged();
                                                    }else {
                                                        ToastUtils.showShort(bean.getMsg());
                                                    }
                                                }
                                            }

                                            // On a network error nothing happens: the row stays
                                            // and no message is shown.
                                            @Override
                                            public void onError(Exception e) {

                                            }
                                        });
                                    }
                                }, 0, 0)
                        .show();
                // Returning true consumes the long press, so the click does not also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvChild;
        LinearLayout linearlayout;
        public ViewHolder(View itemView) {
            super(itemView);
            tvChild = itemView.findViewById(R.id.tvChild);
            linearlayout = itemView.findViewById(R.id.linearlayout);
        }
    }

    public void setListener(onListener listener) {
        this.listener = listener;
    }

    public interface onListener {
        void OnListener(String id);
    }
}
