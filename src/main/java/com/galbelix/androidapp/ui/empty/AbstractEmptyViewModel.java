/*
 * Contract for empty-state view models: subclasses supply a logo resource and a description, and
 * may override the button count, button texts and click handlers. The button visibility flags are
 * all derived from nbButtons, so overriding that one method chooses which button layout shows.
 */
package com.galbelix.androidapp.ui.empty;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.galbelix.androidapp.mvvm.BaseViewModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class AbstractEmptyViewModel extends BaseViewModel {

    /**
     * Source-only constants for the button counts that nbButtons returns.
     */
    @Retention(RetentionPolicy.SOURCE)
    protected @interface Number {
        int ZERO = 0;
        int ONE = 1;
        int TWO = 2;
    }

    @DrawableRes
    public abstract int logo();
    public Drawable logoDrawable() {
        // A logo of 0 means no image, so null is returned instead of trying to resolve resource 0.
        if(logo() == 0) {
            return null;
        }
        return ContextCompat.getDrawable(getContext(), logo());
    }
    public abstract String desc();

    public AbstractEmptyViewModel(Context context) {
        super(context);
    }

    public int nbButtons() {
        return Number.ZERO;
    }
    /**
     * True only for counts 1 or 2; any other value from nbButtons, for example 3, hides every
     * button.
     */
    public boolean buttonsVisible() {
        return isOneButtonVisible() || isTwoButtonsVisible();
    }
    public boolean isOneButtonVisible() {
        return nbButtons() == Number.ONE;
    }
    public boolean isTwoButtonsVisible() {
        return nbButtons() == Number.TWO;
    }
    public String firstButtonText() {
        return "";
    }
    public String secondButtonText() {
        return "";
    }


    /**
     * Both default click handlers do nothing; subclasses that show buttons override them.
     */
    public void onFirstButtonClick(View view) {
    }

    public void onSecondButtonClick(View view) {

    }
}
