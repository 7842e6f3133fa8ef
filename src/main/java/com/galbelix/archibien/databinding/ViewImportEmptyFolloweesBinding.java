/*
 * Holds the views of the empty-followees layout (a text line, an image and an included button
 * binding) together with a bindable nullable Boolean. It also offers static factories that inflate
 * or bind that layout. Each inflate and bind overload without a component argument fills in
 * DataBindingUtil's default component and delegates to the deprecated overload that takes one.
 * Setting the Boolean is left to a subclass.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;

public abstract class ViewImportEmptyFolloweesBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyFolloweesLine1;

  @NonNull
  public final ButtonFacebookImportBinding facebookImportFriendsButton;

  @NonNull
  public final ImageView image;

  @Bindable
  public Boolean mVisibleOrGone;

  public ViewImportEmptyFolloweesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyFolloweesLine1, ButtonFacebookImportBinding facebookImportFriendsButton,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyFolloweesLine1 = emptyFolloweesLine1;
    this.facebookImportFriendsButton = facebookImportFriendsButton;
    // Links the included binding to this one; the subclass relies on this when it invalidates,
    // checks and executes that child.
    setContainedBinding(this.facebookImportFriendsButton);
    this.image = image;
  }

  /**
   * The shown implementation stores the value, marks it dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  @NonNull
  public static ViewImportEmptyFolloweesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewImportEmptyFolloweesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewImportEmptyFolloweesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_import_empty_followees, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewImportEmptyFolloweesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_import_empty_followees, root, attachToRoot, component);
  }

  public static ViewImportEmptyFolloweesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewImportEmptyFolloweesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view against the view_import_empty_followees layout id and casts the
    // result to this type.
    return (ViewImportEmptyFolloweesBinding)bind(component, view, R.layout.view_import_empty_followees);
  }
}
