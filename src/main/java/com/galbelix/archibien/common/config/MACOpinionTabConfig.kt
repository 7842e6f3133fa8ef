package com.galbelix.archibien.common.config

import com.galbelix.archibien.app.myallocine.macOpinion.model.MACOpinionTab

/**
 * Config for myGalbelix's Opinion, to know which tab to open
 */
class MACOpinionTabConfig(val myOpinionTab: MACOpinionTab)
