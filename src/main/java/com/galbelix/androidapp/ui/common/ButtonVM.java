/*
 * Base view model for a button whose subclasses provide the label text and the click handler.
 */
package com.galbelix.androidapp.ui.common;

import android.content.Context;
import android.view.View;

import com.galbelix.androidapp.mvvm.BaseViewModel;

public abstract class ButtonVM extends BaseViewModel {

	public ButtonVM(Context pContext) {
		super(pContext);
	}

	public abstract void onClick(View v);

	public abstract String text();
}
