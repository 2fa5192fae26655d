/*
 * Fragment that keeps the text it is created with in its arguments and, once its test layout is
 * inflated, shows that text in tvTitle; loadData fetches nothing.
 */
package com.example.infoxmed_android.test;

import android.os.Bundle;
import android.view.View;

import com.example.infoxmed_android.R;
import com.example.infoxmed_android.base.BasesFragment;
import com.example.infoxmed_android.databinding.TestlayoutBinding;

/**
 * Placeholder page (test layout) for a search tab that has no search of its own yet: it only shows
 * the text it was created with.
 */
public class TestFragment extends BasesFragment {

    private static final String ARG_TEXT = "text";

    /**
     * Passing the text through arguments rather than a field lets it survive the system recreating
     * the fragment.
     */
    public static TestFragment newInstance(String text) {
        Bundle args = new Bundle();
        args.putString(ARG_TEXT, text);
        TestFragment fragment = new TestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.testlayout;
    }

    @Override
    public void initViews(View view) {
        TestlayoutBinding binding = TestlayoutBinding.bind(view);
        // Without arguments the title is set to null, which shows no text.
        binding.tvTitle.setText(getArguments() != null ? getArguments().getString(ARG_TEXT) : null);
    }

    @Override
    public void loadData() {
    }
}
