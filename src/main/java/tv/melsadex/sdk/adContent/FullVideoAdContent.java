package tv.melsadex.sdk.adContent;

import android.content.Context;

import androidx.annotation.NonNull;

import tv.melsadex.sdk.adContent.video.VideoAdContent;
import tv.melsadex.sdk.publisher.MelsadexConfiguration;

/** The video content of a full ad: a tap on the video in its slot opens it full screen. */
public class FullVideoAdContent extends VideoAdContent {

    public FullVideoAdContent(Context context, @NonNull MelsadexConfiguration configuration) {
        super(context, configuration);
    }

    @Override
    public boolean supportsFullscreen() {
        return true;
    }

    @Override
    public void onPlayerTouched(boolean fromCreative) {
        if (!fromCreative && !inFullscreen && adContentListener != null) {
            adContentListener.adRequestFullscreen();
            return;
        }
        super.onPlayerTouched(fromCreative);
    }
}
