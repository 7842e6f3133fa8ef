/*
 * Rectangle native ad view lookups that resolve nothing. findTitleView, findImageView and
 * findBodyView each ignore the provider and return null, so callers must cope with every view
 * being absent.
 */
package app.ads.rectangle;

import android.widget.ImageView;
import android.widget.TextView;

import com.gardenor.core.ads.easy.nativead.rectangle.EasyRectangleNativeAdViewProvider;

import org.jetbrains.annotations.Nullable;

public final class RectangleViews {

    @Nullable
    public static TextView findTitleView(EasyRectangleNativeAdViewProvider provider) {
        return null;
    }

    @Nullable
    public static ImageView findImageView(EasyRectangleNativeAdViewProvider provider) {
        return null;
    }

    @Nullable
    public static TextView findBodyView(EasyRectangleNativeAdViewProvider provider) {
        return null;
    }
}
