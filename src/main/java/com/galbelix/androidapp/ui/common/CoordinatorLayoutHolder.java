/*
 * Gives access to an activity's CoordinatorLayout through this interface alone.
 */
package com.galbelix.androidapp.ui.common;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public interface CoordinatorLayoutHolder {
	CoordinatorLayout getCoordinatorLayout();
}
