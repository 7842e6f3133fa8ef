// Stand-in for Batch SDK: not served here; only the members the app calls.
package com.batch.android;

import java.util.HashMap;
import java.util.Map;

public class BatchEventData {
    private final Map<String, Object> attributes = new HashMap<>();

    public BatchEventData put(String key, String value) {
        attributes.put(key, value);
        return this;
    }
}
