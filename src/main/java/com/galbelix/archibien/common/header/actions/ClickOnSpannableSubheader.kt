/*
 * An Action that holds a SpannableBlockHeader's mutable LiveData, so the receiver can read the
 * current header or post a changed one.
 */
package com.galbelix.archibien.common.header.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.header.SpannableBlockHeader

data class ClickOnSpannableSubheader(val blockHeader: MutableLiveData<SpannableBlockHeader>) : Action()
