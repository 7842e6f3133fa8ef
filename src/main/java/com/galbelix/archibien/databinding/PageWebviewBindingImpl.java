/*
 * Wires page_webview to a WebViewVM. The view model's url LiveData feeds the web view, and the
 * next, open-in-browser and refresh buttons call back into the view model. Three dirty bits
 * coordinate this: 0x1 means the vm was replaced or changed, 0x2 means the url LiveData emitted,
 * and 0x4 means a full initial bind. setVm and onFieldChange set bits and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, re-reads vm.url, re-subscribes and
 * pushes the value into the web view, and attaches click listeners only on a full bind.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.R;
import com.galbelix.archibien.generated.callback.OnClickListener;

public class PageWebviewBindingImpl extends PageWebviewBinding implements com.galbelix.archibien.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views have no binding expression, so they are found by id rather than by tag.
        // Their slots 5 and 6 follow the tagged views 0–4, which is why mapBindings is asked for
        // 7.
        sViewsWithIds.put(R.id.navigation_panel, 5);
        sViewsWithIds.put(R.id.back, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback carries a source id (1 next, 2 open in browser, 3 refresh), and
     * _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * -1 makes the binding look pending until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public PageWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PageWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are used: slot 0 observes the view model itself and slot 1 observes its
        // url LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.next.setTag(null);
        this.openBrowser.setTag(null);
        this.refresh.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x7 mask, so a full bind both attaches the listeners
                // and reloads the url.
                mDirtyFlags = 4L;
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
        // 11 is the same id this class passes to notifyPropertyChanged for vm; any other id is
        // reported as not set.
        if (11 == variableId) {
            setVm((com.galbelix.archibien.common.webview.WebViewVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.common.webview.WebViewVM Vm) {
        // Registering slot 0 before storing moves the change listener to the new view model, so
        // onChangeVm fires for it.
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
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.galbelix.archibien.common.webview.WebViewVM) object, fieldId);
            case 1 :
                return onChangeVmUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.galbelix.archibien.common.webview.WebViewVM Vm, int fieldId) {
        // fieldId 0 is the whole-object notice, so only that marks 0x1; changes to a specific
        // property are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUrl(androidx.lifecycle.LiveData<java.lang.String> VmUrl, int fieldId) {
        // A LiveData emission arrives with field id 0 and marks 0x2, which reloads the url on the
        // next pass.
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
            // Snapshotting and clearing under the lock means a change that arrives mid-bind sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> vmUrl = null;
        java.lang.String vmUrlGetValue = null;
        com.galbelix.archibien.common.webview.WebViewVM vm = mVm;

        // Any of the three bits re-reads the url. For example, a new vm sets 0x1; 0x1 & 0x7 is
        // non-zero, so the url is re-read, but 0x1 & 0x4 is zero, so the listener block below is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.url
                    vmUrl = vm.getUrl();
                }
                // Runs even when vmUrl is null, so the subscription left by a previous view model
                // is replaced.
                updateLiveDataRegistration(1, vmUrl);


                if (vmUrl != null) {
                    // read vm.url.getValue()
                    vmUrlGetValue = vmUrl.getValue();
                }
        }
        // Listeners are attached only on a full bind, because they read mVm at click time and need
        // no rebinding when the vm changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.next.setOnClickListener(mCallback1);
            this.openBrowser.setOnClickListener(mCallback2);
            this.refresh.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Receives null when there is no vm, no url LiveData or no value yet.
            com.galbelix.archibien.base.extensions.WebViewKt.setUrl(this.webView, vmUrlGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.galbelix.archibien.common.webview.WebViewVM vm = mVm;



        // An unknown source id matches no case, and the click does nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickNext();
                }
                break;
            }
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickOpenInBrowser();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.clickRefresh();
                }
                break;
            }
        }
        return;
    }
}
