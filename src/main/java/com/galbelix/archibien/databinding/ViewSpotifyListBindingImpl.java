/*
 * Implements the view_spotify_list binding: the root LinearLayout contains three included layouts,
 * whose child bindings mapBindings creates from the sIncludes table. Almost every operation fans
 * out to the three children, including invalidateAll, hasPendingBindings and setLifecycleOwner.
 * executeBindings applies its own setting on full invalidation, then runs each child's bindings in
 * a fixed order. A change reported by a child sets that child's bit in mDirtyFlags through
 * onFieldChange.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.base.network.delegate.SingleAwareDelegate;

public class ViewSpotifyListBindingImpl extends ViewSpotifyListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 4 is the number of binding slots: the root plus three includes. setIncludes(0, ...) says the
    // view at index 0 contains the includes at indices 1, 2 and 3 with the listed layouts. That is
    // why the constructor reads bindings[1] as the title, bindings[2] as the header and
    // bindings[3] as the track list.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"view_block_header_common", "cell_spotify_header", "view_recycler_common"},
            new int[] {1, 2, 3},
            new int[] {R.layout.view_block_header_common,
                R.layout.cell_spotify_header,
                R.layout.view_recycler_common});
    sViewsWithIds = null;
  }
  @NonNull
  public final LinearLayout mboundView0;
  public long mDirtyFlags = -1L;

  public ViewSpotifyListBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills 4 slots: the root view and three child binding objects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ViewSpotifyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 local fields, one per child binding, matching ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (CellSpotifyHeaderBinding) bindings[2]
        , (ViewBlockHeaderCommonBinding) bindings[1]
        , (ViewRecyclerCommonBinding) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-invalidation bit; bits 0x1 to 0x4 belong to the children. The children
        // are invalidated as well, so their own views are rewritten too.
        mDirtyFlags = 0x10L;
    }
    viewSpotifyTitle.invalidateAll();
    viewSpotifyHeader.invalidateAll();
    viewSpotifyTrackList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in any child counts, checked in the same order that executeBindings uses.
    if (viewSpotifyTitle.hasPendingBindings()) {
        return true;
    }
    if (viewSpotifyHeader.hasPendingBindings()) {
        return true;
    }
    if (viewSpotifyTrackList.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only singleAware is accepted; any other id returns false.
    if (BR.singleAware == variableId) {
      setSingleAware((SingleAwareDelegate) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSingleAware(@Nullable SingleAwareDelegate SingleAware) {
    this.mSingleAware = SingleAware;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passed on to every child, so LiveData in the included layouts is observed with the same
    // owner.
    super.setLifecycleOwner(lifecycleOwner);
    viewSpotifyTitle.setLifecycleOwner(lifecycleOwner);
    viewSpotifyHeader.setLifecycleOwner(lifecycleOwner);
    viewSpotifyTrackList.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each id maps to one child binding; an unknown id returns false and leaves the flags
    // unchanged.
    switch (localFieldId) {
      case 0 :
        return onChangeViewSpotifyHeader((CellSpotifyHeaderBinding) object, fieldId);
      case 1 :
        return onChangeViewSpotifyTitle((ViewBlockHeaderCommonBinding) object, fieldId);
      case 2 :
        return onChangeViewSpotifyTrackList((ViewRecyclerCommonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewSpotifyHeader(CellSpotifyHeaderBinding ViewSpotifyHeader, int fieldId) {
    // Only a BR._all change marks the child bit; any other field id returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewSpotifyTitle(ViewBlockHeaderCommonBinding ViewSpotifyTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewSpotifyTrackList(ViewRecyclerCommonBinding ViewSpotifyTrackList, int fieldId) {
    if (fieldId == BR._all) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Applied only on full invalidation, as after construction, not on ordinary child changes.
    if ((dirtyFlags & 0x10L) != 0) {

        this.viewSpotifyTrackList.setNestedScrollingEnabled(false);
    }
    // The children are bound on every pass, whatever bits were set: title first, then header, then
    // track list.
    executeBindingsOn(viewSpotifyTitle);
    executeBindingsOn(viewSpotifyHeader);
    executeBindingsOn(viewSpotifyTrackList);
  }
}
