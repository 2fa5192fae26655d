/*
 * Wraps LinearLayoutManager's layout pass in a catch so that a RecyclerView whose adapter contents
 * and change notifications disagree keeps running. Everything else, including scrolling and
 * measuring, is the stock linear layout in the orientation and direction passed to the
 * constructor.
 */
package com.example.infoxmed_android.weight.home;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager for the chat list, whose items are replaced and refreshed while a reply
 * streams in. A layout pass that finds the adapter changed under it (RecyclerView's
 * "Inconsistency detected" IndexOutOfBoundsException) is logged and skipped instead of crashing;
 * the next layout pass picks up the current data.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "WrapContentLinearLayout";

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Only IndexOutOfBoundsException is swallowed; any other failure still propagates out of
        // the layout pass.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "onLayoutChildren: " + e.getMessage());
        }
    }
}
