// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.model;

public class SASAdPlacement {
    public final long siteId;
    public final String pageId;
    public final long formatId;
    public final String keywordTargeting;
    public final boolean master;

    public SASAdPlacement(long siteId, String pageId, long formatId, String keywordTargeting, boolean master) {
        this.siteId = siteId;
        this.pageId = pageId;
        this.formatId = formatId;
        this.keywordTargeting = keywordTargeting;
        this.master = master;
    }
}
