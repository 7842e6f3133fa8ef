package com.galbelix.archibien.common.constant

/**
 * The grace period is in milliseconds: 15 × 60 × 1000 = 900000.
 */
object ShowtimeConstant {

    /**
     * Grace period before a showtime expires. (900000 = 15 minutes)
     */
    const val gracePeriod = 900000
}
