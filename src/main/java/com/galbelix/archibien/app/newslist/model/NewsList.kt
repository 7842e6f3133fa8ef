/*
 * A GraphQL list container typed to News, with no members of its own.
 */
package com.galbelix.archibien.app.newslist.model

import com.galbelix.archibien.app.news.model.News
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class NewsList : GraphQLListContainer<News>()
