/*
 * Inflates the menu resource into the given menu by delegating straight to inflate.
 */
package com.galbelix.archibien.base.extensions

import android.view.Menu
import android.view.MenuInflater
import androidx.annotation.MenuRes

/**
 * Inflates menu*/
fun MenuInflater.inflateAndColorize(@MenuRes menuRes: Int, menu: Menu?) {
    inflate(menuRes, menu)
}
