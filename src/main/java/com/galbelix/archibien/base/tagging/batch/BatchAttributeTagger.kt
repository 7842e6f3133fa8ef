/*
 * Wraps the Batch SDK so callers can set or remove user attributes, set push notification types
 * and track events with custom data. Each attribute call opens its own user editor and saves it at
 * once, so one call changes one attribute. The three tagBatch methods turn a Production into a map
 * of string values keyed by content type and hand it to sendEventData. That method copies the map
 * into BatchEventData and tracks it under the chosen event name.
 */
package com.galbelix.archibien.base.tagging.batch

import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.model.Production
import com.batch.android.Batch
import com.batch.android.BatchEventData
import com.batch.android.PushNotificationType
import java.util.EnumSet

class BatchAttributeTagger {
    fun removeAttribute(attributeName: String){
        Batch.User.editor().removeAttribute(attributeName).save()
    }

    /**
     * The overloads differ only in the value type passed to setAttribute, and each one saves
     * straight after setting.
     */
    fun sendAttribute(attributeName: String, attributeValue: String){
        Batch.User.editor().setAttribute(attributeName, attributeValue).save()
    }
    fun sendAttribute(attributeName: String, attributeValue: Boolean){
        Batch.User.editor().setAttribute(attributeName, attributeValue).save()
    }
    fun sendAttribute(attributeName: String, attributeValue: Long){
        Batch.User.editor().setAttribute(attributeName, attributeValue).save()
    }
    fun sendEventData(attributeName: String, attributeValues: Map<String, String?>){
        val data = BatchEventData()
        // map is used only to visit each entry, and its result list is discarded; null values are
        // put as they are.
        attributeValues.map {
            data.put(it.key,it.value)
        }
        // The label argument is left null, so only the name and the data describe the event.
        Batch.User.trackEvent(attributeName,null,data)
    }
    fun sendNotificationType(set: EnumSet<PushNotificationType>){
        Batch.Push.setNotificationsType(set)
    }

    /**
     * isRate picks between the rate event and the critic event for the same content type; for
     * example, isRate = false with a Series gives MY_BAM_TV_SERIES_CRITIC with tvserie_* keys.
     */
    fun tagBatchCriticCustomData(isRate: Boolean, entity: Production?) {
        val eventName: String
        val eventContent = mutableMapOf<String, String?>()
        when(entity){
            is Movie -> {
                eventName = if(isRate) BatchTags.MOVIE_RATE else BatchTags.MY_BAM_MOVIE_CRITIC
                eventContent["movie_id"] = entity.internalId
                eventContent["movie_name"] = entity.title
                // The main genre is the first entry of genres, or null when the list is null or
                // empty.
                eventContent["movie_main_genre"] = entity.genres?.firstOrNull()?.name
                eventContent["movie_link"] = entity.link
            }
            is Series -> {
                eventName = if(isRate) BatchTags.TV_SERIES_RATE else BatchTags.MY_BAM_TV_SERIES_CRITIC
                eventContent["tvserie_id"] = entity.internalId
                eventContent["tvserie_name"] = entity.title
                eventContent["tvserie_main_genre"] = entity.genres?.firstOrNull()?.name
                eventContent["tvserie_link"] = entity.link
            }
            is Season -> {
                eventName = if(isRate) BatchTags.SEASON_RATE else BatchTags.MY_BAM_SEASON_CRITIC
                // A season reuses the tvserie_* keys of its parent series, so these are null when
                // series is null, while the link comes from the season itself.
                eventContent["tvserie_id"] = entity.series?.internalId
                eventContent["tvserie_name"] = entity.series?.title
                eventContent["tvserie_main_genre"] = entity.series?.genres?.firstOrNull()?.name
                // The number is turned into text because the event map holds only strings.
                eventContent["season_number"] = entity.number.toString()
                eventContent["season_link"] = entity.link
            }
            else -> eventName = ""
        }
        // A null or other Production reaches this call with an empty event name and an empty map.
        sendEventData(eventName, eventContent)
    }

    /**
     * Every content type writes the same five generic keys under one event name. A Season reports
     * its series' id, title and genre but its own typeName and link. A null or other entity still
     * sends the event, with no keys.
     */
    fun tagBatchStreamingCustomData(entity: Production?) {
        val eventContent = mutableMapOf<String, String?>()
        when(entity){
            is Movie -> {
                eventContent["type"] = entity.typeName
                eventContent["id"] = entity.internalId
                eventContent["name"] = entity.title
                eventContent["main_genre"] = entity.genres?.firstOrNull()?.name
                eventContent["link"] = entity.link
            }
            is Series -> {
                eventContent["type"] = entity.typeName
                eventContent["id"] = entity.internalId
                eventContent["name"] = entity.title
                eventContent["main_genre"] = entity.genres?.firstOrNull()?.name
                eventContent["link"] = entity.link
            }
            is Season -> {
                eventContent["type"] = entity.typeName
                eventContent["id"] = entity.series?.internalId
                eventContent["name"] = entity.series?.title
                eventContent["main_genre"] = entity.series?.genres?.firstOrNull()?.name
                eventContent["link"] = entity.link
            }
        }
        sendEventData(BatchTags.STREAMING_SEE_PROVIDER, eventContent)
    }
    /**
     * Only Movie and Series are handled here; a Season, null or other Production gives an empty
     * name and no keys.
     */
    fun tagBatchWantToSeeCustomData(entity: Production?) {

        val eventName: String
        val eventContent = mutableMapOf<String, String?>()
        when(entity){
            is Movie -> {
                eventName = BatchTags.MY_WANT_TO_SEE_MOVIE
                eventContent["movie_id"] = entity.internalId
                eventContent["movie_name"] = entity.title
                eventContent["movie_main_genre"] = entity.genres?.firstOrNull()?.name
                eventContent["movie_link"] = entity.link
            }
            is Series -> {
                eventName = BatchTags.MY_WANT_TO_SEE_TV_SERIES
                eventContent["tvserie_id"] = entity.internalId
                eventContent["tvserie_name"] = entity.title
                eventContent["tvserie_main_genre"] = entity.genres?.firstOrNull()?.name
                eventContent["tvserie_link"] = entity.link
            }
            else -> eventName = ""
        }
        sendEventData(eventName, eventContent)
    }



}
