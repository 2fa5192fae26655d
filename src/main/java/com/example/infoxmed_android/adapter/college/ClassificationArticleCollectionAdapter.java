/*
 * Binds collected-article items (title, subtitle, read count, date and picture) through the shared
 * BaseAdapter and opens the article detail screen on tap. The detail screen is opened directly,
 * with no login check before it.
 */
package com.example.infoxmed_android.adapter.college;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.activity.college.PopularScienceArticleDetailsActivity;
import com.example.infoxmed_android.base.adapter.BaseAdapter;
import com.example.infoxmed_android.base.adapter.BaseViewHolder;
import com.example.infoxmed_android.bean.college.KpArticleCollectionList;
import com.example.infoxmed_android.util.DotUtile;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.IntentUtils;

import java.util.List;

/**
 * 文章列表
 */
public class ClassificationArticleCollectionAdapter extends BaseAdapter<KpArticleCollectionList.DataBean> {

    public ClassificationArticleCollectionAdapter(Context context, int itemLayoutRes, Object type) {
        super(context, itemLayoutRes, type);
    }

    @Override
    public List<KpArticleCollectionList.DataBean> getDataList() {
        return super.getDataList();
    }

    @Override
    public void bind(BaseViewHolder viewHolder, KpArticleCollectionList.DataBean itemData, int position) {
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
        GlideUtils.loadRoundCircleImage(getContext(), itemData.getPictures(), ivPic);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap passes url and id as strings and the current ifCollect value to
                // PopularScienceArticleDetailsActivity.
                Bundle bundle = new Bundle();
                bundle.putString("url", String.valueOf(itemData.getDetails()));
                bundle.putString("id", String.valueOf(itemData.getId()));
                bundle.putInt("ifCollect", itemData.getIfCollect());
                IntentUtils.getIntents().Intent(getContext(), PopularScienceArticleDetailsActivity.class, bundle);
                // The read count rises on the item and its label on this holder at once, so 9
                // becomes 10. The action is then recorded with the fixed event code and the
                // article id.
                itemData.setViewCount(itemData.getViewCount() + 1);
                viewHolder.setText(R.id.tv_amount_reading, "阅读量：" + itemData.getViewCount());
                DotUtile.addUserUA(getContext(), "AI$022$003", String.valueOf(itemData.getId()));
            }
        });
    }

}
