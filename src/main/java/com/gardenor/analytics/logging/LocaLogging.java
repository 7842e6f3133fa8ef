package com.gardenor.analytics.logging;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.gardenor.analytics.loca.event.LocaEventTag;
import com.gardenor.analytics.logging.models.Hit;
import com.gardenor.analytics.logging.models.Message;
import com.gardenor.analytics.logging.models.Pair;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class LocaLogging {

    public static final String LOG_TYPE = "Loca";

    public static void logScreen(String screenName) {
        Hit hit = new Hit(LOG_TYPE);
        Message m = new Message();
        m.type = "screenview";
        m.screen = screenName;
        hit.message = m;

        Logging.log(hit.toJson());
    }

    public static void log(LocaEventTag event) {
        Hit hit = new Hit(LOG_TYPE);
        Message m = new Message();
        m.type = "event";
        m.label = event.name;
        // Attributes stay unset when the map is null or empty, which matches the null that tag()
        // sends.
        if(event.attributes != null && event.attributes.size() > 0) {
            List<Pair> attributesList = new ArrayList<>(event.attributes.size());
            for(Map.Entry<String, String> entry : event.attributes.entrySet()) {
                attributesList.add(new Pair(entry.getKey(), entry.getValue()));
            }
            m.attributes = attributesList;
        }

        hit.message = m;

        Logging.log(hit.toJson());
    }

    public static void logProfileAttributes(@NonNull Map<String, Object> profileAttributes) {
        Hit hit = new Hit(LOG_TYPE);
        hit.message = new Message();
        hit.message.type = "dimensions";

        List<Pair> attributesList = new ArrayList<>(profileAttributes.size());
        for(Map.Entry<String, Object> entry : profileAttributes.entrySet()) {
            // Entries with null values are left out of the log.
            if(entry.getValue() != null) {
                String stringValue;
                Object valueObj = entry.getValue();

                // An array's own toString() prints only its type and hash. long[], Date[] and
                // String[] are therefore expanded, and other array types fall back to toString().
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

                attributesList.add(new Pair(entry.getKey(), stringValue));
            }
        }
        hit.message.attributes = attributesList;

        Logging.log(hit.toJson());
    }

    public static void logCustomDimensions(@NonNull SparseArray<String> dimensions) {
        Hit hit = new Hit(LOG_TYPE);
        hit.message = new Message();
        hit.message.type = "dimensions";

        final List<Pair> pairsDimensions = new ArrayList<>(dimensions.size());
        // SparseArray index order is ascending key order. Keys are logged as decimal strings, for
        // example 3 -> "3".
        for(int i = 0; i < dimensions.size(); i++) {
            pairsDimensions.add(new Pair(Integer.toString(dimensions.keyAt(i)), dimensions.valueAt(i)));
        }
        hit.message.dimens = pairsDimensions;

        Logging.log(hit.toJson());
    }
}
