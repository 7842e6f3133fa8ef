/*
 * Turns one item of type D into bindable synopsis fields. Subclasses override the per-field
 * extractors, and each LiveData here maps the base data stream through them, so every field is
 * recomputed when the data changes. The synopsis text is parsed as legacy HTML. Duration, genres
 * and nationalities are merged into one pipe-separated info line. maxLines is filled once, at
 * construction, from the overridable maxLines().
 */
package com.galbelix.archibien.app.fiche.moreinfo.synopsis

import android.graphics.drawable.Drawable
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.movie.actions.ClickClub300
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.app.person.actions.ClickStarRewards
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.model.Country
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import org.threeten.bp.Duration

abstract class SynopsisVM<D> : SingleAsyncUpdatableBindingVM<D>() {
    abstract fun synopsis(data: D): String?
    open fun duration(data: D): Duration? = null
    open fun gender(data: D): List<String>? = null
    open fun nationality(data: D): List<Country>? = null
    open fun originalTitle(data: D): CharSequence? = null

    open fun classification(data: D): String? = null
    open fun classificationIcon(data: D): Drawable? = null
    open fun isClub300(data: D): Boolean = false
    open fun rewards(data: D): String? = null
    open fun clickRewards(): ClickStarRewards? = null
    open fun club300ActionClick(): ClickClub300? = null
    open fun maxLines() = 5

    /**
     * A null synopsis becomes an empty string, so fromHtml always gets input and yields an empty
     * Spanned rather than failing.
     */
    var synopsis: LiveData<Spanned> = data.map { HtmlCompat.fromHtml(synopsis(it) ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY) }
    var originalTitle: LiveData<CharSequence?> = data.map { originalTitle(it) }
    var globalInfo: LiveData<String?> = data.map { formattedGlobalInfo(it) }
    val maxLines: MutableLiveData<Int> = MutableLiveData()
    var classification: LiveData<String?> = data.map { classification(it) }
    var classificationIcon: LiveData<Drawable?> = data.map { classificationIcon(it) }
    var isClub300: LiveData<Boolean> = data.map { isClub300(it) }
    var rewards: LiveData<String?> = data.map { rewards(it) }
    var isSeparatorVisible: LiveData<Boolean> = data.map { isSeparatorVisible(it) }

    /**
     * Reads the overridable maxLines() once; any later change has to be set on the maxLines
     * LiveData directly.
     */
    init {
        maxLines.value = maxLines()
    }

    open fun formattedDuration(data: D): String? {
        val duration = duration(data)
        // A zero duration is treated like a missing one, so the info line omits it instead of
        // showing a zero length.
        return if (duration != null && !duration.isZero)
            ReadableFormat.hourMinuteSecond(duration)
        else null
    }

    open fun formattedGender(data: D): String? {
        val genders = gender(data)?.takeIf { it.isNotEmpty() } ?: return null
        // Keeps at most the first three genres; for example, five genres give only the first
        // three, joined by commas.
        val count = genders.size.coerceAtMost(3)
        return genders.subList(0, count).joinToString(", ")
    }

    open fun formattedNationality(data: D): String? {
        val nationality = nationality(data)?.takeIf { it.isNotEmpty() } ?: return null
        // Keeps at most two countries, shown by localized name; for example, three countries list
        // only the first two.
        val count = nationality.size.coerceAtMost(2)
        return nationality.map { it.localizedName }.subList(0, count).joinToString(", ")
    }

    /**
     * The separator shows only when the bound item is a Movie.
     */
    private fun isSeparatorVisible(data: D): Boolean = data is Movie

    /**
     * Passes the three parts, any of which may be null, to the join extension on an empty string,
     * with a space-padded pipe string as the separator.
     */
    private fun formattedGlobalInfo(data: D): String? = "".join(
        "  ${getString(R.string.pipe_separator)}  ",
        formattedDuration(data),
        formattedGender(data),
        formattedNationality(data)
    )
}
