/*
 * Base type for the embedded news video layout binding. It exposes the fallback image and the
 * player container as final fields set once in the constructor. It holds a NewsVideoEmbedVM that
 * only a subclass can set, since setVm is abstract while getVm just returns the stored field. The
 * static inflate and bind overloads all resolve to the view_news_embed_video layout; the overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.newslist.viewmodel.NewsVideoEmbedVM;
import com.gardenor.core.player.view.PlayerContainerView;

public abstract class ViewNewsEmbedVideoBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the view passed in and never reassigned.
     */
    @NonNull
    public final ImageView fallbackImage;

    /**
     * Assigned once in the constructor from the view passed in, like fallbackImage.
     */
    @NonNull
    public final PlayerContainerView playerContainer;

    /**
     * Starts as null and stays null until a subclass's setVm stores a view model.
     */
    @Bindable
    protected NewsVideoEmbedVM mVm;

    /**
     * _localFieldCount is the number of observed fields, chosen by the subclass.
     */
    public ViewNewsEmbedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView fallbackImage, PlayerContainerView playerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fallbackImage = fallbackImage;
        this.playerContainer = playerContainer;
    }
    /**
     * The subclass must store the view model in mVm, because getVm returns that field.
     */
    public abstract void setVm(@Nullable NewsVideoEmbedVM Vm);
    @Nullable
    public NewsVideoEmbedVM getVm() {
        return mVm;
    }

    @NonNull
    public static ViewNewsEmbedVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewNewsEmbedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewNewsEmbedVideoBinding)inflateInternal(inflater, R.layout.view_news_embed_video, null, false, component);
    }
    @NonNull
    public static ViewNewsEmbedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewNewsEmbedVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ViewNewsEmbedVideoBinding)inflateInternal(inflater, R.layout.view_news_embed_video, parent, attachToParent, component);
    }

    /**
     * Wraps a view that is already inflated from view_news_embed_video instead of inflating a new
     * one.
     */
    public static ViewNewsEmbedVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewNewsEmbedVideoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewNewsEmbedVideoBinding)bind(component, view, R.layout.view_news_embed_video);
    }
}
