package com.gardenor.analytics.logging;

import android.os.Bundle;

import com.gardenor.analytics.krux.event.KruxEventTag;
import com.gardenor.analytics.krux.event.KruxScreenTag;
import com.gardenor.analytics.logging.models.Hit;
import com.gardenor.analytics.logging.models.Message;
import com.gardenor.analytics.logging.models.Pair;

import java.util.ArrayList;
import java.util.List;

public final class KruxLogging {
    public static final String LOG_TYPE = "Krux";

    public static void logScreen(KruxScreenTag screen) {
        Hit hit = new Hit(LOG_TYPE);
        Message m = new Message();
        m.type = "screenview";
        m.label = screen.getPageUrl();
        // Page attributes come first, then user attributes, all in one list.
        m.attributes = fromBundle(screen.getPageAttributes(), screen.getUserAttributes());
        hit.message = m;

        Logging.log(hit.toJson());
    }

    public static void log(KruxEventTag event) {
        Hit hit = new Hit(LOG_TYPE);
        Message m = new Message();
        m.type = "event";
        m.label = event.getEventUid();
        m.attributes = fromBundle(event.getEventAttributes());
        hit.message = m;

        Logging.log(hit.toJson());
    }

    /**
     * Flattens the bundles in order into key/value pairs. A null array or null bundle is skipped,
     * and a null value is kept as a null pair value. The same key in two bundles gives two pairs.
     */
    public static List<Pair> fromBundle(Bundle... bundles) {
        List<Pair> pairsList = new ArrayList<>();

        if (bundles != null) {
            for (Bundle bundle : bundles) {
                if (bundle != null) {
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        pairsList.add(new Pair(key, value == null ? null : value.toString()));
                    }
                }
            }
        }

        return pairsList;
    }

}
