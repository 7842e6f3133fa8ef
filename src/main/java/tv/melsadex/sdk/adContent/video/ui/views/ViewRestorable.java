package tv.melsadex.sdk.adContent.video.ui.views;

/** Whether ad views save and restore their state (off for inReadTop views). */
public class ViewRestorable {
    public static boolean restoreEnabled = true;
}
