package com.galbelix.archibien.base.data

import android.content.SharedPreferences

/**
 * Written as given, so passing false resets the tutorial flag.
 */
internal class UserHasSeenAtHomeTutorialEdit(private val seenAtHomeTutorial: Boolean) : (SharedPreferences.Editor) -> Unit {
    override fun invoke(editor: SharedPreferences.Editor) {
        editor.putBoolean("HAS_USER_SEEN_AT_HOME_TUTORIAL", seenAtHomeTutorial)
    }
}
