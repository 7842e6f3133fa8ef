/*
 * Keeps a news cell's WebView in step with a NewsAudioVM. setVm and the change callbacks for the
 * vm and its html and url LiveData only set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads both LiveData values, shows or hides the WebView depending on whether
 * a url value is present, and passes url and html to setBaseUrl. No view needs an id lookup or an
 * included layout, so both static tables are null.
 */
package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellNewsAudioBindingImpl extends CellNewsAudioBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public CellNewsAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root LinearLayoutCompat at 0 and the WebView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellNewsAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: the vm, htmlLiveData and urlLiveData, matching onFieldChange cases 0
        // to 2.
        super(bindingComponent, root, 3
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.newsWebview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks, 0xd and 0xf, so every step of executeBindings runs.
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
        if (11 == variableId) {
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsAudioVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsAudioVM Vm) {
        // The view model is watched as slot 0. Its bit 0x1 is part of both masks, so a new vm
        // refreshes visibility and content.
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
        // Slot 0 is the vm, 1 htmlLiveData and 2 urlLiveData. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.app.news.viewmodel.NewsAudioVM) object, fieldId);
            case 1 :
                return onChangeVmHtmlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmUrlLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.app.news.viewmodel.NewsAudioVM Vm, int fieldId) {
        // Only fieldId 0 marks the slot dirty. Any other fieldId returns false and triggers no
        // rebind.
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
            // The flags are copied and cleared under the lock, so changes made during binding set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmUrlLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHtmlLiveData = null;
        com.galbelix.archibien.app.news.viewmodel.NewsAudioVM vm = mVm;
        java.lang.String vmUrlLiveDataGetValue = null;
        java.lang.String vmHtmlLiveDataGetValue = null;
        boolean vmUrlLiveDataGetValueNotNull = false;

        // 0xf is any bit at all. Both LiveData values are read together even when only one of them
        // changed.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.htmlLiveData
                    vmHtmlLiveData = vm.getHtmlLiveData();
                    // read vm.urlLiveData
                    vmUrlLiveData = vm.getUrlLiveData();
                }
                // Each slot is re-registered on the current LiveData, or on null when there is no
                // vm, which drops observation of a replaced view model's LiveData.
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
            // 0xd is vm, url or invalidate-all; it leaves out the html bit 0x2. For example, when
            // only htmlLiveData fires, dirtyFlags is 0x2: 0x2 & 0xd is 0, so visibility is not
            // recomputed, while setBaseUrl still runs.
            if ((dirtyFlags & 0xdL) != 0) {
                // read (vm.urlLiveData.getValue()) != null
                vmUrlLiveDataGetValueNotNull = (vmUrlLiveDataGetValue) != (null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The flag is false when the vm, its url LiveData or that LiveData's value is null.
            com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.newsWebview, vmUrlLiveDataGetValueNotNull);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both the url and the html value are passed on every content change, so a url-only
            // change still sends the current html.
            com.galbelix.archibien.base.extensions.WebViewKt.setBaseUrl(this.newsWebview, vmUrlLiveDataGetValue, vmHtmlLiveDataGetValue);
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
