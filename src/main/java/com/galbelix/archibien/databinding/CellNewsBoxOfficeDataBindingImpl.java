package com.galbelix.archibien.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galbelix.archibien.R;

/** Binds a NewsBoxOfficeDataVM to one box-office row: rank, title, value and cumulative texts on the row background. */
public class CellNewsBoxOfficeDataBindingImpl extends CellNewsBoxOfficeDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CellNewsBoxOfficeDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellNewsBoxOfficeDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setVm((com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeDataVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeDataVM Vm) {
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 3 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 4 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 5 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galbelix.archibien.app.news.viewmodel.NewsBoxOfficeDataVM Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> Live1 = null;
        java.lang.String value1 = null;
        androidx.lifecycle.LiveData<java.lang.String> Live2 = null;
        java.lang.String value2 = null;
        androidx.lifecycle.LiveData<java.lang.String> Live3 = null;
        java.lang.String value3 = null;
        androidx.lifecycle.LiveData<java.lang.String> Live4 = null;
        java.lang.String value4 = null;
        androidx.lifecycle.LiveData<android.graphics.drawable.Drawable> Live5 = null;
        android.graphics.drawable.Drawable value5 = null;
        if ((dirtyFlags & 0x7fL) != 0) {
            if (Vm != null) {
                Live1 = Vm.getRank();
                Live2 = Vm.getTitle();
                Live3 = Vm.getValue();
                Live4 = Vm.getCumulative();
                Live5 = Vm.getBackground();
            }
            updateLiveDataRegistration(1, Live1);
            if (Live1 != null) {
                value1 = Live1.getValue();
            }
            updateLiveDataRegistration(2, Live2);
            if (Live2 != null) {
                value2 = Live2.getValue();
            }
            updateLiveDataRegistration(3, Live3);
            if (Live3 != null) {
                value3 = Live3.getValue();
            }
            updateLiveDataRegistration(4, Live4);
            if (Live4 != null) {
                value4 = Live4.getValue();
            }
            updateLiveDataRegistration(5, Live5);
            if (Live5 != null) {
                value5 = Live5.getValue();
            }
        }
        if ((dirtyFlags & 0x7fL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, value5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, value1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, value3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, value4);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
