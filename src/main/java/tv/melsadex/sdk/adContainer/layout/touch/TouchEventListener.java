package tv.melsadex.sdk.adContainer.layout.touch;

/** Told when a touch or a move may have changed what part of the ad is on screen. */
public interface TouchEventListener {
    default void shouldCheckVisibility() {}
}
