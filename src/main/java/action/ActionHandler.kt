package action

import androidx.annotation.CallSuper
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.action.ActionHandler

@CallSuper
fun ActionHandler.getFallbackHandler(action: Action): (() -> Unit)? {
    // No fallback is defined yet, so every action gets null.
    return when {
        //Handle here default action behavior if needed

        else -> null
    }
}

/**
 * Does nothing when no handler exists for the action.
 */
fun ActionHandler.invokeHandler(action: Action) {
    val handler = getHandler(action)
    handler?.invoke()
}

fun ActionHandler.hasHandler(action: Action): Boolean =
        getHandler(action) != null
