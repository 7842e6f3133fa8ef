package tv.melsadex.sdk.publisher;

import android.content.Context;
import android.util.AttributeSet;

import tv.melsadex.sdk.adContent.views.BaseInReadTopAdView;

/**
 * Class InReadTopAdView.
 * View hosting an inReadTop ad; it creates its own {@link MelsadexAd}.
 */

public class InReadTopAdView extends BaseInReadTopAdView {

    public InReadTopAdView(Context context) {
        super(context);
    }

    public InReadTopAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InReadTopAdView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public MelsadexAd createMelsadexAd(Context context, String pid, BaseInReadTopAdView adContentVideoView) {
        MelsadexAd.MelsadexAdBuilder builder;
        MelsadexConfiguration configuration = new MelsadexConfiguration();

        // maxHeight stays null, its default, unless maxHeightPx is positive; zero or a negative
        // value is never copied.
        if (maxHeightPx > 0) {
            configuration.maxHeight = maxHeightPx;
        }

        builder = new MelsadexAd.MelsadexAdBuilder(context, pid)
                .viewGroup(adContentVideoView)
                .containerType(MelsadexContainerType.inReadTop)
                .configuration(configuration);

        return builder.build();
    }
}
