/*
 * Exposes LiveData for binding that is derived from the page model: a styled title, an optional
 * styled description and a background image value. Each derived value is recomputed through map
 * whenever the inherited data LiveData emits a new model.
 */
package com.galbelix.archibien.app.maconboarding.pages.viewmodel

import android.graphics.Typeface
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.maconboarding.model.MACOnBoardingPageModel
import com.galbelix.archibien.base.util.text.CustomTypefaceSpan
import com.galbelix.archibien.base.util.text.SpanList
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

open class MACOnBoardingPageVM :
    SingleAsyncUpdatableBindingVM<MACOnBoardingPageModel>() {
    val isLoading = MutableLiveData(false)

    /**
     * The title string resource goes to getMagicString with a map in which the "classic" key holds
     * a white text colour span and the "color" key holds a yellow one.
     */
    val title: LiveData<CharSequence> = data.map {
        context.getMagicString(
            getString(it.title),
            mapOf(
                "classic" to SpanList(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.white_text
                        )
                    )
                ),
                "color" to SpanList(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.yellow
                        )
                    )
                )
            )
        )
    }

    /**
     * Subclasses can override this. It is null when the model has no description; otherwise the
     * text is passed with a normal-style span under "classic" and a Montserrat Medium italic
     * typeface span under "italic".
     */
    open val description = data.map { model ->
        model.description?.let {
            context.getMagicString(
                getString(it),
                mapOf(
                    "classic" to SpanList(StyleSpan(Typeface.NORMAL)),
                    "italic" to SpanList(
                        CustomTypefaceSpan(
                            Typeface.create(
                                ResourcesCompat.getFont(
                                    context,
                                    R.font.montserrat_medium
                                ),
                                Typeface.ITALIC
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * It is null when the model has no background image; otherwise it is the wrapped value.
     */
    val backgroundImage = data.map { it.backgroundImage?.value }
}
