/*
 * Stand-in for AHBottomNavigationItem of the AHBottomNavigation library (com.aurelhubert), which is
 * served only as a build against the pre-AndroidX support library. Written from the app's callers:
 * one item of the bottom bar, a title and an icon.
 */
package com.aurelhubert.ahbottomnavigation;

import androidx.annotation.DrawableRes;

public class AHBottomNavigationItem {

    private final String title;
    @DrawableRes
    private final int drawableRes;

    public AHBottomNavigationItem(String title, @DrawableRes int drawableRes) {
        this.title = title;
        this.drawableRes = drawableRes;
    }

    String getTitle() {
        return title;
    }

    int getDrawableRes() {
        return drawableRes;
    }
}
