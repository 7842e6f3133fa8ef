package com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration

/**
 * A decoration limited to some view types: the included ones (all when none is), less the excluded ones.
 */
interface ViewTypeSelectiveDecoration : DecorationSelector {
    fun include(vararg viewTypes: Int)

    fun exclude(vararg viewTypes: Int)
}
