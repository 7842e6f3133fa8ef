/*
 * Abstract base for the state of a profile header. It passes the page's shared LoadState holder to
 * BaseLoadStateAwareState. Every field is a Compose MutableState that starts as null, except
 * hasAvatarPicture, which starts as true. Each field can therefore be set after construction and
 * read as observable state.
 */
package com.galbelix.archibien.common.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.state.BaseLoadStateAwareState
import com.galbelix.archibien.base.viewmodel.LoadState

@Stable
abstract class ProfileHeaderState(pageLoadState: MutableState<LoadState>) : BaseLoadStateAwareState(pageLoadState) {

    val image: MutableState<Any?> = mutableStateOf(null)
    val isClub300Member: MutableState<Boolean?> = mutableStateOf(null)
    val firstLine: MutableState<String?> = mutableStateOf(null)
    val secondLine: MutableState<String?> = mutableStateOf(null)
    val following: MutableState<String?> = mutableStateOf(null)
    val followers: MutableState<String?> = mutableStateOf(null)
    val cellActionClick: MutableState<Action?> = mutableStateOf(null)
    /**
     * Subclasses may override the open holders with their own MutableState instances, for example
     * already filled. The other holders are fixed, but their values can still change.
     */
    open val buttonText: MutableState<Int?> = mutableStateOf(null)
    open val buttonIcon: MutableState<DSIcon?> = mutableStateOf(null)
    open val isMe: MutableState<Boolean?> = mutableStateOf(null)
    val buttonActionClick: MutableState<Action?> = mutableStateOf(null)
    val followerActionClick: MutableState<Action?> = mutableStateOf(null)
    val followingActionClick: MutableState<Action?> = mutableStateOf(null)
    open val buttonCheckedState: MutableState<Boolean?> = mutableStateOf(null)
    val followButtonVisibility: MutableState<Boolean?> = mutableStateOf(null)
    open val hasAvatarPicture: MutableState<Boolean?> = mutableStateOf(true)

}
