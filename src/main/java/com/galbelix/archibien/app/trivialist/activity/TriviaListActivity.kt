/*
 * Opens a trivia list for one entity. The start intent carries the entity's graph id and an
 * optional list position, and onCreate reads both back to start the full list view with a query
 * for that id.
 */
package com.galbelix.archibien.app.trivialist.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galbelix.archibien.R
import com.galbelix.archibien.app.trivialist.request.TriviaListQueryWrapper
import com.galbelix.archibien.app.trivialist.view.TriviaListFullViewCompositor
import com.galbelix.archibien.base.activities.SingleListActivity
import com.galbelix.archibien.base.util.BundleManager

class TriviaListActivity : SingleListActivity() {
	lateinit var entityId: String
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Without a graph id the activity finishes and returns before entityId is used.
		entityId = bundleManager.extractGraphId() ?: run {
			finish()
			return
		}
		setToolbarTitle(getString(R.string.trivia))
		viewManager.addStartableView(TriviaListFullViewCompositor(binding, bundleManager.extractListPosition()), TriviaListQueryWrapper(entityId))
	}
	
	companion object {
		/**
		 * The list position may be null, and it is attached to the intent along with the graph id.
		 */
		fun getStartIntent(context: Context, entityId: String, listPosition : Int? = null) = Intent(context, TriviaListActivity::class.java)
				.also { intent -> BundleManager().attachGraphId(entityId).attachListPosition(listPosition).into(intent) }
		
		@JvmStatic
		fun startActivity(context: Context, entityId: String, listPosition: Int? = null) = context.startActivity(getStartIntent(context, entityId,  listPosition))
	}
}
