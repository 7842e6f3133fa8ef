package com.galbelix.archibien.app.myallocine.myseries.progression.activity

// Default item key: no key for any item
object MACMySeriesProgressionNoKey : (Any?) -> Nothing? {
    /**
     * A null key makes the lazy list key each item by its position.
     */
    override fun invoke(p1: Any?): Nothing? = null
}
