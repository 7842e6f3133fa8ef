// Stand-in for Batch SDK: not served here; only the members the app calls.
package com.batch.android;

import java.util.HashMap;
import java.util.Map;

/** Collects changes; save() sends nothing here. */
public class BatchUserDataEditor {
    private final Map<String, Object> attributes = new HashMap<>();
    private String identifier;

    public BatchUserDataEditor setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, boolean value) {
        attributes.put(key, value);
        return this;
    }

    public BatchUserDataEditor setAttribute(String key, long value) {
        attributes.put(key, value);
        return this;
    }

    public BatchUserDataEditor removeAttribute(String key) {
        attributes.put(key, null);
        return this;
    }

    public void save() {}
}
