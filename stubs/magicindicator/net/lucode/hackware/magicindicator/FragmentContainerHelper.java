/*
 * Stand-in for MagicIndicator's net.lucode.hackware.magicindicator.FragmentContainerHelper (library
 * not served by Maven): drives MagicIndicators that are not bound to a ViewPager; the app reports
 * the selected tab with handlePageSelected and the attached indicators select it.
 */
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class FragmentContainerHelper {

    private final List<MagicIndicator> magicIndicators = new ArrayList<>();
    private int lastSelectedIndex;

    public FragmentContainerHelper() {
    }

    public void attachMagicIndicator(MagicIndicator magicIndicator) {
        magicIndicators.add(magicIndicator);
        magicIndicator.onPageSelected(lastSelectedIndex);
        magicIndicator.onPageScrolled(lastSelectedIndex, 0f, 0);
    }

    public void handlePageSelected(int selectedIndex) {
        if (selectedIndex == lastSelectedIndex) {
            return;
        }
        lastSelectedIndex = selectedIndex;
        // The tab is selected in one jump, with no scroll animation and no settling state, unlike
        // the library, whose handlePageSelected animates the indicator across by default.
        for (MagicIndicator magicIndicator : magicIndicators) {
            magicIndicator.onPageSelected(selectedIndex);
            magicIndicator.onPageScrolled(selectedIndex, 0f, 0);
            magicIndicator.onPageScrollStateChanged(ViewPager.SCROLL_STATE_IDLE);
        }
    }
}
