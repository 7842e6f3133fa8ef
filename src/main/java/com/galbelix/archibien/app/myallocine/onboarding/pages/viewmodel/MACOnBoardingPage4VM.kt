/*
 * Overrides only the description of the fourth onboarding page, so its text is built by
 * getMagicString instead of being the plain string used by MACOnBoardingPageVM. Title and
 * background image are inherited unchanged.
 */
package com.galbelix.archibien.app.myallocine.onboarding.pages.viewmodel

import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.base.util.text.CustomTypefaceSpan
import com.galbelix.archibien.base.util.text.SpanList
import com.galbelix.archibien.base.util.text.getMagicString

class MACOnBoardingPage4VM : MACOnBoardingPageVM() {

    /**
     * When the model has no description id this yields null, as in the parent. Otherwise the
     * resolved string goes to getMagicString together with the "classic" and "italic" span lists.
     */
    override val description: LiveData<CharSequence?> = data.map { model ->
        model.description?.let {
            context.getMagicString(getString(it), mapOf(
                    "classic" to SpanList(StyleSpan(Typeface.NORMAL)),
                    "italic" to SpanList(
                        CustomTypefaceSpan(
                            Typeface.create(
                                ResourcesCompat.getFont(context, R.font.montserrat_medium),
                                Typeface.ITALIC
                            )
                        )
                    )
                )
            )
        }
    }
}
