/*
 * Keeps the home screen's news filters as mutable fields and turns them into a query: a program
 * video list on the PROGRAMS tab, otherwise a news list. tagQuery reads the same fields to send a
 * batch screen tag and a GA4 tag whose name and parameter follow the tab, first sort order and
 * filters. copy yields a new instance with the same field values, so callers can change one filter
 * without touching the current state. Null filter fields are passed on as null.
 */
package com.galbelix.archibien.app.home.state

import androidx.core.os.bundleOf
import com.galbelix.archibien.app.home.view.HomeNewsTabs
import com.galbelix.archibien.app.newslist.model.NewsCategoriesSummarized
import com.galbelix.archibien.app.newslist.model.NewsTypesSummarized
import com.galbelix.archibien.app.newslist.request.NewsListQueryWrapper
import com.galbelix.archibien.app.videolist.request.VideoListQueryWrapper
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.extensions.translate
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import request.type.NewsSorting

class HomeNewsQueryState(
    initialTab: HomeNewsTabs = HomeNewsTabs.NEWS,
) {
    var tab: HomeNewsTabs = initialTab
    var newsTypes: List<NewsTypesSummarized>? = null
    var newsCategories: List<NewsCategoriesSummarized>? = null
    var newsOrder: List<NewsSorting>? = null
    var filterPrograms: Pair<String, String>? = null

    fun buildQuery(): ApolloListQueryWrapper<out Operation.Data, out Operation.Variables, out Query<out Operation.Data, out Operation.Data, out Operation.Variables>> = when (tab) {
        // Only the second element of filterPrograms is sent as the program id; the first is used
        // solely in tagging.
        HomeNewsTabs.PROGRAMS -> VideoListQueryWrapper.programs(
            pId = filterPrograms?.second,
        )
        HomeNewsTabs.NEWS -> {
            // FOLDER is not sent as a type but as the isFolder flag below; the !! throws if any
            // other entry has no news type.
            val newsTypesName = newsTypes?.filter { it != NewsTypesSummarized.FOLDER }?.map { it.getNewsType()!! }
            // Null when newsTypes is null, so the flag stays unset rather than false.
            val includeFolders = newsTypes?.contains(NewsTypesSummarized.FOLDER)
            // flatMap merges the list each summarized category expands to into one flat list.
            val categoriesName = newsCategories?.flatMap { it.getNewsCategories() }
            NewsListQueryWrapper(
                categories = categoriesName,
                types = newsTypesName,
                null,
                isFolder = includeFolders,
                order = newsOrder,
            )
        }
    }

    /**
     * The constructor takes only the tab, so the other fields are assigned after construction.
     */
    fun copy(
        tab: HomeNewsTabs = this.tab,
        newsTypes: List<NewsTypesSummarized>? = this.newsTypes,
        newsCategories: List<NewsCategoriesSummarized>? = this.newsCategories,
        newsOrder: List<NewsSorting>? = this.newsOrder,
        filterPrograms: Pair<String, String>? = this.filterPrograms,
    ) = HomeNewsQueryState(tab).apply {
        this.newsTypes = newsTypes
        this.newsCategories = newsCategories
        this.newsOrder = newsOrder
        this.filterPrograms = filterPrograms
    }

    fun tagQuery() {
        // tagging
        val screenName = when (tab) {
            HomeNewsTabs.PROGRAMS -> "News_Main_Shows"
            HomeNewsTabs.NEWS -> "News_Main_Articles"
        }
        val tagMetaName = when (tab) {
            HomeNewsTabs.PROGRAMS -> "news/shows"
            // Only the first sort entry counts; a null list or any other value falls back to
            // most_recent.
            HomeNewsTabs.NEWS -> when (newsOrder?.firstOrNull()) {
                NewsSorting.MONTHLY_POPULARITY -> "news/news/monthly_popularity"
                NewsSorting.WEEKLY_POPULARITY -> "news/news/weekly_popularity"
                NewsSorting.DAILY_POPULARITY -> "news/news/daily_popularity"
                else -> "news/news/most_recent"
            }
        }
        val tagMetaContent = when (tab) {
            // With categories named "Local News" and "Sport" and no types, this gives
            // "local_news|sport".
            HomeNewsTabs.NEWS -> listOfNotNull(
                newsTypes?.firstOrNull()?.name?.translate()?.lowercase(),
                newsCategories?.takeIf { it.isNotEmpty() }?.joinToString("|"){
                    it.name.lowercase().replace(" ", "_")
                }
            ).joinToString("|")
            HomeNewsTabs.PROGRAMS -> "shows_filters".join("_", filterPrograms?.first)
        }.takeIf { it.isNotBlank() }
        val metaKey = when (tab) {
            HomeNewsTabs.PROGRAMS -> "shows_filters"
            HomeNewsTabs.NEWS -> "news_filters"
        }
        val taggingModule = TaggingModule()
        taggingModule.tag(BatchScreenTagger(screenName))
        taggingModule.tag(
            GA4Tagger(
                screenOrLabelName = tagMetaName,
                parameters = tagMetaContent?.let {
                    bundleOf(metaKey to it)
                } ?: bundleOf()
            )
        )
    }
}
