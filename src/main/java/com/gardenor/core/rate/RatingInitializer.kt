/*
 * Runs at app startup to fetch the EasyRateHelper from HelperProvider and pass it to the
 * EasyRateManager singleton's init, with no other initializers required first.
 */
package com.gardenor.core.rate

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import com.gardenor.core.helper.HelperProvider
import com.gardenor.core.rate.manager.EasyRateHelper
import com.gardenor.core.rate.manager.EasyRateManager

class RatingInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        try {
            val helper = HelperProvider.get(context).getHelper(EasyRateHelper::class.java)
            EasyRateManager.get(context).init(helper)
        } catch (exception: Exception) {
            Log.w(TAG, "Unable to initialize rate manager", exception)
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    private companion object {
        const val TAG = "RatingInitializer"
    }
}
