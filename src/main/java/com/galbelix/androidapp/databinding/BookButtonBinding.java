/*
 * Exposes the single TextView of the book_button layout as bookButton. Its static factories
 * inflate that layout or attach to a view already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or the base bind with R.layout.book_button fixed, and the
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;

public abstract class BookButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookButton;

  /**
   * bookButton is the root view itself: BookButtonBindingImpl passes bindings[0] here, with no
   * observed fields.
   */
  public BookButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookButton = bookButton;
  }

  @NonNull
  public static BookButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only shapes its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookButtonBinding>inflateInternal(inflater, R.layout.book_button, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the button unattached.
    return ViewDataBinding.<BookButtonBinding>inflateInternal(inflater, R.layout.book_button, null, false, component);
  }

  public static BookButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the base bind yields a binding for R.layout.book_button, so the view should
    // come from that layout.
    return (BookButtonBinding)bind(component, view, R.layout.book_button);
  }
}
