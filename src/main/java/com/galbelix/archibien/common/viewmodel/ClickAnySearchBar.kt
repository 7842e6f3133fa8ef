/*
 * Action carrying a mutable LiveData holder of an AnySearchBar.
 */
package com.galbelix.archibien.common.viewmodel

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.action.Action

data class ClickAnySearchBar(val movie: MutableLiveData<AnySearchBar>) : Action()
