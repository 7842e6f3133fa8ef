/*
 * Declares the binding for the smart ad cell: the included banner binding, the bindable view
 * model, and static inflate and bind entry points for layout cell_binding_news_smart. The
 * overloads without a component, and bind(View), pass the default component from DataBindingUtil.
 * The concrete subclass supplies setViewModel.
 */
package com.galbelix.androidapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.ad.SmartAdItemVM;

public abstract class CellBindingNewsSmartBinding extends ViewDataBinding {
  @NonNull
  public final OldBannerContainerBinding bannerVideoInline;

  /**
   * getViewModel returns this field; the subclass's setViewModel stores here before requesting a
   * rebind.
   */
  @Bindable
  public SmartAdItemVM mViewModel;

  public CellBindingNewsSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OldBannerContainerBinding bannerVideoInline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerVideoInline = bannerVideoInline;
    // Records the included banner binding as contained in this one, right after it is stored.
    setContainedBinding(this.bannerVideoInline);
  }

  public abstract void setViewModel(@Nullable SmartAdItemVM viewModel);

  @Nullable
  public SmartAdItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CellBindingNewsSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingNewsSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<CellBindingNewsSmartBinding>inflateInternal(inflater, R.layout.cell_binding_news_smart, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellBindingNewsSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellBindingNewsSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and unattached, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<CellBindingNewsSmartBinding>inflateInternal(inflater, R.layout.cell_binding_news_smart, null, false, bindingComponent);
  }

  public static CellBindingNewsSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellBindingNewsSmartBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a cell_binding_news_smart layout for the cast to this type to
    // hold.
    return (CellBindingNewsSmartBinding)bind(bindingComponent, view, R.layout.cell_binding_news_smart);
  }
}
