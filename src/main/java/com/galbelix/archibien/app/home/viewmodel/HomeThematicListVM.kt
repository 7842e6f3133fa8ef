/*
 * Exposes the saved thematic list from DataManager as home-screen state, falling back to bundled
 * drawables when the image or background string is blank. isNew compares the saved tag with the
 * last tag kept in user preferences. The click handler opens the list screen, stores the current
 * tag as seen and clears isNew, so the new marker goes away after the first visit.
 */
package com.galbelix.archibien.app.home.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.galbelix.archibien.R
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.old.data.DataManager
import com.galbelix.archibien.app.movielist.activity.ThematicListActivity

class HomeThematicListVM: BaseComposeVM() {

    // Forget the last seen tag when no thematic list is currently saved
    init {
        // The init block runs before the property initializers below, so the stored tag is already
        // cleared when isNew reads it.
        val svodDataCurrentlySaved = DataManager.thematicListTag.isNullOrBlank().not()
        if (svodDataCurrentlySaved.not()) {
            UserSharedPreferences.setUserLastSvodThematicListTag(null)
        }
    }

    val tag = DataManager.thematicListTag
    val name = DataManager.getThematicListName()
    val desc = DataManager.getThematicListDescription()
    val picture = picture()
    val background = background()
    /**
     * A saved tag with no stored tag gives true; with both null it gives false.
     */
    val isNew = mutableStateOf(DataManager.thematicListTag != UserSharedPreferences.getUserLastSvodThematicListTag())
    /**
     * The list shows only when both name and tag are non-blank; a description or picture alone is
     * not enough.
     */
    val hasData = name.isNullOrBlank().not() && tag.isNullOrBlank().not()
    var hasSeenAtHomeTutorial: MutableState<Boolean> = mutableStateOf(UserSharedPreferences.getUserHasSeenAtHomeTutorial())

    fun thematicListClickAction(): ClickThematicList
        =  ClickThematicList()

    /**
     * The handler is returned as a lambda, not run here; any action other than ClickThematicList
     * goes to the base handler.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when(action) {
            is ClickThematicList -> { { ThematicListActivity.startActivity(action.context, name)
                // A null tag is not written, so the stored tag stays as it was while isNew is
                // still set to false.
                tag?.let { UserSharedPreferences.setUserLastSvodThematicListTag(it) }
                isNew.value = false } }
            else -> super.getHandler(action)
        }
    }

    fun picture(): Any? =
        if (DataManager.getThematicListImage().isNullOrBlank()) R.drawable.picture_thematic_list
        else DataManager.getThematicListImage()

    fun background(): Any? =
        if (DataManager.getThematicListBackground().isNullOrBlank()) R.drawable.background_thematic_list
        else DataManager.getThematicListBackground()
}
