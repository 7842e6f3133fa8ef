/*
 * Declares the binding for fragment_news_webview_body. It exposes the FrameLayout adsContainer,
 * two NewsDMWebVideoView fields (webViewFirstPart and webViewSecondPart) and a bindable
 * NewsWebViewBodyVM set through the subclass's setViewModel. The inflate and bind methods that
 * take no component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads inflate or bind against fragment_news_webview_body and cast the result to this type.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.ui.news.viewmodel.NewsWebViewBodyVM;
import com.galbelix.androidapp.ui.news.views.NewsDMWebVideoView;

public abstract class FragmentNewsWebviewBodyBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adsContainer;
    @NonNull
    public final NewsDMWebVideoView webViewFirstPart;
    @NonNull
    public final NewsDMWebVideoView webViewSecondPart;


    @Bindable
    public NewsWebViewBodyVM mViewModel;

    public FragmentNewsWebviewBodyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adsContainer, NewsDMWebVideoView webViewFirstPart, NewsDMWebVideoView webViewSecondPart) {
        // The views arrive already located by the subclass constructor, so these final fields are
        // set only once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.adsContainer = adsContainer;
        this.webViewFirstPart = webViewFirstPart;
        this.webViewSecondPart = webViewSecondPart;
    }
    public abstract void setViewModel(@Nullable NewsWebViewBodyVM viewModel);

    @Nullable
    public NewsWebViewBodyVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewsWebviewBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component to the overload that does the inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentNewsWebviewBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsWebviewBodyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNewsWebviewBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<FragmentNewsWebviewBodyBinding>inflateInternal(inflater, com.galbelix.androidapp.R.layout.fragment_news_webview_body, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentNewsWebviewBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach.
        return ViewDataBinding.<FragmentNewsWebviewBodyBinding>inflateInternal(inflater, com.galbelix.androidapp.R.layout.fragment_news_webview_body, null, false, component);
    }
    @Deprecated
    public static FragmentNewsWebviewBodyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from fragment_news_webview_body.
        return (FragmentNewsWebviewBodyBinding)bind(component, view, com.galbelix.androidapp.R.layout.fragment_news_webview_body);
    }
}
