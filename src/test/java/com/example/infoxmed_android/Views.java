/*
 * Helpers that put a screen's views into reach for assertions. row lays a list out at a fixed 1080
 * by 1920 px size and returns the row view bound to an adapter position. laidOut waits until the
 * list's adapter has rows, then measures and lays it out at the given height. first searches a
 * view tree, depth first, for a view of a given class.
 */
package com.example.infoxmed_android;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Finding what a screen shows: a list's row, a laid-out list, a view of a kind inside a container. */
public final class Views {

    private Views() {
    }

    /** The row at the position, after laying the list out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        // Both specs are EXACTLY, so the list takes the full 1080 by 1920 px and binds only the
        // rows that fit that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // A position outside the rows that fit has no view holder, so
        // findViewHolderForAdapterPosition returns null and reading itemView throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list once its adapter has rows, laid out 1080 px wide and the given height tall. */
    public static RecyclerView laidOut(RecyclerView list, int height) {
        StandIn.waitFor("a list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A spec of 0 is UNSPECIFIED with size 0, so the list measures itself freely; layout then
        // fixes it at 1080 px wide and the height passed in.
        list.measure(0, 0);
        list.layout(0, 0, 1080, height);
        return list;
    }

    /** The first view of the kind in the tree (depth first), or null. */
    public static <T extends View> T first(View root, Class<T> kind) {
        // The root itself is tested first, so a root that is already of the kind is returned
        // without looking at its children.
        if (kind.isInstance(root)) {
            return kind.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            // Children are searched in index order and each subtree fully, so the first match in
            // pre-order wins and null means no view in the tree matched.
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), kind);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
