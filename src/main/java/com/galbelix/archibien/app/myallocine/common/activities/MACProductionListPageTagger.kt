package com.galbelix.archibien.app.myallocine.common.activities

import com.galbelix.archibien.app.myallocine.common.viewmodel.MACProductionListVM
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.tagging.TaggingModule

import kotlinx.coroutines.CoroutineScope

/**
 * Each screen name takes the production type in place of %s. The when must list every tab, so a
 * new tab needs a name here.
 */
internal fun MACProductionListPageTagger(
    vm: MACProductionListVM,
): suspend CoroutineScope.() -> Unit = {
    TaggingModule().tag(
        GA4Tagger(
            when (vm.selectedTab.value) {
                MACProductionListPageTabs.WANT_TO_SEE -> "account/%s/want_to_see"
                MACProductionListPageTabs.SERIES_FOLLOWED -> "account/%s/followed"
                MACProductionListPageTabs.RATED -> "account/%s/seen"
            }.format(vm.productionType())
        )
    )
}
