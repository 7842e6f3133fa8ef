/*
 * Supplies the movie-specific values that the generic SynopsisVM asks for through its override
 * hooks, reading each one from the Movie passed in. The two click hooks instead wrap the view
 * model's own data property in action objects, so they act on whatever movie is currently bound.
 */
package com.galbelix.archibien.app.movie.viewmodel

import android.graphics.drawable.Drawable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.fiche.moreinfo.synopsis.SynopsisVM
import com.galbelix.archibien.app.movie.actions.ClickClub300
import com.galbelix.archibien.app.movie.actions.ClickMovieSynopsis
import com.galbelix.archibien.app.movie.model.Movie
import com.galbelix.archibien.base.model.Country
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import org.threeten.bp.Duration

@StabilityInferred(parameters = 1)
open class BaseMovieSynopsisVM : SynopsisVM<Movie>() {

    // ================================================================================
    // SynopsisVM
    // ================================================================================

    override fun gender(data: Movie): List<String>? {
        return data.genres?.map { it.translation }
    }

    override fun duration(data: Movie): Duration? {
        // A missing runtime yields null; otherwise the back-end runtime value is converted by
        // ReadableFormat into a Duration.
        data.runtime?.let {
            return ReadableFormat.durationFromBackEndRuntimeFormat(it)
        }
        return null
    }

    override fun classification(data: Movie): String? = data.certificateLabel

    override fun classificationIcon(data: Movie): Drawable? {
        val certificateText = data.certificateLabel
        // Substrings are tested in the order 10, 12, 16, 18 and the first match wins, so "-16"
        // gets the 16 icon. A label matching none of them, or a null label, gets no icon.
        return when {
            certificateText?.contains("10") == true -> ContextCompat.getDrawable(context, R.drawable.ic_classification_10)
            certificateText?.contains("12") == true -> ContextCompat.getDrawable(context, R.drawable.ic_classification_12)
            certificateText?.contains("16") == true -> ContextCompat.getDrawable(context, R.drawable.ic_classification_16)
            certificateText?.contains("18") == true -> ContextCompat.getDrawable(context, R.drawable.ic_classification_18)
            else -> null
        }
    }

    override fun synopsis(data: Movie): String? = data.synopsis_2

    override fun nationality(data: Movie): List<Country>? = data.countries

    override fun originalTitle(data: Movie): CharSequence? {
        data.originalTitle?.let {
            // The original title is suppressed when it equals the title ignoring case, so "Alien"
            // against "ALIEN" returns null instead of a duplicated line.
            if (data.title?.equals(it, true) == true) return null
            return context.getMagicString(R.string.tag_styled_fiche_original_title, Args(it))
        }
        return null
    }

    /**
     * Uses the view model's data property rather than a passed-in movie, so the action follows
     * later rebinding.
     */
    override fun club300ActionClick(): ClickClub300 = ClickClub300(data)

    /**
     * Both conditions are required: a movie flagged as Club 300 but with no linked news is
     * reported as not Club 300.
     */
    override fun isClub300(data: Movie): Boolean = data.isClub300() && data.linkedClub300News != null

    override fun updateCellClickAction(): ClickMovieSynopsis = ClickMovieSynopsis(data)
}
