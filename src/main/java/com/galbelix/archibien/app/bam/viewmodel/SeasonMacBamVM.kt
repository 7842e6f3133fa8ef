/*
 * A MAC bam variant for seasons: only seen stays enabled, while collection and want-to-see are
 * off.
 */
package com.galbelix.archibien.app.bam.viewmodel

class SeasonMacBamVM : MACBamVM() {
    override fun collecEnable(): Boolean = false
    override fun wantToSeeEnabled() : Boolean = false
    override fun seenEnabled(): Boolean = true
}
