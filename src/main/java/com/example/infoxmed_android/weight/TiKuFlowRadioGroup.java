/*
 * Lays out radio buttons left to right and wraps them onto new rows when a row runs out of width.
 * onMeasure measures every child, then sizes the group from the widest row and the sum of row
 * heights. onLayout repeats the same break rule to place each child, so both methods must keep the
 * same test. Child layout params are cast to MarginLayoutParams, which RadioGroup's own layout
 * params extend.
 */
package com.example.infoxmed_android.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

public class TiKuFlowRadioGroup extends RadioGroup {
    public TiKuFlowRadioGroup(Context context) {
        super(context);
    }
    public TiKuFlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //计算所有子控件的最大宽度
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Children must be measured first, because the loop below reads their measured sizes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int width = 0;//自己定义控件宽高
        int height = 0;
        int childCount = getChildCount();
        //用于测量换行的行高宽
        int lineHeight = 0;
        int lineWidth = 0;
        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);
            //如果够换行 要把子view的Margin带进来
            MarginLayoutParams mp = (MarginLayoutParams) childView.getLayoutParams();
            //计算当前子view在wrap_content模式下的宽高
            int mWidth = childView.getMeasuredWidth() + mp.leftMargin + mp.rightMargin;
            int mHeight = childView.getMeasuredHeight() + mp.topMargin + mp.bottomMargin;
            // For example, with widthSize 300, 10 padding on each side and 100-wide children, the
            // third child gives 200 + 100 + 20 = 320 > 300 and starts row two, leaving width 200.
            // If the width spec's size is 0, every child starts its own row.
            if (lineWidth + mWidth + getPaddingLeft() + getPaddingRight() > widthSize) {
                //选择最大宽度，比较每一行的最大宽度
                width = Math.max(lineWidth, width);
                //更新新一行宽
                lineWidth = mWidth;
                //当前的子view的高度累加进总高度
                height += lineHeight;
                //当前行高为，第一个view的值
                lineHeight = mHeight;
            } else {
                // 当前比较全方式累加 行高宽
                lineWidth += mWidth;
                lineHeight = Math.max(lineHeight, mHeight);
            }
            //如果是最后一个控件
            if (index == childCount - 1) {
                //模拟换行
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }
        //设置自己控件宽高 和MODE_AT_MOST是一样的
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight(),
                heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() + getPaddingBottom());
    }

    /**
     * 重写onLayout，对所有子View进行布局排列
     *.layout(l, t, r, b)
     * 这个方法里可以获取控件的left、top、right、bottom，也就可以得到控件的width和height
     * */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int cl = getPaddingLeft();
        int ct = getPaddingTop();
        // 行高
        int lineHeight = 0;
        // 遍历所有子View
        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);
            MarginLayoutParams mp = (MarginLayoutParams) childView.getLayoutParams();
            // Tests against the actual laid-out width r - l with the same right padding, mirroring
            // the break test in onMeasure.
            int allWidth = cl + mp.leftMargin + childView.getMeasuredWidth() + mp.rightMargin + getPaddingRight();
            // 分行
            if (allWidth > (r - l)) {
                cl = getPaddingLeft();
                //换行的时候 高度累加 下一个控件的top就是上一行的top加上行高
                ct += lineHeight ;
                //当前控件的分到 下一行后 要变成新的行高
                lineHeight = getChildAt(index).getMeasuredHeight() + mp.topMargin + mp.bottomMargin;
            } else {
                lineHeight = Math.max(lineHeight, childView.getMeasuredHeight() + mp.topMargin + mp.bottomMargin);
            }
            int tempLeft = cl + mp.leftMargin;
            int tempTop = ct + mp.topMargin;
            // Children keep their measured size and are never shrunk, so a child wider than the
            // group still overflows its row.
            childView.layout(tempLeft, tempTop, tempLeft + childView.getMeasuredWidth(), tempTop + childView.getMeasuredHeight());
            //加上当前的控件的宽度和右面的间距
            cl = cl + mp.leftMargin + childView.getMeasuredWidth() + mp.rightMargin;
        }
    }
}
