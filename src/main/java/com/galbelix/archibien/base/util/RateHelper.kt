/*
 * Configures the library's EasyRateHelper with app values: count-based logic off, the splash
 * activity supplied by the application, and the support mail address and subject.
 */
package com.galbelix.archibien.base.util

import android.app.Activity
import android.content.Context
import com.galbelix.archibien.R
import com.galbelix.archibien.app.GalbelixApplication
import com.gardenor.core.helper.annotation.Helper
import com.gardenor.core.rate.manager.EasyRateHelper

@Helper(implementedClass = EasyRateHelper::class)
class RateHelper(context: Context) : EasyRateHelper(context) {

    override fun shouldUseCountBasedLogic(): Boolean = false

    /**
     * Read once at construction from the application-wide APP instance.
     */
    override val splashActivity: Class<out Activity>? =
        GalbelixApplication.APP.getSplashActivity(context)

    override val supportMailAddress: String = context.getString(R.string.ac_mail)
    override val supportMailSubject: String = context.getString(R.string.ac_mail_subject)

}
