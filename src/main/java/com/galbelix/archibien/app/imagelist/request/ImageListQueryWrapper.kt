package com.galbelix.archibien.app.imagelist.request

import com.galbelix.data.graphql.apollo.ApolloListQueryWrapper
import request.ImageListQuery

class ImageListQueryWrapper(builder: ImageListBuilderWrapper) : ApolloListQueryWrapper<ImageListQuery.Data, ImageListQuery.Variables, ImageListQuery>(builder) {

	val builder: ImageListQuery.Builder
		get() {
			// Any access to the builder may change the query, so the cached parent id is marked
			// stale first.
			parentIdDirty = true
			return (builderWrapper as ImageListBuilderWrapper).builder
		}

	override fun setNextCursor(cursor: String?) {
		builder.after(cursor).build()
	}

	/**
	 * Cached value for parentId
	 */
	private var cachedParentId: String? = null

	/**
	 * Whether the cached parent id must be read again from the query
	 */
	private var parentIdDirty: Boolean = true

	/**
	 * Get the current parent id
	 * @return parent id
	 */
	val parentId: String? get() {
		if (parentIdDirty) {
			// Read from the final query only when stale, then reused until the builder is touched
			// again.
			cachedParentId = finalQuery.variables().parentId().value as String?
			parentIdDirty = false
		}
		return cachedParentId
	}

	constructor(parentId: String) : this(ImageListBuilderWrapper(ImageListQuery.builder().parentId(parentId)))
}
