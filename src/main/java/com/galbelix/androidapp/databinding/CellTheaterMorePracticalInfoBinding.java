/*
 * Exposes the practical-info cell layout as a typed binding around a
 * TheaterPracticalInfoViewModel, with static factories for inflating the layout or binding an
 * existing view of it. Each factory without a component fills in DataBindingUtil's default
 * component and delegates, ending in the library's inflateInternal or bind with the
 * cell_theater_more_practical_info layout id. setViewModel is left to the subclass, which also
 * passes on the header model this practical model provides to an included header binding;
 * getViewModel returns whatever model was stored last.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.theater.moreinfo.detail.TheaterPracticalInfoViewModel;

public abstract class CellTheaterMorePracticalInfoBinding extends ViewDataBinding {
    /**
     * Null until setViewModel runs; the subclass reads both the practical values and the header
     * model through it.
     */
    @Bindable
    public TheaterPracticalInfoViewModel mViewModel;

    public CellTheaterMorePracticalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TheaterPracticalInfoViewModel viewModel);

    @Nullable
    public TheaterPracticalInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CellTheaterMorePracticalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CellTheaterMorePracticalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellTheaterMorePracticalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a detached view, since no parent is given and attachToRoot is false.
        return ViewDataBinding.<CellTheaterMorePracticalInfoBinding>inflateInternal(inflater, R.layout.cell_theater_more_practical_info, null, false, component);
    }

    @NonNull
    @Deprecated
    public static CellTheaterMorePracticalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellTheaterMorePracticalInfoBinding>inflateInternal(inflater, R.layout.cell_theater_more_practical_info, root, attachToRoot, component);
    }

    public static CellTheaterMorePracticalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellTheaterMorePracticalInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for views inflated from the practical-info layout.
        return (CellTheaterMorePracticalInfoBinding)bind(component, view, R.layout.cell_theater_more_practical_info);
    }
}
