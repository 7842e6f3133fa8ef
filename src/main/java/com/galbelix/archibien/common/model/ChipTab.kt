/*
 * Open base for a chip tab whose tag defaults to its title.
 */
package com.galbelix.archibien.common.model

open class ChipTab {
    open var title: String? = null
    open var count: Int? = null
    open var icon: Int? = null

    open fun tag(): Any? = title
}
