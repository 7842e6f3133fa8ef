/*
 * An ImageViewAc that forces its height to its laid-out width divided by RATIO, storing the result
 * in the inherited height field.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ImageViewAcNative extends ImageViewAc{

	public static final double RATIO = 1.91f;
	
	public ImageViewAcNative(Context context) {
		super(context);
	}

	public ImageViewAcNative(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImageViewAcNative(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// A 382-pixel width gives 200. When that differs from the current height, the new layout
		// params trigger another layout pass, on which the heights match and nothing changes.
		height = (int) ((r - l) / RATIO);
		if(b - t != height) {
			setMinimumHeight(height);
			ViewGroup.LayoutParams params = getLayoutParams();
			params.height = height;
			setLayoutParams(params);
		}
	}
}
