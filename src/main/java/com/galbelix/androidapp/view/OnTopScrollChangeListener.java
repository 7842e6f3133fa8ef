package com.galbelix.androidapp.view;

/**
 * Listener to trace the scrollpostion to the top of sticky view to apply shadows on it.
 */
public interface OnTopScrollChangeListener {

    /**
     * Min value of the interface
     */
    public final static int MIN_VALUE = Integer.MIN_VALUE / 2;

    /**
     * called when an imaginary view at the top of the reference view reach some position.
     *
     * @param statusBarMaxTop new position of the view
     */
    public void onTopScrollChanged(int statusBarMaxTop);

}
