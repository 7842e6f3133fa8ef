/*
 * Base for discovery configs that hold optional top and bottom margins, each given either as a raw
 * pixel value or as a dimension resource. The shared Builder collects the margins, asks the
 * subclass for an instance through _build, and then copies the margins onto it. Subclasses
 * therefore set only their own field.
 */
package com.gardenor.core.discovery.models;

import android.content.res.Resources;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EasyDiscoveryConfig {

    @DimenRes
    public int topMarginResId;
    public int topMargin;
    @DimenRes
    public int bottomMarginResId;
    public int bottomMargin;

    /**
     * A non-zero raw margin wins over the resource: margin 12 returns 12 whatever the resource;
     * margin 0 with a resource resolves it through res; with no resource or a null res the result
     * is 0.
     */
    private int getMarginPixelSize(@Nullable Resources res, int margin, @DimenRes int marginResId) {
        if (margin != 0) {
            return margin;
        }
        if (res != null && marginResId != 0) {
            return res.getDimensionPixelSize(marginResId);
        }
        return 0;
    }

    public int getTopMarginPixelSize(@Nullable Resources res) {
        return getMarginPixelSize(res, topMargin, topMarginResId);
    }

    public int getBottomMarginPixelSize(@Nullable Resources res) {
        return getMarginPixelSize(res, bottomMargin, bottomMarginResId);
    }

    /**
     * True when either form is set, even if getTopMarginPixelSize would return 0 because no
     * Resources are available.
     */
    public boolean hasTopMargin() {
        return topMarginResId != 0 || topMargin != 0;
    }

    public boolean hasBottomMargin() {
        return bottomMarginResId != 0 || bottomMargin != 0;
    }

    public void setTopMarginResId(@DimenRes int topMarginResId) {
        this.topMarginResId = topMarginResId;
    }

    public void setTopMargin(int topMargin) {
        this.topMargin = topMargin;
    }

    public void setBottomMarginResId(@DimenRes int bottomMarginResId) {
        this.bottomMarginResId = bottomMarginResId;
    }

    public void setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
    }

    /**
     * T ties each concrete builder to its config type, so build returns that type without a cast.
     */
    public static abstract class Builder<T extends EasyDiscoveryConfig> {

        @DimenRes
        public int topMarginResId;
        public int topMargin;

        @DimenRes
        public int bottomMarginResId;
        public int bottomMargin;

        @NonNull
        public Builder<T> topMarginRes(@DimenRes int top) {
            topMarginResId = top;
            return this;
        }

        @NonNull
        public Builder<T> topMargin(int top) {
            topMargin = top;
            return this;
        }

        @NonNull
        public Builder<T> bottomMarginRes(@DimenRes int bottom) {
            bottomMarginResId = bottom;
            return this;
        }

        @NonNull
        public Builder<T> bottomMargin(int bottom) {
            bottomMargin = bottom;
            return this;
        }

        public abstract T _build();

        /**
         * Final, so every subclass gets the margin copy; the values are written after _build and
         * overwrite any margins _build set.
         */
        @NonNull
        public final T build() {
            T config = _build();

            config.setTopMarginResId(topMarginResId);
            config.setTopMargin(topMargin);
            config.setBottomMarginResId(bottomMarginResId);
            config.setBottomMargin(bottomMargin);

            return config;
        }
    }
}
