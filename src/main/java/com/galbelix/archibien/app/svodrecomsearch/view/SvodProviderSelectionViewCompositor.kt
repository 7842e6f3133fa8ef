/*
 * Drives the provider onboarding screen: it creates a provider list compositor and shares one
 * MutableLiveData selection with it. Clicks in the list come back through onProviderListChange,
 * which updates that LiveData so the list redraws, and also saves the choice to
 * UserSharedPreferences. start seeds the selection from the stored providers and uses the list
 * compositor, so createViewStartable must run first. ClickNext tags the stored choice, opens the
 * results screen and closes this one.
 */
package com.galbelix.archibien.app.svodrecomsearch.view

import android.text.SpannableString
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.galbelix.archibien.R
import com.galbelix.archibien.app.productlist.model.SvodProvider
import com.galbelix.archibien.app.productlist.model.ga4ParametersSvodProviderList
import com.galbelix.archibien.app.svodrecomresults.activity.SvodRecomResultsActivity
import com.galbelix.archibien.app.svodrecomsearch.action.ClickNext
import com.galbelix.archibien.app.svodrecomsearch.model.SvodRecomUserSelection
import com.galbelix.archibien.app.svodrecomsearch.viewmodel.SvodRecomProviderSelectionVM
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.data.UserSharedPreferences
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.view.BaseViewCompositor
import com.galbelix.archibien.common.ColorUnderlineSpan
import com.galbelix.archibien.common.config.NoConfig
import com.galbelix.archibien.databinding.PageProviderSelectionBinding

class SvodProviderSelectionViewCompositor(binding: PageProviderSelectionBinding):
    BaseViewCompositor<PageProviderSelectionBinding,NoConfig>(binding),
    SvodRecomProviderListViewCompositor.OnProviderListChangeListener {

    /**
     * Assigned only in createViewStartable, so start or any earlier access throws if that has not
     * run.
     */
    lateinit var svodListCompositor: SvodRecomProviderListViewCompositor

    /**
     * Holds the current selection and is passed by reference to the list compositor, which
     * observes it to rebind its adapter.
     */
    var userSelection = MutableLiveData<SvodRecomUserSelection>()

    /**
     * Returns a block to run later rather than running it now; actions other than ClickNext fall
     * through to the base compositor.
     */
    override fun getHandler(action: Action): (() -> Unit)? {
        return when (action) {
            is ClickNext -> {
                {
                    // Reads providers from preferences, which onProviderListChange updates on
                    // every click, so the tag reflects the last selection.
                    TaggingModule().tag(
                        GA4Tagger(
                            "athome/streaming_engine/onboarding",
                            UserSharedPreferences.getUserProviders().ga4ParametersSvodProviderList()
                        )
                    )
                    SvodRecomResultsActivity.startActivity(ctx)
                    activity.finish()
                }
            }
            else -> super.getHandler(action)
        }
    }

    override fun onProviderListChange(svodProviderList: List<SvodProvider>) {
        // toMutableList copies the list, so the selection does not share the instance the callback
        // received; setting value notifies the list's observer, which redraws every row.
        userSelection.value = SvodRecomUserSelection(providerList = svodProviderList.toMutableList())
        UserSharedPreferences.setUserProviders(svodProviderList)
    }

    override fun createViewStartable(params: NoConfig) {
        super.createViewStartable(params)
        viewCompoManager.addStartableVM(SvodRecomProviderSelectionVM::class, binding, params)
        svodListCompositor =
            SvodRecomProviderListViewCompositor(binding.plateformSelectionList, this, userSelection)
        svodListCompositor.createViewStartable(params)

        // A null title ends createViewStartable here, after the list compositor has already been
        // created.
        with(binding.title ?: return) {
            val title = ctx.getString(R.string.svod_reco_providers_title)
            val spannable = SpannableString(title)
            // Underline each headline part of the title in yellow
            listOf(
                ctx.getString(R.string.svod_reco_providers_title_headline_1),
                ctx.getString(R.string.svod_reco_providers_title_headline_2)
            ).forEach {
                // Each span covers only the first occurrence of the headline text in the full
                // title.
                spannable.setSpan(
                    ColorUnderlineSpan(
                        ContextCompat.getColor(ctx, R.color.yellow),
                        4f
                    ),
                    title.indexOf(it),
                    title.indexOf(it) + it.length,
                    0
                )
            }
            text = spannable
        }

    }

    override fun start(params: NoConfig) {
        super.start(params)
        svodListCompositor.start(params)

        // Seeds the observed selection from the stored providers with nulls dropped, which
        // triggers the list's first bind.
        userSelection.value = SvodRecomUserSelection(
            providerList = UserSharedPreferences.getUserProviders()
                .filterNotNull()
                .toMutableList())
    }
}
