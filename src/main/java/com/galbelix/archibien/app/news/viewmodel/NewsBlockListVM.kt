/*
 * Builds the block list shown for a news article, interleaving ad placeholder blocks with the
 * article text. makeRequest maps the article to its first page's blocks. insertNativeAds copies
 * those blocks in order, adding TextBlockNative entries after chosen paragraphs. Each ad carries a
 * targeting map from additionalAdTargets, derived from the article's related movies, series and
 * people. Every targeting key is read from string resources through context.
 */
package com.galbelix.archibien.app.news.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 1)
class NewsBlockListVM : ListVM<SingleNewsBlockConfig<News>, TextBlock>() {

    /**
     * Adds targeting only for entity types that occur exactly once, so two related movies add no
     * movie keys. Entities of any other type are ignored.
     */
    private fun additionalAdTargets(relatedEntities: List<Any>?): Map<String, String> {
        val adTargets = mutableMapOf<String, String>()
        val moviesList = mutableListOf<Movie>()
        val seriesList = mutableListOf<Series>()
        val personList = mutableListOf<Person>()
        var isForKids = false

        relatedEntities?.forEach {
            if (it is Movie)
                moviesList.add(it)
            else if (it is Series)
                seriesList.add(it)
            else if (it is Person)
                personList.add(it)
        }

        if (moviesList.size == 1) {
            adTargets[context.getString(R.string.dfp_key_target_movie_id)] =
                moviesList.first().internalId
            // Genre ids are formatted with List.toString, so ids 12 and 7 give "[12, 7]". A null
            // genre list gives the text "null".
            adTargets[context.getString(R.string.dfp_key_target_genre)] =
                moviesList.first().genres?.map { it.id }.toString()

            // The flag becomes true when the movie has no related tags or none with the AGE scope,
            // and false when at least one AGE tag exists.
            isForKids = if (moviesList.first().relatedTags?.filter { it.scope == TagScope.AGE }
                    .isNullOrEmpty())
                true
            else
                false

        }
        // This runs after the movie branch, so with one movie and one series the series overwrites
        // the genre key and decides the flag.
        if (seriesList.size == 1) {
            adTargets[context.getString(R.string.dfp_key_target_series_id)] =
                seriesList.first().internalId
            adTargets[context.getString(R.string.dfp_key_target_genre)] =
                seriesList.first().genres?.map { it.id }.toString()

            isForKids = if (seriesList.first().relatedTags?.filter { it.scope == TagScope.AGE }
                    .isNullOrEmpty())
                true
            else
                false
        }
        if (personList.size == 1) {
            adTargets[context.getString(R.string.dfp_key_target_person_id)] =
                personList.first().internalId
        }

        // The flag key is added only when some id was set, so an article with no single related
        // entity yields an empty map.
        if (adTargets.isNotEmpty()) {
            adTargets[context.getString(R.string.dfp_key_target_is_for_kids)] =
                if (isForKids) "1" else "0"
        }

        return adTargets
    }

    /**
     * The first PARAGRAPH block is followed by the first-rectangle ad whatever its length. Later
     * paragraphs count only when their text exceeds 100 characters. Each fourth counted paragraph
     * is followed by an in-read ad: first the in-read 1 ids, then in-read 2, then the added ids
     * for every later one. Other block types are copied without counting. Null containers give an
     * empty list.
     */
    private fun insertNativeAds(
        containers: List<TextBlock>?,
        relatedEntities: List<Any>?,
        newsCategory: String?
    ): List<TextBlock> {
        val newsBlocks = mutableListOf<TextBlock>()

        var atOneInsert = false
        var afterFourParagraphs = 0

        var afterInReadOneInsert = false
        var afterInReadTwoInsert = false

        containers?.forEach { block ->
            newsBlocks.add(block)
            // Each ad calls additionalAdTargets again, so every inserted block gets its own
            // freshly built map.
            if (block.type == TextBlockType.PARAGRAPH.type) {
                if (!atOneInsert) {
                    atOneInsert = true

                    newsBlocks.add(
                        TextBlockNative(
                            TextBlockType.NATIVE.type,
                            R.string.dfp_ad_unit_newspage_article,
                            R.string.prebid_rectangle_id,
                            R.string.amazon_banner_id,
                            listOf(R.string.dfp_value_target_rectangle_atf),
                            additionalAdTargets(relatedEntities),
                            newsCategory
                        )
                    )

                } else { //Don't insert in-read ad at first paragraph

                    //Don't add native ad with less than 100 characters
                    if (block.getParagraphFromChildren().isNotEmpty() && block.getParagraphFromChildren().length > 100) {
                        afterFourParagraphs += 1

                        // If every paragraph exceeds 100 characters, paragraphs 1, 5, 9 and 13 get
                        // the first-rectangle, in-read 1, in-read 2 and added ads. Every fourth
                        // paragraph after that gets another added ad.
                        if (afterFourParagraphs % 4 == 0) {
                            if (!afterInReadOneInsert) {
                                afterInReadOneInsert = true

                                newsBlocks.add(
                                    TextBlockNative(
                                        TextBlockType.NATIVE.type,
                                        R.string.dfp_ad_unit_newspage_article,
                                        R.string.prebid_rectangle_in_read_1,
                                        R.string.amazon_banner_id,
                                        listOf(R.string.dfp_value_target_rectangle_inread1),
                                        additionalAdTargets(relatedEntities),
                                        newsCategory
                                    )
                                )

                            } else if (!afterInReadTwoInsert) {
                                afterInReadTwoInsert = true

                                newsBlocks.add(
                                    TextBlockNative(
                                        TextBlockType.NATIVE.type,
                                        R.string.dfp_ad_unit_newspage_article,
                                        R.string.prebid_rectangle_in_read_2,
                                        R.string.amazon_banner_id,
                                        listOf(R.string.dfp_value_target_rectangle_inread2),
                                        additionalAdTargets(relatedEntities),
                                        newsCategory
                                    )
                                )
                            } else {
                                newsBlocks.add(
                                    TextBlockNative(
                                        TextBlockType.NATIVE.type,
                                        R.string.dfp_ad_unit_newspage_article,
                                        R.string.prebid_rectangle_in_read_added,
                                        R.string.amazon_banner_id,
                                        listOf(R.string.dfp_value_target_rectangle_inread_added),
                                        additionalAdTargets(relatedEntities),
                                        newsCategory
                                    )
                                )
                            }

                            // Resetting keeps the counter between 1 and 4, so the modulo test
                            // fires exactly when four counted paragraphs have passed since the
                            // last in-read ad.
                            afterFourParagraphs = 0
                        }
                    }
                }
            }
        }

        return newsBlocks
    }

    /**
     * Method for rxjava calling
     * @return List of text blocks, with native ads inserted, on success
     */
    override fun makeRequest(): Single<List<TextBlock>> {
        // Only the first page and first category are used; an empty pages list makes
        // get(0) throw, which fails the Single.
        return params.single
            .map { news ->
                insertNativeAds(
                    news.pages?.get(0)?.bodyJson?.textBlock,
                    news.relatedEntities,
                    news.categories?.firstOrNull()?.name
                )
            }
    }

}
