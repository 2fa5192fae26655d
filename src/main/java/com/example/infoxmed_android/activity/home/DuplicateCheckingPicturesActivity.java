/*
 * Keeps the chosen local image paths in images and shows them in a grid through the inner
 * ImageAdapter. selectImages opens the gallery picker limited to the slots still free, appends the
 * chosen paths and refreshes the whole grid. Each cell's delete button removes its own path and
 * animates that single cell away. The activity and the adapter share the same images list, so
 * every change goes through these two paths to keep the grid in step.
 */
package com.example.infoxmed_android.activity.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BaseActivity;
import com.example.infoxmed_android.databinding.ActivityDuplicateCheckingPicturesBinding;
import com.example.infoxmed_android.databinding.GvFilterImageBinding;
import com.example.infoxmed_android.util.GlideEngine;
import com.example.infoxmed_android.util.GlideUtils;
import com.example.infoxmed_android.util.TitleBuilder;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查重: the user picks the pictures to check from the gallery (up to MAX_IMAGES); they are shown
 * in a grid, each with a delete button.
 */
public class DuplicateCheckingPicturesActivity extends BaseActivity {

    /**
     * With SPAN_COUNT 3, a full set fills a 3 by 3 grid.
     */
    private static final int MAX_IMAGES = 9;
    private static final int SPAN_COUNT = 3;

    private ActivityDuplicateCheckingPicturesBinding binding;
    private final List<String> images = new ArrayList<>();
    private ImageAdapter adapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_duplicate_checking_pictures;
    }

    @Override
    public void initView() {
        ViewGroup content = findViewById(android.R.id.content);
        binding = ActivityDuplicateCheckingPicturesBinding.bind(content.getChildAt(0));
        new TitleBuilder(this).setTitleText("图片查重").setLeftIco(R.drawable.icon_back).setLeftIcoListening(v -> finish());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        adapter = new ImageAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.tvSelectImage.setOnClickListener(v -> selectImages());
    }

    @Override
    public void initData() {
    }

    private void selectImages() {
        if (images.size() >= MAX_IMAGES) {
            // With the list full, the picker is not opened at all.
            showToast("最多选择" + MAX_IMAGES + "张图片");
            return;
        }
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(MAX_IMAGES - images.size())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A null result adds nothing and leaves the grid as it is.
                        if (result == null) {
                            return;
                        }
                        for (LocalMedia media : result) {
                            // Each picked item contributes its getRealPath value, the same string
                            // that is later loaded into the cell and searched for on delete.
                            images.add(media.getRealPath());
                        }
                        // The whole grid is rebound because any number of items may have been
                        // appended.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(GvFilterImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            String path = images.get(position);
            GlideUtils.loadImage(DuplicateCheckingPicturesActivity.this, path, holder.item.fiv);
            holder.item.ivDel.setOnClickListener(v -> {
                // Looks the path up at click time instead of using the bound position, which goes
                // stale after earlier cells are removed. If the same path was picked twice, the
                // first copy is the one removed.
                int at = images.indexOf(path);
                if (at >= 0) {
                    images.remove(at);
                    // Only the removed cell is animated out; the cells after it move up one place.
                    notifyItemRemoved(at);
                }
            });
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final GvFilterImageBinding item;

            Holder(GvFilterImageBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
