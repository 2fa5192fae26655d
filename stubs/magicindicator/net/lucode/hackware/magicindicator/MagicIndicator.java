/*
 * Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.MagicIndicator (library not served
 * by Maven): the tab-bar view of a layout. It shows its navigator (a CommonNavigator) and passes the
 * page events it gets from ViewPagerHelper / FragmentContainerHelper on to it.
 */
package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicator extends FrameLayout {

    private CommonNavigator navigator;

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonNavigator getNavigator() {
        return navigator;
    }

    /** Shows {@code navigator} in place of the previous one. */
    public void setNavigator(CommonNavigator navigator) {
        // Only a CommonNavigator is accepted and no attach or detach hooks are called, unlike the
        // library, whose setNavigator takes any IPagerNavigator and calls
        // onDetachFromMagicIndicator on the old one and onAttachToMagicIndicator on the new one.
        if (this.navigator == navigator) {
            return;
        }
        removeAllViews();
        this.navigator = navigator;
        if (navigator != null) {
            addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (navigator != null) {
            navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (navigator != null) {
            navigator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (navigator != null) {
            navigator.onPageScrollStateChanged(state);
        }
    }
}
