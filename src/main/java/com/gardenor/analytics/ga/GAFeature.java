package com.gardenor.analytics.ga;

import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.analytics.ga.timing.GATimingTag;

/**
 * Starts Google Analytics tag builders for one tracker; a null tracker id means the main tracker.
 */
public class GAFeature {
    private final String trackerId;

    public GAFeature() {
        this(null);
    }

    public GAFeature(String trackerId) {
        this.trackerId = trackerId;
    }

    public GAEventTag.GAEventTagBuilder event(Category category, String action) {
        return new GAEventTag.GAEventTagBuilder(trackerId, category, action);
    }

    public GAEventTag.GAEventTagBuilder event(String category, String action) {
        return new GAEventTag.GAEventTagBuilder(trackerId, category, action);
    }

    public GAScreenTag.GAScreenBuilder screen(String screenName) {
        return new GAScreenTag.GAScreenBuilder(trackerId, screenName);
    }

    public GATimingTag.Builder timing(Category category, String name, long value) {
        return new GATimingTag.Builder(trackerId, category, name, value);
    }

    public GATimingTag.Builder timing(String category, String name, long value) {
        return new GATimingTag.Builder(trackerId, category, name, value);
    }
}
