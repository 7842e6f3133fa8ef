package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Always writes true, so this edit can set the flag but never clear it.
 */
internal object SeenSvodRecoTooltipEdit : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("HAS_SEEN_SVOD_RECO_TOOLTIP", true)
    }
}
