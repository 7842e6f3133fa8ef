/*
 * Keeps a rating, a review and a removal flag stored locally for one production id, and turns them
 * into a Bam only for that production.
 */
package com.galbelix.archibien.app.review.viewmodel

import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.base.model.Production

class ProductionLocalRatingReview(val id: String) {
    var rating: Float? = null
    var review: String? = null
    var isRemoved: Boolean = false

    fun getLocalBamForData(production: Production): Bam? {
        // A matching id alone is not enough: a local value or the removed flag must also be set.
        // For example, a removed entry with no rating gives Bam(null, null).
        return if (production.id == this.id && (this.rating != null || this.review != null || this.isRemoved)) {
            Bam(localRating = this.rating, localCritic = this.review)
        } else {
            null
        }
    }

}
