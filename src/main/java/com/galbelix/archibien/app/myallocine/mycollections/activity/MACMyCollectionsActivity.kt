/*
 * Opens a paged collections screen for one user: the id attached to the launching intent, or the
 * signed-in user when none is attached. On creation it picks the toolbar title by comparing that
 * id with the current user, then changes the content frame's layout behavior so the content
 * follows scrolling.
 */
package com.galbelix.archibien.app.myallocine.mycollections.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.mycollections.pager.viewcompositor.MACMyCollectionsViewCompositorPager
import com.galbelix.archibien.base.activities.ViewPagerActivity
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.viewpager.behavior.ScrollBehavior
import com.galbelix.archibien.databinding.ViewPagerCommonBinding

class MACMyCollectionsActivity : ViewPagerActivity<MACMyCollectionsViewCompositorPager, EntityIdentifier>() {

    companion object {


            @JvmStatic fun startActivity(context: Context, userId: String?) {
                context.startActivity(getStartIntent(context, userId))
            }



        /**
         * A null userId leaves the intent without a user extra, so startableParams later falls
         * back to the signed-in user.
         */
        fun getStartIntent(context: Context, userId: String?): Intent {
            val i = Intent(context, MACMyCollectionsActivity::class.java)
            userId?.let {
                BundleManager().attachUserId(it).into(i)
            }
            return i
        }

    }

    override val tabMode: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The own-collections title stays unless an id was passed and it belongs to someone other
        // than the current user, so a missing id also keeps it.
        var toolbarString = getString(R.string.mac_my_collections)
        val userId = BundleManager().from(this).extractUserId()
        userId?.let {
            if (!UserSharedPreferences.isThisUserIsCurrentUser(it)) {
                toolbarString = getString(R.string.mac_their_collections)
            }
        }

        setToolbarTitle(toolbarString)


        // Change activity content behaviour so it follows the scroll
        val frameLayout = findViewById<FrameLayout>(R.id.activity_content)
        // The cast assumes the activity_content frame's parent is a CoordinatorLayout; any other
        // parent makes it throw ClassCastException.
        val layoutParams = frameLayout.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.behavior = ScrollBehavior()
    }

    /**
     * Uses the intent id first, with no legacy id, and otherwise the current user's id and
     * legacyId; with neither available, reading this property throws KotlinNullPointerException.
     */
    override val startableParams: EntityIdentifier get() {
        val userId = BundleManager().from(this).extractUserId()
        return userId?.let { userIdN ->
            EntityIdentifier(userIdN)
        } ?: kotlin.run {
            UserSharedPreferences.getCurrentUser()?.let { currentUser ->
                EntityIdentifier(currentUser.id, currentUser.legacyId)
            } ?: kotlin.run {
                throw KotlinNullPointerException()
            }
        }
    }


    override fun buildPager(binding: ViewPagerCommonBinding): MACMyCollectionsViewCompositorPager {
        return MACMyCollectionsViewCompositorPager(binding)
    }


}
