package com.galbelix.archibien.base.list.adapter

import java.lang.reflect.Method

/**
 * TypeSafeAdapterDelegate
 *
 * An alternative to default [AdapterDelegate] so that casting is no more required to
 * compare the item type in [.isHandling]
 */
abstract class TypeSafeAdapterDelegate<in D, S> : AdapterDelegate<@UnsafeVariance D, S> {
    /*
        Resolved lazily per instance through reflection, since generic types are erased.
     */
    private val expectedType: Class<*> by lazy {
        // Resolved on the first isHandling call from the runtime subclass, so a subclass that
        // redeclares bind with a concrete item type is matched by that type.
        findExpectedType(javaClass, inferredMethod)
    }

    /**
     * By default the search looks for a five-parameter "bind" and reads parameter 1, the item.
     */
    open val inferredMethod: MethodSignature =
            MethodSignature("bind", 5, 1)

    data class MethodSignature(var methodName: String,
                               var methodParamSize: Int,
                               var lookupClassParamIndex: Int)

    override fun bind(view: S, item: D, position: Int, isSelectable: Boolean, isSelected: Boolean) {
        super.bind(view, item, position, isSelectable, isSelected)
    }


    final override fun isHandling(item: Any, position: Int): Boolean {
        // The cast cannot be checked because D is erased; the isInstance test before it is what
        // makes it hold.
        return expectedType.isInstance(item) && isHandlingSafely(item as D, position)
    }

    open fun isHandlingSafely(item: D, position: Int): Boolean {
        return true
    }

    companion object{
        /*
        Walks up the class hierarchy until a method matching the signature is declared,
        and returns the type of its lookup parameter.
     */
        private fun findExpectedType(fromClass: Class<*>, inferredMethod: MethodSignature): Class<*> {
            var currentClass = fromClass
            // If no subclass redeclares bind, the search reaches this class's own bind, whose item
            // parameter erases to Object, so every item matches.
            while (currentClass != Any()::class.java) {
                for (method in currentClass.declaredMethods) {
                    // Synthetic bridge methods are skipped so their erased Object parameter is not
                    // taken for the real item type.
                    if (isGetViewSafelyMethod(method,
                                    inferredMethod.methodName,
                                    inferredMethod.methodParamSize)) {
                        return method.parameterTypes[inferredMethod.lookupClassParamIndex]
                    }
                }
                currentClass = currentClass.superclass!!
            }
            throw Exception("Cannot determine correct type for the ${inferredMethod}.methodName() method")
        }

        private fun isGetViewSafelyMethod(method: Method, methodName: String, methodParamSize: kotlin.Int): Boolean {
            return (method.getName() == methodName
                    && method.parameterTypes.size == methodParamSize
                    && !method.isSynthetic())
        }
    }
}
