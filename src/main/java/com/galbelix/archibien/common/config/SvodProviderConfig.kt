package com.galbelix.archibien.common.config

import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.data.common.config.StartConfig

/**
 * Config class used for svod onboarding screens.
 *
 * @param svodProvider Svod provider to be pushed on onboardings screens.
 */
class SvodProviderConfig(val svodProvider: SvodProvider) : StartConfig
