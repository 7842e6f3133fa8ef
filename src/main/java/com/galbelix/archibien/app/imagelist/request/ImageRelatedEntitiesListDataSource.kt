/*
 * Builds the list of entities related to an image without any request. It keeps only Movie, Series
 * and Person entries and drops the one whose id matches the image's parent.
 */
package com.galbelix.archibien.app.imagelist.request

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.person.model.Person
import com.galbelix.archibien.app.series.model.Series
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.list.requester.SimpleListEmptyRequest
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class ImageRelatedEntitiesListDataSource(private val image: Image) :
	BaseListDataSource<Any, SimpleListEmptyRequest>(SimpleListEmptyRequest.EMPTY) {
	override fun singleQuery(queryWrapper: SimpleListEmptyRequest): Single<out GraphQLListContainer<out Any>> {
		val list = arrayListOf<Any>()
		// A null relatedEntities gives an empty list.
		image.relatedEntities?.filter { it is Movie || it is Series || it is Person }?.forEach {
			// Trailing newlines are stripped from both ids before comparing; a null parentId never
			// matches, so every filtered entry is kept then.
			if (it.id.removeSuffix("\n") != image.parentId?.removeSuffix("\n")) {
				list.add(it)
			}
		}
		return Single.just(GraphQLListContainer.createGraphQLListContainerFromList(list))
	}
}
