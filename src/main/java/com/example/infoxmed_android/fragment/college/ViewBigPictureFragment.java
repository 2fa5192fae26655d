package com.example.infoxmed_android.fragment.college;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.databinding.ViewBigPictureLayoutBinding;
import com.example.infoxmed_android.util.GlideUtils;

/**
 * One page of the chart viewer (ViewBigPictureActivity): the picture at "url", zoomable, with its
 * caption "text" below it (hidden when there is none).
 */
public class ViewBigPictureFragment extends BasesFragment {

    private static final String ARG_URL = "url";
    private static final String ARG_TEXT = "text";

    private ViewBigPictureLayoutBinding binding;

    public static ViewBigPictureFragment newInstance(String url, String text) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_TEXT, text);
        ViewBigPictureFragment fragment = new ViewBigPictureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.view_big_picture_layout;
    }

    @Override
    public void initViews(View view) {
        binding = ViewBigPictureLayoutBinding.bind(view);
    }

    @Override
    public void loadData() {
        String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        String text = getArguments() != null ? getArguments().getString(ARG_TEXT) : null;
        GlideUtils.loadImage(getContext(), url, binding.image);
        if (TextUtils.isEmpty(text)) {
            binding.tvId.setVisibility(View.GONE);
        } else {
            binding.tvId.setVisibility(View.VISIBLE);
            binding.tvId.setText(text);
        }
    }
}
