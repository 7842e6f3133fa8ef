// Stand-in for Didomi SDK: not served here; only the members the app calls.
package io.didomi.sdk.functionalinterfaces;

public interface DidomiCallable {
    void call() throws Exception;
}
