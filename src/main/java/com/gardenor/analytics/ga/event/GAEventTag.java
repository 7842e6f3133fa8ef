/*
 * Sends a Google Analytics event hit built from a category, an action, an optional label and
 * value, and a non-interaction flag, together with the dimensions and metrics held by GATag.
 * GAEventTagBuilder collects these fields and either builds a tag or builds and sends one in a
 * single call. The tag constructor reads the builder through its static getters. In a Parcel, the
 * event fields follow the base GATag fields and are written and read in the same order.
 */
package com.gardenor.analytics.ga.event;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.google.android.gms.analytics.Tracker;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.GABuilder;
import com.gardenor.analytics.ga.GATag;

public class GAEventTag extends GATag {

    public static final Parcelable.Creator<GAEventTag> CREATOR = new Parcelable.Creator<GAEventTag>() {

        @Override
        public GAEventTag createFromParcel(Parcel source) {
            return new GAEventTag(source);
        }

        @Override
        public GAEventTag[] newArray(int size) {
            return new GAEventTag[size];
        }
    };
    public String category;
    public String action;
    public String label;
    public long value;
    public boolean nonInteraction;

    /**
     * super takes the dimensions, metrics and tracker id before the event fields are read.
     */
    public GAEventTag(GAEventTagBuilder builder) {
        super(builder);
        this.category = GAEventTagBuilder.getCategory(builder);
        this.action = GAEventTagBuilder.getAction(builder);
        this.label = GAEventTagBuilder.getLabel(builder);
        this.value = GAEventTagBuilder.getValue(builder);
        this.nonInteraction = GAEventTagBuilder.getNonInteraction(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @CallSuper
    @Override
    public void tag() {
        // Logging runs first, before the tracker is resolved and the hit is sent.
        super.tag();
        EventBuilder tag = new EventBuilder()
                .setCategory(category)
                .setAction(action);

        // A null or empty label is left off the hit.
        if (!TextUtils.isEmpty(label)) {
            tag.setLabel(label);
        }

        // Zero or negative values are left off, so a value of 0 and an unset value produce the
        // same hit.
        if (value > 0) {
            tag.setValue(value);
        }
        tag.setNonInteraction(nonInteraction);

        // Dimensions and metrics must be added before build(), which turns the builder into the
        // hit that is sent.
        addCustomDimens(tag);
        addMetrics(tag);
        // Throws IllegalArgumentException when a tracker id was given but no such tracker exists;
        // by then, logging has already run.
        Tracker tracker = getTracker();
        tracker.send(tag.build());
    }

    @Nullable
    @Override
    public String toAnalyticsLog() {
        StringBuilder sb = new StringBuilder();
        // Example: category shop, action buy, label hat, value 5 and dimension 1=a give "event
        // shop|buy|hat|5{1:a}". Metrics are not included.
        sb.append("event ").append(category).append("|").append(action).append("");
        if (!TextUtils.isEmpty(label)) {
            sb.append("|").append(label);
        }
        if (value > 0) {
            sb.append("|").append(value);
        }
        appendCustomDimsToDebugLog(sb);
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(category);
        dest.writeString(action);
        dest.writeString(label);
        dest.writeLong(value);
        // The boolean travels as 1 or 0, and the Parcel constructor treats only 1 as true.
        dest.writeInt(nonInteraction ? 1 : 0);
    }

    /**
     * Reads the base fields first through super, then the event fields in the order writeToParcel
     * wrote them.
     */
    public GAEventTag(Parcel in) {
        super(in);
        category = in.readString();
        action = in.readString();
        label = in.readString();
        value = in.readLong();
        nonInteraction = in.readInt() == 1;
    }

    public static class GAEventTagBuilder extends GABuilder<GAEventTag, GAEventTagBuilder> {

        private final String category;
        private final String action;
        private String label;
        private long value;
        private boolean nonInteraction;

        public GAEventTagBuilder(String specificTrackerId, Category category, String action) {
            // Uses category.categoryName as the category string; a null category throws a
            // NullPointerException here.
            this(specificTrackerId, category.categoryName, action);
        }

        public GAEventTagBuilder(String specificTrackerId, String category, String action) {
            super(specificTrackerId);
            this.category = category;
            this.action = action;
        }

        public static String getAction(GAEventTagBuilder builder) {
            return builder.action;
        }

        public static String getCategory(GAEventTagBuilder builder) {
            return builder.category;
        }

        public static String getLabel(GAEventTagBuilder builder) {
            return builder.label;
        }

        public static boolean getNonInteraction(GAEventTagBuilder builder) {
            return builder.nonInteraction;
        }

        public static long getValue(GAEventTagBuilder builder) {
            return builder.value;
        }

        @Override
        public GAEventTag build() {
            return new GAEventTag(this);
        }

        public GAEventTagBuilder label(String label) {
            this.label = label;
            return this;
        }

        public GAEventTagBuilder nonInteraction(boolean nonInteraction) {
            this.nonInteraction = nonInteraction;
            return this;
        }

        @Override
        public void tag() {
            build().tag();
        }

        public GAEventTagBuilder value(long value) {
            this.value = value;
            return this;
        }
    }
}
