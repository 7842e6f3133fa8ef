/*
 * Binds a news quiz cell, a linear layout holding one WebView, to a NewsQuizzVM and to its URL and
 * HTML LiveData. setVm and the observer callbacks routed through onFieldChange only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits under the
 * object lock and then refreshes the WebView. Three local fields are observed: the vm at id 0, its
 * HTML LiveData at id 1 and its URL LiveData at id 2.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.base.extensions.ViewKt;

public class CellNewsQuizzBindingImpl extends CellNewsQuizzBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CellNewsQuizzBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up the 2 tagged views of the layout, the root at index 0 and the
        // WebView at index 1, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellNewsQuizzBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the three cases handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, and
        // setRootTag then links root to this binding.
        this.mboundView0.setTag(null);
        this.newsWebview.setTag(null);
        setRootTag(root);
        // Sets flag 3 and schedules the first pass, so the WebView is bound even before setVm is
        // called; with no vm both values passed to it are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing leaves flag 3 alone, and both masks in
                // executeBindings (0xf and 0xd) include it, so every binding step reruns.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including flag 3 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the same id setVm notifies with, is accepted; any other id returns false so
        // the caller knows this binding has no such variable.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsQuizzVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsQuizzVM Vm) {
        // Re-registering local field 0 moves the property observer from the old vm to the new one
        // before the field is replaced.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a dirty bit was set, which tells the base class a rebind is
        // needed; unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsQuizzVM) object, fieldId);
            case 1 :
                return onChangeVmHtmlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUrlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsQuizzVM Vm, int fieldId) {
        // Only field id 0, a change of the whole object, sets flag 0; a change to any single
        // property returns false and causes no rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHtmlLiveDataGetValue = null;
        java.lang.String vmUrlLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHtmlLiveData = null;
        com.galbelix.archibien.app.news.viewmodel.NewsQuizzVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUrlLiveData = null;
        boolean vmUrlLiveDataNonNull = false;

        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.htmlLiveData
                    vmHtmlLiveData = vm.getHtmlLiveData();
                    // read vm.urlLiveData
                    vmUrlLiveData = vm.getUrlLiveData();
                }
                // Registering on every pass keeps local fields 1 and 2 pointing at whichever
                // LiveData instances the current vm returns.
                updateLiveDataRegistration(1, vmHtmlLiveData);
                updateLiveDataRegistration(2, vmUrlLiveData);


                if (vmHtmlLiveData != null) {
                    // read vm.htmlLiveData.getValue()
                    vmHtmlLiveDataGetValue = vmHtmlLiveData.getValue();
                }
                if (vmUrlLiveData != null) {
                    // read vm.urlLiveData.getValue()
                    vmUrlLiveDataGetValue = vmUrlLiveData.getValue();
                }


                // read vm.urlLiveData.getValue() != null
                vmUrlLiveDataNonNull = (vmUrlLiveDataGetValue) != (null);
        }
        // 0xd is flags 0, 2 and 3 without flag 1. For example, an HTML-only change leaves 0x2, and
        // 0x2 & 0xd is 0, so visibility is untouched while the 0xf block still reloads the
        // content.
        if ((dirtyFlags & 0xdL) != 0) {

            // Passes true only when the URL value is non-null; a null vm or a null LiveData also
            // gives false.
            ViewKt.toggleGone(this.newsWebview, vmUrlLiveDataNonNull);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs for any dirty bit, handing the possibly null URL and HTML values together to
            // WebViewKt.setBaseUrl.
            com.galbelix.archibien.base.extensions.WebViewKt.setBaseUrl(this.newsWebview, vmUrlLiveDataGetValue, vmHtmlLiveDataGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.htmlLiveData
        flag 2 (0x4L): vm.urlLiveData
        flag 3 (0x8L): null
    flag mapping end*/
}
