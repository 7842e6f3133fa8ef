/*
 * An Action that wraps a SpannableBlockHeader in mutable LiveData, so the receiver can read or
 * replace that header.
 */
package com.galbelix.archibien.common.header.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.recycler.header.SpannableBlockHeader

data class ClickOnSpannableHeader(val headerTitle: MutableLiveData<SpannableBlockHeader>) : Action()
