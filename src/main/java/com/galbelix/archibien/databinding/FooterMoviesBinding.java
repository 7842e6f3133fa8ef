/*
 * Abstract binding for the footer_movies layout. It exposes a button and a countdown text, a left
 * content container with its icon, and a separator view, along with a MovieFooterVM variable.
 * setVm is abstract, so the implementing class decides how the model is registered and when a
 * rebind is requested; getVm only returns the stored field. The static bind and inflate overloads
 * all pass through to the base class with this layout id, and the shorter ones supply
 * DataBindingUtil's default component.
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
import com.galbelix.archibien.app.movie.viewmodel.MovieFooterVM;

public abstract class FooterMoviesBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final ConstraintLayout leftContent;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final View separator;

  @Bindable
  public MovieFooterVM mVm;

  public FooterMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button, TextView countdown, ConstraintLayout leftContent, ImageView leftIcon,
      View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.countdown = countdown;
    this.leftContent = leftContent;
    this.leftIcon = leftIcon;
    this.separator = separator;
  }

  /**
   * An implementation must store the model in mVm, because getVm reads that field directly.
   */
  public abstract void setVm(@Nullable MovieFooterVM vm);

  @Nullable
  public MovieFooterVM getVm() {
    return mVm;
  }

  public static FooterMoviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterMoviesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The result of the base bind for this layout id is cast to this type.
    return (FooterMoviesBinding)bind(bindingComponent, view, R.layout.footer_movies);
  }

  @Deprecated
  @NonNull
  public static FooterMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the footer is added to root or only takes layout parameters
    // from it.
    return (FooterMoviesBinding)inflateInternal(inflater, R.layout.footer_movies, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FooterMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the footer is inflated detached, with no parent
    // layout parameters.
    return (FooterMoviesBinding)inflateInternal(inflater, R.layout.footer_movies, null, false, bindingComponent);
  }
}
