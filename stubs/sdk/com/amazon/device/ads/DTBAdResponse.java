// Stand-in for Amazon Publisher Services (APS) SDK: not served here; only the members the app calls.
package com.amazon.device.ads;

import java.util.List;
import java.util.Map;

/** Never produced here (every request fails with no fill). */
public class DTBAdResponse {
    private final Map<String, List<String>> customParams;

    DTBAdResponse(Map<String, List<String>> customParams) {
        this.customParams = customParams;
    }

    public Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams() { return customParams; }
}
