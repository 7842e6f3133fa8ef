/*
 * A no-argument function object that always returns the same fixed count.
 */
package com.galbelix.archibien.app.home.view

internal object AtHomeSliderCount : () -> Int by { 10000000 }
