/*
 * Declares the binding for the page_episode layout: it holds seven included child bindings, one
 * plain view and a bindable SingleAwareDelegate variable whose setter a subclass supplies. The
 * static inflate and bind overloads all end in the library's inflateInternal or bind with
 * R.layout.page_episode, using the default binding component when none is passed.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;

public abstract class PageEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final ViewRecyclerCommonBinding comments;

  @NonNull
  public final ViewErrorCommonBinding errorView;

  @NonNull
  public final View fakeViewStickyBanner;

  @NonNull
  public final WidgetBtnSeenBinding seen;

  @NonNull
  public final ViewPrologueBinding viewFichePrologue;

  @NonNull
  public final ViewSynopsisFicheBinding viewFicheSynopsis;

  @NonNull
  public final ViewRecyclerCommonBinding viewImageList;

  @NonNull
  public final ViewRecyclerCommonBinding viewNewsList;

  /**
   * Backing field read by getSingleAware; it stays null until a value is assigned.
   */
  @Bindable
  public SingleAwareDelegate mSingleAware;

  public PageEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewRecyclerCommonBinding comments, ViewErrorCommonBinding errorView,
      View fakeViewStickyBanner, WidgetBtnSeenBinding seen, ViewPrologueBinding viewFichePrologue,
      ViewSynopsisFicheBinding viewFicheSynopsis, ViewRecyclerCommonBinding viewImageList,
      ViewRecyclerCommonBinding viewNewsList) {
    // _localFieldCount sizes the slots used for observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    // Each included binding is passed to setContainedBinding to tie it to this parent binding.
    // fakeViewStickyBanner is a plain View and is only stored.
    this.comments = comments;
    setContainedBinding(this.comments);
    this.errorView = errorView;
    setContainedBinding(this.errorView);
    this.fakeViewStickyBanner = fakeViewStickyBanner;
    this.seen = seen;
    setContainedBinding(this.seen);
    this.viewFichePrologue = viewFichePrologue;
    setContainedBinding(this.viewFichePrologue);
    this.viewFicheSynopsis = viewFicheSynopsis;
    setContainedBinding(this.viewFicheSynopsis);
    this.viewImageList = viewImageList;
    setContainedBinding(this.viewImageList);
    this.viewNewsList = viewNewsList;
    setContainedBinding(this.viewNewsList);
  }

  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static PageEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PageEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.page_episode and returns its binding, attaching to root
    // only when attachToRoot is true.
    return ViewDataBinding.<PageEpisodeBinding>inflateInternal(inflater, R.layout.page_episode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PageEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PageEpisodeBinding>inflateInternal(inflater, R.layout.page_episode, null, false, component);
  }

  public static PageEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageEpisodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from page_episode.
    return (PageEpisodeBinding)bind(component, view, R.layout.page_episode);
  }
}
