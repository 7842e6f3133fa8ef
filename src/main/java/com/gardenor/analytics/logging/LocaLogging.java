/*
 * Turns Loca events, screen views, profile attributes and numbered custom dimensions into Hit
 * records for the shared Logging sink, each under the "Loca" log type. Apart from the screen view,
 * which carries only its name, each method first converts its input into a list of string pairs
 * and then wraps that list in a Message labelled "event" or "dimensions".
 */
package com.gardenor.analytics.logging;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.gardenor.analytics.loca.event.LocaEventTag;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class LocaLogging {

    public static final String LOG_TYPE = "Loca";

    public static void logScreen(String screenName) {
        Logging.log(new Hit(LOG_TYPE, new Message("screenview", screenName)));
    }

    /**
     * An event whose attributes are null or empty is logged with a null pair list rather than an
     * empty one, matching how LocaEventTag.tag sends empty attributes as null.
     */
    public static void log(LocaEventTag event) {
        List<Pair<String, String>> attributesList = null;
        if(event.attributes != null && event.attributes.size() > 0) {
            attributesList = new ArrayList<>(event.attributes.size());
            for(Map.Entry<String, String> entry : event.attributes.entrySet()) {
                attributesList.add(new Pair<>(entry.getKey(), entry.getValue()));
            }
        }

        Logging.log(new Hit(LOG_TYPE, new Message("event", null, null, null, event.name, null, null, attributesList)));
    }

    public static void logProfileAttributes(@NonNull Map<String, Object> profileAttributes) {
        List<Pair<String, String>> attributesList = new ArrayList<>(profileAttributes.size());
        for(Map.Entry<String, Object> entry : profileAttributes.entrySet()) {
            if(entry.getValue() != null) {
                String stringValue;
                Object valueObj = entry.getValue();

                // long, Date and String arrays are printed element by element, so a long[] holding
                // 1 and 2 logs as "[1, 2]"; any other array falls back to toString, which prints
                // the array type and hash instead of its contents.
                if(valueObj.getClass().isArray()) {
                    if(valueObj instanceof long[]) {
                        stringValue = Arrays.toString((long[])valueObj);
                    }else if(valueObj instanceof Date[]) {
                        stringValue = Arrays.toString((Date[])valueObj);
                    }else if(valueObj instanceof String[]) {
                        stringValue = Arrays.toString((String[])valueObj);
                    }else {
                        stringValue = valueObj.toString();
                    }
                }else {
                    stringValue = valueObj.toString();
                }

                attributesList.add(new Pair<>(entry.getKey(), stringValue));
            }
        }
        Logging.log(new Hit(LOG_TYPE, new Message("dimensions", null, null, null, null, null, null, attributesList)));
    }

    public static void logCustomDimensions(@NonNull SparseArray<String> dimensions) {
        final List<Pair<String, String>> pairsDimensions = new ArrayList<>(dimensions.size());
        for(int i = 0; i < dimensions.size(); i++) {
            // Each SparseArray key becomes its decimal string, so dimension 3 is logged under "3";
            // the pairs follow the SparseArray's ascending key order.
            pairsDimensions.add(new Pair<>(Integer.toString(dimensions.keyAt(i)), dimensions.valueAt(i)));
        }
        Logging.log(new Hit(LOG_TYPE, new Message("dimensions", null, null, null, null, pairsDimensions)));
    }
}
