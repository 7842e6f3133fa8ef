package tv.melsadex.sdk.adContent.video.ui.views;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import tv.melsadex.sdk.adContainer.layout.touch.TouchEventListener;
import tv.melsadex.utils.MelsadexError;

/** An ad view as its container drives it. */
public interface VideoViewInterface {
    void setTouchListener(ViewGroup rootView, TouchEventListener touchEventListener);

    void removeTouchListener();

    void setFullScreenViewHierarchy();

    /** What the view tells its container. */
    interface VideoViewCallback {
        void onViewAttached(View view);

        void onViewDetached(Bundle savedState);

        void onError(MelsadexError error);

        default void onViewUpdated() {}

        default void onViewReady() {}

        default void onSaveInstanceState() {}
    }
}
