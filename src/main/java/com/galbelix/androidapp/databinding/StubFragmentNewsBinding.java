/*
 * Gives typed access to the stub_fragment_news layout: a ScrollView, a LinearLayout container, a
 * set of FrameLayout section slots, and an included banner layout exposed as its own
 * OldBannerContainerBinding. It also holds one bindable NewsVM variable in mViewModel. The
 * subclass implements setViewModel, and getViewModel reads the stored value back. The inflate
 * overloads that take no component use DataBindingUtil.getDefaultComponent(), and every inflate or
 * bind path passes R.layout.stub_fragment_news so the mapper can choose the concrete class.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.NewsVM;

public abstract class StubFragmentNewsBinding extends ViewDataBinding {
  /**
   * The included banner layout is exposed as a binding object rather than a view, so its banner
   * views are reached as banner.admobBanner, banner.banner and banner.smartBanner.
   */
  @NonNull
  public final OldBannerContainerBinding banner;

  @NonNull
  public final LinearLayout fragmentContainer;

  /**
   * The FrameLayout fields are exposed so callers can put content into each section by its
   * container. Nothing in this class fills them.
   */
  @NonNull
  public final FrameLayout fragmentNative;

  @NonNull
  public final FrameLayout fragmentNewsBody;

  @NonNull
  public final FrameLayout fragmentNewsComments;

  @NonNull
  public final FrameLayout fragmentNewsHeader;

  @NonNull
  public final FrameLayout fragmentNewsLinked;

  @NonNull
  public final FrameLayout fragmentNewsMedia;

  @NonNull
  public final FrameLayout fragmentNewsOutbrain;

  @NonNull
  public final FrameLayout fragmentNewsPlaylist;

  @NonNull
  public final FrameLayout fragmentNewsRelated;

  @NonNull
  public final FrameLayout fragmentNewsSummary;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This stays null until setViewModel runs, and getViewModel returns it as it is.
   */
  @Bindable
  public NewsVM mViewModel;

  public StubFragmentNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OldBannerContainerBinding banner, LinearLayout fragmentContainer, FrameLayout fragmentNative,
      FrameLayout fragmentNewsBody, FrameLayout fragmentNewsComments,
      FrameLayout fragmentNewsHeader, FrameLayout fragmentNewsLinked, FrameLayout fragmentNewsMedia,
      FrameLayout fragmentNewsOutbrain, FrameLayout fragmentNewsPlaylist,
      FrameLayout fragmentNewsRelated, FrameLayout fragmentNewsSummary, ScrollView scrollView) {
    // Only the references are stored here. The subclass is responsible for mapping them from the
    // inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    // Makes this binding the container of the included banner binding, so any rebind the banner
    // binding requests is routed through this one.
    setContainedBinding(this.banner);
    this.fragmentContainer = fragmentContainer;
    this.fragmentNative = fragmentNative;
    this.fragmentNewsBody = fragmentNewsBody;
    this.fragmentNewsComments = fragmentNewsComments;
    this.fragmentNewsHeader = fragmentNewsHeader;
    this.fragmentNewsLinked = fragmentNewsLinked;
    this.fragmentNewsMedia = fragmentNewsMedia;
    this.fragmentNewsOutbrain = fragmentNewsOutbrain;
    this.fragmentNewsPlaylist = fragmentNewsPlaylist;
    this.fragmentNewsRelated = fragmentNewsRelated;
    this.fragmentNewsSummary = fragmentNewsSummary;
    this.scrollView = scrollView;
  }

  @NonNull
  public static StubFragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StubFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StubFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<StubFragmentNewsBinding>inflateInternal(inflater, R.layout.stub_fragment_news, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static StubFragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StubFragmentNewsBinding>inflateInternal(inflater, R.layout.stub_fragment_news, null, false, component);
  }

  public static StubFragmentNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StubFragmentNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the mapper build the matching concrete binding for the view. The cast
    // narrows the result to this type.
    return (StubFragmentNewsBinding)bind(component, view, R.layout.stub_fragment_news);
  }

  /**
   * The subclass stores the model so getViewModel returns it, then schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NewsVM viewModel);

  @Nullable
  public NewsVM getViewModel() {
    return mViewModel;
  }
}
