/*
 * Puts a delegate into exactly one of four display states (data, empty, error or loading) by
 * setting that state's flag true and the other three false.
 */
package ui.state;

import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;

/**
 * State manager and modifier for a loading state delegate
 */
public final class DelegateStates {

    /**
     * Each method writes all four flags, so the resulting state never depends on what the delegate
     * showed before, and calling one twice is harmless.
     */
    public static void showData(SingleAwareDelegate delegate) {
        delegate.isDataAvailable().set(true);
        delegate.isEmpty().set(false);
        delegate.isError().set(false);
        delegate.isLoading().set(false);
    }

    public static void showEmpty(SingleAwareDelegate delegate) {
        delegate.isEmpty().set(true);
        delegate.isError().set(false);
        delegate.isLoading().set(false);
        delegate.isDataAvailable().set(false);
    }

    public static void showError(SingleAwareDelegate delegate) {
        delegate.isError().set(true);
        delegate.isLoading().set(false);
        delegate.isEmpty().set(false);
        delegate.isDataAvailable().set(false);
    }

    public static void showLoading(SingleAwareDelegate delegate) {
        delegate.isLoading().set(true);
        delegate.isError().set(false);
        delegate.isEmpty().set(false);
        delegate.isDataAvailable().set(false);
    }

}
