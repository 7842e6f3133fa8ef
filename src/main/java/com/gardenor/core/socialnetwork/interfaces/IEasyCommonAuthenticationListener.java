package com.gardenor.core.socialnetwork.interfaces;

import com.gardenor.core.socialnetwork.models.EasySocialNetwork;

/** Told when the user logs in or out of a social network. */
public interface IEasyCommonAuthenticationListener {
    void onLoginSuccess(EasySocialNetwork easySocialNetwork);

    void onLogout(EasySocialNetwork easySocialNetwork);
}
