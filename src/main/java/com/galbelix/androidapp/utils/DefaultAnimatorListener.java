package com.galbelix.androidapp.utils;

import android.animation.AnimatorListenerAdapter;

/** An animator listener that does nothing until its callers override what they need. */
public class DefaultAnimatorListener extends AnimatorListenerAdapter {
}
