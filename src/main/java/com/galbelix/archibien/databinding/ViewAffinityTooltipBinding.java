/*
 * Declares the typed view handles and the TooltipAffinityVM slot for the view_affinity_tooltip
 * layout, and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. The inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id, and the bind overloads go through ViewDataBinding's bind, so the concrete subclass's
 * setVm is what fills the views. A caller inflates or binds first, then calls setVm; getVm returns
 * whatever setVm last stored.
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
import com.galbelix.archibien.app.useraffinity.viewmodel.TooltipAffinityVM;

public abstract class ViewAffinityTooltipBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so it keeps pointing at the
   * view resolved when the binding was created.
   */
  @NonNull
  public final TextView tooltipLine;

  @NonNull
  public final TextView tooltipTitle;

  @NonNull
  public final ImageView tooltipTriangle;

  @Bindable
  protected TooltipAffinityVM mVm;

  /**
   * The local field count is handed to ViewDataBinding, which sizes its table of observed sources
   * from it; the implementing class passes 4.
   */
  public ViewAffinityTooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tooltipLine, TextView tooltipTitle, ImageView tooltipTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tooltipLine = tooltipLine;
    this.tooltipTitle = tooltipTitle;
    this.tooltipTriangle = tooltipTriangle;
  }

  public abstract void setVm(@Nullable TooltipAffinityVM vm);

  @Nullable
  public TooltipAffinityVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewAffinityTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this short overload behaves like the deprecated one
    // called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewAffinityTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewAffinityTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAffinityTooltipBinding>inflateInternal(inflater, R.layout.view_affinity_tooltip, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewAffinityTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root is detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<ViewAffinityTooltipBinding>inflateInternal(inflater, R.layout.view_affinity_tooltip, null, false, component);
  }

  public static ViewAffinityTooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAffinityTooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the view_affinity_tooltip layout id, so the view passed in is
    // expected to be that layout's root.
    return (ViewAffinityTooltipBinding)bind(component, view, R.layout.view_affinity_tooltip);
  }
}
