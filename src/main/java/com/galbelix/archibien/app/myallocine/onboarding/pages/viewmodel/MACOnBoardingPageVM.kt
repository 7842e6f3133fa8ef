/*
 * Base onboarding page view model that turns the MACOnBoardingPageModel held in data into values
 * for binding. Each value is a map over data, so all of them refresh together whenever a new model
 * arrives.
 */
package com.galbelix.archibien.app.myallocine.onboarding.pages.viewmodel

import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.onboarding.model.MACOnBoardingPageModel
import com.galbelix.archibien.base.util.text.SpanList
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

open class MACOnBoardingPageVM :
    SingleAsyncUpdatableBindingVM<MACOnBoardingPageModel>() {

    /**
     * Starts as false and is not written anywhere in this class.
     */
    val isLoading = MutableLiveData<Boolean>(false)

    /**
     * The title resource is required. getMagicString receives the "classic" and "color" span
     * lists, built from the white_text and brand_color colours.
     */
    val title = data.map {
        context.getMagicString(getString(it.title), mapOf(
                "classic" to SpanList(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.white_text)
                    )
                ), "color" to SpanList(
                    ForegroundColorSpan(
                        ContextCompat.getColor(context, R.color.brand_color)
                    )
                )
            )
        )
    }

    /**
     * A null description id maps to null, and subclasses may override the whole mapping.
     */
    open val description: LiveData<CharSequence?> = data.map {
        it.description?.let { stringId ->
            getString(stringId)
        }
    }

    /**
     * This is null when the model has no background image; otherwise it is the wrapped value.
     */
    val backgroundImage = data.map {
        it.backgroundImage?.value
    }

}
