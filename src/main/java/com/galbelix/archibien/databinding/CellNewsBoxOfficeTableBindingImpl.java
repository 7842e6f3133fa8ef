/*
 * Binds a view model to a cell that holds a web view inside a linear layout. Setting the view
 * model, or a change in its HTML or URL LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, reads both LiveData values and pushes them
 * into the web view. Observers are kept in three local slots: 0 for the view model, 1 for the HTML
 * LiveData and 2 for the URL LiveData. The slot numbers in onFieldChange and in the registration
 * calls must stay in step.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellNewsBoxOfficeTableBindingImpl extends CellNewsBoxOfficeTableBinding  {

    /**
     * No included layouts are declared, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views beyond the two tagged ones need ids, so this lookup table is left empty.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CellNewsBoxOfficeTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: index 0 is the root layout and index 1 is the web view passed to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellNewsBoxOfficeTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observer slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tags used to find these views during mapping.
        this.mboundView0.setTag(null);
        this.newsWebview.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the web view even before a
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the invalidate-all bit 0x8. Every mask in executeBindings
                // includes it, so each step runs.
                mDirtyFlags = 0x8L;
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
        // Variable id 11 is the only one accepted; any other id returns false and is ignored.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeTableVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeTableVM Vm) {
        // Watches the new view model in slot 0 and drops the watch on the previous one; null
        // simply unregisters.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 11 that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 to 2 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeTableVM) object, fieldId);
            case 1 :
                return onChangeVmHtmlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUrlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeTableVM Vm, int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false and sets no flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHtmlLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmHtmlLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrlLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUrlLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Reads and clears the flags under the lock. A change arriving while the views are written
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeTableVM Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> VmHtmlLiveData = null;
        androidx.lifecycle.LiveData<java.lang.String> VmUrlLiveData = null;
        boolean VmUrlLiveDataNonNull = false;
        java.lang.String VmHtmlLiveDataGetValue = null;
        java.lang.String VmUrlLiveDataGetValue = null;

        // 0xf covers all four flags, so any recorded change re-reads both LiveData objects.
        if ((dirtyFlags & 0xfL) != 0) {



                if (Vm != null) {
                    // read Vm.htmlLiveData
                    VmHtmlLiveData = Vm.getHtmlLiveData();
                    // read Vm.urlLiveData
                    VmUrlLiveData = Vm.getUrlLiveData();
                }
                // Moves observation onto whichever LiveData the current model returns. When the
                // model is null, both values stay null.
                updateLiveDataRegistration(1, VmHtmlLiveData);
                updateLiveDataRegistration(2, VmUrlLiveData);


                if (VmHtmlLiveData != null) {
                    // read Vm.htmlLiveData.getValue()
                    VmHtmlLiveDataGetValue = VmHtmlLiveData.getValue();
                }
                if (VmUrlLiveData != null) {
                    // read Vm.urlLiveData.getValue()
                    VmUrlLiveDataGetValue = VmUrlLiveData.getValue();
                }


                // read (VmUrlLiveData.getValue()) != (null)
                VmUrlLiveDataNonNull = (VmUrlLiveDataGetValue) != (null);
        }
        // 0xd leaves out the HTML bit 0x2. For example, an HTML-only change gives 0x2 & 0xd = 0,
        // so visibility is skipped, while 0x2 & 0xf ≠ 0 still reloads the content below.
        if ((dirtyFlags & 0xdL) != 0) {

                // The flag is true exactly when the URL value is non-null.
                com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.newsWebview, VmUrlLiveDataNonNull);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Either argument may be null when the model or a LiveData value is missing.
            com.galbelix.archibien.base.extensions.WebViewKt.setBaseUrl(this.newsWebview, VmUrlLiveDataGetValue, VmHtmlLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.htmlLiveData
        flag 2 (0x4L): vm.urlLiveData
        flag 3 (0x8L): null
    flag mapping end*/
}
