package com.gardenor.analytics.krux.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.gardenor.analytics.TagConfig;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.logging.KruxLogging;

/**
 * A Krux page view: its url with page and user attributes. No Krux SDK is in the build, so tag()
 * only logs it.
 */
public class KruxScreenTag {
    private final String pageUrl;
    private final Bundle pageAttributes;
    private final Bundle userAttributes;

    public KruxScreenTag(KruxScreenTagBuilder builder) {
        this.pageUrl = builder.pageUrl;
        this.pageAttributes = builder.pageAttributes;
        this.userAttributes = builder.userAttributes;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public Bundle getPageAttributes() {
        return pageAttributes;
    }

    public Bundle getUserAttributes() {
        return userAttributes;
    }

    /**
     * Checks that the manager is initialized, then logs the page view in debug.
     */
    public void tag() {
        TagManager.checkInit();
        if (TagConfig.DEBUG) KruxLogging.logScreen(this);
    }

    public static class KruxScreenTagBuilder {
        private final String pageUrl;
        private final Bundle pageAttributes = new Bundle();
        private final Bundle userAttributes = new Bundle();

        public KruxScreenTagBuilder(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public KruxScreenTagBuilder pageAttributes(@Nullable Bundle bundle) {
            if (bundle != null) pageAttributes.putAll(bundle);
            return this;
        }

        public KruxScreenTagBuilder userAttributes(@Nullable Bundle bundle) {
            if (bundle != null) userAttributes.putAll(bundle);
            return this;
        }

        public KruxScreenTag build() {
            return new KruxScreenTag(this);
        }

        public void tag() {
            build().tag();
        }
    }
}
