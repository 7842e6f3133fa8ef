/*
 * Callback contract through which a caller receives Bam data for the current user.
 */
package com.galbelix.archibien.app.bam.common

import com.galbelix.archibien.app.bam.model.Bam

interface BamDataInterface {
    fun onBamUserDataReceived(bam: Bam)
}
