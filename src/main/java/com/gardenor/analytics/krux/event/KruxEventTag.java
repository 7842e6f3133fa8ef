package com.gardenor.analytics.krux.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gardenor.analytics.TagConfig;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.logging.KruxLogging;

/**
 * A Krux event: its uid and attributes. No Krux SDK is in the build, so tag() only logs it.
 */
public class KruxEventTag {
    private final String eventUid;
    private final Bundle eventAttributes;

    public KruxEventTag(KruxEventTagBuilder builder) {
        this.eventUid = builder.eventUid;
        this.eventAttributes = builder.attributes;
    }

    public String getEventUid() {
        return eventUid;
    }

    public Bundle getEventAttributes() {
        return eventAttributes;
    }

    /**
     * Checks that the manager is initialized, then logs the event in debug.
     */
    public void tag() {
        TagManager.checkInit();
        if (TagConfig.DEBUG) KruxLogging.log(this);
    }

    public static class KruxEventTagBuilder {
        private final String eventUid;
        private final Bundle attributes = new Bundle();

        public KruxEventTagBuilder(String eventUid) {
            this.eventUid = eventUid;
        }

        /**
         * A later value for the same key replaces the earlier one.
         */
        public KruxEventTagBuilder attribute(String key, String value) {
            attributes.putString(key, value);
            return this;
        }

        public KruxEventTagBuilder attributes(@Nullable Bundle bundle) {
            if (bundle != null) attributes.putAll(bundle);
            return this;
        }

        public KruxEventTag build() {
            return new KruxEventTag(this);
        }

        public void tag() {
            build().tag();
        }
    }
}
