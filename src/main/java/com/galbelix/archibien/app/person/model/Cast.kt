/*
 * Gson model of one role and who plays it; any of the three person fields may be missing.
 */
package com.galbelix.archibien.app.person.model

import com.google.gson.annotations.SerializedName

/**
 * Who plays the role
 *
 */
class Cast {

    @SerializedName("actor")
    var actor: Person? = null

    @SerializedName("originalVoiceActor")
    var originalVoiceActor: Person? = null

    @SerializedName("voiceActor")
    var voiceActor: Person? = null

    @SerializedName("role")
    var role: String? = null

    val actorOrNull: Person? get() = actor ?: voiceActor ?: originalVoiceActor
    /**
     * Same fallback order as actorOrNull, but returns an empty Person() when all three are null.
     */
    fun getNonNullActor() = actor ?: voiceActor ?: originalVoiceActor ?: Person()
}
