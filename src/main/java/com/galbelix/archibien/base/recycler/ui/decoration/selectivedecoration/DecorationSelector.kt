package com.galbelix.archibien.base.recycler.ui.decoration.selectivedecoration

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells whether a decoration applies to a child view.
 */
interface DecorationSelector {
    fun shouldDecorate(view: View, parent: RecyclerView, state: RecyclerView.State): Boolean
}
