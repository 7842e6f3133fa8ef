/*
 * Typed GraphQL list container of Image items, with no members of its own.
 */
package com.galbelix.archibien.app.imagelist.model

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class ImageList : GraphQLListContainer<Image>()
