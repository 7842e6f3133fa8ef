/*
 * Fetches the current user's action list for one production and passes the resulting Bam to the
 * receiver's onBamUserDataReceived. If there is no current user or the user has no id, no request
 * is made.
 */
@file:JvmName("BamDataInterfaceKt")

package com.galbelix.archibien.app.bam.common

import com.galbelix.archibien.app.myallocine.macProfile.request.MACUserActionsListQueryWrapper
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.network.Requester

fun BamDataInterface.requestBamUserData(entity: Production) {
    UserSharedPreferences.getCurrentUser()?.id?.let { userId ->
        Requester.macUserActionsList(
                MACUserActionsListQueryWrapper(userId, entity.id)
        ).run {

            val onBamUserDataReceived = this.doOnSuccess {
                onBamUserDataReceived(it)
            }

            // Both subscribe handlers are empty, so a failed request reaches no callback;
            // onBamUserDataReceived runs only from doOnSuccess.
            onBamUserDataReceived.subscribe({
            }, {
            })
        }
    }
}
