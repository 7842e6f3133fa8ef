package com.galbelix.archibien.common.actions

import android.os.Bundle

import com.galbelix.archibien.base.action.Action

/**
 * Bottom Sheets options action
 */
class ClickBottomSheetOptionAction<E>(
    val option: E,
    val bundle: Bundle?
) : Action()
