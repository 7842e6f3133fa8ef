/*
 * Holds a single shared manager that init creates, after first initializing the Facebook SDK with
 * the given context, and that get returns. The manager is itself an authentication listener. It
 * relays each login or logout callback to every listener registered through
 * addAuthenticationListener, in the order they were added.
 */
package com.gardenor.core.socialnetwork.managers;

import android.content.Context;
import android.util.SparseArray;

import com.facebook.FacebookSdk;
import com.gardenor.core.socialnetwork.interfaces.IEasyCommonAuthenticationListener;
import com.gardenor.core.socialnetwork.models.EasySocialNetwork;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EasySocialNetworkManager implements IEasyCommonAuthenticationListener {
    public static EasySocialNetworkManager INSTANCE;

    /**
     * The weak reference points at the list that mAuthenticateListenerList also holds strongly, so
     * get() on it returns that list for as long as this manager is alive.
     */
    public final WeakReference<List<com.gardenor.core.socialnetwork.interfaces.IEasyCommonAuthenticationListener>> mAuthenticateListeners;

    private final List<IEasyCommonAuthenticationListener> mAuthenticateListenerList = new ArrayList<>();

    public SparseArray<EasySocialNetwork> mSocialNetworks;

    public EasySocialNetworkManager() {
        mSocialNetworks = new SparseArray<>();
        mAuthenticateListeners = new WeakReference<List<com.gardenor.core.socialnetwork.interfaces.IEasyCommonAuthenticationListener>>(mAuthenticateListenerList);
    }

    /**
     * Throws IllegalStateException until init has run, so init must be called before any use.
     */
    public static final EasySocialNetworkManager get() {
        if (null == INSTANCE) {
            throw new IllegalStateException("No EasySocialNetworkManager initialization. Did you call EasySocialNetworkManager#init?");
        }

        return INSTANCE;
    }

    public static EasySocialNetworkManager init(Context context) {
        // Init facebook sdk early
        FacebookSdk.sdkInitialize(context);

        // Each call to init replaces the earlier instance, and that instance's listeners and
        // networks are dropped with it.
        INSTANCE = new EasySocialNetworkManager();

        return INSTANCE;
    }

    public void addAuthenticationListener(com.gardenor.core.socialnetwork.interfaces.IEasyCommonAuthenticationListener iEasyCommonAuthenticationListener) {
        // Duplicates are allowed: a listener added twice receives each event twice, and each
        // removal call drops only one occurrence.
        mAuthenticateListeners.get().add(iEasyCommonAuthenticationListener);
    }

    public void removeAuthenticationListener(com.gardenor.core.socialnetwork.interfaces.IEasyCommonAuthenticationListener iEasyCommonAuthenticationListener) {
        mAuthenticateListeners.get().remove(iEasyCommonAuthenticationListener);
    }

    @Override
    public void onLoginSuccess(EasySocialNetwork easySocialNetwork) {
        // A listener must not add or remove listeners from inside this callback, because changing
        // the ArrayList while it is being iterated throws ConcurrentModificationException.
        for(IEasyCommonAuthenticationListener authenticationListener : mAuthenticateListeners.get()) {
            authenticationListener.onLoginSuccess(easySocialNetwork);
        }
    }

    @Override
    public void onLogout(EasySocialNetwork easySocialNetwork) {
        for(IEasyCommonAuthenticationListener authenticationListener : mAuthenticateListeners.get()) {
            authenticationListener.onLogout(easySocialNetwork);
        }
    }
}
