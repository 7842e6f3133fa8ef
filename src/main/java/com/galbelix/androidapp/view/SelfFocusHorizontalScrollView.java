/*
 * HorizontalScrollView that ignores a press while its parent is already pressed, so pressing the
 * parent doesn't paint this view as pressed too; releases and every other case use the default
 * behaviour.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

public class SelfFocusHorizontalScrollView extends HorizontalScrollView {

	public SelfFocusHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public SelfFocusHorizontalScrollView(Context context) {
		super(context);
	}
	public SelfFocusHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setPressed(boolean pressed) {
		if ((getParent() == null)){
			super.setPressed(pressed);
		} else {
			if ((pressed == true) && (getParent() instanceof View) && ((View)getParent()).isPressed()){
				//pas d'effet
			} else {
				super.setPressed(pressed);
			}
		}
	}
	
}
