/*
 * Lists chat entries in a RecyclerView, where each row shows an avatar loaded from the entry's
 * head URL and the entry's title. The message list comes from the caller and is read by position
 * on each bind. The constructor also stores a click listener and builds a Markwon instance with
 * Glide image plugins. One of those plugins uses a custom store that loads each image from the
 * drawable's destination and clears the Glide target when a load is cancelled.
 */
package com.example.infoxmed_android.adapter.home.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.GlideUtils;
import com.yf.module_data.home.ai.AiChartMessageBean;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.AsyncDrawable;
import io.noties.markwon.image.glide.GlideImagesPlugin;

import java.util.ArrayList;
import java.util.List;

public class AIChatPageAdapter extends RecyclerView.Adapter<AIChatPageAdapter.ViewHolder> {
    private Context mContext;
    private OnAiItemClickListener mAiItemListener;
    /**
     * The empty default is replaced by the constructor argument, which may be null; getItemCount
     * treats null as empty.
     */
    private List<AiChartMessageBean> chatMessageList = new ArrayList<>();
    private Markwon markDown;

    public AIChatPageAdapter(Context context, List<AiChartMessageBean> chatMessageList, OnAiItemClickListener aiItemClickListener) {

        mContext = context;
        mAiItemListener = aiItemClickListener;
        this.chatMessageList = chatMessageList;
        // Each usePlugin call registers a Glide image plugin. The third one supplies its own
        // GlideStore, so loading and cancelling go through Glide tied to mContext.
        markDown = Markwon.builder(context)
                .usePlugin(GlideImagesPlugin.create(mContext))
                .usePlugin(GlideImagesPlugin.create(Glide.with(mContext)))
                .usePlugin(GlideImagesPlugin.create(new GlideImagesPlugin.GlideStore() {
                    @Override
                    public void cancel(@NonNull Target<?> target) {
                        // Clearing the target stops a pending load from finishing into a drawable
                        // that is no longer shown.
                        Glide.with(mContext).clear(target);
                    }

                    @NonNull
                    @Override
                    public RequestBuilder<Drawable> load(@NonNull AsyncDrawable drawable) {
                        // Loads the image source given in the markdown exactly as written.
                        return Glide.with(mContext).load(drawable.getDestination());
                    }
                }))
                .build();
    }
    @Override
    public AIChatPageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ai_chat_page, parent, false);
        return new AIChatPageAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AIChatPageAdapter.ViewHolder holder, int position) {
        String imageUrl = chatMessageList.get(position).getHeadUrl();
        String title = chatMessageList.get(position).getTitle();
        // When the URL is empty no load is made, so any pending load is cleared and the avatar
        // is reset.
        if (!StringUtils.isEmpty(imageUrl)) {
            GlideUtils.loadImage(holder.itemView.getContext(), imageUrl, holder.mImageHead);
        } else {
            Glide.with(holder.itemView.getContext()).clear(holder.mImageHead);
            holder.mImageHead.setImageDrawable(null);
        }
        holder.mTvTitle.setText(title);
        // Empties the container on every bind so that views added for an earlier item do not stay
        // in a recycled row.
        holder.mFrameLayout.removeAllViews();

    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows instead of throwing.
        return chatMessageList != null && !chatMessageList.isEmpty() ? chatMessageList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageHead;
        private TextView mTvTitle;
        private FrameLayout mFrameLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            mImageHead = itemView.findViewById(R.id.imageHead);
            mTvTitle = itemView.findViewById(R.id.tv_title);
            mFrameLayout = itemView.findViewById(R.id.frameLayout);

        }
    }
}
