/*
 * Names the two tabs of the my collections pager.
 */
package com.galbelix.archibien.app.myallocine.mycollections.pager.model

enum class MACMyCollectionsTab {
    PERSONAL,
    FOLLOWEES
}
