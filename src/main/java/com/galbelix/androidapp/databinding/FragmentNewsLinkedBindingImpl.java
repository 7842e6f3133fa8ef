/*
 * Keeps the fragment_news_linked views in step with a NewsLinkedVM and with the TitleVM that the
 * model exposes. A new model, or a change reported by either object, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the instance lock and
 * reads only what the set bits require. It pushes the TitleVM into the included cell_binding_title
 * binding, and passes links and showLinked to the two LinearLayouts. The included binding is
 * invalidated, checked for pending work and given the lifecycle owner together with this one.
 */
package com.galbelix.androidapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.mvvm.binding.BindingAdapters;
import com.galbelix.androidapp.ui.news.viewmodel.common.TitleVM;
import com.galbelix.androidapp.ui.news.viewmodel.links.NewsLinkedVM;

import java.util.List;

public class FragmentNewsLinkedBindingImpl extends FragmentNewsLinkedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots in all: the include of cell_binding_title sits inside the
        // view at slot 0, and its binding is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"cell_binding_title"},
            new int[] {2},
            new int[] {R.layout.cell_binding_title});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    public final CellBindingTitleBinding mboundView0;
    @NonNull
    public final LinearLayout mboundView01;
    @NonNull
    public final LinearLayout mboundView1;

    /* flag mapping
        flag 0 (0x1L): viewModel.titleViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
    public long mDirtyFlags = -1L;

    public FragmentNewsLinkedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills the three-slot array that the next
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentNewsLinkedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (CellBindingTitleBinding) bindings[2];
        // Registers the included title binding as a child, so its rebinds follow this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already passes both masks that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, so a caller sees work
        // outstanding until both bindings are done.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12: id of the "viewModel" variable
        if (12 == variableId) {
            setViewModel((NewsLinkedVM) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsLinkedVM ViewModel) {
        // Moves the change listener in slot 1 from the previous model to this one, so later
        // changes to the new model reach onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its viewModel property, id 12, has changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the TitleVM read from the model and slot 1 is the NewsLinkedVM itself; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetTitleViewModel((TitleVM) object, fieldId);
            case 1 :
                return onChangeViewModel((NewsLinkedVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetTitleViewModel(TitleVM ViewModelGetTitleViewModel, int fieldId) {
        // Only field id 0, which data binding uses to signal a change of all properties, marks the
        // title dirty. A change to a single named property returns false and leaves the views as
        // they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(NewsLinkedVM ViewModel, int fieldId) {
        // As with the title, only an all-properties change (id 0) sets the model bit; a change to
        // a single property is ignored.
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
            // Copying and zeroing the bits under the lock means any change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<View> viewModelLinks = null;
        TitleVM viewModelGetTitleViewModel = null;
        boolean viewModelShowLinked = false;
        NewsLinkedVM viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so any change re-reads titleViewModel. For example, a
        // TitleVM change alone gives 0x1, which passes this test but fails the 0x6 test below, so
        // the links and the visibility are left untouched.
        if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel.titleViewModel
                    TitleVM viewModelTitleViewModel = null;

                    if (viewModel != null) {
                        viewModelTitleViewModel = viewModel.getTitleViewModel();
                    }
                    // Re-registers slot 0 on the current TitleVM, or on null, so if the model now
                    // returns a different TitleVM, the old one stops delivering events.
                    updateRegistration(0, viewModelTitleViewModel);
                    viewModelGetTitleViewModel = viewModelTitleViewModel;

                    // links and showLinked are read only when the model itself changed or a full
                    // rebind is due; with a null model they stay null and false.
                    if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                        // read viewModel.links and viewModel.showLinked
                        viewModelLinks = viewModel.getLinks();
                        viewModelShowLinked = viewModel.showLinked();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.setViewModel(viewModelGetTitleViewModel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.visible(this.mboundView01, viewModelShowLinked);
            // With a null model, visible receives false and setContent receives null.
            BindingAdapters.setContent(this.mboundView1, viewModelLinks);
        }
        // Runs the included title binding's pending work now, within this same pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }
}
