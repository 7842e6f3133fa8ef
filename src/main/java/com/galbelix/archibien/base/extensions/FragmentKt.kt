/*
 * Sets arguments and returns the same fragment, so calls can chain.
 */
package com.galbelix.archibien.base.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment

fun Fragment.attachArguments(arguments: Bundle) = apply {
    this.arguments = arguments
}
