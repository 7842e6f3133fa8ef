/*
 * Theater detail screen with program, info and event tabs, a mini map, a banner, ticketing labels
 * and analytics. The launch helpers put either a theater code or a serialized MainBean into the
 * intent, and onCreate builds the tabs with that code, creates the map and calls loadModel.
 * setBean records a visit and a tracking event for each non-null bean. updateView, for a logged-in
 * user, first checks whether the theater is one of the user's theaters and fills the header in the
 * callback; a logged-out user gets the header at once. mBanner and isDestroyed carry state across
 * lifecycle callbacks so the banner is released and no fragment is added after destruction.
 */
package com.galbelix.androidapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.DeeperDetailsBaseTabbedActivity;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.adapters.cells.ShowTimeCellBuilder;
import com.galbelix.androidapp.adapters.cells.TheaterCellBuilderHelper;
import com.galbelix.androidapp.ads.ACMediationBannerContainer;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.MediationBannerViewController;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.appindex.AppIndexingActionBuilder;
import com.galbelix.androidapp.analytics.appindex.AppIndexingManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.theater.MapTheatersFragment;
import com.galbelix.androidapp.fragments.theater.TheaterEventFragment;
import com.galbelix.androidapp.fragments.theater.TheaterInfosFragment;
import com.galbelix.androidapp.fragments.theater.TheaterShowFragment;
import com.galbelix.androidapp.fragments.theater.preview.TheaterPreviewNativeFragment;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tradelab.TradelabTagManager;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.LocationUtils;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.LocalyticsEvent;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poi;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.core.ads.interfaces.EasyBannerListener;

import fr.teltaria.android.list.PoolCellCommunicator;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Theater page.
 */
@Deprecated
public class TheaterShowtimeActivity extends DeeperDetailsBaseTabbedActivity
        implements PoolCellCommunicator.CellPooled, EasyBannerListener {

    // layouts
    public ViewGroup mainContainer;

    // blocks
    public MapTheatersFragment mapFragment;

    // adapter
    public PoolCellCommunicator cellCommunicator = new PoolCellCommunicator();

    // localytics
    public LocalyticsEvent lEvent;

    // bannière
    public MediationBannerViewController mBanner;

    /**
     * Open page
     */
    public static void openMe(Context from, String code, NavigationOrigin origin) {
        // Delegates with no movie and no date, so no filter extras are added.
        openMe(from, code, origin, null, null);
    }

    /**
     * Open page
     */
    public static void openMe(Context from, String code, NavigationOrigin origin, Movie movie, Date date) {
        Intent theaterShowtimeIntent = new Intent();
        theaterShowtimeIntent.setClass(from, TheaterShowtimeActivity.class);
        theaterShowtimeIntent.putExtra("INTENT_MODEL_ID", code);
        theaterShowtimeIntent.putExtra("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.theater);
        // The movie filter is stored by code only, and the date is stored only together with a
        // movie; a date passed without a movie is dropped.
        if (movie != null) {
            theaterShowtimeIntent.putExtra("INTENT_FILTER_BY_MOVIE", movie.getCode());
            if (date != null) {
                theaterShowtimeIntent.putExtra("INTENT_SHOWTIME_DATE", date);
            }
        }
        // Every openMe overload sets this origin, which setBean reads back with a cast to
        // NavigationOrigin.
        theaterShowtimeIntent.putExtra("INTENT_ORIGIN", origin);
        from.startActivity(theaterShowtimeIntent);
    }

    /**
     * Open page
     */
    public static void openMe(Context from, MainBean theater, NavigationOrigin origin) {
        Intent theaterShowtimeIntent = new Intent();
        theaterShowtimeIntent.setClass(from, TheaterShowtimeActivity.class);
        // No INTENT_MODEL_ID is set on this path, so onCreate reads a null code and passes it to
        // the tabs.
        theaterShowtimeIntent.putExtra("INTENT_MODEL_INSTANCE", theater);
        theaterShowtimeIntent.putExtra("INTENT_ORIGIN", origin);
        from.startActivity(theaterShowtimeIntent);
    }

    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        return MetaModel.MODEL_TYPE.theater;
    }

    @Override
    public void onCellMessage(int message, Object... data) {
        // Messages from pooled cells are passed with their data to the sticky adapter's static
        // handler.
        StickyManagedAdapter.handleCellMessage(message, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PremiumManager.displayModalIfNeeded(this);
        // Registers this screen in the pool that updateBAM hands to the BAM cell builder; messages
        // from that pool arrive in onCellMessage.
        cellCommunicator.addCellToPool(this);

        // récupére paramètre
        String code = getIntent().getStringExtra("INTENT_MODEL_ID");

        // Ajout des onglets
        // page programmes
        Bundle paramTab = new Bundle();
        // One Bundle is shared by all three tabs. The order they are added matters, because
        // updateView reaches the event tab by index 2.
        paramTab.putSerializable("INTENT_MODEL_ID", code);
        // The map fragment below is created before loadModel is called, so mapFragment is set when
        // updateViewAfterMac or addTheaterLater later add pins.
        addTab(R.string.THEATER_tab_show, TheaterShowFragment.class, paramTab);

        // page informations
        addTab(R.string.THEATER_tab_infos, TheaterInfosFragment.class, paramTab);

        // page actualité
        addTab(R.string.THEATER_tab_event, TheaterEventFragment.class, paramTab);

        // fragment map
        mapFragment = MapTheatersFragment
                .initMap(this, this.getSupportFragmentManager(),
                        MapTheatersFragment.GEOLOC_BEHAVIOUR.CENTER_MARKERS, MapTheatersFragment.MAP_TYPE.MINI_UNIQUE);

        // demande le modele
        loadModel();

        // localytics
        LocalyticsTagManager.getInstance().updateCounterView("Theater details");

        DataManager.get().setLastVisitedTheaterPage("theater_page");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // bannière
        if (mBanner != null) {
            // mBanner holds only the latest banner, since updateView replaces it on each call, so
            // only that one is destroyed here.
            mBanner.onDestroy();
        }
        // addPresaleTicketNative checks this flag so no fragment transaction starts once the
        // screen is destroyed.
        isDestroyed = true;
    }

    @Override
    public void onStop() {
        // Appindexing - fin trace connexion
        if (bean != null && (bean instanceof Theater)) {
            // Closes the app-indexing action that updateView starts, under the same instanceof
            // check so start and end pair up.
            AppIndexingManager.get(this).end(AppIndexingActionBuilder.buildActionTheater(this, theater()));
        }
        super.onStop();
    }

    /**
     * Enregistre le bean
     */
    @Override
    public void setBean(MainBean bean) {
        super.setBean(bean);
        if (bean != null) {
            // Each non-null call counts another visit for this theater id.
            DataManager.incrementVisitOnTheater(bean.getId());

            // localytics
            if (lEvent == null) {
                // The tracking event is created once per screen instance. It reads INTENT_ORIGIN
                // from the launching intent's extras, which every openMe overload sets.
                lEvent = LocalyticsTagManager.getInstance().setTheater("Theater summary",
                        theater(), (NavigationOrigin) getIntent().getExtras().get("INTENT_ORIGIN"));
            }
        }
    }

    /**
     * Mise à jour du view.
     */
    private void updateViewAfterMac() {
        // The BAM block comes first. updateBAM empties its container, so repeated calls from
        // updateView and the callback do not stack cells.
        updateBAM();

        mainContainer = findViewById(R.id.main_container);

        // Map clicks open the full theaters map through mapClick.
        mapFragment.setOnClickListener(mapClick);

        // template cellule gros
        View cellView = TheaterCellBuilderHelper
                .buildTheaterCell(null, this, findViewById(R.id.layout_title), mainContainer, 0, theater(), false,
                        false);

        // le reste
        mapFragment.addTheaterPin((Theater) bean);
        // Pins the theater itself, then each point of interest attached to it.
        mapFragment.addPoiPins(((Theater) bean).getPoi());

        // Titre haut de page
        TextView titleText = findViewById(R.id.text_title);
        titleText.setText(theater().getName());

        // affichage ticketing
        if (Features.hasTicketing() && DataManager.get().isTheaterOpenToSales(theater())) {
            // This label sits in the big cell built above. updateView separately shows a label in
            // the page's own layout.
            TextView ticketingText = cellView.findViewById(R.id.text_ticketing);
            ticketingText.setVisibility(View.VISIBLE);
            ticketingText.setText(this.getString(R.string.GLOBAL_book_available).toUpperCase());
        }
    }


    // ******************************
    // Update view
    // ******************************

    /**
     * Mise à jour du BAM.
     */
    private void updateBAM() {
        ViewGroup parent = this.findViewById(R.id.layout_bam);
        // Clearing first keeps exactly one BAM cell at index 0 however often this runs.
        parent.removeAllViews();
        View bam = ShowTimeCellBuilder.buildTheaterBamCell(cellCommunicator, this, null, parent, 1, theater());
        parent.addView(bam, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_theater_showtime;
    }

    /**
     * Set in onDestroy and checked together with isFinishing before fragment transactions.
     */
    public boolean isDestroyed = false;

    public void addPresaleTicketNative() {
        if (!isFinishing() && !isDestroyed) {
            // replace keeps a single presale fragment in the container across calls.
            // commitAllowingStateLoss lets the change go through even after state was saved, where
            // a plain commit would throw IllegalStateException.
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.advance_ticket_sale_container,
                    TheaterPreviewNativeFragment.getInstance(theater().getCode()));
            transaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void updateView(boolean loadingStarted) {
        // The cast runs before the loading check. A null bean is allowed here: the event tab is
        // then disabled and the header is only built on the logged-in path. The event tab is
        // enabled only when the theater has at least one event.
        Theater theaterBean = (Theater) bean;

        if (loadingStarted) {
            // While loading, nothing is touched; the view is filled on a call with loadingStarted
            // false.
            return;
        }

        // active l'onglet event seulement s'il y a des événements
        ViewHelper.enableAll(this.tabHost.getTabWidget().getChildTabViewAt(2),
                (theaterBean != null && theaterBean.getTheaterEvent() != null && theaterBean.getTheaterEvent().size() > 0));

        // Logged in: a one-element list goes to the user-theater query, and updateViewAfterMac
        // runs from userTheaterCallback. Logged out: it runs at once, but only with a bean.
        if (MACLoginManager.isLoggedIn()) {
            List<Theater> theaters = new ArrayList<Theater>(1);
            theaters.add(theater());

            UserTheaterQueries.isMyTheaters(0, theaters, userTheaterCallback);
        } else if (theaterBean != null) {
            updateViewAfterMac();
        }

        // gestion Banner
        String code = (theaterBean != null ? theaterBean.getCode() : null);
        // A new banner is requested on every non-loading update, keyed by the theater code, which
        // is null without a bean. This screen is its listener.
        mBanner = AdManager.get().loadBanner(this, AdManager.get().getSmartAdsData().fiche_salle, "", code,
                (ACMediationBannerContainer) findViewById(R.id.banner), this, true);

        // Shows the page-level ticketing layout and label when the ticketing feature is on and the
        // theater is open to sales. The text is upper-cased in the default locale.
        if (Features.hasTicketing() && DataManager.get().isTheaterOpenToSales(theaterBean)) {
            LinearLayout ticketingLayout = findViewById(R.id.layout_ticketing);
            ticketingLayout.setVisibility(View.VISIBLE);

            TextView ticketingText = findViewById(R.id.text_ticketing);
            ticketingText.setVisibility(View.VISIBLE);
            ticketingText.setText(this.getString(R.string.GLOBAL_book_available).toUpperCase());
        }

        // Appindexing - debut trace connexion
        if (bean != null && (bean instanceof Theater)) {
            // Starts app indexing and swaps in the presale fragment only for a Theater bean;
            // onStop ends the indexing.
            AppIndexingManager.get(this).start(AppIndexingActionBuilder.buildActionTheater(this, theater()));
            addPresaleTicketNative();
        }
    }


    /**
     * Mise à jour si l'élément est mac ou pas
     */
    public QueryCallback<FeedGeneric> userTheaterCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int requestId, QueryResultInfo result, FeedGeneric data) {
            // Reads the bean when the answer arrives, not when the query started; with no bean it
            // returns without touching the view.
            SocialBean mainBean = (Theater) bean;

            if (mainBean == null) {
                return;
            }

            if (result.isSuccess()) {
                // A theater list in the answer wins, using its first entry. Otherwise each social
                // bean is scanned with no break, so the last Theater's usertheaters are kept; with
                // Theaters A then B, B's value ends up set.
                if (data.getTheater() != null && data.getTheater().size() > 0) {
                    mainBean.setUsertheaters(data.getTheater().get(0).getUsertheaters());
                } else if (data.getSocialBeans() != null && data.getSocialBeans().size() > 0) {
                    for (SocialBean testedBean : data.getSocialBeans()) {
                        if (testedBean instanceof Theater) {
                            mainBean.setUsertheaters(testedBean.getUsertheaters());
                        }
                    }
                }
            }

            // Runs after a failed query too, so the header still appears when the user-theater
            // status is unknown.
            updateViewAfterMac();
        }
    };

    /**
     * Affiche l'info macdo.
     */
    public void updateMacDoInfo(Poi poi) {
        View macdo = this.findViewById(R.id.layout_macdo);

        // Hidden when premium hides ads, the poi or any of its coordinates is missing, or there is
        // no theater. The theater's own coordinates are not checked here.
        if (PremiumManager.hideAds() || poi == null || poi.getGeoloc() == null || poi.getGeoloc().getLat() == null || poi
                .getGeoloc().getLong() == null || theater() == null) {
            macdo.setVisibility(View.GONE);
        } else {
            macdo.setVisibility(View.VISIBLE);

            TextView macdoText = this.findViewById(R.id.text_macdo);
            macdoText.setText(poi.getName());

            // calcule la distance
            double distDouble = LocationUtils
                    .distanceBetween(Double.parseDouble(poi.getGeoloc().getLat()), Double.parseDouble(poi.getGeoloc().getLong())
                            , Double.parseDouble(theater().getGeoloc().getLat()), Double.parseDouble(theater().getGeoloc().getLong()));

            // transforme en chaine
            String distanceString = StringUtilsAc.distanceStringFromMDouble(distDouble);

            // formatte le string
            distanceString = this.getString(R.string.SHOWTIME_theater_distance, distanceString);
            // Replaces the name-only text set above with the name followed by the formatted
            // distance.
            macdoText.setText(poi.getName() + " " + distanceString);
        }
    }

    // ******************************
    // Events clic
    // ******************************

    /**
     * Ecouteur sur clic carte
     */
    public GoogleMap.OnMapClickListener mapClick = new GoogleMap.OnMapClickListener() {
        @Override
        public void onMapClick(LatLng point) {
            Intent theatersMapIntent = new Intent();
            // Uses the theater's title when the bean is a Theater, otherwise the default map
            // title.
            if (bean != null && bean instanceof Theater) {
                theatersMapIntent.putExtra("INTENT_PAGE_TITLE", ((Theater) bean).getTitle());
            } else {
                theatersMapIntent.putExtra("INTENT_PAGE_TITLE", getString(R.string.MAP_title));
            }

            // The launcher wraps the current theater; its launchQueryFromStart answers from that
            // theater directly.
            TheaterMapQueryLauncher launcher = new TheaterMapQueryLauncher(theater());
            TheatersMapActivity.startMapActivity(TheaterShowtimeActivity.this, theatersMapIntent, launcher, null);
        }
    };

    /**
     * Map query source bound to one theater: the first load is answered from the theater itself,
     * and refreshes search around the map center.
     */
    public static class TheaterMapQueryLauncher extends TheatersMapActivity.MapQueryLauncher implements Serializable {
        public Theater theater;

        public TheaterMapQueryLauncher(Theater theater) {
            this.theater = theater;
        }

        @Override
        public void launchQueryFromStart(int requestCode, LatLng center, QueryCallback<FeedGeneric> callback) {

            List<Theater> list = new ArrayList<>(1);
            list.add(theater);
            FeedGeneric feed = new FeedGeneric();
            feed.setTheater(list);
            feed.setPoi(theater.getPoi());
            // Answers at once, on the caller's thread and with no network, using a success result
            // that holds this one theater and its points of interest.
            callback.onQueryFinished(requestCode, new QueryResultInfo(QueryResultInfo.CODE_QUERY.SUCCESS), feed);

        }

        @Override
        public boolean getTheaterMovieShowtime(int requestCode, Theater theater, QueryCallback<FeedGeneric> callback) {
            // Always returns false without calling the callback.
            return false;
        }

        @Override
        public void launchQueryFromRefresh(int requestCode, LatLng center, int distanceToGeo,
                                           QueryCallback<FeedGeneric> callback) {
            // With no center the method returns without calling the callback, so this refresh gets
            // no answer.
            if (center == null) {
                // Map not focused for now
                return;
            }

            // Searches theaters around the map center within distanceToGeo.
            TheaterQueries
                    .getTheaters(requestCode, center.latitude, center.longitude, distanceToGeo, null, 1, callback);
        }

        /**
         * Sends the map-view tag for this theater to the Localytics model, Google Analytics, Krux,
         * Warner and TradeLab.
         */
        @Override
        public void tag(Context context) {
            // Localytics
            DataManager.get().getTagModel().FICHE_SALLE_Fiche_sallemap.tag(theater);
            // Google Analytics
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Theater_Page_Map")
                    .customDimens(GoogleAnalyticsTag.getTheaterCustomDims(theater))).build());
            // Krux
            TagManager.krux().screen("Theater_Page_Map").userAttributes(KruxTagger.getKruxUserAttributes())
                    .pageAttributes(KruxTagger.getKruxPageAttributes(theater)).tag();
            // Warner
            WarnerTag.tagTheater(theater, context);
            // TradeLab
            TradelabTagManager.get().tag("theaterpage");
        }
    }

    /**
     * Handler ajoutant le marqueur du cinéma sur la carte
     */
    public Handler addTheaterLater = new Handler() {
        // The message content is ignored: any message pins the current bean. This needs
        // mapFragment, which onCreate sets.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mapFragment.addTheaterPin((Theater) bean);
        }
    };

    /**
     * These banner callbacks do nothing; the banner is created and released through mBanner.
     */
    @Override
    public void onBannerLoaded(View banner) {

    }

    @Override
    public void onBannerError(View banner, Throwable cause) {

    }

    @Override
    public void onBannerClicked(View banner) {

    }

    @Override
    public void onNoBannerToLoad() {

    }
}
