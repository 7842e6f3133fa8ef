/*
 * Finds classes by name, declared fields, declared methods and nested classes through SimpleCache
 * instances whose creators run the reflective lookup. Fields and methods are made accessible when
 * the lookup runs, so private members can be used. The getCached functions return null when
 * nothing is found, and the require functions turn that null into an IllegalArgumentException.
 */
@file:JvmName("ReflectionUtil")

package com.gardenor.util.primitives

import android.util.Log
import com.gardenor.util.collection.SimpleCache
import java.lang.reflect.Field
import java.lang.reflect.Method

private const val TAG = "ReflectionUtil"

/**
 * A missing class is logged and gives null instead of an exception, which getCachedClass then
 * passes on.
 */
private val CLASS_CACHE = SimpleCache<String, Class<*>?>(creator = { className: String ->
    try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        Log.w(TAG, e)
        null
    }
})

private val FIELD_CACHE = SimpleCache<FieldInfo, Field?>(creator = {
    try {
        // getDeclaredField finds only fields declared on that exact class, including private ones,
        // and not inherited fields.
        it.clazz.getDeclaredField(it.fieldName)?.apply { isAccessible = true }
    } catch (e: NoSuchFieldException) {
        Log.w(TAG, e)
        null
    }
})

private val METHOD_CACHE = SimpleCache<MethodInfo, Method?>(creator = {
    try {
        it.clazz.getDeclaredMethod(it.methodName, *it.methodParameters)?.apply { isAccessible = true }
    } catch (e: NoSuchMethodException) {
        Log.w(TAG, e)
        null
    }
})

private val SUBCLASS_CACHE = SimpleCache<SubClassInfo, Class<*>?>(creator = {
    it.clazz.declaredClasses.firstOrNull { sub -> it.subClassSimpleName == sub.simpleName }
})

@JvmName("getClass")
fun <T> getCachedClass(className: String): Class<T>? {
    @Suppress("UNCHECKED_CAST")
    return CLASS_CACHE.get(className) as? Class<T>
}

@JvmName("getField")
fun Class<*>.getCachedField(fieldName: String): Field? {
    return FIELD_CACHE.get(FieldInfo(this, fieldName))
}

@JvmName("getMethod")
fun Class<*>.getCachedMethod(methodName: String, vararg parameterTypes: Class<*>): Method? {
    // The types must match the declared signature exactly; an int parameter needs the primitive
    // int class, not Integer.
    return METHOD_CACHE.get(MethodInfo(this, methodName, parameterTypes))
}

@JvmName("getSubclass")
fun <T> Class<*>.getCachedSubclass(subClassSimpleName: String): Class<T>? {
    @Suppress("UNCHECKED_CAST")
    return SUBCLASS_CACHE.get(SubClassInfo(this, subClassSimpleName)) as? Class<T>
}

fun <T> requireClass(className: String): Class<T> =
    getCachedClass(className) ?: throw IllegalArgumentException("Class $className does not exist")

fun Class<*>.requireField(fieldName: String) =
    getCachedField(fieldName) ?: throw IllegalArgumentException("Field $fieldName does not exist in class $simpleName")

fun Class<*>.requireMethod(methodName: String, vararg parameterTypes: Class<*>) =
    getCachedMethod(methodName, *parameterTypes) ?: run {
        // A lookup of foo(String) in Bar fails with "Method foo with parameters of class (String)
        // does not exist in class Bar".
        val message =
                if (parameterTypes.isEmpty()) {
                    "Method $methodName does not exist in class $simpleName"
                } else {
                    "Method $methodName with parameters of class (${parameterTypes.joinToString { it.simpleName }}) does not exist in class $simpleName"
                }
        throw IllegalArgumentException(message)
    }

fun <T> Class<*>.requireSubclass(subClassSimpleName: String): Class<T> =
    getCachedSubclass(subClassSimpleName) ?: throw IllegalArgumentException("Subclass named $subClassSimpleName does not exist in $simpleName")
