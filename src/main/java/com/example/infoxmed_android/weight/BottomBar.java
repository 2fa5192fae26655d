/*
 * Draws a row of equal-width tab titles and swaps fragments in a container when a tab is tapped.
 * Items are collected through chained setters and addItem calls. Then build() copies them into the
 * working lists, loads icon bitmaps and shows the first-checked fragment, so setContainer must
 * come before build. onLayout computes the column width, icon rectangles and title positions that
 * onDraw and touch handling read. A tap counts only when press and release land in the same
 * column; it notifies the listener, hides the old fragment, shows the new one and redraws the
 * highlight.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.infoxmed_android.R;

import java.util.ArrayList;

public class BottomBar extends View {
    private int containerId = 0;
    /**
     * These four lists run in parallel, so index i in each one describes item i.
     */
    private ArrayList<Fragment> fragmentClassList = new ArrayList<>();//必须要添加的fragment实例
    private ArrayList<String> titleList = new ArrayList<>();//标题
    private ArrayList<Integer> iconResBeforeList = new ArrayList<>();//选中以前所用的图标资源
    private ArrayList<Integer> iconResAfterList = new ArrayList<>();//选中以后所用的图标资源
    private Fragment currentFragment;
    /**
     * Filled only by build; switchFragment reads this list, not fragmentClassList.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    private int itemCount = 0; //item个数
    private Paint paint = new Paint();
    private ArrayList<Bitmap> iconBitmapBeforeList = new ArrayList<>();
    private ArrayList<Bitmap> iconBitmapAfterList = new ArrayList<>();
    private ArrayList<Rect> iconRectList = new ArrayList<>();//图标位图区域集合
    private OnItemClickListener listen;
    private int currentIndex = 0;//当前的选中项下表
    private int firstCheckedIndex = 0;//默认第一个选中的下表
    private int titleColorBefore = getContext().getColor(R.color.color_B0B0B0);//item文字颜色
    private int titleColorAfter = getContext().getColor(R.color.color_000000);//item文字颜色
    /**
     * Sizes here are in dp and are converted by dp2px in initParam, so the setters take dp values.
     */
    private int titleSizeInDp = 10;//标题字号,单位是dp
    private int iconWidth = 20, iconHeight = 20;//图标宽高,单位是dp
    private int titleIconMargin = 5;//标题与图标之间的间距
    /**
     * titleBaseLine, titleXList and parentItemWidth stay 0 or empty until initParam runs during
     * layout.
     */
    private int titleBaseLine = 0;
    private ArrayList<Integer> titleXList = new ArrayList<>();//item_title绘制x点的坐标
    private int parentItemWidth = 0;
    /**
     * Holds the column pressed on ACTION_DOWN, or -1 when no press is pending.
     */
    private int target = -1;

    public BottomBar(Context context) {
        super(context);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setClickListen(OnItemClickListener listen) {
        this.listen = listen;
    }

    /**
     * 设置加载fragment的容器
     * @param containerId
     * @return
     */
    public BottomBar setContainer(int containerId) {
        this.containerId = containerId;
        return this;
    }

    public BottomBar setTitleBeforeAndAfterColor(String beforeResCode, String afterResCode) {
        // Color.parseColor expects strings such as "#RRGGBB" and throws IllegalArgumentException
        // on an unknown format.
        this.titleColorBefore = Color.parseColor(beforeResCode);
        this.titleColorAfter = Color.parseColor(afterResCode);
        return this;
    }

    public BottomBar setTitleSize(int titleSizeInDp) {
        this.titleSizeInDp = titleSizeInDp;
        return this;
    }

    public BottomBar setIconWidth(int iconWidth) {
        this.iconWidth = iconWidth;
        return this;
    }

    public BottomBar setTitleIconMargin(int titleIconMargin) {
        this.titleIconMargin = titleIconMargin;
        return this;
    }

    /**
     * 设置图标高度
     *
     * @param iconHeight
     * @return
     */
    public BottomBar setIconHeight(int iconHeight) {
        this.iconHeight = iconHeight;
        return this;
    }

    /**
     * 增加没有图标的item
     *
     * @param fragmentClass
     * @param title
     * @return
     */
    public BottomBar addItem(Fragment fragmentClass, String title) {
        fragmentClassList.add(fragmentClass);
        titleList.add(title);
        // A resource id of 0 marks a title-only item.
        iconResBeforeList.add(0);
        iconResAfterList.add(0);
        return this;
    }

    /**
     * 增加带有图标的item
     *
     * @param fragmentClass
     * @param title
     * @param iconResBefore
     * @param iconResAfter
     * @return
     */
    public BottomBar addItem(Fragment fragmentClass, String title, int iconResBefore, int iconResAfter) {
        fragmentClassList.add(fragmentClass);
        titleList.add(title);
        iconResBeforeList.add(iconResBefore);
        iconResAfterList.add(iconResAfter);
        return this;
    }

    /**
     * 设置整个BottomBar第一个选中的图标
     *
     * @param index 下表从0开始
     * @return
     */
    public BottomBar setFirstChecked(int index) {
        // Not range-checked here; build passes it to fragmentList.get, which throws
        // IndexOutOfBoundsException if it is out of range.
        firstCheckedIndex = index;
        return this;
    }

    public void build() {
        // Before build, itemCount is 0, so initParam and onDraw return early.
        itemCount = fragmentClassList.size();
        for (int i = 0; i < itemCount; i++) {
            // This reads index i from both icon lists. A title-only item stores 0 there, which
            // getBitmap turns into a null bitmap.
            Bitmap iconBitmapBefore = getBitmap(iconResBeforeList.get(i));
            iconBitmapBeforeList.add(iconBitmapBefore);
            Bitmap iconBitmapAfter = getBitmap(iconResAfterList.get(i));
            iconBitmapAfterList.add(iconBitmapAfter);
            Rect rect = new Rect();
            iconRectList.add(rect);
            Fragment fragmentClass = fragmentClassList.get(i);
            fragmentList.add(fragmentClass);
        }
        // Setting currentIndex here makes onDraw highlight the first-checked title.
        currentIndex = firstCheckedIndex;
        switchFragment(currentIndex);
        invalidate();
    }

    private Bitmap getBitmap(int iconRes) {
        if (iconRes == 0) {
            return null;
        }
        // The cast assumes a bitmap resource; a vector or shape drawable throws
        // ClassCastException.
        BitmapDrawable beforeDrawable = (BitmapDrawable) ContextCompat.getDrawable(getContext(), iconRes);
        if (beforeDrawable != null) {
            return beforeDrawable.getBitmap();
        }
        return null;
    }

    /**
     * 位置确定后会调onLayout方法
     *
     * @param changed
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        initParam();
    }

    private void initParam() {
        if (itemCount == 0) {
            return;
        }
        // Integer division: a width of 1080 with 4 items gives 270 px per column. Leftover pixels
        // are not assigned to any column here.
        parentItemWidth = this.getWidth() / itemCount;//每个item的宽度
        int parentHeight = this.getHeight();
        int iconWidthPx = dp2px(iconWidth);
        int iconHeightPx = dp2px(iconHeight);
        // The margin is halved before conversion, so the default 5 becomes 2 dp.
        int titleIconMarginHalfPx = dp2px(titleIconMargin / 2);
        int titleSizePx = dp2px(titleSizeInDp);
        paint.setTextSize(titleSizePx);
        Rect rect = new Rect();
        // Only the first title's text height sets the vertical padding, so every title shares one
        // baseline.
        String text = titleList.get(0);
        paint.getTextBounds(text, 0, text.length(), rect);
        // Example: height 150 px at density 3 gives an icon of 60 and a half margin of 6. With
        // text 30 px tall, padding = (150-60-6-30)/2 = 27 and the baseline is 150-27 = 123.
        int padding = (parentHeight - iconHeightPx - titleIconMarginHalfPx - rect.height()) / 2;
        titleBaseLine = parentHeight - padding;
        // This centers the icon in its column: (270-60)/2 = 105, so column i's icon starts at 105
        // + 270*i.
        int startX = (parentItemWidth - iconWidthPx) / 2;//一边的水平距离
        for (int i = 0; i < itemCount; i++) {
            Rect iconRect = iconRectList.get(i);
            iconRect.set(startX+i*parentItemWidth, padding, startX + parentItemWidth * i + iconWidthPx, padding + iconHeightPx);
        }
        //计算title绘制的x点坐标
        titleXList.clear();
        for (int i = 0; i < itemCount; i++) {
            String s = titleList.get(i);
            paint.getTextBounds(s, 0, s.length(), rect);
            // Half the spare width on each side centers the title; a title wider than its column
            // gets a negative offset.
            int diffWidth = (parentItemWidth - rect.width())/2;
            int titleX = parentItemWidth * i+diffWidth;
            titleXList.add(titleX);
        }
    }

    /**
     * dp转px
     * @param dp
     * @return
     */
    private int dp2px(int dp) {
        float density = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 28.
        return (int) (dp * density + 0.5f);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount == 0) {
            return;
        }
        paint.setAntiAlias(true);
        for (int i = 0; i < itemCount; i++) {
            //文字
            String title = titleList.get(i);
            paint.setColor(i == currentIndex ? titleColorAfter : titleColorBefore);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            // drawText places text above the given y, so titleBaseLine is the bottom of the text,
            // not the top.
            canvas.drawText(title, (int) titleXList.get(i), titleBaseLine, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                target = withinWhichArea((int) event.getX());
                break;
            case MotionEvent.ACTION_UP:
                // A release above the bar's top edge is ignored, though target is still reset
                // below.
                if (event.getY() < 0) {
                } else {
                    //判断是否同上个按下区域
                    if (target == withinWhichArea((int) event.getX())) {
                        if (listen != null) {
                            // The listener runs before the fragment switch and before currentIndex
                            // changes, so during the callback it still holds the previous tab.
                            listen.onItemClick(target);
                        }
                        // Tapping the tab that is already current still runs a transaction that
                        // hides and shows the same fragment.
                        switchFragment(target);
                        currentIndex = target;
                        invalidate();
                    }
                }
                target = -1;
                break;
        }
        // Returning true for every event keeps this view receiving the rest of the gesture,
        // including ACTION_UP.
        return true;
    }

    private int withinWhichArea(int x) {
        // This assumes layout has run. While parentItemWidth is 0 it throws ArithmeticException.
        // An x in the leftover pixels past the last full column maps to the last column.
        return Math.min(x / parentItemWidth, itemCount - 1);
    }

    /**
     * Resets the bar to the first item, regardless of firstCheckedIndex.
     */
    public void switchFragment() {
        switchFragment(0);
        currentIndex = 0;
        invalidate();
    }

    private void switchFragment(int target) {
        Fragment newFragment = fragmentList.get(target);
        if (newFragment != null) {
            // The cast requires the view's Context to be an AppCompatActivity.
            FragmentTransaction transaction = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
            // A fragment that was already added is shown, not added again, so its existing
            // instance and views are reused.
            if (newFragment.isAdded()) {
                if (currentFragment != null) {
                    transaction.hide(currentFragment).show(newFragment);
                } else {
                    transaction.show(newFragment);
                }
            } else {
                if (currentFragment != null) {
                    transaction.hide(currentFragment).add(containerId, newFragment);
                } else {
                    transaction.add(containerId, newFragment);
                }
            }
            // Recorded before commit so the next switch hides this fragment.
            // commitAllowingStateLoss lets the commit go through even after the activity's state
            // is saved.
            currentFragment = newFragment;
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * 监听item的点击事件
     */
    public interface OnItemClickListener {
        /**
         * position is the tapped column index, counted from 0 on the left.
         */
        void onItemClick(int position);
    }
}
