// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.headerbidding;

public class SASBiddingAdResponse {
}
