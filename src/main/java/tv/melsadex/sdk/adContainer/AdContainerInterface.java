package tv.melsadex.sdk.adContainer;

import android.view.ViewGroup;

/** What the ad object asks of its container, whatever the format. */
public interface AdContainerInterface {
    String getContainerType();

    void restoreExternalView(ViewGroup viewGroup);

    void setAdContentView();

    void showAdContainer();

    void closeAdContainer();

    void resetAdContainer();

    void openFullscreen();

    boolean isAdViewVisible();

    void onPlayerChange(boolean available);

    /** The host page told that it finished loading; only web view containers act on it. */
    default void notifyLoad() {}

    default void onAdContentReady() {}

    default void onDetachedCleanup() {}

    default void onAdContainerDidClose() {}

    default void setAdSpanSize(int adPosition) {}

    default void onHostResume() {}

    default void onHostPause() {}

    default void onHostDestroy() {}
}
