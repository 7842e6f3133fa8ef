/*
 * Extension functions on View, many exposed to data binding layouts as binding adapters, that set
 * visibility, margins, backgrounds, ripple foregrounds and click handling. The click adapters go
 * through private helpers that find the view's binding and call its getVm method by reflection.
 * When the result is a BaseVM, the helper wires the click to emit the Action and makes the view
 * clickable only if that VM handles the action. The visibility adapters accept any value, map it
 * to a boolean in toggleVisibilityWrapper and apply it in toggleVisibilityImpl, with optional
 * animations. Every ripple adapter ends in the three-argument setRipple.
 */
@file:JvmName("ViewKt")

package com.galbelix.archibien.base.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.BaseVM
import com.google.android.material.switchmaterial.SwitchMaterial
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Maps the "activated" layout attribute onto isActivated, which selects activated-state drawables.
 */
@BindingAdapter("activated")
fun View.activated(activated: Boolean) {
    this.isActivated = activated
}

/**
 * Delegates to the Context.activity() extension and passes through whatever it returns, including
 * null.
 */
fun View.activity(): FragmentActivity? {
    return this.context.activity()
}

/**
 * @param margin : the margin
 * @param ignoreMarginZero : if true, do nothing when margin is 0
 */
@BindingAdapter(value = ["addMarginEnd", "ignoreMarginZero"], requireAll = false)
fun View.addMarginEnd(margin: Int, ignoreMarginZero: Boolean = false) {
    // With requireAll = false, data binding passes false for an absent ignoreMarginZero, so a zero
    // margin then clears marginEnd instead of being skipped.
    if (margin == 0 && ignoreMarginZero) return
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd = margin
    // If the layout params are not MarginLayoutParams, the safe cast yields null and no margin is
    // set, but a layout pass is still requested.
    this.requestLayout()
}

/**
 * Takes the margin in pixels as given and sets only topMargin, leaving the other margins
 * untouched.
 */
fun View.addMarginTop(margin: Int) {
    (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = margin
    this.requestLayout()
}

@BindingAdapter("backgroundColor")
fun View.backgroundColor(@ColorInt color: Int?) {
    // A null color leaves the current background in place.
    color?.let {
        this.setBackgroundColor(it)
    }
}

@BindingAdapter("backgroundDrawable")
fun View.backgroundDrawable(@DrawableRes drawable: Int?) {
    // A null resource id keeps the current background; otherwise the drawable is loaded through
    // ContextCompat and replaces it.
    drawable?.let {
        this.background = ContextCompat.getDrawable(this.context, it)
    }
}

@BindingAdapter("clipToOutline")
fun View.clipToOutline(clip: Boolean) {
    // The oval and rounded adapters call this so that content is clipped to the shape of their
    // drawable.
    this.clipToOutline = clip
}

@BindingAdapter("backgroundOval")
fun View.backgroundOval(@ColorInt color: Int?) {
    color?.let {
        // A fresh GradientDrawable is built on each call, so rebinding replaces the background and
        // does not mutate a shared one.
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.OVAL
        shape.setColor(it)
        background = shape
        clipToOutline(true)
    }
}

@BindingAdapter("backgroundRounded")
fun View.backgroundRounded(@ColorInt color: Int?) {
    // The single-attribute form passes a null radius, so the material_corner_radius dimension is
    // used.
    backgroundRounded(color, null)
}

@BindingAdapter(value = ["backgroundRounded", "cornerRadius"], requireAll = false)
fun View.backgroundRounded(@ColorInt color: Int?, cornerRadius: Float? = null) {
    color?.let {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        // getDimension returns the dimension already converted to pixels for the current density.
        shape.cornerRadius =
            cornerRadius ?: context.resources.getDimension(R.dimen.material_corner_radius)
        shape.setColor(it)
        background = shape
        clipToOutline(true)
    }
}

@BindingAdapter("backgroundRounded")
fun View.backgroundRounded(color: String?) {
    // Prefixes "#" before parsing, so the value "FF0000" becomes "#FF0000"; text that parseColor
    // cannot read throws IllegalArgumentException.
    color?.let { backgroundRounded(Color.parseColor("#$it"), null) }
}

/**
 * Only VISIBLE counts as shown: an INVISIBLE view becomes VISIBLE, and a visible one becomes GONE.
 */
fun View.changeVisibility() {
    if (visibility == View.VISIBLE) {
        hide()
    } else {
        show()
    }
}

fun View.clickWithDebounce(
    debounceTime: Long = 1000L,
    action: Action,
    start: () -> Unit
) {
    // Each call installs a new listener with its own lastClickTime, replacing any earlier click
    // listener.
    this.setOnClickListener(object : View.OnClickListener {
        // Starts at 0, so the first click always passes, because elapsedRealtime counts from boot.
        private var lastClickTime: Long = 0

        override fun onClick(v: View) {
            // Example with debounceTime 1000: clicks at 5000 ms and 5600 ms differ by 600, which
            // is under 1000, so the second is dropped; a click at 6100 ms passes.
            if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return
            action.context = v.context
            start()
            // The time is taken after start returns, so the window is measured from the end of the
            // handled click.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Recurses depth-first through every descendant of a ViewGroup, so the whole subtree ends up with
 * the same enabled and focusable state.
 */
fun View.enableAll(enable: Boolean) {
    isEnabled = enable
    isFocusable = enable
    if (this is ViewGroup) {
        (0 until childCount).forEach { idx ->
            getChildAt(idx).enableAll(enable)
        }
    }
}

fun View.hide() {
    // GONE frees the view's space in layout, while invisible() keeps it.
    visibility = View.GONE
}

@BindingAdapter("htmlText")
fun TextView.htmlText(text: String?) {
    // A null text is handed to the String?.fromHtml() extension as it is.
    this.text = text.fromHtml()
}

@BindingAdapter("isClickable")
fun View.isClickable(clickable: Boolean) {
    this.isClickable = clickable
}

@BindingAdapter("android:layout_width")
fun setLayoutWidth(view: View, height: Int) {
    val params = view.layoutParams
    params.width = height
    // Assigning layoutParams back, rather than only mutating it, makes the view request a new
    // layout.
    view.layoutParams = params
}

@BindingAdapter("ripple")
fun View.setRipple(ripple: Boolean) {
    // Bounded ripple with a null radius.
    setRipple(ripple, null, false)
}

@BindingAdapter("ripple", "rippleRadius")
fun View.setRipple(ripple: Boolean, rippleRadius: Float?) {
    setRipple(ripple, rippleRadius, false)
}

@BindingAdapter("rippleBorderless")
fun View.setRippleBorderless(ripple: Boolean) {
    setRipple(ripple, null, true)
}


@BindingAdapter("actionClick", "ripple")
fun View.setupClickAction(action: Action?, ripple: Boolean) {
    // No radius is bound here, so a null radius is passed on.
    setupClickAction(action, ripple, null)
}

@BindingAdapter("actionClick", "ripple", "rippleRadius")
fun View.setupClickAction(action: Action?, ripple: Boolean, rippleRadius: Float?) {
    innerSetupClickAction(this, action, ripple, rippleRadius, false)
}

@BindingAdapter("actionClick")
fun View.setupClickActionWithRipple(action: Action?) {
    // With only actionClick bound, the ripple is forced on with the medium_corner_radius
    // dimension.
    innerSetupClickAction(
        this,
        action,
        true,
        this.context.resources.getDimension(R.dimen.medium_corner_radius),
        false
    )
}

@BindingAdapter("actionClick", "rippleRadius")
fun View.setupClickActionWithRipple(action: Action?, rippleRadius: Float?) {
    innerSetupClickAction(
        this,
        action,
        true,
        rippleRadius,
        false
    )
}

@BindingAdapter("debounceActionClick")
fun View.setupDebounceClickActionWithRipple(action: Action?) {
    // Relies on the helper's default ripple = true.
    innerSetupDebounceClickAction(
        view = this,
        action = action,
        rippleRadius = this.context.resources.getDimension(R.dimen.medium_corner_radius)
    )
}

@BindingAdapter("debounceActionClick", "ripple")
fun View.setupDebounceClickActionWithRipple(action: Action?, ripple: Boolean) {
    innerSetupDebounceClickAction(
        view = this,
        action = action,
        ripple = ripple,
        rippleRadius = null
    )
}

/**
 * Long-click counterpart, with no debounce and no ripple options.
 */
@BindingAdapter("actionLongClick")
fun View.setupOnLongClickAction(action: Action?) {
    innerSetupLongClickAction(this, action)
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Accepts a null view and then does nothing.
 */
fun View?.toggle(show: Boolean) {
    this?.visibility = if (show) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleOrInvisible")
fun View.toggleInvisible(isVisible: Any?) {
    // Hidden values keep their space (INVISIBLE).
    toggleVisibilityWrapper(isVisible, View.INVISIBLE)
}

@BindingAdapter("visibleOrGone")
fun View.toggleGone(isVisible: Any?) {
    toggleVisibilityWrapper(isVisible, View.GONE)
}

@BindingAdapter("visibleOrGone", "animateVisible", "animateGone")
fun View.toggleGone(isVisible: Any?, animVisible: Int?, animGone: Int?) {
    // animVisible and animGone are animation resource ids loaded by toggleVisibilityImpl.
    toggleVisibilityWrapper(isVisible, View.GONE, animVisible, animGone)
}

private fun innerSetupDebounceClickAction(
    view: View,
    action: Action?,
    ripple: Boolean = true,
    rippleRadius: Float?,
    rippleBorderLess: Boolean = false
) {
    // A null action installs nothing and leaves the current listener and clickability as they are.
    action?.let {
        //retrieve binding
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(view)!!
        //retrieve the vm
        val vmGetter = binding::class.java.methods.firstOrNull { it.name == "getVm" } as Method
        // Calls the first public method named getVm with no arguments; if there is none, the cast
        // of null to Method throws, and findBinding returning null makes the !! throw.
        val vm = vmGetter.invoke(binding)

        // The listener is set before isClickable because setting a click listener makes the view
        // clickable; the later assignment overrides that, and the ripple check reads the result.
        if (vm is BaseVM) {
            //setup click with debounce
            view.clickWithDebounce(action = action, start = { vm.emitAction(action) })
            //make the view clickable if the vm can handle the action
            view.isClickable = vm.isHandling(action)
            //if the view is clickable and ripple is enabled => we apply a ripple effect
            if ((ripple || rippleBorderLess) && view.isClickable) {
                // The borderless path uses the one-argument adapter and so drops rippleRadius.
                if (rippleBorderLess) {
                    view.setRippleBorderless(true)
                } else {
                    view.setRipple(true, rippleRadius, false)
                }
            }
        }
    }
}

private fun innerSetupClickAction(
    view: View,
    action: Action?,
    ripple: Boolean,
    rippleRadius: Float?,
    rippleBorderLess: Boolean = false
) {
    // Same lookup as the debounced helper, but every click emits, with no time window.
    action?.let {
        //retrieve binding
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(view)!!
        //retrieve the vm
        val vmGetter = binding::class.java.methods.firstOrNull { it.name == "getVm" } as Method
        val vm = vmGetter.invoke(binding)

        if (vm is BaseVM) {
            //setup click
            view.setOnClickListener { view ->
                action.context = view.context
                // The context is assigned on each click, just before the action is emitted.
                vm.emitAction(action = action)
            }
            //make the view clickable if the vm can handle the action
            view.isClickable = vm.isHandling(action)
            //if the view is clickable and ripple is enabled => we apply a ripple effect
            if ((ripple || rippleBorderLess) && view.isClickable) {
                if (rippleBorderLess) {
                    view.setRippleBorderless(true)
                } else {
                    view.setRipple(true, rippleRadius, false)
                }
            }
        }
    }
}

/**
 * Declares the reflection exceptions as checked ones for Java callers.
 */
@Throws(IllegalAccessException::class, InvocationTargetException::class)
fun innerSetupLongClickAction(view: View, action: Action?) {
    action?.let {
        //retrieve binding
        val binding = DataBindingUtil.findBinding<ViewDataBinding>(view)!!
        //retrieve the vm
        val vmGetter = binding::class.java.methods.firstOrNull { it.name == "getVm" } as Method
        val vm = vmGetter.invoke(binding)

        // Only isClickable follows isHandling; setting the long-click listener makes the view
        // long-clickable in any case.
        if (vm is BaseVM) {
            //setup long click
            view.setOnLongClickListener { view ->
                action.context = view.context
                vm.emitAction(action = action)
                // Returning true consumes the long press, so no normal click is delivered after
                // it.
                true
            }
            //make the view clickable if the vm can handle the action
            view.isClickable = vm.isHandling(action)
            //if the view is clickable => we apply a ripple effect
            if (view.isClickable) {
                // Bounded ripple with a null radius.
                view.setRipple(true)
            }
        }
    }
}

fun View.toggleVisibilityImpl(
    isVisible: Boolean,
    ifNotVisible: Int,
    animVisible: Int? = null,
    animGone: Int? = null
) {
    val animToUse = if (isVisible) animVisible else animGone
    // The animation starts before visibility changes, so a hide animation runs on a view that is
    // already GONE or INVISIBLE.
    animToUse?.let { startAnimation(AnimationUtils.loadAnimation(context, it)) }
    visibility = if (isVisible) View.VISIBLE else ifNotVisible
}

fun View.toggleVisibilityWrapper(
    isVisible: Any?,
    ifNotVisible: Int,
    animVisible: Int? = null,
    animGone: Int? = null
) {
    // Boolean values are used as they are; text is visible when non-empty, so "" hides; any other
    // non-null value, such as 0, shows; null hides.
    when (isVisible) {
        is Boolean -> toggleVisibilityImpl(
            isVisible,
            ifNotVisible,
            animVisible,
            animGone
        )
        is CharSequence -> toggleVisibilityImpl(
            !TextUtils.isEmpty(isVisible),
            ifNotVisible,
            animVisible,
            animGone
        )
        else -> toggleVisibilityImpl(
            isVisible != null,
            ifNotVisible,
            animVisible,
            animGone
        )
    }
}

@BindingAdapter("switchColor")
fun SwitchMaterial.setSwitchColor(color: Int?) {
    color?.let {
        // ColorStateList uses the first state set that matches.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_active),
            intArrayOf(-android.R.attr.state_active),
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused)
        )

        // All eight entries hold the same color, so the track shows it whatever the state.
        val colors = intArrayOf(it, it, it, it, it, it, it, it)

        trackTintList = ColorStateList(states, colors)
    }
}

/**
 * When ripple is true, the view gets a ripple drawable as foreground, replacing any existing one.
 * Calling this twice with true therefore keeps the ripple. A false value
 * changes nothing.
 */
fun View.setRipple(ripple: Boolean, rippleRadius: Float?, borderless: Boolean) {
    if (ripple) {
        if (foreground == null) {
            foreground = context.rippleDrawable(rippleRadius)
        } else {
            foreground = context.rippleDrawable(rippleRadius)
        }
    }
}
