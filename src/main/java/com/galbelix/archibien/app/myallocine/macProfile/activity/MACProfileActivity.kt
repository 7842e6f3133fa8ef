/*
 * Shows the MAC profile of the user whose id is read from the launching intent, handing the
 * profile content to MACProfileViewCompositor and adding a share menu item. onCreate sets the
 * identifier and builds the compositor, and onPostCreate then starts it with the same identifier.
 * The share item fetches the MAC user over the network and passes it to ShareManager.
 */
package com.galbelix.archibien.app.myallocine.macProfile.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.myallocine.macProfile.view.MACProfileViewCompositor
import com.galbelix.archibien.app.user.model.User
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.extensions.inflateAndColorize
import com.galbelix.archibien.base.extensions.toastError
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.share.ShareManager
import com.galbelix.archibien.databinding.PageMacProfileBinding

import io.reactivex.Single

/**
 * Activity that show MAC profile
 */
class MACProfileActivity : CoordinatorActivity<PageMacProfileBinding>() {

    /**
     * Both lateinit fields are assigned in onCreate, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var macProfileView: MACProfileViewCompositor
    lateinit var userIdentifier: EntityIdentifier

    /**
     * Returns a new Single on each call, so every share click sends its own request keyed by the
     * identifier's graphId.
     */
    private fun fetchMacUser(): Single<User> {
        return Requester.macUser(UserQueryWrapper(userIdentifier.graphId))
    }

    companion object {
        @JvmStatic
        fun startActivity(context: Context, userId: String?) {
            context.startActivity(getStartIntent(context, userId))
        }

        /**
         * Get the start intent
         */
        fun getStartIntent(context: Context, userId: String?): Intent {
            val intent = Intent(context, MACProfileActivity::class.java)
            // A null userId leaves the intent without a user id extra.
            if (userId != null) {
                BundleManager().attachUserId(userId).into(intent)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userId = BundleManager().from(this).extractUserId()
        userIdentifier = EntityIdentifier(userId)
        setCoordinatorContentView(R.layout.page_mac_profile)

        macProfileView = MACProfileViewCompositor(
            binding.macFriendLayout
        )
        macProfileView.createViewStartable(userIdentifier)

        // The toolbar title is changed only when the profile belongs to the signed-in user; other
        // profiles keep the existing title.
        if (UserSharedPreferences.isThisUserIsCurrentUser(userId)) {
            val title = getString(R.string.mac_profile_title)
            setToolbarTitle(title)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflateAndColorize(R.menu.menu_mac_share, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Items the parent activity consumes are handled there before the share case is checked.
        if (super.onOptionsItemSelected(item)) return true
        return when (item.itemId) {
            R.id.action_share -> {
                // Returns true at once, before the fetch completes; if the fetch fails, an error
                // toast is shown instead of the share sheet.
                fetchMacUser().subscribe(
                    { user -> ShareManager.onShareClick(this, user) },
                    { toastError() }
                )
                true
            }
            else -> false
        }
    }


    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Starts loading only after onCreate has built the compositor and set userIdentifier.
        macProfileView.start(userIdentifier)
    }
}
