/*
 * Turns one Production into bindable LiveData fields for a carousel cell: the poster URL, the
 * title, a styled credits line and the synopsis. Each field is mapped from the base class's data,
 * so all of them update when a new Production arrives. An InfoClickAction routed through
 * getHandler fires a one-shot event for the view to observe. Every other action goes to the base
 * class.
 */
package com.galbelix.archibien.app.speednoter.viewmodel

import com.gardenor.util.lifecycle.call
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.galbelix.archibien.R
import com.galbelix.archibien.app.speednoter.action.InfoClickAction
import com.galbelix.archibien.base.action.Action
import com.gardenor.util.lifecycle.SingleLiveEvent
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.text.Args
import com.galbelix.archibien.base.util.text.SpanList
import com.galbelix.archibien.base.util.text.getMagicString
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.model.text.BodyJson

class MACSpeedNoterCellVM :
    SingleAsyncUpdatableBindingVM<Production>() {

    /**
     * Observers get a single notification for each info click.
     */
    val onInfoClickLiveEvent = SingleLiveEvent<Unit>()

    /**
     * A missing poster gives null.
     */
    val image: LiveData<String?> = data.map { it.poster?.url }

    val title: LiveData<String?> = data.map { it.title }

    /**
     * The credits are made distinct by credit entry, not by name, so two entries for the same
     * person still show the name twice. Null names are dropped, and the rest are joined with ", ".
     * For example, credits with persons "A" and null yield "A". If there are no credits, Args gets
     * null. The span map styles the "info-label" tag white and the "info-value" tag grey_e0.
     */
    val director: LiveData<CharSequence> = data.map {
        context.getMagicString(
            R.string.tag_styled_from_X,
            Args(it.credits?.dataList?.distinct()?.map { it.person?.fullName() }
                ?.filterNotNull()?.joinToString(", ")),
            mapOf(
                "info-label" to SpanList(ForegroundColorSpan(Color.WHITE)),
                "info-value" to SpanList(ForegroundColorSpan(getColor(R.color.grey_e0)))
            )
        )
    }

    val synopsis: LiveData<BodyJson?> = data.map { it.synopsis }

    /**
     * For an InfoClickAction, the handler is a lambda that fires the info event.
     */
    override fun getHandler(action: Action) =
        when (action) {
            is InfoClickAction -> {
                { onInfoClickLiveEvent.call() }
            }
            else -> {
                super.getHandler(action)
            }
        }

    /**
     * Each call creates a new InfoClickAction for getHandler to match.
     */
    fun infoClickAction() = InfoClickAction()

}
