/*
 * Key for a declared method, made of its class, its name and its parameter types. equals and
 * hashCode are overridden because arrays would otherwise compare by identity, so two separate
 * vararg arrays with the same types would never match.
 */
package com.gardenor.util.primitives

internal data class MethodInfo(
    val clazz: Class<*>,
    val methodName: String,
    val methodParameters: Array<out Class<*>>)
{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MethodInfo) return false

        if (clazz != other.clazz) return false
        if (methodName != other.methodName) return false
        if (!methodParameters.contentEquals(other.methodParameters)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = clazz.hashCode()
        result = 31 * result + methodName.hashCode()
        // contentHashCode hashes the array elements, so it stays consistent with the contentEquals
        // check in equals.
        result = 31 * result + methodParameters.contentHashCode()
        return result
    }
}
