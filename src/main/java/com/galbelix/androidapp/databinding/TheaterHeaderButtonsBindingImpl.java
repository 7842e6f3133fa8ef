/*
 * Connects one TheaterInfosVM to the six views of the header-buttons layout and sends their clicks
 * back to it. A long mDirtyFlags word records what must be redrawn: bit 0x1 when the view model is
 * replaced or reports a change to all its properties, and bit 0x2 for the full refresh that
 * invalidateAll asks for. requestRebind schedules executeBindings, which reads the view model once
 * and pushes text, visibility, fonts and listeners, choosing the work by those bits. Four click
 * listeners, built once in the constructor with ids 1 to 4, call _internalCallbackOnClick, which
 * forwards each click to the view model's handler for that id.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TheaterHeaderButtonsBindingImpl extends TheaterHeaderButtonsBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Both are null, so mapBindings collects only the tagged views, six of them here.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.LinearLayout mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.Button mboundView3;
  @NonNull
  public final android.widget.Button mboundView4;
  @NonNull
  public final android.widget.Button mboundView5;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback14;
  @Nullable
  public final View.OnClickListener mCallback12;
  @Nullable
  public final View.OnClickListener mCallback13;
  @Nullable
  public final View.OnClickListener mCallback11;

  public TheaterHeaderButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects the six tagged views of root into an array indexed by tag number before the main
    // constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public TheaterHeaderButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, number 0, which setViewModel fills with the view model.
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.Button) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.Button) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.Button) bindings[5];
    this.mboundView5.setTag(null);
    // Tags the root view with this binding after every child tag has been cleared.
    setRootTag(root);
    // listeners
    mCallback14 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 4);
    mCallback12 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 2);
    mCallback13 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 3);
    mCallback11 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
    // Leaves mDirtyFlags at 0x2, so the first pass sets listeners and fonts and, because mask 0x3
    // covers 0x2, also reads the view model, which is still null at this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, dropping any pending 0x1 bit; nothing is lost because 0x2 alone
        // already makes executeBindings run every step.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first pass, and after any set or change until the next
        // one.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 12 maps to this binding's view model; any other id reports false so the
    // caller knows nothing was set, and a value of the wrong type fails the cast with
    // ClassCastException.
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
    // Moves the observer in slot 0 to the new view model, so changes from the old one no longer
    // reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks only the view-model bit: set right after construction the flags are 0x2 | 0x1 = 0x3
      // and every block runs, while a later set alone gives 0x1 and skips the listener and font
      // block.
      mDirtyFlags |= 0x1L;
    }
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
    // Only a notification for all properties marks the binding dirty; a change to a single named
    // property returns false and causes no rebind.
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
      // Reading and zeroing the flags under the lock means a change that arrives during this pass
      // sets fresh bits and is drawn on the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIsMacDoAvailable = false;
    java.lang.String viewModelMacDoDistance = null;
    com.galbelix.androidapp.ui.theater.TheaterInfosVM viewModel = mViewModel;
    boolean viewModelHasPreview = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With no view model both flags stay false and the text stays null, and those defaults are
        // still pushed to the views below.
        if (viewModel != null) {
          // read viewModel.isMacDoAvailable()
          viewModelIsMacDoAvailable = viewModel.isMacDoAvailable();
          // read viewModel.macDoDistance()
          viewModelMacDoDistance = viewModel.macDoDistance();
          // read viewModel.hasPreview()
          viewModelHasPreview = viewModel.hasPreview();
        }
    }
    // Listeners and fonts do not depend on the view model, so they are applied only on a full
    // refresh.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mCallback11);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_regular");
      this.mboundView3.setOnClickListener(mCallback12);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "roboto_medium");
      this.mboundView4.setOnClickListener(mCallback13);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView4, "roboto_medium");
      this.mboundView5.setOnClickListener(mCallback14);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView5, "roboto_medium");
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on either bit; for example flags 0x1 after a new view model redraw only these three
      // views.
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView1, viewModelIsMacDoAvailable);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMacDoDistance);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView5, viewModelHasPreview);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.galbelix.androidapp.ui.theater.TheaterInfosVM viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // mViewModel is copied first so the null check and the call use the same object even if
    // setViewModel runs in between; with no view model a click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
      // An id outside 1 to 4 matches no case and is ignored.
      switch(sourceId) {
        case 2: {
          viewModel.onMapClick();
          break;
        }
        case 3: {
          viewModel.onMoreInfoClicked(callbackArg_0);
          break;
        }
        case 1: {
          viewModel.onMacDoClick();
          break;
        }
        case 4: {
          viewModel.onPreviewClicked(callbackArg_0);
          break;
        }
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
