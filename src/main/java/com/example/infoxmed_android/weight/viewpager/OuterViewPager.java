/*
 * Adds no behaviour to ViewPager; the two constructors let it be created in code or inflated from
 * layout XML.
 */
package com.example.infoxmed_android.weight.viewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the smart assistant menus, the outer pager around pages with their own scrolling
 * content. Its users use it as a plain ViewPager (adapter, page listener, touch interception);
 * ViewPager already offers a horizontal drag to the scrollable content under the finger first.
 */
public class OuterViewPager extends ViewPager {

    public OuterViewPager(Context context) {
        super(context);
    }

    /**
     * Used when inflated from XML, with the layout's attributes.
     */
    public OuterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
