/*
 * Holds the dimensions, metrics and tracker id taken from a GABuilder, and supplies the steps
 * every concrete tag shares. These are copying dimensions and metrics onto a Google Analytics hit
 * builder, resolving which tracker to send through, logging before a send, and flattening itself
 * into a Parcel. Subclasses call super.tag() first, then build and send their own hit. They extend
 * writeToParcel and the Parcel constructor by appending their own fields after the base ones, in
 * the same order on both sides.
 */
package com.gardenor.analytics.ga;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.gardenor.analytics.AnalyticsUtil;
import com.gardenor.analytics.GoogleAnalyticsUtil;
import com.gardenor.analytics.TagConfig;
import com.gardenor.analytics.logging.GALogging;

/**
 * Extending HitBuilders lets this class and its subclasses use the nested HitBuilder, EventBuilder
 * and ScreenViewBuilder types by their simple names.
 */
public class GATag extends HitBuilders implements Parcelable {

    public static final Parcelable.Creator<GATag> CREATOR = new Parcelable.Creator<GATag>() {

        @Override
        public GATag createFromParcel(Parcel source) {
            return new GATag(source);
        }

        @Override
        public GATag[] newArray(int size) {
            return new GATag[size];
        }
    };
    public SparseArray<String> customDimens;
    public SparseArray<Float> metrics;
    protected String specificTrackerId;

    /**
     * Takes the builder's arrays themselves, not copies, so the tag and its builder share them.
     */
    public GATag(GABuilder<?, ?> builder) {
        this.specificTrackerId = builder.getSpecificTrackerId();
        this.customDimens = builder.getCustomDimens();
        this.metrics = builder.getMetrics();
    }

    /**
     * Each stored index becomes a custom dimension on the given hit; an empty array adds nothing.
     */
    public void addCustomDimens(HitBuilder<?> tag) {
        if (this.customDimens.size() > 0) {
            for (int i = 0; i < this.customDimens.size(); i++) {
                tag.setCustomDimension(this.customDimens.keyAt(i), this.customDimens.valueAt(i));
            }
        }
    }

    public void addMetrics(HitBuilder<?> tag) {
        if (this.metrics.size() > 0) {
            for (int i = 0; i < this.metrics.size(); i++) {
                tag.setCustomMetric(this.metrics.keyAt(i), this.metrics.valueAt(i));
            }
        }
    }

    /**
     * Appends index:value pairs in ascending index order, separated by spaces, so indexes 1 and 3
     * holding a and b give {1:a 3:b}. Nothing at all is appended when there are no dimensions.
     */
    public void appendCustomDimsToDebugLog(StringBuilder builder) {
        if (customDimens.size() > 0) {
            builder.append("{");
            for (int i = 0; i < customDimens.size(); i++) {
                builder.append((i == 0 ? "" : " ")).append(customDimens.keyAt(i)).append(":").append(customDimens.valueAt(i));
            }
            builder.append("}");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null id falls back to the main tracker. A non-null id that matches no tracker throws
     * instead of returning null, so callers can send without a null check.
     */
    public Tracker getTracker() throws IllegalArgumentException {
        if (specificTrackerId == null) {
            return GoogleAnalyticsUtil.getMainGoogleAnalyticsTracker();
        }
        Tracker tracker = GoogleAnalyticsUtil.getGoogleAnalyticsTracker(specificTrackerId);
        if (tracker == null) {
            throw new IllegalArgumentException("No tracker exists with the specified tracker id");
        }
        return tracker;
    }

    @CallSuper
    public void tag() {
        // This runs before the subclass sends its hit, so the log entry is written even if
        // resolving the tracker later throws.
        if (TagConfig.DEBUG) {
            GALogging.log(this);
        }
        // The base toAnalyticsLog returns null; only subclasses that override it pass a non-null
        // line here.
        if (TagConfig.isAnalyticsLoggingSet()) {
            AnalyticsUtil.logForAnalytics(toAnalyticsLog());
        }
    }

    @Nullable
    public String toAnalyticsLog() {
        return null;
    }

    /**
     * Layout is: dimension count, indexes, values, then metric count, indexes, values, then the
     * specific tracker id. The Parcel
     * constructor reads in exactly this order, and subclasses append their own fields after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        {
            int[] indexes = new int[customDimens.size()];
            String[] values = new String[customDimens.size()];
            // SparseArray iterates in ascending key order, so indexes[i] and values[i] stay paired
            // at the same position.
            for (int i = 0; i < customDimens.size(); i++) {
                indexes[i] = customDimens.keyAt(i);
                values[i] = customDimens.valueAt(i);
            }
            // The count goes ahead of the arrays so that the Parcel constructor can allocate
            // arrays of that length before reading into them.
            dest.writeInt(customDimens.size());
            dest.writeIntArray(indexes);
            dest.writeStringArray(values);
        }
        {
            int[] indexes = new int[metrics.size()];
            float[] values = new float[metrics.size()];
            for (int i = 0; i < metrics.size(); i++) {
                indexes[i] = metrics.keyAt(i);
                values[i] = metrics.valueAt(i);
            }
            dest.writeInt(metrics.size());
            dest.writeIntArray(indexes);
            dest.writeFloatArray(values);
        }
        dest.writeString(specificTrackerId);
    }

    public GATag(Parcel in) {
        // Each read fills a preallocated array, so its length must match the count that
        // writeToParcel wrote.
        int size = in.readInt();
        int[] indexes = new int[size];
        String[] values = new String[size];
        in.readIntArray(indexes);
        in.readStringArray(values);
        SparseArray<String> sparseArray = new SparseArray<>(size);
        for (int i = 0; i < size; i++) {
            sparseArray.put(indexes[i], values[i]);
        }
        customDimens = sparseArray;

        int sizeMetrics = in.readInt();
        int[] indexesMetrics = new int[sizeMetrics];
        float[] valuesMetrics = new float[sizeMetrics];
        in.readIntArray(indexesMetrics);
        in.readFloatArray(valuesMetrics);
        SparseArray<Float> sparseArrayMetrics = new SparseArray<>(size);
        for (int i = 0; i < sizeMetrics; i++) {
            sparseArrayMetrics.put(indexesMetrics[i], valuesMetrics[i]);
        }
        metrics = sparseArrayMetrics;
        specificTrackerId = in.readString();
    }
}
