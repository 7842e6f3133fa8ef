/*
 * Declares the binding for the page_respond_comment layout. It holds the included comment-cell and
 * error-view bindings and a bindable SingleAwareDelegate. Every static inflate and bind factory
 * resolves to R.layout.page_respond_comment, so each one returns the concrete subclass that fills
 * these fields. That subclass also supplies the delegate setter, which turns the delegate's state
 * into view visibility.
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

public abstract class PageRespondCommentBinding extends ViewDataBinding {
  @NonNull
  public final CellCommentBinding comment;

  @NonNull
  public final ViewErrorCommonBinding errorView;

  @Bindable
  public SingleAwareDelegate mSingleAware;

  /**
   * Takes the included bindings already resolved by the subclass; _localFieldCount sizes the
   * parent's table of observed fields.
   */
  public PageRespondCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellCommentBinding comment, ViewErrorCommonBinding errorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    // Marking each include as contained ties it to this binding, so it takes part in this
    // binding's passes.
    setContainedBinding(this.comment);
    this.errorView = errorView;
    setContainedBinding(this.errorView);
  }

  /**
   * Implemented by the subclass, which also flags the page for a rebind.
   */
  public abstract void setSingleAware(@Nullable SingleAwareDelegate singleAware);

  @Nullable
  public SingleAwareDelegate getSingleAware() {
    return mSingleAware;
  }

  @NonNull
  public static PageRespondCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PageRespondCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageRespondCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageRespondCommentBinding>inflateInternal(inflater, R.layout.page_respond_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PageRespondCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the root is returned unattached until the caller adds
    // it.
    return ViewDataBinding.<PageRespondCommentBinding>inflateInternal(inflater, R.layout.page_respond_comment, null, false, component);
  }

  public static PageRespondCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageRespondCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageRespondCommentBinding)bind(component, view, R.layout.page_respond_comment);
  }
}
