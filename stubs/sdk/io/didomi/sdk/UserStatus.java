// Stand-in for Didomi SDK: not served here; only the members the app calls.
package io.didomi.sdk;

import java.util.HashSet;
import java.util.Set;

/** Consent choices by id: empty until the preferences dialog sets them. */
public class UserStatus {
    private final Purposes purposes = new Purposes();
    private final Vendors vendors = new Vendors();

    public Purposes getPurposes() { return purposes; }

    public Vendors getVendors() { return vendors; }

    public static class Ids {
        private final Set<String> enabled = new HashSet<>(), disabled = new HashSet<>();

        public Set<String> getEnabled() { return enabled; }

        public Set<String> getDisabled() { return disabled; }
    }

    public static class Purposes {
        private final Ids global = new Ids(), consent = new Ids();

        public Ids getGlobal() { return global; }

        public Ids getConsent() { return consent; }
    }

    public static class Vendors {
        private final Ids global = new Ids(), consent = new Ids();

        public Ids getGlobal() { return global; }

        public Ids getConsent() { return consent; }
    }
}
