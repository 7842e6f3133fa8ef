/*
 * Tells the view whether the User in data is the signed-in user, by passing its id to the stored
 * user preferences. It also holds a loading flag that is set from outside this class.
 */
package com.galbelix.archibien.app.myallocine.macCommunity.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

class FolloweeListVM : SingleAsyncUpdatableBindingVM<User>() {

    // region Outputs
    val isCurrentUser: LiveData<Boolean> = Transformations.map(data) { UserSharedPreferences.isThisUserIsCurrentUser(it.id) }
    /**
     * Holds null until some caller sets it, because nothing in this class writes to it.
     */
    var isLoading = MutableLiveData<Boolean>()

    // endregion
}
