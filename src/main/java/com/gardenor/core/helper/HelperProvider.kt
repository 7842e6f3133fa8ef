/*
 * Lazily creates one process-wide provider holding the registry, which it loads by name, then
 * builds and caches helpers from it on request. A caller asks for a base class, and the provider
 * first checks its cache. On a miss it consults the registry and constructs or reuses the
 * registered object, then stores and returns it, so repeated requests return the same object.
 */
package com.gardenor.core.helper

import android.content.Context

class HelperProvider private constructor(context: Context, private val implementations: HelperImplementations) {
    companion object {
        @Volatile
        private var INSTANCE: HelperProvider? = null

        private fun instantiateProvider(context: Context): HelperProvider {
            try {
                // With the base name com.gardenor.core.helper.HelperImplementations this loads
                // com.gardenor.core.helper.HelperImplementationsImpl, which needs a public no-arg
                // constructor.
                val impClass = Class.forName(HelperImplementations.IMPLEMENTATION_CLASS_NAME)
                val implementations = impClass.newInstance() as HelperImplementations
                return HelperProvider(context, implementations)
            } catch (e: Exception) {
                // A missing class yields a cause of null; other failures keep theirs.
                throw NoProviderException(e.takeIf { it !is ClassNotFoundException })
            }
        }

        @JvmStatic
        @Throws(NoProviderException::class)
        operator fun get(context: Context): HelperProvider {
            // Double-checked locking on the volatile field; the context matters only on the first
            // successful call.
            return INSTANCE ?: synchronized(HelperProvider::class.java) {
                INSTANCE ?: instantiateProvider(context).also { INSTANCE = it }
            }
        }

        fun getOrNull(context: Context): HelperProvider? {
            return try {
                get(context)
            } catch (e: NoProviderException) {
                null
            }
        }
    }

    /**
     * Helpers built with a context receive the application context, not the one passed in.
     */
    private val appContext = context.applicationContext
    private val cache: HashMap<Class<*>, Any> = hashMapOf()

    @Throws(UnknownHelperException::class)
    fun <T> getHelper(baseClass: Class<T>): T {
        try {
            @Suppress("UNCHECKED_CAST")
            return synchronized(cache) {
                // An unregistered base gives null, which skips caching and ends in
                // UnknownHelperException without a cause; construction failures are wrapped with
                // their cause.
                cache[baseClass] ?: when (val implementation = implementations.get(baseClass)) {
                    null -> null
                    is HelperImplementations.Implementation.Class -> try {
                        // Prefer a constructor taking the application context, else the no-arg one
                        try {
                            val constructor = implementation.implClass.getDeclaredConstructor(Context::class.java)
                            constructor.newInstance(appContext)
                        } catch (e: NoSuchMethodException) {
                            implementation.implClass.newInstance()
                        }
                    } catch (e: Exception) {
                        throw UnknownHelperException(baseClass, e)
                    }
                    is HelperImplementations.Implementation.Instance -> implementation.instance
                }?.also {
                    cache[baseClass] = it
                } ?: throw UnknownHelperException(baseClass, null)
            } as T
        } catch (e: ClassCastException) {
            throw UnknownHelperException(baseClass, e)
        }
    }

    fun <T> getHelperOrNull(baseClass: Class<T>): T? {
        return try {
            getHelper(baseClass)
        } catch (e: UnknownHelperException) {
            null
        }
    }

    inline fun <reified T: Any> getHelperOrNull(): T? = getHelperOrNull(T::class.java)

    @Throws(UnknownHelperException::class)
    inline fun <reified T: Any> getHelper(): T = getHelper(T::class.java)
}
