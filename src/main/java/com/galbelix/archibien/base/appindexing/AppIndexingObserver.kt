/*
 * Reports an app-indexing action for as long as a lifecycle is started: once registered as an
 * observer, it starts the action through UserActions on ON_START and ends it on ON_STOP.
 */
package com.galbelix.archibien.base.appindexing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.galbelix.archibien.base.extensions.applicationContext
import com.google.android.gms.appindex.Action
import com.google.android.gms.appindex.UserActions

class AppIndexingObserver(var action: Action) : LifecycleObserver {

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	fun onStart() {
		UserActions.getInstance(applicationContext).start(action)
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	fun onStop() {
		UserActions.getInstance(applicationContext).end(action)
	}

}
