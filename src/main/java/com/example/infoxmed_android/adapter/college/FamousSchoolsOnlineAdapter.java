/*
 * Shows a list of school entries, each row with a picture, a title, a subtitle and a bordered
 * "see" label, and sends each tap to a screen chosen by the row's position. A tap from a user who
 * is not logged in, as SystemUtil reports, opens LoginActivity and goes no further. When logged
 * in, position 0 opens AboutHarvardActivity with a "title" extra, and positions 1 through 10 open
 * HarvardNewsActivity with the position as an int extra. The list given to the constructor is only
 * read here.
 */
package com.example.infoxmed_android.adapter.college;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.home.AboutHarvardActivity;
import com.example.infoxmed_android.activity.home.HarvardNewsActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.bean.college.FamousSchoolsOnlineListBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;
import com.example.infoxmed_android.util.shape.ShapeUtils;

import java.util.List;

public class FamousSchoolsOnlineAdapter extends RecyclerView.Adapter<FamousSchoolsOnlineAdapter.ViewHolder> {

    private Context context;
    /**
     * The list supplied at construction. No method here replaces or changes it, so its contents
     * are whatever the caller put in.
     */
    private List<FamousSchoolsOnlineListBean> famousSchoolsOnlineListBeanList;

    public FamousSchoolsOnlineAdapter(Context context, List<FamousSchoolsOnlineListBean> data) {
        this.context = context;
        this.famousSchoolsOnlineListBeanList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_famous_schools_online, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Every field is read from the entry at the bound position. Reassigning all of them on
        // each bind matters because recycled holders still show the previous row's values.
        GlideUtils.loadImage(context, famousSchoolsOnlineListBeanList.get(position).getPic(), holder.iv_pic);
        holder.tv_title.setText(famousSchoolsOnlineListBeanList.get(position).getTitle());

        holder.tv_sub_title.setText(famousSchoolsOnlineListBeanList.get(position).getSubtitle());
        // The label's rounded-rectangle background is built from an 11dp radius, two colour
        // resources and a 1dp width. ConvertUtils turns the dp values into pixels so the shape
        // scales with screen density.
        holder.tv_see.setBackground(ShapeUtils.createRoundRect(ConvertUtils.dp2px(11f), holder.itemView.getContext().getColor(R.color.color_FFFFFF), holder.itemView.getContext().getColor(R.color.color_4B639F), ConvertUtils.dp2px(1f)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check comes before any navigation, so a logged-out tap never reaches
                // the switch below.
                if (!SystemUtil.isLogin()) {
                    IntentUtils.getIntents().Intent(context, LoginActivity.class, null);
                    return;
                }
                Bundle bundle = new Bundle();
                // The switch uses the position captured when the row was bound. Positions outside
                // 0 to 10 match no case, so a tap on them does nothing after the login check. For
                // example, position 3 opens HarvardNewsActivity with position=3.
                switch (position) {
                    case 0:
                        bundle.putString("title", "Harvard");
                        IntentUtils.getIntents().Intent(context, AboutHarvardActivity.class, bundle);
                        break;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        bundle.putInt("position", position);
                        IntentUtils.getIntents().Intent(context, HarvardNewsActivity.class, bundle);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so the adapter can be attached before any data
        // exists.
        return (famousSchoolsOnlineListBeanList != null && !famousSchoolsOnlineListBeanList.isEmpty()) ? famousSchoolsOnlineListBeanList.size() : 0;
    }

    /**
     * Looks up the row's views once, when the row is inflated, so binding only sets their
     * contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_pic;
        private TextView tv_title, tv_sub_title;
        private TextView tv_see;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_pic = itemView.findViewById(R.id.iv_pic);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
            tv_see = itemView.findViewById(R.id.tv_see);
        }
    }
}
