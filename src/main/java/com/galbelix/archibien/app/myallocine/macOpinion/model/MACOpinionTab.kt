/*
 * Names the two opinion tabs, movies first and series second.
 */
package com.galbelix.archibien.app.myallocine.macOpinion.model

enum class MACOpinionTab {
    MOVIES, SERIES
}
