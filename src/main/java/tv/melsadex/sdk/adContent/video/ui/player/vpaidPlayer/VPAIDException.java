package tv.melsadex.sdk.adContent.video.ui.player.vpaidPlayer;

/** Error reported by the VPAID creative or its player. */
public class VPAIDException extends Exception {
    public VPAIDException(String message) {
        super(message);
    }
}
