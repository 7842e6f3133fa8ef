/*
 * Declares the two TextView references of R.layout.view_helpful_counters, cellHelpful and
 * cellUnhelpful, together with a HelpfulCountersVM holder. It provides static ways to inflate that
 * layout or to bind a view already inflated from it. Binding the view model is left to a subclass
 * through the abstract setVm. Each shorter inflate or bind overload forwards to the one that takes
 * a component, supplying DataBindingUtil.getDefaultComponent().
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

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.review.viewmodel.HelpfulCountersVM;

public abstract class ViewHelpfulCountersBinding extends ViewDataBinding {
  @NonNull
  public final TextView cellHelpful;

  @NonNull
  public final TextView cellUnhelpful;

  /**
   * Returned as is by getVm; nothing in this class assigns it.
   */
  @Bindable
  public HelpfulCountersVM mVm;

  /**
   * The two views come already found by the caller, and the local field count sets the base
   * class's observation slots.
   */
  public ViewHelpfulCountersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cellHelpful, TextView cellUnhelpful) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellHelpful = cellHelpful;
    this.cellUnhelpful = cellUnhelpful;
  }

  public abstract void setVm(@Nullable HelpfulCountersVM vm);

  @Nullable
  public HelpfulCountersVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewHelpfulCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHelpfulCountersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHelpfulCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes what is inflated, and the result is returned as this binding type.
    return ViewDataBinding.<ViewHelpfulCountersBinding>inflateInternal(inflater, R.layout.view_helpful_counters, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewHelpfulCountersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewHelpfulCountersBinding>inflateInternal(inflater, R.layout.view_helpful_counters, null, false, component);
  }

  public static ViewHelpfulCountersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHelpfulCountersBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view under R.layout.view_helpful_counters and casts it to this
    // type.
    return (ViewHelpfulCountersBinding)bind(component, view, R.layout.view_helpful_counters);
  }
}
