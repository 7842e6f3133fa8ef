package com.galbelix.archibien.base.network

import com.galbelix.archibien.app.bam.model.Bam
import com.galbelix.archibien.app.user.model.User

object MacUserActionsMapper: Function1<@JvmSuppressWildcards User, Bam> {

    override fun invoke(user: User): Bam {
        val bam = Bam()

        // A user with no social data or actions yields an empty list, never null.
        bam.actions = user.social?.actions?.dataList?.map { actionNode ->
            actionNode.action
        } ?: emptyList()

        return bam
    }
}
