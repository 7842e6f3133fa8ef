// Stand-in for Cast Companion Library: not served here; only the members the app calls.
package com.google.android.libraries.cast.companionlibrary.cast.exceptions;

public class NoConnectionException extends Exception {
    public NoConnectionException() {
        super("Not connected to a cast device");
    }
}
