/*
 * Binds public data entries to rows in a base adapter: a cover image, a title and an author. It
 * also shows a multi-select mode. While that mode is on, each row shows a selected or an
 * unselected marker from the item's own flag. Turning the mode off clears every item's flag and
 * hides both markers.
 */
package com.example.infoxmed_android.adapter.college;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.PublicDataBean;
import com.example.infoxmed_android.util.GlideUtils;

public class PublicDataAdapter extends BaseAdapter<PublicDataBean.DataBean> {
    //标志正在编辑
    private Boolean isMultipleChoice = false;
    /**
     * Overwritten on every bind, so it holds whichever item was bound last, not a specific row.
     */
    private PublicDataBean.DataBean itemData;
    private Context mContext;

    /**
     * The layout id and UI config go to the base adapter. The context is kept for image loading.
     */
    public PublicDataAdapter(Context context, int mLayoutId, Object defaultUIConfig) {
        super(context, mLayoutId, defaultUIConfig);
        mContext = context;
    }


    /**
     * Called per row by the base adapter with the item for that position.
     */
    @Override
    public void bind(BaseViewHolder holder, PublicDataBean.DataBean bean, int position) {
        itemData = bean;
        GlideUtils.loadRoundCircleImage(mContext,bean.getFilePic(),(ImageView) holder.getView(R.id.iv_id));

        holder.setText(R.id.tv_name, bean.getTitle());
        holder.setText(R.id.tv_author, bean.getAuthor());
        // Exactly one marker is visible in multi-select, for example the filled marker for a
        // selected item. Outside it, both are hidden whatever the flag says.
        if (isMultipleChoice) {
            if(bean.isSelected()){
                holder.getView(R.id.iv_selected_true).setVisibility(View.VISIBLE);
                holder.getView(R.id.iv_selected_false).setVisibility(View.GONE);
            }else{
                holder.getView(R.id.iv_selected_true).setVisibility(View.GONE);
                holder.getView(R.id.iv_selected_false).setVisibility(View.VISIBLE);
            }
        }else{
            holder.getView(R.id.iv_selected_true).setVisibility(View.GONE);
            holder.getView(R.id.iv_selected_false).setVisibility(View.GONE);
        }
    }

    /**
     * Leaving multi-select clears the selection on every item in the list.
     */
    public void setMultipleChoice(boolean multipleChoice) {
        // Set before redrawing so bind sees the new mode.
        isMultipleChoice = multipleChoice;
        if (!multipleChoice) {
            // 停止编辑状态，清理所有条目的选中状态。
            for (PublicDataBean.DataBean bean : getDataList()) {
                bean.setSelected(false);
            }
        }
        // Redraws every row so markers appear or vanish right away.
        notifyDataSetChanged();
    }
}
