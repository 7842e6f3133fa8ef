package tv.melsadex.teadsevent.config;

public class SendingConfig {
    /** An event not sent within this delay (ms) after creation is given up. */
    public static final long MAX_SENDING_DELAY = 24L * 3600 * 1000;
}
