// Stand-in for Didomi SDK: not served here; only the members the app calls.
package io.didomi.sdk;

import java.util.HashMap;
import java.util.Map;

/** Status per vendor id: empty until the preferences dialog sets it. */
public class CurrentUserStatus {
    private final Map<String, VendorStatus> vendors = new HashMap<>();

    public Map<String, VendorStatus> getVendors() { return vendors; }

    public static class VendorStatus {
        private final String id;
        private final boolean enabled;

        public VendorStatus(String id, boolean enabled) {
            this.id = id;
            this.enabled = enabled;
        }

        public String getId() { return id; }

        public boolean getEnabled() { return enabled; }
    }
}
