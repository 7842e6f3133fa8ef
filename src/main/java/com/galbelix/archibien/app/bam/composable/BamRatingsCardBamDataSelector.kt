/*
 * Picks the Bam data out of a user by returning its social bamFromActions, or null when the user
 * has no social data.
 */
package com.galbelix.archibien.app.bam.composable

import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.user.model.User

internal object BamRatingsCardBamDataSelector : Function1<User, Bam?> {
    override fun invoke(user: User): Bam? {
        val social = user.social
        return social?.bamFromActions
    }
}
