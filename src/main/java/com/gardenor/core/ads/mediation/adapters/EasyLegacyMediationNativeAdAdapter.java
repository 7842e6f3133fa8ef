/*
 * A mediation native adapter for the legacy API. It remembers which response class to parse and
 * builds a Smart native adapter around that class on request.
 */
package com.gardenor.core.ads.mediation.adapters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter;
import com.gardenor.core.ads.smart.adapters.EasySmartNativeAdAdapter;
import com.gardenor.core.ads.smart.models.EasyBasicSmartResponse;

public class EasyLegacyMediationNativeAdAdapter extends EasyMediationNativeAdAdapter {
    protected final Class<? extends EasyBasicSmartResponse> smartResponseClass;

    public EasyLegacyMediationNativeAdAdapter(@NonNull Context appContext, Class<? extends EasyBasicSmartResponse> smartResponseClass) {
        super(appContext);
        this.smartResponseClass = smartResponseClass;
    }

    // The base adapter needs no init step; kept for callers of the legacy API.
    public void init(Context appContext) {
    }

    public EasyNativeAdAdapter getSmartNativeAdapter() {
        // A new adapter is built on each call, and a null response class falls back to the basic
        // response type.
        return new EasySmartNativeAdAdapter(smartResponseClass != null ? smartResponseClass : EasyBasicSmartResponse.class);
    }
}
