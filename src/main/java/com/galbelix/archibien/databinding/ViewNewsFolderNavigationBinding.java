/*
 * Declares the view references and vm slot for the news folder navigation layout: two arrow cells,
 * two chevron images and a spinner. The inflate overloads without a component forward to those
 * taking DataBindingUtil's default component, which inflate R.layout.view_news_folder_navigation
 * through inflateInternal; bind does the same for a view already inflated from that layout.
 * Storing the view model is left to the subclass's setVm.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.news.viewmodel.NewsFolderNavVM;

public abstract class ViewNewsFolderNavigationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout arrowCellLeft;

  @NonNull
  public final ConstraintLayout arrowCellRight;

  @NonNull
  public final AppCompatImageView ivChevronLeft;

  @NonNull
  public final AppCompatImageView ivChevronRight;

  @NonNull
  public final Spinner newsSpinner;

  /**
   * Written by the subclass's setVm and read by getVm; null until a view model is set.
   */
  @Bindable
  protected NewsFolderNavVM mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the views are assigned
   * once here and never replaced.
   */
  public ViewNewsFolderNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout arrowCellLeft, ConstraintLayout arrowCellRight,
      AppCompatImageView ivChevronLeft, AppCompatImageView ivChevronRight, Spinner newsSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowCellLeft = arrowCellLeft;
    this.arrowCellRight = arrowCellRight;
    this.ivChevronLeft = ivChevronLeft;
    this.ivChevronRight = ivChevronRight;
    this.newsSpinner = newsSpinner;
  }

  public abstract void setVm(@Nullable NewsFolderNavVM vm);

  @Nullable
  public NewsFolderNavVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewNewsFolderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsFolderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ViewNewsFolderNavigationBinding>inflateInternal(inflater, R.layout.view_news_folder_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewsFolderNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewsFolderNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewNewsFolderNavigationBinding>inflateInternal(inflater, R.layout.view_news_folder_navigation, null, false, component);
  }

  public static ViewNewsFolderNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewsFolderNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from view_news_folder_navigation, matched by that layout
    // id.
    return (ViewNewsFolderNavigationBinding)bind(component, view, R.layout.view_news_folder_navigation);
  }
}
