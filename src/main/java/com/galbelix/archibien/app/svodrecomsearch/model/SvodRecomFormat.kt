package com.galbelix.archibien.app.svodrecomsearch.model

/**
 * NO_PREFERENCES is the default format of SvodRecomUserSelection.
 */
enum class SvodRecomFormat {

    /**
     * Format court
     */
    SHORT,

    /**
     * Format long
     */
    LONG,

    /**
     * Pas de préférence
     */
    NO_PREFERENCES,
    ;

}
