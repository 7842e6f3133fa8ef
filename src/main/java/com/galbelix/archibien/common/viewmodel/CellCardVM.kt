/*
 * Supplies a card cell with LiveData fields, each a Transformations.map over the inherited data
 * that calls a hook. Subclasses must provide the image, the first line and both halves of the
 * second line. The flags, icon and image labels default to false or null, and both actions default
 * to null, so a plain card shows no play or download controls and no image labels.
 */
package com.galbelix.archibien.common.viewmodel

import android.graphics.drawable.Drawable
import androidx.lifecycle.Transformations
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

/**
 * Card cell view model
 *
 * @param <D> Data type
 */
abstract class CellCardVM<D> : SingleAsyncUpdatableBindingVM<D>() {

    val image = Transformations.map(data) { this.image(it) }

    val firstLine = Transformations.map(data) { this.firstLine(it) }

    val secondLineLeft = Transformations.map(data) { this.secondLineLeft(it) }

    val secondLineRight = Transformations.map(data) { this.secondLineRight(it) }

    /**
     * These flags come straight from isPlayable and isDownloadable, so overriding those hooks is
     * what drives them.
     */
    val playable = Transformations.map(data) { this.isPlayable(it) }

    val downloadable = Transformations.map(data) { this.isDownloadable(it) }

    val downloadIcon = Transformations.map(data) { this.downloadIcon(it) }

    val hasBulletSeparator = Transformations.map(data) { this.hasBulletSeparator(it) }

    val imageLeftLabel = Transformations.map(data) { this.imageLeftLabel(it) }

    val imageRightLabel = Transformations.map(data) { this.imageRightLabel(it) }

    /*************
     * Abstracts  *
     */

    abstract fun image(data: D): String?

    abstract fun firstLine(data: D): String?

    abstract fun secondLineLeft(data: D): String?

    abstract fun secondLineRight(data: D): String?

    /***********
     * To Override  *
     */

    open fun hasBulletSeparator(data: D): Boolean {
        // A bullet appears only when both halves of the second line are non-empty: left text with
        // a null right half gives false. The two hooks are called again here rather than read from
        // the LiveData fields.
        return !secondLineLeft(data).isNullOrEmpty() && !secondLineRight(data).isNullOrEmpty()
    }

    open fun isPlayable(data: D): Boolean {
        return false
    }

    open fun isDownloadable(data: D): Boolean {
        isPlayable(data)
        return false
    }

    open fun downloadIcon(data: D): Drawable? {
        return null
    }

    open fun imageLeftLabel(data: D): String? {
        return null
    }

    open fun imageRightLabel(data: D): String? {
        return null
    }

    /***********
     * Actions  *
     */

    open fun clickOnCell(): Action? {
        // A null return means the card wires no click action unless a subclass provides one.
        return null
    }

    /**
     * Like the cell click, the download action is null unless overridden.
     */
    open fun downloadClickAction(): Action? {
        return null
    }
}
