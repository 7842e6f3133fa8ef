/*
 * Holds a Gson-deserialized list of broadcasts and one original broadcast, and answers queries
 * about them. Country checks split entries into French and non-French. The time lookups first
 * narrow the list through getBroadcast by the original-channel flag, then scan it in order against
 * the current time.
 */
package com.galbelix.archibien.app.broadcastlist.model

import com.galbelix.archibien.app.broadcast.model.Broadcast
import com.galbelix.archibien.app.broadcast.model.Channel
import com.google.gson.annotations.SerializedName
import java.util.Date

class BroadcastList {

    @SerializedName("broadcast")
    var broadcast: List<Broadcast>? = null

    @SerializedName("originalBroadcast")
    var originalBroadcast: Broadcast? = null

    fun containsFrenchAndNonFrenchBroadcast(): Boolean {
        return containsFrenchBroadcast() && containsNonFrenchBroadcast()
    }

    fun containsFrenchBroadcast(): Boolean {
        // A broadcast whose channel or country is null counts as neither French nor non-French, so
        // both checks can be false for a non-empty list.
        return broadcast?.any { it.channel?.country?.isFrench() == true } ?: false
    }

    fun containsFrenchOrNonFrenchBroadcast(): Boolean {
        return containsFrenchBroadcast() || containsNonFrenchBroadcast()
    }

    fun containsNonFrenchBroadcast(): Boolean {
        return broadcast?.any { it.channel?.country?.isFrench() == false } ?: false
    }

    val distinctChannel: List<Channel>? get() {
        // Null channels are dropped and duplicates are removed by Channel equality, keeping the
        // order of first occurrence.
        return broadcast?.mapNotNull { it.channel }?.distinct()
    }

    /**
     * Picks the first past entry in list order, which is not necessarily the one with the latest
     * date.
     */
    fun getLastBroadcast(originalChannelOnly: Boolean = false): Broadcast? {
        val broadcast: List<Broadcast> = getBroadcast(originalChannelOnly) ?: return null
        for (b in broadcast) {
            // Returns the first entry, in list order, whose dateTime is already before now. Entries
            // with a null dateTime are skipped.
            if (b.dateTime != null && Date().compareTo(b.dateTime!!) > 0) {
                return b
            }
        }
        return null
    }

    fun getNextLastBroadcast(originalChannelOnly: Boolean = false): Broadcast? {
        val broadcast: List<Broadcast> = getBroadcast(originalChannelOnly) ?: return null
        for (b in broadcast) {
            // Returns the first entry, in list order, whose dateTime is still after now. It yields
            // null when none qualify.
            if (b.dateTime != null && Date().compareTo(b.dateTime!!) < 0) {
                return b
            }
        }
        return null
    }

    fun getBroadcast(originalChannelOnly: Boolean = false): List<Broadcast>? {
        // Entries with a null channel never match, and false selects non-original channels rather
        // than every broadcast.
        return broadcast?.filter { it.channel?.isOriginalChannel == originalChannelOnly }
    }
}
