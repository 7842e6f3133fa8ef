/*
 * Returns no title view for any inter-article native ad provider: findTitleView ignores its
 * argument and always yields null.
 */
package app.ads.interarticle;

import android.widget.TextView;

import com.gardenor.core.ads.easy.nativead.interarticle.EasyInterArticleNativeAdViewProvider;

import org.jetbrains.annotations.Nullable;

public final class InterArticleViews {

    @Nullable
    public static TextView findTitleView(EasyInterArticleNativeAdViewProvider provider) {
        return null;
    }
}
