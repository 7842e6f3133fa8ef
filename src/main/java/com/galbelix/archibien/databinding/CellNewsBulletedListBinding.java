/*
 * Declares the typed binding for the bulleted-list cell layout, holding its single text view and
 * the bulleted-list view model. The static bind and inflate overloads all end in the base class's
 * bind or inflateInternal with the cell_news_bulleted_list layout and cast the result to this
 * type. Subclasses supply setVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsBulletedListVM;

/**
 * The base type callers use; the instances built through it are subclasses that implement setVm.
 */
public abstract class CellNewsBulletedListBinding extends ViewDataBinding {

    /**
     * The text view that receives the bullet text.
     */
    @NonNull
    public final AppCompatTextView tvBulletedText;

    /**
     * Marked bindable so changes can be announced under its variable id.
     */
    @Bindable
    protected NewsBulletedListVM mVm;

    /**
     * _localFieldCount tells the base class how many observer slots to reserve.
     */
    public CellNewsBulletedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView tvBulletedText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBulletedText = tvBulletedText;
    }

    /**
     * Implementations store the model and decide what to observe and redraw.
     */
    public abstract void setVm(@Nullable NewsBulletedListVM Vm);

    public static CellNewsBulletedListBinding bind(@NonNull View view) {
        // Uses the app-wide default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellNewsBulletedListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Fails with a cast error if the view was not inflated from this layout.
        return (CellNewsBulletedListBinding)bind(bindingComponent, view, R.layout.cell_news_bulleted_list);
    }

    @NonNull
    public static CellNewsBulletedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellNewsBulletedListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached view tree.
        return inflate(inflater, (ViewGroup)null, false, bindingComponent);
    }

    @NonNull
    public static CellNewsBulletedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellNewsBulletedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // All inflate overloads end here.
        return (CellNewsBulletedListBinding)inflateInternal(inflater, R.layout.cell_news_bulleted_list, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public NewsBulletedListVM getVm() {
        // Returns whatever was last stored by setVm, possibly null.
        return mVm;
    }
}
