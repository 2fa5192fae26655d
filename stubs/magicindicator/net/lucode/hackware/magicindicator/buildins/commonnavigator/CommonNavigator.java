/*
 * Stand-in for MagicIndicator's ...buildins.commonnavigator.CommonNavigator (library not served by
 * Maven): the navigator shown by a MagicIndicator. From its CommonNavigatorAdapter it builds a
 * horizontally scrolling row of title views with the indicator behind them, keeps the selected
 * title selected (onSelected / onDeselected), tells titles how far they enter or leave while the
 * pager scrolls, moves the indicator along and scrolls the row to keep the current title in view.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private final HorizontalScrollView scrollView;
    private final FrameLayout scrollContent;
    private final LinearLayout titleContainer;
    private final List<IPagerTitleView> titles = new ArrayList<>();
    private final List<PositionData> positions = new ArrayList<>();
    private IPagerIndicator indicator;

    private int selectedIndex;
    /** The page a scroll started from: titles enter / leave relative to it. */
    private int anchorIndex;
    private int scrollState = ViewPager.SCROLL_STATE_IDLE;
    private int lastPosition;
    private float lastOffset;

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        scrollView.setFillViewport(true);
        scrollContent = new FrameLayout(context);
        scrollView.addView(scrollContent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        titleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> updatePositions());
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /** Builds the titles and the indicator from {@code adapter}. */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        build();
    }

    private void build() {
        scrollContent.removeAllViews();
        titleContainer.removeAllViews();
        titles.clear();
        positions.clear();
        indicator = null;
        if (adapter == null) {
            return;
        }
        Context context = getContext();
        int count = adapter.getCount();
        indicator = adapter.getIndicator(context);
        if (indicator instanceof View) {
            // Behind the titles.
            scrollContent.addView((View) indicator, new FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        scrollContent.addView(titleContainer, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            titles.add(title);
            if (title instanceof View) {
                // Titles always keep their own width, since this stub has no adjust mode; in the
                // library, setAdjustMode(true) spreads the titles evenly across the bar.
                titleContainer.addView((View) title, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        selectedIndex = Math.max(0, Math.min(selectedIndex, count - 1));
        anchorIndex = selectedIndex;
        lastPosition = selectedIndex;
        lastOffset = 0f;
        applySelection();
    }

    private void applySelection() {
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            if (i == selectedIndex) {
                titles.get(i).onSelected(i, count);
            } else {
                titles.get(i).onDeselected(i, count);
            }
        }
    }

    private void updatePositions() {
        positions.clear();
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            View child = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = titleContainer.getLeft() + child.getLeft();
            data.mTop = titleContainer.getTop() + child.getTop();
            data.mRight = titleContainer.getLeft() + child.getRight();
            data.mBottom = titleContainer.getTop() + child.getBottom();
            positions.add(data);
        }
        if (indicator != null) {
            indicator.onPositionDataProvide(positions);
            indicator.onPageScrolled(lastPosition, lastOffset, 0);
        }
        scrollToTitle(lastPosition, lastOffset);
    }

    private void scrollToTitle(int position, float offset) {
        if (positions.isEmpty() || scrollView.getWidth() == 0) {
            return;
        }
        int last = positions.size() - 1;
        PositionData current = positions.get(Math.max(0, Math.min(position, last)));
        PositionData next = positions.get(Math.max(0, Math.min(position + 1, last)));
        float center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * offset;
        // The title is always centred by jumping straight to it, unlike the library, which places
        // it by its scroll pivot (centre by default) and can scroll smoothly.
        scrollView.scrollTo((int) (center - scrollView.getWidth() / 2f), 0);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        lastPosition = position;
        lastOffset = positionOffset;
        int count = titles.size();
        if (positionOffset > 0f) {
            if (position == anchorIndex && position + 1 < count) {
                titles.get(position).onLeave(position, count, positionOffset, true);
                titles.get(position + 1).onEnter(position + 1, count, positionOffset, true);
            } else if (position + 1 == anchorIndex && position >= 0) {
                titles.get(anchorIndex).onLeave(anchorIndex, count, 1f - positionOffset, false);
                titles.get(position).onEnter(position, count, 1f - positionOffset, false);
            }
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle(position, positionOffset);
    }

    public void onPageSelected(int position) {
        if (adapter == null || position < 0 || position >= titles.size()) {
            return;
        }
        selectedIndex = position;
        applySelection();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            anchorIndex = position;
            onPageScrolled(position, 0f, 0);
        }
    }

    public void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (adapter == null) {
            return;
        }
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            anchorIndex = selectedIndex;
            applySelection();
        }
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }
}
