// Stand-in for the OM SDK (Smart AdServer copy): not served here; only the members the app calls.
package com.iab.omid.library.smartadserver.adsession;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Keeps the session's state locally; nothing is measured or sent. */
public final class AdSession {
    public final AdSessionConfiguration configuration;
    public final AdSessionContext context;
    public View adView;
    public final List<View> friendlyObstructions = new ArrayList<>();
    public boolean started, finished;

    private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        this.configuration = configuration;
        this.context = context;
    }

    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        if (configuration == null || context == null) throw new IllegalArgumentException("configuration and context are required");
        return new AdSession(configuration, context);
    }

    public void registerAdView(View view) {
        if (!finished) adView = view;
    }

    public void start() {
        if (!finished) started = true;
    }

    public void finish() {
        finished = true;
        adView = null;
        friendlyObstructions.clear();
    }

    public void addFriendlyObstruction(View view) {
        if (view == null) throw new IllegalArgumentException("view is required");
        if (finished) throw new IllegalStateException("AdSession is finished");
        if (!friendlyObstructions.contains(view)) friendlyObstructions.add(view);
    }

    public void removeFriendlyObstruction(View view) {
        if (finished) throw new IllegalStateException("AdSession is finished");
        friendlyObstructions.remove(view);
    }
}
