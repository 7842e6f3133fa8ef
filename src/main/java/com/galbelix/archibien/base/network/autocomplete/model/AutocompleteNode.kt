/*
 * Converts one raw autocomplete hit, as Gson reads it, into the app's domain model for its entity
 * type. toGraphModel builds a LegacyIdentifier from entity_id and the entity_type string, then
 * switches on its model type. It fills a Movie, Series, Theater, Person, Video or News from the
 * label and the shared AutoCompleteNodeData payload, whose fields each type reads differently.
 * Each branch sets typeName and the id by hand and wraps loose values, such as the poster URL, a
 * release date or a nationality, into the nested objects those models expect. Entries it cannot
 * map come back as null.
 */
package com.galbelix.archibien.base.network.autocomplete.model

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.person.model.Credit
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.person.model.Position
import com.galbelix.archibien.app.personlist.model.PersonActivity
import com.galbelix.archibien.app.search.data.SearchSharedPreferences
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.model.Country
import com.galbelix.archibien.base.model.CountryAdjective
import com.galbelix.archibien.base.model.CountryData
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.network.model.LegacyIdentifier
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.model.Location
import com.galbelix.archibien.common.model.MovieData
import com.galbelix.archibien.common.model.PartialDate
import com.galbelix.archibien.common.model.Release
import com.galbelix.androidsdk.utils.MetaModel
import com.galbelix.androidsdk.utils.MetaModel.MODEL_TYPE
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import com.galbelix.data.model.CalendarDate
import com.google.gson.annotations.SerializedName
import request.type.Gender

class AutocompleteNode {

    @SerializedName("entity_id")
    var id: String? = null

    @SerializedName("label")
    var title: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("entity_type")
    var type: String? = null

    @SerializedName("gid")
    var gid: String? = null

    @SerializedName("text_search_data")
    var searchData: List<String>? = null

    @SerializedName("data")
    var data: AutoCompleteNodeData? = null

    /**
     * Returns a Movie, Series, Theater, Person, Video or News, or null when required keys are
     * absent, the model type is not handled, or a media entry is not a video; the result is typed
     * Any? so callers must check its class.
     */
    fun toGraphModel(): Any? {

        // All three keys are required even though gid is only read for videos; an entry lacking
        // any of them maps to null.
        if (id != null && type != null && gid != null) {
            // The entity_id and the model type parsed from entity_type form the identifier whose
            // internalId every branch except video assigns.
            val identifier = LegacyIdentifier(id!!, MetaModel.getTypeFromString(type))

            when (identifier.modelType) {
                MODEL_TYPE.movie -> {
                    val movie = Movie()
                    movie.setInternalId(identifier.internalId)
                    movie.typeName = "Movie"
                    movie.title = title

                    // MovieData is always attached, so productionYear is simply null when the
                    // payload or its year is missing.
                    val movieData = MovieData()
                    movieData.productionYear = data?.year
                    movie.data = movieData

                    // Every branch maps thumbnail to an Image holding only its URL; the payload
                    // check skips entries without data.
                    if (data != null && data!!.poster != null) {
                        val image = Image()
                        image.url = data!!.poster
                        movie.poster = image
                    }

                    if (data != null && data?.release != null) {
                        // A single release is built from first_release; if parsing returns null
                        // the release is still added, with a null date.
                        val releases = NullSafeList<Release>()
                        val release = Release()
                        val partialDate = PartialDate()
                        val dateParse = SearchSharedPreferences.dateTimeFormat.parse(data!!.release)
                        val date = if (dateParse != null) CalendarDate(dateParse.time) else null
                        partialDate.date = date
                        release.releaseDate = partialDate
                        releases.add(release)
                        movie.releases = releases
                    }

                    // Each director name becomes a credit whose Person carries the whole name in
                    // firstName and no position; because directors is a Set, duplicate names
                    // arrive only once.
                    if (data != null && data!!.directors != null) {
                        val credits = data!!.directors!!.map { value ->
                            val credit = Credit()
                            val person = Person()
                            person.firstName = value
                            credit.person = person
                            return@map credit
                        }
                        movie.credits = GraphQLListContainer.createGraphQLListContainerFromList(credits)
                    }

                    return movie
                }
                MODEL_TYPE.tvserie -> {
                    val series = Series()
                    series.setInternalId(identifier.internalId)
                    series.typeName = "Series"
                    series.title = title

                    if (data != null && data?.poster != null) {
                        val image = Image()
                        image.url = data!!.poster
                        series.poster = image
                    }

                    // A year alone is turned into a single Season wrapped as the series' first
                    // seasons.
                    if (data != null && data?.year != null) {

                        val season = Season()

                        season.startsAt?.date = CalendarDate(ReadableFormat.yearFormat.parse(data!!.year).time)

                        series.firstSeasons = GraphQLListContainer.createGraphQLListContainerFromList(listOf(season))

                    }

                    // Unlike movie directors, each creator credit also gets a Position named
                    // PersonActivity.CREATOR so the role is explicit.
                    if (data != null && data!!.creators != null) {
                        val creators = data!!.creators!!.map { creator ->
                            val credit = Credit()
                            val person = Person()
                            person.firstName = creator

                            credit.person = person

                            val position = Position()
                            position.name = PersonActivity.CREATOR
                            credit.position = position
                            return@map credit

                        }
                        series.credits = GraphQLListContainer.createGraphQLListContainerFromList(creators)
                    }

                    return series
                }
                MODEL_TYPE.theater -> {
                    val theater = Theater()
                    theater.setInternalId(identifier.internalId)
                    theater.typeName = "Theater"
                    // Theaters use name rather than title for the label.
                    theater.name = title

                    if (data != null && data?.poster != null) {
                        val image = Image()
                        image.url = data!!.poster
                        theater.poster = image
                    }


                    // The location is set even without a payload, in which case address, zip and
                    // city are all null.
                    val address = data?.address
                    val zip = data?.zip
                    val city = data?.city

                    val location = Location(address, zip, city)

                    theater.location = location


                    return theater
                }
                MODEL_TYPE.person -> {
                    val person = Person()
                    person.setInternalId(identifier.internalId)
                    person.typeName = "Person"
                    person.firstName = title

                    if (data != null && data?.poster != null) {
                        val image = Image()
                        image.url = data!!.poster
                        person.picture = image
                    }


                    // Each activity string goes into autoCompleteName of its own Position; order
                    // follows the JSON list and duplicates are kept.
                    if (data != null && data?.activities != null) {
                        val positions = NullSafeList<Position>()
                        positions.addAll(data!!.activities!!.map { activity ->
                            val position = Position()
                            position.autoCompleteName = activity
                            position
                        })
                        person.positions = positions
                    }

                    // The raw gender string is upper-cased before lookup, so "female" is looked up
                    // as "FEMALE".
                    if (gender != null) {
                        val personGender = Gender.valueOf(gender!!.uppercase())
                        person.gender = personGender
                    }


                    // Nationality becomes a one-element country list holding only the adjective's
                    // male and female forms; with no adjective the countries are left unset.
                    if (data != null && data?.nationality != null) {
                        val adjective = data?.nationality?.adjective

                        if (adjective != null) {
                            val countries = NullSafeList<Country>()
                            val country = Country()
                            val countryData = CountryData()
                            val countryAdjective = CountryAdjective()

                            countryAdjective.male = adjective.male
                            countryAdjective.female = adjective.female
                            countryData.adjective = countryAdjective
                            country.data = countryData
                            countries.add(country)

                            person.countries = countries
                        }

                    }

                    return person
                }
                MODEL_TYPE.media -> {
                    // Media entries are only mapped when entity_type is exactly video; any other
                    // media type leaves the when and ends at the final null.
                    if (type == "video") {
                        val video = Video()
                        // The video's internal id comes from gid, not from the identifier used by
                        // the other branches.
                        video.setInternalId(gid!!)
                        video.typeName = "Video"

                        // Falls back to the first non-empty search entry when the video has no title
                        video.title = if (title != null && title!!.isNotEmpty()) title else
                            searchData?.firstOrNull { it != null && it.isNotEmpty() }

                        // The thumbnail becomes the video's snapshot rather than a poster.
                        if (data != null && data?.poster != null) {
                            val image = Image()
                            image.url = data!!.poster
                            video.snapshot = image
                        }

                        return video
                    }
                }
                MODEL_TYPE.news -> {
                    val news = News()
                    news.setInternalId(identifier.internalId)
                    news.typeName = "News"
                    news.title = title

                    // News puts the thumbnail in picture, as Person does.
                    if (data != null && data?.poster != null) {
                        val image = Image()
                        image.url = data!!.poster
                        news.picture = image
                    }


                    return news
                }
                else -> {
                }
            }
        }

        // Reached when required keys are missing, for unhandled model types and for non-video
        // media.
        return null
    }

}
