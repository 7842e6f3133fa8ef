package com.galbelix.androidapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_mac_do_popin: the views its fragment looks up (no bound variables). Written from its callers. */
public abstract class FragmentMacDoPopinBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button mcdoPopinCancel;
    @NonNull
    public final android.widget.Button mcdoPopinDownload;
    @NonNull
    public final android.widget.Button mcdoPopinWebsite;

    protected FragmentMacDoPopinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button mcdoPopinCancel, android.widget.Button mcdoPopinDownload, android.widget.Button mcdoPopinWebsite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mcdoPopinCancel = mcdoPopinCancel;
        this.mcdoPopinDownload = mcdoPopinDownload;
        this.mcdoPopinWebsite = mcdoPopinWebsite;
    }
}
