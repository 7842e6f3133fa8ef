// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile;

import java.util.ArrayList;
import java.util.List;

public class BannerAdUnit extends BannerBaseAdUnit {
    private final List<int[]> sizes = new ArrayList<>();

    public BannerAdUnit(String configId, int width, int height) {
        super(configId);
        addAdditionalSize(width, height);
    }

    public void addAdditionalSize(int width, int height) {
        sizes.add(new int[]{width, height});
    }
}
