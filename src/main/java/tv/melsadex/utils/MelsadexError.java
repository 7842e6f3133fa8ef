package tv.melsadex.utils;

/** Why an ad could not be loaded or shown. */
public enum MelsadexError {
    AdServerBadResponse, AdServerError, ConnectionError, InternalError, NoSlotAvailable, NotFilled,
    Timeout, VastParseTimeout, WrongSettings;

    private String additionalError;

    public void setAdditionalError(String additionalError) {
        this.additionalError = additionalError;
    }

    public String getAdditionalError() {
        return additionalError;
    }
}
