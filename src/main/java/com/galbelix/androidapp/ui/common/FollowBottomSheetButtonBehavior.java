/*
 * Coordinator behavior that keeps a view sitting directly on top of a bottom sheet as the sheet
 * moves.
 */
package com.galbelix.androidapp.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.galbelix.androidapp.R;

public class FollowBottomSheetButtonBehavior extends CoordinatorLayout.Behavior<View> {

	public FollowBottomSheetButtonBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		// Only the theater and macdo bottom sheets drive this view.
		return dependency.getId() == R.id.bottom_sheet_theater || dependency.getId() == R.id.bottom_sheet_macdo;
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
		// With the sheet at y=800 and the view 120 tall, the view moves to y=680; returning true
		// reports that it moved.
		child.setY(dependency.getY() - child.getHeight());
		return true;
	}
}
