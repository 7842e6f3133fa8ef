/*
 * Declares the typed view references and two bindable variables for the error layout: a Boolean
 * visibility switch and the error view model. The setters are abstract, so a subclass supplies the
 * code that writes the views. The static inflate and bind methods all end in ViewDataBinding's
 * inflateInternal or bind, with this layout's resource id, and cast the result to this type.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.error.viewmodel.NetflixErrorVM;

@SuppressWarnings("AppCompatCustomView")
public abstract class ViewErrorNetflixBinding extends ViewDataBinding {
  @NonNull
  public final Button netflixButton;

  @NonNull
  public final CardView netflixCard;

  @NonNull
  public final TextView netflixEntityName;

  @NonNull
  public final TextView netflixHeader;

  @NonNull
  public final ImageView netflixImage;

  @NonNull
  public final ImageView netflixLogo;

  @NonNull
  public final TextView netflixSubtitle;

  @NonNull
  public final TextView netflixTitle;

  /**
   * Read back by the getters; the abstract setters below are what store them and trigger a rebind.
   */
  @Bindable
  public Boolean mVisibleOrGone;

  @Bindable
  public NetflixErrorVM mVm;

  /**
   * The view fields are assigned once here and never change, so each stays tied to the one
   * inflated layout.
   */
  public ViewErrorNetflixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button netflixButton, CardView netflixCard, TextView netflixEntityName,
      TextView netflixHeader, ImageView netflixImage, ImageView netflixLogo, TextView netflixSubtitle,
      TextView netflixTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.netflixButton = netflixButton;
    this.netflixCard = netflixCard;
    this.netflixEntityName = netflixEntityName;
    this.netflixHeader = netflixHeader;
    this.netflixImage = netflixImage;
    this.netflixLogo = netflixLogo;
    this.netflixSubtitle = netflixSubtitle;
    this.netflixTitle = netflixTitle;
  }

  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  public abstract void setVm(@Nullable NetflixErrorVM vm);

  @Nullable
  public NetflixErrorVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewErrorNetflixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewErrorNetflixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id makes the library inflate the view and build the matching binding;
    // attachToRoot decides whether the view is added to root.
    return ViewDataBinding.<ViewErrorNetflixBinding>inflateInternal(inflater, R.layout.view_error_netflix, root, attachToRoot, component);
  }

  @NonNull
  public static ViewErrorNetflixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewErrorNetflixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewErrorNetflixBinding>inflateInternal(inflater, R.layout.view_error_netflix, null, false, component);
  }

  public static ViewErrorNetflixBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(Object, View) instead.
   */
  @Deprecated
  public static ViewErrorNetflixBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (ViewErrorNetflixBinding)bind(component, view, R.layout.view_error_netflix);
  }
}
