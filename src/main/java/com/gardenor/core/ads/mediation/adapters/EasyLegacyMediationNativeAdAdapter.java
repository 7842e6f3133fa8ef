package com.gardenor.core.ads.mediation.adapters;

import android.content.Context;

import androidx.annotation.NonNull;

import com.gardenor.core.ads.easy.nativead.EasyNativeAdAdapter;
import com.gardenor.core.ads.smart.adapters.EasySmartNativeAdAdapter;
import com.gardenor.core.ads.smart.models.EasyBasicSmartResponse;

public class EasyLegacyMediationNativeAdAdapter extends EasyMediationNativeAdAdapter {
    public EasyLegacyMediationNativeAdAdapter(@NonNull Context appContext, Class<? extends EasyBasicSmartResponse> smartResponseClass) {
        super(appContext, smartResponseClass);
    }

    @Override
    public void init(Context appContext) {
        super.init(appContext);
    }

    /**
     * Falls back to EasyBasicSmartResponse when no response class was given, so a Smart adapter is
     * always built. Each call creates a new one.
     */
    @Override
    public EasyNativeAdAdapter getSmartNativeAdapter() {
        return new EasySmartNativeAdAdapter(smartResponseClass != null ? smartResponseClass : EasyBasicSmartResponse.class);
    }
}
