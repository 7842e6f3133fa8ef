/*
 * Carries one Google Analytics timing hit made of a category, a long value, a variable name and an
 * optional label. Builder collects the fields, build() copies them into a new tag through the
 * static getters, and tag() on either one sends the hit through the tracker from GATag. The tag is
 * Parcelable, so the Parcel constructor must read its fields in the exact order writeToParcel
 * writes them, after the parent's own fields.
 */
package com.gardenor.analytics.ga.timing;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.analytics.HitBuilders;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.GABuilder;
import com.gardenor.analytics.ga.GATag;

public class GATimingTag extends GATag {

    public String category;
    public long value;
    public String name;
    public String label;

    public static class Builder extends GABuilder<GATimingTag, Builder> {

        private String category;
        private long value;
        private String name;
        private String label;

        /**
         * Takes the name from the Category value, so category must not be null.
         */
        public Builder(String trackerId, Category category, String name, long value) {
            this(trackerId, category.categoryName, name, value);
        }

        public Builder(String trackerId, String category, String name, long value) {
            super(trackerId);
            this.category = category;
            this.value = value;
            this.name = name;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        /**
         * GATimingTag's constructor reads the builder's fields through these static getters.
         */
        public static String getCategory(Builder builder) {
            return builder.category;
        }

        public static long getValue(Builder builder) {
            return builder.value;
        }

        public static String getName(Builder builder) {
            return builder.name;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        @Override
        public void tag() {
            // Each call builds a fresh tag, so a builder can send several hits.
            build().tag();
        }

        @Override
        public GATimingTag build() {
            return new GATimingTag(this);
        }

    }

    public GATimingTag(Builder builder) {
        super(builder);
        this.category = Builder.getCategory(builder);
        this.value = Builder.getValue(builder);
        this.name = Builder.getName(builder);
        this.label = Builder.getLabel(builder);
    }

    /**
     * Send the tag to a GoogleAnalytics
     */
    @Override
    public void tag() {
        super.tag();

        // The name goes into the timing variable slot, and a value of 0 is still sent.
        HitBuilders.TimingBuilder builder = new HitBuilders.TimingBuilder()
                .setCategory(category)
                .setValue(value)
                .setVariable(name);

        // A null or empty label is left off the hit rather than sent as an empty string.
        if (!TextUtils.isEmpty(label)) {
            builder.setLabel(label);
        }

        // Dimensions and metrics have to be added before build(), because the built map is what
        // the tracker sends.
        addCustomDimens(builder);
        addMetrics(builder);

        getTracker().send(builder.build());
    }

    public static final Parcelable.Creator<GATimingTag> CREATOR = new Parcelable.Creator<GATimingTag>() {
        @Override
        public GATimingTag createFromParcel(Parcel in) {
            return new GATimingTag(in);
        }

        @Override
        public GATimingTag[] newArray(int size) {
            return new GATimingTag[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Parent fields go first, then category, value, name and label, in the order the Parcel
        // constructor reads them.
        super.writeToParcel(parcel, flags);
        parcel.writeString(category);
        parcel.writeLong(value);
        parcel.writeString(name);
        parcel.writeString(label);
    }

    /**
     * Reads in writeToParcel's order, and label comes back null if it was never set.
     */
    public GATimingTag(Parcel in) {
        super(in);
        category = in.readString();
        value = in.readLong();
        name = in.readString();
        label = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
