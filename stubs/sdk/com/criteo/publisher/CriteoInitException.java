// Stand-in for Criteo Publisher SDK: not served here; only the members the app calls.
package com.criteo.publisher;

public class CriteoInitException extends Exception {
    public CriteoInitException(String message) {
        super(message);
    }
}
