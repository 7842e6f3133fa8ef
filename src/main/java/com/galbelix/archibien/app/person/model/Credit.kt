/*
 * Gson model pairing a person with a position, where equals and hashCode use both fields so
 * credits can be compared or kept in sets.
 */
package com.galbelix.archibien.app.person.model

import com.google.gson.annotations.SerializedName

open class Credit {

    @SerializedName("person")
    var person: Person? = null

    @SerializedName("position")
    var position: Position? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass check means a Credit never equals a DirectionCredit, even with the same
        // fields.
        if (other == null || javaClass != other.javaClass) return false

        val credit = other as Credit

        if (person != credit.person) return false
        return if (position != credit.position) false else true

    }

    override fun hashCode(): Int {
        var result = if (person != null) person!!.hashCode() else 0
        // Null fields hash as 0, which matches equals treating two nulls as equal.
        result = 31 * result + if (position != null) position!!.hashCode() else 0
        return result
    }
}
