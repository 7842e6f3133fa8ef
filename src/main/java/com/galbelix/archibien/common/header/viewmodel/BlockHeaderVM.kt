/*
 * Base view model for block headers that turns one data item into LiveData for the header's texts
 * and keeps the title color and font in step with the D-Day theme. Subclasses supply the texts and
 * four click actions, and the LiveData fields map the inherited data through those overridable
 * methods. start sets the initial styling and subscribes to the active theme of the current
 * DualThemeDDay, and onCleared unsubscribes.
 */
package com.galbelix.archibien.common.header.viewmodel

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.SingleConfig
import com.galbelix.archibien.common.dday.DDayOpe
import com.galbelix.archibien.common.dday.DualThemeDDay

abstract class BlockHeaderVM<D : Any> : SingleAsyncUpdatableBindingVM<D>() {

    open val isTitleAllCaps : Boolean = false

    open val isIconVisible: Boolean = false

    abstract fun title(data : D): CharSequence?

    open fun count(data : D): CharSequence? = null

    open fun more(data: D): String = getString(R.string.plus_title)

    open fun subtitle(data : D): CharSequence? = null

    open fun subtitle2(data : D): CharSequence? = null

    open fun subdata(data : D): CharSequence? = null

    open fun titleColor(): Int? = null

    open fun titleFont(): Typeface? {
        return ResourcesCompat.getFont(context, R.font.montserrat_bold)
    }

    abstract fun blockHeaderClickAction(): Action

    abstract fun blockSubheaderClickAction(): Action

    abstract fun blockSubheader2ClickAction(): Action

    abstract fun iconClickAction(): Action

    /**
     * Each mapped field recomputes through its matching method whenever data emits, and holds null
     * where a subclass keeps the null default.
     */
    val title : LiveData<CharSequence?> = data.map { title(it) }

    val count : LiveData<CharSequence?> = data.map { count(it) }

    val more : LiveData<CharSequence?> = data.map { more(it) }

    val subtitle : LiveData<CharSequence?> = data.map { subtitle(it) }

    val subtitle2 : LiveData<CharSequence?> = data.map { subtitle2(it) }

    val subdata : LiveData<CharSequence?> = data.map { subdata(it) }

    val titleColor = MutableLiveData<Int?>()

    val titleFont = MutableLiveData<Typeface?>()

    val icon : Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_cancel_black)

    // Refreshes the title styling whenever the D-Day theme changes
    val ddayThemeObserver : Observer<Int> = Observer {
        // The emitted theme value is ignored, and both styles are recomputed from the overridable
        // methods.
        titleColor.value = titleColor()
        titleFont.value = titleFont()
    }

    override fun onCleared() {
        super.onCleared()
        val ddayOpe = DDayOpe.currentDDayOpe as? DualThemeDDay
        // observeForever has no lifecycle owner, so without this removal the theme LiveData would
        // keep holding this observer and the view model after it is cleared.
        ddayOpe?.activeTheme?.removeObserver(ddayThemeObserver)
    }

    override fun start(params: SingleConfig<out D>) {
        super.start(params)
        titleColor.value = titleColor()
        titleFont.value = titleFont()
        val ddayOpe = DDayOpe.currentDDayOpe as? DualThemeDDay
        ddayOpe?.activeTheme?.observeForever(ddayThemeObserver)
    }

    /**
     * Recomputed on every read, building a new header click action each time; true only while
     * isHandling accepts that action.
     */
    val isLabelMoreVisible : Boolean
        get() = isHandling(blockHeaderClickAction())
}
