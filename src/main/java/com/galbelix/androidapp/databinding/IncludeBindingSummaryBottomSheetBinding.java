/*
 * Declares the typed binding for include_binding_summary_bottom_sheet, holding a NewsSummaryVM as
 * its one bindable variable. The inflate and bind overloads without a component forward to
 * deprecated twins, passing DataBindingUtil's default component. Those twins give the layout id to
 * ViewDataBinding.inflateInternal or wrap an already inflated view. The setter is abstract, so the
 * concrete class both stores the model and arranges observation and rebinding.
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
import com.galbelix.androidapp.ui.news.viewmodel.summary.NewsSummaryVM;

public abstract class IncludeBindingSummaryBottomSheetBinding extends ViewDataBinding {
  /**
   * Backing field for getViewModel. The Impl's setViewModel writes it after registering the value
   * for change callbacks.
   */
  @Bindable
  public NewsSummaryVM mViewModel;

  public IncludeBindingSummaryBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static IncludeBindingSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBindingSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeBindingSummaryBottomSheetBinding>inflateInternal(inflater, R.layout.include_binding_summary_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBindingSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeBindingSummaryBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<IncludeBindingSummaryBottomSheetBinding>inflateInternal(inflater, R.layout.include_binding_summary_bottom_sheet, null, false, component);
  }

  public static IncludeBindingSummaryBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBindingSummaryBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeBindingSummaryBottomSheetBinding)bind(component, view, R.layout.include_binding_summary_bottom_sheet);
  }

  @Nullable
  public NewsSummaryVM getViewModel() {
    return mViewModel;
  }

  /**
   * Null is accepted. In the Impl a null model leaves the summary list null, and that null is
   * passed on to the content adapter.
   */
  public abstract void setViewModel(@Nullable NewsSummaryVM viewModel);
}
