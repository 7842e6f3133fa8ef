/*
 * Collects custom dimensions and metrics, keyed by integer index, plus an optional tracker id, for
 * a concrete builder that either builds a tag through build() or builds and sends one through
 * tag(). Each subclass passes itself as T, so every chained setter returns the subclass type. A
 * later put at the same index overwrites the earlier value, whichever overload supplied it.
 */
package com.gardenor.analytics.ga;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public abstract class GABuilder<R, T extends GABuilder<R, T>> {

    /**
     * getCustomDimens hands out this array itself. A tag built from this builder therefore shares
     * this array rather than holding a copy, and later setter calls on the builder change that tag
     * too.
     */
    private final SparseArray<String> customDimens = new SparseArray<>();
    private final SparseArray<Float> metrics = new SparseArray<>();
    /**
     * Null selects the main tracker when the tag is sent; see GATag.getTracker.
     */
    protected String specificTrackerId;

    public GABuilder(String specificTrackerId) {
        this.specificTrackerId = specificTrackerId;
    }

    public abstract R build();

    public abstract void tag();

    public T customDimens(int index, String value) {
        this.customDimens.put(index, value);
        // The cast holds because each subclass names itself as T, as in GAEventTagBuilder extends
        // GABuilder<GAEventTag, GAEventTagBuilder>.
        return (T) this;
    }

    public SparseArray<String> getCustomDimens() {
        return customDimens;
    }

    public SparseArray<Float> getMetrics() {
        return metrics;
    }

    public String getSpecificTrackerId() {
        return specificTrackerId;
    }

    public T metrics(int index, Float value) {
        this.metrics.put(index, value);
        return (T) this;
    }

    public T customDimens(SparseArray<String> dims) {
        // A null or empty array leaves the collected dimensions unchanged.
        if (dims != null && dims.size() > 0) {
            for (int i = 0; i < dims.size(); i++) {
                customDimens.put(dims.keyAt(i), dims.valueAt(i));
            }
        }
        return (T) this;
    }

    public T metrics(SparseArray<Float> metrics) {
        if (metrics != null && metrics.size() > 0) {
            for (int i = 0; i < metrics.size(); i++) {
                this.metrics.put(metrics.keyAt(i), metrics.valueAt(i));
            }
        }
        return (T) this;
    }

    @Deprecated
    public T customDimens(HashMap<Integer, String> dims) {
        if (dims != null && dims.size() > 0) {
            for (Map.Entry<Integer, String> integerStringEntry : dims.entrySet()) {
                customDimens.put(integerStringEntry.getKey(), integerStringEntry.getValue());
            }
        }
        return (T) this;
    }

    @Deprecated
    public T metrics(HashMap<Integer, Float> metrics) {
        if (metrics != null && metrics.size() > 0) {
            for (Map.Entry<Integer, Float> integerStringEntry : metrics.entrySet()) {
                this.metrics.put(integerStringEntry.getKey(), integerStringEntry.getValue());
            }
        }
        return (T) this;
    }
}
