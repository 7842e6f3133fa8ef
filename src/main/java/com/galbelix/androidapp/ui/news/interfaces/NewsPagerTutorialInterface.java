/*
 * Lets pager pages ask whether a tutorial should show and report which position has loaded.
 */
package com.galbelix.androidapp.ui.news.interfaces;

public interface NewsPagerTutorialInterface {

    boolean needToDisplayTutorial();
    void pageLoaded(int position);
}
