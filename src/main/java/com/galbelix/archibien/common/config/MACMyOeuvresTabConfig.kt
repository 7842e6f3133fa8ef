package com.galbelix.archibien.common.config

import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.MACMyOeuvresTab

/**
 * Config for myGalbelix's MyOeuvres, to know which tab to open
 */
class MACMyOeuvresTabConfig(val myOeuvresTab: MACMyOeuvresTab)
