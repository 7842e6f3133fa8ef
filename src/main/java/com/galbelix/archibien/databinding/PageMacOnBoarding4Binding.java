/*
 * Declares the views and view-model variable of the page_mac_on_boarding_4 layout, together with
 * the static entry points that inflate or bind it. Every inflate and bind overload falls back to
 * DataBindingUtil's default component and funnels into ViewDataBinding.inflateInternal or bind
 * with this layout's id. The concrete subclass implements setVm and the rebinding.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.maconboarding.pages.viewmodel.MACOnBoardingPageVM;
import com.galbelix.archibien.app.maconboarding.views.TwoWaySlidingBackgroundView;

@SuppressWarnings("unchecked")
public abstract class PageMacOnBoarding4Binding extends ViewDataBinding {

    @NonNull
    public final TextView description;
    @NonNull
    public final View mask;
    @NonNull
    public final TextView title;
    @NonNull
    public final TwoWaySlidingBackgroundView twoWaySlider;

    // variables
    @Bindable
    protected MACOnBoardingPageVM mVm;



    /**
     * _localFieldCount tells the base class how many observed fields the subclass tracks; the four
     * views are taken from the subclass's mapped bindings array, in this parameter order.
     */
    public PageMacOnBoarding4Binding(Object _bindingComponent, View _root, int _localFieldCount, TextView description, View mask, TextView title, TwoWaySlidingBackgroundView twoWaySlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.mask = mask;
        this.title = title;
        this.twoWaySlider = twoWaySlider;
    }
    public abstract void setVm(@Nullable MACOnBoardingPageVM Vm);
    @Nullable
    public MACOnBoardingPageVM getVm() {
        // Returns the last view model passed to setVm, or null if none was set or null was passed.
        return mVm;
    }

    @NonNull
    public static PageMacOnBoarding4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; when attachToRoot is true the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PageMacOnBoarding4Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageMacOnBoarding4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PageMacOnBoarding4Binding) ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_on_boarding_4, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PageMacOnBoarding4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout id maps to a binding of this type.
        return (PageMacOnBoarding4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_on_boarding_4, root, attachToRoot, bindingComponent);
    }
    public static PageMacOnBoarding4Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageMacOnBoarding4Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of this layout; the base class finds or creates its binding, which
        // is then cast to this type.
        return (PageMacOnBoarding4Binding)bind(bindingComponent, view, R.layout.page_mac_on_boarding_4);
    }
}
