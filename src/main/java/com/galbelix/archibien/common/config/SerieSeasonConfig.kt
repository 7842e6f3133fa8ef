package com.galbelix.archibien.common.config

import com.galbelix.data.common.config.StartConfig

/**
 * Config for a season screen containing the IDs to load
 * @param serieId  ID of the serie of the season we want to load
 * @param seasonId ID of the season we want to load
 */
class SerieSeasonConfig(val serieId: String, val seasonId: String) : StartConfig
