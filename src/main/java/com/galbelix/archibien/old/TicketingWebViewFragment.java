/*
 * Shows a ticketing page in the inherited web view and reacts to where it navigates. loadUrl runs
 * once per view: it resets the WebView cookies, adds the login token cookies when logged in,
 * registers JsInterface as JSHandler and loads mUrl. onOverrideUrl sends PDF links to
 * downloadTicket, first asking for write permission through WritePermissionHelper and waiting on
 * its broadcast if needed. It finishes the host activity on links whose last segment starts with
 * exit. Receipt JSON posted by the page reaches tagBookCompletedTicketing through JsInterface.
 */
package com.galbelix.archibien.old;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.galbelix.archibien.R;
import com.galbelix.archibien.base.network.login.MACLoginManager;

import java.io.File;
import java.net.URLConnection;

import org.json.JSONObject;

public class TicketingWebViewFragment extends WebViewFragment implements WBCustomWebView.WBCustomWebViewListener {

    private static final String LOG_TAG = TicketingWebViewFragment.class.getSimpleName();

    /**
     * This receiver waits for a write-permission result. It is replaced on each new PDF request so
     * only one stays registered, and its own callback unregisters it.
     */
    protected WritePermissionBroadcastReceiver mPermissionReceiver;

    /**
     * The permission callback uses this static entry to reach the private downloadTicket.
     */
    public static void downloadTicketFor(final TicketingWebViewFragment fragment, final String mimeType, final Uri url) {
        fragment.downloadTicket(mimeType, url);
    }

    public static TicketingWebViewFragment getInstance(final Context context, final String url, final String title) {
        return TicketingWebViewFragment.getInstance(context, url, title, true, false);
    }

    /**
     * These keys match the ones TicketingWebViewActivity.openMe puts in its intent.
     */
    public static TicketingWebViewFragment getInstance(final Context context, final String url, final String title, final boolean showToolbar,
            final boolean isFixedToolbar) {
        final TicketingWebViewFragment fragment = new TicketingWebViewFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("INTENT_URL", url);
        bundle.putString("INTENT_TITLE", title);
        bundle.putBoolean("WEB_SHOW_TOOLBAR", showToolbar);
        bundle.putBoolean("WEB_TOOLBAR_FIXED", isFixedToolbar);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keeps only the final name of the decoded last segment, and returns null when there is none
     * or it is empty, "." or "..". Example: a segment that decodes to ../ticket.pdf yields
     * ticket.pdf.
     */
    private static String downloadFileNameFrom(final Uri url) {
        final String segment = url.getLastPathSegment();
        if (segment == null) {
            return null;
        }
        final String name = new File(segment).getName();
        if (name.isEmpty() || ".".equals(name) || "..".equals(name)) {
            return null;
        }
        return name;
    }

    private void downloadTicket(final String mimetype, final Uri url) {
        // A download starts only for schemes beginning with http, a non-empty MIME type and a
        // usable file name, and any other input returns without doing anything.
        if (url != null && url.getScheme().startsWith("http") && !TextUtils.isEmpty(mimetype)) {
            final String fileName = downloadFileNameFrom(url);
            if (fileName == null) {
                return;
            }
            final DownloadManager.Request request = new DownloadManager.Request(url);
            request.setMimeType(mimetype);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The file is saved to the public Downloads folder under the URL's file name, with a
            // notification shown while it runs and after it completes.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            // DownloadManager is taken from the web view's context, so the view must exist when
            // this runs.
            final DownloadManager dm = (DownloadManager) this.webView.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        }
    }

    /**
     * Tries the path's extension first, so /t/ticket.pdf gives application/pdf. Without a match, a
     * URL holding both the activity's marker and "pdf" counts as a PDF. Returns "" for a null URI
     * and null when nothing matches.
     */
    private String inferMimeTypeFromUri(@Nullable final Uri uri) {
        if (uri == null) {
            return "";
        }

        final String path = uri.getPath();
        String mimeType = path == null ? null : URLConnection.guessContentTypeFromName(path);
        final String urlString = uri.toString();
        if (mimeType == null && urlString.contains(TicketingWebViewActivity.GAUMONT_PATHE) && urlString.contains("pdf")) {
            mimeType = "application/pdf";
        }

        return mimeType;
    }

    @Override
    public void loadUrl() {
        // Loads at most once per created view; urlLoaded makes repeated calls no-ops.
        if (this.mUrl == null || this.urlLoaded) {
            return;
        }

        final CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(this.getActivity());
        final CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);

        // Every WebView cookie of the app is cleared before the account cookies are added, so no
        // earlier session carries over into this load.
        cookieManager.removeAllCookie();

        if (MACLoginManager.isLoggedIn()) {
            // Both cookies carry the same login token and are set for the account URL.
            final String accountCookie = "ACCT=" + MACLoginManager.INSTANCE.getGalbelixToken() + "; Domain=cinema.example; Secure";
            final String acidCookie = "ACID=" + MACLoginManager.INSTANCE.getGalbelixToken() + "; Domain=cinema.example; Secure";

            cookieManager.setCookie("https://secure.cinema.example/account", accountCookie);
            cookieManager.setCookie("https://secure.cinema.example/account", acidCookie);
        }

        // The flag is set before loading, so a second call during this load returns early.
        this.urlLoaded = true;
        this.spinner.setVisibility(View.VISIBLE);
        // The interface is added before loadUrl because a page sees it only from the next load on.
        // The page calls JSHandler.ticketData with receipt JSON.
        this.webView.addJavascriptInterface(this.new JsInterface(), "JSHandler");
        this.webView.loadUrl(this.mUrl);
        this.webView.setVisibility(View.VISIBLE);

        this.webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                                        long contentLength) {
            }
        });

        this.tagBookTicketing();
    }

    @Override
    public boolean onOverrideUrl(final WebView view, final String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        final Uri uri = Uri.parse(url);

        final String mimeType = this.inferMimeTypeFromUri(uri);

        if (url.contains(TicketingWebViewActivity.GAUMONT_PATHE) && url.contains(TicketingWebViewActivity.GAUMONT_PATHE_PRICE_PARAM)) {
            final String ticketTotalPrice = uri.getQueryParameter(TicketingWebViewActivity.GAUMONT_PATHE_PRICE_PARAM);
            if (ticketTotalPrice != null && ticketTotalPrice.length() >= 3) {
                String euroPriceStr = ticketTotalPrice.substring(0, ticketTotalPrice.length() - 2);
                String centPriceStr = ticketTotalPrice.substring(ticketTotalPrice.length() - 2);
            }

            String reference = uri.getQueryParameter(TicketingWebViewActivity.GAUMONT_PATHE_REFERENCE_PARAM);
            if (!TextUtils.isEmpty(reference)) {
                final String[] referenceSegments = reference.split("-");
                if (referenceSegments.length > 6) {
                    String ticketCode = referenceSegments[6];
                }
            }
        }

        // This branch returns true even while waiting for permission, so the web view never
        // navigates to the PDF itself.
        if (mimeType != null && mimeType.contains("pdf")) {
            if (!WritePermissionHelper.isWritePermissionsGranted(getActivity())) {
                WritePermissionHelper.requestWritePermissions(getActivity(), R.string.PERMISSION_write_popup);
                // Any receiver left from an earlier PDF link is dropped, so a grant downloads only
                // the latest link.
                if (mPermissionReceiver != null) {
                    WritePermissionHelper.unregisterWritePermissionReceiver(getActivity(), mPermissionReceiver);
                }
                mPermissionReceiver = WritePermissionHelper.registerWritePermissionReceiver(getActivity(), new PermissionCallback() {
                    @Override
                    public void onPermissionGranted(boolean isGranted) {
                        // The receiver unregisters itself after one result, whether the permission
                        // was granted or not.
                        if (isGranted) {
                            TicketingWebViewFragment.downloadTicketFor(TicketingWebViewFragment.this, mimeType, uri);
                        }
                        WritePermissionHelper.unregisterWritePermissionReceiver(getActivity(), mPermissionReceiver);
                    }
                });
            } else {
                this.downloadTicket(mimeType, uri);
            }

            return true;
        }

        // Example: a path ending in /exit or /exitBooking finishes the host activity. This check
        // runs only after the PDF case.
        if (uri.getLastPathSegment() != null && uri.getLastPathSegment().startsWith("exit")) {
            getActivity().finish();
            return true;
        }

        return false;
    }

    /**
     * A missing key keeps "-". If nb_place parses and montant is absent, the seat count is kept
     * and the price stays "-".
     */
    public void tagBookCompletedTicketing(final JSONObject json) {
        String price = "-";
        String placesNumbers = "-";
        try {
            placesNumbers = json.getString("nb_place");
            price = json.getString("montant");

        } catch (Exception e) {
            Log.e(LOG_TAG, "Tagging - Could not parse receipt informations.", e);
        }
        this.tagBookCompletedTicketing(placesNumbers, price);
    }

    public void tagBookCompletedTicketing(final String placesNumbers, final String price) {
    }

    public void tagBookTicketing() {
    }

    /**
     * The page's script calls this on a WebView thread, not the main thread, and data that is not
     * a JSON object never reaches tagging.
     */
    public class JsInterface {
        @JavascriptInterface
        public void ticketData(final String data) {

            try {
                final JSONObject jsonObject = new JSONObject(data);
                TicketingWebViewFragment.this.tagBookCompletedTicketing(jsonObject);
            } catch (Exception e) {
            }
        }
    }
}
