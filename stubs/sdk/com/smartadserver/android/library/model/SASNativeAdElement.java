// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.model;

import android.view.View;

public class SASNativeAdElement {
    public String title, subtitle, body, calltoAction, sponsored, clickUrl;
    public ImageElement icon, coverImage;
    public View registeredView;

    public String getTitle() { return title; }

    public String getSubtitle() { return subtitle; }

    public String getBody() { return body; }

    public String getCalltoAction() { return calltoAction; }

    public String getSponsored() { return sponsored; }

    public String getClickUrl() { return clickUrl; }

    public ImageElement getIcon() { return icon; }

    public ImageElement getCoverImage() { return coverImage; }

    public void registerView(View view) { registeredView = view; }

    public void unregisterView(View view) {
        if (registeredView == view) registeredView = null;
    }

    /** Counting pixels are not sent anywhere here. */
    public void triggerClickCount() {}

    public void triggerImpressionCount() {}

    public static class ImageElement {
        public String url;

        public String getUrl() { return url; }
    }
}
