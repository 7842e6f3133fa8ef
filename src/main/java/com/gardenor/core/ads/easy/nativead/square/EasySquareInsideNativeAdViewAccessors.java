/*
 * Static accessors that return null for the headline, media, ad-choices and icon views, whatever
 * container is passed, so callers must handle a null view.
 */
package com.gardenor.core.ads.easy.nativead.square;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;

import org.jetbrains.annotations.Nullable;

public final class EasySquareInsideNativeAdViewAccessors {

    @Nullable
    public static TextView getHeadlineView(final EasySquareInsideNativeAdViewProvider nativeAdContainer) {
        return null;
    }

    @Nullable
    public static MediaView getMediaView(final EasySquareInsideNativeAdViewProvider nativeAdContainer) {
        return null;
    }

    @Nullable
    public static ImageView getAdChoicesView(final EasySquareInsideNativeAdViewProvider nativeAdContainer) {
        return null;
    }

    @Nullable
    public static ImageView getIconView(final EasySquareInsideNativeAdViewProvider nativeAdContainer) {
        return null;
    }
}
