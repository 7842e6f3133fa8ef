package com.galbelix.archibien.app.myallocine.mymovies.seen.fragment

import com.galbelix.archibien.app.myallocine.common.myoeuvres.model.ProductionFilter

/** True for the star filters, whose graph objects are review ratings. */
val ProductionFilter.isRating: Boolean get() = ordinal >= ProductionFilter.FIVE_STAR.ordinal

/** True for the filters whose graph objects are social actions or series statuses. */
val ProductionFilter.isUserSocialAction: Boolean
    get() = this == ProductionFilter.UNRATED || this == ProductionFilter.FOLLOWED || this == ProductionFilter.WATCHED
