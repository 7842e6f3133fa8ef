/*
 * An ImageView that fades its image while pressed, focused or selected. drawableStateChanged
 * compares the combined state with the last one and swaps the colour filter only when it changes.
 * The focused filter uses the shared ImageViewAc colour in DST_OUT mode, which removes image alpha
 * where that colour is opaque. The unfocused filter uses DST mode, which leaves the image as
 * drawn.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.widget.ImageView;

public class FocusImageView extends ImageView {

	public boolean stateFilterFocused = false;

	public FocusImageView(Context context) {
		this(context, null);
	}

	public FocusImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FocusImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void drawableStateChanged() {
		super.drawableStateChanged();
		boolean newFilterFocused = isPressed() || isFocused() || isSelected();
		if (newFilterFocused != stateFilterFocused) {
			stateFilterFocused = newFilterFocused;
			if (stateFilterFocused) {
				setColorFilter(ImageViewAc.colorFilter, PorterDuff.Mode.DST_OUT);
			}
			else {
				setColorFilter(0, PorterDuff.Mode.DST);
			}
		}
	}
}
