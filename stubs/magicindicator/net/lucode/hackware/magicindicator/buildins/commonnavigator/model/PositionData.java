/*
 * Stand-in for MagicIndicator's ...buildins.commonnavigator.model.PositionData (library not served by
 * Maven): the bounds of one title view, handed by CommonNavigator to its IPagerIndicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Unlike the library's class, it has no content-edge fields.
 */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }

    public int horizontalCenter() {
        return mLeft + width() / 2;
    }
}
