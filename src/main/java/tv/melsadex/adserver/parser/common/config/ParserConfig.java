package tv.melsadex.adserver.parser.common.config;

/** Credentials of the SDK, set by AdServerClient. */
public class ParserConfig {
    public static String sdkKey;
    public static String sdkSecret;
}
