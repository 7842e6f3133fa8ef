/*
 * Builds the styled headline of an SVOD recommendation promo card and opens the provider selection
 * screen on click. promoType picks one of three variants, and text is mapped from it, so each
 * promoType change rebuilds the Spannable through getText. getText loads a base title, then
 * applyCustomSpanStyle highlights each listed phrase with a yellow underline, a bold font and a
 * theme-dependent color. provider is read only when the text is rebuilt, so it should be set
 * before promoType becomes PROVIDER_PROMO.
 */
package com.galbelix.archibien.app.autopromo.viewmodel

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galbelix.archibien.R
import com.galbelix.archibien.app.autopromo.action.ClickSvodEnginePromo
import com.galbelix.archibien.app.svodrecomsearch.activity.SvodRecomProviderSelectionActivity
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.isDarkTheme
import com.galbelix.archibien.base.util.text.CustomTypefaceSpan
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.ColorUnderlineSpan
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.common.dday.DDayOpe

import java.util.Locale

class SvodRecoEnginePromoVM : SingleAsyncUpdatableBindingVM<NoConfig>() {
    companion object {
        const val HP_PROMO = "HP"
        const val MAC_PROMO = "MAC"
        const val PROVIDER_PROMO = "PROVIDER"
    }

    /**
     * Defaults to HP_PROMO. Any value other than MAC_PROMO or PROVIDER_PROMO falls through to the
     * HP text in getText.
     */
    var promoType = MutableLiveData(HP_PROMO)
    var provider: String = ""
    var text: LiveData<Spannable> = promoType.map { getText(it) }


    /**
     * Styles only the first occurrence of text. For example, in "Pick a movie" with phrase
     * "movie", start is 7 and end is 12. A missing phrase gives -1, and an empty one gives start 0
     * and end 0; both fail the guard and add no span.
     */
    fun applyCustomSpanStyle(spannable: Spannable, text: String) {
        val searchString = spannable.toString()
        val start = searchString.indexOf(text)
        val end = searchString.indexOf(text) + text.length
        if (start >= 0 && end > start) {
            spannable.setSpan(
                ColorUnderlineSpan(ContextCompat.getColor(context, R.color.yellow), 4f),
                start,
                end,
                0
            )
            val customFontTypeface = ResourcesCompat.getFont(context, R.font.montserrat_bold)
            spannable.setSpan(CustomTypefaceSpan(customFontTypeface), start, end, 0)
            // White is used for every MAC card, and for other cards in dark theme unless the
            // current DDay operation is light-mode-only. Otherwise black_22 is used.
            spannable.setSpan(
                ForegroundColorSpan(
                    if (promoType.value == MAC_PROMO ||
                        (context.isDarkTheme &&
                                !DDayOpe.currentDDayOpe.lightModeOnlyDDay)
                    ) {
                        ContextCompat.getColor(context, R.color.white_text)
                    } else {
                        ContextCompat.getColor(context, R.color.black_22)
                    }
                ), start, end, 0
            )
        }
    }

    /**
     * Returns a new action that getHandler turns into the launch of the provider selection screen.
     */
    fun clickEnginePromo(): ClickSvodEnginePromo {
        return ClickSvodEnginePromo()
    }

    /**
     * The lambda uses the context carried by the action. Unknown actions go to the parent handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickSvodEnginePromo -> {
                {
                    SvodRecomProviderSelectionActivity.startActivityIfNeeded(action.context)
                }
            }

            else -> super.getHandler(action)
        }
    }

    /**
     * Each branch builds a fresh SpannableString and styles its own phrase list. A phrase that
     * does not appear in the title stays unstyled.
     */
    fun getText(promo: String): Spannable {
        val string = when (promo) {
            MAC_PROMO -> {
                val string =
                    SpannableString(getString(R.string.mac_svod_reco_push_card_title))

                // MAC highlights headlines 1, 2 and 4, while the HP branch uses 1, 2 and 3.
                for (phrase in listOf(
                    getString(R.string.svod_reco_push_card_title_headline_1),
                    getString(R.string.svod_reco_push_card_title_headline_2),
                    getString(R.string.svod_reco_push_card_title_headline_4),
                )) {
                    applyCustomSpanStyle(
                        string,
                        phrase
                    )
                }
                string
            }

            PROVIDER_PROMO -> {
                // The title is formatted with provider as its argument, so the provider name is
                // also in the list of highlighted phrases.
                val string =
                    SpannableString(
                        context.resources
                            .getString(R.string.provider_svod_reco_push_card_title, provider)
                    )
                for (phrase in listOf(
                    getString(R.string.a_movie),
                    provider,
                    getString(R.string.svodReco_search_title).lowercase(Locale.getDefault()),
                )) {
                    applyCustomSpanStyle(
                        string,
                        phrase
                    )
                }
                string
            }

            else -> {
                // Fallback for HP_PROMO and for any unrecognised promo type.
                val string = SpannableString(getString(R.string.hp_svod_reco_push_card_title))

                for (phrase in listOf(
                    getString(R.string.svod_reco_push_card_title_headline_1),
                    getString(R.string.svod_reco_push_card_title_headline_2),
                    getString(R.string.svod_reco_push_card_title_headline_3)
                )) {
                    applyCustomSpanStyle(
                        string,
                        phrase
                    )
                }
                string
            }
        }
        return string
    }
}
