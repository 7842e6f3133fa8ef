package com.galbelix.archibien.common.config

import com.galbelix.archibien.app.myallocine.macCommunity.model.MACMyCommunityTab

/**
 * Config for myGalbelix's community, to know which tab to open
 */
class MACMyCommunityTabConfig(val myCommunityTab: MACMyCommunityTab)
