/*
 * Base fragment for a page of want-to-see productions, typed by a list request and a production
 * type. getArguments builds the argument bundle with a user id, and onCreate reads that id back
 * into userId.
 */
package com.galbelix.archibien.app.myallocine.common.myoeuvres.wanttosee.fragment

import android.os.Bundle

import com.galbelix.archibien.app.myallocine.common.myoeuvres.wanttosee.compositor.MACWantToSeeOeuvresPageCompositor
import com.galbelix.archibien.base.fragment.BaseViewFragment
import com.galbelix.archibien.base.model.Production
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.data.graphql.requests.BaseGraphQLRequestList

abstract class MACWantToSeeOeuvresPageFragment<S : BaseGraphQLRequestList, T : Production> :
    BaseViewFragment<MACWantToSeeOeuvresPageCompositor<S, T>, S>() {

    companion object {
        fun getArguments(userId: String): Bundle {
            return BundleManager().apply {
                attachUserId(userId)
            }.bundle
        }
    }

    var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // userId stays null until this runs, so code that needs it must run after super.onCreate.
        userId = BundleManager().from(this).extractUserId()
    }

}
