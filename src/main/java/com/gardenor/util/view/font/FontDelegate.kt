/*
 * Shared font helpers for the Font widgets: a cache of Typeface objects keyed by asset path, a
 * lookup that turns any loading error into null, and TextView extensions that read the
 * customTypeface attribute and apply a typeface from the assets. The widgets call initFont during
 * construction and setTypefaceFromAssets from setCustomTypeface.
 */
@file:JvmName("FontDelegate")

package com.gardenor.util.view.font

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.widget.TextView
import com.gardenor.util.R
import com.gardenor.util.collection.ContextualSimpleCache

private const val TAG = "FontDelegate"

/**
 * On a miss, the creator loads the font from the application assets for the given path.
 */
private val typefaceCache = ContextualSimpleCache<String, Typeface>(
        creator = { assetPath: String -> Typeface.createFromAsset(applicationContext.assets, assetPath) })

fun fromAssets(context: Context, fontAssetPath: String) : Typeface? {
    // Any exception, such as a missing asset, is logged and becomes null, so callers keep their
    // current typeface.
    return try {
        typefaceCache.get(context, fontAssetPath)
    }
    catch (e: Exception) {
        Log.w(TAG, "Unable to get custom font", e)
        null
    }
}

/**
 * Java callers see this as FontDelegate.init(textView, attrs, defStyleAttr).
 */
@JvmName("init")
fun TextView.initFont(attrs: AttributeSet?, defStyleAttr: Int) {
    // Skipped without attributes and in the layout editor's preview mode.
    if (attrs != null && !isInEditMode) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.FontTextView, defStyleAttr, 0)
        array.getString(R.styleable.FontTextView_customTypeface)?.let { setTypefaceFromAssets(it) }
        array.recycle()
    }
}

fun onSaveInstanceState(superState: Parcelable?): Parcelable? {
    // Adds no state of its own and returns the given state unchanged.
    return superState
}

fun TextView.setTypefaceFromAssets(fontAssetPath: String) {
    // Changes the typeface only when loading succeeded.
    fromAssets(context, fontAssetPath)?.let { setTypeface(it) }
}
