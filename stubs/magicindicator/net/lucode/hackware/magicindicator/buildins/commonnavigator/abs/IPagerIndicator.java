/*
 * Stand-in for MagicIndicator's ...buildins.commonnavigator.abs.IPagerIndicator (library not served by
 * Maven): the marker (a View) a CommonNavigator draws behind its titles; it is told where the titles
 * are and follows the pager's scrolling.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** The bounds of each title, in the navigator's scrolling content. */
    void onPositionDataProvide(List<PositionData> dataList);
}
