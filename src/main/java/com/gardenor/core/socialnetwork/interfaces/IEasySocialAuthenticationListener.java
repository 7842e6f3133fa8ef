package com.gardenor.core.socialnetwork.interfaces;

import com.gardenor.core.socialnetwork.models.EasySocialNetwork;

/** Result of a social network login or logout; data is the network's own login result. */
public interface IEasySocialAuthenticationListener {
    void onLoginSuccess(EasySocialNetwork easySocialNetwork, Object data);

    void onLogout(EasySocialNetwork easySocialNetwork);

    void onCancel(EasySocialNetwork easySocialNetwork);

    void onError(EasySocialNetwork easySocialNetwork, Exception e);
}
