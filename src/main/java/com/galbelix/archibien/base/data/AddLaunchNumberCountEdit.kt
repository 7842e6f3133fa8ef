package com.galbelix.archibien.base.data

import android.content.SharedPreferences

internal object AddLaunchNumberCountEdit {
    operator fun invoke(editor: SharedPreferences.Editor) {
        // Computed when invoked, not at commit. Int.MAX_VALUE + 1 wraps to Int.MIN_VALUE.
        editor.putInt(
            "LAUNCH_NUMBER",
            UserSharedPreferences.launchNumberSessionCount()+1
        )
    }
}
