/*
 * Declares the typed handle for the view_prologue layout, holding final references to its views,
 * the nested ViewAffinityBinding and the bindable PrologueVM that feeds them. Callers get an
 * instance through the static inflate or bind methods, which pass R.layout.view_prologue to
 * ViewDataBinding. They then attach a model with setVm, whose body is supplied by a concrete
 * subclass.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.common.viewmodel.PrologueVM;

public abstract class ViewPrologueBinding extends ViewDataBinding {
  @NonNull
  public final TextView ficheHeaderCasting;

  @NonNull
  public final TextView ficheHeaderProducer;

  @NonNull
  public final TextView ficheHeaderStatus;

  @NonNull
  public final TextView ficheHeaderTitle;

  @NonNull
  public final View imgSpace;

  @NonNull
  public final ConstraintLayout prologueContent;

  @NonNull
  public final ImageView prologueImg;

  @NonNull
  public final TextView textView2;

  /**
   * Binding for the included view_affinity layout, held as its own ViewDataBinding rather than as
   * a plain View, so its variables are set on that object.
   */
  @NonNull
  public final ViewAffinityBinding viewAffinity;

  /**
   * Current model returned by getVm; the subclass's setVm stores the new model here before asking
   * for a rebind.
   */
  @Bindable
  protected PrologueVM mVm;

  /**
   * Receives views already resolved from the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observed fields (observer slots) to reserve.
   */
  public ViewPrologueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ficheHeaderCasting, TextView ficheHeaderProducer, TextView ficheHeaderStatus,
      TextView ficheHeaderTitle, View imgSpace, ConstraintLayout prologueContent,
      ImageView prologueImg, TextView textView2, ViewAffinityBinding viewAffinity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ficheHeaderCasting = ficheHeaderCasting;
    this.ficheHeaderProducer = ficheHeaderProducer;
    this.ficheHeaderStatus = ficheHeaderStatus;
    this.ficheHeaderTitle = ficheHeaderTitle;
    this.imgSpace = imgSpace;
    this.prologueContent = prologueContent;
    this.prologueImg = prologueImg;
    this.textView2 = textView2;
    this.viewAffinity = viewAffinity;
  }

  public abstract void setVm(@Nullable PrologueVM vm);

  @Nullable
  public PrologueVM getVm() {
    return mVm;
  }

  /**
   * Inflates view_prologue with the app-wide default binding component; root and attachToRoot keep
   * their LayoutInflater meaning.
   */
  @NonNull
  public static ViewPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight to inflateInternal together with the layout id, so the
    // result is the binding class for that layout.
    return ViewDataBinding.<ViewPrologueBinding>inflateInternal(inflater, R.layout.view_prologue, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewPrologueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPrologueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parent-taking overload, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ViewPrologueBinding>inflateInternal(inflater, R.layout.view_prologue, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from view_prologue, supplying the default component as
   * inflate does.
   */
  public static ViewPrologueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPrologueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by R.layout.view_prologue.
    return (ViewPrologueBinding)bind(component, view, R.layout.view_prologue);
  }
}
