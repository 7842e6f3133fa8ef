package com.galbelix.androidapp.view;

import android.app.Activity;
import android.view.View;
import android.widget.TabHost;

/** Fills a TabHost with text tabs (one per title) whose content is the host's own tab content; written from its callers. */
public class TabHostManager {
    private final Activity mActivity;
    private final TabHost mTabHost;

    public TabHostManager(Activity activity, TabHost tabHost) {
        mActivity = activity;
        mTabHost = tabHost;
    }

    public TabHostManager addTabs(int... titleResIds) {
        mTabHost.setup();
        for (int titleResId : titleResIds) {
            String title = mActivity.getString(titleResId);
            mTabHost.addTab(mTabHost.newTabSpec(title).setIndicator(title).setContent(tag -> new View(mActivity)));
        }
        return this;
    }
}
