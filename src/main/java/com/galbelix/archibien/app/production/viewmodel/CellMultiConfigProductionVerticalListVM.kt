/*
 * Derives the title, credits, genres, rating, poster and trailer of a production list cell from
 * whatever Production a subclass returns from getProduction. Every override calls getProduction
 * again and turns a null production into null, false or a fallback value. Subclasses therefore
 * only decide where the production comes from and may override single lines.
 */
package com.galbelix.archibien.app.production.viewmodel

import android.view.View.VISIBLE
import com.galbelix.archibien.R
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.common.viewmodel.CellLeftPosterAndRightLinesVM
import com.galbelix.archibien.old.data.DataManager
import kotlin.math.min

abstract class CellMultiConfigProductionVerticalListVM<D : Any> : CellLeftPosterAndRightLinesVM<D>() {

    abstract fun getProduction(data: D): Production?

    override fun firstLine(data: D) = getProduction(data)?.title

    override fun secondLine(data: D): CharSequence? {
        // Duplicate credits are dropped before mapping to names, people without a full name are
        // skipped, and an empty result falls back to "-" inside the styled string.
        var actors = getProduction(data)
            ?.credits
            ?.dataList
            ?.distinct()
            ?.map { it.person?.fullName() }
            ?.filterNotNull()
            ?.joinToString(", ")
        if (actors.isNullOrEmpty()) {
            actors = "-"
        }
        return context.getMagicString(R.string.tag_styled_from_X, Args(actors))
    }

    override fun formattedGender(data: D): String? {
        val genres = getProduction(data)?.genres?.map { it.translation }
        if (!genres.isNullOrEmpty()) {
            // Keeps at most two genres, so Drama, Comedy and Crime give "Drama, Comedy".
            return genres.subList(0, min(genres.size, 2)).joinToString()
        }
        return null
    }

    override fun rating(data: D): Float? {
        // An unreleased production, or a missing one, gets 0 instead of its user rating.
        return if (getProduction(data)?.releaseDateIsBeforeOrToday() == true) {
            getProduction(data)?.userRating
        } else 0f
    }

    override fun image(data: D): String? {
        return getProduction(data)?.poster?.url
    }

    override fun trailerVisible(data: D): Boolean {
        return getProduction(data)?.videos?.any { video -> video.files != null } == true
    }

    override fun trailer(data: D): Video? {
        var video: Video? = null
        val videos = getProduction(data)?.videos
        val production = getProduction(data)
        if (production != null && videos != null) {
            video = videos.filter { videos ->
                videos.files != null
            }.getOrNull(0)
        }
        // When the trailer belongs to this production, its first related entity is replaced with
        // this production object.
        if (video?.relatedEntity?.id == getProduction(data)?.id) {
            video?.relatedEntities?.set(0, getProduction(data)!!)
        }
        return video
    }

    /**
     * The preference defaults to 1, so the logo shows unless the key is stored with another value.
     */
    override fun showNetflix(data: D): Boolean = getProduction(data)?.isNetflix() == true && DataManager.preferences.getInt("PREFKEY_NETFLIX_LOGO_ACTIVATED", 1) == 1

    override val affinityVisibility = VISIBLE
}
