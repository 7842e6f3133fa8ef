/*
 * Base for view models started with one parameter of type D. start publishes that parameter
 * through the data event and marks the model as started. The helpers resolve colors and strings
 * from the application context.
 */
package com.gardenor.core.player.base

import android.app.Application
import android.content.res.Resources
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import com.gardenor.core.player.utils.changeValue
import com.gardenor.util.lifecycle.SingleLiveEvent

abstract class BaseVM<D>(application: Application) : AndroidViewModel(application) {

    var data = SingleLiveEvent<D>()
    var hasStarted: Boolean = false
        private set
    val resources: Resources = application.resources

    fun getColor(@ColorRes colorResId: Int): Int {
        return ContextCompat.getColor(getApplication(), colorResId)
    }

    fun getString(@StringRes stringResId: Int): String {
        return getApplication<Application>().getString(stringResId)
    }

    fun getString(
        @StringRes stringResId: Int,
        vararg args: Any?
    ): String {
        return getApplication<Application>().getString(stringResId, *args)
    }

    open fun start(params: D) {
        data.changeValue(params)
        // Set only after the value is published, and never reset here.
        hasStarted = true
    }
}
