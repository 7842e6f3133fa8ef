/*
 * Declares the bound views of the view_home_search_bar layout: three ImageViews (clear, menu plus
 * and search icon), a plain View for the bar, and an EditText for input, together with a bindable
 * HomeSearchBarVM. The vm setter is abstract, so storing mVm and scheduling the rebind are left to
 * the concrete subclass, and getVm only returns what was stored. The static inflate and bind
 * factories resolve to ViewDataBinding with this layout id and cast the result, using
 * DataBindingUtil's default component when none is given.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.home.viewmodel.HomeSearchBarVM;

public abstract class ViewHomeSearchBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final ImageView menuPlusButton;

    @NonNull
    public final ImageView searchBarIcon;

    @NonNull
    public final View searchBarView;

    @NonNull
    public final EditText searchInput;

    /**
     * Stays null until the subclass's setVm stores a value.
     */
    @Bindable
    protected HomeSearchBarVM mVm;

    public ViewHomeSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView clearIcon
        , ImageView menuPlusButton
        , ImageView searchBarIcon
        , View searchBarView
        , EditText searchInput
    ) {
        // The subclass supplies the local field count, which sets how many observables it can
        // track. The views are stored as given in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.clearIcon = clearIcon;
        this.menuPlusButton = menuPlusButton;
        this.searchBarIcon = searchBarIcon;
        this.searchBarView = searchBarView;
        this.searchInput = searchInput;
    }
    public abstract void setVm(@Nullable HomeSearchBarVM vm);

    @Nullable
    public HomeSearchBarVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated root is added to root or only takes root's
        // layout parameters.
        return (ViewHomeSearchBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_search_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewHomeSearchBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the returned root is not attached to anything.
        return (ViewHomeSearchBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_home_search_bar, null, false, bindingComponent);
    }

    public static ViewHomeSearchBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewHomeSearchBarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an existing view hierarchy of this layout instead of inflating a new one.
        return (ViewHomeSearchBarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_home_search_bar);
    }
}
