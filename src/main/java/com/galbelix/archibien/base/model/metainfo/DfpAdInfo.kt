/*
 * Carries the ad units, key-value targets and list targets of an ad request, and maps each
 * production genre to a fixed numeric id.
 */
package com.galbelix.archibien.base.model.metainfo

import com.galbelix.archibien.base.model.ProductionGenre

/**
 * adUnits is the only mutable map, so callers can add or replace units after construction;
 * targetslist allows a null list for a key.
 */
class DfpAdInfo(
    val adUnits: MutableMap<String, Int>,
    val targets: Map<String, String> = mapOf(),
    val targetslist: Map<String, List<String>?> = mapOf()
)

/**
 * The when has no else branch, so every ProductionGenre value must be listed here for this to
 * compile, and a new genre needs an id added. Each id is returned as written, with no lookup.
 */
fun ProductionGenre.id(): Int = when (this) {
    ProductionGenre.ACTION -> 13025
    ProductionGenre.MEDICAL -> 13030
    ProductionGenre.ADVENTURE -> 13001
    ProductionGenre.ANIMATION -> 13026
    ProductionGenre.BIOPIC -> 13027
    ProductionGenre.DOCUMENTARY -> 13007
    ProductionGenre.DRAMA -> 13008
    ProductionGenre.EROTIC -> 13010
    ProductionGenre.FANTASY -> 13012
    ProductionGenre.HORROR -> 13009
    ProductionGenre.HISTORICAL_EPIC -> 13028
    ProductionGenre.MUSICAL -> 13013
    ProductionGenre.WESTERN -> 13014
    ProductionGenre.HISTORICAL -> 13015
    ProductionGenre.MARTIAL_ARTS -> 13016
    ProductionGenre.DIVERS -> 13017
    ProductionGenre.DETECTIVE -> 13018
    ProductionGenre.SCIENCE_FICTION -> 13021
    ProductionGenre.THRILLER -> 13022
    ProductionGenre.WARMOVIE -> 13023
    ProductionGenre.ROMANCE -> 13024
    ProductionGenre.COMEDY -> 13005
    ProductionGenre.COMEDY_DRAMA -> 13002
    ProductionGenre.EXPERIMENTAL -> 13033
    ProductionGenre.JUDICIAL -> 13031
    ProductionGenre.CARTOON -> 13006
    ProductionGenre.SOAP -> 13032
    ProductionGenre.SPORT_EVENT -> 13032
    ProductionGenre.BOLLYWOOD -> 13047
    ProductionGenre.OPERA -> 13048
    ProductionGenre.CONCERT -> 13049
    ProductionGenre.CLASSIC -> 13040
    ProductionGenre.FAMILY -> 13036
    ProductionGenre.MUSIC -> 13043
    ProductionGenre.WEBSERIES -> 13045
    ProductionGenre.KOREAN_DRAMA -> 13054
    ProductionGenre.SPY -> 13050
    ProductionGenre.PERFORMANCE -> 13051
    ProductionGenre.MOVIE_NIGHT -> 13053
}
