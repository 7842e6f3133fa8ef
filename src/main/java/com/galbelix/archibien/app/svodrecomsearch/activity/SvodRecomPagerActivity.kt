/*
 * Hosts the recommendation search as a stepped pager. buildPager creates the pager compositor, and
 * onCreate sets up the toolbar and the status bar. onPostCreate then seeds the compositor's view
 * model with the selection passed in under the "data" extra. Steps move through
 * movePagerToNextPage and movePagerToPreviousPage. clickResult hands the edited selection back
 * under the same "data" key with RESULT_OK, then closes the activity.
 */
package com.galbelix.archibien.app.svodrecomsearch.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.galbelix.archibien.R
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.app.svodrecomsearch.view.SvodRecomViewCompositorPager
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomPagerVM
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomToolbarVM
import com.galbelix.archibien.base.activities.ViewPagerStepsActivity
import com.galbelix.archibien.base.extensions.isDarkTheme
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.ActivityViewPagerStepsContentBinding
import com.galbelix.archibien.databinding.ViewPagerStepsCommonBinding

class SvodRecomPagerActivity :
    ViewPagerStepsActivity<SvodRecomViewCompositorPager, NoConfig>() {
    /**
     * Assigned only in buildPager, and both onPostCreate and the vm getter read it. Reading it
     * before buildPager has run throws UninitializedPropertyAccessException.
     */
    lateinit var pagerCompositor: SvodRecomViewCompositorPager

    override fun lockPortrait() {
        // Portrait lock is skipped on Android 8.0
        if(Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            super.lockPortrait()
        }
    }

    override val startableParams: NoConfig
        get() = NoConfig()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab strip is hidden, so page changes go through movePagerToNextPage and
        // movePagerToPreviousPage.
        tabLayoutContainer.visibility = View.GONE
        val toolbar = (binding as ActivityViewPagerStepsContentBinding).toolbar
        val vm = SvodRecomToolbarVM()

        vm.showRoot.value = true
        vm.showFilter.value = false
        vm.title.value = vm.getString(R.string.svodReco_search_title)

        // The close control finishes without calling setResult, so the caller gets the default
        // cancelled result.
        vm.closeClickEvent.observe(this) {
            finish()
        }

        toolbar.vm = vm

        // In dark theme the light-status-bar flag is cleared, so the status icons are drawn light.
        // Otherwise the flag is set for dark icons, which keeps them readable on
        // main_background_color.
        if(this.isDarkTheme) {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        else {
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.statusBarColor = ContextCompat.getColor(this, R.color.main_background_color)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // If the activity was launched without a "data" extra, the safe call and the elvis
        // operator fall back to a fresh empty selection.
        pagerCompositor.vm.userSelection.value = intent?.getParcelableExtra<SvodRecomUserSelection>("data") ?: SvodRecomUserSelection()
    }

    fun movePagerToNextPage() {
        // The setter reads currentItem and writes it back, so from page 2 this requests page 3.
        pager.delegatePager.currentItem += 1
    }

    fun movePagerToPreviousPage() {
        pager.delegatePager.currentItem -= 1
    }

    override fun finish() {
        super.finish()
    }

    val vm: SvodRecomPagerVM
        get() = pagerCompositor.vm


    fun clickResult() {
        val intent = Intent()
        // The cast selects the Parcelable overload of putExtra, and a null selection is stored as
        // a null extra.
        intent.putExtra("data", vm.userSelection.value as Parcelable?)
        setResult(Activity.RESULT_OK, intent)
        TaggingModule().tag(GA4Tagger("athome/streaming_engine/search"))
        finish()
    }

    override fun buildPager(binding: ViewPagerStepsCommonBinding): SvodRecomViewCompositorPager {
        pagerCompositor = SvodRecomViewCompositorPager(binding)
        return pagerCompositor
    }

    companion object {
        fun getStartIntent(context: Context): Intent {
            return Intent(context, SvodRecomPagerActivity::class.java)
        }

        @JvmStatic
        fun startActivityWithResult(
            launcher: ActivityResultLauncher<SvodRecomUserSelection>,
            userSelection: SvodRecomUserSelection,
            context: Context
        ) {
            // Only the launcher is used here. Its registered contract turns userSelection into the
            // launch Intent and parses the returned result.
            launcher.launch(userSelection)
        }
    }
}
