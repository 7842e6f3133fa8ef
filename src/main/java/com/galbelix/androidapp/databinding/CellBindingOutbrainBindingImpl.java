/*
 * Binds one recommendation card and sends its two clicks to the view model. The constructor takes
 * five views, makes two click callbacks with source ids 1 and 2, and marks bit 0x4. Bit 0x1 marks
 * a new or fully changed view model, 0x2 a change of property 13 alone, and 0x4 a full invalidate.
 * executeBindings rereads picture, disclosure picture, title and source on 0x1 or 0x4, and
 * disclosure visibility on any bit. Clicks reach _internalCallbackOnClick, which does nothing
 * while mViewModel is null.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.ui.news.viewmodel.outbrain.OubtrainItemVM;

public class CellBindingOutbrainBindingImpl extends CellBindingOutbrainBinding implements com.galbelix.androidapp.generated.callback.OnClickListener.Listener {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Null because there are no included layouts and no views looked up by id.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  public final android.widget.ImageView mboundView1;

  @NonNull
  public final android.widget.TextView mboundView4;

  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback8;

  /**
   * mCallback8 carries source id 1 for the card root and mCallback9 source id 2 for the disclosure
   * image. The full-invalidate pass attaches both.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback9;
  public CellBindingOutbrainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public CellBindingOutbrainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, slot 0, for the view model. Slots 2 and 3 become the disclosure
    // image and the title.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.outbrainRecDisclosureImageView.setTag(null);
    this.textTitle.setTag(null);
    setRootTag(root);
    // listeners
    mCallback8 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 1);
    // Made before invalidateAll requests the first bind, which attaches them to the views.
    mCallback9 = new com.galbelix.androidapp.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x4 remains, and all three checks in executeBindings (0x7, 0x4 and 0x5) include
      // it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 12 is accepted, as the view model; any other id returns false.
    if (12 == variableId) {
      setViewModel((com.galbelix.androidapp.ui.news.viewmodel.outbrain.OubtrainItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OubtrainItemVM ViewModel) {
    // Registers the view model in slot 0, so its property changes come back through onFieldChange.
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
        return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.outbrain.OubtrainItemVM) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(
      com.galbelix.androidapp.ui.news.viewmodel.outbrain.OubtrainItemVM ViewModel, int fieldId) {
    // Field id 0 raises bit 0x1, so every value is reread; property 13 raises only 0x2; other ids
    // are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 13) {
      // this property only refreshes the disclosure visibility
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
      // Copying and zeroing under the lock keeps bits set during binding for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelDisclosureVisibility = 0;
    java.lang.String viewModelPicture = null;
    java.lang.String viewModelDisclosurePicture = null;
    java.lang.String viewModelTitle = null;
    java.lang.String viewModelRecommendationSource = null;
    com.galbelix.androidapp.ui.news.viewmodel.outbrain.OubtrainItemVM viewModel = mViewModel;

    if ((dirtyFlags & 0x7L) != 0) {


      // After a change to property 13 alone the flags are 0x2, so this block is skipped. Images
      // and texts keep their earlier values; only visibility is reread below.
      if ((dirtyFlags & 0x5L) != 0) {

            if (viewModel != null) {
              // read viewModel.picture
              viewModelPicture = viewModel.getPicture();
              // read viewModel.disclosurePicture
              viewModelDisclosurePicture = viewModel.getDisclosurePicture();
              // read viewModel.title
              viewModelTitle = viewModel.getTitle();
              // read viewModel.recommendationSource
              viewModelRecommendationSource = viewModel.getSource();
            }
      }

            // Reread for any dirty bit. With a null view model it stays 0, which Android treats as
            // VISIBLE.
            if (viewModel != null) {
              // read viewModel.disclosureVisibility
              viewModelDisclosureVisibility = viewModel.getDisclosureVisibility();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {

      // Listeners and fonts use nothing from the view model, so they are set only on the
      // full-invalidate pass.
      this.mboundView0.setOnClickListener(mCallback8);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView4, "roboto_regular");
      this.outbrainRecDisclosureImageView.setOnClickListener(mCallback9);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textTitle, "roboto_regular");
    }
    if ((dirtyFlags & 0x5L) != 0) {

      com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.mboundView1, viewModelPicture);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRecommendationSource);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.outbrainRecDisclosureImageView, viewModelDisclosurePicture);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelTitle);
    }
    // 0x7 includes 0x2, so a change to property 13 alone still updates the disclosure visibility.
    if ((dirtyFlags & 0x7L) != 0) {

      this.outbrainRecDisclosureImageView.setVisibility(viewModelDisclosureVisibility);
    }
  }
  // Listeners
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    // Source id 1 comes from mCallback8 on the card root, id 2 from mCallback9 on the disclosure
    // image.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // viewModel
        com.galbelix.androidapp.ui.news.viewmodel.outbrain.OubtrainItemVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A card click before any view model is set, or after it is set to null, is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClickRecommendation();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // viewModel
        com.galbelix.androidapp.ui.news.viewmodel.outbrain.OubtrainItemVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Same null guard: a disclosure click with no view model does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.onClickDisclosure();
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
