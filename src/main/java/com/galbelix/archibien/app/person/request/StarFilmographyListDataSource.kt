/*
 * Turns each page of a star's filmography response into a list in which season and episode credits
 * appear as their parent series and each title shows up once. singleQuery maps the requester's
 * Single in three steps. First it drops entries with no work. Then it rewrites the remaining
 * entries in place. Finally it filters them against seenSeries, a set of titles that lives as long
 * as this data source, so duplicates are removed within a page and across pages.
 */
package com.galbelix.archibien.app.person.request

import androidx.paging.PagingState
import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.person.model.FilmographyEntry
import com.galbelix.archibien.app.season.model.Season
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.requester.ListItemContainer
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

/**
 * Pages through a star's filmography, merging seasons and episodes into their series and removing
 * repeated titles across pages.
 */
class StarFilmographyListDataSource(queryWrapper: StarFilmographyListQueryWrapper) :
    BaseListDataSource<FilmographyEntry, StarFilmographyListQueryWrapper>(queryWrapper) {

    // Titles already kept on earlier pages of this data source.
    private val seenSeries = mutableSetOf<String>()

    override fun getRefreshKey(state: PagingState<String, ListItemContainer<FilmographyEntry>>): String? {
        return super.getRefreshKey(state)
    }

    /**
     * Runs once per page load. The filtered list replaces the raw data while the raw pageInfo is
     * reused, so a page of 10 entries that all repeat earlier titles comes back empty but still
     * carries the next cursor.
     */
    override fun singleQuery(queryWrapper: StarFilmographyListQueryWrapper): Single<out GraphQLListContainer<out FilmographyEntry>> {
        return Requester.starFilmographyPaginatedList(queryWrapper).map { filmographyList ->
            // Seasons and episodes are replaced by their series, then entries with an already seen title are dropped

            val seen = mutableSetOf<FilmographyEntry>()
            // Keyed by title, not id. seenSeries is kept across responses, so a title already
            // kept on one page is skipped on later pages.
            filmographyList.dataList.filter { filmographyEntryModel ->
                filmographyEntryModel.work != null
            }.map { filmographyEntryModel ->
                filmographyEntryModel.apply {
                    // apply mutates the response's own entry objects. The original work is
                    // replaced by a series copy or kept, and setId gives the entry the id of the
                    // work it ends up showing.
                    work = when (val work = filmographyEntryModel.work) {
                        is Season -> {
                            val series = work.series
                            work.series?.let { filmographyEntryModel.setId(it.id) }
                            // A fresh Series is built from the season's parent with selected
                            // fields copied. When the parent is missing, every field stays null,
                            // the poster is still a non-null Image with a null url, and the entry
                            // id is left unchanged.
                            Series().apply {
                                series?.id?.let { this.setId(it) }
                                typeName = "Series"
                                title = series?.title
                                poster = Image().apply {
                                    this.url = series?.poster?.url
                                }
                                releases = series?.releases
                                originalBroadcast = series?.originalBroadcast
                                status = series?.status
                                seasons = series?.seasons
                                stats = series?.stats
                                storyline = series?.storyline
                                direction = series?.direction
                                genres = series?.genres
                            }
                        }

                        is Episode -> {
                            // Same conversion as the season case, but the series is reached
                            // through the episode's season. A missing season or series yields the
                            // same empty Series.
                            val series = work.season?.series
                            work.season?.series?.let { filmographyEntryModel.setId(it.id) }
                            Series().apply {
                                series?.id?.let { this.setId(it) }
                                typeName = "Series"
                                title = series?.title
                                poster = Image().apply {
                                    this.url = series?.poster?.url
                                }
                                releases = series?.releases
                                originalBroadcast = series?.originalBroadcast
                                status = series?.status
                                seasons = series?.seasons
                                stats = series?.stats
                                storyline = series?.storyline
                                direction = series?.direction
                                genres = series?.genres
                            }
                        }

                        else -> {
                            // Any other work type is kept as it is, and the entry takes that
                            // work's id.
                            filmographyEntryModel.work?.id?.let { filmographyEntryModel.setId(it) }
                            filmographyEntryModel.work
                        }
                    }
                }
            }.forEach { filmographyEntryModel ->
                val work = if (filmographyEntryModel.work is Season) {
                    (filmographyEntryModel.work as Season).series
                } else {
                    filmographyEntryModel.work
                }

                // The first entry with a given title wins. For example, two episodes of one series
                // on page 1 become a single series entry, and a later item with that same title on
                // page 3 is dropped as well.
                if (work != null && !seenSeries.contains(work.title)) {
                    seen.add(filmographyEntryModel)
                    seenSeries.add(work.title ?: "")
                }
            }

            // The item count passed on is the filtered size, not the count the server reported.
            GraphQLListContainer.createGraphQLListContainerFromList(
                seen.toList(),
                seen.size,
                filmographyList.pageInfo
            )
        }
    }
}
