/*
 * Turns the movie loaded by the base class into display-ready LiveData. infoListFromMovie reduces
 * a Movie to pairs of a string resource id and a value, and drops absent or blank fields.
 * infoListPer3Items then groups those pairs into rows for the detail cells. boxOffice maps the
 * same data to the movie's boxOfficeFR list. start hands the movie's request to the base class,
 * which supplies data.
 */
package com.galbelix.archibien.app.movie.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.movie.request.MovieMoreInfoQueryWrapper
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.base.model.NullSafeList
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.BaseAsyncUpdatableVM
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.model.BoxOffice

class MovieMoreInfoVM : BaseAsyncUpdatableVM<Movie>() {

    /**
     * Details's section are cell with 3 info each.
     *
     * Split info into chunk of "INFO_NUMBER_PER_CELL" from data source, using transformation
     */
    val infoListPer3Items : LiveData<List<List<Pair<Int, String>>>> = Transformations.map(data) { movie ->
        val list = infoListFromMovie(movie!!)
        val chunkSize = INFO_NUMBER_PER_CELL
        // Worked example: 7 pairs give 2 full rows and a remainder of 1, so the rows are [0,3),
        // [3,6) and [6,7).
        val fullSectionNumber = list.size / chunkSize
        val remaining = list.size % chunkSize

        val mapList = mutableListOf<List<Pair<Int, String>>>()
        // Steps through 0, 3, 6 and so on, up to the end of the last full row; each subList is a
        // view over list, which nothing else modifies.
        for (i in (0 until fullSectionNumber * chunkSize) step chunkSize) {
            mapList.add(list.subList(i, i + chunkSize))
        }
        // The partial last row is added only when pairs are left over, so no empty row appears; a
        // movie with no pairs gives an empty outer list.
        if (remaining != 0) {
            mapList.add(list.subList(fullSectionNumber * chunkSize, fullSectionNumber * chunkSize + remaining))
        }
        mapList
    }

    val boxOffice : LiveData<NullSafeList<BoxOffice>?> = Transformations.map(data){ it.boxOfficeFR }

    fun start(movieId: String) {
        super.start(SingleConfig(Requester.movieMoreInfo(MovieMoreInfoQueryWrapper(movieId))))
    }

    companion object {

        /**
         * The order of arguments is the order in which the rows are displayed; listOfNotNull
         * removes every field that is missing.
         */
        fun infoListFromMovie(movie: Movie) : List<Pair<Int, String>> {

            return listOfNotNull(
                movie.countries?.map { it.localizedName }?.joinToString(", ")?.let {
                    // joinToString gives an empty string when countries is an empty list, and that
                    // case is dropped rather than shown as a blank row.
                    if (it.isNotEmpty()) {
                        Pair(R.string.movie_more_infos_countries, it)
                    } else {
                        null
                    }
                },
                movie.originalTitle?.let { Pair(R.string.movie_more_infos_original_title, it) },
                movie.distributor?.let { Pair(R.string.movie_more_infos_distributor, it) },
                movie.data?.productionYear?.let { Pair(R.string.movie_more_infos_production_year, it) },
                movie.dvdReleaseDate?.releaseDate?.let {
                    // A release-date object can be present without a date, and then the whole row
                    // is skipped.
                    it.date?.let { date ->
                        Pair(R.string.movie_more_infos_dvd_release, ReadableFormat.dateSlashFullYearDateFormat.format(date))
                    }
                },
                movie.blueRayReleaseDate?.releaseDate?.let {
                    it.date?.let { date ->
                        Pair(R.string.movie_more_infos_bluray_release, ReadableFormat.dateSlashFullYearDateFormat.format(date))
                    }
                },
                movie.vodReleaseDate?.releaseDate?.let {
                    it.date?.let { date ->
                        Pair(R.string.movie_more_infos_vod_release, ReadableFormat.dateSlashFullYearDateFormat.format(date))
                    }
                },
                movie.type?.let { Pair(R.string.movie_more_infos_type, it.name.translate()) },
                movie.data?.budget?.let { Pair(R.string.movie_more_infos_budget, it) },
                movie.languages?.joinToString(", ") { it.translation }?.let {
                    // As with countries, an empty languages list joins to an empty string and
                    // yields no row.
                    if (it.isNotEmpty()) {
                        Pair(R.string.movie_more_infos_language, it)
                    } else {
                        null
                    }
                },
                movie.format?.color?.let { Pair(R.string.movie_more_infos_color, it.translate()) },
                movie.format?.audio?.let { list ->
                    list.joinToString(", ").let {
                        // An audio list that is present but empty is dropped the same way.
                        if (it.isNotEmpty()) {
                            Pair(R.string.movie_more_infos_audio_format, it)
                        } else {
                            null
                        }
                    }
                },
                movie.certificateLabel?.let { Pair(R.string.movie_more_infos_classification, it) }
            )
        }

        /**
         * The row size used by infoListPer3Items for chunking.
         */
        const val INFO_NUMBER_PER_CELL = 3
    }

}
