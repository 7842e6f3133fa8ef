/*
 * SeriesList is a GraphQLListContainer of Series with no added members.
 */
package com.galbelix.archibien.app.serieslist.model

import com.galbelix.archibien.app.series.model.Series
import com.galbelix.data.graphql.manual.model.GraphQLListContainer

class SeriesList : GraphQLListContainer<Series>()
