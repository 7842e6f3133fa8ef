package com.galbelix.androidapp.analytics.ga;

import android.content.Intent;
import android.util.SparseArray;

import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidsdk.model.MainBean;
import com.gardenor.analytics.TagManager;

/** Screen tagging of a detail page: the navigation origin comes from the opening intent; written from its callers. */
public class GAContentTaggerDelegate {
    private NavigationOrigin mNavigationOrigin;
    private MainBean mBean;

    public void onCreate(Intent intent) {
        Object origin = intent == null || intent.getExtras() == null ? null : intent.getExtras().get("INTENT_ORIGIN");
        mNavigationOrigin = origin instanceof NavigationOrigin ? (NavigationOrigin) origin : null;
    }

    public void setBean(MainBean bean) {
        mBean = bean;
    }

    public MainBean getBean() {
        return mBean;
    }

    public NavigationOrigin getNavigationOrigin() {
        return mNavigationOrigin;
    }

    public void tagScreen(String screenName, SparseArray<String> customDims) {
        ACTagManager.tagScreen(TagManager.ga().screen(screenName).customDimens(customDims).build());
    }
}
