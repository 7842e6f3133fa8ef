package com.galbelix.androidapp.analytics.ga;

import android.os.Process;
import android.os.SystemClock;

import com.gardenor.analytics.ga.timing.GATimingTag;

import java.util.HashMap;
import java.util.Map;

/** Named start times and the timing hits measured from them; written from its callers. */
public class TimingsTagger {
    private static TimingsTagger sInstance;
    private final Map<String, Long> mStarts = new HashMap<>();

    public static synchronized TimingsTagger get() {
        if (sInstance == null) sInstance = new TimingsTagger();
        return sInstance;
    }

    public void start(String key) {
        mStarts.put(key, SystemClock.elapsedRealtime());
    }

    /** Sends the time since {@code key} started in {@code tag}; with {@code startNext}, {@code next} starts now. */
    public void stop(String next, String key, boolean startNext, GATimingTag tag) {
        Long start = mStarts.remove(key);
        if (start != null) {
            tag.value = SystemClock.elapsedRealtime() - start;
            tag.tag();
        }
        if (startNext) start(next);
    }

    /** Sends the time since the process started. */
    public void sendApplicationStartTiming(GATimingTag tag) {
        tag.value = SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime();
        tag.tag();
    }
}
