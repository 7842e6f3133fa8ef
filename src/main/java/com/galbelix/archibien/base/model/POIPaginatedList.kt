package com.galbelix.archibien.base.model

import com.galbelix.data.graphql.manual.model.GraphQLListContainer

/**
 * poiList copies dataList once, at construction; entries added to dataList afterwards do not
 * appear in it.
 */
class POIPaginatedList : GraphQLListContainer<POI>() {

    /**
     * Dedicated [POIList] object to contain the list of [POI].
     * This object allows to take [POIList.selected] into account.
     **/
    var poiList: POIList = POIList(dataList)
}
