/*
 * Builds the block list for one page of a news folder. makeRequest picks that page's text blocks
 * and passes them to insertNativeAds, which walks them in order, copies each one and adds ad
 * blocks after chosen paragraphs. Each ad gets a targeting map from additionalAdTargets, built
 * from the news item's related movies, series and people, and also carries the item's first
 * category name.
 */
package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.base.model.TagScope
import com.galbelix.archibien.common.config.SingleNewsBlockConfig
import com.galbelix.archibien.common.model.text.TextBlock
import com.galbelix.archibien.common.model.text.TextBlockNative
import com.galbelix.archibien.common.model.text.TextBlockType

import io.reactivex.Single

class NewsFolderBlockListVM: ListVM<SingleNewsBlockConfig<News>, TextBlock>() {

    /**
     * Builds ad key-value targeting from related entities. An id key is set only when exactly one
     * entity of that kind is present, so two related movies add no movie id.
     */
    private fun additionalAdTargets(relatedEntities: List<Any>?): MutableMap<String, String> {
        val paramMap = mutableMapOf<String, String>()

        val relatedMovies = mutableListOf<Movie>()
        val relatedSeries = mutableListOf<Series>()
        val relatedPerson = mutableListOf<Person>()

        // Entities of any other type are ignored, and a null list gives an empty map.
        relatedEntities?.forEach {
            if (it is Movie) {
                relatedMovies.add(it)
            } else if (it is Series) {
                relatedSeries.add(it)
            } else if (it is Person) {
                relatedPerson.add(it)
            }
        }

        var isForKids = false

        if (relatedMovies.size == 1) {
            relatedMovies.first().let {
                paramMap[context.getString(R.string.dfp_key_target_movie_id)] = it.internalId
                // Genre ids are stored as the list's toString text, and null genres give the text
                // null.
                paramMap[context.getString(R.string.dfp_key_target_genre)] = it.genres?.map { it.id }.toString()

                // isForKids becomes true when the movie has no tags of AGE scope, which includes
                // having no tags at all.
                isForKids = it.relatedTags?.filter { it.scope == TagScope.AGE }.isNullOrEmpty()
            }
        }

        if (relatedSeries.size == 1) {
            relatedSeries.first().let {
                paramMap[context.getString(R.string.dfp_key_target_series_id)] = it.internalId
                // With exactly one movie and one series, the series writes last, so its genre list
                // and kids flag replace the movie's.
                paramMap[context.getString(R.string.dfp_key_target_genre)] = it.genres?.map { it.id }.toString()

                isForKids = it.relatedTags?.filter { it.scope == TagScope.AGE }.isNullOrEmpty()
            }
        }

        if (relatedPerson.size == 1) {
            relatedPerson.first().let {
                paramMap[context.getString(R.string.dfp_key_target_person_id)] = it.internalId
            }
        }

        // The kids flag is added only when some other key was set, so an item with no single
        // related entity yields an empty map.
        if (paramMap.isNotEmpty()) {
            paramMap[context.getString(R.string.dfp_key_target_is_for_kids)] = if(isForKids) "1" else "0"
        }

        return paramMap
    }

    /**
     * Returns the blocks in their original order with ad blocks added after paragraphs. Null
     * containers give an empty list.
     */
    private fun insertNativeAds(
        containers: List<TextBlock>?,
        relatedEntities: List<Any>?,
        newsCategory: String?
    ) : MutableList<TextBlock> {

        val result : MutableList<TextBlock> = mutableListOf()

        var counter = 0
        // Records whether the first paragraph has already received the above-the-fold ad.
        var inReadArticleSkipped = false

        // Track which of the two numbered in-read slots are used; every ad after both uses the
        // added slot.
        var inRead1 = false
        var inRead2 = false

        containers?.forEach {
            result.add(it)

            if (it.type == TextBlockType.PARAGRAPH.type) {
                // The first paragraph, whatever its length, gets the above-the-fold ad right after
                // it and does not count toward in-read spacing.
                if (!inReadArticleSkipped) {
                    // additionalAdTargets runs again for every ad added, so each ad gets its own
                    // map.
                    result.add(TextBlockNative(
                        type = TextBlockType.NATIVE.type,
                        adUnit = R.string.dfp_ad_unit_newspage_article,
                        prebidId = R.string.prebid_rectangle_id,
                        amazonSlotId = R.string.amazon_banner_id,
                        target = listOf(R.string.dfp_value_target_rectangle_atf),
                        customTargeting = additionalAdTargets(relatedEntities),
                        newsCategory = newsCategory
                    ))
                    inReadArticleSkipped = true
                } else {

                    val paragraphText = it.getParagraphFromChildren()
                    // Only paragraphs over 100 characters count, and shorter ones neither count
                    // nor reset the counter.
                    if (paragraphText.isNotEmpty() && paragraphText.length > 100) {
                        counter++
                        if (counter % 4 == 0) {
                            if(!inRead1) {
                                result.add(TextBlockNative(
                                    type = TextBlockType.NATIVE.type,
                                    adUnit = R.string.dfp_ad_unit_newspage_article,
                                    prebidId = R.string.prebid_rectangle_in_read_1,
                                    amazonSlotId = R.string.amazon_banner_id,
                                    target = listOf(R.string.dfp_value_target_rectangle_inread1),
                                    customTargeting = additionalAdTargets(relatedEntities),
                                    newsCategory = newsCategory
                                ))

                                inRead1 = true
                            } else if (!inRead2) {
                                result.add(TextBlockNative(
                                    type = TextBlockType.NATIVE.type,
                                    adUnit = R.string.dfp_ad_unit_newspage_article,
                                    prebidId = R.string.prebid_rectangle_in_read_2,
                                    amazonSlotId = R.string.amazon_banner_id,
                                    target = listOf(R.string.dfp_value_target_rectangle_inread2),
                                    customTargeting = additionalAdTargets(relatedEntities),
                                        newsCategory = newsCategory
                                    ))
                                inRead2 = true
                            } else {
                                result.add(TextBlockNative(
                                    type = TextBlockType.NATIVE.type,
                                    adUnit = R.string.dfp_ad_unit_newspage_article,
                                    prebidId = R.string.prebid_rectangle_in_read_added,
                                    amazonSlotId = R.string.amazon_banner_id,
                                    target = listOf(R.string.dfp_value_target_rectangle_inread_added),
                                    customTargeting = additionalAdTargets(relatedEntities),
                                        newsCategory = newsCategory
                                    ))
                            }

                            // Resetting starts a new count of four toward the next ad.
                            counter = 0
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * folderPos must be an index of pages, or the mapping throws.
     */
    override fun makeRequest(): Single<List<TextBlock>> {
        // Maps the news to the text blocks of the page at folderPos, with native ads inserted between paragraphs.

        return (params as SingleNewsBlockConfig<News>).single.map { news ->
            insertNativeAds(
                news.pages?.get(params.folderPos)?.bodyJson?.textBlock,
                news.relatedEntities,
                news.categories?.firstOrNull()?.name
            )
        }
    }
}
