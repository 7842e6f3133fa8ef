// Stand-in for Smart AdServer SDK: not served here; only the members the app calls.
package com.smartadserver.android.library.exception;

public class SASNoAdToDeliverException extends Exception {
    public SASNoAdToDeliverException() {
        super("No ad to deliver");
    }

    public SASNoAdToDeliverException(String message) {
        super(message);
    }
}
