// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile.addendum;

public final class PbFindSizeError {
    public static final int NO_WEB_VIEW = 1, NO_HTML = 2;

    private final int code;
    private final String description;

    PbFindSizeError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() { return code; }

    public String getDescription() { return description; }

    @Override
    public String toString() { return "PbFindSizeError{" + code + ", " + description + "}"; }
}
