/*
 * Supplies image pages for a list, either from images given up front or from a network query.
 */
package com.galbelix.archibien.app.imagelist.request

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.list.requester.BaseListDataSource
import com.galbelix.archibien.base.network.Requester
import com.galbelix.data.graphql.manual.model.GraphQLListContainer
import io.reactivex.Single

class ImageListDataSource(queryWrapper: ImageListQueryWrapper, private val imageList: List<Image> = emptyList()) : BaseListDataSource<Image, ImageListQueryWrapper>(queryWrapper) {
	/**
	 * A non-empty imageList is wrapped and returned at once without using the query wrapper; an
	 * empty or default list falls back to Requester.imageListApollo.
	 */
	override fun singleQuery(queryWrapper: ImageListQueryWrapper): Single<out GraphQLListContainer<out Image>> =
		if (imageList.isNotEmpty()) { Single.just(GraphQLListContainer.createGraphQLListContainerFromList(imageList)) } else {
			Requester.imageListApollo(queryWrapper)
		}
}
