package com.galbelix.archibien.app.production.composable

/**
 * Returns null for every item, so all items report the same content type.
 */
object NullContentType : Function1<Any?, Void?> {
    override fun invoke(it: Any?): Void? {
        return null
    }
}
