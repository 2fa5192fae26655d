/*
 * Stand-in for FlycoTabLayout's com.flyco.tablayout.listener.CustomTabEntity (library not served by
 * Maven): one tab described by its title and its selected / unselected icon resources (the app's
 * bean.TabEntity).
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
