package tv.melsadex.adserver.parser.common.display;

/** Display key of the SDK, set by AdServerClient. */
public class DisplayConfig {
    public static String displayKey;
}
