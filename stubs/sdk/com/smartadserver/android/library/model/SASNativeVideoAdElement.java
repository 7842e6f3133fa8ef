// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.model;

public class SASNativeVideoAdElement extends SASAdElement {
}
