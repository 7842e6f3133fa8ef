// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile.api.exceptions;

public class InitError {
    private final String error;

    public InitError(String error) {
        this.error = error;
    }

    public String getError() { return error; }
}
