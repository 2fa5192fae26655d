// Stand-in for FlowLayout's TagFlowLayout (library not served by Maven): a FlowLayout of the
// adapter's tag views; a tap reports the tag to the OnTagClickListener and, unless the listener
// returns true, toggles its checked state within the maximum number of selected tags. The checked
// state reaches the tag view as android:state_checked / state_selected.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> mTagAdapter;
    /** At most this many tags are checked at once; -1 for no limit. */
    private int mSelectedMax = -1;
    /**
     * Only this class sees the selection: the library's getSelectedList and OnSelectListener are
     * not in this stub.
     */
    private final Set<Integer> mSelectedView = new LinkedHashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    /**
     * The attrs are not read, whereas the library takes max_select from XML, so a limit set in a
     * layout stays -1 (no limit) here.
     */
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setMaxSelectCount(int count) {
        if (count >= 0 && mSelectedView.size() > count) {
            for (Integer position : mSelectedView) {
                setChildChecked(position, false);
            }
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mSelectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter<Object> adapter = (TagAdapter<Object>) mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView tagViewContainer = new TagView(getContext());
            ViewGroup.LayoutParams childLp = tagView.getLayoutParams();
            MarginLayoutParams containerLp = childLp instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) childLp)
                    : childLp != null ? new MarginLayoutParams(childLp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            tagView.setDuplicateParentStateEnabled(true);
            tagView.setClickable(false);
            tagViewContainer.addView(tagView, new FrameLayout.LayoutParams(
                    containerLp.width == LayoutParams.WRAP_CONTENT ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                    containerLp.height == LayoutParams.WRAP_CONTENT ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT));
            addView(tagViewContainer, containerLp);

            if (preChecked.contains(i) && (mSelectedMax < 0 || mSelectedView.size() < mSelectedMax)) {
                tagViewContainer.setChecked(true);
                mSelectedView.add(i);
            }
            final int position = i;
            tagViewContainer.setOnClickListener(v -> {
                boolean consumed = mOnTagClickListener != null
                        && mOnTagClickListener.onTagClick(tagViewContainer, position, TagFlowLayout.this);
                if (!consumed) {
                    toggle(position);
                }
            });
        }
    }

    private void toggle(int position) {
        if (mSelectedView.contains(position)) {
            setChildChecked(position, false);
            mSelectedView.remove(position);
            return;
        }
        if (mSelectedMax == 1 && mSelectedView.size() == 1) {
            Integer previous = mSelectedView.iterator().next();
            setChildChecked(previous, false);
            mSelectedView.clear();
        } else if (mSelectedMax >= 0 && mSelectedView.size() >= mSelectedMax) {
            return;
        }
        setChildChecked(position, true);
        mSelectedView.add(position);
    }

    private void setChildChecked(int position, boolean checked) {
        View child = getChildAt(position);
        if (child instanceof TagView) {
            ((TagView) child).setChecked(checked);
        }
    }

    /** Holds one tag view and gives it the checked state. */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                setSelected(checked);
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }
    }
}
