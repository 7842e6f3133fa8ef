/*
 * Fetches ViewModels for an activity through a shared factory, under an explicit key, a generated
 * key or the default key. retrieveAndStoreVM builds a fixed key from prefix and class name, for
 * example prefix "a" and class com.x.MyVM give "aSTOREIT:com.x.MyVM", so repeated calls return the
 * same instance.
 */
package com.galbelix.archibien.base.extensions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProviders
import com.galbelix.archibien.base.viewmodel.BaseVM
import com.galbelix.archibien.base.viewmodel.ViewModelFactory
import com.galbelix.archibien.base.viewmodel.ViewModelKeyGeneratorProvider
import kotlin.reflect.KClass

/**
 * @see retrieveVM
 * @see BaseVM
 * @see ViewModelKeyGeneratorProvider.viewModelKeyGenerator
 */
fun <T : ViewModel> FragmentActivity.retrieveAndStoreVM(modelClass: KClass<T>, key: String? = null, keyPrefix: String? = null): T =
    retrieveVM(modelClass = modelClass, key = key ?: "${keyPrefix.orEmpty()}STOREIT:${modelClass.java.name}", keyPrefix = keyPrefix)

/**
 * @see retrieveAndStoreVM
 * @see BaseVM
 * @see ViewModelKeyGeneratorProvider.viewModelKeyGenerator
 */
fun <T : ViewModel> FragmentActivity.retrieveVM(modelClass: KClass<T>, key: String? = null, keyPrefix: String? = null): T {
    val provider = ViewModelProviders.of(this, ViewModelFactory)
    // Without an explicit key, an activity that provides a key generator gets the next key for the
    // prefix; otherwise the key stays null.
    val realKey = key ?: if (this is ViewModelKeyGeneratorProvider) viewModelKeyGenerator.nextKey(keyPrefix) else null
    // A null key uses the provider's default per-class key; a keyed instance that is a BaseVM gets
    // the key stored on it.
    return if (realKey == null) provider.get(modelClass.java) else
        provider.get(realKey, modelClass.java).apply {
            if (this is BaseVM) {
                this.key = realKey
            }
        }
}
