package com.galbelix.archibien.app.news.viewmodel

/**
 * Définit la liste des entités possibles
 */
enum class EntityType(val type: String) {
    /**
     * Only PERSON's string lacks the page suffix the others share.
     */
    MOVIE("moviepage"),
    TV_SERIE("seriespage"),
    SEASON("seasonpage"),
    PERSON("person"),
    NEWS("newspage")
}
