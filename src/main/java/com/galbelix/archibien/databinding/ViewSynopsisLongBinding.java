/*
 * Abstract binding for the long synopsis layout, holding a nullable SynopsisVM, one plain TextView
 * for the synopsis and sub-bindings for the rest: a banner binding and twelve
 * CellLineTwoLabelsBinding rows. Every inflate and bind factory resolves to
 * R.layout.view_synopsis_long, and the overloads without a component fill in DataBindingUtil's
 * default one. setVm is abstract, so a concrete subclass does the binding work and stores the vm
 * in mVm.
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
import com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM;

public abstract class ViewSynopsisLongBinding extends ViewDataBinding {

  /**
   * Written only by the subclass's setVm and read through getVm; null until a vm is set.
   */
  @Bindable
  public SynopsisVM mVm;

  @NonNull
  public final CellLineTwoLabelsBinding audio;

  @NonNull
  public final ViewBannerAdCommonBinding banner;

  @NonNull
  public final CellLineTwoLabelsBinding blueRayRelease;

  @NonNull
  public final CellLineTwoLabelsBinding budget;

  @NonNull
  public final CellLineTwoLabelsBinding classification;

  @NonNull
  public final CellLineTwoLabelsBinding color;

  @NonNull
  public final CellLineTwoLabelsBinding distributor;

  @NonNull
  public final CellLineTwoLabelsBinding dvdRelease;

  @NonNull
  public final CellLineTwoLabelsBinding lang;

  @NonNull
  public final CellLineTwoLabelsBinding originalTitle;

  @NonNull
  public final CellLineTwoLabelsBinding productionYear;

  @NonNull
  public final TextView synopsis;

  @NonNull
  public final CellLineTwoLabelsBinding type;

  @NonNull
  public final CellLineTwoLabelsBinding vodRelease;

  public ViewSynopsisLongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CellLineTwoLabelsBinding audio, ViewBannerAdCommonBinding banner,
      CellLineTwoLabelsBinding blueRayRelease, CellLineTwoLabelsBinding budget,
      CellLineTwoLabelsBinding classification, CellLineTwoLabelsBinding color,
      CellLineTwoLabelsBinding distributor, CellLineTwoLabelsBinding dvdRelease,
      CellLineTwoLabelsBinding lang, CellLineTwoLabelsBinding originalTitle,
      CellLineTwoLabelsBinding productionYear, TextView synopsis, CellLineTwoLabelsBinding type,
      CellLineTwoLabelsBinding vodRelease) {
    // _localFieldCount comes from the subclass and sizes its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.audio = audio;
    // Registers each row binding as contained in this one, so the library handles its pending
    // bindings together with this binding's.
    setContainedBinding(this.audio);
    this.banner = banner;
    setContainedBinding(this.banner);
    this.blueRayRelease = blueRayRelease;
    setContainedBinding(this.blueRayRelease);
    this.budget = budget;
    setContainedBinding(this.budget);
    this.classification = classification;
    setContainedBinding(this.classification);
    this.color = color;
    setContainedBinding(this.color);
    this.distributor = distributor;
    setContainedBinding(this.distributor);
    this.dvdRelease = dvdRelease;
    setContainedBinding(this.dvdRelease);
    this.lang = lang;
    setContainedBinding(this.lang);
    this.originalTitle = originalTitle;
    setContainedBinding(this.originalTitle);
    this.productionYear = productionYear;
    setContainedBinding(this.productionYear);
    // synopsis is a plain view, not a binding, so it is the one field here not registered as
    // contained.
    this.synopsis = synopsis;
    this.type = type;
    setContainedBinding(this.type);
    this.vodRelease = vodRelease;
    setContainedBinding(this.vodRelease);
  }

  public abstract void setVm(@Nullable SynopsisVM vm);

  @Nullable
  public SynopsisVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSynopsisLongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSynopsisLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSynopsisLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates the layout lookup and binding creation to ViewDataBinding.inflateInternal with the
    // given parent and attach choice.
    return ViewDataBinding.<ViewSynopsisLongBinding>inflateInternal(inflater, R.layout.view_synopsis_long, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewSynopsisLongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the view is returned unattached, with layout params left
    // for the caller.
    return ViewDataBinding.<ViewSynopsisLongBinding>inflateInternal(inflater, R.layout.view_synopsis_long, null, false, component);
  }

  public static ViewSynopsisLongBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSynopsisLongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from view_synopsis_long, the layout id
    // passed to bind.
    return (ViewSynopsisLongBinding)bind(component, view, R.layout.view_synopsis_long);
  }
}
