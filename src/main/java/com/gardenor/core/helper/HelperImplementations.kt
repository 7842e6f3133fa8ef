/*
 * Registry that maps a base class either to a class to construct later or to a ready object. A
 * subclass fills it in, and HelperProvider reads it through get. The generic bound I: B makes each
 * registered implementation a subtype of its base at compile time.
 */
package com.gardenor.core.helper

abstract class HelperImplementations {
    companion object {
        // Name of the subclass that HelperProvider loads by reflection
        val IMPLEMENTATION_CLASS_NAME = HelperImplementations::class.java.name + "Impl"
    }

    sealed interface Implementation {
        data class Class(val implClass: java.lang.Class<*>) : Implementation
        data class Instance(val instance: Any) : Implementation
    }

    /**
     * Keyed by base class, so registering the same base again replaces the earlier entry.
     */
    private val implementations = mutableMapOf<java.lang.Class<*>, Implementation>()

    fun <B: Any, I: B> addImplementation(baseClass: java.lang.Class<B>, implClass: java.lang.Class<I>) {
        implementations[baseClass] = Implementation.Class(implClass)
    }

    inline fun <reified B: Any, reified I: B> addImplementation() = addImplementation(B::class.java, I::class.java)

    fun <B: Any, I: B> addImplementation(baseClass: java.lang.Class<B>, objectInstance: I) {
        implementations[baseClass] = Implementation.Instance(objectInstance)
    }

    inline fun <reified B: Any, I: B> addImplementation(objectInstance: I) = addImplementation(B::class.java, objectInstance)

    fun get(baseClass: java.lang.Class<*>): Implementation? {
        return implementations[baseClass]
    }
}
