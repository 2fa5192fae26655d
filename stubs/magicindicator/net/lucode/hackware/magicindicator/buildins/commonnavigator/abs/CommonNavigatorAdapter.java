/*
 * Stand-in for MagicIndicator's ...buildins.commonnavigator.abs.CommonNavigatorAdapter (library not
 * served by Maven): supplies a CommonNavigator with its number of tabs, one title view per tab and
 * the indicator.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

/**
 * This adapter has no notifyDataSetChanged, so the titles are rebuilt only by setAdapter; the
 * library's adapter can tell its navigator to rebuild.
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
