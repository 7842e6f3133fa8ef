/*
 * Shows a ticketing page in a WebView and reacts to the URL it is given. A matching host string
 * swaps the toolbar logo, query parameters supply the theater id, time and title, and the theater
 * is fetched in the background. Links clicked in the page are intercepted so that PDF tickets go
 * to the system download manager and an "exit" path closes the screen. The companion's
 * startActivity packs the URL into the launching intent.
 */
package com.galbelix.archibien.app.ticketing.activity

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galbelix.archibien.R
import com.galbelix.archibien.app.theater.model.Theater
import com.galbelix.archibien.app.theater.request.TheaterQueryWrapper
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.view.nonNull
import com.galbelix.archibien.base.view.nonNullObserve
import com.galbelix.archibien.common.webview.WebViewActivity
import com.galbelix.archibien.databinding.PageWebviewBinding
import java.net.URLConnection

class TicketingActivity : WebViewActivity() {

    private var title: String? = null
    private var time: String? = null
    private var theaterId: String? = null
    private var theater: Theater? = null

    /**
     * Only URIs whose scheme starts with "http", which covers https, and that have a non-empty
     * MIME type are queued, and anything else is ignored. The file goes to the public Downloads
     * folder under its last path segment, so .../tickets/A12.pdf is saved as A12.pdf, with a
     * notification that stays after completion.
     */
    fun downloadTicket(mimeType: String, uri: Uri?) {
        uri?.run {
            if (scheme!!.startsWith("http") && !TextUtils.isEmpty(mimeType)) {
                val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                val request = DownloadManager.Request(this).apply {
                    setMimeType(mimeType)
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, lastPathSegment)
                }
                downloadManager.enqueue(request)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding.toolbar.setNavigationIcon(R.drawable.ic_close_black)
        // Runs again for every non-null URL the view model emits, so the logo, query parameters
        // and theater lookup follow each new URL.
        binding.vm?.url?.nonNull()?.nonNullObserve(this) { url ->
            if (url.contains(GAUMONT_PATHE)) {
                collapsingToolbarLayout.title = null
                activityBinding.toolbar.setLogo(R.drawable.ic_logo_gaumont_pathe)
            }
            val uri = Uri.parse(url)
            theaterId = uri.getQueryParameter(THEATER_GRAPH_ID_QUERY_PARMETER)
            time = uri.getQueryParameter(TIME_QUERY_PARAMETER)
            title = uri.getQueryParameter(TITLE_QUERY_PARAMETER)
            theaterId?.let {
                // Asynchronous: theater stays null until the response arrives, and only a success
                // assigns it.
                Requester.theater(TheaterQueryWrapper(it)).subscribe(object : BaseObserver<Theater>() {
                    override fun onSuccess(t: Theater) {
                        theater = t
                    }
                })
            }
            (binding as PageWebviewBinding).webView.run {
                settings.domStorageEnabled = true
                // Downloads started by the page itself go to whatever app handles ACTION_VIEW, not
                // to downloadTicket.
                setDownloadListener { url, _, _, _, _ ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
                webViewClient = object : WebViewClient() {
                    @Deprecated("Deprecated in Java")
                    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                        // The inner when gives a non-null value only for handled links, and the
                        // final comparison with null turns that into the Boolean WebView expects:
                        // true stops the WebView from loading the URL, and false lets it load
                        // normally. A path ending in ticket.pdf is guessed as a PDF type and
                        // downloaded, and a last segment starting with "exit" finishes the
                        // activity.
                        return when (val uri = url?.run { Uri.parse(this) }) {
                            null -> null
                            else -> when {
                                else -> {
                                    val mimeType = uri.path?.let { URLConnection.guessContentTypeFromName(it) }
                                    if (mimeType != null && mimeType.contains("pdf")) {
                                        downloadTicket(mimeType, uri)
                                        true
                                    } else if (uri.lastPathSegment?.startsWith("exit") == true) {
                                        finish()
                                        true
                                    } else {
                                        null
                                    }
                                }
                            }
                        } != null
                    }
                }
            }
        }
    }

    companion object {
        const val GAUMONT_PATHE = "pathegaumont"
        const val THEATER_GRAPH_ID_QUERY_PARMETER = "theater_graph_id"
        const val TIME_QUERY_PARAMETER = "time"
        const val TITLE_QUERY_PARAMETER = "title"
        fun startActivity(context: Context, url: String) {
            val intent = Intent(context, TicketingActivity::class.java)
            BundleManager()
                .attachUrl(url)
                .into(intent)
            context.startActivity(intent)
        }
    }
}
