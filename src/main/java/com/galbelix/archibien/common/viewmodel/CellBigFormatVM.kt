/*
 * Turns each value of the inherited data stream into the LiveData fields a big-format cell binds
 * to. Every field is a Transformations.map over data that calls a hook; four hooks are abstract,
 * and the rest return null by default, so the matching view stays empty. Each rating is wrapped in
 * a StarRatingVMDelegate, and that delegate's shouldBeShown stream feeds the matching visibility
 * field.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.R
import com.galbelix.archibien.app.video.actions.ClickVideo
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.extensions.TextViewUI
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.base.widget.FiveStarsView
import com.galbelix.archibien.common.viewmodel.delegates.StarRatingVMDelegate

/**
 * Big format cell view model
 *
 * @param <D> Data type
 */
abstract class CellBigFormatVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    /**
     * Transformations.map observes data only while this result has an active observer, so each
     * hook runs again on every data change.
     */
    val image: LiveData<String?> = Transformations.map(data) { image(it) }

    val firstLine: LiveData<String?> = Transformations.map(data) { this.firstLine(it) }

    val secondLine: LiveData<String?> = Transformations.map(data) { this.secondLine(it) }

    val trailer: LiveData<Video?> = Transformations.map(data) { this.trailer(it) }

    val thirdLine: LiveData<CharSequence?> = Transformations.map(data) { this.thirdLine(it) }

    val fourthLine: LiveData<CharSequence?> = Transformations.map(data) { this.fourthLine(it) }

    /**
     * A new delegate is built on every data change, so no rating state carries over between items,
     * and a null rating goes straight to updateBinding.
     */
    val userRating: LiveData<StarRatingVMDelegate> = Transformations.map(data) { data ->
        val vm = StarRatingVMDelegate(context)
        vm.updateBinding(userRating(data))
        return@map vm
    }

    val pressRating: LiveData<StarRatingVMDelegate> = Transformations.map(data) { data ->
        val vm = StarRatingVMDelegate(context)
        vm.updateBinding(pressRating(data))
        return@map vm
    }

    val editorialRating: LiveData<StarRatingVMDelegate> = Transformations.map(data) { data ->
        val vm = StarRatingVMDelegate(context)
        // Only the editorial rating passes a color, the yellow resource, to updateBinding.
        vm.updateBinding(editorialRating(data), getColor(R.color.yellow))
        return@map vm
    }

    val bottomOverlayTextUI: LiveData<TextViewUI?> = Transformations.map(data) { this.bottomOverlayTextUI(it) }

    val bottomOverlayText: LiveData<String?> = Transformations.map(data) { this.bottomOverlayText(it) }

    /**
     * Emits the delegate's own LiveData rather than a Boolean, so the binding unwraps two levels;
     * it changes only when userRating emits a new delegate.
     */
    val userRatingVisibility: LiveData<LiveData<Boolean>?> = Transformations.map(userRating) { it.shouldBeShown }

    val pressRatingVisibility: LiveData<LiveData<Boolean>?> = Transformations.map(pressRating) { it.shouldBeShown }

    val editorialRatingVisibility: LiveData<LiveData<Boolean>?> = Transformations.map(editorialRating) { it.shouldBeShown }

    /**
     * A plain var, not LiveData, so changing it sends no notification to views already bound.
     */
    var starSize: FiveStarsView.Size = FiveStarsView.Size.SMALL


    /*************
     * Abstracts  *
     */

    abstract fun image(data: D): String?

    abstract fun firstLine(data: D): String?

    abstract fun secondLine(data: D): String?

    abstract fun trailer(data: D): Video?

    /*************
     * To Override  *
     */

    open fun thirdLine(data: D): CharSequence? {
        // The optional hooks return null by default, so a subclass overrides only the lines,
        // ratings and overlay its data provides.
        return null
    }

    open fun fourthLine(data: D): CharSequence? {
        return null
    }

    open fun userRating(data: D): Float? {
        return null
    }

    open fun pressRating(data: D): Float? {
        return null
    }

    open fun editorialRating(data: D): Float? {
        return null
    }

    open fun bottomOverlayTextUI(data: D): TextViewUI? {
        return null
    }

    open fun bottomOverlayText(data: D): String? {
        return null
    }

    /***********
     * Actions  *
     */

    open fun trailerClickAction(): ClickVideo {
        // Hands over the trailer stream itself, cast to a non-null element type, not its current
        // value.
        return ClickVideo(trailer as LiveData<Video>)
    }
}
