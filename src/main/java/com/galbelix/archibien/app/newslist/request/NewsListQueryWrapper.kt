/*
 * Describes a news-list request as a generated query builder seeded either with filters or with a
 * parent id; paging writes each next cursor into that same builder, so later builds ask for the
 * following page.
 */
package com.galbelix.archibien.app.newslist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.NewsListQuery
import request.type.NewsCategory
import request.type.NewsSorting
import request.type.NewsType
import request.type.NewsUniverse

class NewsListQueryWrapper(builder: NewsListBuilderWrapper) :
    ApolloListQueryWrapper<NewsListQuery.Data, NewsListQuery.Variables, NewsListQuery>(builder) {

    /**
     * The cast expects the base class to hold the NewsListBuilderWrapper given to the primary
     * constructor.
     */
    val builder: NewsListQuery.Builder
        get() = (builderWrapper as NewsListBuilderWrapper).builder

    override fun setNextCursor(cursor: String?) {
        // The built query is discarded; only the cursor stored on the builder matters.
        builder.after(cursor).build()
    }

    constructor(
        categories: List<NewsCategory>? = null,
        types: List<NewsType>? = null,
        universes: List<NewsUniverse>? = null,
        isFolder: Boolean? = null,
        order: List<NewsSorting>? = null
    ) : this(
        NewsListBuilderWrapper(
            NewsListQuery
                .builder()
                .category(categories)
                .type(types)
                .isFolder(isFolder)
                .universe(universes)
                .order(order)
        )
    )

    /**
     * Sets only the parent id on the builder; filters and order are not touched.
     */
    constructor(id: String) : this(NewsListBuilderWrapper(NewsListQuery.builder().parentId(id)))

    companion object {

        fun newsList(
            categories: List<NewsCategory>? = null,
            types: List<NewsType>?,
            universes: List<NewsUniverse>?,
            isFolder: Boolean?
        ): NewsListQueryWrapper {
            return NewsListQueryWrapper(categories, types, universes, isFolder)
        }
    }
}
