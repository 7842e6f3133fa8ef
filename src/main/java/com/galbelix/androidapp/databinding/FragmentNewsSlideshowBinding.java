/*
 * Declares the binding for the fragment_news_slideshow layout: the LinearLayout buttonOpenDiapo
 * plus a bindable NewsSlideshowVM, with setViewModel left to a subclass. The inflate and bind
 * methods that take no component pass DataBindingUtil's default component to the overloads that
 * take one. Those overloads inflate or bind against fragment_news_slideshow and return the result
 * as this type.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.ui.news.viewmodel.NewsSlideshowVM;

public abstract class FragmentNewsSlideshowBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonOpenDiapo;


    @Bindable
    public NewsSlideshowVM mViewModel;

    public FragmentNewsSlideshowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttonOpenDiapo) {
        super(_bindingComponent, _root, _localFieldCount);
        // The view arrives already located by the subclass constructor, so this final field is set
        // only once, here.
        this.buttonOpenDiapo = buttonOpenDiapo;
    }
    public abstract void setViewModel(@Nullable NewsSlideshowVM viewModel);

    @Nullable
    public NewsSlideshowVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewsSlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsSlideshowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsSlideshowBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsSlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return ViewDataBinding.<FragmentNewsSlideshowBinding>inflateInternal(inflater, com.galbelix.androidapp.R.layout.fragment_news_slideshow, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentNewsSlideshowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<FragmentNewsSlideshowBinding>inflateInternal(inflater, com.galbelix.androidapp.R.layout.fragment_news_slideshow, null, false, component);
    }
    @Deprecated
    public static FragmentNewsSlideshowBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_news_slideshow.
        return (FragmentNewsSlideshowBinding)bind(component, view, com.galbelix.androidapp.R.layout.fragment_news_slideshow);
    }
}
