package tv.melsadex.sdk.publisher;

/** Where the ad is shown: in a list or page (inRead), on top of a view (inReadTop), or in a publisher view (custom). */
public enum MelsadexContainerType {
    inRead, inReadTop, custom
}
