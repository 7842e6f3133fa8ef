// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.model;

/** No ad is ever delivered here, so an element only carries default values. */
public class SASAdElement {
    public int portraitWidth, portraitHeight, landscapeWidth, landscapeHeight;
    public long adDuration;
    public String clickUrl, clickPixelUrl;
    public boolean closeOnClick;

    public int getPortraitWidth() { return portraitWidth; }

    public int getPortraitHeight() { return portraitHeight; }

    public int getLandscapeWidth() { return landscapeWidth; }

    public int getLandscapeHeight() { return landscapeHeight; }

    public long getAdDuration() { return adDuration; }

    public String getClickUrl() { return clickUrl; }

    public String getClickPixelUrl() { return clickPixelUrl; }

    public boolean isCloseOnClick() { return closeOnClick; }
}
