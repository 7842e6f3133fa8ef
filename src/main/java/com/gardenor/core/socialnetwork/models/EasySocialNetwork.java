/*
 * Base for one social network integration. Subclasses supply the network id plus the login,
 * logout, lifecycle and activity-result handling, while this base stores the requester and the
 * listener that receives authentication results.
 */
package com.gardenor.core.socialnetwork.models;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.gardenor.core.socialnetwork.interfaces.IEasySocialAuthenticationListener;
import com.gardenor.core.socialnetwork.interfaces.IEasySocialRequester;

public abstract class EasySocialNetwork {
    public IEasySocialRequester mRequester;
    public IEasySocialAuthenticationListener mListener;

    public abstract int getNetworkId();

    public EasySocialNetwork(IEasySocialRequester requester) {
        // Only a Fragment or FragmentActivity is accepted, so mRequester can always be cast to one
        // of those two types. Any other requester throws IllegalStateException.
        if (requester instanceof Fragment || requester instanceof FragmentActivity) {
            mRequester = requester;
        } else {
            throw new IllegalStateException("IEasySocialRequester need to be a fragment or an " +
                    "Activity.");
        }
    }

    public abstract void login(boolean withFullPermission);

    public abstract void logout();
    public abstract void onStart();
    public abstract void onStop();
    public abstract void onDestroy();

    public void login(boolean withFullPermission, IEasySocialAuthenticationListener listener) {
        // The listener is stored before the subclass login starts, so results always reach it;
        // passing null clears an earlier listener.
        mListener = listener;
        login(withFullPermission);
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public void setSocialAuthenticationListener(
            IEasySocialAuthenticationListener listener) {
        mListener = listener;
    }
}
