/*
 * Binds a SmartAdItemVM to a card cell: the card's click listener, an image, a sponsor text and
 * the inherited title TextView. setViewModel and whole-object change notices from the view model
 * set dirty bit 0x1 and request a rebind, and invalidateAll sets bit 0x2. executeBindings later
 * takes and clears the bits, reads the view model, and pushes its values into the views. Bit 0x2
 * also reapplies the fonts, which a view model change alone does not. The four views come from a
 * bindings array of length 4 that mapBindings builds from the root view.
 */
package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.ui.news.viewmodel.ad.SmartAdItemVM;

public class CellBindingCardSmartBindingImpl extends CellBindingCardSmartBinding {

    /**
     * Null here: the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no views are mapped by id alone, so every captured view carries a binding expression.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;

    // dirtyFlag
    public  long mDirtyFlags = -1L;

    public CellBindingCardSmartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 2 of the mapped array becomes the title; indices 0, 1 and 3 become the card, image
        // and sponsor text below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public CellBindingCardSmartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only the view model is registered, in slot 0
        // by setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Each view's tag is cleared once the view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all views and applies the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and cleared in executeBindings under the same lock, so writes here
        // cannot interleave with that snapshot.
        synchronized(this) {
            // Assigned rather than ORed: bit 0x2 already triggers every update, because
            // executeBindings tests it with the mask 0x3 as well as on its own.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains; executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the only variable id handled; any other id leaves the binding unchanged and
        // returns false.
        if (12 == variableId) {
            setViewModel((SmartAdItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SmartAdItemVM ViewModel) {
        // Observes the new view model in slot 0 and stops observing the previous one, so its
        // notices reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its view model property (id 12) changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the view model; notices for any other slot are ignored.
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.ad.SmartAdItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.ad.SmartAdItemVM ViewModel, int fieldId) {
        // Only field id 0 marks the binding dirty; notices for single properties return false and
        // trigger no rebind.
        switch (fieldId) {
            // field id 0 means the whole object changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPicture = null;
        com.galbelix.androidapp.utils.SmartClickListener viewModelSmartClickListener = null;
        java.lang.String viewModelHeadline = null;
        java.lang.String viewModelSponso = null;

        // Runs when bit 0x1 or 0x2 is set; with a null view model all four values stay null and
        // are bound as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mViewModel != null) {
                // read viewModel.picture
                viewModelPicture = mViewModel.getPicture();
                // read viewModel.smartClickListener
                viewModelSmartClickListener = mViewModel.getSmartClickListener();
                // read viewModel.headline
                viewModelHeadline = mViewModel.getHeadline();
                // read viewModel.sponso
                viewModelSponso = mViewModel.getSponso();
            }
        }
        // Example: after only setViewModel, dirtyFlags is 0x1; 0x1 & 0x3 = 1 runs this block,
        // while 0x1 & 0x2 = 0 skips the font block.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelSmartClickListener);
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.loadImage(this.mboundView1, viewModelPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSponso);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelHeadline);
        }
        // Only a full invalidation reaches this, for instance the constructor's 0x2; both text
        // views get the same font name.
        if ((dirtyFlags & 0x2L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.mboundView3, ("roboto_regular"));
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textTitle, ("roboto_regular"));
        }
    }
}
