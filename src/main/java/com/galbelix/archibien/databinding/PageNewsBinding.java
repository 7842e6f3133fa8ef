/*
 * Declares the views and one variable of the news page layout for a concrete subclass that fills
 * them in. The subclass constructor passes the scroll view, the compose view and the included
 * sub-layout bindings, which are stored once in final fields. The bindable SingleAwareDelegate
 * variable is read through getSingleAware and must be stored by the subclass's setter. The static
 * inflate and bind helpers all lead to ViewDataBinding's inflateInternal or bind with
 * R.layout.page_news, using the default binding component when none is given.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public abstract class PageNewsBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.galbelix.archibien.databinding.ViewBannerAdCommonBinding banner;
    @NonNull
    public final com.galbelix.archibien.databinding.ViewRecyclerCommonBinding blockList;
    @NonNull
    public final com.galbelix.archibien.databinding.ViewRecyclerCommonBinding boxOfficeList;
    @NonNull
    public final com.galbelix.archibien.databinding.ViewErrorCommonBinding errorView;
    @NonNull
    public final com.galbelix.archibien.databinding.ViewRecyclerCommonBinding longReadList;
    @NonNull
    public final com.galbelix.archibien.base.widget.GreatNestedScrollView nested;
    @NonNull
    public final com.galbelix.archibien.databinding.ViewNewsEmbedVideoBinding videoEmbedView;
    @NonNull
    public final com.galbelix.archibien.databinding.ViewRecyclerCommonBinding viewFolder;
    @NonNull
    public final com.galbelix.archibien.databinding.ViewNewsFolderNavigationBinding viewFolderNavigation;
    @NonNull
    public final com.galbelix.archibien.databinding.ViewNewsHeaderBinding viewHeader;
    @NonNull
    public final com.galbelix.archibien.databinding.ViewNativeAdCommonBinding viewNativeBtf;
    @NonNull
    public final com.galbelix.archibien.databinding.ViewRecyclerCommonBinding viewNewsList;
    @NonNull
    public final androidx.compose.ui.platform.ComposeView viewNextNews;
    @NonNull
    public final com.galbelix.archibien.databinding.NewsOpeNativeSvodBinding viewOpeNativeSvod;
    @NonNull
    public final com.galbelix.archibien.databinding.ViewRecyclerCommonBinding viewRelatedEntity;
    @NonNull
    public final com.galbelix.archibien.databinding.ViewRecyclerCommonBinding viewSlidesCarousel;
    // variables
    @Bindable
    protected com.galbelix.archibien.base.network.delegate.SingleAwareDelegate mSingleAware;

    /**
     * _localFieldCount goes straight to ViewDataBinding and must equal the number of observed
     * fields the subclass registers.
     */
    public PageNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.galbelix.archibien.databinding.ViewBannerAdCommonBinding banner
        , com.galbelix.archibien.databinding.ViewRecyclerCommonBinding blockList
        , com.galbelix.archibien.databinding.ViewRecyclerCommonBinding boxOfficeList
        , com.galbelix.archibien.databinding.ViewErrorCommonBinding errorView
        , com.galbelix.archibien.databinding.ViewRecyclerCommonBinding longReadList
        , com.galbelix.archibien.base.widget.GreatNestedScrollView nested
        , com.galbelix.archibien.databinding.ViewNewsEmbedVideoBinding videoEmbedView
        , com.galbelix.archibien.databinding.ViewRecyclerCommonBinding viewFolder
        , com.galbelix.archibien.databinding.ViewNewsFolderNavigationBinding viewFolderNavigation
        , com.galbelix.archibien.databinding.ViewNewsHeaderBinding viewHeader
        , com.galbelix.archibien.databinding.ViewNativeAdCommonBinding viewNativeBtf
        , com.galbelix.archibien.databinding.ViewRecyclerCommonBinding viewNewsList
        , androidx.compose.ui.platform.ComposeView viewNextNews
        , com.galbelix.archibien.databinding.NewsOpeNativeSvodBinding viewOpeNativeSvod
        , com.galbelix.archibien.databinding.ViewRecyclerCommonBinding viewRelatedEntity
        , com.galbelix.archibien.databinding.ViewRecyclerCommonBinding viewSlidesCarousel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.blockList = blockList;
        this.boxOfficeList = boxOfficeList;
        this.errorView = errorView;
        this.longReadList = longReadList;
        this.nested = nested;
        this.videoEmbedView = videoEmbedView;
        this.viewFolder = viewFolder;
        this.viewFolderNavigation = viewFolderNavigation;
        this.viewHeader = viewHeader;
        this.viewNativeBtf = viewNativeBtf;
        this.viewNewsList = viewNewsList;
        this.viewNextNews = viewNextNews;
        this.viewOpeNativeSvod = viewOpeNativeSvod;
        this.viewRelatedEntity = viewRelatedEntity;
        this.viewSlidesCarousel = viewSlidesCarousel;
    }
    /**
     * Implemented by the concrete binding, which stores the value in mSingleAware and updates
     * whatever depends on it.
     */
    public abstract void setSingleAware(@Nullable com.galbelix.archibien.base.network.delegate.SingleAwareDelegate mSingleAware);

    @Nullable
    public com.galbelix.archibien.base.network.delegate.SingleAwareDelegate getSingleAware() {
        return mSingleAware;
    }

    @NonNull
    public static PageNewsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the layout root is neither given layout params from a parent
        // nor attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PageNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PageNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // root is null and attachToRoot is false, matching the parentless overload above.
        return (PageNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_news, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static PageNewsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root as well as bound.
        return (PageNewsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.page_news, root, attachToRoot, bindingComponent);
    }
    /**
     * For a view tree already inflated from page_news; binds it with the default component.
     */
    public static PageNewsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PageNewsBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from R.layout.page_news, whose binding type is
        // this class.
        return (PageNewsBinding)bind(bindingComponent, view, R.layout.page_news);
    }
}
