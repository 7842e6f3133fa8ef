/*
 * Holds the player's root view in a container whose display mode comes from an XML attribute, and
 * moves that view between containers. init turns the integer attribute into a mode name through
 * MODES. changePlayerContainer moves the view to another container and records that container's
 * mode on the player. hide and show change the container's visibility and that of a
 * DragConstraintLayout parent together.
 */
package com.gardenor.core.player.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.gardenor.core.player.PlayerFragment
import com.gardenor.core.playerwrapper.R
import com.gardenor.util.collection.sparseArrayOf
import com.gardenor.util.view.DragConstraintLayout

class PlayerContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    private companion object {
        /**
         * The default value -2 (NO_MODE) has no entry in this table.
         */
        val MODES = sparseArrayOf(
                0 to "embed",
                1 to "pip",
                2 to "dedicated",
                -1 to "hidden",
        )

        @Deprecated("")
        const val NO_MODE = -2
    }

    @PlayerFragment.Companion.Mode
    var mode: String? = null
        private set

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PlayerContainerView, defStyleAttr, 0).run {
            // When the attribute is absent, getInt returns NO_MODE. The TypedArray is recycled
            // once the value has been read.
            mode = MODES[getInt(R.styleable.PlayerContainerView_playerDisplayMode, NO_MODE)]
            recycle()
        }
    }

    fun changePlayerContainer(other: PlayerContainerView?, player: PlayerFragment) {
        // Nothing moves for a null target, for the same container, or for two containers with
        // equal modes.
        if (other != null && this != other && mode != other.mode) {
            val view = player.rootView

            // detach view from parent view
            removeView(view)
            // attach view to new parent
            other.addView(view)
            // A target with a null mode is recorded as "hidden".
            player.currentMode = other.mode ?: "hidden"
        }
    }

    fun hide() {
        visibility = GONE
        // A draggable wrapper is hidden along with the container, so the wrapper does not stay
        // visible around a gone container.
        if (parent is DragConstraintLayout) {
            (parent as DragConstraintLayout).visibility = GONE
        }
    }

    fun show() {
        visibility = VISIBLE
        if (parent is DragConstraintLayout) {
            (parent as DragConstraintLayout).visibility = VISIBLE
        }
    }
}
