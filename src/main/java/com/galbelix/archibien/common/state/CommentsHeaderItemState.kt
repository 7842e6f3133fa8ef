/*
 * Abstract base for the state of a comments header item, built around a data object handed to
 * BaseDataState. Subclasses must supply both text lines and the image. The rating, review,
 * warning, report text and button fields default to null or false and can be overridden.
 * buttonText, buttonCheckedState and isMe are Compose MutableStates that the UI can observe, while
 * the others are fixed values.
 */
package com.galbelix.archibien.common.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import com.galbelix.archibien.app.myallocine.common.model.ReviewStatus
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.state.BaseDataState

@Stable
abstract class CommentsHeaderItemState<T : Any>(comments: T) : BaseDataState<T>(comments) {

    /**
     * The title of the comment, typically the name of the commenter.
     */
    abstract val firstLine: String?
    /**
     * The subtitle of the comment item, typically the name of the series
     */
    abstract val secondLine: String?


    abstract val image: Any?
    var production: Production? = null
    open val rating: Float? = null
    open val review: AnnotatedString? = null
    open val reviewStatus: ReviewStatus? = null
    open val warning: Pair<String, String>? = null
    open val textToReport: String? = null
    open val isClub300Member: Boolean? = false
    open val hasAvatarPicture = true



    open val buttonText: MutableState<Int?> = mutableStateOf(null)
    open val buttonIcon: DSIcon? = null
    /**
     * Copies isClub300Member once, at construction. Later changes to one are not reflected in the
     * other.
     */
    open val buttonCheckedState: MutableState<Boolean?> = mutableStateOf(isClub300Member)
    open val cellActionClick: Action? = null
    open val buttonClickAction: Action? = null

    open var isMe: MutableState<Boolean?> = mutableStateOf(null)
}
