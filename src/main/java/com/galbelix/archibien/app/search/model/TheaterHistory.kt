/*
 * Pairs a theater with a count; both are nullable and start unset.
 */
package com.galbelix.archibien.app.search.model

import com.galbelix.archibien.app.theater.model.Theater

class TheaterHistory {
    var count:Int?=null
    var theater: Theater? = null
}
