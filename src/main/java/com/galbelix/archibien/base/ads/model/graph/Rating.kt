/*
 * Holds four optional rating buckets and turns them into shares of their sum; each percentage
 * method recomputes the total and returns a fraction, not a value out of 100.
 */
package com.galbelix.archibien.base.ads.model.graph

import com.google.gson.annotations.SerializedName

class Rating {
	@SerializedName("excellent")
	var excellent: Float? = null

	@SerializedName("good")
	var good: Float? = null

	@SerializedName("average")
	var average: Float? = null

	@SerializedName("bad")
	var bad: Float? = null

	/**
	 * Null buckets count as 0; for example bad 1, average null, good 3 and excellent 4 give a
	 * total of 8.
	 */
	fun totalRating(): Float {
		val badValue = bad ?: 0f
		val averageValue = average ?: 0f
		val goodValue = good ?: 0f
		val excellentValue = excellent ?: 0f
		return badValue + averageValue + goodValue + excellentValue
	}

	/**
	 * With that example the result is 4 / 8 = 0.5; the zero check returns 0 instead of NaN when
	 * every bucket is null or zero.
	 */
	fun excellentPercentage(): Float {
        return if (totalRating() != 0f) {
            (excellent ?: 0F) / totalRating()
        } else {
            0f
        }
    }

	fun goodPercentage(): Float {
        return if (totalRating() != 0f) {
            (good ?: 0F) / totalRating()
        } else {
            0f
        }
    }

	fun averagePercentage(): Float {
        return if (totalRating() != 0f) {
            (average ?: 0F) / totalRating()
        } else {
            0f
        }
    }

	fun badPercentage(): Float {
        return if (totalRating() != 0f) {
            (bad ?: 0F) / totalRating()
        } else {
            0f
        }
    }
}
