/*
 * Declares the typed binding for the news folder cell, exposing a chevron image, a title text view
 * and the folder view model field. The bind and inflate overloads delegate to the base class with
 * the cell_news_folder layout and cast the result. Subclasses supply setVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsFolderVM;

/**
 * Callers use this type; the real work happens in a subclass implementing setVm.
 */
public abstract class CellNewsFolderBinding extends ViewDataBinding {

    /**
     * Chevron image shown beside the title.
     */
    @NonNull
    public final AppCompatImageView ivChevron;
    @NonNull
    public final AppCompatTextView tvTitle;

    @Bindable
    protected NewsFolderVM mVm;

    /**
     * Each view is stored once; the count fixes the number of observer slots.
     */
    public CellNewsFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivChevron, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChevron = ivChevron;
        this.tvTitle = tvTitle;
    }

    /**
     * Storage and observation of the model are left to implementations.
     */
    public abstract void setVm(@Nullable NewsFolderVM Vm);

    public static CellNewsFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellNewsFolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast fails if the view came from a different layout.
        return (CellNewsFolderBinding)bind(bindingComponent, view, R.layout.cell_news_folder);
    }

    @NonNull
    public static CellNewsFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellNewsFolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, (ViewGroup)null, false, bindingComponent);
    }

    @NonNull
    public static CellNewsFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CellNewsFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every inflate overload ends here.
        return (CellNewsFolderBinding)inflateInternal(inflater, R.layout.cell_news_folder, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public NewsFolderVM getVm() {
        // Returns the last model given to setVm, or null.
        return mVm;
    }
}
