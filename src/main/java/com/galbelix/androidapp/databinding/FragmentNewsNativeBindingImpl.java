/*
 * Shows a NewsNativeVM in fragment_news_native: an image, a title, a logo and a button label.
 * Clicks on the button card are forwarded to the model's onClick. A new model or a reported change
 * sets bit 0x1, and invalidateAll sets the full-rebind bit 0x2. executeBindings takes and clears
 * the bits under the lock, reads all four strings at once and writes them to the views. The click
 * listener is attached only on a full rebind, and the click path reads mViewModel at click time,
 * so swapping models never needs a new listener.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galbelix.androidapp.generated.callback.OnClickListener;
import com.galbelix.androidapp.mvvm.binding.BindingAdapters;
import com.galbelix.androidapp.ui.news.viewmodel.NewsNativeVM;

/**
 * Implements the listener type so this binding can be passed to the OnClickListener created in the
 * constructor.
 */
public class FragmentNewsNativeBindingImpl extends FragmentNewsNativeBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views tagged by id alone; all six slots come from
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final View.OnClickListener mCallback3;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): full rebind
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public FragmentNewsNativeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root LinearLayout, 1 the image, 2 the title, 3 the logo, 4 the
        // button card and 5 its label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentNewsNativeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CardView) bindings[4]
            , (TextView) bindings[5]
            );
        this.button.setTag(null);
        this.buttonText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit makes the next pass attach the click listener and write
                // every text and image.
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
        // This layout has no included binding, so only this binding's own bits count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: id of the "viewModel" variable
        if (12 == variableId) {
            setViewModel((NewsNativeVM) variable);
        }
        else {
            // Unknown variable ids return false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsNativeVM ViewModel) {
        // Moves the slot 0 listener from the old model to the new one, so only the current model's
        // changes reach onFieldChange.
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
                return onChangeViewModel((NewsNativeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NewsNativeVM ViewModel, int fieldId) {
        // Only field id 0, the all-properties change, marks the model dirty; a change to one named
        // property returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets changes made during this pass set fresh bits
            // for the next one.
            mDirtyFlags = 0;
        }
        String viewModelLogo = null;
        String viewModelTitle = null;
        String viewModelImage = null;
        String viewModelBtn = null;
        NewsNativeVM viewModel = mViewModel;

        // Either bit passes the 0x3 mask, and all four values are read together. With a null
        // model, all four stay null and are written to the views as null.
        if ((dirtyFlags & 0x3L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel.logo
                    String viewModelLogo1 = null;
                    // read viewModel.title
                    String viewModelTitle1 = null;
                    // read viewModel.image
                    String viewModelImage1 = null;
                    // read viewModel.btn
                    String viewModelBtn1 = null;

                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {
                        viewModelLogo1 = viewModel.getLogo();
                        viewModelTitle1 = viewModel.getTitle();
                        viewModelImage1 = viewModel.getImage();
                        viewModelBtn1 = viewModel.getBtn();
                    }
                    viewModelLogo = viewModelLogo1;
                    viewModelTitle = viewModelTitle1;
                    viewModelImage = viewModelImage1;
                    viewModelBtn = viewModelBtn1;
        }
        // Only bit 0x2, set by invalidateAll, attaches the listener. For example, a model swap
        // alone gives 0x1, which skips this step and keeps the listener attached in the first
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The button label, image, title and logo are written together, so a change to any one
            // of them rewrites all four views.
            TextViewBindingAdapter.setText(this.buttonText, viewModelBtn);
            BindingAdapters.loadImage(this.mboundView1, viewModelImage);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            BindingAdapters.loadImageFitCenter(this.mboundView3, viewModelLogo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        // Reads the model at click time rather than at bind time; sourceId is not checked, since
        // this binding creates just one listener.
        NewsNativeVM viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no model is set does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick();
        }
    }
}
