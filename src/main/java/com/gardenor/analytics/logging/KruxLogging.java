/*
 * Converts Krux screen and event tags into Hit records for the shared Logging sink, all under the
 * "Krux" log type. Both log methods flatten their Bundles into key/value string pairs through
 * fromBundle before building the Message.
 */
package com.gardenor.analytics.logging;

import android.os.Bundle;

import com.gardenor.analytics.krux.event.KruxEventTag;
import com.gardenor.analytics.krux.event.KruxScreenTag;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public final class KruxLogging {
    public static final String LOG_TYPE = "Krux";

    public static void logScreen(KruxScreenTag screen) {
        Logging.log(new Hit(LOG_TYPE, new Message("screenview", null, null, null, screen.getPageUrl(), null, null,
                fromBundle(screen.getPageAttributes(), screen.getUserAttributes()))));
    }

    public static void log(KruxEventTag event) {
        Logging.log(new Hit(LOG_TYPE, new Message("event", null, null, null, event.getEventUid(), null, null,
                fromBundle(event.getEventAttributes()))));
    }

    /**
     * Pairs come out bundle by bundle in argument order; a null varargs array or a null bundle is
     * skipped, and a null value stays null rather than becoming the text "null".
     */
    public static List<Pair<String, String>> fromBundle(Bundle... bundles) {
        List<Pair<String, String>> pairsList = new ArrayList<>();

        if (bundles != null) {
            for (Bundle bundle : bundles) {
                if (bundle != null) {
                    for (String key : bundle.keySet()) {
                        Object value = bundle.get(key);
                        pairsList.add(new Pair<>(key, value == null ? null : value.toString()));
                    }
                }
            }
        }

        return pairsList;
    }

}
