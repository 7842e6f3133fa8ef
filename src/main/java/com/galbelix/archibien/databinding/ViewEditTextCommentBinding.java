/*
 * Declares the binding for the view_edit_text_comment layout: an EditText for the comment, an
 * ImageView for sending it, and the DisqusWriteCommentVM variable. The inflate and bind overloads
 * all resolve through ViewDataBinding with R.layout.view_edit_text_comment. setVm is abstract,
 * left to a subclass that pushes view-model values onto the two views.
 */
package com.galbelix.archibien.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.disqus.viewmodel.DisqusWriteCommentVM;

public abstract class ViewEditTextCommentBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextComment;

  @NonNull
  public final ImageView sendComment;

  @Bindable
  public DisqusWriteCommentVM mVm;

  public ViewEditTextCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextComment, ImageView sendComment) {
    // The subclass passes in the local field count, which sizes the observer slots the base class
    // keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextComment = editTextComment;
    this.sendComment = sendComment;
  }

  public abstract void setVm(@Nullable DisqusWriteCommentVM vm);

  @Nullable
  public DisqusWriteCommentVM getVm() {
    return mVm;
  }

  @NonNull
  public static ViewEditTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component currently set as default on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEditTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view.
    return (ViewEditTextCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_edit_text_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEditTextCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewEditTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout params declared on the layout's root element are not applied.
    return (ViewEditTextCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_edit_text_comment, null, false, component);
  }

  public static ViewEditTextCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEditTextCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_edit_text_comment for the cast to hold.
    return (ViewEditTextCommentBinding)bind(component, view, R.layout.view_edit_text_comment);
  }
}
