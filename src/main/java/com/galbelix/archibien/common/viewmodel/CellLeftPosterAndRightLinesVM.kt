/*
 * Base view model for a list cell with a poster on the left and stacked text lines on the right.
 * Each displayed value is a LiveData made by mapping the bound data through an overridable
 * function. Subclasses supply content by overriding those functions, and the layout binds to the
 * mapped properties. Alert text and drawable are mapped from the alerting value rather than from
 * the data. The trailer holder is replaced on every binding update.
 */
package com.galbelix.archibien.common.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.extensions.getDimension
import com.galbelix.archibien.base.extensions.getDpFromFloat
import com.galbelix.archibien.base.extensions.join
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.old.alerting.Alerting

abstract class CellLeftPosterAndRightLinesVM<D : Any> : SingleAsyncUpdatableBindingVM<D>() {

    /**
     * The Image to display
     */
    abstract fun image(data: D): String?
    val image = data.map(::image)

    abstract fun firstLine(data: D): String?
    val firstLine = data.map(::firstLine)

    abstract fun secondLine(data: D): CharSequence?
    val secondLine = data.map(::secondLine)

    abstract fun showNetflix(data: D): Boolean?
    val showNetflix = data.map(::showNetflix)

    /**
     * The rating LiveData holds the text from ratingText, not this float, so overriding ratingText
     * changes what is shown while rating stays the numeric source.
     */
    abstract fun rating(data: D): Float?
    open fun ratingText(data: D): String? = ReadableFormat.formatRating(rating(data))
    val rating = data.map(::ratingText)
    open fun ratingVisibility(data: D): Boolean = true
    val ratingVisibility = data.map(::ratingVisibility)

    /**
     * trailer starts as a mapping of data, but updateBinding swaps it for a new MutableLiveData
     * holding trailer(data), so code must read the property again after each update rather than
     * keep the first instance.
     */
    abstract fun trailer(data: D): Video?
    var trailer: LiveData<Video?> = data.map(::trailer)

    /**
     * Joins the formatted duration and gender with a pipe separator padded by two spaces on each
     * side, then passes the result as the single argument of the styled string resource.
     */
    open fun thirdLine(data: D): CharSequence? =  context.getMagicString(
        R.string.tag_styled_value_X,
        Args("".join(
            "  ${getString(R.string.pipe_separator)}  ",
            formattedDuration(data),
            formattedGender(data)
        )
        )
    )

    val thirdLine = data.map(::thirdLine)

    abstract fun formattedGender(data: D): String?
    abstract fun formattedDuration(data: D): String?

    open fun fourthLine(data: D): CharSequence? = null
    val fourthLine = data.map(::fourthLine)

    abstract fun trailerVisible(data: D): Boolean?
    val trailerVisible = data.map(::trailerVisible)

    open fun week(data: D): String? = null
    val week = data.map(::week)

    open fun weekBackground(data: D): Int? = null
    val weekBackground = data.map(::weekBackground)

    open fun weekTextColor(data: D): Int? = null
    val weekTextColor = data.map(::weekTextColor)

    open fun rank(data: D): String? = null
    val rank = data.map(::rank)

    open fun buttonText(data: D): String? = null
    val buttonText = data.map(::buttonText)

    open fun isButtonVisible(data: D): Boolean = false
    val isButtonVisible = data.map(::isButtonVisible)

    open fun countdown(data: D): String? = null
    val countdown = data.map(::countdown)

    /**
     * Loads the rank background drawable from the context each time the data is mapped.
     */
    open fun rankColor(data: D): Drawable? = ContextCompat.getDrawable(context, R.drawable.poster_rank_background)
    val rankBackground = data.map(::rankColor)

    open fun maxLines(data: D): Int? = 1
    val maxLines = data.map(::maxLines)

    open fun alerting(data: D): Alerting? = null
    val alerting = data.map(::alerting) as MutableLiveData<Alerting?>

    open fun alertClickAction(): Action? = null

    open fun alertDrawable(data: Alerting?): Drawable? = null
    /**
     * These map from alerting instead of data, so they take the Alerting value and change whenever
     * alerting changes.
     */
    val alertDrawable = alerting.map(::alertDrawable)

    open fun alertText(data: Alerting?): String? = null
    val alertText = alerting.map(::alertText)

    open val alertVisibility: Boolean = false

    open val affinityVisibility: Int = 0

    open fun providersFirstCell(data: D): Int? = null
    val providerFirstCell = data.map(::providersFirstCell)

    /**
     * The first provider cell gets a margin of MARGIN_CELL_PROVIDER converted by getDpFromFloat
     * only when providersSecondCell returns a value, and 0 otherwise.
     */
    val providerFirstCellMargin = data.map { context.getDpFromFloat(if(providersSecondCell(it) != null) MARGIN_CELL_PROVIDER else 0f)  }

    open fun providersSecondCell(data: D): Int? = null
    val providerSecondCell = data.map(::providersSecondCell)

    /**
     * Same rule for the second cell, decided by whether providersMoreText returns a value.
     */
    val providerSecondCellMargin = data.map { context.getDpFromFloat(if(providersMoreText(it) != null) MARGIN_CELL_PROVIDER else 0f) }

    open fun providersMoreText(data: D): String? = null
    val providersMoreText = data.map(::providersMoreText)

    open fun providersVisibility(data: D): Boolean = false
    val providersVisibility = data.map(::providersVisibility)

    open fun providersClick(data: D): Action? = null
    val providersClick: LiveData<Action?> = data.map(::providersClick)

    /**
     * Read from dimension resources once, when the view model is built.
     */
    open val posterWidth = context.getDimension(R.dimen.cell_poster_width)
    open val titleSize = context.getDimension(R.dimen.cell_title_textSize)
    open val ratingSize = context.getDimension(R.dimen.cell_rating_textSize)

    /**
     * Called when clicking on trailer icon
     */
    open fun trailerClickAction() = ClickVideo(trailer as LiveData<Video>)
    open fun ticketClickAction(): Action? = null

    /**
     * Runs the base update first, then replaces trailer, so trailerClickAction called afterwards
     * wraps the new holder.
     */
    override fun updateBinding(data: D) {
        super.updateBinding(data)
        trailer = MutableLiveData(trailer(data))
    }

    companion object {
        /**
         * Value passed to getDpFromFloat for provider margins; the margin code uses only this or
         * 0f.
         */
        private const val MARGIN_CELL_PROVIDER = -10f
    }
}
