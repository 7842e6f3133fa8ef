package com.galbelix.archibien.app.svodrecomsearch.model

/**
 * Stocke la réponse à la question : Oo Films / Oo Séries for SvodRecommendation.
 *
 */
enum class SvodRecomSerieMovie {

    /**
     * Pour afficher oo films
     */
    MOVIE,

    /**
     * Pour afficher oo séries
     */
    SERIE

}
