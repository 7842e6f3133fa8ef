/*
 * Binds the smart ad cell and the banner layout included inside it. Dirty bit 0x1 marks a banner
 * change, 0x2 the view model, and 0x4 a full invalidate. executeBindings reads view-model values
 * on 0x2 or 0x4 and sets fonts only on 0x4. It ends by running the banner's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each pass through to the banner, so it
 * stays in step with this cell.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ui.news.viewmodel.ad.SmartAdItemVM;

public class CellBindingNewsSmartBindingImpl extends CellBindingNewsSmartBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Nine binding slots. Slot 1 holds the old_banner_container include, and that include's
    // binding lands in slot 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"old_banner_container"},
        new int[] {8},
        new int[] {R.layout.old_banner_container});
    // Null because no view in this layout is looked up by id.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;

  @NonNull
  public final android.widget.LinearLayout mboundView1;

  @NonNull
  public final android.widget.TextView mboundView2;

  @NonNull
  public final android.widget.TextView mboundView3;

  @NonNull
  public final androidx.percentlayout.widget.PercentFrameLayout mboundView4;

  @NonNull
  public final android.widget.ImageView mboundView5;

  @NonNull
  public final android.widget.TextView mboundView6;

  @NonNull
  public final android.widget.TextView mboundView7;

  public CellBindingNewsSmartBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the size of the bindings array: slots 0 to 8, with 8 the highest index the next
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public CellBindingNewsSmartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observed local fields: slot 0 for the banner binding and slot 1 for the view model, as
    // onFieldChange routes them.
    super(bindingComponent, root, 2
        , (com.galbelix.androidapp.databinding.OldBannerContainerBinding) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.percentlayout.widget.PercentFrameLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so only the full-invalidate bit remains. The banner is
      // invalidated on its own next, since its flags live in its own binding.
      mDirtyFlags = 0x4L;
    }
    bannerVideoInline.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the banner counts as pending for this cell too.
    if (bannerVideoInline.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 12 is accepted, as the view model; any other id returns false.
    if (12 == variableId) {
      setViewModel((com.galbelix.androidapp.ui.news.viewmodel.ad.SmartAdItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SmartAdItemVM ViewModel) {
    // Observer slot 1 belongs to the view model; slot 0 is held by the banner.
    updateRegistration(1, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same lifecycle owner to the banner, so both bindings observe one lifecycle.
    bannerVideoInline.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBannerVideoInline((com.galbelix.androidapp.databinding.OldBannerContainerBinding) object, fieldId);
      case 1 :
        return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.ad.SmartAdItemVM) object, fieldId);
    }
    return false;
  }

  private boolean onChangeBannerVideoInline(
      com.galbelix.androidapp.databinding.OldBannerContainerBinding BannerVideoInline,
      int fieldId) {
    // Only field id 0 raises bit 0x1; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModel(
      com.galbelix.androidapp.ui.news.viewmodel.ad.SmartAdItemVM ViewModel, int fieldId) {
    // Only field id 0 raises bit 0x2, which makes executeBindings reread the view model.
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
      // Copying and zeroing under the lock keeps bits set during binding for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPicture = null;
    boolean viewModelHasPicture = false;
    java.lang.String viewModelBody = null;
    com.galbelix.androidapp.utils.SmartClickListener viewModelSmartClickListener = null;
    java.lang.String viewModelHeadline = null;
    java.lang.String viewModelSponso = null;
    com.galbelix.androidapp.ui.news.viewmodel.ad.SmartAdItemVM viewModel = mViewModel;
    java.lang.String viewModelCallToAction = null;

    // 0x6 covers a view-model change (0x2) and a full invalidate (0x4). With a null view model the
    // defaults stand: null texts, a null listener and hasPicture false.
    if ((dirtyFlags & 0x6L) != 0) {

      if (viewModel != null) {
        // read viewModel.picture
        viewModelPicture = viewModel.getPicture();
        // read viewModel.body
        viewModelBody = viewModel.getBody();
        // read viewModel.smartClickListener
        viewModelSmartClickListener = viewModel.getSmartClickListener();
        // read viewModel.callToAction
        viewModelCallToAction = viewModel.getCallToAction();
        // read viewModel.hasPicture
        viewModelHasPicture = viewModel.hasPicture();
        // read viewModel.headline
        viewModelHeadline = viewModel.getHeadline();
        // read viewModel.sponso
        viewModelSponso = viewModel.getSponso();
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelHeadline);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSponso);
      // mboundView4's visibility follows hasPicture, while mboundView5 loads the picture.
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.mboundView4, viewModelHasPicture);
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.mboundView5, viewModelPicture);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelBody);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCallToAction);
      // Only the call-to-action view gets the click listener. A null view model sets a null
      // listener.
      this.mboundView7.setOnClickListener(viewModelSmartClickListener);
    }
    // Fonts use no view-model value, so only the full-invalidate pass applies them.
    if ((dirtyFlags & 0x4L) != 0) {

      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView2, "montserra_semi_bold");
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, "montserra_regular");
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView6, "roboto_medium");
      com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView7, "roboto_bold");
    }
    // Runs after this cell's own views, so the banner applies its pending bindings in the same
    // pass.
    executeBindingsOn(bannerVideoInline);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
