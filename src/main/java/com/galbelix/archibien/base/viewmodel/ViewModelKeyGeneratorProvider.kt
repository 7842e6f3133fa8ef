package com.galbelix.archibien.base.viewmodel

/**
 * Gives access to a shared generator of counted, prefixed view model keys.
 */
interface ViewModelKeyGeneratorProvider {
    val viewModelKeyGenerator: ViewModelKeyGenerator
}
