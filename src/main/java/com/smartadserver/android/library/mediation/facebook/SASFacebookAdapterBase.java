package com.smartadserver.android.library.mediation.facebook;

import android.content.Context;

import com.facebook.ads.AdSettings;

import java.util.Map;

/**
 * Base class for Facebook custom event.
 * This class handles the {@link AdSettings#setMediationService(String)} setup.
 */
public class SASFacebookAdapterBase {

    public static final String TAG = "SASFacebookAdapterBase";

    // Name of the current mediation service.
    public final static String FB_SAS_MEDIATION_SERVICE_NAME = "Smart AdServer";

    // Register AdSettings.setMediationService only once per session
    public static boolean initFacebookDone = false;

    /**
     * Needs to be called before any ad request.
     * @param context : application context
     * @param placementId : the Facebook placement ID.
     * @param requestParameters : a Dictionary containing the various parameters as key-value pairs to be added to the ad request. The current implementation does not add any parameter.
     */
    public void configureAdRequest(Context context, String placementId, Map<String, String> requestParameters)
    {
        // The flag is static, so the mediation service is registered at most once per process,
        // whatever the number of adapter instances.
        if (!initFacebookDone) {
            // Set before the call, so if setMediationService throws, it is not retried later.
            initFacebookDone = true;
            AdSettings.setMediationService(FB_SAS_MEDIATION_SERVICE_NAME);
        }
    }
}
