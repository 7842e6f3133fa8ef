package com.galbelix.archibien.common.config

import com.galbelix.archibien.app.myallocine.macSettings.model.MACSettingsTab

/**
 * Config for myGalbelix's Setting, to know which tab to open
 */
class MACSettingsTabConfig(val mySettingTab: MACSettingsTab)
