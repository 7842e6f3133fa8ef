/*
 * Holds one MACMyCollectionsTab and, unlike its siblings, has no supertype.
 */
package com.galbelix.archibien.common.config

import com.galbelix.archibien.app.myallocine.mycollections.pager.model.MACMyCollectionsTab

class MACMyCollectionsTabConfig(val myCollectionsTab: MACMyCollectionsTab)
