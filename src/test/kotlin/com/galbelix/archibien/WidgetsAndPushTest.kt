package com.galbelix.archibien

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import androidx.test.core.app.ApplicationProvider
import com.galbelix.androidapp.activities.SplashActivity
import com.galbelix.androidapp.application.ACLocationManager
import com.galbelix.androidapp.analytics.LocaFcmIntentListenerService
import com.galbelix.androidapp.widgets.*
import com.google.firebase.messaging.RemoteMessage
import com.samsung.android.sdk.accessory.SAPeerAgent
import com.velnemex.galbelix.GalbelixService
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import stubs.server.StubServer
import kotlin.concurrent.thread

/** The older app's home-screen widgets, push listener and watch link, joined to their host through the manifest. */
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
    /** Lays out a widget's rows as the launcher would, after the service loads them. */
    private fun rows(service: Class<out RemoteViewsService>, provider: Class<out AppWidgetProvider>, layout: Int): List<View> {
        val id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(provider, layout)
        val factory = Robolectric.setupService(service).onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        val load = thread { factory.onDataSetChanged() } // the launcher asks for the rows off the main thread
        while (load.isAlive) StartApp.settle(200)
        if (factory.count == 0) error("${service.simpleName} has no rows")
        return (0 until factory.count).map { factory.getViewAt(it).apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(app, FrameLayout(app)) } // as the launcher's list marks its rows
    }

    /** Each widget lists the server's items (news and coming trailers newest first, theaters nearest the device first,
     *  the week's releases only); a tap on a week-releases row opens the movie. */
    @Test fun widgetRowOpensItsMovie() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        location.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.84; longitude = 2.295; time = System.currentTimeMillis() })
        ACLocationManager.getInstance().avoidGooglePlayServicesLocation(app) // this device's Play services are unusable (status 9): the older app's platform locator, as when its Play client does not connect
        val widgets = listOf(
            Triple(NewsWidgetService::class.java, NewsWidgetProvider::class.java, R.layout.widget_stack) to "Five summer comedies",
            Triple(TrailersWidgetService::class.java, TrailersWidgetProvider::class.java, R.layout.widget_stack) to "Northbound Static - teaser",
            Triple(NearTheatersWidgetService::class.java, NearTheatersWidgetProvider::class.java, R.layout.widget_theaters) to "Le Phare Multiplex",
            Triple(OutThisWeekWidgetService::class.java, OutThisWeekWidgetProvider::class.java, R.layout.widget_out_this_week) to "The Glass Harbor")
        val rows = widgets.map { (w, _) -> rows(w.first, w.second, w.third) }
        widgets.zip(rows).forEach { (w, rs) -> assertTrue(w.second, StartApp.screenText(rs.first()).contains(w.second)) }
        val week = rows.last().flatMap { StartApp.screenText(it) } // out 5 days ago; not 12 days ago, in 9 days, in 2017 or 2019
        assertTrue("$week", "The Glass Harbor" in week && listOf("Lanterns of August", "Northbound Static", "Quiet Orbit", "Salt and Thunder").none { it in week })
        val row = rows.last().first()
        val tap = (row.getTag(app.resources.getIdentifier("fillInIntent", "id", "android")) as RemoteViews.RemoteResponse).getLaunchOptions(row).first
        val movie = openSplash(Intent(app, SplashActivity::class.java).apply { fillIn(tap, 0) })
        assertTrue(StartApp.waitFor(movie, "The Glass Harbor").contains("The Glass Harbor"))
    }

    /** West of Greenwich (Nantes) the nearby-theaters widget asks for theaters around the device: none lies within its reach. */
    @Test fun nearTheatersWidgetWestOfGreenwich() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val location = shadowOf(app.getSystemService(LocationManager::class.java))
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        location.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 47.218; longitude = -1.553; time = System.currentTimeMillis() })
        ACLocationManager.getInstance().avoidGooglePlayServicesLocation(app)
        val id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(NearTheatersWidgetProvider::class.java, R.layout.widget_theaters)
        val factory = Robolectric.setupService(NearTheatersWidgetService::class.java).onGetViewFactory(Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        val load = thread { factory.onDataSetChanged() }
        while (load.isAlive) StartApp.settle(200)
        assertEquals(0, factory.count)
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

@RunWith(RobolectricTestRunner::class)
class WatchLinkTest : OlderAppHostTest() {
    /** A paired watch asks the accessory service (reached by the profile of the app's accessory settings) for the
     *  movie list; the answer carries the server's movies. */
    @Test fun watchGetsTheMovieList() = assertMovieListAnswers("""{"action":"getAllMovies"}""")

    /** Unused params sent as JSON null (as the service's own requests write them) still select the whole list. */
    @Test fun watchSendingNullParamsGetsTheMovieList() = assertMovieListAnswers("""{"action":"getAllMovies","param1":null,"param2":null}""")

    private fun assertMovieListAnswers(request: String) {
        ShadowBuild.setManufacturer("samsung") // the accessory framework runs on Samsung devices only
        Robolectric.setupService(GalbelixService::class.java)
        val watch = SAPeerAgent("/system/galbelix").apply { requestServiceConnection() }
        watch.send(GalbelixService.CHANNEL_ID, request.toByteArray())
        var answer: ByteArray? = null
        repeat(20) { if (answer == null) { StartApp.settle(500); answer = watch.receive(0) } }
        val reply = JSONObject(String(answer ?: error("the watch got no answer")))
        assertEquals("success", reply.getString("param1"))
        assertTrue(reply.getString("param2"), reply.getString("param2").contains("The Glass Harbor"))
    }
}
