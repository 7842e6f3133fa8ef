// Stand-in for Firebase Performance Monitoring: not served here; only the members the app calls.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> metrics = new HashMap<>();
    private long startTime = -1, durationMs = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    public void start() {
        if (startTime < 0) startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startTime >= 0 && durationMs < 0) durationMs = SystemClock.elapsedRealtime() - startTime;
    }

    public void putAttribute(String attribute, String value) { attributes.put(attribute, value); }

    public String getAttribute(String attribute) { return attributes.get(attribute); }

    public void putMetric(String metricName, long value) { metrics.put(metricName, value); }
}
