/*
 * Builds the theater "more infos" screen. onCreate reads a theater id and a legacy id from the
 * intent extras, closes the screen when both are missing, and otherwise registers two startable
 * views with the view manager: a list compositor fed the identifier, and a screen tagger fed a
 * meta-info request. The companion builds the launch intent, which carries only the theater id.
 */
package com.galbelix.archibien.app.theaterinfo.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.request.TheaterMetaInfoQueryWrapper
import com.galbelix.archibien.app.theaterinfo.view.TheaterInfoListViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.extensions.debugFab
import com.galbelix.archibien.base.network.MetaInfoRequester
import com.galbelix.archibien.base.network.model.EntityIdentifier
import com.galbelix.archibien.base.tagging.MetaInfoTagger
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.config.SingleConfig

import com.galbelix.archibien.base.model.metainfo.GATagger
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger

class TheaterInfoActivity : SingleListActivity() {

  /**
   * Assigned in onCreate only after at least one id is found, so reading it before then throws.
   */
  lateinit var theaterIdentifier: EntityIdentifier

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val bundleManager = BundleManager().from(this)

    val theaterId = bundleManager.extractTheaterId()
    val legacyId = bundleManager.extractLegacyId()
    // Either id alone is enough. With neither, the screen finishes and returns before
    // theaterIdentifier is assigned.
    if (theaterId == null && legacyId == null) {
      finish()
      return
    }
    theaterIdentifier = EntityIdentifier(theaterId, legacyId)

    // The debug button relaunches this same screen, passing the identifier's graphId as the
    // theater id.
    debugFab { startActivity(this, theaterIdentifier.graphId) }

    setToolbarTitle(getString(R.string.more_infos))

    viewManager.addStartableView(TheaterInfoListViewCompositor(binding), theaterIdentifier)
    // Both taggers get the same screen name. The tagger is started with a meta-info request keyed
    // by graphId rather than by the raw extras.
    viewManager.addStartableView(MetaInfoTagger(this) {
      tag(GATagger("Theater_Page_Infos_Theater"))
      tag(BatchScreenTagger("Theater_Page_Infos_Theater"))
    }, SingleConfig(MetaInfoRequester.theaterMetaInfo(TheaterMetaInfoQueryWrapper(theaterIdentifier.graphId))))

  }

  companion object {
    fun getStartIntent(context: Context, theaterId: String): Intent {
      return Intent(context, TheaterInfoActivity::class.java).also {
        BundleManager().attachTheaterId(theaterId).into(it)
      }
    }

    @JvmStatic
    fun startActivity(context: Context, theaterId: String) {
      return context.startActivity(getStartIntent(context, theaterId))
    }
  }

}
