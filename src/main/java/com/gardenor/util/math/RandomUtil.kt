/*
 * Random ints from Kotlin's default Random: ids in 0..9999, or ranges including both ends.
 */
package com.gardenor.util.math

import kotlin.random.Random

val randomId get() = Random.nextInt(10000)

fun getRandomInt(fromIncluded: Int, toIncluded: Int) = Random.nextInt(fromIncluded, toIncluded + 1)
