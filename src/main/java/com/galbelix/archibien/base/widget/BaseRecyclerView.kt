/*
 * A recycler view that saves its layout manager's state along with the base view state, packs both
 * into one Bundle under "superState" and "state", and unpacks them in the same order on restore.
 */
package com.galbelix.archibien.base.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import com.gardenor.core.recycler.views.EasyRecyclerView

@StabilityInferred(parameters = 1)
class BaseRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EasyRecyclerView(context, attrs, defStyleAttr) {

    override fun onRestoreInstanceState(state: Parcelable?) {
        // Only a Bundle is handled here, and the base state is restored before the layout
        // manager's state.
        if (state is Bundle) {
            super.onRestoreInstanceState(state.getParcelable("superState"))
            layoutManager?.onRestoreInstanceState(state.getParcelable("state"))
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable("superState", super.onSaveInstanceState())
        // If no layout manager is set, null is stored under "state".
        bundle.putParcelable("state", layoutManager?.onSaveInstanceState())
        return bundle
    }

}
