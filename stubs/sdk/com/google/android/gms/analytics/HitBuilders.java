// Stand-in for Google Analytics v4 (play-services-analytics): not served here; only the members the app calls.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {
    public static class HitBuilder<T extends HitBuilder> {
        private final Map<String, String> fields = new HashMap<>();

        @SuppressWarnings("unchecked")
        protected T set(String name, String value) {
            fields.put(name, value);
            return (T) this;
        }

        public T setCustomDimension(int index, String dimension) { return set("cd" + index, dimension); }

        public T setCustomMetric(int index, float metric) { return set("cm" + index, Float.toString(metric)); }

        public T setNonInteraction(boolean nonInteraction) { return set("ni", nonInteraction ? "1" : null); }

        public Map<String, String> build() { return new HashMap<>(fields); }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() { set("t", "event"); }

        public EventBuilder setCategory(String category) { return set("ec", category); }

        public EventBuilder setAction(String action) { return set("ea", action); }

        public EventBuilder setLabel(String label) { return set("el", label); }

        public EventBuilder setValue(long value) { return set("ev", Long.toString(value)); }
    }

    public static class TimingBuilder extends HitBuilder<TimingBuilder> {
        public TimingBuilder() { set("t", "timing"); }

        public TimingBuilder setCategory(String category) { return set("utc", category); }

        public TimingBuilder setValue(long value) { return set("utt", Long.toString(value)); }

        public TimingBuilder setVariable(String variable) { return set("utv", variable); }

        public TimingBuilder setLabel(String label) { return set("utl", label); }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() { set("t", "screenview"); }
    }
}
