/*
 * Maps each graph model class to the key used in its graph ids and to a MetaModel model type, and
 * converts between internal ids and Base64 graph ids. Every lookup scans the entries in
 * declaration order and returns the first match, throwing RuntimeException when none matches.
 * Where entries share a key or a model type, the earlier entry wins. Encoding goes from model type
 * to key to Base64 text, and decoding reverses that path.
 */
package com.galbelix.archibien.base.network.model

import android.util.Base64
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.androidsdk.utils.MetaModel.MODEL_TYPE
import com.galbelix.archibien.app.broadcast.model.Channel
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.product.model.Product
import com.galbelix.archibien.app.review.model.UserReview
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.showtime.model.Showtime
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.common.model.City
import com.galbelix.archibien.common.model.Company
import com.galbelix.archibien.common.model.Festival
import com.galbelix.archibien.common.model.FestivalEdition
import java.nio.charset.Charset
import kotlin.reflect.KClass

/**
 * kClass, graphObjectKey and modelType are the three lookup keys; modelType defaults to null, but
 * every entry below sets it.
 */
enum class GraphObjectMetaData constructor(var kClass: KClass<out BaseGraphModelObject>, var graphObjectKey : String, var modelType : MODEL_TYPE? = null) {

    EPISODE(Episode::class,"Episode", MODEL_TYPE.episode),
    SEASON(Season::class,"Season", MODEL_TYPE.season),
    SERIES(Series::class,"Series", MODEL_TYPE.tvserie),
    MOVIE(Movie::class,"Movie", MODEL_TYPE.movie),
    PERSON(Person::class,"Person", MODEL_TYPE.person),
    NEWS(News::class,"News", MODEL_TYPE.news),
    FESTIVAL(Festival::class, "Festival", MODEL_TYPE.festival),
    /**
     * Shares MODEL_TYPE.festival with FESTIVAL, so a lookup by the festival type returns FESTIVAL.
     */
    FESTIVAL_EDITION(FestivalEdition::class, "FestivalEdition", MODEL_TYPE.festival),
    USER(User::class,"User", MODEL_TYPE.user),
    USER_REVIEW(UserReview::class,"UserReview", MODEL_TYPE.review),
    IMAGE(Image::class,"Image", MODEL_TYPE.media),
    VIDEO(Video::class,"Video", MODEL_TYPE.media),
    /**
     * Uses the key "Company" like COMPANY; being declared first, CHANNEL is what a lookup by that
     * key returns, so a "Company:..." graph id decodes to tvchannel.
     */
    CHANNEL(Channel::class,"Company", MODEL_TYPE.tvchannel),
    PRODUCT(Product::class,"Product", MODEL_TYPE.product),
    COMPANY(Company::class,"Company", MODEL_TYPE.company),
    THEATER(Theater::class,"Theater", MODEL_TYPE.theater),
    SHOWTIME(Showtime::class,"Showtime", MODEL_TYPE.movieShowTime),
    CITY(City::class,"Localization", MODEL_TYPE.city),
    /**
     * Registered under the base class itself; getFromClass compares classes by equality, so only
     * BaseGraphModelObject::class maps here, not its subclasses.
     */
    DISQUSRESPONSE(BaseGraphModelObject::class, "DisqusResponse", MODEL_TYPE.disqusResponse);


    companion object {

        /**
         * IMAGE and VIDEO both use media, so a media lookup yields IMAGE.
         */
        fun getFromGraphObjectName(modelType : MODEL_TYPE): GraphObjectMetaData {

            var metaData : GraphObjectMetaData? = null
            for(graphObject : GraphObjectMetaData in GraphObjectMetaData.values())
            {
                if(graphObject.modelType == modelType)
                {
                    metaData = graphObject
                    break
                }
            }


            if(metaData == null) throw RuntimeException("no association defined for $modelType")


            return metaData;

        }

        /**
         * Matches the key exactly and case-sensitively; an unknown name throws rather than
         * returning null.
         */
        fun getFromGraphObjectName(name: String): GraphObjectMetaData
        {
            var metaData : GraphObjectMetaData? = null
            for(graphObject : GraphObjectMetaData in GraphObjectMetaData.values())
            {
                if(graphObject.graphObjectKey == name)
                {
                    metaData = graphObject
                    break
                }
            }


            if(metaData == null) throw RuntimeException("no association defined for $name")


            return metaData!!;
        }

        fun getFromClass(kClass : KClass<out BaseGraphModelObject>) : GraphObjectMetaData
        {
            var metaData : GraphObjectMetaData? = null
            for(graphObject : GraphObjectMetaData in GraphObjectMetaData.values())
            {
                if(graphObject.kClass == kClass)
                {
                    metaData = graphObject
                    break
                }
            }


            if(metaData == null) throw RuntimeException("no association defined for ${kClass.simpleName}")


            return metaData!!;

        }


        /**
         * Resolves the key first, so an unregistered type throws before any encoding; for example
         * MODEL_TYPE.movie with internal id 123 encodes "Movie:123".
         */
        fun getGraphIdFromInternalId(modelType: MetaModel.MODEL_TYPE, internalId: String): String {
            val graphObjectKey = getFromGraphObjectName(modelType).graphObjectKey
            return getGraphIdFromInternalId(graphObjectKey, internalId)
        }

        // A graph id is the Base64 form of "<graphObjectKey>:<internalId>"
        fun getGraphIdFromInternalId(graphObjectLabel: String, internalId: String): String {
            // Base64.DEFAULT wraps long output and ends it with a newline, so "Movie:123" gives
            // "TW92aWU6MTIz" followed by a newline.
            return String(Base64.encode("$graphObjectLabel:$internalId".toByteArray(),Base64.DEFAULT), Charset.forName("UTF-8"))
        }

        /**
         * Decodes and splits on ':', then pairs the second piece (the internal id) with the model
         * type registered for the first; decoded text without a colon throws at splitted[1].
         */
        fun getLegacyIdFromGraphId(graphId : String) : LegacyIdentifier
        {
            var graphString = String(Base64.decode(graphId, Base64.DEFAULT), Charset.forName("UTF-8"))
            var splitted = graphString.split(":")
            val graphIdentifier = splitted[1]
            val legacyIdentifier = splitted[0]

            val graphObjectMetaData = GraphObjectMetaData.getFromGraphObjectName(legacyIdentifier)
            // modelType!! cannot throw here, since every entry sets a model type.
            return LegacyIdentifier(graphIdentifier, graphObjectMetaData.modelType!!)

        }

        /**
         * Decodes like getLegacyIdFromGraphId but returns (key, internal id) without checking the
         * key against the entries, so an unknown key does not throw.
         */
        fun extractModelNameAndInternalIdFromGraphId(graphId: String): Pair<String, String> {
            val graphString = String(Base64.decode(graphId, Base64.DEFAULT), Charset.forName("UTF-8"))
            val splitted = graphString.split(":")
            val internalIdentifier = splitted[1]
            val legacyIdentifier = splitted[0]
            return Pair(legacyIdentifier,internalIdentifier)
        }

    }
}
