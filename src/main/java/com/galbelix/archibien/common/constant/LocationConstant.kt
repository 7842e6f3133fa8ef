package com.galbelix.archibien.common.constant

/**
 * Class to store every constant value to determine in which cases display distances
 */
object LocationConstant {

    /**
     * 5Km/h is a generally accepted speed of walking on average
     * 35Km/h is a generally accepted speed of driving on average
     */
    const val averageWalkSpeed = 5
    /**
     * Both speeds are whole km/h, so integer arithmetic with them truncates.
     */
    const val averageCarSpeed = 35

    const val radius = 20000
}
