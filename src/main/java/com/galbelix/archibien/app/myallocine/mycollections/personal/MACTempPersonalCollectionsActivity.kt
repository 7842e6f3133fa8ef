/*
 * Shows a user's personal collections and handles the options sheet for a single collection.
 * onCreate reads a user id from the launching bundle and, only when one is present, sets the
 * layout and title, builds the page compositor, creates its view and attaches a scroll behavior to
 * the content frame. onPostCreate then starts that compositor. Choosing an option in the bottom
 * sheet runs the shared option handler, whose callback refreshes the compositor's startables. The
 * companion builds the launching intent, attaching the user id only when it is non-null.
 */
package com.galbelix.archibien.app.myallocine.mycollections.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.MACCollectionOptionsBottomSheetDialogFragment
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.model.CollectionOptions
import com.galbelix.archibien.app.myallocine.mycollections.personal.options.util.onCollectionBottomSheetOptionSelected
import com.galbelix.archibien.app.myallocine.mycollections.personal.request.MACPersonalCollectionsListQueryWrapper
import com.galbelix.archibien.app.myallocine.mycollections.personal.viewcompositor.MACPersonalCollectionsPageCompositor
import com.galbelix.archibien.base.activities.CoordinatorActivity
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.viewpager.behavior.ScrollBehavior
import com.galbelix.archibien.common.fragment.OptionsBottomSheetDialogFragment
import com.galbelix.archibien.databinding.PageMacPersonalCollectionsBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MACTempPersonalCollectionsActivity : CoordinatorActivity<PageMacPersonalCollectionsBinding>(),
    OptionsBottomSheetDialogFragment.OptionBottomSheetOwner<CollectionOptions> {

    private lateinit var pageCompositor: MACPersonalCollectionsPageCompositor
    var bottomSheetFragment: MACCollectionOptionsBottomSheetDialogFragment? = null
    /**
     * Copied from the launching bundle; it stays null when the intent carried none, and then
     * onCreate skips all setup.
     */
    var userId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = BundleManager().from(this)
        val userIdBundle = bundle.extractUserId()
        if (userIdBundle != null) {
            userId = userIdBundle
            setCoordinatorContentView(R.layout.page_mac_personal_collections)
            setToolbarTitle(getString(R.string.mac_my_collections))
            pageCompositor =
                MACPersonalCollectionsPageCompositor(binding, userId!!, this).apply {
                    // userId was assigned a non-null value just above, which is what the !! here
                    // relies on.
                    createViewStartable(MACPersonalCollectionsListQueryWrapper(userId!!))
                }

            // The cast needs activity_content to sit directly inside a CoordinatorLayout; with any
            // other parent it throws ClassCastException.
            val layoutContent: FrameLayout = findViewById(R.id.activity_content)
            val innerContentCoordinatorParams =
                layoutContent.layoutParams as CoordinatorLayout.LayoutParams
            innerContentCoordinatorParams.behavior = ScrollBehavior()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The compositor starts only after onCreate has created its view, which happens only when
        // onCreate received a user id.
        if (::pageCompositor.isInitialized) {
            pageCompositor.start()
        }
    }


    /**
     * Each call creates a new sheet and overwrites the stored reference, so onOptionSelected
     * dismisses only the most recently opened sheet.
     */
    override fun openOptionBottomSheet(bundle: Bundle?) {
        bottomSheetFragment =
            MACCollectionOptionsBottomSheetDialogFragment.newInstance().apply {
                arguments = bundle
                bottomSheetOwner = this@MACTempPersonalCollectionsActivity
                show(supportFragmentManager, "sort_bottom_sheet")
            }
    }

    /**
     * A null option does nothing, not even dismissing the sheet. The collection is read from the
     * bundle under key_collection and may be null. The sheet is dismissed right after the handler
     * is called, not when its refresh callback runs.
     */
    override fun onOptionSelected(option: CollectionOptions?, bundle: Bundle?) {
        option?.let {
            onCollectionBottomSheetOptionSelected(
                this,
                it,
                bundle?.get("key_collection") as Collection?,
                userId
            ) {
                pageCompositor.updateStartables()
            }
            (bottomSheetFragment as BottomSheetDialogFragment?)?.dismiss()
        }

    }

    companion object {
        /**
         * With a null userId no extra is attached, so the started activity finds no id and sets up
         * nothing.
         */
        fun getStartIntent(context: Context, userId: String?) =
            Intent(context, MACTempPersonalCollectionsActivity::class.java).apply {
                userId?.let { BundleManager().attachUserId(it).into(this) }
            }

        @JvmStatic
        fun startActivity(context: Context, userId: String?) {
            context.startActivity(getStartIntent(context, userId))
        }
    }
}
