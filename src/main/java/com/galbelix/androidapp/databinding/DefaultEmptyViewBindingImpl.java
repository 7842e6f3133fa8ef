/*
 * Binds the default empty-state screen to an AbstractEmptyViewModel. It covers a description
 * TextView with a top drawable, a FrameLayout of buttons whose visibility the model sets, and two
 * included layouts (one-button and two-button) that receive the same model. Each binding pass
 * pushes the model into both child bindings and then runs their bindings immediately, so the
 * children stay in step with this one. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to both children. The dirty bits follow the same scheme as the two-button binding: 0x1
 * for the model, 0x2 for constant bindings.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.androidapp.BR;
import com.galbelix.androidapp.R;

public class DefaultEmptyViewBindingImpl extends DefaultEmptyViewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the description text, and 2 the button container. Slots 3
        // and 4 hold the bindings of the two layouts included inside slot 2, in the order of the
        // name and layout arrays.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"default_empty_view_1_button", "default_empty_view_2_buttons"},
            new int[] {3, 4},
            new int[] {R.layout.default_empty_view_1_button,
                R.layout.default_empty_view_2_buttons});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @Nullable
    public final com.galbelix.androidapp.databinding.DefaultEmptyView1ButtonBinding mboundView2;
    @Nullable
    public final com.galbelix.androidapp.databinding.DefaultEmptyView2ButtonsBinding mboundView21;

    public DefaultEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public DefaultEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the FrameLayout handed to the base class as buttonContainer.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            );
        this.buttonContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.galbelix.androidapp.databinding.DefaultEmptyView1ButtonBinding) bindings[3];
        // Records this binding as the container of the included one-button binding; the next call
        // does the same for the two-button one.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.galbelix.androidapp.databinding.DefaultEmptyView2ButtonsBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full rebind also redoes their constant bindings,
        // such as the two-button row's listeners and fonts.
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the viewModel variable
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included bindings use the same lifecycle owner as this one.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * As in the two-button binding, only BR._all sets the 0x1 bit; single-property notifications
     * are ignored.
     */
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDesc = null;
        android.graphics.drawable.Drawable viewModelLogoDrawable = null;
        boolean viewModelButtonsVisible = false;
        com.galbelix.androidapp.ui.empty.AbstractEmptyViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, desc and the drawable stay null and buttonsVisible stays
                // false. The null model is still passed to both children below.
                if (viewModel != null) {
                    // read viewModel.desc()
                    viewModelDesc = viewModel.desc();
                    // read viewModel.logoDrawable()
                    viewModelLogoDrawable = viewModel.logoDrawable();
                    // read viewModel.buttonsVisible()
                    viewModelButtonsVisible = viewModel.buttonsVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.visible(this.buttonContainer, viewModelButtonsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView1, viewModelLogoDrawable);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.htmlText(this.mboundView1, viewModelDesc);
            // Setting the model on each child sets that child's own dirty bit and requests a
            // rebind. The executeBindingsOn calls below then run it in this same pass.
            this.mboundView2.setViewModel(viewModel);
            this.mboundView21.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView1, "roboto_regular");
        }
        // Called on every pass, whatever this binding's dirty bits are, so the children bind in
        // the same pass as the parent after receiving the model above.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
    }
    // dirty flag: 0x1L viewModel changed, 0x2L constant bindings pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
