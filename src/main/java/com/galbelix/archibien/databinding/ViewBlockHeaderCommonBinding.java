/*
 * Holds typed references to the views of the view_block_header_common layout (a barrier, a
 * ConstraintLayout, an icon and several text views) and to the bound BlockHeaderVM. The static
 * inflate and bind overloads create or attach a binding for that layout. The short forms pass
 * DataBindingUtil's default component to the deprecated forms that take a component, and those
 * call the ViewDataBinding helpers. Subclasses supply setVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.header.viewmodel.BlockHeaderVM;

abstract public class ViewBlockHeaderCommonBinding extends ViewDataBinding {
    @NonNull
    public final Barrier endBarrier;

    @NonNull
    public final ConstraintLayout groupTitle;

    @NonNull
    public final TextView headerBullet;

    @NonNull
    public final TextView headerCount;

    @NonNull
    public final ImageView headerIcon;

    @NonNull
    public final TextView headerMore;

    @NonNull
    public final TextView headerSubdata;

    @NonNull
    public final TextView headerSubtitle;

    @NonNull
    public final TextView headerSubtitle2;

    @NonNull
    public final TextView headerTitle;

    /**
     * Stored by the subclass's setVm and returned by getVm; it stays null until setVm is called.
     */
    @Bindable
    protected BlockHeaderVM mVm;

    public ViewBlockHeaderCommonBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Barrier endBarrier, ConstraintLayout groupTitle,
            TextView headerBullet, TextView headerCount, ImageView headerIcon, TextView headerMore,
            TextView headerSubdata, TextView headerSubtitle, TextView headerSubtitle2,
            TextView headerTitle) {
        // _localFieldCount is the number of observer slots the concrete subclass reserves for its
        // observed values.
        super(_bindingComponent, _root, _localFieldCount);
        this.endBarrier = endBarrier;
        this.groupTitle = groupTitle;
        this.headerBullet = headerBullet;
        this.headerCount = headerCount;
        this.headerIcon = headerIcon;
        this.headerMore = headerMore;
        this.headerSubdata = headerSubdata;
        this.headerSubtitle = headerSubtitle;
        this.headerSubtitle2 = headerSubtitle2;
        this.headerTitle = headerTitle;
    }

    /**
     * Each concrete subclass decides how storing a new vm marks views for rebinding.
     */
    public abstract void setVm(@Nullable BlockHeaderVM vm);

    @Nullable
    public BlockHeaderVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewBlockHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or only sized against
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBlockHeaderCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view through the default component.
     */
    public static ViewBlockHeaderCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewBlockHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewBlockHeaderCommonBinding>inflateInternal(inflater, R.layout.view_block_header_common, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewBlockHeaderCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null parent and attachToRoot false.
        return ViewDataBinding.<ViewBlockHeaderCommonBinding>inflateInternal(inflater, R.layout.view_block_header_common, null, false, component);
    }

    @Deprecated
    public static ViewBlockHeaderCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view belongs to the view_block_header_common layout.
        return (ViewBlockHeaderCommonBinding)bind(component, view, R.layout.view_block_header_common);
    }
}
