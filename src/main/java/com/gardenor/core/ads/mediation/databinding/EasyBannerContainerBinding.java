package com.gardenor.core.ads.mediation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardenor.core.ads.mediation.R;
import com.gardenor.core.ads.mediation.views.EasyMediationBannerContainer;

/** View binding of easy_banner_container: a lone mediation banner container. */
public final class EasyBannerContainerBinding implements ViewBinding {
    @NonNull
    private final EasyMediationBannerContainer rootView;

    @NonNull
    public final EasyMediationBannerContainer easyBannerContainer;

    private EasyBannerContainerBinding(@NonNull EasyMediationBannerContainer rootView) {
        this.rootView = rootView;
        this.easyBannerContainer = rootView;
    }

    @Override
    @NonNull
    public EasyMediationBannerContainer getRoot() {
        return rootView;
    }

    @NonNull
    public static EasyBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EasyBannerContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.easy_banner_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EasyBannerContainerBinding bind(@NonNull View rootView) {
        return new EasyBannerContainerBinding((EasyMediationBannerContainer) rootView);
    }
}
