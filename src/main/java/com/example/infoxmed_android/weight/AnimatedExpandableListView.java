/*
 * Animates only the child rows that are laid out on screen: visibleChildRows maps each laid-out
 * view to a packed position and keeps the rows of the given group. Expanding opens the group first
 * and posts the slide-in, so it runs after the list has laid out the new rows. Collapsing runs the
 * slide-out first and closes the group only when the last row's animation ends. The adapter stored
 * by setAdapter decides whether any animation runs.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.List;

/**
 * ExpandableListView whose groups can be opened and closed with an animation: on
 * expandGroupWithAnimation the child rows slide down and fade in, on collapseGroupWithAnimation
 * they slide up and fade out before the group closes. It takes an AnimatedExpandableListAdapter,
 * whose subclasses give their child rows through getRealChildrenCount and getRealChildView.
 */
public class AnimatedExpandableListView extends ExpandableListView {
    /**
     * Length in milliseconds of each row's slide and fade; all rows of a group animate together.
     */
    private static final int ANIMATION_DURATION = 250;

    private AnimatedExpandableListAdapter mAdapter;

    public AnimatedExpandableListView(Context context) {
        super(context);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedExpandableListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(ExpandableListAdapter adapter) {
        super.setAdapter(adapter);
        // Other adapters still expand and collapse, only without the animation.
        mAdapter = adapter instanceof AnimatedExpandableListAdapter ? (AnimatedExpandableListAdapter) adapter : null;
    }

    /**
     * Expands the group; its child rows on screen slide in.
     */
    public boolean expandGroupWithAnimation(final int groupPos) {
        boolean expanded = expandGroup(groupPos);
        if (mAdapter == null) {
            return expanded;
        }
        // expandGroup only asks for a new layout, and the new child views exist only after that
        // layout pass. Without the post, visibleChildRows would find no rows.
        post(() -> {
            for (View child : visibleChildRows(groupPos)) {
                AnimationSet set = new AnimationSet(true);
                set.addAnimation(new AlphaAnimation(0f, 1f));
                // Each row starts half its own height above its place, so a 100 px row starts at
                // -50 px, and it moves down to 0 while fading in.
                set.addAnimation(new TranslateAnimation(0, 0, -child.getHeight() / 2f, 0));
                set.setDuration(ANIMATION_DURATION);
                child.startAnimation(set);
            }
        });
        return expanded;
    }

    /**
     * Slides the group's child rows on screen out, then collapses the group. With no child row on
     * screen it collapses at once.
     */
    public boolean collapseGroupWithAnimation(final int groupPos) {
        List<View> rows = visibleChildRows(groupPos);
        if (mAdapter == null || rows.isEmpty()) {
            return collapseGroup(groupPos);
        }
        for (int i = 0; i < rows.size(); i++) {
            View child = rows.get(i);
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(new AlphaAnimation(1f, 0f));
            set.addAnimation(new TranslateAnimation(0, 0, 0, -child.getHeight() / 2f));
            set.setDuration(ANIMATION_DURATION);
            // setFillAfter keeps each row at the end state of its fade, so it doesn't flash back
            // into view before the group closes.
            set.setFillAfter(true);
            // All rows share the same duration and start time, so the last row's listener fires
            // once every row has finished, and one listener is enough.
            if (i == rows.size() - 1) {
                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // onAnimationEnd can fire while the list is drawing, so the collapse is
                        // posted to run afterwards. The animations are cleared first, so recycled
                        // row views come back without the fill-after state.
                        post(() -> {
                            for (View row : rows) {
                                row.clearAnimation();
                            }
                            collapseGroup(groupPos);
                        });
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            child.startAnimation(set);
        }
        // This path returns true before the group has actually closed, unlike the direct path,
        // which returns collapseGroup's own result.
        return true;
    }

    /**
     * The child rows of the group that are currently laid out on screen.
     */
    private List<View> visibleChildRows(int groupPos) {
        List<View> rows = new ArrayList<>();
        int first = getFirstVisiblePosition();
        for (int i = 0; i < getChildCount(); i++) {
            // The view at index i sits at flat list position first + i. getExpandableListPosition
            // turns that position into a packed value holding type, group and child.
            long packed = getExpandableListPosition(first + i);
            if (getPackedPositionType(packed) == PACKED_POSITION_TYPE_CHILD
                    && getPackedPositionGroup(packed) == groupPos) {
                rows.add(getChildAt(i));
            }
        }
        return rows;
    }

    /**
     * Adapter for AnimatedExpandableListView: subclasses give the child rows through
     * getRealChildrenCount and getRealChildView.
     */
    public static abstract class AnimatedExpandableListAdapter extends BaseExpandableListAdapter {

        public abstract View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent);

        public abstract int getRealChildrenCount(int groupPosition);

        /**
         * These are final so subclasses can't bypass getRealChildView and getRealChildrenCount;
         * the list always reads child data through them.
         */
        @Override
        public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            return getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        }

        @Override
        public final int getChildrenCount(int groupPosition) {
            return getRealChildrenCount(groupPosition);
        }
    }
}
