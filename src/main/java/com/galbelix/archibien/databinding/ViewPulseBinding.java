/*
 * Declares the typed handle for the view_pulse layout, holding final references to its card,
 * constraint layouts, images and text views, together with the bindable PulseViewModel. Instances
 * come from the static inflate and bind methods, which hand R.layout.view_pulse to
 * ViewDataBinding. The model is attached through the abstract setVm, implemented by a concrete
 * subclass, and read back with getVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.ads.viewmodel.pulse.PulseViewModel;

public abstract class ViewPulseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout pulseAction;

  @NonNull
  public final ImageView pulseActionIcon;

  @NonNull
  public final TextView pulseButtonLabel;

  @NonNull
  public final ImageView pulseClose;

  @NonNull
  public final ConstraintLayout pulseConstraint;

  @NonNull
  public final CardView pulseContainer;

  @NonNull
  public final TextView pulseHeader;

  @NonNull
  public final ImageView pulseImage;

  @NonNull
  public final TextView pulseTitle;

  /**
   * Current model returned by getVm; subclasses store the new model here in setVm.
   */
  @Bindable
  protected PulseViewModel mVm;

  /**
   * Receives the views already resolved from the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observed fields (observer slots) to reserve.
   */
  public ViewPulseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout pulseAction, ImageView pulseActionIcon, TextView pulseButtonLabel,
      ImageView pulseClose, ConstraintLayout pulseConstraint, CardView pulseContainer,
      TextView pulseHeader, ImageView pulseImage, TextView pulseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pulseAction = pulseAction;
    this.pulseActionIcon = pulseActionIcon;
    this.pulseButtonLabel = pulseButtonLabel;
    this.pulseClose = pulseClose;
    this.pulseConstraint = pulseConstraint;
    this.pulseContainer = pulseContainer;
    this.pulseHeader = pulseHeader;
    this.pulseImage = pulseImage;
    this.pulseTitle = pulseTitle;
  }

  public abstract void setVm(@Nullable PulseViewModel vm);

  @Nullable
  public PulseViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates view_pulse with the default binding component; root and attachToRoot keep their
   * LayoutInflater meaning.
   */
  @NonNull
  public static ViewPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component goes straight to inflateInternal with the layout id, which yields the binding
    // class for that layout.
    return ViewDataBinding.<ViewPulseBinding>inflateInternal(inflater, R.layout.view_pulse, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given a container's layout
   * params.
   */
  @NonNull
  public static ViewPulseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parent-taking overload, with root null and attachToRoot false.
    return ViewDataBinding.<ViewPulseBinding>inflateInternal(inflater, R.layout.view_pulse, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_pulse, using the default component.
   */
  public static ViewPulseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPulseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.view_pulse.
    return (ViewPulseBinding)bind(component, view, R.layout.view_pulse);
  }
}
