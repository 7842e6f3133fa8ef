package com.galbelix.archibien

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RemoteViews
import androidx.test.core.app.ApplicationProvider
import com.galbelix.androidapp.activities.SplashActivity
import com.galbelix.androidapp.analytics.LocaFcmIntentListenerService
import com.galbelix.androidapp.widgets.OutThisWeekWidgetProvider
import com.galbelix.androidapp.widgets.OutThisWeekWidgetService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer
import kotlin.concurrent.thread

/** The older app's home-screen widgets and push listener, joined to their host through the manifest. */
abstract class OlderAppHostTest {
    private lateinit var server: StubServer
    protected val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before fun start() { server = StubServer(8080).start(); StartApp.installProviders(); ShadowChoreographer.setPaused(true) }
    @After fun stop() = server.stop()

    /** Opens the older splash with [intent], as a tap on a widget row or a notification does; returns the screen reached. */
    protected fun openSplash(intent: Intent): Activity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        repeat(15) { if (!splash.isFinishing) StartApp.settle(1000) } // it waits for its interstitial first
        return StartApp.follow(splash)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenWidgetTest : OlderAppHostTest() {
    /** The week-releases widget lists the server's movies; a tap on a row opens the movie. */
    @Test fun widgetRowOpensItsMovie() {
        val id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(OutThisWeekWidgetProvider::class.java, R.layout.widget_out_this_week)
        val factory = Robolectric.setupService(OutThisWeekWidgetService::class.java)
            .onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        val load = thread { factory.onDataSetChanged() } // the launcher asks for the rows off the main thread
        while (load.isAlive) StartApp.settle(200)
        val rv = factory.getViewAt(0).apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) } // as the launcher's list marks its rows
        val row = rv.apply(app, FrameLayout(app))
        assertTrue(StartApp.screenText(row).contains("The Glass Harbor"))
        val tap = (row.getTag(app.resources.getIdentifier("fillInIntent", "id", "android")) as RemoteViews.RemoteResponse).getLaunchOptions(row).first
        val movie = openSplash(Intent(app, SplashActivity::class.java).apply { fillIn(tap, 0) })
        assertTrue(StartApp.waitFor(movie, "The Glass Harbor").contains("The Glass Harbor"))
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PushMessageTest : OlderAppHostTest() {
    /** A push message shows as a notification whose tap opens its link. */
    @Test fun pushOpensItsTarget() {
        val data = Bundle().apply { putString("ac_title", "Out now"); putString("ac_link", "galbelix://open/movie?code=1001") }
        Robolectric.setupService(LocaFcmIntentListenerService::class.java).onMessageReceived(RemoteMessage(data))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val movie = openSplash(shadowOf(notification.contentIntent).savedIntent)
        assertTrue(StartApp.waitFor(movie, "The Glass Harbor").contains("The Glass Harbor"))
    }
}
