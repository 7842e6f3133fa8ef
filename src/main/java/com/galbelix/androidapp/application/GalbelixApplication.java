package com.galbelix.androidapp.application;

import android.content.Context;

import com.galbelix.androidapp.premium.PremiumManager;
import com.gardenor.core.iab.EasyInAppBilling;

/** The older app's own Application class is absent: what its callers use, served by the current app's Application. */
public final class GalbelixApplication {

    /** Class name of the home page the older home screen shows. */
    public static String currentHomePage;

    public static Context getAppContext() {
        return com.galbelix.archibien.app.GalbelixApplication.APP;
    }

    /** The billing client PremiumManager.init was given. */
    public static EasyInAppBilling getInAppBilling() {
        return PremiumManager.sEasyInAppBilling;
    }
}
