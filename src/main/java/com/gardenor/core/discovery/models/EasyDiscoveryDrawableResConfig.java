/*
 * Discovery config whose image is referenced by a drawable resource id rather than a loaded
 * bitmap; it inherits the margin handling of EasyDiscoveryConfig and is built through
 * Builder.with.
 */
package com.gardenor.core.discovery.models;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

public class EasyDiscoveryDrawableResConfig extends EasyDiscoveryConfig {

    /**
     * 0 means no drawable has been set; both the default constructor and a builder without an id
     * leave it at 0.
     */
    @DrawableRes
    public int mBitmapResId = 0;

    @DrawableRes
    public int getBitmapResId() {
        return mBitmapResId;
    }

    public void setBitmapResId(@DrawableRes int bitmapResId) {
        mBitmapResId = bitmapResId;
    }

    public EasyDiscoveryDrawableResConfig() {
    }

    @Deprecated
    public EasyDiscoveryDrawableResConfig(@DrawableRes int bitmapId) {
        mBitmapResId = bitmapId;
    }

    public static class Builder extends EasyDiscoveryConfig.Builder<EasyDiscoveryDrawableResConfig> {

        @DrawableRes
        public int bitmapResId;

        @NonNull
        public static Builder with(@DrawableRes int bitmapResId) {
            Builder builder = new Builder();
            builder.bitmapResId = bitmapResId;
            return builder;
        }

        /**
         * Margins are not set here; the base build() applies them after this returns.
         */
        @Override
        public EasyDiscoveryDrawableResConfig _build() {
            EasyDiscoveryDrawableResConfig config = new EasyDiscoveryDrawableResConfig();
            config.setBitmapResId(bitmapResId);
            return config;
        }
    }
}
