/*
 * Binds a social network news cell, a linear layout holding one WebView, to a NewsSocialNetworkVM
 * and to its URL and HTML LiveData. setVm and the observer callbacks reached through onFieldChange
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the lock, re-registers both LiveData and refreshes the WebView's visibility and content.
 * Local fields 0, 1 and 2 are the vm, the HTML LiveData and the URL LiveData, and flag 3 belongs
 * to invalidateAll.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.base.extensions.ViewKt;

public class CellNewsSocialNetworkBindingImpl extends CellNewsSocialNetworkBinding {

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
    // dirty flag
    private long mDirtyFlags = -1L;

    public CellNewsSocialNetworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views are mapped: the root layout at index 0 and the WebView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellNewsSocialNetworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one for each case in onFieldChange.
        super(bindingComponent, root, 3
                , (android.webkit.WebView) bindings[1]
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find these views; setRootTag then ties root to this
        // binding.
        this.newsWebview.setTag(null);
        setRootTag(root);
        // Schedules a first pass with flag 3 so the WebView is bound before any vm arrives, at
        // which point both values are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 3 is included in both the 0xf and 0xd masks, so a full invalidation reruns
            // visibility and content.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 matches the id setVm notifies with; other ids return false to show they were not
        // handled.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsSocialNetworkVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsSocialNetworkVM Vm) {
        // Moves the property observer at local field 0 from the old vm to the new one.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a bit was set and the base class should rebind; unknown local ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsSocialNetworkVM) object, fieldId);
            case 1:
                return onChangeVmHtmlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeVmUrlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsSocialNetworkVM Vm, int fieldId) {
        // Only field id 0, the whole object changing, marks flag 0; individual property ids return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmHtmlLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmHtmlLiveData, int fieldId) {
        // Field id 0 here is a new LiveData value; it sets flag 1 so only the content step is
        // affected.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUrlLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> VmUrlLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits inside the lock keeps a change made during this pass
            // from being lost; it sets new bits and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmHtmlLiveDataGetValue = null;
        java.lang.String vmUrlLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHtmlLiveData = null;
        com.galbelix.archibien.app.news.viewmodel.NewsSocialNetworkVM vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUrlLiveData = null;
        boolean vmUrlLiveDataNonNull = false;

        if ((dirtyFlags & 0xfL) != 0) {


            if (vm != null) {
                // read vm.htmlLiveData
                vmHtmlLiveData = vm.getHtmlLiveData();
                // read vm.urlLiveData
                vmUrlLiveData = vm.getUrlLiveData();
            }
            // Re-registered on every pass so local fields 1 and 2 follow whatever LiveData the
            // current vm returns.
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
        // 0xd covers flags 0, 2 and 3 but not flag 1. For example, a URL change sets 0x4, and 0x4
        // & 0xd is 0x4, so visibility updates, whereas an HTML change (0x2) skips this block.
        if ((dirtyFlags & 0xdL) != 0) {

            // The flag is true only for a non-null URL value; a null vm or null LiveData gives
            // false.
            ViewKt.toggleGone(this.newsWebview, vmUrlLiveDataNonNull);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both values go to WebViewKt.setBaseUrl together, either of them possibly null,
            // whenever any bit was dirty.
            com.galbelix.archibien.base.extensions.WebViewKt.setBaseUrl(this.newsWebview, vmUrlLiveDataGetValue, vmHtmlLiveDataGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.htmlLiveData
        flag 2 (0x4L): vm.urlLiveData
        flag 3 (0x8L): null
    flag mapping end*/
}
