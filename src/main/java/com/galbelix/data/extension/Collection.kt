/*
 * Returns the first string other than "__typename"; throws NoSuchElementException when there is
 * none, including on an empty collection.
 */
package com.galbelix.data.extension

fun Collection<String>.firstNotTypename() : String = first { it != "__typename" }
