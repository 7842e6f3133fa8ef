/*
 * Action event carrying a holder for a nullable production and, optionally, a holder for a user.
 */
package com.galbelix.archibien.app.stats.actions

import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.model.Production

/**
 * The user holder defaults to null, so callers may omit it; a null holder is a different case from
 * a holder whose value is null.
 */
data class ClickFolloweeRating(val production: MutableLiveData<out Production?>, val user: MutableLiveData<User?>? = null): Action()
