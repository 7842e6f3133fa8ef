// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile.api.data;

public enum InitializationStatus { SUCCEEDED, SERVER_STATUS_WARNING, FAILED }
