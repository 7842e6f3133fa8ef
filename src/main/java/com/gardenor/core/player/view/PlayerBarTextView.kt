/*
 * Text view for player bar labels that renders a PlayerBarText and switches between a recorded
 * text appearance and an alternative one. The titleType styleable attribute picks the Type, and
 * only SUBTITLE hides itself for a null string. setPlayerText sets the text and visibility first,
 * then changes appearance without recording it, so the appearance given through setTextAppearance
 * can be restored later.
 */
package com.gardenor.core.player.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textview.MaterialTextView
import com.gardenor.core.playerwrapper.R

class PlayerBarTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
    defStyleRes: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * True while the alternative appearance is applied, so the recorded appearance is restored
     * only once after switching back.
     */
    private var hasAlternativeTextAppearance: Boolean = false
    private var textAppearance: Int = 0
    private var titleType: Type = Type.TITLE

    internal var alternativeTextAppearance: Int = 0
    internal var textResId: Int = 0

    init {
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.PlayerBarTextView,
            defStyleAttr,
            defStyleRes
        )
        // The attribute's integer is used as an index into Type, so 0 or a missing attribute means
        // TITLE.
        titleType = Type.values()[a.getInt(R.styleable.PlayerBarTextView_titleType, 0)]
        a.recycle()
    }

    // record = false applies an appearance without replacing the one to restore later
    private fun setTextApperance(resId: Int, record: Boolean) {
        if (record) {
            textAppearance = resId
        }
        super.setTextAppearance(resId)
    }

    fun setPlayerText(text: PlayerBarText?) {
        when (text) {
            is PlayerBarText.String -> {
                setText(text.value)
                setVisibility(if (titleType == Type.SUBTITLE && text.value == null) View.GONE else View.VISIBLE)
            }
            is PlayerBarText.Parameter -> {
                // With no params the resource is shown as it is; with params, a value such as 3
                // fills a %d placeholder in textResId.
                if (text.params.isEmpty()) {
                    setText(textResId)
                } else {
                    setText(context.getString(textResId, *text.params))
                }
                setVisibility(View.VISIBLE)
            }
            null,
            PlayerBarText.None -> {
                setText(null)
                setVisibility(View.GONE)
            }
        }

        // An alternativeTextAppearance of 0 means none is configured, so the current appearance
        // stays.
        if (text?.useAlternativeTextAppearance == true &&
            alternativeTextAppearance != 0
        ) {
            hasAlternativeTextAppearance = true
            setTextApperance(alternativeTextAppearance, false)
        } else if (hasAlternativeTextAppearance && textAppearance != 0) {
            hasAlternativeTextAppearance = false
            setTextApperance(textAppearance, false)
        }
    }

    override fun setTextAppearance(resId: Int) {
        when (resId) {
            // Zero is ignored, so an unset styleable appearance neither applies nor overwrites the
            // recorded one.
            0 -> return
            else -> setTextApperance(resId, true)
        }
    }

    internal enum class Type {
        TITLE,
        SUBTITLE,
        POSTROLL
    }
}
