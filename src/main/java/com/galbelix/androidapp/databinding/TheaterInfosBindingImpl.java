/*
 * Connects one TheaterInfosVM to the nine views of the theater info layout and turns three of them
 * into click targets. The mDirtyFlags bit 0x1 marks a replaced or fully changed view model, and
 * bit 0x2 marks the full refresh set by invalidateAll. executeBindings takes those bits, reads
 * eight values from the view model in a single pass and pushes names, address lines, visibility
 * flags and an extra content view into the layout. The click listeners, created once with ids 1 to
 * 3, all end in _internalCallbackOnClick, which picks the view model method by id and drops the
 * click when no view model is set.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TheaterInfosBindingImpl extends TheaterInfosBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Both null, so mapBindings gathers only the nine tagged views.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final android.widget.TextView mboundView4;
  @NonNull
  public final android.widget.LinearLayout mboundView5;
  @NonNull
  public final android.widget.ImageView mboundView6;
  @NonNull
  public final android.widget.LinearLayout mboundView7;
  @NonNull
  public final android.widget.FrameLayout mboundView8;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback34;
  @Nullable
  public final View.OnClickListener mCallback35;
  @Nullable
  public final View.OnClickListener mCallback33;

  public TheaterInfosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array holds the nine tagged views at their tag index, and the constructor below casts
    // each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public TheaterInfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, is reserved for the view model.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.FrameLayout) bindings[8];
    this.mboundView8.setTag(null);
    // Tags the root with this binding once every child tag is cleared.
    setRootTag(root);
    // listeners
    mCallback34 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 2);
    mCallback35 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 3);
    mCallback33 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
    // Sets bit 0x2 so the first pass wires listeners and fonts and also reads the view model,
    // which is null until setViewModel.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending 0x1 bit; this is harmless because 0x2 alone makes every step of
        // executeBindings run.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left set means executeBindings still has to run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 12 is the only one this binding takes; any other returns false, and a value of
    // another type throws ClassCastException on the cast.
    if (12 == variableId) {
      setViewModel((com.galbelix.androidapp.ui.theater.TheaterInfosVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galbelix.androidapp.ui.theater.TheaterInfosVM ViewModel) {
    // Re-registers slot 0 on the new view model, so the old one's notifications stop reaching
    // onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Only the view-model bit is added; if this follows construction the flags become 0x3 and
      // the next pass does everything.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding that its view model variable changed, before asking for
    // the redraw.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((com.galbelix.androidapp.ui.theater.TheaterInfosVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(com.galbelix.androidapp.ui.theater.TheaterInfosVM ViewModel, int fieldId) {
    // Only an all-properties notification marks the binding dirty; any single-property change is
    // ignored and returns false.
    if (fieldId == com.galbelix.androidapp.BR._all) {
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
    synchronized(this) {
      // Copying and clearing the flags under the lock lets a change made during this pass set new
      // bits and trigger another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelHasDolbyCinemaUrl = false;
    android.view.View viewModelExtraBottomContent = null;
    java.lang.String viewModelName = null;
    boolean viewModelIsDolbyCinema = false;
    boolean viewModelIsEclaircolor = false;
    java.lang.String viewModelAddress = null;
    boolean viewModelIsOpenToSales = false;
    java.lang.String viewModelPostalCode = null;
    com.galbelix.androidapp.ui.theater.TheaterInfosVM viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



        // With no view model every flag stays false and every text and content value stays null,
        // and those defaults still reach the views.
        if (viewModel != null) {
          // read viewModel.hasDolbyCinemaUrl()
          viewModelHasDolbyCinemaUrl = viewModel.hasDolbyCinemaUrl();
          // read viewModel.getExtraBottomContent()
          viewModelExtraBottomContent = viewModel.getExtraBottomContent();
          // read viewModel.name()
          viewModelName = viewModel.name();
          // read viewModel.isDolbyCinema()
          viewModelIsDolbyCinema = viewModel.isDolbyCinema();
          // read viewModel.isEclaircolor()
          viewModelIsEclaircolor = viewModel.isEclaircolor();
          // read viewModel.address()
          viewModelAddress = viewModel.address();
          // read viewModel.isOpenToSales()
          viewModelIsOpenToSales = viewModel.isOpenToSales();
          // read viewModel.postalCode()
          viewModelPostalCode = viewModel.postalCode();
        }
    }
    // Listeners and fonts come from the layout, not the view model, so they are set only when bit
    // 0x2 is present.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView0.setOnClickListener(mCallback33);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_medium");
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_regular");
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_regular");
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView4, "roboto_regular");
      this.mboundView5.setOnClickListener(mCallback34);
      this.mboundView7.setOnClickListener(mCallback35);
    }
    // Any dirty bit refreshes the view-model values; for example a later setViewModel gives flags
    // 0x1 and skips the listener block above.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPostalCode);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView4, viewModelIsOpenToSales);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView5, viewModelIsDolbyCinema);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView6, viewModelHasDolbyCinemaUrl);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView7, viewModelIsEclaircolor);
      // The frame gets whatever View getExtraBottomContent returned, or null when no view model is
      // set.
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setContent(this.mboundView8, viewModelExtraBottomContent);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.galbelix.androidapp.ui.theater.TheaterInfosVM viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Reads mViewModel once so the null check and the call use the same object even if a new view
    // model is set meanwhile.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // Only ids 1 to 3 are handled; any other id falls through with no call.
      switch(sourceId) {
        case 2: {
          viewModel.infoClickDolby();
          break;
        }
        case 3: {
          viewModel.infoClickEclair();
          break;
        }
        case 1: {
          viewModel.onCellClicked();
          break;
        }
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
