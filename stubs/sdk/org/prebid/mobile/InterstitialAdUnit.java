// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile;

public class InterstitialAdUnit extends BannerBaseAdUnit {
    public final int minWidthPerc, minHeightPerc;

    public InterstitialAdUnit(String configId, int minWidthPerc, int minHeightPerc) {
        super(configId);
        this.minWidthPerc = minWidthPerc;
        this.minHeightPerc = minHeightPerc;
    }
}
