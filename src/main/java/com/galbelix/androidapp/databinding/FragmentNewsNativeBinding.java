/*
 * Declares the binding contract for the fragment_news_native layout. It exposes the CardView
 * button and its TextView label, and holds a NewsNativeVM that the concrete subclass binds. The
 * component-free factories forward to the deprecated overloads with DataBindingUtil's default
 * component. Every path ends in inflateInternal or in a bind call on the same layout id.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.NewsNativeVM;

public abstract class FragmentNewsNativeBinding extends ViewDataBinding {
  /**
   * Clickable card; the subclass attaches its click listener during the first full rebind.
   */
  @NonNull
  public final CardView button;

  /**
   * Label inside the card; the subclass fills it with the model's btn text on each rebind.
   */
  @NonNull
  public final TextView buttonText;

  @NonNull
  public static FragmentNewsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsNativeBinding>inflateInternal(inflater, R.layout.fragment_news_native, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and never attaches, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentNewsNativeBinding>inflateInternal(inflater, R.layout.fragment_news_native, null, false, component);
  }

  public static FragmentNewsNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this type.
    return (FragmentNewsNativeBinding)bind(component, view, R.layout.fragment_news_native);
  }

  public abstract void setViewModel(@Nullable NewsNativeVM viewModel);

  @Nullable
  public NewsNativeVM getViewModel() {
    // Null until the subclass's setViewModel stores a model.
    return mViewModel;
  }

  /**
   * The subclass passes one observed slot, plus the views it finds at binding slots 4 and 5.
   */
  public FragmentNewsNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView button, TextView buttonText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonText = buttonText;
  }

  @Bindable
  public NewsNativeVM mViewModel;
}
