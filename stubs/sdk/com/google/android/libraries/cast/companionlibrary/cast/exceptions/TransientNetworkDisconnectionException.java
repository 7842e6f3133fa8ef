// Stand-in for Cast Companion Library: not served here; only the members the app calls.
package com.google.android.libraries.cast.companionlibrary.cast.exceptions;

public class TransientNetworkDisconnectionException extends Exception {
    public TransientNetworkDisconnectionException() {
        super("Connection to the cast device is temporarily lost");
    }
}
