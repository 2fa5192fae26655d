/*
 * Stand-in for MagicIndicator's ...buildins.commonnavigator.abs.IPagerTitleView (library not served by
 * Maven): a tab title of a CommonNavigator (a View). The navigator tells it when it gets or loses
 * the selection and, while the pager scrolls, how far it is entering or leaving (0..1).
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
