/*
 * Extension helpers for Android views that search a view tree by class, read or write one side of
 * padding or margin, and edit layout params. Class searches walk up through parents or down
 * through core-ktx descendants, testing each view with Class.isInstance before casting. Padding
 * setters rewrite all four sides with setPadding and keep the other three. Margin and layout-param
 * writers edit the params and then assign them back so the view applies the change.
 */
@file:JvmName("ViewUtil")

package com.gardenor.util.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.core.view.updateLayoutParams

@JvmName("reifiedFindFirstParentByClass")
inline fun <reified V : View> View.findFirstParentByClass(): V? = findFirstParentByClass(V::class.java)

/**
 * The sequence starts at the receiver, so the view itself can match. It ends when a parent is not
 * a View.
 */
fun <V : View> View.findFirstParentByClass(viewClass: Class<out V>): V? = generateSequence(this) {
    // A parent is not always a view (e.g. the root of the hierarchy)
    it.parent as? View
}.firstOrNull {
    viewClass.isInstance(it)
}?.let {
    @Suppress("UNCHECKED_CAST")
    viewClass.cast(it)
}

@JvmName("reifiedFindViewByClass")
inline fun <reified V : View> View.findViewByClass(): V? = findView(V::class.java)

/**
 * The receiver is tested first. A matching ViewGroup returns itself even if a descendant also
 * matches, and a non-group that doesn't match yields null.
 */
fun <V : View> View.findView(viewClass: Class<out V>): V? = when {
    viewClass.isInstance(this) -> viewClass.cast(this)
    this is ViewGroup -> {
        @Suppress("UNCHECKED_CAST")
        (descendants.firstOrNull { viewClass.isInstance(it) })?.let { viewClass.cast(it) }
    }
    else -> null
}

@JvmName("reifiedFindViewsByClass")
inline fun <reified V : View> View.findViewsByClass(): List<V> = findViews(V::class.java)

/**
 * The receiver comes first in the result, followed by matching descendants in the order
 * descendants yields them.
 */
fun <V : View> View.findViews(viewClass: Class<out V>): List<V> = when {
    this is ViewGroup -> {
        val result = mutableListOf<V>()
        if (viewClass.isInstance(this)) {
            result.add(viewClass.cast(this) as V)
        }
        descendants.filter { viewClass.isInstance(it) }.mapNotNullTo(result) { viewClass.cast(it) }
        result
    }
    viewClass.isInstance(this) -> listOf(viewClass.cast(this) as V)
    else -> listOf()
}

/**
 * Only direct children are checked, not deeper descendants. The lazy sequence stops at the first
 * match.
 */
fun ViewGroup.firstOrNull(predicate: (View) -> Boolean): View? {
    return sequence {
        children.forEach {
            if (predicate(it)) {
                yield(it)
            }
        }
    }.firstOrNull()
}

var View.leftPadding get() = paddingLeft; set(value) = setPadding(
    value,
    paddingTop,
    paddingRight,
    paddingBottom
)
var View.topPadding get() = paddingTop; set(value) = setPadding(
    paddingLeft,
    value,
    paddingRight,
    paddingBottom
)
var View.rightPadding get() = paddingRight; set(value) = setPadding(
    paddingLeft,
    paddingTop,
    value,
    paddingBottom
)
var View.bottomPadding get() = paddingBottom; set(value) = setPadding(
    paddingLeft,
    paddingTop,
    paddingRight,
    value
)

/**
 * Reads 0 when the params are not MarginLayoutParams. Writes are dropped in that case.
 */
var View.leftMargin
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
    set(value) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.leftMargin = value
            // Assigning the params back makes the view apply the new margin.
            layoutParams = it
        }
    }
var View.topMargin
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
    set(value) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = value
            layoutParams = it
        }
    }
var View.rightMargin
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
    set(value) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.rightMargin = value
            layoutParams = it
        }
    }
var View.bottomMargin
    get() = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    set(value) {
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.bottomMargin = value
            layoutParams = it
        }
    }


/**
 * The updater edits the current params in place. Assigning them back afterwards applies the edit.
 */
@JvmName("updateLayoutParams")
fun <P : ViewGroup.LayoutParams> View.javaUpdateLayoutParams(updater: LayoutParamsUpdater<P>) {
    @Suppress("UNCHECKED_CAST")
    val params = layoutParams as P
    updater.updateLayoutParams(params)
    layoutParams = params
}

/**
 * Java-callable wrapper around the core-ktx updateLayoutParams.
 */
fun setHeight(view: View, height: Int) = view.updateLayoutParams { this.height = height }

fun setWidth(view: View, width: Int) = view.updateLayoutParams { this.width = width }


@Deprecated(
    "use core-ktx version",
    replaceWith = ReplaceWith("descendants", "androidx.core.view.descendants")
)
val ViewGroup.recursiveChildren: Sequence<View> get() = descendants
