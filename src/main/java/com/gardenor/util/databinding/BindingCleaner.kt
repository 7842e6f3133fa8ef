/*
 * Owners implementing this receive their binding once its lifecycle is destroyed.
 */
package com.gardenor.util.databinding

import androidx.viewbinding.ViewBinding

interface BindingCleaner<B : ViewBinding> {
    fun onDestroyBinding(binding: B)
}
