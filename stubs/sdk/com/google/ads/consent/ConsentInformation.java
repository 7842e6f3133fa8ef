// Stand-in for Google ads consent SDK (com.google.ads.consent): not served here; only the members the app calls.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** No consent server here: an update reports the status kept locally, with no ad providers. */
public class ConsentInformation {
    private static ConsentInformation instance;
    private final List<AdProvider> adProviders = new ArrayList<>();
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null) instance = new ConsentInformation();
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(getConsentStatus()));
    }

    public synchronized List<AdProvider> getAdProviders() { return new ArrayList<>(adProviders); }

    public synchronized ConsentStatus getConsentStatus() { return consentStatus; }

    public synchronized void setConsentStatus(ConsentStatus status) { consentStatus = status; }
}
