/*
 * A typed GraphQL list container that holds Video items.
 */
package com.galbelix.archibien.app.videolist.model

import com.galbelix.archibien.app.video.model.Video
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class VideoList : GraphQLListContainer<Video>()
