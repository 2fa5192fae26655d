/*
 * Builds its whole content in code inside the implementation layout: a black FrameLayout holding a
 * ViewPager of ImageViews, a page label above it and an optional save text button. The setters
 * fill the shared state (mUrls, the loader and the save flag) that onCreate and the pager adapter
 * read. The adapter creates one ImageView per page and hands it to the loader. Saving goes through
 * Glide on its own, loading the same entry as a bitmap and inserting it into MediaStore.
 */
package com.example.infoxmed_android.weight.popupwindow;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.infoxmed_android.R;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen image viewer popup (layout custom_image_viewer_popup): the given images side by
 * side in a pager, loaded by the given XPopupImageLoader, with the page number at the top and,
 * when enabled, a button that saves the current image to the gallery. A tap on an image closes it.
 */
public class CustomImageViewerPopup extends CenterPopupView {
    /**
     * Image sources in page order; each entry is passed unchanged both to the loader and to Glide.
     */
    private final List<Object> mUrls = new ArrayList<>();
    private XPopupImageLoader mImageLoader;
    private boolean mShowSaveButton = true;
    private TextView mTvPage;

    public CustomImageViewerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_image_viewer_popup;
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Copies the entries, so later changes to the caller's list are not seen; null leaves the
     * viewer empty.
     */
    public void setImageUrls(List<Object> urls) {
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
    }

    public void setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.mImageLoader = imageLoader;
    }

    /**
     * Read only in onCreate, so it has to be set before the content is built to have any effect.
     */
    public void isShowSaveButton(boolean showSaveButton) {
        this.mShowSaveButton = showSaveButton;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View implView = getPopupImplView();
        implView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The cast requires the root of custom_image_viewer_popup to be a FrameLayout; otherwise
        // this throws ClassCastException.
        FrameLayout root = (FrameLayout) implView;
        root.setBackgroundColor(Color.BLACK);

        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new ImagePagerAdapter());
        // Added first, so the page label and the save button added later are drawn over the
        // images.
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        int margin = ConvertUtils.dp2px(16);
        mTvPage = new TextView(getContext());
        mTvPage.setTextColor(Color.WHITE);
        mTvPage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        FrameLayout.LayoutParams pageParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        pageParams.topMargin = ConvertUtils.dp2px(40);
        root.addView(mTvPage, pageParams);
        // Sets the label for the starting page, since the listener registered below only reports
        // later selections; with three images it shows 1/3.
        showPage(0);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });

        if (mShowSaveButton) {
            TextView tvSave = new TextView(getContext());
            tvSave.setText("保存");
            tvSave.setTextColor(Color.WHITE);
            tvSave.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tvSave.setPadding(margin, ConvertUtils.dp2px(6), margin, ConvertUtils.dp2px(6));
            FrameLayout.LayoutParams saveParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
            saveParams.setMargins(margin, margin, margin, ConvertUtils.dp2px(40));
            root.addView(tvSave, saveParams);
            // The current item is read at tap time, so the image saved is the one on screen at
            // that moment.
            tvSave.setOnClickListener(v -> saveImage(pager.getCurrentItem()));
        }
    }

    private void showPage(int position) {
        // A single image needs no page number.
        mTvPage.setVisibility(mUrls.size() > 1 ? VISIBLE : GONE);
        // Positions are 0-based, so the second of four images reads 2/4.
        mTvPage.setText((position + 1) + "/" + mUrls.size());
    }

    private void saveImage(int position) {
        // Guards against a position outside the list, for example when the list is empty.
        if (position < 0 || position >= mUrls.size()) {
            return;
        }
        // Loads a full bitmap from the source entry, so saving does not depend on the page's
        // ImageView or on the XPopupImageLoader.
        Glide.with(getContext()).asBitmap().load(mUrls.get(position)).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // insertImage returns the new entry's URI, or null when the insert fails; this
                // choice picks the toast below.
                String uri = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), resource,
                        "image_" + System.currentTimeMillis(), null);
                ToastUtils.show(uri != null ? "已保存到相册" : "保存失败");
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                ToastUtils.show("保存失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Without a loader the page stays an empty ImageView.
            if (mImageLoader != null) {
                mImageLoader.loadImage(position, mUrls.get(position), imageView);
            }
            imageView.setOnClickListener(v -> dismiss());
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the ImageView from instantiateItem, so removing it undoes the add.
            container.removeView((View) object);
        }
    }
}
