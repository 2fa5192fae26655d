/*
 * Binds article items (title, subtitle, read count, date and picture) through the shared
 * BaseAdapter and opens the article detail screen on tap. Opening needs a logged-in user;
 * otherwise the login screen is shown instead. The two refresh methods set the collect flag on
 * matching items in the adapter's own data list and redraw. This lets a change made elsewhere show
 * here without reloading.
 */
package com.example.infoxmed_android.adapter.college;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PopularScienceArticleDetailsActivity;
import com.example.infoxmed_android.activity.my.login.LoginActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.college.KpArticleList;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;
import com.example.infoxmed_android.util.SystemUtil;

import java.util.List;

/**
 * 文章列表
 */
public class ClassificationArticleAdapter extends BaseAdapter<KpArticleList.DataBean.ListBean> {

    public ClassificationArticleAdapter(Context context, int itemLayoutRes, Object type) {
        super(context, itemLayoutRes, type);
    }

    /**
     * 刷新点赞的状态
     */
    public void refreshGiveLikeState(int id) {
        // Every item whose id matches is set to 1, not just the first. An absent id changes
        // nothing but still triggers a full redraw.
        List<KpArticleList.DataBean.ListBean> list = getDataList();
        for (int i = 0; i < list.size(); i++) {
            if (id == list.get(i).getId())
                list.get(i).setIfCollect(1);
        }
        notifyDataSetChanged();
    }

    /**
     * 刷新取消点赞的状态
     */
    public void refreshCancelGiveLikeState(int id) {
        // Same walk as above, setting the flag back to 0.
        List<KpArticleList.DataBean.ListBean> list = getDataList();
        for (int i = 0; i < list.size(); i++) {
            if (id == list.get(i).getId())
                list.get(i).setIfCollect(0);
        }
        notifyDataSetChanged();
    }

    @Override
    public List<KpArticleList.DataBean.ListBean> getDataList() {
        return super.getDataList();
    }

    @Override
    public void bind(BaseViewHolder viewHolder, KpArticleList.DataBean.ListBean itemData, int position) {
        //标题
        viewHolder.setText(R.id.tv_title, itemData.getTitle());
        //子标题
        viewHolder.setText(R.id.tv_sub_title, itemData.getSubtitle());
        //阅读量
        viewHolder.setText(R.id.tv_amount_reading, "阅读量：" + itemData.getViewCount());
        //时间
        viewHolder.setText(R.id.tv_time, TimeUtils.millis2String(itemData.getCreatedAt(), "yyyy-MM-dd"));
        //图片
        ImageView ivPic = (ImageView) viewHolder.itemView.findViewById(R.id.iv_pic);
        // The picture reference is handed to GlideUtils together with this row's iv_pic view.
        GlideUtils.loadRoundCircleImage(getContext(), itemData.getPictures(), ivPic);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A logged-out user goes to LoginActivity and the handler returns early. The
                // detail screen does not open, and neither the count nor the event is recorded.
                if (!SystemUtil.isLogin()) {
                    IntentUtils.getIntents().Intent(getContext(), LoginActivity.class, null);
                    return;
                }
                // The detail screen gets url and id as strings and ifCollect as an int, so it
                // starts with the item's current collect state.
                Bundle bundle = new Bundle();
                bundle.putString("url", String.valueOf(itemData.getDetails()));
                bundle.putString("id", String.valueOf(itemData.getId()));
                bundle.putInt("ifCollect", itemData.getIfCollect());
                IntentUtils.getIntents().Intent(getContext(), PopularScienceArticleDetailsActivity.class, bundle);
                // The count is raised on the item and the label rewritten on this holder only,
                // with no redraw of the list. A count of 41 becomes "阅读量：42" at once.
                itemData.setViewCount(itemData.getViewCount() + 1);
                viewHolder.setText(R.id.tv_amount_reading, "阅读量：" + itemData.getViewCount());
                // Records a user action with a fixed event code and the article id, after the
                // navigation call.
                DotUtile.addUserUA(getContext(), "AI$022$003", String.valueOf(itemData.getId()));
            }
        });
    }

}
