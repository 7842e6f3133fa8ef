/*
 * Pushes the view model's click action, a visibility Boolean and a one-time rounded background
 * into the Facebook-import TextView. Each setter stores its value, ORs a bit into mDirtyFlags
 * under the object lock and requests a rebind; executeBindings later takes and clears those bits
 * and runs only the updates whose mask matches. Bit 0x1 stands for the view model, 0x2 for the
 * visibility value and 0x4 for a full refresh, which invalidateAll sets and the constructor
 * triggers, so the first pass applies all three updates.
 */
package com.galbelix.archibien.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galbelix.archibien.BR;
import com.galbelix.archibien.R;
import com.galbelix.archibien.app.facebook.ImportFacebookFriendsDelegateVM;
import com.galbelix.archibien.app.myallocine.macCommunity.action.ClickFacebookImport;

public class ButtonFacebookImportBindingImpl extends ButtonFacebookImportBinding {

  @Nullable
  public static final IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ButtonFacebookImportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and collects the single bound view into an array; index 0 is the
    // TextView handed to the base constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public ButtonFacebookImportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[0]
        );
    // Clears the tag used to locate the view, leaving the view's tag free.
    this.facebookImportFriendsButton.setTag(null);
    // Stores this binding on the root so DataBindingUtil.getBinding can return it for that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with the full-refresh bit alone; since every update mask
        // includes 0x4, the next executeBindings reapplies click action, visibility and
        // background.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit still set means executeBindings has not yet consumed a change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for variable ids this layout does not declare, so a caller can tell the variable
   * does not belong here; a value of the wrong type throws ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((ImportFacebookFriendsDelegateVM) variable);
    }
    else if (BR.visibleOrGone == variableId) {
      setVisibleOrGone((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable ImportFacebookFriendsDelegateVM Vm) {
    // Swaps the object observed as local field 0, so change notifications from this view model
    // come back through onFieldChange with id 0.
    updateRegistration(0, Vm);
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }
  public void setVisibleOrGone(@Nullable Boolean VisibleOrGone) {
    this.mVisibleOrGone = VisibleOrGone;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.visibleOrGone);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVm((ImportFacebookFriendsDelegateVM) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVm(ImportFacebookFriendsDelegateVM Vm, int fieldId) {
    // Only a whole-object change (BR._all) marks the view model dirty; notifications for single
    // properties are ignored and return false.
    if (fieldId == BR._all) {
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
      // Copying and clearing the bits in one locked step means a setter running during this pass
      // sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ImportFacebookFriendsDelegateVM vm = mVm;
    ClickFacebookImport vmClickFacebookImport = null;
    Boolean visibleOrGone = mVisibleOrGone;
    boolean visibleOrGoneNull = false;

    // 0x5 matches a view model change or a full refresh; with a null view model the click action
    // stays null and is still passed on.
    if ((dirtyFlags & 0x5L) != 0) {



                if (vm != null) {
                    // read vm.clickFacebookImport
                    vmClickFacebookImport = vm.clickFacebookImport();
                }
    }

    if ((dirtyFlags & 0x6L) != 0) {
        // read visibleOrGone == null

        if ((dirtyFlags & 0x6L) != 0) {
            visibleOrGoneNull = (visibleOrGone) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(visibleOrGoneNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
    }
    boolean visibleOrGoneBoolean = false;
    // A null visibility value resolves to true; for example setVisibleOrGone(false) leaves 0x2,
    // which matches 0x6 but neither 0x5 nor 0x4, so only toggleGone runs, with false.
    if ((dirtyFlags & 0x6L) != 0) {
        // read visibleOrGone == null ? true : visibleOrGone
        visibleOrGoneBoolean = ((visibleOrGoneNull) ? (true) : (visibleOrGone.booleanValue()));
    }

    if ((dirtyFlags & 0x5L) != 0) {

        com.galbelix.archibien.base.extensions.ViewKt.setupClickActionWithRipple(this.facebookImportFriendsButton, vmClickFacebookImport);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.galbelix.archibien.base.extensions.ViewKt.toggleGone(this.facebookImportFriendsButton, visibleOrGoneBoolean);
    }
    // Only the full-refresh bit reaches here, so the facebook colour and material_corner_radius
    // dimension are applied on the first pass and after invalidateAll, not after later setter
    // calls.
    if ((dirtyFlags & 0x4L) != 0) {

        com.galbelix.archibien.base.extensions.ViewKt.backgroundRounded(this.facebookImportFriendsButton, getColorFromResource(this.facebookImportFriendsButton, R.color.facebook), (this.facebookImportFriendsButton.getResources().getDimension(R.dimen.material_corner_radius)));
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): visibleOrGone
      flag 2 (0x4L): null
      flag 3 (0x8L): visibleOrGone == null ? true : visibleOrGone (not null)
      flag 4 (0x10L): visibleOrGone == null ? true : visibleOrGone (null)
    flag mapping end*/
}
