/*
 * ArrayList subclass whose add and addAll overloads drop null elements instead of storing them;
 * single adds skip a null, and bulk adds hand ArrayList a filterNotNull copy.
 */
package com.galbelix.archibien.base.model

class NullSafeList<T> : ArrayList<T> {

    constructor() : super()

    constructor(initialCapacity: Int) : super(initialCapacity)

    constructor(c: Collection<T>) : super(c)

    override val size: Int
        get() = super.size

    override fun add(element: T): Boolean {
        // A null yields false without touching the list.
        return element != null && super.add(element)
    }

    override fun add(index: Int, element: T) {
        if (element != null) {
            super.add(index, element)
        }
    }

    override fun addAll(elements: Collection<T>): Boolean {
        return super.addAll(elements.filterNotNull())
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        return super.addAll(index, elements.filterNotNull())
    }

    override fun removeAt(index: Int): T {
        return super.removeAt(index)
    }
}
