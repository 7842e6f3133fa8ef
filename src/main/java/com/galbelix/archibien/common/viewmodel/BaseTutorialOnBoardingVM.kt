/*
 * Keeps the tutorial entries and the onboarding visibility as Compose state. addToList upserts
 * entries by index and assigns a fresh list, so observers see the change.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.base.viewmodel.BaseComposeVM
import com.galbelix.archibien.common.composable.TutorialInfo

abstract class BaseTutorialOnBoardingVM : BaseComposeVM() {

    open var visibility: MutableState<Boolean> = mutableStateOf(true)

    val list: MutableState<List<TutorialInfo>> = mutableStateOf(emptyList())

    open fun addToList(newItem: TutorialInfo) {
        // Only the first entry with a matching index is replaced; otherwise the new item is
        // appended at the end.
        val existingItem = list.value.firstOrNull { it.index == newItem.index }
        val newList = mutableListOf<TutorialInfo>()
        newList.addAll(list.value)
        if (existingItem == null) {
            newList.add(newItem)
        } else {
            val indexOf = list.value.indexOf(existingItem)
            newList[indexOf] = newItem
        }
        // Assigning a new list, not mutating the old one, is what changes the state value.
        list.value = newList
    }

    open fun discardTutorialOnBoarding() {
        visibility.value = false
    }
}
