/*
 * Base for toggle-style buttons. Subclasses decide the on/off state from bound data through
 * shouldButtonBeOn. Every appearance value (icon, background, colors, text) is mapped from the
 * isOn LiveData, so it changes whenever isOn changes. A ClickButton action routes to
 * updateButtonStatus, which subclasses override.
 */
package com.galbelix.archibien.app.myallocine.common.viewmodel.social.button

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.macProfile.action.ClickButton
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class BaseMACButtonVM<T> : SingleAsyncUpdatableBindingVM<T>() {
    interface OnMACButtonStateChangeListener {
        fun onMACButtonStateChange(isOnNow : Boolean)
    }
    var onMACButtonStateChangeListener : OnMACButtonStateChangeListener? = null
    /**
     * Until a subclass sets a value, the mapped LiveData below have no value to emit.
     */
    val isOn = MutableLiveData<Boolean>()
    /**
     * Renames the JVM getter so it does not clash with the isOn property's own getter.
     */
    @JvmName("isOnState") fun isOn() = isOn
    val isVisible = MutableLiveData<Boolean>()

    var bypassNetworkCallToSetButtonState = ObservableBoolean(false)

    /**
     * The superclass binding runs first, then the on state and visibility are recomputed from the
     * same data.
     */
    override fun updateBinding(data: T) {
        super.updateBinding(data)

        // Subclasses are expected to set isOn here; this class does not set it.
        shouldButtonBeOn(data)
        isVisible.value = shouldBeVisible()
    }

    override fun getHandler(action: Action): (() -> Unit)? =
            when(action) {
                is ClickButton -> {
                    { updateButtonStatus(action) }
                }
                else -> super.getHandler(action)
            }

    open fun shouldBeVisible() = true

    abstract fun shouldButtonBeOn(data: T)

    /**
     * Switching isOn swaps between iconOn and iconOff; the default off icon is null, which shows
     * no image.
     */
    val image: LiveData<Int?> = isOn.map { if (it) iconOn else iconOff }

    @get:DrawableRes
    open val iconOn: Int?
        get() = R.drawable.ic_checkmark

    @get:DrawableRes
    open val iconOff: Int?
        get() = null

    /**
     * A null resource id yields a null drawable instead of a lookup.
     */
    val iconDrawable = image.map { it?.let { getDrawable(it) } }

    @Deprecated("Use backgroundColor instead with new rounded buttons")
    val background = isOn.map { if (it) backgroundOn else backgroundOff }

    val backgroundColor = isOn.map { if (it) backgroundColorOn else backgroundColorOff }

    open val backgroundOn: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.background_mac_button_on)

    open val backgroundOff: Drawable?
        get() = ContextCompat.getDrawable(context, R.drawable.background_mac_button_off)

    open val backgroundColorOn: ColorStateList?
        get() = ColorStateList.valueOf(getColor(R.color.blue))

    open val backgroundColorOff: ColorStateList?
        get() = ColorStateList.valueOf(Color.parseColor("#CC000000"))

    /**
     * Subclasses supply the label for each state; wording picks one based on isOn.
     */
    abstract val textOn: String?
    abstract val textOff: String?

    val wording = isOn.map { if (it) textOn else textOff }

    open val textColorOn: Int?
        get() = ContextCompat.getColor(context, R.color.white_text)

    open val textColorOff: Int?
        get() = ContextCompat.getColor(context, R.color.white_text)

    val textColor = isOn.map { if (it) textColorOn else textColorOff }

    /**
     * The default does nothing, so a click has no effect unless a subclass overrides this.
     */
    open fun updateButtonStatus(action: Action) {}
    fun clickButton() = ClickButton()
}
