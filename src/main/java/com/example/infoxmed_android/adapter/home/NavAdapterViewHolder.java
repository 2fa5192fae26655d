/*
 * Binds one navigation entry in a TransformersLayout grid to its label, icon and optional
 * subtitle. initView looks up the three views once, and onBind fills them each time the entry is
 * shown. onBind does nothing when the entry is null or the label view was not found.
 */
package com.example.infoxmed_android.adapter.home;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.bean.home.NavBean;
import com.example.infoxmed_android.util.GlideUtils;
import com.zaaach.transformerslayout.holder.Holder;

import java.util.List;

public class NavAdapterViewHolder extends Holder<NavBean> {

    /**
     * Context from the constructor; onBind uses it for resources and image loading instead of its
     * own context parameter.
     */
    private Context mContext;
    private ImageView icon;
    private TextView text, sub_title;


    public NavAdapterViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
    }

    @Override
    protected void initView(View itemView) {
        icon = itemView.findViewById(R.id.iv_menu_icon);
        sub_title = itemView.findViewById(R.id.sub_title);
        text = itemView.findViewById(R.id.tv_menu_text);
    }

    @Override
    public void onBind(Context context, List<NavBean> list, NavBean navEntrance, int i) {
        if (navEntrance != null && text != null) {
            text.setText(navEntrance.getText());
            if (navEntrance.getIcon() != null) {
                // Masks uiMode down to its night bits. The night icon is only used when a regular
                // icon is also present.
                int mode = mContext.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (mode == Configuration.UI_MODE_NIGHT_YES) {
                    GlideUtils.loadImage(mContext, navEntrance.getNightIcon(), icon);
                } else {
                    GlideUtils.loadImage(mContext, navEntrance.getIcon(), icon);
                }
            } else {
                // With no icon URL, falls back to the local drawable carried by the entry.
                icon.setImageDrawable(navEntrance.getDrawable());
            }

            // Sets visibility in both branches so that a reused holder does not keep a subtitle
            // from an earlier entry; a null or empty subtitle hides the view.
            if (navEntrance.getSubTitle() != null && !navEntrance.getSubTitle().isEmpty()) {
                sub_title.setVisibility(View.VISIBLE);
                sub_title.setText(navEntrance.getSubTitle());
            } else {
                sub_title.setVisibility(View.GONE);
            }
        }
    }
}
