/*
 * Holds the view fields and bindable variables of the comment-cell layout and leaves setVm and
 * setVisibleOrGone to the concrete binding. It also provides inflate and bind entry points for
 * R.layout.cell_comment. The non-deprecated helpers supply DataBindingUtil's default component and
 * delegate to the deprecated overloads, which hand it to ViewDataBinding.inflateInternal or bind.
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
import com.galbelix.archibien.common.viewmodel.PostVM;

public abstract class CellCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowResponse;

  @NonNull
  public final TextView cellDate;

  @NonNull
  public final ImageView cellImage;

  @NonNull
  public final TextView cellNickname;

  @NonNull
  public final View responseMargin;

  @Bindable
  public PostVM mVm;

  @Bindable
  public Boolean mVisibleOrGone;

  /**
   * The subclass passes in views already found in the layout, and this constructor only stores
   * them; _localFieldCount goes to ViewDataBinding, which keeps that many observed-field slots.
   */
  public CellCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowResponse, TextView cellDate, ImageView cellImage, TextView cellNickname,
      View responseMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowResponse = arrowResponse;
    this.cellDate = cellDate;
    this.cellImage = cellImage;
    this.cellNickname = cellNickname;
    this.responseMargin = responseMargin;
  }

  public abstract void setVm(@Nullable PostVM vm);

  @Nullable
  public PostVM getVm() {
    return mVm;
  }

  public abstract void setVisibleOrGone(@Nullable Boolean visibleOrGone);

  @Nullable
  public Boolean getVisibleOrGone() {
    return mVisibleOrGone;
  }

  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellCommentBinding>inflateInternal(inflater, R.layout.cell_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CellCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<CellCommentBinding>inflateInternal(inflater, R.layout.cell_comment, null, false, component);
  }

  public static CellCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // bind is given R.layout.cell_comment so that the binding it produces belongs to this layout
    // before the cast.
    return (CellCommentBinding)bind(component, view, R.layout.cell_comment);
  }
}
