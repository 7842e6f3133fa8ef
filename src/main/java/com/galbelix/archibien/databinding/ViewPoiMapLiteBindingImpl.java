/*
 * Binds a layout whose only view, its root, is a POIMapView to a POIMapViewVM and that model's
 * poiList, zoomLevel and position LiveData. setVm and the change handlers mark bits in mDirtyFlags
 * and request a rebind. executeBindings then takes the bits, re-reads the affected LiveData, and
 * passes the results to the map through setVm, setPoiList, setPosition and setZoomLevel in
 * POIMapViewKt. Local field ids 0 to 3 serve both as the onFieldChange cases and as the dirty
 * bits, and bit 4 belongs to invalidateAll.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.common.map.POIMapViewVM;

public class ViewPoiMapLiteBindingImpl extends ViewPoiMapLiteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    public ViewPoiMapLiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view: bindings[0] is the root, which the superclass stores as
        // map after the cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ViewPoiMapLiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed fields: vm at id 0 and the three LiveData at ids 1 to 3.
        super(bindingComponent, root, 4
            , (com.galbelix.archibien.common.map.POIMapView) bindings[0]
        );
        this.map.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask (0x1f, 0x13, 0x15, 0x19 and 0x11), so a full
                // invalidate re-reads all three values and passes vm to the map again.
                mDirtyFlags = 0x10L;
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
        // Only BR.vm is accepted; any other id returns false and leaves the binding untouched.
        if (BR.vm == variableId) {
            setVm((POIMapViewVM) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable POIMapViewVM Vm) {
        // Here vm is observed under id 0 and flagged by 0x1. Because 0x1 is in every mask,
        // replacing vm re-reads all LiveData and hands the new vm to the map.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications (BR._all) mark a bit; any other field id returns false,
        // as does an id outside 0 to 3.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((POIMapViewVM) object, fieldId);
            case 1 :
                return onChangeVmPoiList((androidx.lifecycle.MutableLiveData<java.util.List<com.galbelix.archibien.base.model.POI>>) object, fieldId);
            case 2 :
                return onChangeVmZoomLevel((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 3 :
                return onChangeVmPosition((androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(POIMapViewVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPoiList(androidx.lifecycle.MutableLiveData<java.util.List<com.galbelix.archibien.base.model.POI>> VmPoiList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmZoomLevel(androidx.lifecycle.MutableLiveData<java.lang.Float> VmZoomLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng> VmPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change arriving during the pass
        // sets new bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.galbelix.archibien.base.model.POI> vmPoiListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> vmZoomLevel = null;
        java.lang.Float vmZoomLevelGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.galbelix.archibien.base.model.POI>> vmPoiList = null;
        com.galbelix.archibien.common.map.POIMapViewVM vm = mVm;
        com.google.android.gms.maps.model.LatLng vmPositionGetValue = null;
        androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng> vmPosition = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x13 = 0x10 | 0x2 | 0x1, so this branch runs on a full refresh, a new vm or a
            // poiList change. The LiveData is re-fetched and re-registered under id 1, so a null
            // vm or a null LiveData drops the old observer and yields a null list.
            if ((dirtyFlags & 0x13L) != 0) {
                    // read vm.poiList
                    vmPoiList = null;
                    if (vm != null) {
                        // read vm.poiList
                        vmPoiList = vm.getPoiList();
                    }
                    updateLiveDataRegistration(1, vmPoiList);


                    if (vmPoiList != null) {
                        // read vm.poiList.getValue()
                        vmPoiListGetValue = vmPoiList.getValue();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    // read vm.zoomLevel
                    vmZoomLevel = null;
                    if (vm != null) {
                        // read vm.zoomLevel
                        vmZoomLevel = vm.getZoomLevel();
                    }
                    updateLiveDataRegistration(2, vmZoomLevel);


                    if (vmZoomLevel != null) {
                        // read vm.zoomLevel.getValue()
                        vmZoomLevelGetValue = vmZoomLevel.getValue();
                    }
            }
            // position uses mask 0x19 = 0x10 | 0x8 | 0x1 and registration id 3.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.position
                    vmPosition = null;
                    if (vm != null) {
                        // read vm.position
                        vmPosition = vm.getPosition();
                    }
                    updateLiveDataRegistration(3, vmPosition);


                    if (vmPosition != null) {
                        // read vm.position.getValue()
                        vmPositionGetValue = vmPosition.getValue();
                    }
            }
        }
        // 0x11 leaves out the LiveData bits, so a poiList, zoom or position change on its own
        // never passes vm to the map again. For example, a zoom change gives dirtyFlags 0x4; then
        // 0x4 & 0x11 = 0 and 0x4 & 0x15 = 0x4, so only setZoomLevel runs.
        if ((dirtyFlags & 0x11L) != 0) {

            // vm is passed as it stands, including when it is null.
            com.galbelix.archibien.common.map.POIMapViewKt.setVm(this.map, vm);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.galbelix.archibien.common.map.POIMapViewKt.setPoiList(this.map, vmPoiListGetValue);
        }
        // When both are dirty, as after setVm or invalidateAll, position is applied before the
        // zoom level.
        if ((dirtyFlags & 0x19L) != 0) {

            com.galbelix.archibien.common.map.POIMapViewKt.setPosition(this.map, vmPositionGetValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.galbelix.archibien.common.map.POIMapViewKt.setZoomLevel(this.map, vmZoomLevelGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.poiList
        flag 2 (0x4L): vm.zoomLevel
        flag 3 (0x8L): vm.position
        flag 4 (0x10L): null
    flag mapping end*/
}
