/*
 * Mirrors the pager in a LinearLayout of TextViews inside the scroll view: setViewPager registers
 * a page listener and an adapter observer, and notifyDataSetChanged rebuilds one tab per page
 * title. Page scrolling updates mCurrentPosition and mCurrentPositionOffset, which onDraw blends
 * into the indicator's position; page selection updates mSelectedPosition, which drives the tab
 * colours and bold type and scrolls that tab towards the centre. Tab taps go to the pager, except
 * the AI search tab when a listener is set.
 */
package com.example.infoxmed_android.weight.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Scrollable row of text tabs for a ViewPager, one per page title of its adapter, with a line
 * under the selected tab that follows the page scroll. Tapping a tab shows its page and the
 * selected tab is scrolled into view.
 * When an onPagerImageListener is set, the second tab is the entry to the AI search instead of a
 * page: it is drawn in the accent colour and a tap on it calls onPagerImageListener and leaves
 * the current page as it is.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * Index of the tab taken over by onPagerImageListener when one is set.
     */
    private static final int IMAGE_TAB_POSITION = 1;
    private static final int SELECTED_COLOR = Color.parseColor("#121212");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");
    private static final int ACCENT_COLOR = Color.parseColor("#4B639F");

    private final LinearLayout mTabsContainer;
    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager mViewPager;
    private onPagerImageListener mPagerImageListener;
    /**
     * Left page of the pair the pager is scrolling between, and the fraction of the way to the
     * next; used only for the indicator.
     */
    private int mCurrentPosition = 0;
    private float mCurrentPositionOffset = 0f;
    /**
     * Page whose tab is styled as selected; it changes only when a page is selected, not while
     * scrolling.
     */
    private int mSelectedPosition = 0;

    private final ViewPager.OnPageChangeListener mPageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mCurrentPosition = position;
            mCurrentPositionOffset = positionOffset;
            invalidate();
        }

        @Override
        public void onPageSelected(int position) {
            mSelectedPosition = position;
            updateTabStyles();
            scrollToTab(position);
        }
    };

    private final android.database.DataSetObserver mAdapterObserver = new android.database.DataSetObserver() {
        @Override
        public void onChanged() {
            // Any notifyDataSetChanged on the adapter rebuilds the tabs through the strip's own
            // method.
            notifyDataSetChanged();
        }
    };

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets the tab row stretch to the strip's width when the tabs are narrower.
        setFillViewport(true);
        // HorizontalScrollView skips onDraw by default, and the indicator is painted there.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicatorPaint.setColor(ACCENT_COLOR);
    }

    /**
     * Builds the tabs from the pager's adapter and follows the pager from now on. The adapter
     * must be set on the pager first.
     */
    public void setViewPager(ViewPager pager) {
        // Detaches from the previous pager and its adapter so they no longer move this strip.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageListener);
            if (mViewPager.getAdapter() != null) {
                mViewPager.getAdapter().unregisterDataSetObserver(mAdapterObserver);
            }
        }
        this.mViewPager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(mPageListener);
        pager.getAdapter().registerDataSetObserver(mAdapterObserver);
        // Starts on the pager's current page, so the first draw places the indicator there.
        mSelectedPosition = pager.getCurrentItem();
        mCurrentPosition = mSelectedPosition;
        notifyDataSetChanged();
    }

    public void setPagerImageListener(onPagerImageListener pagerImageListener) {
        this.mPagerImageListener = pagerImageListener;
        updateTabStyles();
    }

    /**
     * Rebuilds the tabs from the adapter's page titles.
     */
    public void notifyDataSetChanged() {
        // Cleared first, so a missing pager or adapter leaves an empty strip.
        mTabsContainer.removeAllViews();
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = mViewPager.getAdapter();
        int padding = ConvertUtils.dp2px(12);
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null title shows as an empty tab.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            mTabsContainer.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
        // Deferred: the new tabs have no left edge or width until they have been laid out.
        post(() -> scrollToTab(mSelectedPosition));
    }

    private void onTabClick(int position) {
        if (isImageTab(position)) {
            // isImageTab has already checked the listener for null; the pager keeps its page.
            mPagerImageListener.onPagerImageListener();
            return;
        }
        if (mViewPager != null) {
            mViewPager.setCurrentItem(position);
        }
    }

    private boolean isImageTab(int position) {
        return mPagerImageListener != null && position == IMAGE_TAB_POSITION;
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) mTabsContainer.getChildAt(i);
            boolean selected = i == mSelectedPosition;
            // The AI search tab keeps the accent colour even when selected, though it still turns
            // bold.
            if (isImageTab(i)) {
                tab.setTextColor(ACCENT_COLOR);
            } else {
                tab.setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
            }
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private void scrollToTab(int position) {
        View tab = mTabsContainer.getChildAt(position);
        if (tab == null) {
            return;
        }
        // Keeps the selected tab centred where the row is wider than the strip.
        int target = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
        // Example: a tab at left 600 and 100 wide in a 400 wide strip gives 600 - 150 = 450; near
        // the start a negative target is raised to 0.
        smoothScrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTabsContainer.getChildCount() == 0) {
            return;
        }
        // Null when the position points past the tabs, e.g. before a rebuild; nothing is drawn
        // then.
        View current = mTabsContainer.getChildAt(mCurrentPosition);
        if (current == null) {
            return;
        }
        // Tab edges are in the row's coordinates, which match this canvas because the view's
        // scroll offset is already applied to it.
        float left = current.getLeft();
        float right = current.getRight();
        View next = mTabsContainer.getChildAt(mCurrentPosition + 1);
        if (mCurrentPositionOffset > 0f && next != null) {
            // Blends the edges towards the next tab: with offset 0.25, a current left of 0 and a
            // next left of 100, left becomes 25.
            left = mCurrentPositionOffset * next.getLeft() + (1f - mCurrentPositionOffset) * left;
            right = mCurrentPositionOffset * next.getRight() + (1f - mCurrentPositionOffset) * right;
        }
        // A short line centred under the tab text.
        float lineWidth = Math.min(ConvertUtils.dp2px(20), right - left);
        float center = (left + right) / 2f;
        float height = getHeight();
        // A 3dp high bar resting on the bottom edge, at most 20dp wide.
        canvas.drawRect(center - lineWidth / 2f, height - ConvertUtils.dp2px(3), center + lineWidth / 2f, height, mIndicatorPaint);
    }

    public interface onPagerImageListener {
        void onPagerImageListener();
    }
}
