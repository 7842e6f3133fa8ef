/*
 * Mediation args for native ads that accept only native AdMob args. The general setter rejects any
 * other AdMob type and hands the rest to the native overload, which stores them through the
 * parent.
 */
package com.gardenor.core.ads.mediation.models;

import com.gardenor.core.ads.google.admob.models.EasyAdMobArgs;
import com.gardenor.core.ads.google.admob.models.EasyAdMobNativeArgs;
import com.gardenor.core.ads.smart.models.EasySmartArgs;

public class EasyNativeAdMediationArgs extends EasyMediationArgs {

    public EasyNativeAdMediationArgs(EasySmartArgs smartArgs, EasyAdMobNativeArgs adMobArgs) {
        super(smartArgs, adMobArgs);
    }

    public void setAdMobArgs(EasyAdMobNativeArgs adMobArgs) {
        super.setAdMobArgs(adMobArgs);
    }

    @Override
    public EasyAdMobNativeArgs getAdMobArgs() {
        return (EasyAdMobNativeArgs) mAdMobArgs;
    }

    @Override
    public void setAdMobArgs(EasyAdMobArgs adMobArgs) {
        // Null passes this check and is handed on to the parent setter.
        if(adMobArgs != null && !(adMobArgs instanceof EasyAdMobNativeArgs)) {
            throw new ClassCastException("AdMob native args should extend " + EasyAdMobNativeArgs.class.getName());
        }
        // The cast selects the native overload rather than this method, so there is no recursion.
        setAdMobArgs((EasyAdMobNativeArgs) adMobArgs);
    }
}
