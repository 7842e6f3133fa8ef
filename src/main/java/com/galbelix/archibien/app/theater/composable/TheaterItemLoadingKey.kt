package com.galbelix.archibien.app.theater.composable

internal class TheaterItemLoadingKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * Passes the index and its item to the key lambda. The index must be within items.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
