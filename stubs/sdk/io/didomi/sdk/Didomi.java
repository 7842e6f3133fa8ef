// Stand-in for Didomi SDK: not served here; only the members the app calls.
package io.didomi.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import io.didomi.sdk.events.ReadyEvent;
import io.didomi.sdk.exceptions.DidomiNotReadyException;
import io.didomi.sdk.functionalinterfaces.DidomiCallable;
import io.didomi.sdk.functionalinterfaces.DidomiEventListener;

import java.util.ArrayList;
import java.util.List;

/** Becomes ready right after initialize() and never needs consent: no notice or preferences UI is shown. */
public class Didomi {
    private static final Didomi INSTANCE = new Didomi();
    private final List<DidomiEventListener> listeners = new ArrayList<>();
    private final List<DidomiCallable> readyCallbacks = new ArrayList<>();
    private final UserStatus userStatus = new UserStatus();
    private final CurrentUserStatus currentUserStatus = new CurrentUserStatus();
    private boolean initialized, ready;

    public static Didomi getInstance() {
        return INSTANCE;
    }

    public synchronized void initialize(Application application, DidomiInitializeParameters parameters) {
        if (initialized) return;
        initialized = true;
        new Handler(Looper.getMainLooper()).post(this::becomeReady);
    }

    private void becomeReady() {
        List<DidomiCallable> callbacks;
        synchronized (this) {
            ready = true;
            callbacks = new ArrayList<>(readyCallbacks);
            readyCallbacks.clear();
        }
        for (DidomiEventListener listener : new ArrayList<>(listeners)) listener.ready(new ReadyEvent());
        for (DidomiCallable callback : callbacks) call(callback);
    }

    private static void call(DidomiCallable callback) {
        try {
            callback.call();
        } catch (Exception e) {
            Log.e("Didomi", "Error in onReady callback", e);
        }
    }

    public boolean isReady() { return ready; }

    public void onReady(DidomiCallable callback) {
        synchronized (this) {
            if (!ready) {
                readyCallbacks.add(callback);
                return;
            }
        }
        call(callback);
    }

    public void addEventListener(DidomiEventListener listener) { listeners.add(listener); }

    public void removeEventListener(DidomiEventListener listener) { listeners.remove(listener); }

    private void checkReady() throws DidomiNotReadyException {
        if (!ready) throw new DidomiNotReadyException();
    }

    public boolean shouldConsentBeCollected() throws DidomiNotReadyException {
        checkReady();
        return false;
    }

    public UserStatus getUserStatus() throws DidomiNotReadyException {
        checkReady();
        return userStatus;
    }

    public CurrentUserStatus getCurrentUserStatus() throws DidomiNotReadyException {
        checkReady();
        return currentUserStatus;
    }

    /** Shows the notice only when consent is needed, which it never is here. */
    public void setupUI(FragmentActivity activity) {}

    public void forceShowNotice(FragmentActivity activity) throws DidomiNotReadyException {
        checkReady();
    }

    public void showPreferences(FragmentActivity activity) throws DidomiNotReadyException {
        checkReady();
    }
}
