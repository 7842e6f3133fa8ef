/*
 * Records app analytics with the Localytics SDK: screen views, per-item detail events, search
 * events, custom dimensions, view counters and user profile attributes. The set* builders create a
 * LocalyticsEvent with default "NO"/"Unrated" action flags, append it to the shared pending events
 * list and return it, so callers can change its params before it is sent.
 * tagEvent(LocalyticsEvent) sends a copy of an event's params and drops the event from the list,
 * and closeSession flushes whatever is still pending before uploading. Profile attributes are
 * filled from the logged-in User in initProfileForUser and refreshed through two QueryCallback
 * fields started by sychronizeProfilWithServe.
 */
package com.galbelix.androidapp.analytics.localytics;

import android.content.Context;
import android.util.Log;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.abtesting.ABTestingManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.utils.ReachabilityHelper;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.LocalyticsEvent;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.localytics.android.Localytics;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most callers reach it through getInstance(), and its own methods such as closeSession and
 * tagSearch also reach search state through that instance rather than through this.
 */
public class LocalyticsTagManager {

    /**
     * Created lazily by getInstance() and never reset here; the public constructor can still make
     * separate instances with their own lists and maps.
     */
    public static LocalyticsTagManager sInstance;

    /**
     * Pending events in creation order; only the last element is the target of the
     * addCustomParams* methods.
     */
    public List<LocalyticsEvent> events;
    /**
     * Output buffer for getUpdateViewCounter, which rewrites its nine report keys on every call.
     */
    public Map<String, String> viewCounterSend;


    /**
     * Filled outside this class; the "query" key decides whether tagSearch or closeSession sends a
     * "Search" event.
     */
    public Map<String, String> searchParams;


    /**
     * Counts per screen or tag, stored as decimal strings such as "0" or "12" and parsed with
     * Integer.valueOf on every read.
     */
    public Map<String, String> viewCounter;

    /**
     * Lazy creation on first call; later calls return the same object.
     */
    public static LocalyticsTagManager getInstance() {
        if (sInstance == null) {
            sInstance = new LocalyticsTagManager();
        }
        return sInstance;
    }

    /**
     * Collections start empty; the counters stay empty until initViewCounter runs, which
     * getUpdateViewCounter and the increment* methods depend on.
     */
    public LocalyticsTagManager() {
        events = new ArrayList<>();

        viewCounterSend = new HashMap<>();
        viewCounter = new HashMap<>();
        searchParams = new HashMap<>();



    }

    /**
     * Only changes the most recently created event, and only if its name is exactly "Showtime
     * summary"; with an empty list or another last event the value is dropped.
     */
    public void addCustomParamsShowtimeSummary(String customName, String customValue) {
        if (events.size() > 0) {
            LocalyticsEvent event = events.get(events.size() - 1);
            if (event.name.equals("Showtime summary")) {
                event.params.put(customName, customValue);
            }
        }
    }

    /**
     * Adds or overwrites a param on the most recently created event whatever its name; it does
     * nothing when no event is pending.
     */
    public void addCustomParamsToLastElement(String customName, String customValue) {
        if (events.size() > 0) {
            events.get(events.size() - 1).params.put(customName, customValue);
        }
    }

    /**
     * Only runs for a logged-in session. The rating is rounded up to a whole bucket, so 3.5 goes
     * to bucket 4 and 0.5 to bucket 1, and the bean id is added to the set attribute
     * "rate_<modelType>_<bucket>".
     */
    public void addRateFromBean(MainBean mb, double rate) {
        if (MACLoginManager.isLoggedIn()) {
            int rCeil = (int) Math.ceil(rate);
            List<String> list = new ArrayList<>();
            list.add(mb.getId());
            String[] arr = list.toArray(new String[list.size()]);
            // Adding to a set means an id already present in that bucket is not duplicated, but
            // the same id can sit in two buckets until clearRate runs.
            Localytics.addProfileAttributesToSet("rate_" + mb.getModelType().toString() + "_" + rCeil, arr);
        }
    }


    /**
     * Adds the theater id to the "theaters" profile set, only while logged in; removeTheater is
     * the inverse.
     */
    public void addTheater(Theater theater) {
        if (MACLoginManager.isLoggedIn()) {
            List<String> list = new ArrayList<>();
            list.add(theater.getId());
            String[] arr = list.toArray(new String[list.size()]);
            Localytics.addProfileAttributesToSet("theaters", arr);
        }
    }


    /**
     * Resets each known action flag back to its default, but only for keys the event already
     * holds, so no new flags are added. "Did become fan" goes back to an empty string and "Rate
     * value" to "Unrated", the same values the set* builders start with.
     */
    public void cleanActionOnEvent(LocalyticsEvent event) {
        if (event.params.containsKey("Did share")) {
            event.params.put("Did share", "NO");
        }
        if (event.params.containsKey("Did comment")) {
            event.params.put("Did comment", "NO");
        }
        if (event.params.containsKey("Did display child view")) {
            event.params.put("Did display child view", "NO");
        }
        if (event.params.containsKey("Did rate")) {
            event.params.put("Did rate", "NO");
        }
        if (event.params.containsKey("Did criticize")) {
            event.params.put("Did criticize", "NO");
        }
        if (event.params.containsKey("Did watch video")) {
            event.params.put("Did watch video", "NO");
        }
        if (event.params.containsKey("Rate value")) {
            event.params.put("Rate value", "Unrated");
        }
        if (event.params.containsKey("Did become fan")) {
            event.params.put("Did become fan", "");
        }
        if (event.params.containsKey("Did watch tv diffusion")) {
            event.params.put("Did watch tv diffusion", "NO");
        }
        if (event.params.containsKey("Did display map")) {
            event.params.put("Did display map", "NO");
        }
    }

    /**
     * Deletes every profile attribute that initProfileForUser, the rate buckets and the theater
     * set can write, so a later init for another user starts from an empty profile.
     */
    public void clearProfile() {
        clearRate();
        Localytics.deleteProfileAttribute("theaters");
        Localytics.deleteProfileAttribute("wantToSeeCount_total");
        Localytics.deleteProfileAttribute("wantToSeeCount_person");
        Localytics.deleteProfileAttribute("wantToSeeCount_series");
        Localytics.deleteProfileAttribute("wantToSeeCount_seriesepisode");
        Localytics.deleteProfileAttribute("wantToSeeCount_movie");

        Localytics.deleteProfileAttribute("fanCount_total");
        Localytics.deleteProfileAttribute("fanCount_person");
        Localytics.deleteProfileAttribute("fanCount_series");
        Localytics.deleteProfileAttribute("fanCount_movie");

        Localytics.deleteProfileAttribute("numberReviewCount");
        Localytics.deleteProfileAttribute("numberRatesCount");

        Localytics.deleteProfileAttribute("numberReviewCountMovie");
        Localytics.deleteProfileAttribute("numberRatesCountMovie");

        Localytics.deleteProfileAttribute("numberReviewCountSerie");
        Localytics.deleteProfileAttribute("numberRatesCountSerie");

        Localytics.deleteProfileAttribute("numberReviewCountSerieSeason");
        Localytics.deleteProfileAttribute("numberRatesCountSerieSeason");


        Localytics.deleteProfileAttribute("accountStart");
        Localytics.deleteProfileAttribute("followersCount");
        Localytics.deleteProfileAttribute("followeeCount");

    }

    /**
     * Deletes buckets 1 through 5 for the movie, person and tvseries model types, the range that
     * ceil() in addRateFromBean produces for ratings from 0.5 to 5.
     */
    public void clearRate() {
        String[] arrModelType = new String[]{"movie", "person", "tvseries"};
        for (String mt : arrModelType) {
            for (int i = 1; i < 6; i++) {
                Localytics.deleteProfileAttribute("rate_" + mt + "_" + i);
            }
        }
    }

    /**
     * Flushes pending events, sends any unfinished search as cancelled, then uploads and closes
     * the Localytics session, in that order, so the flushed events go out with the upload.
     */
    public void closeSession() {
        // Iterates a copy because tagEvent removes each event from the events list, and removing
        // from the list being looped over would throw ConcurrentModificationException.
        List<LocalyticsEvent> events2 = new ArrayList<>(events);
        for (LocalyticsEvent event : events2) {
            tagEvent(event);
        }
        events.clear();
        events2.clear();
        // A search is counted as abandoned only if a non-empty query is still stored; the params
        // are copied before clear() so the map handed to Localytics is not emptied afterwards.
        if (LocalyticsTagManager.getInstance().searchParams.get("query") != null && !LocalyticsTagManager.getInstance().searchParams.get("query").equals("")) {
            LocalyticsTagManager.getInstance().searchParams.put("Exit method", "Cancel");
            LocalyticsTagManager.getInstance().tagEvent("Search", LocalyticsTagManager.getInstance().getCloneOf(LocalyticsTagManager.getInstance().searchParams));
            LocalyticsTagManager.getInstance().searchParams.clear();
        }

        Localytics.upload();
        Localytics.closeSession();
    }



    /**
     * Shallow copy, so later changes to the source map, such as clear() on searchParams, do not
     * reach the map that was sent.
     */
    public Map<String, String> getCloneOf(Map<String, String> params) {
        return new HashMap<>(params);
    }


    /**
     * Needs initViewCounter to have run: each of the nine keys must hold a number string, or
     * Integer.valueOf fails. Internal keys are renamed for reporting, for example "Movie details"
     * becomes "Movie read", "Celebrity details" becomes "Person read" and "Video" becomes "Video
     * watched".
     */
    public Map<String, String> getUpdateViewCounter() {
        int movieGet = Integer.valueOf(viewCounter.get("Movie details"));
        int tvshowGet = Integer.valueOf(viewCounter.get("Tv show details"));
        int theaterGet = Integer.valueOf(viewCounter.get("Theater details"));
        int showtimeGet = Integer.valueOf(viewCounter.get("Showtime details"));
        int celegetrityGet = Integer.valueOf(viewCounter.get("Celebrity details"));
        int newsGet = Integer.valueOf(viewCounter.get("News details"));
        int videoGet = Integer.valueOf(viewCounter.get("Video"));
        int seasonGet = Integer.valueOf(viewCounter.get("Season page"));
        int episodeGet = Integer.valueOf(viewCounter.get("Episode read"));

        viewCounterSend.put("Movie read", movieGet + "");
        viewCounterSend.put("Tvshow read", tvshowGet + "");
        viewCounterSend.put("Theater read", theaterGet + "");
        viewCounterSend.put("Showtime read", showtimeGet + "");
        viewCounterSend.put("Person read", celegetrityGet + "");
        viewCounterSend.put("News read", newsGet + "");
        viewCounterSend.put("Video watched", videoGet + "");
        viewCounterSend.put("Season page", seasonGet + "");
        viewCounterSend.put("Episode read", episodeGet + "");

        // Returns a copy so the caller can change the result without touching viewCounterSend.
        return new HashMap<>(viewCounterSend);
    }

    /**
     * Read, add one, store back as a string; "4" becomes "5". The key must already hold a number.
     */
    public void incrementEpisodePage() {
        int episodeGet = Integer.valueOf(viewCounter.get("Episode read"));
        episodeGet++;
        viewCounter.put("Episode read", episodeGet + "");
    }

    /**
     * Same read-increment-store as incrementEpisodePage, on the "Season page" counter that
     * setSeason drives.
     */
    public void incrementSeasonPage() {
        int seasonGet = Integer.valueOf(viewCounter.get("Season page"));
        seasonGet++;
        viewCounter.put("Season page", seasonGet + "");

    }

    /**
     * The context argument is not used; the counters are reset to zero and the profile is rebuilt
     * for the logged-in user, and a null user leaves the profile untouched.
     */
    public void init(Context context) {
        initViewCounter();
        initProfileForUser(LoginManager.get().getLoggedInUser());
    }

    /**
     * Rebuilds the profile only for a non-null user; each statistics group (opinion totals per
     * type, fans, seen-it counts, relationships) is written only when that group is present, so
     * missing groups stay deleted.
     */
    public void initProfileForUser(User user) {
        if (user != null) {
            // Clearing first ensures attributes from an earlier user or earlier run do not survive
            // when this user's statistics lack that group.
            clearProfile();
            // The customer id is the result of OtherUtils.getSHA512 on the user id, not the raw
            // id.
            Localytics.setCustomerId(OtherUtils.getSHA512(user.getId()));
            if (user.getStatistics() != null && user.getStatistics().getOpinion() != null) {
                if (user.getStatistics().getOpinion().getTotal() != null) {
                    Localytics.setProfileAttribute("numberReviewCount", user.getStatistics().getOpinion().getTotal().getReview());
                    Localytics.setProfileAttribute("numberRatesCount", user.getStatistics().getOpinion().getTotal().getRating());
                }
                if (user.getStatistics().getOpinion().getMovie() != null) {
                    Localytics.setProfileAttribute("numberReviewCountMovie", user.getStatistics().getOpinion().getMovie().getReview());
                    Localytics.setProfileAttribute("numberRatesCountMovie", user.getStatistics().getOpinion().getMovie().getRating());
                }

                if (user.getStatistics().getOpinion().getSeries() != null) {
                    Localytics.setProfileAttribute("numberReviewCountSerie", user.getStatistics().getOpinion().getSeries().getReview());
                    Localytics.setProfileAttribute("numberRatesCountSerie", user.getStatistics().getOpinion().getSeries().getRating());
                }
                if (user.getStatistics().getOpinion().getSeriesSeason() != null) {
                    Localytics.setProfileAttribute("numberReviewCountSerieSeason", user.getStatistics().getOpinion().getSeriesSeason().getReview());
                    Localytics.setProfileAttribute("numberRatesCountSerieSeason", user.getStatistics().getOpinion().getSeriesSeason().getRating());
                }
            }

            if (user.getStatistics() != null && user.getStatistics().getFan() != null) {
                Localytics.setProfileAttribute("fanCount_total", user.getStatistics().getFan().getTotal());
                Localytics.setProfileAttribute("fanCount_person", user.getStatistics().getFan().getPerson());
                Localytics.setProfileAttribute("fanCount_series", user.getStatistics().getFan().getSeries());
                Localytics.setProfileAttribute("fanCount_movie", user.getStatistics().getFan().getMovie());
            }

            // The seen-it statistics are stored under "wantToSeeCount_*" names; the same names are
            // removed in clearProfile.
            if (user.getStatistics() != null && user.getStatistics().getSeenIt() != null) {
                Localytics.setProfileAttribute("wantToSeeCount_total", user.getStatistics().getSeenIt().getTotal());
                Localytics.setProfileAttribute("wantToSeeCount_person", user.getStatistics().getSeenIt().getPerson());
                Localytics.setProfileAttribute("wantToSeeCount_series", user.getStatistics().getSeenIt().getSeries());
                Localytics.setProfileAttribute("wantToSeeCount_seriesepisode", user.getStatistics().getSeenIt().getSeriesepisode());
                Localytics.setProfileAttribute("wantToSeeCount_movie", user.getStatistics().getSeenIt().getMovie());
            }
            // Written whether or not statistics exist, unlike the grouped attributes around it.
            Localytics.setProfileAttribute("accountStart", user.getAccountCreationDate());
            if (user.getStatistics() != null && user.getStatistics().getRelationship() != null) {
                Localytics.setProfileAttribute("followersCount", user.getStatistics().getRelationship().getFollowers());
                Localytics.setProfileAttribute("followeeCount", user.getStatistics().getRelationship().getFollowees());
            }
        }

    }

    /**
     * Sets every tracked tag to "0"; calling it again resets all counts. Tags not listed here can
     * still be counted later through updateCounterView, which treats a missing key as zero.
     */
    public void initViewCounter() {
        viewCounter.put("Home", "0");
        viewCounter.put("Settings", "0");
        viewCounter.put("Video", "0");
        viewCounter.put("Picture", "0");
        viewCounter.put("Search", "0");
        viewCounter.put("News list", "0");
        viewCounter.put("Showtime list", "0");
        viewCounter.put("Video list", "0");
        viewCounter.put("Celebrity list", "0");
        viewCounter.put("TV list", "0");
        viewCounter.put("Tvshow list", "0");
        viewCounter.put("Movie list", "0");
        viewCounter.put("DisneyMovie list", "0");
        viewCounter.put("Movie details", "0");
        viewCounter.put("Tv show details", "0");
        viewCounter.put("Showtime details", "0");
        viewCounter.put("Theater details", "0");
        viewCounter.put("Celebrity details", "0");
        viewCounter.put("News details", "0");
        viewCounter.put("Season page", "0");
        viewCounter.put("Episode read", "0");
        viewCounter.put("Video", "0");
        viewCounter.put("Mac", "0");

    }

    /**
     * Called from tagScreen before each screen tag, so a screen can be tagged without opening a
     * session first.
     */
    public void openSession() {
        Localytics.openSession();
    }


    /**
     * Removes the theater id from the "theaters" profile set, only while logged in.
     */
    public void removeTheater(Theater theater) {
        if (MACLoginManager.isLoggedIn()) {
            List<String> list = new ArrayList<String>();
            list.add(theater.getId());
            String[] arr = list.toArray(new String[list.size()]);
            Localytics.removeProfileAttributesFromSet("theaters", arr);
        }
    }


    /**
     * AB_TESTING is the dimension index used in tagCustomDimentions(Context), next to the literal
     * indices 0, 2, 3 and 4.
     */
    public static class CustomDims {
        public static final int AB_TESTING = 5;
    }

    /**
     * Returns null and counts nothing for a null episode; otherwise the "Episode read" counter is
     * raised before the event is built. The series name prefers the original title, then the
     * title, then an empty string, and the "from" argument is not used.
     */
    public LocalyticsEvent setEpisode(String title, Episode episode, NavigationOrigin from) {
        if (episode == null) {
            return null;
        }

        Map<String, String> params = new HashMap<String, String>();
        incrementEpisodePage();
        params.put("ID", episode.getId());
        String id = "";
        if (episode.getParentSeries() != null && episode.getParentSeries().getTvseries() != null && episode.getParentSeries().getTvseries().getOriginalTitle() != null) {
            id = episode.getParentSeries().getTvseries().getOriginalTitle();
        }

        if (id.equals("")) {
            if (episode.getParentSeries() != null && episode.getParentSeries().getTvseries() != null && episode.getParentSeries().getTvseries().getTitle() != null) {
                id = episode.getParentSeries().getTvseries().getTitle();
            }
        }

        // Title joins series name, season number and episode number, so series "X" with season 2
        // and episode 5 gives "X_2_5", and a missing series name gives "_2_5". The episode's
        // season must be non-null here.
        params.put("Title", id + "_" + episode.getSeason().getSeasonNumber() + "_" + episode.getEpisodeNumberSeason());

        params.put("Did share", "NO");

        LocalyticsEvent event = new LocalyticsEvent(title, episode, params);
        events.add(event);
        return event;
    }

    /**
     * Builds a movie detail event with ID, Title (original title first, then title, else empty),
     * optional From, Distributor, one key per genre and the default action flags, then queues and
     * returns it.
     */
    public LocalyticsEvent setMovie(String name, Movie movie, NavigationOrigin from) {
        if (movie == null) {
            return null;
        }

        Map<String, String> params = new HashMap<String, String>();

        String id = movie.getId() != null ? movie.getId() : "";
        params.put("ID", id);

        id = "";
        if (movie.getOriginalTitle() != null) {
            id = movie.getOriginalTitle();
        } else if (movie.getTitle() != null) {
            id = movie.getTitle();
        }

        params.put("Title", id);

        if (from != null) {
            params.put("From", from.toString());
        }

        // Distributor prefers the short name and otherwise takes the full name, which can be null;
        // without a release or distributor the value is an empty string.
        id = "";
        if (movie.getRelease() != null && movie.getRelease().getDistributor() != null) {
            if (movie.getRelease().getDistributor().getNameShort() != null) {
                id = movie.getRelease().getDistributor().getNameShort();
            } else {

                id = movie.getRelease().getDistributor().getName();
            }
        }

        params.put("Distributor", id);

        // Each genre's value becomes its own param key set to "1", so a movie with two genres adds
        // two keys; a genre value equal to a fixed key such as "Title" would overwrite it.
        if (movie.getGenre() != null && movie.getGenre().size() > 0) {
            for (GenericGalbelixBean genericGalbelixBean : movie.getGenre()) {
                params.put(genericGalbelixBean.getValue(), "1");
            }
        }


        // Default flags that callers flip while the user acts on the page; cleanActionOnEvent
        // resets the same keys.
        params.put("Did share", "NO");
        params.put("Did comment", "NO");
        params.put("Did display child view", "NO");
        params.put("Did rate", "NO");
        params.put("Did criticize", "NO");
        params.put("Did watch video", "NO");
        params.put("Rate value", "Unrated");
        params.put("Did become fan", "");


        LocalyticsEvent event = new LocalyticsEvent(name, movie, params);
        events.add(event);
        return event;
    }

    /**
     * Builds a news event with ID, Title, genre keys and a "Kind" chosen from the page and slide
     * content; the "from" argument is not used.
     */
    public LocalyticsEvent setNews(String title, News news, NavigationOrigin from) {
        if (news == null) {
            return null;
        }

        Map<String, String> params = new HashMap<String, String>();

        String id = news.getId() != null ? news.getId() : "";
        params.put("ID", id);
        params.put("Title", news.getTitle());

        if (news.getGenre() != null && news.getGenre().size() > 0) {
            for (GenericGalbelixBean genericGalbelixBean : news.getGenre()) {
                params.put(genericGalbelixBean.getValue(), "1");
            }
        }


        // Checked in order: more than one page gives "folder"; else any slide gives "slideshow";
        // else a first page whose media is a video gives "video"; else "news". One video page and
        // no slides therefore gives "video", while two pages give "folder" even if the first holds
        // a video.
        if (news.getPage() != null && news.getPage().size() > 1) {
            params.put("Kind", "folder");
        } else if (news.getNewsSlide() != null && news.getNewsSlide().size() > 0) {
            params.put("Kind", "slideshow");
        } else if (news.getPage() != null && news.getPage().size() > 0 && news.getPage().get(0).getMedia() != null && news.getPage().get(0).getMedia().isVideo()) {
            params.put("Kind", "video");
        } else {
            params.put("Kind", "news");
        }

        params.put("Did share", "NO");
        params.put("Did comment", "NO");
        params.put("Did display child view", "NO");


        LocalyticsEvent event = new LocalyticsEvent(title, news, params);
        events.add(event);
        return event;
    }

    /**
     * Person events use a "Name" key instead of "Title" and carry no rating flags.
     */
    public LocalyticsEvent setPerson(String title, PersonFull person) {

        if (person == null) {
            return null;
        }

        Map<String, String> params = new HashMap<String, String>();

        String id = person.getId() != null ? person.getId() : "";
        params.put("ID", id);
        params.put("Name", person.getTitle());


        params.put("Did share", "NO");
        params.put("Did comment", "NO");
        params.put("Did display child view", "NO");
        params.put("Did become fan", "");


        LocalyticsEvent event = new LocalyticsEvent(title, person, params);
        events.add(event);
        return event;
    }

    /**
     * Playlists are always tagged with Kind "playlist" and only the share, comment and child-view
     * flags; the "from" argument is not used.
     */
    public LocalyticsEvent setPlayist(String title, Playlist playlist, NavigationOrigin from) {
        if (playlist == null) {
            return null;
        }

        Map<String, String> params = new HashMap<String, String>();

        String id = playlist.getId() != null ? playlist.getId() : "";
        params.put("ID", id);
        params.put("Title", playlist.getTitle());
        params.put("Kind", "playlist");


        params.put("Did share", "NO");
        params.put("Did comment", "NO");
        params.put("Did display child view", "NO");


        LocalyticsEvent event = new LocalyticsEvent(title, playlist, params);
        events.add(event);
        return event;
    }

    /**
     * Returns null for a null season; otherwise the "Season page" counter is raised before the
     * event is built. The name and genres come from the parent series when present.
     */
    public LocalyticsEvent setSeason(String title, Season season, NavigationOrigin from) {
        if (season == null) {
            return null;
        }

        Map<String, String> params = new HashMap<String, String>();
        incrementSeasonPage();

        String id = season.getId() != null ? season.getId() : "";
        params.put("ID", id);

        String titleT = "";
        if (season.getSerie() != null && season.getSerie().getOriginalTitle() != null) {
            titleT = season.getSerie().getOriginalTitle();
        } else if (season.getSerie() != null && season.getSerie().getTitle() != null) {

            titleT = season.getSerie().getTitle();
        }

        // Season title is the series name plus the season number, so original title "X" and season
        // 3 give "X_3"; with no series the result is "_3".
        params.put("Title", titleT + "_" + season.getSeasonNumber());


        if (season.getSerie() != null && season.getSerie().getGenre() != null && season.getSerie().getGenre().size() > 0) {
            for (GenericGalbelixBean genericGalbelixBean : season.getSerie().getGenre()) {
                params.put(genericGalbelixBean.getValue(), "1");
            }
        }


        params.put("Did share", "NO");
        params.put("Did comment", "NO");
        params.put("Did display child view", "NO");
        params.put("Did rate", "NO");
        params.put("Did criticize", "NO");
        params.put("Did watch video", "NO");
        params.put("Rate value", "Unrated");
        params.put("Did become fan", "");


        LocalyticsEvent event = new LocalyticsEvent(title, season, params);
        events.add(event);
        return event;
    }

    /**
     * Same layout as setMovie without a distributor, plus the extra "Did watch tv diffusion" flag,
     * which cleanActionOnEvent also resets.
     */
    public LocalyticsEvent setSerie(String title, Series series, NavigationOrigin from) {
        if (series == null) {
            return null;
        }

        Map<String, String> params = new HashMap<String, String>();

        String id = series.getId() != null ? series.getId() : "";
        params.put("ID", id);

        id = "";
        if (series.getOriginalTitle() != null) {
            id = series.getOriginalTitle();
        } else if (series.getTitle() != null) {
            id = series.getTitle();
        }

        params.put("Title", id);

        if (from != null) {
            params.put("From", from.toString());
        }


        if (series.getGenre() != null && series.getGenre().size() > 0) {
            for (GenericGalbelixBean genericGalbelixBean : series.getGenre()) {
                params.put(genericGalbelixBean.getValue(), "1");
            }
        }


        params.put("Did share", "NO");
        params.put("Did comment", "NO");
        params.put("Did display child view", "NO");
        params.put("Did rate", "NO");
        params.put("Did criticize", "NO");
        params.put("Did watch video", "NO");
        params.put("Rate value", "Unrated");
        params.put("Did become fan", "");
        params.put("Did watch tv diffusion", "NO");

        LocalyticsEvent event = new LocalyticsEvent(title, series, params);
        events.add(event);
        return event;
    }

    /**
     * Theater events carry map, share and share-showtime flags and a "Tickets available" value;
     * the "from" argument is not used.
     */
    public LocalyticsEvent setTheater(String title, Theater theater, NavigationOrigin from) {
        if (theater == null) {
            return null;
        }

        Map<String, String> params = new HashMap<String, String>();

        String id = theater.getId() != null ? theater.getId() : "";
        params.put("ID", id);
        params.put("Name", theater.getTitle());


        params.put("Did display map", "NO");
        params.put("Did share", "NO");
        params.put("Did share showtime", "NO");

        params.put("Did become fan", "");

        // YES or NO depends on DataManager.isTheaterOpenToSales for this theater at the moment the
        // event is built, not when it is sent.
        if (DataManager.get().isTheaterOpenToSales(theater)) {
            params.put("Tickets available", "YES");
        } else {
            params.put("Tickets available", "NO");
        }


        LocalyticsEvent event = new LocalyticsEvent(title, theater, params);
        events.add(event);
        return event;
    }

    /**
     * Movie event for the theater context: it reuses setMovie's ID and title rules but carries the
     * theater-style flags instead of rating and genre data; the "from" argument is not used.
     */
    public LocalyticsEvent setTheaterMovie(String title, Movie movie, NavigationOrigin from) {
        if (movie == null) {
            return null;
        }

        Map<String, String> params = new HashMap<String, String>();

        String id = movie.getId() != null ? movie.getId() : "";
        params.put("ID", id);
        id = "";
        if (movie.getOriginalTitle() != null) {
            id = movie.getOriginalTitle();
        } else if (movie.getTitle() != null) {
            id = movie.getTitle();
        }

        params.put("Title", id);


        params.put("Did display map", "NO");
        params.put("Did share", "NO");
        params.put("Did share showtime", "NO");
        params.put("Did become fan", "");


        LocalyticsEvent event = new LocalyticsEvent(title, movie, params);
        events.add(event);
        return event;
    }
    /**
     * Debug output only; it writes one log line per param under the "LOCALYTICS" tag and changes
     * nothing.
     */
    public void showParams(Map<String, String> params) {
        for (String key : params.keySet()) {
            Log.d("LOCALYTICS", "PARAMS KEY : " + key + " VALUE : " + params.get(key));
        }
    }
    /**
     * Reads the whole stream as UTF-8 and joins lines with "\n" only between them, so input
     * "a\nb\n" gives "a\nb" and an empty stream gives "". The reader, and with it the stream, is
     * closed on success but not when readLine throws.
     */
    public static String stringBuilder(InputStream is) throws IOException {
        String line;
        StringBuilder total = new StringBuilder();
        BufferedReader rd = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        line = rd.readLine();
        while (line != null) {
            total.append(line);
            line = rd.readLine();
            if (line != null) {
                total.append("\n");
            }
        }
        rd.close();
        return total.toString();
    }
    /**
     * Only runs with a logged-in session and a known user; it starts the theater query (id 1) and
     * the opinion query (id 2), whose results arrive in the theaters and opinions callbacks.
     */
    public void sychronizeProfilWithServe() {
        if (MACLoginManager.isLoggedIn() && LoginManager.get().getLoggedInUser() != null) {
            UserTheaterQueries.getMyTheaters(1, theaters);
            OpinionsQueries.getOpinions(2, LoginManager.get().getLoggedInUser().getId(), opinions);
        }
    }
    /**
     * Replaces the "theaters" attribute with the ids of every Theater found in the feed; other
     * bean types are skipped, and a null feed leaves the attribute as it was.
     */
    public QueryCallback<FeedGeneric> theaters = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            if (feedGeneric != null && feedGeneric.getSocialBeans() != null) {
                List<String> list = new ArrayList<>();
                for (SocialBean sb : feedGeneric.getSocialBeans()) {
                    if (sb instanceof Theater) {
                        list.add(sb.getId());
                    }
                }
                String[] arr = list.toArray(new String[list.size()]);
                // Deleting before setting makes the attribute hold exactly the server's list and
                // drops ids added locally through addTheater.
                Localytics.deleteProfileAttribute("theaters");
                Localytics.setProfileAttribute("theaters", arr);

            }
        }
    };

    /**
     * Rebuilds the rate buckets from the server's opinions; an empty or null feed leaves existing
     * buckets in place because clearRate is only reached with at least one bean.
     */
    public QueryCallback<FeedGeneric> opinions = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            if (feedGeneric != null && feedGeneric.getSocialBeans() != null && feedGeneric.getSocialBeans().size() > 0) {
                clearRate();
                for (SocialBean sb : feedGeneric.getSocialBeans()) {

                    if (sb.getOpinions() != null && sb.getOpinions().size() > 0) {
                        for (Opinion o : sb.getOpinions()) {
                            double rate = 0;
                            if(o.getValue() != null) {
                                // Maps each rating enum value to its number of stars; a null value
                                // or one not listed stays at 0 and is not recorded.
                                switch (o.getValue()) {
                                    case Rating_0_5:
                                        rate = 0.5;
                                        break;
                                    case Rating_2:
                                        rate = 2;
                                        break;
                                    case Rating_1:
                                        rate = 1;
                                        break;
                                    case Rating_1_5:
                                        rate = 1.5;
                                        break;
                                    case Rating_3_5:
                                        rate = 3.5;
                                        break;
                                    case Rating_5:
                                        rate = 5;
                                        break;
                                    case Rating_2_5:
                                        rate = 2.5;
                                        break;
                                    case Rating_4:
                                        rate = 4;
                                        break;
                                    case Rating_3:
                                        rate = 3;
                                        break;
                                    case Rating_4_5:
                                        rate = 4.5;
                                        break;
                                }
                            }
                            // Only the first opinion with a positive rating per bean is recorded,
                            // because of the break, so a bean is placed in one bucket by this
                            // callback.
                            if (rate > 0) {
                                addRateFromBean(sb, rate);
                                break;
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Logs each value it sets under the "Localytics" tag.
     */
    public void tagCustomDimentions(String id, int index) {
        Localytics.setCustomDimension(index, id);
        Log.d("Localytics", "Tag CustomDimentions " + id);

    }

    /**
     * Sends the map as given; callers that keep changing their map pass a copy from getCloneOf.
     */
    public void tagEvent(String title, Map<String, String> params) {
        Localytics.tagEvent(title, params);
    }

    /**
     * Opens the session before each screen tag; see openSession.
     */
    public void tagScreen(String title) {
        openSession();
        Localytics.tagScreen(title);
    }

    /**
     * Sends a "Search" event only when a "query" key exists, even if its value is empty, unlike
     * closeSession; the search params are cleared in every case, so a second call sends nothing.
     */
    public void tagSearch() {
        if (LocalyticsTagManager.getInstance().searchParams.containsKey("query")) {
            LocalyticsTagManager.getInstance().tagEvent("Search", LocalyticsTagManager.getInstance().getCloneOf(LocalyticsTagManager.getInstance().searchParams));
        }
        LocalyticsTagManager.getInstance().searchParams.clear();
    }

    /**
     * A tag not yet counted is treated as "0", so its first call stores "1"; a stored value that
     * is not a number makes Integer.valueOf throw.
     */
    public void updateCounterView(String tag) {
        int cpt = Integer.valueOf(viewCounter.get(tag) != null ? viewCounter.get(tag) : "0");
        cpt++;
        viewCounter.put(tag, cpt + "");
    }

    /**
     * Any exception while tagging is swallowed, so a bad event neither stops the caller nor the
     * loop in closeSession.
     */
    public void tagEvent(LocalyticsEvent event) {
        try {
            // An event no longer in the pending list was already sent once, so its action flags go
            // back to defaults before it is sent again; a still-pending event is sent with its
            // flags as set.
            if (!events.contains(event)) {
                cleanActionOnEvent(event);
            }
            tagEvent(event.name, getCloneOf(event.params));

            // Removing after sending means each pending event leaves the list once it is tagged,
            // and closeSession will not send it again.
            if (events.contains(event)) {
                events.remove(event);
            }

        } catch (Exception e) {
            // tagging failures are ignored
        }
    }

    /**
     * Sets five session-wide dimensions: 0 login state, 2 notification setting, 3 network type
     * (offline, mobile or Wi-Fi), 4 device class, and the A/B testing value at index 5.
     */
    public void tagCustomDimentions(Context context) {

        tagCustomDimentions(MACLoginManager.isLoggedIn() ? "YES" : "NO", 0);

        tagCustomDimentions(!UserPreferences.isNotificationEnabled() ? "NO" : "YES", 2);

        // Connectivity is checked first, so the mobile-network test only decides between "Mobile
        // network" and "Wifi" when a connection exists.
        if (ReachabilityHelper.isConnected(context)) {
            if (ReachabilityHelper.isMobileNetwork(context)) {
                tagCustomDimentions("Mobile network", 3);
            } else {
                tagCustomDimentions("Wifi", 3);
            }
        } else {
            tagCustomDimentions("Offline", 3);
        }

        // Device class comes from the isTablet boolean resource, so it follows the resource
        // qualifiers the app ships with.
        tagCustomDimentions(context.getResources().getBoolean(R.bool.isTablet) ? "Tablet" : "Smartphone", 4);

        tagCustomDimentions(ABTestingManager.get().getAnalyticsValue(), CustomDims.AB_TESTING);
    }
}
