package com.galbelix.archibien.common.actions

import androidx.lifecycle.MutableLiveData

import com.galbelix.archibien.base.action.Action

import java.util.Date

/**
 * Action for a Date Range behaviour when the left arrow is clicked
 */
data class ClickDateRangeLeftArrow(val date: MutableLiveData<Date>): Action()
