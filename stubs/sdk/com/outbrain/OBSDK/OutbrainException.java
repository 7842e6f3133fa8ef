// Stand-in for Outbrain SDK: not served here; only the members the app calls.
package com.outbrain.OBSDK;

public class OutbrainException extends Exception {
    public OutbrainException(String message) {
        super(message);
    }
}
