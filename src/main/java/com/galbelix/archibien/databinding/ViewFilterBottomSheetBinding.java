/*
 * Declares the bound views of the view_filter_bottom_sheet layout, a RecyclerView and a title
 * TextView, plus a bindable RoundedBottomSheetVM whose setter is left to the concrete subclass.
 * The static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and the result is cast to this type. Overloads without
 * a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.RoundedBottomSheetVM;

public abstract class ViewFilterBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView title;

    /**
     * This field is written by the subclass's setVm, and getVm returns it unchanged, so it stays
     * null until a vm is set.
     */
    @Bindable
    protected RoundedBottomSheetVM mVm;

    public ViewFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.title = title;
    }
    public abstract void setVm(@Nullable RoundedBottomSheetVM vm);

    @Nullable
    public RoundedBottomSheetVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When a parent is given, the inflated root takes its layout parameters from it;
        // attachToRoot decides whether the root is also added to that parent.
        return (ViewFilterBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_filter_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewFilterBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and no attachment, the returned root is detached and has no parent layout
        // parameters.
        return (ViewFilterBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_filter_bottom_sheet, null, false, bindingComponent);
    }

    public static ViewFilterBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewFilterBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (ViewFilterBottomSheetBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_filter_bottom_sheet);
    }
}
