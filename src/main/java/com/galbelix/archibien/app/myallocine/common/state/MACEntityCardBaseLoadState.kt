/*
 * Abstract base for the Compose state behind a summary card of a user's productions, sharing the
 * page's load state through the load-aware parent. Subclasses fill the nullable states (poster
 * URLs, count, string resource ids and caption strings) and implement onEmptyAction. Every state
 * starts as null until a subclass sets it.
 */
package com.galbelix.archibien.app.myallocine.common.state

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.myallocine.common.actions.MACProductionCardClick
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState
import com.galbelix.archibien.common.empty.actions.MACEmptyAction

@Stable
abstract class MACEntityCardBaseLoadState(
    pageLoadState: MutableState<LoadState>
) : BaseLoadStateAwareState(pageLoadState) {

    /**
     * The default click action is built with an empty string; subclasses can override it.
     */
    open val productionClickAction: MACProductionCardClick = MACProductionCardClick("")
    open val clickEmptyAction: MACEmptyAction = MACEmptyAction()

    val posters = mutableStateOf<List<String>?>(null)
    val totalCount = mutableStateOf<Int?>(null)
    val emptyViewTitle = mutableStateOf<Int?>(null)
    val emptyViewSubtitle = mutableStateOf<Int?>(null)
    val emptyViewButtonTitle = mutableStateOf<Int?>(null)
    val captionTitle = mutableStateOf<Int?>(null)
    val captionTitleStr = mutableStateOf<String?>(null)
    val captionSubtitle = mutableStateOf<String?>(null)

    abstract fun onEmptyAction(context: Context)
}
