package com.galbelix.archibien.base.model

class POIList : ArrayList<POI> {
    /**
     * In all POIList, user can select one of the list elements.
     * This is to known which POI has been previously saved as
     * favorite POI.
     */
    var selected: POI? = null

    constructor()

    /**
     * Copies the given list, so later changes to it do not reach this one.
     */
    constructor(list: List<POI>) : super(list)

    constructor(size: Int) : super(size)
}
