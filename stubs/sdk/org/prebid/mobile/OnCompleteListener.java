// Stand-in for Prebid Mobile SDK: not served here; only the members the app calls.
package org.prebid.mobile;

public interface OnCompleteListener {
    void onComplete(ResultCode resultCode);
}
