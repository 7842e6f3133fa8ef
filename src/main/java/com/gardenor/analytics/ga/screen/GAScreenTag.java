/*
 * Sends a Google Analytics screen view that carries a screen name plus the dimensions and metrics
 * held by GATag. GAScreenBuilder collects the name and either builds a tag or builds and sends one
 * in a single call. The screen name is parcelled after the base GATag fields.
 */
package com.gardenor.analytics.ga.screen;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.gardenor.analytics.ga.GABuilder;
import com.gardenor.analytics.ga.GATag;

public class GAScreenTag extends GATag {

    public static final Parcelable.Creator<GAScreenTag> CREATOR = new Parcelable.Creator<GAScreenTag>() {

        @Override
        public GAScreenTag createFromParcel(Parcel source) {
            return new GAScreenTag(source);
        }

        @Override
        public GAScreenTag[] newArray(int size) {
            return new GAScreenTag[size];
        }
    };
    public String screenName;

    public GAScreenTag(GAScreenBuilder builder) {
        super(builder);
        this.screenName = GAScreenBuilder.getScreenName(builder);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @CallSuper
    @Override
    public void tag() {
        super.tag();
        // The name is set on the tracker itself, not on the hit, so the send below picks it up.
        // Both getTracker calls resolve the same tracker id.
        getTracker().setScreenName(screenName);

        HitBuilder<ScreenViewBuilder> tag = new ScreenViewBuilder();
        addCustomDimens(tag);
        addMetrics(tag);
        getTracker().send(tag.build());
    }

    @Nullable
    @Override
    public String toAnalyticsLog() {
        StringBuilder sb = new StringBuilder();
        // Example: screen name Home with dimension 2=x gives "screen Home{2:x}".
        sb.append("screen ").append(screenName);
        appendCustomDimsToDebugLog(sb);
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields, matching the read order in the Parcel constructor.
        dest.writeString(screenName);
    }

    public GAScreenTag(Parcel in) {
        super(in);
        this.screenName = in.readString();
    }

    public static class GAScreenBuilder extends GABuilder<GAScreenTag, GAScreenBuilder> {

        private final String screenName;

        public GAScreenBuilder(String specificTrackerId, String screenName) {
            super(specificTrackerId);
            this.screenName = screenName;
        }

        public static String getScreenName(GAScreenBuilder builder) {
            return builder.screenName;
        }

        @Override
        public GAScreenTag build() {
            return new GAScreenTag(this);
        }

        @Override
        public void tag() {
            build().tag();
        }
    }
}
