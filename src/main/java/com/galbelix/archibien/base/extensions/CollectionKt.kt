/*
 * Returns the first element other than "__typename"; throws NoSuchElementException if none exists.
 */
package com.galbelix.archibien.base.extensions

fun Collection<String>.firstNotTypename(): String{
    return this.first { it != "__typename" }
}
