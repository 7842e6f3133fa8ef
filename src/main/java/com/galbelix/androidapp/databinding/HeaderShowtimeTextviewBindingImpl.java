/*
 * Renders a HeaderShowtimeTextViewViewModel into a single TextView that is the layout's root.
 * executeBindings reads the model's visible, bgColor, name and textColor values. It writes them as
 * visibility through a project binding adapter, a color-drawable background, the text and the text
 * color. Bit 0x1 marks a new or wholly changed view model and bit 0x2 a full invalidate. Either
 * bit reapplies the four values, while the font is applied only under 0x2.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galbelix.androidapp.mvvm.binding.BindingAdapters;
import com.galbelix.androidapp.ui.movieshowtime.showtime.HeaderShowtimeTextViewViewModel;

public class HeaderShowtimeTextviewBindingImpl extends HeaderShowtimeTextviewBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // With no includes and no id lookups, the only bound view is the root at slot 0.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final android.widget.TextView mboundView0;

  // dirty flag
  public  long mDirtyFlags = -1;

  public HeaderShowtimeTextviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public HeaderShowtimeTextviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count 1 reserves listener slot 0 for the view model.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x2 makes the next pass reapply both the view-model values and the font.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 12 is the viewModel variable; other ids return false and leave state unchanged.
    if (12 == variableId) {
      setViewModel((HeaderShowtimeTextViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HeaderShowtimeTextViewViewModel ViewModel) {
    // Moves the slot-0 listener to the new object, so only changes from the current view model
    // trigger rebinds.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((HeaderShowtimeTextViewViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(HeaderShowtimeTextViewViewModel ViewModel, int fieldId) {
    // Only property id 0, a whole-object change, sets a bit; other property ids return false
    // without marking anything dirty.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means changes made during this pass set new bits for a
    // later one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the view model is null: visibility false, null text, and colors of
    // 0, which is fully transparent in ARGB for both background and text.
    int viewModelBgColor = 0;
    java.lang.String viewModelName = null;
    boolean viewModelVisible = false;
    int viewModelTextColor = 0;
    HeaderShowtimeTextViewViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.visible
                viewModelVisible = viewModel.visible();
                // read viewModel.bgColor
                viewModelBgColor = viewModel.bgColor();
                // read viewModel.name
                viewModelName = viewModel.name();
                // read viewModel.textColor
                viewModelTextColor = viewModel.textColor();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Mask 0x3 covers both bits. Example: after only setViewModel, dirty is 0x1, so all four
        // values are written but the font is not.
        ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelBgColor));
        BindingAdapters.visible(this.mboundView0, viewModelVisible);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelName);
        this.mboundView0.setTextColor(viewModelTextColor);
    }
    // Only 0x2 reapplies the font. Because the constructor calls invalidateAll, the first pass
    // always sets it.
    if ((dirtyFlags & 0x2L) != 0) {

        com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView0, "roboto_medium");
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
