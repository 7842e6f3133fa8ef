/*
 * Static front over UserPreferences for the news pager tutorial flags: whether the tutorial has
 * shown, and whether the user has swiped. reloadTutorialIfNeeded sets the tutorial flag back to
 * false as long as no swipe has been recorded.
 */
package com.galbelix.androidapp.ui.news.managers;

import com.galbelix.archibien.old.alerting.UserPreferences;

public class NewsPagerTutorialManager {

    public static boolean hasShowPagerTutorial() {
        return UserPreferences.hasShowPagerTutorial();
    }

    public static void setUserSwipe() {
        UserPreferences.setSwipePagerNews();
    }

    public static void setShowPagerNewsTutorial(boolean value) {
        UserPreferences.setShowPagerNewsTutorial(value);
    }

    public static void reloadTutorialIfNeeded() {
        if (!UserPreferences.hasSwipePagerNews()) {
            setShowPagerNewsTutorial(false);
        }
    }
}
