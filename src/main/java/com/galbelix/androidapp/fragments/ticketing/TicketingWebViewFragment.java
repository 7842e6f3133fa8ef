/*
 * Hosts a ticketing web page and tags each booking stage. loadUrl runs once per fragment: it
 * resets cookies, adds login cookies when the user is signed in, registers the JavaScript bridge,
 * loads the page and tags the opening. onOverrideUrl inspects every navigation. It can tag a
 * completed booking from URL parameters, download PDF tickets through DownloadManager once write
 * permission is granted, or close the activity when an exit path is reached. The tagging methods
 * read the theater, the showtimes, the time and the title from the fragment arguments. The bridge
 * and the URL path both end in the same completed-booking tagger.
 */
package com.galbelix.androidapp.fragments.ticketing;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.WebViewFragment;
import com.galbelix.androidapp.utils.Constants;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.utils.permissions.PermissionCallback;
import com.galbelix.androidapp.utils.permissions.WritePermissionBroadcastReceiver;
import com.galbelix.androidapp.utils.permissions.WritePermissionHelper;
import com.galbelix.archibien.old.WBCustomWebView;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.analytics.krux.event.KruxEventTag;

import java.net.URLConnection;

import org.json.JSONObject;

/**
 * WebView fragment for ticketing purpose
 */
public class TicketingWebViewFragment extends WebViewFragment implements WBCustomWebView.WBCustomWebViewListener {

    /**
     * Used as the log tag for tagging errors.
     */
    public static final String LOG_TAG = "TicketingWebViewFragment";
    /**
     * Held so that an earlier receiver can be unregistered before a new one is registered, and so
     * the callback can unregister itself.
     */
    public WritePermissionBroadcastReceiver mPermissionReceiver;

    /**
     * Defaults to showing the toolbar and leaving it unfixed.
     */
    public static TicketingWebViewFragment getInstance(Context context, String url, String title) {
        return getInstance(context, url, title, true, false);
    }

    public static TicketingWebViewFragment getInstance(Context context, String url, String title, boolean showToolbar, boolean isToolbarFixed) {
        TicketingWebViewFragment fragment = new TicketingWebViewFragment();

        Bundle args = new Bundle();
        // The title stored here is later read back as the movie title in the completed-booking
        // tag.
        args.putString("INTENT_URL", url);
        args.putString("INTENT_TITLE", title);

        args.putBoolean(Constants.WEB_SHOW_TOOLBAR, showToolbar);
        args.putBoolean(Constants.WEB_TOOLBAR_FIXED, isToolbarFixed);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void loadUrl() {
        // The urlLoaded guard makes the cookie reset, the page load and the opening tag run only
        // once.
        if (mUrl != null && !urlLoaded) {
            CookieSyncManager.createInstance(getActivity());
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            // All existing cookies are cleared before the login cookies are added, so cookies from
            // an earlier session are not carried over.
            cookieManager.removeAllCookie();

            // Signed-in users get the same token in two cookies, both set for the secure account
            // URL.
            if (MACLoginManager.isLoggedIn()) {
                String cookieACPart1 = "ACCT=" + LoginManager.get().getGalbelixToken() + "; Domain=cinema-site.example; Secure";
                String cookieACPart2 = "ACID=" + LoginManager.get().getGalbelixToken() + "; Domain=cinema-site.example; Secure";

                cookieManager.setCookie("https://secure.cinema-site.example/account", cookieACPart1);
                cookieManager.setCookie("https://secure.cinema-site.example/account", cookieACPart2);
            }

            // Marked loaded before the load starts, so a re-entry cannot repeat it.
            urlLoaded = true;

            spinner.setVisibility(View.VISIBLE);
            // The interface is added before loadUrl so that page scripts can call
            // JSHandler.ticketData.
            webView.addJavascriptInterface(new JsInterface(), "JSHandler");

            webView.loadUrl(mUrl);
            webView.setVisibility(View.VISIBLE);

            webView.setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {

                }
            });

            // Tags the opening of the ticketing view with the theater, showtimes and time from the
            // arguments.
            tagBookTicketing();
        }
    }

    @Override
    public boolean onOverrideUrl(WebView view, String url) {
        // An empty URL returns false and is not handled here.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        final Uri uri = Uri.parse(url);
        // The MIME type is inferred first because the PDF branch below depends on it.
        final String mimeType = inferMimeTypeFromUri(uri);
        // This tagging does not return, so the same URL still goes through the PDF and exit
        // checks.
        if (url.contains("pathegaumont") && url.contains("montant")) {

            String stringAmount = uri.getQueryParameter("montant");

            if (stringAmount != null) {
                if (stringAmount.length() >= 3) {
                    // The last two digits become decimals. For example, "1250" becomes "12.50".
                    // Values shorter than three characters, such as "50", stay as they are.
                    stringAmount = stringAmount.substring(0, stringAmount.length() - 2) + "." + stringAmount.substring(stringAmount.length() - 2, stringAmount.length());
                }
            }

            String ticketCount = null;
            String reference = uri.getQueryParameter("reference");
            if (!TextUtils.isEmpty(reference)) {
                String[] split = reference.split("-");
                // Only a reference with at least seven dash-separated parts yields a count. For
                // example, "a-b-c-d-e-f-3" gives "3"; otherwise the count stays null.
                if (split.length > 6) {
                    ticketCount = split[6];
                }
            }

            /**
             * Tag for Pathe Gaumont ticketing
             */
            tagBookCompletedTicketing("Steps_booking_gaumontpathe", ticketCount, stringAmount);
        }

        // PDF links are downloaded rather than opened in the WebView.
        if (mimeType != null && mimeType.contains("pdf")) {

            if (!WritePermissionHelper.isWritePermissionsGranted(getActivity())) {
                // Without permission, the download waits for the result of the permission
                // broadcast.
                WritePermissionHelper.requestWritePermissions(getActivity(), R.string.PERMISSION_write_popup, R.drawable.puce_ticket);

                if (mPermissionReceiver != null) {
                    // Any previous receiver is removed first, so only one waits at a time.
                    WritePermissionHelper.unregisterWritePermissionReceiver(getActivity(), mPermissionReceiver);
                }
                mPermissionReceiver = WritePermissionHelper.registerWritePermissionReceiver(getActivity(), new PermissionCallback() {
                    @Override
                    public void onPermissionGranted(boolean granted) {
                        if (granted) {
                            downloadTicket(mimeType, uri);
                        }
                        // The receiver is unregistered whether permission was granted or refused.
                        WritePermissionHelper.unregisterWritePermissionReceiver(getActivity(), mPermissionReceiver);
                    }
                });

            } else {
                downloadTicket(mimeType, uri);
            }

            // Returning true consumes the navigation, so the WebView does not load the PDF.
            return true;
        } else if (uri.getLastPathSegment() != null && uri.getLastPathSegment().startsWith("exit")) {
            // on doit sortir du ticketing
            getActivity().finish();
            // A last path segment that starts with "exit" closes the hosting activity.
            return true;
        }

        return false;
    }

    /**
     * Exposed to the page as "JSHandler"; WebView calls its methods on a background thread, not on
     * the UI thread.
     */
    class JsInterface {
        @JavascriptInterface
        public void ticketData(String jsonStringData) {
            try {
                JSONObject jsonObject = new JSONObject();
                try {
                    // If parsing fails, the empty object is kept, so the tag is still sent with
                    // "-" values.
                    jsonObject = new JSONObject(jsonStringData);
                } catch (Exception e) {
                    Log.e(LOG_TAG, "Tagging - Could not parse receipt data.", e);
                }
                // The outer catch keeps any tagging exception from propagating to the JavaScript
                // caller.
                tagBookCompletedTicketing(jsonObject);
            } catch (Exception e) {
                Log.e(LOG_TAG, "Tagging - Could not tag completed booking.", e);
            }
        }
    }

    private void downloadTicket(String mimeType, Uri uri) {
        // Only http or https URIs with a known MIME type are enqueued.
        if (uri != null && uri.getScheme().startsWith("http") && !TextUtils.isEmpty(mimeType)) {

            DownloadManager.Request request = new DownloadManager.Request(uri);

            request.setMimeType(mimeType);
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            // The file is saved in the public Downloads folder under the URI's last path segment.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, uri.getLastPathSegment());
            DownloadManager dm = (DownloadManager) webView.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
            dm.enqueue(request);
        }
    }

    private String inferMimeTypeFromUri(Uri uri) {
        if (uri == null) {
            // A null URI yields an empty string, which never matches the "pdf" check.
            return "";
        }

        String path = uri.getPath();
        // The type is guessed from the path's extension; for example, "/ticket.pdf" gives
        // "application/pdf".
        String type = path == null ? null : URLConnection.guessContentTypeFromName(path);
        String uriString = uri.toString();

        // Extensionless URLs that contain the host marker and "pdf" are still treated as PDFs.
        if (type == null && uriString.contains("pathegaumont") && uriString.contains("pdf")) {
            return "application/pdf";
        }
        return type;
    }

    /**
     * Tagging for GA, KRUX and localytics
     *
     * @param jsonObject receipt data with "nb_place" and "montant"
     */
    public void tagBookCompletedTicketing(JSONObject jsonObject) {

        // Both values default to "-". If reading "nb_place" throws, "montant" is never read and
        // stays "-".
        String ticketNumber = "-", amountTicketPrice = "-";
        try {
            ticketNumber = jsonObject.getString("nb_place");
            amountTicketPrice = jsonObject.getString("montant");
        } catch (Exception e) {
            Log.e(LOG_TAG, "Tagging - Could not parse receipt informations.", e);
        }

        tagBookCompletedTicketing(ticketNumber, amountTicketPrice);
    }


    public void tagBookTicketing(){

        // localytics
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display buying view", "YES");

        // get params
        Theater theater = (Theater) mArguments.get("INTENT_MODEL_INSTANCE");
        // May be absent; the code below checks for null before using it.
        MovieShowtimes movieShowtimes = (MovieShowtimes) mArguments.get("INTENT_MODEL_INSTANCE_SECOND");
        String horodatage = (String) mArguments.get("INTENT_TIME");

        // The parent theater is attached before the custom dimensions are built from the
        // showtimes.
        if (movieShowtimes != null && movieShowtimes.getParentTheater() == null){
            movieShowtimes.setParentTheater(theater);
        }

        // Google Analytics - Master : screen tracking
        GAScreenTag screenTag = TagManager.ga().screen("Ticketing_Webview")
                .customDimens(GoogleAnalyticsTag.getBookingCustomDim(theater, movieShowtimes, horodatage)).build() ;

        ACTagManager.tagScreen(screenTag);

        // The GA event is sent only with a theater, labelled as code-name, and its action is the
        // last visited theater page.
        if (theater != null) {

            // Google Analytics - Master : event tracking
            TagManager.ga().event("Book_button", DataManager.get().getLastVisitedTheaterPage())
                    .label(theater.getCode() + "-" + theater.getName())
                    .customDimens(GoogleAnalyticsTag.getBookingCustomDim(theater, movieShowtimes, horodatage))
                    .tag();
        }

        // KRUX
        final KruxEventTag.KruxEventTagBuilder builder = TagManager.krux().event(KruxEvents.TICKET_CLICKED);

        if (movieShowtimes != null) {
            // Movie attributes are added only when the showtimes carry the movie being shown.
            if (movieShowtimes.getOnShow() != null && movieShowtimes.getOnShow().getMovie() != null) {
                builder.attributes(KruxTagger.getKruxPageAttributes(movieShowtimes.getOnShow().getMovie()));
            }
        }

        if (theater != null) {
            builder.attributes(KruxTagger.getKruxPageAttributes(theater));
            if (theater.getCinemaChain() != null) {
                // The chain code is added only when the theater has a chain.
                builder.attribute("app_ac_theater_network", theater.getCinemaChain().getCode());
            }
        }

        // The Krux event is sent whether or not any attributes were added.
        builder.tag();
    }

    /**
     * Tagging for GA, KRUX and localytics
     *
     * @param numberOfTickets
     * @param amount
     */
    public void tagBookCompletedTicketing(String numberOfTickets, String amount) {
        // Uses the generic "Steps_booking" event name; the URL path passes its own name.
        tagBookCompletedTicketing("Steps_booking", numberOfTickets, amount);
    }


    /**
     * Tagging for GA, KRUX and localytics
     *
     * @param numberOfTickets
     * @param amount
     */
    public void tagBookCompletedTicketing(String event, String numberOfTickets, String amount) {

        Theater theater = (Theater) mArguments.get("INTENT_MODEL_INSTANCE");
        MovieShowtimes movieShowtimes = (MovieShowtimes) mArguments.get("INTENT_MODEL_INSTANCE_SECOND");
        String horodatage = (String) mArguments.get("INTENT_TIME");
        // This is the title given to getInstance, used here as the movie title.
        String movieTitle = (String) mArguments.get("INTENT_TITLE");

        Movie movie = null;
        String movieId = null;

        if (movieShowtimes != null) {
            // Attaches the parent theater, as tagBookTicketing does.
            if (movieShowtimes.getParentTheater() == null){
                movieShowtimes.setParentTheater(theater);
            }
            if (movieShowtimes.getOnShow() != null && movieShowtimes.getOnShow().getMovie() != null) {
                movie = movieShowtimes.getOnShow().getMovie();
                // movieId stays null unless the showtimes contain a movie.
                movieId = movie.getId();
            }
        }

        // Google Analytics Enhanced Ecommerce
        SparseArray<String> customDimension = GoogleAnalyticsTag.getMovieShowtimes(movieShowtimes);

        if (customDimension == null) {
            // Falls back to an empty array when the showtimes produced no dimensions, so the puts
            // below are safe.
            customDimension = new SparseArray<>();
        }

        if (horodatage != null) {
            // Slots 10, 2 and 9 are filled only when their source values exist; slots 11 and 12
            // are always overwritten.
            customDimension.put(10, OtherUtils.normalize(horodatage));
        }

        if (theater != null) {
            customDimension.put(2, theater.getName());
        }

        if (movieTitle != null) {
            customDimension.put(9, movieTitle);
        }

        customDimension.put(11, OtherUtils.normalize(numberOfTickets));
        customDimension.put(12, OtherUtils.normalize(amount));

        // A GA failure is caught so that the Krux and Localytics tags are still sent.
        try {
            TagManager.ga().event(event,"booking_complete")
                    .label(numberOfTickets)
                    .customDimens(customDimension)
                    .tag();

        } catch (Exception e) {
            e.printStackTrace();
        }

        // KRUX
        final KruxEventTag.KruxEventTagBuilder builder = TagManager.krux().event(KruxEvents.TICKET_BOUGHT)
                .attribute("app_ac_amount", amount)
                .attribute("app_ac_number_tickets", numberOfTickets);

        if (movie != null) {
            builder.attributes(KruxTagger.getKruxPageAttributes(movie));
        }

        if (theater != null) {
            builder.attributes(KruxTagger.getKruxPageAttributes(theater));
            if (theater.getCinemaChain() != null) {
                builder.attribute("app_ac_theater_network", theater.getCinemaChain().getCode());
            }
        }

        // The amount and ticket count go to Krux exactly as received, without normalization.
        builder.tag();

        // Localytics
        TagManager.loca().event("Tickets")
                .attribute("movie_id", movieId)
                .attribute("theater_id", (theater != null) ? theater.getId() : "-")
                .attribute("total_price", amount)
                .attribute("total_ticket", numberOfTickets)
                .tag();

        // The last ticket's movie title and theater name are saved as profile attributes only when
        // they are known.
        if (movie != null) {
            TagManager.loca().profileAttributes().attribute("LastTicket_Movie", movie.getTitle());
        }

        if (theater != null) {
            TagManager.loca().profileAttributes().attribute("LastTicket_Theater", theater.getName());
        }
    }

}
