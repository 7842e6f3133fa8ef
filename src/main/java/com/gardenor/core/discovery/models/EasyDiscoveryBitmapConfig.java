/*
 * Discovery config whose image is supplied as an in-memory Bitmap, built either through
 * Builder.with or the deprecated constructor, with margins handled by EasyDiscoveryConfig.
 */
package com.gardenor.core.discovery.models;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EasyDiscoveryBitmapConfig extends EasyDiscoveryConfig {

    @Nullable
    public Bitmap mBitmap;

    @Nullable
    public Bitmap getBitmap() {
        return mBitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public EasyDiscoveryBitmapConfig() {
    }

    @Deprecated
    public EasyDiscoveryBitmapConfig(@NonNull Bitmap bitmap) {
        mBitmap = bitmap;
    }

    public static class Builder extends EasyDiscoveryConfig.Builder<EasyDiscoveryBitmapConfig> {

        public Bitmap bitmap;

        @NonNull
        public static Builder with(Bitmap bitmap) {
            Builder builder = new Builder();
            builder.bitmap = bitmap;
            return builder;
        }

        /**
         * Only the bitmap is set here; the base build() copies the margins onto the returned
         * config afterwards, and a null bitmap is passed through as is.
         */
        @Override
        public EasyDiscoveryBitmapConfig _build() {
            EasyDiscoveryBitmapConfig config = new EasyDiscoveryBitmapConfig();
            config.setBitmap(bitmap);
            return config;
        }
    }
}
