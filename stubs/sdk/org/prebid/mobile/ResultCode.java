// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile;

public enum ResultCode { SUCCESS, NO_BIDS, TIMEOUT, PREBID_SERVER_ERROR }
