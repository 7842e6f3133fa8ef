/*
 * Typed GraphQL list container for Episode items, with no behaviour of its own.
 */
package com.galbelix.archibien.app.episodelist.model

import com.galbelix.archibien.app.episode.model.Episode
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class EpisodeList : GraphQLListContainer<Episode>()
