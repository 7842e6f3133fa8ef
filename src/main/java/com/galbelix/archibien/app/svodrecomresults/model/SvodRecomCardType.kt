/*
 * Kinds of recommendation card that a SvodRecomBaseConfig can be tagged with.
 */
package com.galbelix.archibien.app.svodrecomresults.model

enum class SvodRecomCardType {
    CONNECTION,
    MORE_RESULT,
}
