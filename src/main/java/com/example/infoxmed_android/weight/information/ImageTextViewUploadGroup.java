/*
 * A vertical grid of image-and-caption tiles, two per row, for picking and removing uploaded
 * images. Callers add tiles with addImageWithText; every change rebuilds all rows through
 * refreshView. While fewer than MAX_IMAGES tiles exist, an extra upload tile built from the mUrl
 * image and mTint text is appended. Taps, deletions and each Glide load result are reported
 * through OnUploadClickListener.
 */
package com.example.infoxmed_android.weight.information;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.infoxmed_android.R;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ImageTextViewUploadGroup extends LinearLayout {

    private List<ImageText> imageList = new ArrayList<>();
    /**
     * Static, so setMaxImages changes the cap for every instance at once.
     */
    private static int MAX_IMAGES = 2;
    private String mTint;
    private String mUrl;

    public interface OnUploadClickListener {
        void onDeleteClick(int listIndex);
        void onUploadClick();
        void onImageLoadedSuccess();
        void onImageLoadedFailed();
    }

    private OnUploadClickListener uploadClickListener;

    public ImageTextViewUploadGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Skips init, so mTint and mUrl stay null and the orientation keeps the LinearLayout default.
     */
    public ImageTextViewUploadGroup(Context context) {
        super(context);
    }

    public ImageTextViewUploadGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ImageTextViewUploadGroup);
        // Index 0 and 1 follow the attribute order of the ImageTextViewUploadGroup styleable: the
        // upload tile's caption, then its image.
        mTint = a.getString(0);
        mUrl = a.getString(1);
        setOrientation(VERTICAL);
        // Raw pixels, not dp.
        setPadding(16, 16, 16, 16);
    }

    public void setOnUploadClickListener(OnUploadClickListener listener) {
        this.uploadClickListener = listener;
    }

    public void setMaxImages(int max){
        if(max>0)
        MAX_IMAGES=max;
    }

    /**
     * At the cap the entry is dropped with a toast; otherwise the whole grid is rebuilt. isShow
     * controls the tile's delete icon.
     */
    public void addImageWithText(String imageResId, String text, boolean isShow) {
        if (imageList.size() >= MAX_IMAGES) {
            Toast.makeText(getContext(), "已达到最大图片数量", Toast.LENGTH_SHORT).show();
            return;
        }
        imageList.add(new ImageText(imageResId, text,isShow));
        refreshView();
    }


    /**
     * Shows only the upload tile. A weight-1 empty spacer 30dp tall sits beside it, so the tile
     * takes half the row as it would in a pair.
     */
    public void refreshView(String imageResId, String text) {
        removeAllViews();
        //添加一行
        View imageTextView = createImageTextView(new ImageText(imageResId, text,false));
        imageTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadClickListener != null) {
                    uploadClickListener.onUploadClick();
                }
            }
        });
        LinearLayout rowLayout = createRowLayout();
        imageTextView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        View view = new View(getContext());
        view.setLayoutParams(new LayoutParams(0, ConvertUtils.dp2px(30), 1));
        rowLayout.addView(imageTextView);
        rowLayout.addView(view);
        addView(rowLayout);
    }

    private void refreshView(){
        removeAllViews();//去掉原来绑定的视图
        LinearLayout row = createRowLayout();
        int itemIndex = 0;

        for (int i = 0; i < imageList.size(); i++) {
            ImageText imageText = imageList.get(i);
            // itemIndex tracks i, so a new row starts before every even index after 0: 3 tiles
            // give rows [0,1] and [2].
            if (itemIndex % 2 == 0 && itemIndex != 0) {//判断是否到每行第二个
                addView(row);//将每行加入垂直布局
                row = createRowLayout();
            }
            View imageTextView = createImageTextView(imageText);//创建每行图文结构，并创建其中的文字图片数据
           ImageView drop = imageTextView.findViewById(R.id.delete);
            drop.setVisibility(imageList.get(i).isShow ? View.VISIBLE : View.GONE);
            // The index is fixed when the grid is built; each deletion rebuilds the grid, so later
            // taps see fresh indices.
            int finalI = i;
            drop.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (uploadClickListener != null) {
                        // Removal, the callback and the rebuild only happen when a listener is
                        // set; the callback gets the index the tile had before removal.
                        imageList.remove(finalI);
                        uploadClickListener.onDeleteClick(finalI);
                        // With nothing left, the single upload tile is shown via the two-argument
                        // overload, with mUrl as the image and mTint as the caption.
                        if (imageList.size() == 0) {
                            refreshView(mUrl, mTint);
                        } else {
                            refreshView();
                        }
                        ToastUtil.showImageToas(getContext(),"删除成功");
                    }
                }
            });//通过下标删除该数
            imageTextView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));//调用把控件权重，宽和高
            row.addView(imageTextView);//每行添加图文控件
            itemIndex++;
        }

        // Always added, even when empty, so the upload tile below has a last row to inspect.
        addView(row);//row每行添加的图文，总体数量超过两个的加垂直布局
        if (imageList.size() < MAX_IMAGES) {
            //重新创建一个
            View imageTextView = createImageTextView(new ImageText(mUrl, mTint,false));
            imageTextView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (uploadClickListener != null) {
                        uploadClickListener.onUploadClick();
                    }
                }
            });
            LinearLayout lastRow = (LinearLayout) getChildAt(getChildCount() - 1);//获取最后一层
            // A last row with one tile, or the empty row left when there are no tiles, takes the
            // upload tile; a full row makes it start a new one.
            if (lastRow.getChildCount() < 2) {//判断最后一层是否只有一个
                imageTextView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                lastRow.addView(imageTextView);//两个加入最后一层或者下一层
            } else {
                LinearLayout rowLayout = createRowLayout();//创建每层布局
                imageTextView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                rowLayout.addView(imageTextView);//最后一行加入最后一个layout
                addView(rowLayout);//添加到主布局
            }
        }//同样的流程处理一下新增的图文数据
    }

    private LinearLayout createRowLayout() {
        LinearLayout rowLayout = new LinearLayout(getContext());
        rowLayout.setOrientation(HORIZONTAL);
        rowLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return rowLayout;
    }

    private View createImageTextView(ImageText imageText) {
        // Inflated against this view for its layout params only; the caller places it in a row.
        LinearLayout imageTextLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.image_text_item, this, false);
        ImageView imageView = imageTextLayout.findViewById(R.id.imageView);
        TextView textView = imageTextLayout.findViewById(R.id.textView);
        // Fires for every tile, the upload tile included, so the success and failure callbacks can
        // come several times per rebuild.
        GlideUtils.loadImage(getContext(),imageText.getUrl(),imageView,R.color.color_00FFFFFF,R.color.color_FFFFFF, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (uploadClickListener != null) {
                    uploadClickListener.onImageLoadedFailed();
                }
                // Returning false lets Glide apply its own error or result to the ImageView as
                // usual.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (uploadClickListener != null) {
                    uploadClickListener.onImageLoadedSuccess();
                }
                return false;
            }
        });
        textView.setText(imageText.getDescription());
        return imageTextLayout;
    }

    /**
     * One tile's data. isShow decides whether the delete icon is visible; refreshView reads it
     * directly.
     */
    private static class ImageText {
        private String url;
        private String description;
        private boolean isShow;

        public ImageText(String url, String description,boolean isShow) {
            this.url = url;
            this.description = description;
            this.isShow=isShow;
        }

        public String getUrl() {
            return url;
        }

        public String getDescription() {
            return description;
        }
    }
}
