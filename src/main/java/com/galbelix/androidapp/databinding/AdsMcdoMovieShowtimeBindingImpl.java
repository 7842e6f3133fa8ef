/*
 * Keeps a card, an image and a text view in step with a MacDoShowtimeVM. The image comes from an
 * observable icon field on the model, the text from the model's text(), and a tap on the card
 * calls the model's onClick. Three dirty bits drive the work: 0x1 when the icon field changes, 0x2
 * when the model is replaced or notifies as a whole, and 0x4 for a full refresh. setViewModel and
 * onFieldChange only set bits, and setViewModel also requests a rebind. executeBindings later
 * takes and clears the bits under the object's lock and updates only the views whose inputs
 * changed.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.androidapp.ui.ads.MacDoShowtimeVM;

public class AdsMcdoMovieShowtimeBindingImpl extends AdsMcdoMovieShowtimeBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = null;

  /**
   * The start value of all bits set is replaced by 0x4 in the constructor's invalidateAll, so the
   * first pass is a full refresh.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;

  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  public final android.widget.ImageView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback6;

  public AdsMcdoMovieShowtimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public AdsMcdoMovieShowtimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are two observed slots, matching the cases in onFieldChange: slot 0 for the icon
    // ObservableField and slot 1 for the view model.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback6 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. Both masks 0x7 and 0x6 include it, so a full refresh also
        // re-reads the icon and text, besides setting the click listener and font.
        mDirtyFlags = 0x4L;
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
    // 12 is the id of the viewModel variable
    if (12 == variableId) {
      setViewModel((MacDoShowtimeVM) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MacDoShowtimeVM ViewModel) {
    // Slot 1 now follows the new model, so its whole-object notifications reach onChangeViewModel.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Listeners on this binding are told that its viewModel property, id 12, changed.
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
      case 1 :
        return onChangeViewModel((MacDoShowtimeVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
    // Only fieldId 0 marks the icon dirty. Any other id returns false and leads to no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(MacDoShowtimeVM ViewModel, int fieldId) {
    // The same rule applies to the model: only fieldId 0 sets 0x2. For example, a notification
    // with any other id leaves the text and icon as they are.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
    MacDoShowtimeVM viewModel = mViewModel;
    java.lang.String viewModelText = null;
    android.graphics.drawable.Drawable viewModelIconGet = null;

    // The icon depends on both the model and its field, so its mask 0x7 takes all three bits. For
    // example, an icon change alone sets 0x1: 0x1 & 0x7 is nonzero, so the drawable is re-read,
    // but 0x1 & 0x6 is zero, so the text is skipped.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon();
                }
                // Registering slot 0 again on each of these passes makes the observer follow
                // whatever icon field the current model returns, or null if there is no model.
                updateRegistration(0, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text();
                    }
            }
    }
    // The listener and font do not depend on the model, so they are applied only on a full
    // refresh.
    if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "roboto_regular");
    }
    if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no icon field, viewModelIconGet stays null, and the image is set to
            // no drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelIconGet);
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // With no model, viewModelText stays null, so the text view receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelText);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    MacDoShowtimeVM viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // Reading mViewModel once keeps the check and the call on the same object. A tap while no
    // model is set does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




        viewModel.onClick();
    }
  }
}
