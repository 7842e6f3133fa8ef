/*
 * Declares the typed handle for the native-ad content layout: body, call-to-action, image,
 * noteStars, sponsor label and title views, plus the MediationAdItemVM last set. The mediation-ad
 * binding holds it as an included binding and passes its view model down through setViewModel,
 * which a subclass implements. The static inflate and bind overloads build or attach a binding for
 * R.layout.cell_binding_news_mediation, and the shorter ones fill in the default binding
 * component.
 */
package com.galbelix.androidapp.databinding;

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

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.ad.MediationAdItemVM;
import com.galbelix.androidapp.view.ImageViewNotes;

public abstract class CellBindingNewsMediationBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final TextView callToAction;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageViewNotes noteStars;

  @NonNull
  public final TextView sponso;

  @NonNull
  public final TextView title;

  /**
   * Set by the subclass's setViewModel, which the enclosing mediation-ad binding calls, and read
   * back by getViewModel.
   */
  @Bindable
  public MediationAdItemVM mViewModel;

  public CellBindingNewsMediationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, TextView callToAction, ImageView image,
      ImageViewNotes noteStars, TextView sponso, TextView title) {
    // The views arrive already resolved from the inflated layout and stay final for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.callToAction = callToAction;
    this.image = image;
    this.noteStars = noteStars;
    this.sponso = sponso;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable MediationAdItemVM viewModel);

  @Nullable
  public MediationAdItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingNewsMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellBindingNewsMediationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingNewsMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast succeeds only when the layout maps to a subclass of this type.
    return (CellBindingNewsMediationBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.cell_binding_news_mediation, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellBindingNewsMediationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (CellBindingNewsMediationBinding)ViewDataBinding.<ViewDataBinding>inflateInternal(inflater, R.layout.cell_binding_news_mediation, root, attachToRoot, bindingComponent);
  }

  public static CellBindingNewsMediationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingNewsMediationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CellBindingNewsMediationBinding)bind(bindingComponent, view, R.layout.cell_binding_news_mediation);
  }
}
