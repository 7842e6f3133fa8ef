/*
 * Base type for the native ad layout binding. It exposes the nativeAd view and the bannerContainer
 * FrameLayout as final fields set once in the constructor, and it has no bindable variables. The
 * static inflate and bind overloads all resolve to the view_native_ad_common layout; the overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.gardenor.core.ads.easy.nativead.EasyNativeAd;

public abstract class ViewNativeAdCommonBinding extends ViewDataBinding {

    /**
     * Its visibility is set by ViewNativeAdCommonBindingImpl from AdsManager.INSTANCE.isEnabled()
     * whenever the bindings are invalidated.
     */
    @NonNull
    public final com.gardenor.core.ads.easy.nativead.EasyNativeAd nativeAd;

    /**
     * No binding expression touches this container; it is exposed so callers can fill it directly.
     */
    @NonNull
    public final FrameLayout bannerContainer;

    /**
     * The subclass takes both views from the slots that mapBindings fills: bannerContainer from
     * slot 2 and nativeAd from slot 1.
     */
    public ViewNativeAdCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bannerContainer, EasyNativeAd nativeAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerContainer = bannerContainer;
        this.nativeAd = nativeAd;
    }

    @NonNull
    public static ViewNativeAdCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewNativeAdCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewNativeAdCommonBinding)inflateInternal(inflater, R.layout.view_native_ad_common, null, false, component);
    }
    @NonNull
    public static ViewNativeAdCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewNativeAdCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewNativeAdCommonBinding)inflateInternal(inflater, R.layout.view_native_ad_common, parent, attachToParent, component);
    }

    /**
     * Wraps a view that is already inflated from view_native_ad_common instead of inflating a new
     * one.
     */
    public static ViewNativeAdCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNativeAdCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNativeAdCommonBinding)bind(component, view, R.layout.view_native_ad_common);
    }
}
