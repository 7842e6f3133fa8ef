// Stand-in for Google ads consent SDK (com.google.ads.consent): not served here; only the members the app calls.
package com.google.ads.consent;

public class AdProvider {
    public final String id, name, privacyPolicyUrl;

    AdProvider(String id, String name, String privacyPolicyUrl) {
        this.id = id;
        this.name = name;
        this.privacyPolicyUrl = privacyPolicyUrl;
    }
}
