/*
 * Shows the home page for the signed-in user. onCreate reads the stored current user, turns its id
 * and legacyId into an EntityIdentifier, sets an inflated compose-only binding as the content
 * view, and passes the identifier to the view compositor twice: first to createViewStartable, then
 * to start. The companion gives callers a start intent or launches the activity directly.
 */
package com.galbelix.archibien.app.myallocine.homepage.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.galbelix.archibien.app.myallocine.homepage.viewcompositor.MACHomePageViewCompositor
import com.galbelix.archibien.base.activities.BaseActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.databinding.ViewComposeOnlyBinding

@StabilityInferred(parameters = 0)
class MACHomePageActivity : BaseActivity() {

    private lateinit var macHomePageView: MACHomePageViewCompositor
    lateinit var userIdentifier: EntityIdentifier


    private fun getIdentifier(): EntityIdentifier? =
        UserSharedPreferences.getCurrentUser()?.let { user ->
            EntityIdentifier(
                graphId = user.id,
                legacyId = user.legacyId,
            )
        }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws if no current user is stored, so this activity must only be opened once a
        // user is saved.
        userIdentifier = getIdentifier()!!
        // apply runs createViewStartable before the compositor is assigned and before start is
        // called.
        macHomePageView = MACHomePageViewCompositor(ViewComposeOnlyBinding.inflate(layoutInflater).also { setContentView(it.root) })
            .apply { createViewStartable(userIdentifier) }
        macHomePageView.start(userIdentifier)
    }



    companion object {
        fun getStartIntent(context: Context): Intent =
            Intent(context, MACHomePageActivity::class.java)

        @JvmStatic
        fun startActivity(context: Context) {
            context.startActivity(getStartIntent(context))
        }
    }
}
