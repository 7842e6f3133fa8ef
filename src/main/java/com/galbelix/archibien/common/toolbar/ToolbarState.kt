package com.galbelix.archibien.common.toolbar

/**
 * State of a collapsing toolbar driven by the page scroll: its height, its vertical offset and
 * its expansion progress (1 expanded, 0 collapsed).
 */
interface ToolbarState {
    val offset: Float
    val height: Float
    val progress: Float
    var scrollValue: Int
}
