/*
 * Implements the playlist cell binding: it copies title, position and description from a
 * PlaylistItemVM into three text views, hands the item's media model to an included media cell
 * binding, and applies fixed fonts once. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and updates just the
 * views they cover. Listeners sit on the item model (slot 0) and on its media model (slot 1), and
 * the included binding follows this one for lifecycle owner, pending state and execution.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galbelix.androidapp.R;

public class CellBindingPlaylistBindingImpl extends CellBindingPlaylistBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five binding slots; the include of cell_binding_media under the root (slot 0) goes into
        // slot 4, which the constructor reads as the media binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"cell_binding_media"}, new int[]{4}, new int[]{R.layout.cell_binding_media});
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final com.galbelix.androidapp.databinding.CellBindingMediaBinding mboundView01;

    public CellBindingPlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CellBindingPlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, slot 0 for the item model and slot 1 for its media model, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.galbelix.androidapp.databinding.CellBindingMediaBinding) bindings[4];
        setContainedBinding(this.mboundView01);
        this.textDescription.setTag(null);
        this.textDescriptionTitle.setTag(null);
        this.textPage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit, so the first pass
        // sets texts, media and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone forces everything: 0x4 & 0x7 and 0x4 & 0x5 are both non-zero, so
                // every block in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12, the same id passed to notifyPropertyChanged, is accepted; any other
        // id returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setViewModel((com.galbelix.androidapp.ui.news.viewmodel.playlist.PlaylistItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galbelix.androidapp.ui.news.viewmodel.playlist.PlaylistItemVM ViewModel) {
        // Moves the slot-0 listener from the old model to the new one so its later changes reach
        // onFieldChange; a null model just drops the listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.galbelix.androidapp.ui.news.viewmodel.playlist.PlaylistItemVM) object, fieldId);
            case 1 :
                return onChangeViewModelGetMediaModel((com.galbelix.androidapp.ui.news.viewmodel.MediaVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.galbelix.androidapp.ui.news.viewmodel.playlist.PlaylistItemVM ViewModel, int fieldId) {
        // Only field id 0 marks the item dirty; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetMediaModel(com.galbelix.androidapp.ui.news.viewmodel.MediaVM ViewModelGetMediaModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A media model change sets only 0x2, so 0x2 & 0x5 is zero: the media model is
                    // re-read and forwarded while texts and fonts are left alone.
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
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelPosition = null;
        com.galbelix.androidapp.ui.news.viewmodel.MediaVM viewModelGetMediaModel = null;
        java.lang.String viewModelDescription = null;
        com.galbelix.androidapp.ui.news.viewmodel.playlist.PlaylistItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.position
                    viewModelPosition = viewModel.getPosition();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
            }

            // Read whenever any bit is set, including 0x2 alone, because the included binding must
            // get the current media model.
            if (viewModel != null) {
                // read viewModel.mediaModel
                viewModelGetMediaModel = viewModel.getMediaModel();
            }

            // Re-targets the slot-1 listener to the current media model; with a null item model
            // this passes null and the listener is dropped.
            updateRegistration(1, viewModelGetMediaModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView01.setViewModel(viewModelGetMediaModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item model leaves all three strings null, so the texts are set to null rather
            // than kept from the previous item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, viewModelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescriptionTitle, viewModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPage, viewModelPosition);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textDescription, "roboto_regular");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textDescriptionTitle, "roboto_bold");
            com.galbelix.androidapp.mvvm.binding.BindingAdapters.setFont(this.textPage, "roboto_regular");
        }
        // Runs the included binding after its model was set above, so it shows the new media in
        // this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.mediaModel
        flag 2 (0x4L): null
    flag mapping end*/
}
