package com.galbelix.archibien.app.theater.composable

// Every item has the same (null) content type.
internal class TheaterItemContentType(
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Gives null for every item, null or not. The index must be within items.
     */
    override fun invoke(index: Int): Any? = items[index]?.let { null }
}
