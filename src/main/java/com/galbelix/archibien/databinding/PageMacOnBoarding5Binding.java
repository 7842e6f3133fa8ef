/*
 * Declares the views, included-layout bindings and view-model variable of the
 * page_mac_on_boarding_5 layout, plus static entry points to inflate or bind it. covers and
 * letsGoButton are themselves bindings for included layouts, so their inner views are reached
 * through them. The inflate and bind overloads default the binding component and pass this
 * layout's id to ViewDataBinding. setVm is left to the concrete subclass.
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

@SuppressWarnings("unchecked")
public abstract class PageMacOnBoarding5Binding extends ViewDataBinding {

    @NonNull
    public final View blockRecyclerviewTouch;
    /**
     * Binding of an included layout, so its views are reached through its own fields rather than
     * as a plain view.
     */
    @NonNull
    public final ViewRecyclerCommonBinding covers;
    @NonNull
    public final TextView description;
    /**
     * Also an included-layout binding, like covers.
     */
    @NonNull
    public final ButtonLargeBrandRoundedBinding letsGoButton;
    @NonNull
    public final View mask;
    @NonNull
    public final TextView title;

    // variables
    @Bindable
    protected MACOnBoardingPageVM mVm;



    /**
     * Stores what the subclass maps; the subclass must pass the views in this parameter order.
     */
    public PageMacOnBoarding5Binding(Object _bindingComponent, View _root, int _localFieldCount, View blockRecyclerviewTouch, ViewRecyclerCommonBinding covers, TextView description, ButtonLargeBrandRoundedBinding letsGoButton, View mask, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blockRecyclerviewTouch = blockRecyclerviewTouch;
        this.covers = covers;
        this.description = description;
        this.letsGoButton = letsGoButton;
        this.mask = mask;
        this.title = title;
    }
    public abstract void setVm(@Nullable MACOnBoardingPageVM Vm);
    @Nullable
    public MACOnBoardingPageVM getVm() {
        // Null until setVm is called, and again after setVm(null).
        return mVm;
    }

    @NonNull
    public static PageMacOnBoarding5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; attachToRoot true adds the inflated
        // view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PageMacOnBoarding5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PageMacOnBoarding5Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back unattached.
        return (PageMacOnBoarding5Binding) ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_on_boarding_5, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static PageMacOnBoarding5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PageMacOnBoarding5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.page_mac_on_boarding_5, root, attachToRoot, bindingComponent);
    }
    public static PageMacOnBoarding5Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageMacOnBoarding5Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be a root of this layout; the binding found or created for it is cast to this
        // type.
        return (PageMacOnBoarding5Binding)bind(bindingComponent, view, R.layout.page_mac_on_boarding_5);
    }
}
