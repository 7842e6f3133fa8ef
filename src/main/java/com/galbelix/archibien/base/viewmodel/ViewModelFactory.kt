package com.galbelix.archibien.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Creates view models by no-argument construction. The first branch matches only BaseVM or its
 * supertypes, because isAssignableFrom checks that direction.
 */
object ViewModelFactory : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BaseVM::class.java)) {
            return modelClass.newInstance()
        }
        return super.create(modelClass)
    }
}
