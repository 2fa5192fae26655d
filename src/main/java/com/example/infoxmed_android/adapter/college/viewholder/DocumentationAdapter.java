/*
 * Shows saved literature drafts as a list. Each row holds a ten-character preview of its
 * tag-stripped content and its modification time. Tapping a row opens
 * LiteratureWritingCanvasActivity with the draft's id, raw content and param. Long-pressing a row
 * highlights it and shows a small popup with a delete button. The long press records the row index
 * in the shared item field, and the delete button reads that index to pass the draft id to the
 * registered onListener; removing the row afterwards is left to the caller through removeData.
 */
package com.example.infoxmed_android.adapter.college.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.LiteratureWritingCanvasActivity;
import com.example.infoxmed_android.bean.home.DocumentationBean;
import com.example.infoxmed_android.util.DateUtils;
import com.example.infoxmed_android.util.DensityUtil;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.ScreenUtils;
import com.example.infoxmed_android.util.Utils;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 写文献
 */
public class DocumentationAdapter extends RecyclerView.Adapter<DocumentationAdapter.ViewHolder> {

    private  Context context;
    private List<DocumentationBean.DataBean> data;
    private onListener listener;
    private XPopup.Builder builder;
    private ViewHolder holder;
    private View view;
    /**
     * Replaced on every onCreateViewHolder call; long presses and the delete button use whichever
     * instance is stored here at that moment.
     */
    private PopupWindow popupView;
    /**
     * Adapter position of the last long-pressed row, written in the long-press handler and read by
     * the delete button to look up the draft id.
     */
    private int item;
    /**
     * Scratch value holding the preview of the row being bound; rewritten on every bind of a row
     * with content.
     */
    private String title;

    public DocumentationAdapter(Context context, List<DocumentationBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<DocumentationBean.DataBean> data){
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the list already held, so the list given to the constructor or to setData is
     * changed in place and must accept additions.
     */
    public void addData(List<DocumentationBean.DataBean> data){
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Removes by index, not by object, then redraws the whole list; callers pass the position of
     * the deleted row.
     */
    public void removeData(int i){
        data.remove(i);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.item_documentation, parent, false);
        holder = new ViewHolder(view);

        // Each created holder also builds a fresh focusable popup, 80dp by 50dp, holding the
        // delete button.
        View popup = LayoutInflater.from(context).inflate(R.layout.layout_documentation, parent, false);
        popupView = new PopupWindow(popup , DensityUtil.dip2px(context,80),DensityUtil.dip2px(context,50), true);
        popupView.setTouchable(true);
        popupView.setOutsideTouchable(true);
        // 设置点击窗口外边窗口消失
        popupView.setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
        popup.findViewById(R.id.tv_del).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击了删除按钮
                if (listener != null){
                    // The listener is only told the id and nothing is removed here; without a
                    // listener the popup stays open after the tap.
                    listener.OnDelListener(data.get(item).getId());
                    popupView.dismiss();
                }

            }
        });
        return holder;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {

        // Rows with empty content get a blank title and time and no click action; the long press is
        // set for every row.
        if(!StringUtils.isEmpty(data.get(i).getContent())){

            // Tags are stripped before cutting so markup never fills the preview; for example,
            // stripped text "Hello world!" of 12 characters becomes "Hello worl", while text of 10
            // or fewer characters is shown whole.
            String noTag = Utils.removeHtmlTags(data.get(i).getContent());
            if (noTag.length()>10){
                title = noTag.substring(0,10);
            }else {
                title = noTag;
            }
            holder.tv_title.setText(Utils.removeHtmlTags(title));
            holder.tv_time.setText(DateUtils.getDateToMinuteStrings(data.get(i).getModifiedTime(), DateUtils.format_modification));
            builder = new XPopup.Builder(context)
                    .watchView(holder.itemView);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转到写文献界面

                    Bundle bundle = new Bundle();
                    // Passes the draft's id and its raw content with tags intact, so the canvas
                    // screen gets the full text rather than the preview.
                    bundle.putInt(LiteratureWritingCanvasActivity.TYPE,1);
                    bundle.putInt(LiteratureWritingCanvasActivity.ID,data.get(i).getId());
                    bundle.putString("content",data.get(i).getContent());
                    bundle.putString("param",data.get(i).getParam());
                    IntentUtils.getIntents().Intent(context, LiteratureWritingCanvasActivity.class,bundle);
                }
            });
        }else {
            // All three are cleared because holders are recycled and would otherwise keep a
            // previous row's text and click action.
            holder.tv_title.setText("");
            holder.tv_time.setText("");
            holder.itemView.setOnClickListener(null);
        }
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //长按调取弹窗,选中跟隐藏时背景的变化
                holder.linearlayout.setBackgroundResource(R.drawable.round_shape);
                holder.linearlayout.setBackgroundColor(context.getColor(R.color.color_1A000000));
                v.getHeight();
                // Records which row the popup belongs to, so the delete button sends this row's
                // draft id.
                item = i;
                int[] location = new int[2];
                v.getLocationInWindow(location);
                int screenHeight = ScreenUtils.getScreenHeight(context);
                int bar = ScreenUtils.getNavigationBarHeight(context);
                // Measures the room between the row's top edge and the navigation bar. Under 80dp
                // in pixels, the popup opens above the row; otherwise it opens just below.
                // Example: a 2000px screen, a 100px bar and a row top at 1850px leave 50px, so the
                // popup opens above. In both cases it sits about three quarters across the screen,
                // and width/4*3 uses integer division, so 1080px gives 810px.
                if (screenHeight - bar- location[1] < DensityUtil.dip2px(context,80)){
                    popupView.showAsDropDown(v, ScreenUtils.getScreenWidth(context) / 4*3, -v.getHeight()-DensityUtil.dip2px(context,60));
                }else {
                    popupView.showAsDropDown(v, ScreenUtils.getScreenWidth(context) / 4 *3-DensityUtil.dip2px(context,40), -30);

                }
                // The dismiss listener is set again on every long press, so it restores the
                // background of the row that opened the popup.
                popupView.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        holder.linearlayout.setBackgroundResource(R.drawable.round_shape);
                        holder.linearlayout.setBackgroundColor(context.getColor(R.color.color_FFFFFF));
                    }
                });
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data==null?0:data.size();
    }

    /**
     * Caches the title, time and background container views of one row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_time;
        LinearLayout linearlayout;
        public ViewHolder(View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_time=itemView.findViewById(R.id.tv_time);
            linearlayout=itemView.findViewById(R.id.linearlayout);
        }
    }


    /**
     * 提供给外界的接口
     *
     */
    public interface onListener{
        void OnDelListener(int documentationId);
    }

    /**
     * Without a listener the delete button does nothing.
     */
    public void setListener(onListener listener){
        this.listener = listener;
    }
}
