// Stand-in for Criteo Publisher SDK: not served here; only the members the app calls.
package com.criteo.publisher;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.criteo.publisher.model.AdUnit;

import java.util.ArrayList;
import java.util.List;

/** No bidder here: every bid request answers "no bid" (null). */
public class Criteo {
    private static Criteo instance;
    public final String publisherId;
    public final List<AdUnit> adUnits;

    Criteo(String publisherId, List<AdUnit> adUnits) {
        this.publisherId = publisherId;
        this.adUnits = adUnits;
    }

    public static Criteo getInstance() {
        if (instance == null) throw new IllegalStateException("You must initialize the SDK before calling Criteo.getInstance()");
        return instance;
    }

    public void loadBid(AdUnit adUnit, BidResponseListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResponse(null));
    }

    public void enrichAdObjectWithBid(Object adObject, Bid bid) {}

    public static class Builder {
        private final Application application;
        private final String publisherId;
        private final List<AdUnit> adUnits = new ArrayList<>();
        private boolean debugLogsEnabled;

        public Builder(Application application, String publisherId) {
            this.application = application;
            this.publisherId = publisherId;
        }

        public Builder adUnits(List<AdUnit> units) {
            adUnits.clear();
            if (units != null) adUnits.addAll(units);
            return this;
        }

        public Builder debugLogsEnabled(boolean enabled) {
            debugLogsEnabled = enabled;
            return this;
        }

        public Criteo init() throws CriteoInitException {
            if (application == null || publisherId == null || publisherId.isEmpty()) {
                throw new CriteoInitException("Application and criteo publisher ID are required");
            }
            instance = new Criteo(publisherId, new ArrayList<>(adUnits));
            return instance;
        }
    }
}
