/*
 * Checked exception carrying the HTTP status that made a request fail.
 */
package com.gardenor.webediads.player.vast.errors;

public class HttpErrorException extends Exception {
    /**
     * Lowest failing status: 404 or 500 throw, 304 passes.
     */
    public static final int ERROR_CODE_RANGE = 400;
    public int httpErrorCode;

    public HttpErrorException(int httpErrorCode) {
        super("HTTP code error : " + String.valueOf(httpErrorCode));
        this.httpErrorCode = httpErrorCode;
    }

    public int getHttpErrorCode() {
        return httpErrorCode;
    }
}
