/*
 * Binds one ImageView, the layout root, to an image held in a delegate's LiveData and to a
 * nullable visibleOrGone flag. Setters and the LiveData change callback only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, reads
 * delegate.image, keeps observing it as local field 0, and decides whether the view is gone and
 * whether to load the image. Bits 0x10 and 0x20 are never stored; each pass derives them from
 * whether the image value is null.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galbelix.archibien.app.myallocine.common.macstatus.MACStatusVMDelegate;
import com.galbelix.archibien.base.extensions.ImageViewKt;
import com.galbelix.archibien.base.extensions.ViewKt;

public class ViewProductSeenStatusBindingImpl extends ViewProductSeenStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView0;

    public ViewProductSeenStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the only bound view, so mapBindings fills a one-slot array; there are no
        // included layouts and no extra views with ids, hence both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewProductSeenStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed delegate.image LiveData.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the single full-invalidate bit and schedules
        // the first bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks 0xf and 0xb, so a full invalidation reapplies
                // visibility and reloads the image.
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

    // Variable ids: 2 = delegate, 10 = visibleOrGone
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setDelegate((MACStatusVMDelegate) variable);
        }
        else if (10 == variableId) {
            setVisibleOrGone((Boolean) variable);
        }
        else {
            // An unknown id leaves this false so the caller can tell the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable MACStatusVMDelegate Delegate) {
        // The delegate object itself is not observed; only its image LiveData is, and that
        // registration happens in the next executeBindings. Bit 0x2 reaches both the visibility
        // and the image-load branches.
        this.mDelegate = Delegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVisibleOrGone(@Nullable Boolean VisibleOrGone) {
        this.mVisibleOrGone = VisibleOrGone;
        synchronized(this) {
            // Bit 0x4 is outside mask 0xb, so a change to visibleOrGone alone recomputes
            // visibility without reloading the image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, the delegate.image LiveData.
                return onChangeDelegateImage((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDelegateImage(MutableLiveData<Integer> Delegate0Image, int fieldId) {
        // fieldId 0 means the whole LiveData value changed; any other id is ignored, and false
        // tells the caller nothing needs rebinding.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by another thread while this pass
            // runs stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MACStatusVMDelegate Delegate = mDelegate;
        Boolean VisibleOrGone = mVisibleOrGone;
        Integer Delegate0ImageValue = null;
        boolean Delegate0ImageValueJavaLangObjectNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
                LiveData<Integer> Delegate0Image = null;
                if (Delegate != null) {
                    // read delegate.image
                    Delegate0Image = Delegate.getImage();
                }
                // Re-registering on each pass moves the observer to whichever LiveData the current
                // delegate returns; with a null delegate the slot gets null.
                updateLiveDataRegistration(0, Delegate0Image);

                if (Delegate0Image != null) {
                    // read delegate.image.value
                    Delegate0ImageValue = Delegate0Image.getValue();
                }

                // read delegate.image.value != null
                Delegate0ImageValueJavaLangObjectNull = Delegate0ImageValue != null;
                if (Delegate0ImageValueJavaLangObjectNull) {
                    // Marks the non-null image branch locally; only on that branch is
                    // visibleOrGone read.
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
        }

        boolean VisibleOrGoneBoolean = false;
        if ((dirtyFlags & 0x20L) != 0) {
            // read !visibleOrGone
            VisibleOrGoneBoolean = !ViewDataBinding.safeUnbox(VisibleOrGone);
        }

        // gone when an image is present and visibleOrGone is not set
        boolean Delegate0ImageGone = false;
        // Example: image 5 with visibleOrGone true gives gone false, while image 5 with null gives
        // gone true; a null image leaves gone false, so the view stays shown.
        if ((dirtyFlags & 0xfL) != 0 && Delegate0ImageValueJavaLangObjectNull) {
            Delegate0ImageGone = VisibleOrGoneBoolean;
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewKt.toggleGone(this.mboundView0, Delegate0ImageGone);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Mask 0xb covers the image slot, the delegate and full invalidation; a null image
            // value is passed to loadImage as is.
            ImageViewKt.loadImage(this.mboundView0, Delegate0ImageValue, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delegate.image
        flag 1 (0x2L): delegate
        flag 2 (0x4L): visibleOrGone
        flag 3 (0x8L): null
        flag 4 (0x10L): delegate.image.value == null
        flag 5 (0x20L): delegate.image.value != null
    flag mapping end*/
}
