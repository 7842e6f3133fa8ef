/*
 * Turns app model objects (theaters, movies, series, seasons, episodes, news, photos, playlists,
 * soundtracks) into SparseArray maps of custom dimensions keyed by the CustomDims slot numbers,
 * and sends screen, event and timing tags through TagManager and ACTagManager. The builders reuse
 * each other: an episode map starts from its season's map, a season map from its series' map, and
 * showtime and booking maps merge a theater map with a movie map through mergeCustomDims, where
 * the later map wins on a shared key. Session values such as login, network, GPS, notifications,
 * A/B test and premium state are read fresh on each getSessionCustomDimValue call and are not
 * cached. The nested constant classes hold the category, action, screen, label and value strings
 * that callers pass into these tags.
 */
package com.galbelix.androidapp.analytics.ga;

import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.galbelix.androidapp.abtesting.ABTestingManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.LocaleManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.movie.preview.PreviewHelper;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.utils.ReachabilityHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.carousel.PlaylistItem;
import com.galbelix.androidsdk.model.carousel.Section;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.model.program.VideoProgram;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Schedule;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;
import com.galbelix.androidsdk.model.soundtrack.Track;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.tv.ChannelDetails;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.timing.GATimingTag;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.location.LocationUtil;

import fr.teltaria.android.application.DeviceData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GoogleAnalyticsTag {

    /**
     * Tag for the Log.e calls in getMovieCustomDims, which fire when a movie has no distributor or
     * an unparsable DVD release date.
     */
    public static final String   LOG_TAG                  = GoogleAnalyticsTag.class.getSimpleName();

    /**
     * One shared formatter parses Movie.getDvdReleaseDate() in getMovieCustomDims. The string must
     * match the yyyy-MM-dd pattern; if it does not, ParseException is caught, logged, and the
     * movie is then treated as having no DVD date, so it cannot get the "On_DVD" status.
     */
    public static final SimpleDateFormat DVD_RELEASE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * App-specific event category strings. The library's Category class supplies the shared ones
     * (CRM, UX, E_COMMERCE) used elsewhere in this class; of these, only EMERGENCE (in
     * tagEmergence) and APP_LAUNCH (in getTimingTag) are used here.
     */
    public static class Categories {

        /**
         * OPEN is upper case while Actions.OPEN and Labels.OPEN are "Open"; the strings differ
         * only by case, so they are distinct values and the case must be kept when one is used in
         * place of another.
         */
        public static final String OPEN                    = "OPEN";
        public static final String POPUP                   = "popup";
        public static final String GEAR                    = "Samsung_Gear";
        public static final String MUSIC_PLAYER            = "music-player";
        public static final String SPOTIFY_CONNECT         = "SpotifyConnect";
        public static final String EDITORIAL               = "Editorial";
        public static final String BOOK_BUTTON             = "Book_button";
        public static final String STEPS_BOOKING           = "Steps_booking";
        public static final String STEPS_BOOKING_GAUMONT_PATHE = "Steps_booking_gaumontpathe";
        public static final String VIDEO                   = "video";
        public static final String EMERGENCE               = "Emergence";
        /**
         * getTimingTag passes APP_LAUNCH as the first argument of timing(), ahead of the caller's
         * string, so every timing built there shares this category.
         */
        public static final String APP_LAUNCH              = "app_launch";
    }

    /**
     * Event action strings. Some texts also appear as labels: tagAd sends CLICK_AD as both action
     * and label, and UPDATE_SESSION has a twin in Labels with the same text, used together by
     * updateSessionCustomDim.
     */
    public static class Actions {

        /**
         * CLICK is the action sent by tagEmergenceClick, whatever label that method picks.
         */
        public static final String CLICK                   = "Clic";
        public static final String OPEN                    = "Open";
        public static final String BOOKING_COMPLETE        = "booking_complete";
        public static final String MOVIE_BOOKING           = "Movie_Booking";
        public static final String LOCALIZATION            = "Localization";
        public static final String SHARE                   = "Share";
        public static final String DVD                     = "DVD";
        public static final String VOD                     = "VOD";
        public static final String PREMIUM                 = "Premium";
        public static final String CALENDAR                = "Calendar";
        /**
         * tagAd uses this one constant both as the action and as the label of its CRM event.
         */
        public static final String CLICK_AD                = "Clic_Pub";
        public static final String BOUNCE                  = "Bounce";
        public static final String DISNEY                  = "Disney";
        public static final String CONNECT                 = "Connect";
        public static final String CONTACT                 = "Contact";
        public static final String SWIPE                   = "Swipe";
        public static final String FILTER                  = "Filter";
        public static final String SEARCH                  = "Search";
        public static final String AVAILABLE_ON            = "Available_On";
        public static final String VIDEO_PLAY              = "video-play";
        public static final String PREROLL_PLAY            = "preroll-play";
        public static final String POSTROLL_PLAY           = "postroll-play";
        /**
         * The four progress actions contain a literal percent sign. They are sent as fixed
         * strings; if one were ever passed to String.format as a template, the "%" followed by
         * nothing would fail, so keep them out of format calls.
         */
        public static final String VIDEO_PLAY_25           = "video-play-25%";
        public static final String VIDEO_PLAY_50           = "video-play-50%";
        public static final String VIDEO_PLAY_75           = "video-play-75%";
        public static final String VIDEO_PLAY_100          = "video-play-100%";
        public static final String POPUP_RATE              = "rate";
        public static final String POPUP_NOTIFICATION_REACTIVATION = "notification_reactivation";
        public static final String COUNTDOWN_CARD          = "Countdown_Card";
        public static final String SHOWTIMES_CARD          = "Showtimes_Card";
        /**
         * ALERTING is the action of the CRM event sent by tagAlertingMenuItemCliked, with label
         * Labels.ALERTING_CLICK.
         */
        public static final String ALERTING                = "Alerting";
        public static final String COMMENTS                = "Comments";
        /**
         * RATINGS is the action used by tagRatings, always under the CRM category; only the label
         * and dimensions change between calls.
         */
        public static final String RATINGS                 = "Ratings";
        public static final String NETFLIX                 = "Netflix";

        // perf logs
        public static final String APP_LAUNCHING_TOTAL_TIME = "App_Launching_totalTime";
        public static final String APP_TOTAL_LOADED        = "App_Total_loaded";
        public static final String HP_TOTAL_TIME           = "HP_totalTime";
        public static final String SPLASH_SCREEN_TOTAL_TIME = "Splash_Screen_totalTime";

        // notifications
        public static final String NOTIFICATIONS           = "Notifications";
        public static final String NOTIFICATIONS_SOUND     = "Notifications_Sound";
        public static final String NOTIFICATIONS_VIBRO     = "Notifications_Vibro";

        /**
         * These three actions pair with the Values.OPEN_FROM_* templates of the same name, which
         * carry a %s suffix to be filled in with String.format.
         */
        public static final String OPEN_FROM_NOTIF         = "Open_from_notif";
        public static final String OPEN_FROM_BROWSER       = "Open_from_browser";
        public static final String OPEN_FROM_GOOGLE_APP    = "Open_from_GoogleApp";

        /**
         * Unlike the capitalised Open_* actions around it, this one starts in lower case; the sent
         * text is exactly as written.
         */
        public static final String OPEN_FROM_SHORTCUT      = "open_from_shortcut";

        // shortcuts
        public static final String OPEN_CLASSIC            = "Open_classic";
        public static final String OPEN_FROM_SEARCH        = "Open_from_search";
        public static final String OPEN_FROM_SUGGESTIONS   = "Open_from_suggestions";

        // widgets actions
        public static final String WIDGETS                      = "Widgets";
        public static final String OPEN_FROM_WIDGET_TRAILERS    = "Open_from_widgetTrailers";
        public static final String OPEN_FROM_WIDGET_NEWS        = "Open_from_widgetNews";
        public static final String OPEN_FROM_WIDGET_NEARBY_THEATERS = "Open_from_widgetTheatersnearby";
        public static final String OPEN_FROM_WIDGET_OUT_THIS_WEEK = "Open_from_widgetNowShowing";

        // CMP paramètres custom
        public static final String CMP_DIDOMI_COOKIES = "Cookies";
        public static final String CMP_DIDOMI_ANALYTICS = "Analytics";
        public static final String CMP_DIDOMI_CONTENT_PERSONNALIZATION = "Content_Personalization";
        public static final String CMP_DIDOMI_AD_DELIVERY = "Ad_Delivery";
        public static final String CMP_DIDOMI_ADVERTISING_PERSONNALIZATION = "Advertising_Personalization";

        // CMP paramètres variables
        public static final String CMP_IAB_INFORMATION = "IAB_Information";
        public static final String CMP_IAB_ADVERTISING = "IAB_Advertising";
        public static final String CMP_IAB_CONTENT = "IAB_Content";
        public static final String CMP_IAB_EVALUATION = "IAB_Evaluation";
        public static final String CMP_IAB_CUSTOMIZATION = "IAB_Customization";

        public static final String CMP_LEAGAL_CONSENT = "Legal_Consent";
        public static final String CMP_PURPOSE_ADVERTISING="Purpose_Advertising";
        public static final String CMP_PURPOSE_CUSTO = "Purpose_Customization";
        public static final String CMP_PURPOSE_MARKETING = "Purpose_Marketing";

        /**
         * IMPRESSION is the action sent by both tagEmergenceView overloads through tagEmergence.
         */
        public static final String IMPRESSION = "Impression";

        public static final String RATE_APP = "Rate_App";
        public static final String SHARE_APP = "Share_App";

        // Music player & Spotify
        public static final String MUSIC_PLAY                 = "play";
        public static final String MUSIC_PLAY_FREE            = "playFree";
        public static final String MUSIC_PAUSE                = "pause";
        public static final String MUSIC_RESUME               = "resume";
        public static final String MUSIC_COMPLETE             = "complete";
        public static final String MUSIC_CLOSE                = "close";
        public static final String MUSIC_FINISH               = "finish";
        public static final String MUSIC_NEXT                 = "next";
        public static final String MUSIC_PREVIOUS             = "previous";
        public static final String MUSIC_REDUCE               = "reduce";
        public static final String MUSIC_SEEK                 = "seek";
        public static final String MUSIC_ADD_TO_PLAYLIST      = "addtoplaylist";
        public static final String MUSIC_STARTS               = "starts";

        public static final String MUSIC_CONNECT_SPOTIFY      = "connectSpotify";
        public static final String MUSIC_DISCOVER_SPOTIFY     = "discoverSpotify";
        public static final String MUSIC_SUSCRIBE_SPOTIFY     = "subscribeSpotify";
        public static final String MUSIC_OPEN_SPOTIFY         = "openSpotify";

        public static final String SPOTIFY_CONNECT_FB         = "SpotifyConnect_FB";
        public static final String SPOTIFY_CONNECT_FREE       = "SpotifyConnect_free";
        public static final String SPOTIFY_CONNECT_LOGGED     = "SpotifyConnect_logged";
        public static final String SPOTIFY_CONNECT_MAIL       = "SpotifyConnect_Mail";
        public static final String SPOTIFY_CONNECT_PREMIUM    = "SpotifyConnect_premium";

        /**
         * updateSessionCustomDim sends this as the action of a non-interaction UX event, with
         * Labels.UPDATE_SESSION (same text) as the label, to carry one session dimension.
         */
        public static final String UPDATE_SESSION          = "Update_Session";

        public static final String INSTALL_APP = "Intall_app";
        public static final String OPEN_APP = "Open_app";

        public static final String MCDO = "McDo";

    }

    /**
     * Screen names passed to TagManager.ga().screen(...). A few names are held by two constants
     * with the same text (MOVIE__SHOWTIMES_SHARE and MOVIE_SHOWTIMES_SHARE, SERIES__VIDEOS and
     * SERIE__VIDEOS, HOME and TV_HOMEPAGE), so both constants report as one screen.
     */
    public static class Screens {

        public static final String ECLAIR_COLOR = "Theater_Page_EclairColor";
        public static final String DOLBY_CINEMA = "Theater_Page_DolbyCinema";
        /**
         * HOME and TV_HOMEPAGE both hold "HomePage", and getTVTagMapMain maps its home key to
         * TV_HOMEPAGE, so the two home pages share one screen name.
         */
        public static final String HOME = "HomePage";
        public static final String NEWS = "News";
        public static final String NETFLIX__MAIN = "Netflix_Main";
        public static final String NETFLIX__NOW = "Netflix_Now";
        public static final String NETFLIX_ERROR_NO_NETWORK = "Error_Netflix_Cellular";
        public static final String NETFLIX_ERROR_API_DOWN = "Error_Netflix_NoAnswer";
        public static final String NETFLIX_ERROR_SEARCH = "Error_Netflix_Search";
        public static final String SERIES__HOME = "TVSeries_Main";
        /**
         * SERIES__VIDEOS here and SERIE__VIDEOS below hold the same text "TVSeries_Videos".
         */
        public static final String SERIES__EPISODES = "TVSeries_Episodes";
        public static final String SERIES__VIDEOS = "TVSeries_Videos";
        public static final String SERIES__TOP_RATING_PRESS = "TVSeries_Top_Ratings_Press";
        public static final String SERIES__TOP_RATING_USERS = "TVSeries_Top_Ratings_Users";
        public static final String SERIES__TOP_TRENDING = "TVSeries_Top_Trending";
        public static final String SERIES__TOP_CONSULTATION = "TVSeries_Top_Consultation";
        public static final String SERIES__RENEWED_TV = "TVSeries_Renewed_TV";
        public static final String SERIES__RENEWED_TV_FR = "TVSeries_Renewed_TV_Fr";
        public static final String SERIES__RENEWED_COMINGSOON = "TVSeries_Renewed_Comingsoon";
        public static final String SERIES__RENEWED_COMINGSOON_FR = "TVSeries_Renewed_Comingsoon_Fr";
        public static final String SERIES__RENEWED_AWAITED = "TVSeries_Renewed_Awaited";
        public static final String SERIES__NEW_TV = "TVSeries_New_TV";
        public static final String SERIES__NEW_TV_FR = "TVSeries_New_TV_Fr";
        public static final String SERIES__NEW_COMINGSOON = "TVSeries_New_Comingsoon";
        public static final String EPISODE = "Episode";
        /**
         * The theater screen names match the Labels.THEATER_PAGE* texts, except the playing-soon
         * entries, whose screen text has a "Page_" infix the label lacks.
         */
        public static final String THEATER_PAGE = "Theater_Page";
        public static final String THEATER_PAGE_INFOS = "Theater_Page_Infos";
        public static final String THEATER_PAGE_MAP = "Theater_Page_Map";
        public static final String THEATER_PAGE_EVENTS = "Theater_Page_Events";
        public static final String THEATER_INFO_EVENTS = "Theater_Page_Infos_Events";
        public static final String THEATER_INFO_THEATERS = "Theater_Page_Infos_Theater";
        public static final String THEATER_PLAYING_SOON = "Theater_Page_PlayingSoon";
        public static final String THEATER_AVP = "Theater_Page_Premieres";
        public static final String SEARCH_RESULTS = "Search_Results";
        public static final String SEARCH_RESULTS__VIDEOS = "Search_Videos";
        public static final String SEARCH_RESULTS__NEWS = "Search_News";
        public static final String SEARCH_RESULTS__FILMS = "Search_Films";
        public static final String SEARCH_RESULTS__THEATERS = "Search_Theaters";
        public static final String SEARCH_RESULTS__STARS = "Search_Stars";
        public static final String SEARCH_RESULTS__SERIES = "Search_TVSeries";
        public static final String MUSIC_PLAYER = "Music_player";

        /**
         * Movie screen names. getSharedRowFragmentTaggerForMovie and tagMovieScreen send one of
         * these together with the movie's custom dimensions.
         */
        public static final String MOVIE = "Movie_Page";
        public static final String MOVIE__VIDEOS = "Movie_Videos";
        public static final String MOVIE__PHOTOS = "Movie_Photos";
        public static final String MOVIE__NEWS = "Movie_News";
        public static final String MOVIE__CRITICS_USERS = "Movie_Critics_Users";
        public static final String MOVIE__CRITICS_PRESS = "Movie_Critics_Press";
        public static final String MOVIE__CRITICS_FRIENDS = "Movie_Critics_Friends";
        public static final String MOVIE__COMMENTS = "Movie_Comments";
        public static final String MOVIE__SIMILAR = "Movie_Similar";
        public static final String MOVIE__SYNOPSIS = "Movie_Synopsis";
        public static final String MOVIE__CAST = "Movie_Cast";
        public static final String MOVIE__AWARDS = "Movie_Awards";
        public static final String MOVIE__TRIVIA = "Movie_Trivia";
        public static final String MOVIE__ONE_CRITIC_PRESS = "Movie_One_Critic_Press";
        public static final String MOVIE__ONE_CRITIC_USERS = "Movie_One_Critic_Users";
        public static final String MOVIE__ONE_CRITIC_FRIENDS = "Movie_One_Critic_Friends";
        public static final String MOVIE__SHOWTIMES_NEARBY = "Movie_Showtimes_Nearby";
        public static final String MOVIE__SHOWTIMES_MY_THEATERS = "Movie_Showtimes_My_Theaters";
        public static final String MOVIE__SHOWTIMES_SEARCH = "Movie_Showtimes_Search";
        public static final String MOVIE__SHOWTIMES_SHARE = "Movie_Showtimes_Share";
        /**
         * Same text as MOVIE__SHOWTIMES_SHARE just above, and as Labels.MOVIE_SHOWTIMES_SHARE, so
         * screen and label share one string.
         */
        public static final String MOVIE_SHOWTIMES_SHARE = "Movie_Showtimes_Share";
        public static final String MOVIE__SHOWTIMES_NEARBY_MAP = "Movie_Showtimes_Nearby_Map";
        public static final String MOVIE__SHOWTIMES_SEARCH_MAP = "Movie_Showtimes_Search_Map";
        public static final String MOVIE__SHOWTIMES_MY_MAP   = "Movie_Showtimes_My_Map";
        public static final String MOVIE__PREMIERE_NEARBY = "Movie_Premieres_Nearby";
        public static final String MOVIE__PREMIERE_SEARCH = "Movie_Premieres_Search";
        public static final String MOVIE__PREMIERE_MY_THEATERS = "Movie_Premieres_My_Theaters";
        public static final String MOVIE__WATCH_AGAIN = "Movie_WatchAgain";
        public static final String MOVIE__BOX_OFFICE = "Movie_Boxoffice";
        public static final String MOVIE__DVD = "Movie_DVD";
        public static final String MOVIE__VOD = "Movie_VOD";
        public static final String MOVIE__DVD_ONE_OFFER = "Movie_DVD_One_Offer";
        public static final String MOVIE_PAGE_ALERTS = "Movie_Page_Alerts";
        public static final String MOVIE_SOUNDTRACK = "Movie_Soundtrack";
        public static final String MOVIE_ALL_SOUNDTRACKS = "Movie_AllSoundtracks";
        public static final String MOVIE__VOD_DETAIL = "Movie_VOD_Detail";

        // AC Home
        public static final String AC_HOME_MODAL = "Discover_ACHome_MoviePage";
        public static final String AC_HOME_AVAILABLE_AT_HOME = "Available_At_Home";

        public static final String PHOTO = "Photo";
        public static final String VIDEO = "Video";
        /**
         * Series screen names are sent with getSerieCustomDims, season screens with
         * getSeasonCustomDims (which also carries the series keys).
         */
        public static final String SERIE = "TVSeries_Page";
        public static final String SERIE__NEWS = "TVSeries_News";
        public static final String SERIE__VIDEOS = "TVSeries_Videos";
        public static final String SERIE__CRITICS_USERS = "TVSeries_Critics_Users";
        public static final String SERIE__CRITICS_PRESS = "TVSeries_Critics_Press";
        public static final String SERIE__CRITICS_FRIENDS = "TVSeries_Critics_Friends";
        public static final String SERIE__COMMENTS = "TVSeries_Comments";
        public static final String SERIE__BROADCAST = "TVSeries_Broadcast";
        public static final String SERIE__AUDIENCE = "TVSeries_Audience";
        public static final String SERIE__SYNOPSIS = "TVSeries_Synopsis";
        public static final String SERIE__CAST = "TVSeries_Cast";
        public static final String SERIE__AWARDS = "TVSeries_Awards";
        public static final String SERIE__TRIVIA = "TVSeries_Trivia";
        public static final String SERIE__SEASONS = "TVSeries_Seasons";
        public static final String SERIE__ONE_CRITIC_PRESS = "TVSeries_One_Critic_Press";
        public static final String SERIE__ONE_CRITIC_USERS = "TVSeries_One_Critic_Users";
        public static final String SERIE__ONE_CRITIC_FRIENDS = "TVSeries_One_Critic_Friends";
        public static final String SERIE__DVD = "TVSeries_DVD";
        public static final String SERIE__VOD = "TVSeries_VOD";
        public static final String SERIE__VOD_DETAIL = "TVSeries_VOD_Detail";
        public static final String SERIE__PHOTOS = "TVSeries_Photos";
        public static final String SERIE__DVD_ONE_OFFER = "TVSeries_DVD_One_Offer";
        public static final String TVSERIES_PAGE_ALERTS = "TVSeries_Page_Alerts";
        public static final String SERIES_SOUNDTRACK = "Series_Soundtrack";
        public static final String SERIES_ALL_SOUNDTRACKS = "Series_AllSoundtracks";

        /**
         * Star screen names are sent with getStarCustomDims, which fills only the STAR and STAR_ID
         * slots.
         */
        public static final String STAR = "Star_Page";
        public static final String STAR__SIMILAR = "Star_Similar";
        public static final String STAR__PHOTOS = "Star_Photos";
        public static final String STAR__VIDEOS = "Star_Videos";
        public static final String STAR__NEWS = "Star_News";
        public static final String STAR__FILMOGRAPHY_MAIN = "Star_Filmography_Main";
        public static final String STAR__FILMOGRAPHY__TOP = "Star_Filmography_Top";
        public static final String STAR__COMMENTS = "Star_Comments";
        public static final String STAR__BIOGRAPHY = "Star_Biography";
        public static final String STAR__AWARDS = "Star_Awards";
        public static final String STAR_PAGE_ALERTS = "Star_Page_Alerts";
        public static final String STARS__TOP = "Stars_Top";
        public static final String STARS__TRENDING = "Stars_Trending";
        public static final String STARS__BIRTHDAY = "Stars_Birthday";
        public static final String PROGRAM_PAGE_ALERTS = "Show_Alerts";
        public static final String NEWS_MULTIPAGE = "News_MultiPage";
        public static final String NEWS_ARTICLE = "News_Article";
        public static final String NEWS_SERIES = "News_TVSeries";
        public static final String NEWS_CINEMA = "News_Cinema";
        public static final String NEWS_ALL = "News_All";
        public static final String NEWS_MAIN = "News_Main";
        public static final String NEWS_PLAYLIST = "News_Playlist";
        public static final String NEWS_COMMENTS = "News_Comments";
        public static final String NEWS_VIDEO_GAMES = "News_JV";
        public static final String NEWS_VIDEOS = "News_Videos";
        public static final String NEWS_SLIDESHOW = "News_Slideshow";
        public static final String VIDEOS_MAIN = "Videos_Main";
        public static final String VIDEOS_INTERVIEWS = "Videos_Interviews";
        public static final String VIDEOS_TUEURS_EN_SERIE = "Videos_Tueurs_en_serie";
        public static final String VIDEOS_FAUX_RACCORD = "Videos_Faux_Raccord";
        public static final String VIDEOS_FANZONE = "Videos_FanZone";
        public static final String VIDEOS_TOP_5 = "Videos_Top_5";
        public static final String ON_TV = "Cinema_TV_tonight";
        /**
         * PREMIUM holds "Premium_SubscriptionPage" and MY_PREMIUM "Premium_SkinChoice"; neither
         * equals Actions.PREMIUM ("Premium").
         */
        public static final String PREMIUM = "Premium_SubscriptionPage";
        public static final String  MY_PREMIUM = "Premium_SkinChoice";
        public static final String PLUS_MAIN = "Plus_Main";
        public static final String SETTINGS = "Settings";
        public static final String VIDEOS = "Videos";
        public static final String MY_CONNEXION = "My_Connexion";
        public static final String MY_CONNEXION_MAIL = "My_Connexion_Mail";
        public static final String MY_REGISTER_MAIL = "My_Register_Mail";
        public static final String MY_REGISTER_MAIL_NEWSLETTER = "My_Register_Mail_Newsletter";
        public static final String MY_REGISTER_MAIL_CONFIRMATION = "My_Register_Mail_Confirmation";
        public static final String MY_REGISTER_MAIL_CAPTCHA = "My_Register_Mail_Captcha";
        public static final String MY_PROFILE = "My_Profile";
        public static final String MY_PROFILE_OTHER = "My_Profile_Other";
        public static final String MY_PROFILE_FOLLOWING = "My_Profile_Following";
        public static final String MY_PROFILE_FOLLOWERS = "My_Profile_Followers";
        public static final String MY_PROFILE_REVIEW = "My_Profile_Review";
        public static final String MY_COLLECTION_FILMS = "My_Collection_Films";
        public static final String MY_COLLECTION_TVSERIES = "My_Collection_TVSeries";
        public static final String MY_COLLECTION_CELEBRITIES = "My_Collection_Celebrities";
        public static final String MY_MENU_MAC = "My_Menu_Mac";
        public static final String MY_THEATERS = "My_Theaters";
        public static final String MENU = "Menu";
        /**
         * SEASON__* screens pair with getSeasonCustomDims, so a season screen carries both season
         * and series keys.
         */
        public static final String SEASON = "Season_Page";
        public static final String SEASON__CAST = "Season_Cast";
        public static final String SEASON__EPISODES = "Season_Episodes";
        public static final String SEASON__VIDEOS = "Season_Videos";
        public static final String SEASON__PHOTOS = "Season_Photos";
        public static final String SEASON__ONE_CRITIC_FRIENDS = "Season_One_Critic_Friends";
        public static final String SEASON__ONE_CRITIC_USERS = "Season_One_Critic_Users";
        public static final String SEASON__CRITICS_FRIENDS = "Season_Critics_Friends";
        public static final String SEASON__CRITICS_USERS = "Season_Critics_Users";
        public static final String SEASON__COMMENTS = "Season_Comments";
        public static final String FRIENDS_ACTIVITY = "Friends_activity";
        public static final String FRIENDS_FOLLOWING = "Friends_Following";
        public static final String FRIENDS_FOLLOWERS = "Friends_Followers";
        public static final String LEGAL = "Legal";
        public static final String NETFLIX__NEWS = "Netflix_News";
        /**
         * Some of these names are plain words without a screen prefix; they are sent exactly as
         * written.
         */
        public static final String NETFLIX__ALL = "Toutes_les_news";
        public static final String NETFLIX__ACTUS = "Actus";
        public static final String NETFLIX__INSIDE = "Inside_netflix";
        public static final String NETFLIX__BROADCASTING = "Netflix_BroadcastingNow";
        public static final String NETFLIX__SAME = "Dans_le_meme_genre";
        public static final String NETFLIX__ORIGINALS = "Netflix_Originals";

        public static final String VOD__ALL = "Vod_All";
        public static final String VOD__BEST = "Vod_Best";
        public static final String VOD__LAST = "Vod_Last";

        public static final String VOD__SERIES_LAST = "Vod_Series_Last";
        public static final String VOD__SERIES_BEST = "Vod_Series_Best";

        /**
         * The *_MAP screen names are the map views of the showtime lists named without the suffix.
         */
        public static final String SHOWTIMES__MY_THEATERS = "Showtimes_My_Theaters";
        public static final String SHOWTIMES__MY_FILMS = "Showtimes_My_Films";
        public static final String SHOWTIMES__SEARCH_THEATERS = "Showtimes_Search_Theaters";
        public static final String SHOWTIMES__MY_THEATERS_MAP = "Showtimes_My_Theaters_Map";
        public static final String SHOWTIMES__SEARCH_THEATERS_MAP = "Showtimes_Search_Theaters_Map";
        public static final String SHOWTIMES__NEARBY = "Showtimes_Nearby_Theaters";
        public static final String SHOWTIMES__NEARBY_MAP = "Showtimes_Nearby_Theaters_Map";
        public static final String SHOWTIMES__NEARBY_SHOWTIMES = "Showtimes_Nearby_Showtimes";

        public static final String CINEMA__MAIN = "Cinema_Main";
        public static final String CINEMA__OUT_THIS_WEEK_MAIN =  "Cinema_OutThisWeek_Main";
        public static final String CINEMA__OUT_THIS_WEEK_BEST_PRESS = "Cinema_OutThisWeek_Best_Press";
        public static final String CINEMA__OUT_THIS_WEEK_BEST_USERS = "Cinema_OutThisWeek_Best_Users";
        public static final String CINEMA__STILL_SHOWING_MAIN = "Cinema_StillShowing_Main";
        public static final String CINEMA__STILL_SHOWING_BEST_PRESS = "Cinema_StillShowing_Best_Press";
        public static final String CINEMA__STILL_SHOWING_BEST_USERS = "Cinema_StillShowing_Best_Users";
        public static final String CINEMA__STILL_SHOWING_WEEKLY = "Cinema_StillShowing_Weekly";
        /**
         * The three premieres screens with search, nearby and citylist suffixes are in lower case,
         * unlike the other Cinema_ names; the text is sent as written.
         */
        public static final String CINEMA__COMING_SOON__PREMIERE = "Cinema_Comingsoon_Premieres";
        public static final String CINEMA__COMING_SOON__WEEKLY = "Cinema_Comingsoon_Weekly";
        public static final String CINEMA__COMING_SOON__POPULAR_USERS = "Cinema_Comingsoon_Popular_Users";
        public static final String CINEMA__COMING_SOON__POPULAR_MEMBERS = "Cinema_Comingsoon_Popular_Members";
        public static final String CINEMA__COMING_SOON__PREMIERE_SEARCH = "Cinema_Comingsoon_Premieres_search";
        public static final String CINEMA__COMING_SOON__PREMIERE_NEARBY = "Cinema_Comingsoon_Premieres_nearby";
        public static final String CINEMA__COMING_SOON__PREMIERE_CITYLIST = "Cinema_Comingsoon_Premieres_citylist";
        public static final String CINEMA__NOW_SHOWING__MAIN = "Cinema_NowShowing_Main";
        public static final String CINEMA__NOW_SHOWING__WEEKLY = "Cinema_NowShowing_Weekly";
        public static final String CINEMA__NOW_SHOWING__BEST_USERS = "Cinema_NowShowing_Best_Users";
        public static final String CINEMA__NOW_SHOWING__BEST_PRESS = "Cinema_NowShowing_Best_Press";
        public static final String CINEMA__NOW_SHOWING__COMING_SOON__PREMIERE = "Cinema_NowShowing_Comingsoon_Premieres";

        public static final String CINEMA__BEST_PRESS = "Cinema_Best_Press";
        public static final String CINEMA__BEST_USERS = "Cinema_Best_Users";
        public static final String ALERTING_ONBOARDING = "Alerting_Onboarding";

        /**
         * SHOWTIME_SUMMARY is a screen name; the showtime dimension sent with it comes from
         * getMovieShowtimes, getScreenTime or getBookingCustomDim.
         */
        public static final String SHOWTIME_SUMMARY = "Showtime_Summary";

        public static final String CINEMA__TRAILERS__MAIN = "Cinema_Trailers_Main";
        public static final String CINEMA__TRAILERS__RECENT = "Cinema_Trailers_Recent";
        public static final String CINEMA__TRAILERS__TEASERS = "Cinema_Trailers_Teasers";
        public static final String CINEMA__TRAILERS__BONUS = "Cinema_Trailers_Bonus";

        public static final String MAIN = "Vod_Main";
        public static final String DISNEY__COMING_SOON = "Disney_ComingSoon";
        public static final String DISNEY__OUT = "Disney_Out";
        public static final String DISNEY__VOD = "Disney_Vod";
        public static final String MARVEL__COMING_SOON = "Marvel_ComingSoon";
        public static final String MARVEL__OUT = "Marvel_Out";
        public static final String MARVEL__VOD = "Marvel_Vod";
        public static final String DISNEY_MARVEL__MAIN = "DisneyMarvel_Main";
        public static final String ALERTING_ADD_SUBJECT = "Alerting_AddSubject";
        public static final String ALERTING_THEATER = "Theater_Page_Alerts";

        /**
         * Screen name for the ticketing web view; the booking event itself is sent by
         * tagAVBBooking with its own category and action.
         */
        public static final String TICKETING_WEBVIEW = "Ticketing_Webview";

        // Easter Egg
        public static final String EASTER_EGG_LIGHT_SABER = "EasterEgg_LightSaber";

        // TV
        public static final String TV_HOMEPAGE = "HomePage";
        public static final String TV_NOW_SHOWING = "NowShowing_Main";
        public static final String TV_NOW_SHOWING_ALL = "NowShowing_All";

        // Festival AVP
        public static final String FESTIVAL_FICHE = "Festival_Page_";

        // Native ads
        public static final String NATIVE_LIST_PREFIX = "NativeList_Pub_";

        /**
         * Each TV "_Main" screen has an "_All" twin. getTVTagMapMain and getTVTagMapAll map the
         * same view keys, each to one side of every pair.
         */
        public static final String TV_COMING_NEXT_WEEK = "ComingNextWeek_Main";
        public static final String TV_COMING_NEXT_ALL = "ComingNextWeek_All";
        public static final String TV_COMING_MOST_CONSULT = "Upcoming_MostConsult_Main";
        public static final String TV_COMING_MOST_CONSULT_ALL = "Upcoming_MostConsult_All";
        public static final String TV_EMISSIONS_NEWS = "Emissions_Actual_Main";
        public static final String TV_EMISSIONS_NEWS_ALL = "Emissions_Actual_All";
        public static final String TV_EMISSIONS_BONUS = "Emissions_Bonus_Main";
        public static final String TV_EMISSIONS_BONUS_ALL = "Emissions_Bonus_All";
        public static final String TV_TV_SERIES = "TVSeries_Videos_Main";
        public static final String TV_TV_SERIES_ALL = "TVSeries_Videos_All";

        // Notifications Center
        public static final String NOTIFICATIONS_CENTER = "Notifications_Center";

        // SOUNDTRACKS
        public static final String SOUNDTRACKS_MAIN = "Soundtracks_Main";
        public static final String SOUNDTRACKS_POPULAR = "Soundtracks_Popular";
        public static final String SOUNDTRACKS_RECENT = "Soundtracks_Recent";
        public static final String SOUNDTRACKS_MOVIES = "Soundtracks_Movies";
        public static final String SOUNDTRACKS_SERIES = "Soundtracks_Series";

        // Spotify
        public static final String SPOTIFY_CONNECT_WEBVIEW = "SpotifyConnect_Webview";

    }

    /**
     * Event label strings. Entries that start or end with "_" are fragments meant to be joined
     * with other text, and entries containing %s are String.format templates.
     */
    public static class Labels {

        // Avant-Premieres
        public static final String MOVIE_PREMIERE_THEATER_PAGE = "Movie_Premiere_TheaterPage";
        /**
         * The presale labels follow the origin cases of tagAVBBooking (theater page, movie page,
         * footer), but that method sends its origin in a custom dimension, not as one of these
         * labels.
         */
        public static final String MOVIE_PREMIERE_PRESALE = "Movie_Premiere_Presale";
        public static final String MOVIE_PRESALE_MOVIE_PAGE = "Movie_PreSale_MoviePage";
        public static final String MOVIE_PRESALE_THEATER_PAGE = "Movie_PreSale_TheaterPage";
        public static final String MOVIE_PRESALE_FOOTER = "Movie_PreSaleFooter";

        // open networks
        public static final String OPEN = "Open";

        // main buttons
        public static final String MOVIE__RATE = "Movie_Rate";
        public static final String MOVIE__MY_FAN = "My_Fan_Movie";
        public static final String MOVIE__MY_WANT_TO_SEE = "My_Want_To_See_Movie";
        public static final String MOVIE__MY_NOT_INTERESTED = "My_Not_Interested_Movie";
        public static final String MOVIE__SHARE = "Share_Movie";

        // star
        public static final String STAR__MY_FAN = "My_Fan_Star";
        public static final String STAR__SHARE = "Share_star";
        public static final String STAR__COMMENTS_ADD = "Comments_Add";
        public static final String STAR__COMMENTS_ANSWER = "Comments_Answer";

        // comments
        public static final String COMMENTS_ADD = "Comments_Add";
        public static final String COMMENTS_ANSWER = "Comments_Answer";
        /**
         * Every entity's add and answer labels hold the same two texts, so the label alone does
         * not tell which entity was commented; only the dimensions sent alongside do.
         */
        public static final String MOVIE__COMMENTS_ADD = "Comments_Add";
        public static final String MOVIE__COMMENTS_ANSWER = "Comments_Answer";
        public static final String SERIE__COMMENTS_ADD = "Comments_Add";
        public static final String SERIE__COMMENTS_ANSWER = "Comments_Answer";
        public static final String SEASON__COMMENTS_ADD = "Comments_Add";
        public static final String SEASON__COMMENTS_ANSWER = "Comments_Answer";
        public static final String NEWS_COMMENTS = "News_Comments";

        // ratings
        public static final String MOVIE__RATINGS_TWITTER = "Movie_Ratings_Twitter";
        public static final String MOVIE__RATINGS_GPLUS = "Movie_Ratings_Gplus";
        public static final String MOVIE__RATINGS_FACEBOOK = "Movie_Ratings_Facebook";

        // pages photos
        public static final String PHOTO = "Photo";
        /**
         * Entries of the same group sometimes differ only in word order (Open_Movie_DVD versus
         * Movie_DVD); the sent text is exactly as written.
         */
        public static final String MOVIE__OPEN_DVD = "Open_Movie_DVD";
        public static final String MOVIE__OPEN_VOD = "Open_Movie_VOD";
        public static final String MOVIE_SHOWTIMES_SHARE = "Movie_Showtimes_Share";
        public static final String MOVIE_SHOWTIMES_CALENDAR = "Movie_Showtimes_Calendar";

        // TVSeries
        public static final String SERIE__RATE = "TVSeries_Rate";
        public static final String SERIE__MY_FAN = "My_Fan_TVSeries";
        public static final String SERIE__MY_WANT_TO_SEE = "My_Want_To_See_TVSeries";
        public static final String SERIE__MY_NOT_INTERESTED = "My_Not_Interested_TVSeries";
        public static final String SERIE__SHARE = "Share_TVSeries";
        public static final String SERIE__MY_EPISODE_SEEN = "My_Episode_Seen";
        public static final String SERIE__RATINGS_FACEBOOK = "TVSeries_Ratings_Facebook";
        public static final String SERIE__RATINGS_GPLUS = "TVSeries_Ratings_Gplus";
        public static final String SERIE__RATINGS_TWITTER = "TVSeries_Ratings_Twitter";
        public static final String SERIE__OPEN_DVD = "Open_TVSeries_DVD";
        public static final String SERIE__OPEN_VOD = "Open_TVSeries_VOD";
        public static final String SERIE__EPISODES_CALENDAR = "TVSeries_Episodes_Calendar";

        // Season
        public static final String SEASON__RATE = "Season_Rate";
        public static final String SEASON__SHARE = "Share_Season";
        public static final String SEASON__MY_EPISODE_SEEN = "My_Episode_Seen";
        public static final String SEASON__MY_NOT_INTERESTED = "My_Not_Interested_Season";
        public static final String SEASON__MY_WANT_TO_SEE = "My_Want_To_See_Season";
        /**
         * SEASON__EPISODES_CALENDAR, SERIE__EPISODES_CALENDAR and TVSERIES_EPISODES_CALENDAR all
         * hold the same text.
         */
        public static final String SEASON__EPISODES_CALENDAR = "TVSeries_Episodes_Calendar";
        public static final String TVSERIES_EPISODES_CALENDAR = "TVSeries_Episodes_Calendar";
        public static final String SEASON__RATINGS_FACEBOOK = "Season_Ratings_Facebook";
        public static final String SEASON__RATINGS_GPLUS = "Season_Ratings_Gplus";
        public static final String SEASON__RATINGS_TWITTER = "Season_Ratings_Twitter";
        public static final String EPISODE = "Episode";
        public static final String SHARE_EPISODE = "Share_Episode";

        // main fiche buttons
        public static final String MOVIE__DIRECTOR = "Movie_Director";
        public static final String MOVIE__FOOTER_ON_VIDEO = "Movie_OnVideoFooter";
        public static final String MOVIE__FOOTER_ALERT_RELEASE = "Movie_Alert_ReleaseDateFooter";
        public static final String MOVIE__FOOTER_SHOWTIMES = "Movie_ShowtimesFooter";
        public static final String MOVIE__WATCH_AGAIN_SHOWTIMES = "Movie_WatchAgain_Showtimes";
        public static final String MOVIE__FOOTER_ALERT_CANCEL = "Movie_Alert_CancelFooter";

        // Theater page
        public static final String THEATER_PAGE = "Theater_Page";
        public static final String THEATER_PAGE_INFOS = "Theater_Page_Infos";
        public static final String THEATER_PAGE_EVENTS = "Theater_Page_Events";
        public static final String THEATER_PAGE_MAP = "Theater_Page_Map";
        /**
         * THEATER_PLAYING_SOON here is "Theater_PlayingSoon", without the "Page_" infix used by
         * Screens.THEATER_PLAYING_SOON.
         */
        public static final String THEATER_PLAYING_SOON = "Theater_PlayingSoon";
        public static final String THEATER_PLAY_TRAILER = "Theater_Page_Play_Trailer";
        public static final String SHOWTIMES_GEOLOC_FAIL = "Showtimes_Geoloc_Fail";
        public static final String ADD_CINEMA = "Add_Cinema";

        // Alerting
        public static final String ALERTING_CLICK = "Alerting_click";
        public static final String ALERTING_DISCOVER = "Alerting_Discover";
        public static final String ALERTING_CLOSE_DIDACTITIAL = "Alerting_Close_Didactitial";
        public static final String ALERTING_SUBJECT_ADDED = "Alerting_SubjectAdded";
        public static final String ALERTING_SUBJECT_REMOVED = "Alerting_SubjectRemoved";
        public static final String ALERTING_SUBSCRIBE_ALERT_PLAYER = "Alerting_SubscribePlayer";
        public static final String ALERTING_UNSUBSCRIBE_ALERT_PLAYER = "Alerting_UnsubscribePlayer";
        public static final String ALERTING_SUBSCRIBE_ALERT_SHOW = "SubscribedAlerts_Show";
        public static final String ALERTING_UNSUBSCRIBE_ALERT_SHOW = "UnsubscribedAlerts_Show";

        public static final String THEATER_PLAYING_SOON_PLAY_TRAILER = "Theater_Page_PlayingSoon_Trailer";

        public static final String MOVIE__PAGE_SHOWTIME = "Movie_Page_Showtimes";
        public static final String MOVIE__SHOWTIMES_CALENDAR = "Movie_Showtimes_Calendar";
        public static final String MOVIE__SHOWTIMES_SHARE = "Movie_Showtimes_Share";
        public static final String MOVIE_SHOWTIME_FILTER = "Movie_Showtimes_Filter";
        public static final String CLIC_SHOWTIMES = "Clic_Showtimes";

        // FESTIV'AVP
        public static final String FESTIVAL_FICHE = "Festival_Page_";
        /**
         * Suffix fragments that follow FESTIVAL_FICHE and a festival name.
         * getSwipeLabelForFestival and getAllTrailerLabelForFestival spell the same suffix text as
         * literals instead of reading these constants, so a change here must be repeated there.
         */
        public static final String FESTIVAL_FICHE_SWIPE = "_Swipe_Videos";
        public static final String FESTIVAL_BT_PLAY_ALL_VIDEOS = "_Play_AllVideos";

        //elements autour d'un cinéma
        public static final String THEATER_MAP_RIDE = "Theater_Map_Ride";

        public static final String ALERTING_POPULARSUBJECT = "Alerting_PopularSubject";

        // news
        public static final String NEWS_ALL = "News_All";
        public static final String NEWS_ARTICLE = "News_Article";
        public static final String CINEMA_NEWS_ALL_NEWS = "Cinema_News_AllNews";
        public static final String CINEMA_NEWS_ARTICLE = "Cinema_News_Article";
        public static final String CINEMA_NEWS_TITLE = "Cinema_News_Title";
        public static final String NEWS_PLAYLIST = "News_Playlist";
        public static final String NEWS_SWIPE = "News_Swipe";

        //emergence ecran d'accueil
        public static final String EMERGENCE_CAROUSSEL = "Carousel";
        /**
         * getEmergenceLabelFromBean picks among these by model type (other news for news and
         * playlists, theater page for theaters, this one for media); tagEmergenceClick uses
         * EMERGENCE_CAROUSSEL or EMERGENCE_SEARCH from the navigation origin first.
         */
        public static final String EMERGENCE_DONT_MISS_TRAILLER = "Dont_Miss_Trailer";
        public static final String EMERGENCE_OTHER_NEWS = "Other_News";
        public static final String EMERGENCE_SEARCH = "Search";
        public static final String EMERGENCE_THEATER_PAGE = "Theater_page";
        public static final String EMERGENCE_PLAYER_LIST = "Player_list";

        /**
         * Same text as Actions.UPDATE_SESSION; updateSessionCustomDim sends both on one event.
         */
        public static final String UPDATE_SESSION = "Update_Session";

        // CLOSE APP INTERSTITIAL
        public static final String CLOSE_APP_INTERSTITIAL = "CloseApp_Interstitial";

        // MCDO
        public static final String MCDO__DOWNLOAD = "McDo_Download";
        public static final String MCDO__MORE_INFO = "McDo_MoreInformation";
        public static final String MCDO__MAP = "McDo_Map";
        public static final String MCDO__CLICK = "McDo_Clic";
        public static final String MCDO__MOVIEPAGE = "McDo_MoviePage";
        public static final String MCDO__THEATERPAGE = "McDo_TheaterPage";
        public static final String MCDO__WEBSITE = "McDo_Website";

        // RECHERCHE
        public static final String SEARCH__CLICK_SEARCH = "Clic_Search";

        /**
         * Showtime search labels have a "Showtimes_" prefix over the general Clic_Search labels
         * below.
         */
        public static final String SEARCH__SHOWTIME_CLICK_SEARCH = "Showtimes_Clic_Search";
        public static final String SEARCH__SHOWTIME_CLICK_SEARCH_AUTOCOMPLETE = "Showtimes_Clic_Search_Autocomplete";
        public static final String SEARCH__SHOWTIME_CLICK_SEARCH_HISTORY = "Showtimes_Clic_Search_History";

        public static final String SEARCH__CLICK_SEARCH_AUTOCOMPLETE = "Clic_Search_Autocomplete";
        public static final String SEARCH__CLICK_SEARCH_HISTORY = "Clic_Search_History";

        // Widgets
        public static final String WIDGET_INSTALL_TRAILERS      = "Added_widget_trailers";
        public static final String WIDGET_INSTALL_NEWS          = "Added_widget_news";
        public static final String WIDGET_INSTALL_NEARBY_THEATERS = "Added_widget_theatersnearby";
        public static final String WIDGET_INSTALL_OUT_THIS_WEEK = "Added_widget_nowshowing";

        public static final String HOME_SEARCH_SHOWTIMES = "Showtimes_Search_Homepage";
        public static final String HOME_CINEMA_MAC = "HomeCinema_My_HomePage";
        public static final String HOME_CINEMA_LAST_CONSULT = "Cinema_LastConsult";
        public static final String CINEMA_MYTHEATERS_MOVIE_MYSHOWTIMES = "Cinema_MyTheaters_Movie_MyShowtimes";
        public static final String MY_MENU_MAC = "My_Menu_Mac";
        public static final String MY_FB_CONNECT = "My_FB_Connect";
        public static final String MY_GPLUS_CONNECT = "My_Gplus_Connect";
        public static final String MY_THEATERS = "My_Theaters";
        public static final String MOVIE__SWIPE_VIDEOS = "Movie_Swipe_Videos";
        public static final String MOVIE__CLICK_VIDEO_CAROUSSEL = "Movie_Click_VideoCaroussel";

        public static final String MY_EPISODE_SEEN = "My_Episode_Seen";

        /**
         * The BAM labels are lower case at the start; send them as written.
         */
        public static final String MOVIE__MY_BAM_RATE = "my_BAM_movie_rate";
        public static final String MOVIE__MY_BAM_CRITIC = "my_BAM_movie_critic";
        public static final String SERIE__MY_BAM_RATE = "my_BAM_TVSeries_rate";
        public static final String SERIE__MY_BAM_CRITIC = "my_BAM_TVSeries_critic";
        public static final String SEASON__MY_BAM_RATE = "my_BAM_Season_rate";
        public static final String SEASON__MY_BAM_CRITIC = "my_BAM_Season_critic";

        public static final String MY_CONNEXION = "My_Connexion";
        public static final String MY_CONNEXION_MAIL = "My_Connexion_Mail";
        public static final String MY_REGISTER_MAIL = "My_Register_Mail";
        public static final String MY_REGISTER_MAIL_NEWSLETTER = "My_Register_Mail_Newsletter";
        public static final String MY_REGISTER_MAIL_CONFIRMATION = "My_Register_Mail_Confirmation";
        public static final String MY_REGISTER_MAIL_CAPTCHA = "My_Register_Mail_Captcha";
        public static final String MY_PROFILE = "My_Profile";
        public static final String MY_PROFILE_OTHER = "My_Profile_Other";
        public static final String MY_PROFILE_FOLLOWING = "My_Profile_Following";
        public static final String MY_PROFILE_FOLLOWERS = "My_Profile_Followers";
        public static final String MY_PROFILE_REVIEW = "My_Profile_Review";

        // ALERTING
        public static final String ALERTING_NEWS_LINKED_SUBJECT = "Article_LinkedSubject_Alerts";
        // Unsubscribe linked subject in article page
        public static final String ALERTING_NEWS_LINKED_SUBJECT_UNSUBSCRIBE = "Article_LinkedSubject_Unsubscribe";

        public static final String ACTIVATE_TOPNEWS = "Activate_TopNews";
        public static final String DEACTIVATE_TOPNEWS = "Deactivate_TopNews";

        // Soundtracks
        public static final String PLAY_SOUNDTRACK = "Play_Soundtrack";
        public static final String PLAYLIST_SOUNDTRACK = "Play_ListSoundtrack";

        public static final String SHARE_NEWS = "Share_News";
        public static final String SHARE_THEATER = "Share_Theater";

        // Countdown
        public static final String COUNTDOWN_CLICK_TRAILER_REVEAL = "Trailer_Reveal_Clic_%s";
        /**
         * Templates with one %s. For example, String.format(COUNTDOWN_CLICK_TRAILER_REVEAL, "X")
         * gives "Trailer_Reveal_Clic_X"; passing them unformatted sends the literal "%s".
         */
        public static final String COUNTDOWN_CLICK_TRAILER_COUNTDOWN = "Trailer_Countdown_Clic_%s";

        // Netflix
        public static final String OPEN_NETFLIX = "Open_Netflix";
        public static final String NETFLIX_CLIC_ARTICLE_FREE_MONTH = "Clic_Article_FreeMonth";
        public static final String NETFLIX_CLIC_ERROR_FREE_MONTH = "Clic_Error_FreeMonth";
        public static final String NETFLIX_CLIC_MOVIE_PAGE_FOOTER_ON_NETFLIX = "Clic_MoviePage_Footer_OnNetflix";
        public static final String NETFLIX_CLIC_MOVIE_PAGE_ON_NETFLIX = "Clic_MoviePage_OnNetflix";
        public static final String NETFLIX_CLIC_TVSERIES_PAGE_ON_NETFLIX = "Clic_TVSeriesPage_OnNetflix";
        public static final String NETFLIX_CLIC_TVSERIES_PAGE_FOOTER_ON_NETFLIX = "Clic_TVSeriesPage_Footer_OnNetflix";
        public static final String NETFLIX_CLIC_TVSERIES_PAGE_SOON_ON_NETFLIX = "Clic_TVSeriesPage_SoonOnNetflix";
        public static final String NETFLIX_CLIC_TVSERIES_PAGE_FOOTER_SOON_ON_NETFLIX = "Clic_TVSeriesPage_Footer_SoonOnNetflix";
        public static final String ON_NETFLIX = "On_Netflix";
        /**
         * Also a one-argument template: formatting with "Y" gives "Clic_Available_On_Y".
         */
        public static final String NETFLIX_CLIC_AVAILABLE_ON_X = "Clic_Available_On_%s";

        // Map
        public static final String PIN_MAP = "Pin_Map";
        public static final String SEARCH_ON_MAP = "Search_On_Map";
        /**
         * SEARCH_ON_MAP and MAP__SEARCH hold the same text.
         */
        public static final String MAP__SEARCH = "Search_On_Map";

        // Vocal Search
        public static final String SEARCH__VOCAL_SEARCH = "Vocal_Search";

        public static final String NEWS_CLIC_INLINE = "News_clic_inline";
        public static final String NEWS_CLIC_BOUNCER = "News_clic_bouncer";
        public static final String NEWS_CLIC_SUBJECT = "News_clic_subject";

        public static final String TV_SUGGESTION = "Clic_Search_Suggestions";

        public static final String NEWS_MULTIPAGE = "News_MultiPage";
        public static final String NEWS_SLIDESHOW = "News_Slideshow";
        public static final String NEWS_MULTIPAGE_SWIPE = "News_Multipage_Swipe";
        public static final String NEWS_MULTIPAGE_SUMMARY = "News_Multipage_Summary";

        // ACHome
        public static final String ACHOME_HOME_VOD_LIST_ITEM_CLICK = "Movie_Page_Available_At_Home";

        /**
         * FRESH_LAUNCH is only a label text; getTimingTag takes its label from the caller and
         * sends null when none is given.
         */
        public static final String FRESH_LAUNCH = "Fresh_Launch";

        // Easter Egg
        public static final String EASTER_EGG_LIGHT_SABER = "EasterEgg_LightSaber";

        public static final String MY_COLLECTION_FILMS = "My_Collection_Films";
        public static final String MY_COLLECTION_TVSERIES = "My_Collection_TVSeries";
        public static final String MY_COLLECTION_CELEBRITIES = "My_Collection_Celebrities";

        public static final String FRIENDS_ACTIVITY = "Friends_activity";
        public static final String FRIENDS_FOLLOWING = "Friends_Following";
        public static final String FRIENDS_FOLLOWERS = "Friends_Followers";

        // Spotify
        public static final String SPOTIFY_CONNECT_FB = "SpotifyConnect_FB";
        public static final String SPOTIFY_CONNECT_FREE = "SpotifyConnect_free";
        public static final String SPOTIFY_CONNECT_LOGGED = "SpotifyConnect_logged";
        public static final String SPOTIFY_CONNECT_MAIL = "SpotifyConnect_Mail";
        public static final String SPOTIFY_CONNECT_PREMIUM = "SpotifyConnect_premium";
    }

    /**
     * Event or dimension values. getSessionCustomDimValue returns YES/NO for bluetooth and login
     * and ON/OFF for GPS; theater sales status uses its own lower-case "yes"/"no" instead.
     */
    public static class Values {

        public static final String NO                   = "NO";
        public static final String YES                  = "YES";
        public static final String ON                   = "ON";
        public static final String OFF                  = "OFF";
        /**
         * One-argument templates: String.format(OPEN_FROM_NOTIF, "news") gives
         * "open_from_notif_news"; the capitalised Actions.OPEN_FROM_* strings carry no
         * placeholder.
         */
        public static final String OPEN_FROM_NOTIF      = "open_from_notif_%s";
        public static final String OPEN_FROM_BROWSER    = "open_from_browser_%s";
        public static final String OPEN_FROM_GOOGLE_APP = "open_from_GoogleApp_%s";

        // shortcuts
        public static final String OPEN_CLASSIC            = "open_classic";
        public static final String OPEN_FROM_SEARCH        = "open_from_search";
        public static final String OPEN_FROM_SUGGESTIONS   = "open_from_suggestions";

        // Alerting
        public static final String ALERTING_THEATER_RELEASE      = "Theater_Release";
        public static final String ALERTING_VIDEO_RELEASE        = "Video_Release";
        public static final String ALERTING_THEATER_RERELEASE    = "Theater_ReRelease";
        public static final String ALERTING_TV_BROADCAST_FR      = "TV_Broadcast_FR";
        /**
         * Positional %1$s templates. ALERTING_TV_BROADCAST_COUNTRY with "XX" gives
         * "TV_Broadcast_XX", while ALERTING_UNIVERSE puts the argument first: "Z" gives
         * "Z_Universe_All_News".
         */
        public static final String ALERTING_TV_BROADCAST_COUNTRY = "TV_Broadcast_%1$s";
        public static final String ALERTING_UNIVERSE             = "%1$s_Universe_All_News";
        public static final String ALERTING_ALL_NEWS             = "All_News";
        public static final String ALERTING_NEW_EMISSION         = "New_Emission";
        public static final String ALERTING_ALL                  = "All";
        public static final String ALERTING_MOVIE_BROADCAST      = "Movie_Broadcast";
        
    }

    /**
     * Integer slots used as SparseArray keys by every builder in this class. The numbers are
     * neither contiguous nor in declaration order. A new constant must not reuse a taken number,
     * or mergeCustomDims would let one dimension overwrite another. Two builders already share one
     * slot on purpose: HAS_DOLBY_ATMOS is written by both the theater and the movie maps.
     */
    public static class CustomDims {

        public static final int THEATER_ID                      = 1;
        public static final int THEATER_NAME                    = 2;
        public static final int THEATER_TYPE                    = 3;
        public static final int THEATER_CITY                    = 4;
        public static final int THEATER_REGION                  = 5;
        public static final int THEATER_CP                      = 6;
        /**
         * Filled by getTheaterCustomDims with lower-case "yes" or "no" from
         * DataManager.isTheaterOpenToSales.
         */
        public static final int IS_GALBELIX_VAD                 = 7;
        /**
         * Present only when the theater id is in at least one equipment list; the value joins the
         * matches with a comma.
         */
        public static final int THEATER_EQUIPMENT               = 81;

        public static final int MOVIE_ID                        = 8;
        public static final int MOVIE_TITLE                     = 9;
        public static final int DISTRIBUTOR                     = 22;
        /**
         * Filled by getMovieCustomDims following its precedence (TV, VOD, DVD, in theaters, coming
         * soon); the slot can hold null when no case matches.
         */
        public static final int MOVIE_DISTRIBUTION_STATUS       = 23;
        public static final int MOVIE_MAIN_GENRE                = 24;

        /**
         * Written by three paths in three formats: LocaleManager's yyyymmddHHmm formatter in
         * getMovieShowtimes, the sdfYYMMdd date plus a hyphenated time in getScreenTime, and the
         * normalized booked-time string in getBookingCustomDim.
         */
        public static final int SHOWTIME_DAY_AND_HOUR           = 10;

        public static final int TICKET_NUMBER                   = 11;
        public static final int TRANSACTION_PRICE               = 12;

        public static final int VIDEO_TITLE                     = 13;
        public static final int VIDEO_FORMAT                    = 14;
        public static final int VIDEO_THEME                     = 15;
        public static final int VIDEO_RELATED_ENTITY            = 16;
        public static final int VIDEO_PLAYING_TITLE             = 17;
        public static final int VIDEO_DISPLAY_CONTEXT           = 18;
        public static final int VAST_URL                        = 19;

        public static final int TEST_THILOU                     = 20;

        public static final int QUERY                           = 21;

        /**
         * ALBUM_SOURCE holds "serie" or "movie" as set by getTrackCustomDim; the other album and
         * song slots are declared further down.
         */
        public static final int ALBUM_SOURCE                    = 57;

        public static final int SERIE_NAME                      = 25;
        public static final int SERIE_ID                        = 26;
        public static final int SERIE_MAIN_GENRE                = 27;
        public static final int SERIE_DISTRIBUTION_STATUS       = 28;

        /**
         * Season slots are filled by getSeasonCustomDims; episode slots by getEpisodeCustomDims on
         * top of the season map.
         */
        public static final int SEASON                          = 29;
        public static final int SEASON_ID                       = 30;

        public static final int EPISODE                         = 31;
        public static final int EPISODE_ID                      = 32;

        public static final int STAR                            = 33;
        public static final int STAR_ID                         = 34;

        public static final int NEWS                            = 35;
        public static final int NEWS_ID                         = 36;
        public static final int NEWS_GENRE                      = 37;

        public static final int INDEX_OPEN                      = 38;
        /**
         * OPEN_NETWORK, NOTIFICATIONS, CONNECTED_USER, LOCALIZATION, HAS_BLUETOOTH, ABTESTING and
         * the two premium slots are session dimensions read by getSessionCustomDimValue. A new
         * session key needs a case there, or it returns null and is dropped by
         * appendSessionCustomDim and updateSessionCustomDim.
         */
        public static final int OPEN_NETWORK                    = 39;

        public static final int NOTIFICATIONS                   = 40;

        public static final int CONNECTED_USER                  = 41;
        public static final int LOCALIZATION                    = 42;

        public static final int DVD                             = 43;
        public static final int VOD                             = 44;
        public static final int VOD_PROVIDER                    = 45;
        /**
         * Set to "Premium" or "Free" from the "is_premium" device preference; sent by
         * getSessionCustomDims only when Features.hasPremium() is true.
         */
        public static final int PREMIUM_USER_TYPE               = 72;

        public static final int ORIGINAL_BROADCASTER            = 46;
        public static final int ALBUM_RELATED_ENTITY            = 58;
        public static final int ALBUM_PLAYING_TITLE             = 59;
        public static final int SONG_TITLE                      = 56;
        /**
         * Holds DataManager's premium price id; it can be null, and then it is not sent.
         */
        public static final int PREMIUM_OFFER_NAME              = 73;

        // crash details : error
        public static final int CRASH_DETAILS                   = 51;

        public static final int NEWS_MAIN_SUBJECT               = 47;

        public static final int PHOTO                           = 48;
        public static final int PHOTO_ID                        = 49;
        /**
         * Photo slots are filled by getMediaCustomDims; the main subject uses the same
         * "code-title" form as NEWS_MAIN_SUBJECT.
         */
        public static final int PHOTO_MAIN_SUBJECT             = 50;

        // news netflix
        public static final int NEWS_NETFLIX                    = 52;

        public static final int HAS_BLUETOOTH                   = 53;
        /**
         * PROGRAM_SHOW is the only slot getVideoProgram fills, with the program's title.
         */
        public static final int PROGRAM_SHOW                    = 54;

        public static final int ABTESTING                       = 66;
        public static final int AD_ORIGIN                       = 61;

        public static final int VIDEO_PLAYING_URL               = 78;
        public static final int ENTITY_ID                       = 79;
        public static final int VIDEO_ID                        = 77;

        public static final int ALERTING                        = 64;

        // Performance logs
        public static final int PERF_LOGS_NETWORK               = 67;
        public static final int PERF_LOGS_DEVICE                = 68;

        // for Dolby atmos
        public static final int HAS_DOLBY_ATMOS                 = 63;

        // clicked from
        public static final int BOOKING_CLIKED_FROM             = 70;

        /**
         * Set by getNewsCustomDims as "sponsor:normalized title" when the news has a non-empty
         * sponsoring value.
         */
        public static final int NEWS_SPONSORING                 = 62;
    }

    /**
     * Maps TV view tag keys to the "_All" screen names. The keys match getTVTagMapMain except the
     * home key, which exists only there. A new HashMap is built on each call, so a caller may
     * change it without affecting others.
     */
    public static HashMap<String, String> getTVTagMapAll() {
        HashMap<String, String> tagMap = new HashMap<>();

        tagMap.put("tag_tv_NowShowing", Screens.TV_NOW_SHOWING_ALL);
        tagMap.put("tag_tv_ComingNextWeek", Screens.TV_COMING_NEXT_ALL);
        tagMap.put("tag_tv_Upcoming_MostConsult", Screens.TV_COMING_MOST_CONSULT_ALL);
        tagMap.put("tag_tv_Emissions_Actual", Screens.TV_EMISSIONS_NEWS_ALL);
        tagMap.put("tag_tv_Emissions_Bonus", Screens.TV_EMISSIONS_BONUS_ALL);
        tagMap.put("tag_tv_TVSeries_Videos", Screens.TV_TV_SERIES_ALL);

        return tagMap;
    }

    /**
     * Same keys as getTVTagMapAll plus the home key, mapped to the "_Main" screen names; built
     * fresh on every call.
     */
    public static HashMap<String, String> getTVTagMapMain() {

        HashMap<String, String> tagMap = new HashMap<>();

        tagMap.put("tag_tv_HomePage", Screens.TV_HOMEPAGE);

        tagMap.put("tag_tv_NowShowing", Screens.TV_NOW_SHOWING);
        tagMap.put("tag_tv_ComingNextWeek", Screens.TV_COMING_NEXT_WEEK);
        tagMap.put("tag_tv_Upcoming_MostConsult", Screens.TV_COMING_MOST_CONSULT);
        tagMap.put("tag_tv_Emissions_Actual", Screens.TV_EMISSIONS_NEWS);
        tagMap.put("tag_tv_Emissions_Bonus", Screens.TV_EMISSIONS_BONUS);
        tagMap.put("tag_tv_TVSeries_Videos", Screens.TV_TV_SERIES);

        return tagMap;
    }

    /**
     * Maps tablet star view keys to the three star list screens; a new map per call.
     */
    public static HashMap<String, String> getTabletStarsTagMap() {
        HashMap<String, String> tagMap = new HashMap<>();

        tagMap.put("STAR_view_stars_top", Screens.STARS__TOP);
        tagMap.put("STAR_view_stars_birthday", Screens.STARS__BIRTHDAY);
        tagMap.put("STAR_view_stars_trending", Screens.STARS__TRENDING);

        return tagMap;
    }

    /**
     * Maps tablet theater view keys to the theater page, infos and events screens; the map screen
     * has no entry.
     */
    public static HashMap<String, String> getTabletTheaterTagMap() {
        HashMap<String, String> tagMap = new HashMap<>();

        tagMap.put("FICHE_Salle_view_theater_page", Screens.THEATER_PAGE);
        tagMap.put("FICHE_Salle_view_theater_page_infos", Screens.THEATER_PAGE_INFOS);
        tagMap.put("FICHE_Salle_view_theater_page_events", Screens.THEATER_PAGE_EVENTS);

        return tagMap;
    }

    /**
     * Append the <key> dimension to <dims>.
     */
    public static void appendSessionCustomDim(Context context, SparseArray<String> dims, int key) {
        // The value is computed even when dims is null. A null dims or a null value (any key
        // without a case in getSessionCustomDimValue) adds nothing. SparseArray.append falls back
        // to put when the key is not larger than the last one, so out-of-order keys still land
        // sorted.
        String value = getSessionCustomDimValue(context, key);
        if (dims != null && value != null) {
            dims.append(key, value);
        }
    }

    /**
     * get theater custom dim based on theater
     *
     * @param theaterShow
     * @return
     */
    @Nullable
    public static SparseArray<String> getTheaterCustomDims(final Theater theaterShow) {
        // A null theater gives null, which mergeCustomDims treats as "use the other map".
        if (theaterShow == null) {
            return null;
        }
        // The id is stored as returned; the name, city, region and postal code go through
        // OtherUtils.normalize first.
        SparseArray<String> dimens = new SparseArray<>();
        dimens.put(CustomDims.THEATER_ID, theaterShow.getId());
        dimens.put(CustomDims.THEATER_NAME, OtherUtils.normalize(theaterShow.getTitle()));
        try {
            // The type is chain code + "-" + get$(). A missing chain or any other exception here
            // is swallowed, so only THEATER_TYPE is left out and the remaining keys are still
            // filled.
            dimens.put(CustomDims.THEATER_TYPE, OtherUtils.normalize(theaterShow.getCinemaChain().getCode() + "-" + theaterShow.getCinemaChain().get$()));
        } catch (Exception ignored) {

        }
        dimens.put(CustomDims.THEATER_CITY, OtherUtils.normalize(theaterShow.getCity()));
        dimens.put(CustomDims.THEATER_REGION, OtherUtils.normalize(theaterShow.getArea()));
        dimens.put(CustomDims.THEATER_CP, OtherUtils.normalize(theaterShow.getPostalCode()));

        // AVP info to push
        boolean isOnlineSalesOpen = DataManager.get().isTheaterOpenToSales(theaterShow);
        // Lower-case "yes"/"no", unlike Values.YES/NO; the decision comes from
        // DataManager.isTheaterOpenToSales.
        final String isGalbelixVad = isOnlineSalesOpen ? "yes" : "no";
        dimens.put(CustomDims.IS_GALBELIX_VAD, isGalbelixVad);

        // Atmos
        if (theaterShow.hasAtmos()) {
            // The value is the theater's title, not a flag. When the theater lacks the feature the
            // slot stays empty, so a movie map merged after it can still fill it.
            dimens.put(CustomDims.HAS_DOLBY_ATMOS, theaterShow.getTitle());
        }

        // Theaters equipment
        String theaterEquipment = "";

        // Dolby cinema
        if (!TextUtils.isEmpty(DataManager.get().getDolbycinemaUrl())
                && !IterUtil.isEmpty(DataManager.get().getDolbycinemaTheaters())
                && DataManager.get().getDolbycinemaTheaters().contains(theaterShow.getId())) {
            // This first equipment tag needs a non-empty URL from DataManager as well as the
            // theater id in the first list; membership alone is not enough.
            theaterEquipment += "Dolby" + "Cinema";
        }

        // Eclair color
        if (!IterUtil.isEmpty(DataManager.get().getEclaircolorTheaters())
                && DataManager.get().getEclaircolorTheaters().contains(theaterShow.getId())) {
            // A comma is added only when the first tag was already set: both matched gives
            // "<first>,<second>", only the second gives "<second>" with no leading comma.
            theaterEquipment += (!TextUtils.isEmpty(theaterEquipment) ? "," : "") + "Eclair" + "Color";
        }

        // An empty string means neither list matched; the key is then left out rather than stored
        // empty.
        if (!TextUtils.isEmpty(theaterEquipment)) {
            dimens.put(CustomDims.THEATER_EQUIPMENT, theaterEquipment);
        }
        return dimens;
    }

    /**
     * get movies showtiems custom dim based on theater and movie
     *
     * @param theaterCD
     * @param movieCD
     * @param myStartTime
     * @return
     */
    public static SparseArray<String> getMovieShowtimes(Theater theaterCD, Movie movieCD, Date myStartTime) {
        // A null theater or movie is replaced by an empty map, so mergeCustomDims gets two
        // non-null maps and returns a new one. Theater keys go first, so on a shared key such as
        // HAS_DOLBY_ATMOS the movie's value wins.
        SparseArray<String> dimens = mergeCustomDims(
                theaterCD != null ? getTheaterCustomDims(theaterCD) : new SparseArray<String>(),
                movieCD != null ? getMovieCustomDims(movieCD): new SparseArray<String>()
        );
        // The showtime key is added only when a start time is given, formatted with
        // LocaleManager's yyyymmddHHmm formatter; without it the map holds just theater and movie
        // keys.
        if (myStartTime != null) {
            if (null == dimens) {
                dimens = new SparseArray<>();
            }//end if
            dimens.put(
                    CustomDims.SHOWTIME_DAY_AND_HOUR,
                    LocaleManager.get().yyyymmddHHmm.format(myStartTime)
            );
        }
        return dimens;
    }

    /**
     * Construit la liste des dimensions customisées pour le MovieShowtimes.
     *
     * @param movie la valeur
     * @return les dimensions customisées
     */
    @Nullable
    public static SparseArray<String> getMovieShowtimes(MovieShowtimes movie) {

        if (movie == null) {
            return null;
        }

        // The movie is reached through getOnShow(); a null on-show passes a null movie, which the
        // three-argument overload turns into an empty map.
        return getMovieShowtimes(
                movie.getParentTheater(),
                movie.getOnShow() == null ? null : movie.getOnShow().getMovie(),
                movie.getDateTime()
        );
    }

    /**
     * Construit la liste des dimensions customisées pour le ScreenTime.
     *
     * @param screenTime la valeur
     * @return les dimensions customisées
     */
    @Nullable
    public static SparseArray<String> getScreenTime(ScreeningsTime screenTime) {
        if (screenTime == null) {
            return null;
        }

        // Each side falls back to an empty map when any link of its parent chain is null, so the
        // merge always yields a new, non-null map.
        SparseArray<String> dimens = mergeCustomDims(
                screenTime.getParenShowtime() != null && screenTime.getParenShowtime().getParentTheater() != null
                        ? GoogleAnalyticsTag.getTheaterCustomDims(screenTime.getParenShowtime().getParentTheater())
                        : new SparseArray<String>(),
                screenTime.getParenShowtime() != null && screenTime.getParenShowtime().getOnShow() != null && screenTime.getParenShowtime().getOnShow().getMovie() != null
                        ? getMovieCustomDims(screenTime.getParenShowtime().getOnShow().getMovie())
                        : new SparseArray<String>()
        );

        // Only the first Scr of the parent showtime gives the day. Its date is joined to the
        // screening time with colons turned into hyphens: date D and time "20:30" give "D-20-30";
        // a null or empty time gives just "D". With no Scr the showtime key is left out.
        if (screenTime.getParenShowtime() != null && screenTime.getParenShowtime().getScr() != null && screenTime.getParenShowtime().getScr().size() > 0) {
            Scr scr = screenTime.getParenShowtime().getScr().get(0);

            // date showtimes
            String date = LocaleManager.get().sdfYYMMdd.format(scr.getDayDate());

            // add showtime of day
            dimens.put(CustomDims.SHOWTIME_DAY_AND_HOUR,
                    screenTime.getValue() != null && screenTime.getValue().length() > 0 ? (date + "-" + screenTime.getValue().replace(":", "-")) : date);

        }

        return dimens;
    }

    /**
     * Builds id, title, distributor, distribution status, main genre and optional Atmos keys for
     * one movie; a null movie gives null.
     */
    @Nullable
    public static SparseArray<String> getMovieCustomDims(Movie movie) {

        if(movie == null) {
            return null;
        }

        SparseArray<String> dimens = new SparseArray<>();

        dimens.put(CustomDims.MOVIE_ID, movie.getId());
        dimens.put(CustomDims.MOVIE_TITLE, movie.getTitle());
        // The short distributor name wins over the full name. A missing release or distributor
        // throws inside this block; the exception is caught, logged, and only the distributor key
        // is left out.
        try {
            dimens.put(
                    CustomDims.DISTRIBUTOR,
                    movie.getRelease().getDistributor().getNameShort() != null ?
                            movie.getRelease().getDistributor().getNameShort() : movie.getRelease().getDistributor().getName()
            );
        } catch (Exception ignored) {
            Log.e(LOG_TAG, "Distributor not found");
        }

        // A null release date makes both the in-theaters and coming-soon checks below fail.
        Date theaterReleaseDate = movie.getRelease() != null ? movie.getRelease().getReleaseDate() : null;

        Date currentDate = new Date();
        Date dvdReleaseDate = null;
        try {
            // A null DVD string skips parsing; an unparsable one is logged, and in both cases
            // dvdReleaseDate stays null.
            if (movie.getDvdReleaseDate() != null) {
                dvdReleaseDate = DVD_RELEASE_DATE_FORMAT.parse(movie.getDvdReleaseDate());
            }//end if
        } catch (ParseException ignored) {
            Log.e(LOG_TAG, "Could not parse DVD relese date " + movie.getDvdReleaseDate());
        }//end try/catch

        String status = null;
        // Checks run in this order and the first match wins: next TV broadcast, VOD or SVOD, DVD
        // released, showing and released, future release. A movie with VOD and a past DVD date
        // gives "On_VOD". If nothing matches, status stays null and put stores null under the key
        // rather than leaving it out.
        if (movie.getNextBroadcast() != null) {
            status = "On_TV";//next TV broadcast available
        } else if (movie.hasVodOrSVod()) {
            status = "On_VOD";//vod available
        } else if (movie.hasDVD() && dvdReleaseDate != null && dvdReleaseDate.getTime() <= currentDate.getTime()) {
            status = "On_DVD";//dvd avilable
        } else if (movie.getHasShowtime() == 1 && theaterReleaseDate != null && theaterReleaseDate.getTime() <= currentDate.getTime()) {
            status = "In_Theaters";//in the theaters
        } else if (theaterReleaseDate != null && theaterReleaseDate.getTime() > currentDate.getTime()) {
            status = "Coming_Soon";//coming soon to theaters
        }
        dimens.put(CustomDims.MOVIE_DISTRIBUTION_STATUS, status);

        List<GenericGalbelixBean> movieGenres = movie.getGenre();
        // A missing or empty genre list stores the literal "none", so this key is always present,
        // unlike the series builder, which leaves its genre key out.
        String mainGenre = movieGenres == null || movieGenres.isEmpty()
                ? "none"
                : movieGenres.get(0).getValue();
        dimens.put(CustomDims.MOVIE_MAIN_GENRE, mainGenre);

        // DOLBY ATMOS
        if (movie.hasDolbyAtmosAvailable()) {
            // Like the theater map, the Atmos slot holds the title; getMovieShowtimes merges the
            // movie after the theater, so this value wins over the theater's.
            dimens.put(CustomDims.HAS_DOLBY_ATMOS, movie.getTitle());
        }

        return dimens;

    }

    public static String createVodTitleCustomDim(Product product) {

        // A null product gives null. A non-null product must have a type, since
        // getType().getCode() is read without a check.
        if(product == null){
            return null;
        }

        String titleFormat = "";

        // product type
        String productType = product.getType().getCode();

        // purchase, rental and subscription type codes
        if ("43011".equals(productType)) {
            // Only the three listed type codes add a prefix. For example, the rental code with
            // video "HD" and audio "VF" gives "Location-HD-VF", and an unlisted code gives just
            // "HD-VF".
            titleFormat += "Achat-";
        } else if ("43005".equals(productType)) {
            titleFormat += "Location-";
        } else if ("43010".equals(productType)) {
            titleFormat += "Abonnement-";
        }

        // String concatenation writes "null" for a missing format, so a product with no formats
        // gives "null-null" after any prefix.
        titleFormat += product.getVideoFormat() + "-";
        titleFormat += product.getAudioFormat();

        return titleFormat;

    }
    /**
     * get series custom dim
     *
     * @param serie
     * @return
     */
    @Nullable
    public static SparseArray<String> getSerieCustomDims(final Series serie) {
        // A null series gives null; getSeasonCustomDims checks for a null series before calling
        // here.
        if (serie == null) {
            return null;
        }
        SparseArray<String> dimens = new SparseArray<>();
        dimens.put(CustomDims.SERIE_ID, serie.getId());
        dimens.put(CustomDims.SERIE_NAME, serie.getTitle());
        List<GenericGalbelixBean> serieGenres = serie.getGenre();
        // The genre key is left out when the list is null or empty, unlike movies, which store
        // "none".
        if (serieGenres != null && !serieGenres.isEmpty()) {
            dimens.put(CustomDims.SERIE_MAIN_GENRE, serieGenres.get(0).getValue());
        }

        // status diffusion
        Schedule schedule = serie.getOriginalBroadcast();
        // "Broadcasted" only when an original broadcast exists and its date is now or earlier; no
        // schedule also gives "Coming_Soon". A schedule with a null date throws here.
        dimens.put(
                CustomDims.SERIE_DISTRIBUTION_STATUS,
                schedule != null && schedule.getDate().getTime() <= new Date().getTime() ? "Broadcasted" : "Coming_Soon"
        );

        // get original broadcaster
        ChannelDetails channelDetails = serie.getOriginalChannel();
        // The broadcaster is the channel's value; the channel details must hold a channel, since
        // getChannel() is dereferenced without a check.
        if (channelDetails != null) {
            dimens.put(CustomDims.ORIGINAL_BROADCASTER, channelDetails.getChannel().getValue());
        }

        return dimens;

    }

    @Nullable
    public static SparseArray<String> getNewsCustomDims(News newsCD) {

        // For a non-null news item the result is never null, but it can be empty, since each key
        // below is written only when its source is non-empty.
        if(newsCD == null) {
            return null;
        }

        SparseArray<String> dimens = new SparseArray<>();
        if (newsCD.getCode() != null && newsCD.getCode().length() > 0) {
            dimens.put(CustomDims.NEWS_ID, OtherUtils.normalize(newsCD.getCode()));
        }
        if (newsCD.getTitle() != null && newsCD.getTitle().length() > 0) {
            dimens.put(CustomDims.NEWS, OtherUtils.normalize(newsCD.getTitle()));
        }
        if (newsCD.getCategory() != null && newsCD.getCategory().size() > 0) {
            dimens.put(CustomDims.NEWS_GENRE, OtherUtils.normalize(newsCD.getCategory().get(0).getValue()));
        }

        // Only the first subject is used. The first kind that has both a code and a title wins, in
        // order movie, episode, season, series, person, media; the value is code + "-" +
        // normalized title. A subject whose movie lacks a title falls through to the episode check
        // and so on.
        if (newsCD.getSubject() != null && newsCD.getSubject().size() > 0) {
            AnyMainBean subject = newsCD.getSubject().get(0);
            if (subject.getMovie() != null && subject.getMovie().getCode() != null && subject.getMovie().getTitle() != null) {
                dimens.put(CustomDims.NEWS_MAIN_SUBJECT, subject.getMovie().getCode() + "-" + OtherUtils.normalize(subject.getMovie().getTitle()));
            } else if (subject.getEpisode() != null && subject.getEpisode().getCode() != null && subject.getEpisode().getTitle() != null) {
                dimens.put(CustomDims.NEWS_MAIN_SUBJECT, subject.getEpisode().getCode() + "-" + OtherUtils.normalize(subject.getEpisode().getTitle()));
            } else if (subject.getSeason() != null && subject.getSeason().getCode() != null && subject.getSeason().getTitle() != null) {
                dimens.put(CustomDims.NEWS_MAIN_SUBJECT, subject.getSeason().getCode() + "-" + OtherUtils.normalize(subject.getSeason().getTitle()));
            } else if (subject.getSerie() != null && subject.getSerie().getCode() != null && subject.getSerie().getTitle() != null) {
                dimens.put(CustomDims.NEWS_MAIN_SUBJECT, subject.getSerie().getCode() + "-" + OtherUtils.normalize(subject.getSerie().getTitle()));
            } else if (subject.getPerson() != null && subject.getPerson().getCode() != null && subject.getPerson().getTitle() != null) {
                dimens.put(CustomDims.NEWS_MAIN_SUBJECT, subject.getPerson().getCode() + "-" + OtherUtils.normalize(subject.getPerson().getTitle()));
            } else if (subject.getMedia() != null && subject.getMedia().getCode() != null && subject.getMedia().getTitle() != null) {
                dimens.put(CustomDims.NEWS_MAIN_SUBJECT, subject.getMedia().getCode() + "-" + OtherUtils.normalize(subject.getMedia().getTitle()));
            }
        }


        // The sponsoring value is joined to the normalized title with a colon; the title is used
        // here even if it was empty and left out above.
        if (!TextUtils.isEmpty(newsCD.getSponsoring())) {
            dimens.put(CustomDims.NEWS_SPONSORING, newsCD.getSponsoring() + ":" + OtherUtils.normalize(newsCD.getTitle()));
        }

        return dimens;
    }

    @Nullable
    public static SparseArray<String> getNewsCustomDims(News newsCD, boolean isCalledFromShare) {
        SparseArray<String> dimens = getNewsCustomDims(newsCD);

        // A null news item gives null dimens, and the null check stops the chain before
        // newsCD.getTitle() is read; the extra key holds the normalized title.
        if (isCalledFromShare) {
            if (dimens != null && newsCD.getTitle() != null && newsCD.getTitle().length() > 0) {
                dimens.put(CustomDims.NEWS_NETFLIX, OtherUtils.normalize(newsCD.getTitle()));
            }
        }

        return dimens;
    }

    /**
     * A null episode gives null.
     */
    @Nullable
    public static SparseArray<String> getEpisodeCustomDims(Episode episode) {
        if (episode == null) {
            return null;
        }
        SparseArray<String> dimens = new SparseArray<>();
        // Starting from the season map means the episode map also carries the season and series
        // keys; without a season only the episode keys are set.
        if (episode.getSeason() != null) {
            dimens = getSeasonCustomDims(episode.getSeason());
        }
        if (episode.getCode() != null) {
            dimens.put(GoogleAnalyticsTag.CustomDims.EPISODE_ID, episode.getCode());
        }
        // The label is "S" + season number + "_E" + episode number + "_" + series title, for
        // example "S2_E5_Show". A null season or parent series throws, which is swallowed, so the
        // label is left out while EPISODE_ID stays.
        try {
            dimens.put(GoogleAnalyticsTag.CustomDims.EPISODE, "S" + episode.getSeason().getSeasonNumber() + "_" + "E" + episode.getEpisodeNumberSeason() + "_" + episode.getParentSeries().getTvseries().getTitle());
        } catch (Exception ignored) {

        }
        return dimens;
    }

    @Nullable
    public static SparseArray<String> getSeasonCustomDims(Season season) {
        if (season == null) {
            return null;
        }
        // Series keys come first, then the season id and title; a season without a series gets
        // only its own two keys. getSerieCustomDims never returns null for a non-null series, so
        // the puts are safe from null here.
        SparseArray<String> dimens = season.getSerie() == null ? new SparseArray<String>() : getSerieCustomDims(season.getSerie());
        dimens.put(CustomDims.SEASON_ID, season.getId());
        dimens.put(CustomDims.SEASON, season.getTitle());
        return dimens;
    }

    /**
     * get photos customdims
     *
     * @param photo
     * @return
     */
    @Nullable
    public static SparseArray<String> getMediaCustomDims(Media photo) {
        if(photo == null) {
            return null;
        }

        // Same pattern as getNewsCustomDims but with the photo slots: each key only when its
        // source is non-empty, and the first subject picks the main subject in the same order.
        SparseArray<String> dimens = new SparseArray<>();

        if (photo.getCode() != null && photo.getCode().length() > 0) {
            dimens.put(CustomDims.PHOTO_ID, photo.getCode());
        }
        if (photo.getTitle() != null && photo.getTitle().length() > 0) {
            dimens.put(CustomDims.PHOTO, photo.getTitle());
        }
        if (photo.getSubject() != null && photo.getSubject().size() > 0) {
            AnyMainBean subject = photo.getSubject().get(0);
            if (subject.getMovie() != null && subject.getMovie().getCode() != null && subject.getMovie().getTitle() != null) {
                dimens.put(CustomDims.PHOTO_MAIN_SUBJECT, subject.getMovie().getCode() + "-" + OtherUtils.normalize(subject.getMovie().getTitle()));
            } else if (subject.getEpisode() != null && subject.getEpisode().getCode() != null && subject.getEpisode().getTitle() != null) {
                dimens.put(CustomDims.PHOTO_MAIN_SUBJECT, subject.getEpisode().getCode() + "-" + OtherUtils.normalize(subject.getEpisode().getTitle()));
            } else if (subject.getSeason() != null && subject.getSeason().getCode() != null && subject.getSeason().getTitle() != null) {
                dimens.put(CustomDims.PHOTO_MAIN_SUBJECT, subject.getSeason().getCode() + "-" + OtherUtils.normalize(subject.getSeason().getTitle()));
            } else if (subject.getSerie() != null && subject.getSerie().getCode() != null && subject.getSerie().getTitle() != null) {
                dimens.put(CustomDims.PHOTO_MAIN_SUBJECT, subject.getSerie().getCode() + "-" + OtherUtils.normalize(subject.getSerie().getTitle()));
            } else if (subject.getPerson() != null && subject.getPerson().getCode() != null && subject.getPerson().getTitle() != null) {
                dimens.put(CustomDims.PHOTO_MAIN_SUBJECT, subject.getPerson().getCode() + "-" + OtherUtils.normalize(subject.getPerson().getTitle()));
            } else if (subject.getMedia() != null && subject.getMedia().getCode() != null && subject.getMedia().getTitle() != null) {
                dimens.put(CustomDims.PHOTO_MAIN_SUBJECT, subject.getMedia().getCode() + "-" + OtherUtils.normalize(subject.getMedia().getTitle()));
            }
        }
        return dimens;
    }

    /**
     * Merge the two custom dims
     *
     * @param firstDim
     * @param secondDim
     * @return the {@link SparseArray} built or null if the two parameters are null
     */
    @Nullable
    public static SparseArray<String> mergeCustomDims(SparseArray<String> firstDim, SparseArray<String> secondDim) {
        // If either map is null, the other one is returned as is, not copied, so later puts by the
        // caller change that same array; both null gives null.
        if (null == firstDim) {
            return secondDim;
        }

        if (null == secondDim) {
            return firstDim;
        }

        // With two non-null maps a new array is filled, first map then second, so the second wins
        // on shared keys: {9:"A",1:"T"} merged with {9:"B"} gives {1:"T",9:"B"}, and neither input
        // is changed.
        SparseArray<String> temp = new SparseArray<>();
        int pos;
        for (int i = 0; i < firstDim.size(); i++) {
            pos = firstDim.keyAt(i);
            temp.put(pos, firstDim.get(pos));
        }

        for (int i = 0; i < secondDim.size(); i++) {
            pos = secondDim.keyAt(i);
            temp.put(pos, secondDim.get(pos));
        }
        return temp;
    }

    /**
     * get Video / Trailer Program show
     *
     * @param videoProgram
     * @return
     */
    @Nullable
    public static SparseArray<String> getVideoProgram(VideoProgram videoProgram) {
        // A null program gives null; otherwise the map holds only PROGRAM_SHOW.
        if(videoProgram == null) {
            return null;
        }

        SparseArray<String> dimens = new SparseArray<>();

        dimens.put(CustomDims.PROGRAM_SHOW, videoProgram.getTitle());

        return dimens;
    }

    public static SparseArray<String> getBookingCustomDim(Theater theaterCD, MovieShowtimes movieOnShow, String timeBookedStr) {
        // The map is built from the showtime's own parent theater and movie; a null showtime gives
        // null and the booked time is then ignored.
        SparseArray<String> dims = getMovieShowtimes(movieOnShow);
        if (timeBookedStr != null && dims != null) {
            // The normalized booked-time string overwrites the start-time value that
            // getMovieShowtimes put under the same key.
            dims.put(CustomDims.SHOWTIME_DAY_AND_HOUR, OtherUtils.normalize(timeBookedStr));
        }
        return dims;
    }

    /**
     * The bean must not be null, since getCode() is read first. Only series, movies and persons
     * fill keys; any other type gives an empty, non-null map. The name comes from getTitleForTag,
     * not getTitle.
     */
    public static SparseArray<String> getIdAndNameCustomDimsFromBean(MainBean bean) {
        SparseArray<String> dims = new SparseArray<>();
        String id = bean.getCode();
        String name = bean.getTitleForTag();
        if (bean instanceof Series) {
            dims.put(CustomDims.SERIE_NAME, name);
            dims.put(CustomDims.SERIE_ID, id);
        } else if (bean instanceof Movie) {
            dims.put(CustomDims.MOVIE_TITLE, name);
            dims.put(CustomDims.MOVIE_ID, id);
        } else if (bean instanceof Person || bean instanceof PersonFull) {
            dims.put(CustomDims.STAR, name);
            dims.put(CustomDims.STAR_ID, id);
        }
        return dims;
    }

    /**
     * Dispatches on the runtime type; a null bean or an unmatched type (including a Person that is
     * not a PersonFull) gives null. tagEmergence and tagAlertingMenuItemCliked pass that null on
     * as their dimensions.
     */
    public static SparseArray<String> getCustomDimsFromBean(MainBean bean) {
        SparseArray<String> dims = null;
        if (bean instanceof Series) {
            dims = getSerieCustomDims((Series)bean);
        } else if (bean instanceof Movie) {
            dims = getMovieCustomDims((Movie)bean);
        } else if (bean instanceof PersonFull) {
            dims = getStarCustomDims((PersonFull) bean);
        } else if (bean instanceof VideoProgram) {
            dims = getVideoProgram((VideoProgram)bean);
        } else if (bean instanceof Theater) {
            dims = getTheaterCustomDims((Theater)bean);
        } else if (bean instanceof News) {
            dims = getNewsCustomDims((News)bean);
        }

        return dims;
    }

    public static boolean hasEmergence(MainBean bean) {
        if(bean == null) {
            return false;
        }

        // Both the model type and the runtime class must agree before getEmergence() is read; any
        // other model type has no emergence.
        switch (bean.getModelType()) {
            case news:
                return bean instanceof News && ((News) bean).getEmergence() != null;
            case media:
                return bean instanceof Media && ((Media) bean).getEmergence() != null;
            default:
                return false;
        }
    }

    public static String getEmergenceLabelFromBean(MainBean bean) {
        // The bean must not be null. Playlists share the news label; any other model type returns
        // "", which makes tagEmergence send nothing.
        switch (bean.getModelType()) {
            case news:
            case playlist:
                return Labels.EMERGENCE_OTHER_NEWS;
            case theater:
                return Labels.EMERGENCE_THEATER_PAGE;
            case media:
                return Labels.EMERGENCE_DONT_MISS_TRAILLER;
            default:
                return "";
        }
    }

    @Nullable
    public static SparseArray<String> getStarCustomDims(PersonFull star) {
        if(star == null) {
            return null;
        }

        // Only the title and id are sent; getIdAndNameCustomDimsFromBean writes the same two slots
        // but from getTitleForTag and getCode.
        SparseArray<String> dims = new SparseArray<>();
        dims.put(CustomDims.STAR, star.getTitle());
        dims.put(CustomDims.STAR_ID, star.getId());
        return dims;
    }

    /**
     * Get custom dims from a Playlist
     *
     * @param playlist
     * @return
     */
    @Nullable
    public static SparseArray<String> getPlaylistCustomDim(Playlist playlist) {

        // Playlists reuse the news slots. Unlike news, the genre value is not normalized, and the
        // main subject comes from the first item's media's first subject, using the same
        // movie-to-media order.
        if(playlist == null) {
            return null;
        }

        SparseArray<String> dimens = new SparseArray<>();
        if (playlist.getCode() != null && playlist.getCode().length() > 0) {
            dimens.put(CustomDims.NEWS_ID, OtherUtils.normalize(playlist.getCode()));
        }
        if (playlist.getTitle() != null && playlist.getTitle().length() > 0) {
            dimens.put(CustomDims.NEWS, OtherUtils.normalize(playlist.getTitle()));
        }
        if (playlist.getType() != null && playlist.getType().getValue() != null && playlist.getType().getValue().length() > 0) {
            dimens.put(CustomDims.NEWS_GENRE, playlist.getType().getValue());
        }
        // main subject
        if (playlist.getPlaylistItem() != null && !playlist.getPlaylistItem().isEmpty()) {
            PlaylistItem item = playlist.getPlaylistItem().get(0);
            if (item.getMedia() != null && !IterUtil.isEmpty(item.getMedia().getSubject())) {
                AnyMainBean subject = item.getMedia().getSubject().get(0);
                if (subject.getMovie() != null && subject.getMovie().getCode() != null && subject.getMovie().getTitle() != null) {
                    dimens.put(CustomDims.NEWS_MAIN_SUBJECT, subject.getMovie().getCode() + "-" + OtherUtils.normalize(subject.getMovie().getTitle()));
                } else if (subject.getEpisode() != null && subject.getEpisode().getCode() != null && subject.getEpisode().getTitle() != null) {
                    dimens.put(CustomDims.NEWS_MAIN_SUBJECT, subject.getEpisode().getCode() + "-" + OtherUtils.normalize(subject.getEpisode().getTitle()));
                } else if (subject.getSeason() != null && subject.getSeason().getCode() != null && subject.getSeason().getTitle() != null) {
                    dimens.put(CustomDims.NEWS_MAIN_SUBJECT, subject.getSeason().getCode() + "-" + OtherUtils.normalize(subject.getSeason().getTitle()));
                } else if (subject.getSerie() != null && subject.getSerie().getCode() != null && subject.getSerie().getTitle() != null) {
                    dimens.put(CustomDims.NEWS_MAIN_SUBJECT, subject.getSerie().getCode() + "-" + OtherUtils.normalize(subject.getSerie().getTitle()));
                } else if (subject.getPerson() != null && subject.getPerson().getCode() != null && subject.getPerson().getTitle() != null) {
                    dimens.put(CustomDims.NEWS_MAIN_SUBJECT, subject.getPerson().getCode() + "-" + OtherUtils.normalize(subject.getPerson().getTitle()));
                } else if (subject.getMedia() != null && subject.getMedia().getCode() != null && subject.getMedia().getTitle() != null) {
                    dimens.put(CustomDims.NEWS_MAIN_SUBJECT, subject.getMedia().getCode() + "-" + OtherUtils.normalize(subject.getMedia().getTitle()));
                }
            }
        }

        return dimens;
    }

    public static SparseArray<String> getTrackCustomDim(MainBean parentEntityBean, SoundTrack soundtrack, Track track) {

        // Null is returned only when all three inputs are null; any one of them is enough to get a
        // map, possibly holding just the song title.
        if(track == null && soundtrack == null && parentEntityBean == null) {
            return null;
        }

        SparseArray<String> dims = new SparseArray<>();
        if(track != null && track.getTitle() != null) {
            dims.put(CustomDims.SONG_TITLE, track.getTitle());
        }

        String parentEntity = null;
        if(parentEntityBean != null) {
            // Any parent that is not a Series counts as "movie"; the album keys below are written
            // only when a parent is given.
            parentEntity = parentEntityBean instanceof Series ? "serie" : "movie";
        }

        if(parentEntity != null) {
            dims.put(CustomDims.ALBUM_SOURCE, parentEntity);
        }

        if(parentEntity != null && soundtrack != null && soundtrack.getTitle() != null) {
            dims.put(CustomDims.ALBUM_RELATED_ENTITY, soundtrack.getTitle());
        }

        if(parentEntity != null && soundtrack != null && soundtrack.getTitle() != null && soundtrack.getCode() != null) {
            // The playing title is source + "-" + code + title with no separator between code and
            // title: a series parent, code "42" and title "OST" give "serie-42OST".
            dims.put(CustomDims.ALBUM_PLAYING_TITLE, parentEntity + "-" + soundtrack.getCode() + soundtrack.getTitle());
        }

        return dims;

    }

    /**
     * Troncage de movie basique
     *
     * @param screenName nom d'écran
     * @param movie le film à tagger
     */
    public static void tagMovieScreen(String screenName, Movie movie) {
        // A null movie sends the screen with null dimensions, since getMovieCustomDims returns
        // null for it.
        ACTagManager.tagScreen(TagManager.ga().screen(screenName)
                .customDimens(getMovieCustomDims(movie))
                .build());
    }

    /**
     * Envoie un évènement de notation
     *
     * @param label le libellé
     * @param dims les dimensions customisées
     */
    public static void tagRatings(String label, SparseArray<String> dims) {
        // Category and action are fixed (CRM, RATINGS); only the label and the dimensions vary.
        TagManager.ga().event(Category.CRM, Actions.RATINGS)
                .label(label)
                .customDimens(dims)
                .tag();
    }

    /**
     * Troncage de movie basique
     *
     * @param movie le film à tagger
     */
    public static SharedRowFragmentTagger getSharedRowFragmentTaggerForMovie(String screenName, Movie movie, WarnerTag.SiteRoute siteRoute) {
        // The movie's own dimensions are captured now, when the tagger is built; a change to the
        // movie afterwards does not change what tagViewAll sends.
        return GoogleAnalyticsTag.getSharedRowFragmentTagger(screenName, GoogleAnalyticsTag.getMovieCustomDims(movie), movie, siteRoute);
    }

    /**
     * Troncage de season basique
     *
     * @param season la saison à tagger
     */
    public static SharedRowFragmentTagger getSharedRowFragmentTaggerForSeason(String screenName, Season season) {
        // The season and star variants pass a null site route, so their tagViewAll sends only the
        // two screen tags.
        return GoogleAnalyticsTag.getSharedRowFragmentTagger(screenName, GoogleAnalyticsTag.getSeasonCustomDims(season), season, null);
    }

    /**
     * Troncage de serie basique
     *
     * @param series la série à tagger
     */
    public static SharedRowFragmentTagger getSharedRowFragmentTaggerForSerie(String screenName, Series series, WarnerTag.SiteRoute siteRoute) {
        return GoogleAnalyticsTag.getSharedRowFragmentTagger(screenName, GoogleAnalyticsTag.getSerieCustomDims(series), series, siteRoute);
    }

    /**
     * Troncage de star basique
     *
     * @param star la star à tagger
     */
    public static SharedRowFragmentTagger getSharedRowFragmentTaggerForStarWithBigBoobs(String screenName, PersonFull star) {
        // Uses getStarCustomDims, so the star's title and id are captured for the screen tag.
        return GoogleAnalyticsTag.getSharedRowFragmentTagger(screenName, GoogleAnalyticsTag.getStarCustomDims(star), star, null);
    }

    /**
     * Troncage basique
     *
     * @param customDims
     * @param siteRoute
     * @return
     */
    public static SharedRowFragmentTagger getSharedRowFragmentTagger(final String screenName, final SparseArray<String> customDims, final MainBean bean, final WarnerTag.SiteRoute siteRoute) {
        // Nothing is sent when the tagger is built; each tagViewAll call sends the tags again with
        // the dimensions captured here.
        return new SharedRowFragmentTaggerImpl() {
            @Override
            public void tagViewAll() {
                ACTagManager.tagScreen(TagManager.ga().screen(screenName)
                        .customDimens(customDims)
                        .build());
                // A second screen tag with the same screen name, whose user attributes and page
                // attributes are computed at call time from the bean.
                TagManager.krux()
                        .screen(screenName)
                        .userAttributes(KruxTagger.getKruxUserAttributes())
                        .pageAttributes(KruxTagger.getKruxPageAttributes(bean))
                        .tag();

                // The site-route tag is sent only for movie and tvserie model types; the casts
                // rely on the model type matching the runtime class. Other types fall through
                // silently, and with a non-null route the bean must not be null.
                if (siteRoute != null) {
                    switch (bean.getModelType()) {
                        case movie:
                            WarnerTag.tagMovie((Movie) bean, siteRoute, null);
                            break;
                        case tvserie:
                            WarnerTag.tagSeries((Series) bean, siteRoute, null);
                            break;
                    }
                }
            }
        };
    }

    public static String getSwipeLabelForFestival(FestivalConfig festival) {
        // The festival must not be null. Name "Spring" gives "Festival_Page_Spring_Swipe_Videos";
        // the suffix is a literal here, not Labels.FESTIVAL_FICHE_SWIPE.
        return Labels.FESTIVAL_FICHE + festival.name + "_Swipe_Videos";
    }

    public static String getAllTrailerLabelForFestival(FestivalConfig festival) {
        // Same shape with the play-all suffix: "Spring" gives
        // "Festival_Page_Spring_Play_AllVideos".
        return Labels.FESTIVAL_FICHE + festival.name + "_Play_AllVideos";
    }

    public static SparseArray<String> getPerfLogsCustomDim(Context context) {
        SparseArray<String> dimens = new SparseArray<>();

        // A null context gives an empty map, not null.
        if (context != null) {
            // Any network that is not mobile, including no network at all, is reported as "Wifi";
            // a mobile one gets ReachabilityHelper's network class.
            dimens.append(CustomDims.PERF_LOGS_NETWORK, ReachabilityHelper.isMobileNetwork(context) ? ReachabilityHelper.getNetworkClass(context) : "Wifi");

            // Device value is the model followed by the SDK level, for example a model "M" on
            // level 30 gives "M SDK VERSION : 30".
            dimens.append(CustomDims.PERF_LOGS_DEVICE, Build.MODEL + " SDK VERSION : " + Build.VERSION.SDK_INT);
        }
        return dimens;
    }

    /**
     * Get the value of a certain custom dimension described by <key>.
     *
     * @param key Denotes which custom dimension's value is asked for,
     * @return String format of the custom dim, or null if none of interest
     */
    public static String getSessionCustomDimValue(@Nullable Context context, int key) {
        final String result;
        // Each case reads live state, so two calls can give different values. A key with no case
        // returns null, which both appendSessionCustomDim and updateSessionCustomDim treat as
        // "send nothing".
        switch (key) {
            case CustomDims.HAS_BLUETOOTH:
                result = ReachabilityHelper.isBluetoothConnected(context) ?
                        Values.YES : Values.NO;
                break;

            case CustomDims.LOCALIZATION:
                result = LocationUtil.isGPSActivated(context)
                        ? Values.ON : Values.OFF;
                break;
            case CustomDims.NOTIFICATIONS:
                result = UserPreferences.isNotificationEnabled()
                        ? "auth_notifications_on" : "auth_notifications_off";
                break;
            case CustomDims.CONNECTED_USER:
                result = MACLoginManager.isLoggedIn() ? Values.YES : Values.NO;
                break;
            case CustomDims.OPEN_NETWORK:
                result = ReachabilityHelper.isConnected(context)
                        ? "open_online" : "open_offline";
                break;
            case CustomDims.ABTESTING:
                result = ABTestingManager.get().getAnalyticsValue();
                break;
            case CustomDims.PREMIUM_USER_TYPE:
                // Read from the device preferences with false as default, so a device that never
                // stored the flag counts as "Free".
                boolean isPremium = DeviceData.get().getPreferences().getBoolean("is_premium", false);
                result = isPremium ? "Premium" : "Free";
                break;
            case CustomDims.PREMIUM_OFFER_NAME:
                // May be null, in which case the offer name is not sent.
                result =  DataManager.get().getPremiumPriceId();
                break;
            default:
                result = null;
        }
        return result;
    }

    public static SparseArray<String> getSessionCustomDims(Context context){
        SparseArray<String> dimens = new SparseArray<>();

        // Keys are appended out of numeric order (41, 53, 42, ...); SparseArray.append falls back
        // to put for those, so the array still ends up sorted.
        appendSessionCustomDim(context, dimens, CustomDims.CONNECTED_USER);
        appendSessionCustomDim(context, dimens, CustomDims.HAS_BLUETOOTH);
        appendSessionCustomDim(context, dimens, CustomDims.LOCALIZATION);
        appendSessionCustomDim(context, dimens, CustomDims.NOTIFICATIONS);
        appendSessionCustomDim(context, dimens, CustomDims.OPEN_NETWORK);
        appendSessionCustomDim(context, dimens, CustomDims.ABTESTING);

        // The two premium keys are added only when the premium feature is enabled, so they never
        // appear otherwise.
        if (Features.hasPremium()) {
            appendSessionCustomDim(context, dimens, CustomDims.PREMIUM_OFFER_NAME);
            appendSessionCustomDim(context, dimens, CustomDims.PREMIUM_USER_TYPE);
        }

        return dimens;
    }

    /**
     * Update one of the session-scoped custom dimensions
     *
     * @param key
     * @param value
     */
    public static void updateSessionCustomDim(int key, String value) {

        // A null or empty value sends nothing, so the session dimension keeps whatever it last
        // had.
        if (!TextUtils.isEmpty(value)) {

            // Marked non-interaction, so this event only carries one dimension and does not count
            // as a user action.
            ACTagManager.tagEvent(new GAEventTag.GAEventTagBuilder(null, Category.UX, Actions.UPDATE_SESSION)
                    .nonInteraction(true)
                    .label(Labels.UPDATE_SESSION)
                    .customDimens(key, value)
                    .build());
        }
    }

    /**
     * Update one of the session-scoped custom dimensions
     *
     * @param key
     */
    public static void updateSessionCustomDim(@Nullable Context context, int key) {

        // The value is read live; an unknown key gives null and therefore no event.
        final String value = getSessionCustomDimValue(context, key);

        updateSessionCustomDim(key, value);

    }

    // generic event tagging method
    public static void tagEmergence(SparseArray<String> dims, String emergenceLabel, String emergenceAction) {
        // tag only if emergece label isn't empty
        if(!TextUtils.isEmpty(emergenceLabel)) {
            // The category is always EMERGENCE; the label names the place, and the action is
            // IMPRESSION or CLICK as passed by the callers.
            TagManager.ga().event(Categories.EMERGENCE, emergenceAction)
                    .label(emergenceLabel)
                    .customDimens(dims)
                    .tag();
        }
    }

    // tag an emergence impression for the given bean
    public static void tagEmergenceView(MainBean entity) {
        // Only news and media beans with an emergence object are tagged.
        if (entity == null || !hasEmergence(entity)) {
            return;
        }
        // Labels come from getEmergenceLabelFromBean, so a bean whose type has no label sends
        // nothing.
        tagEmergence(getCustomDimsFromBean(entity), getEmergenceLabelFromBean(entity), Actions.IMPRESSION);
    }

    // tag a carousel emergence impression for the given section
    public static void tagEmergenceView(Section section) {
        // A section without media sends nothing; the media's dimensions go with the carousel
        // label.
        if (section == null || section.getMedia() == null) {
            return;
        }
        tagEmergence(getCustomDimsFromBean(section.getMedia()), Labels.EMERGENCE_CAROUSSEL, Actions.IMPRESSION);
    }

    // tag Emergence Video clic
    public static void tagEmergenceClick(MainBean entity, NavigationOrigin navigationOrigin) {
        String emergenceLabel;
        // Carousel and search origins take priority over the bean type; otherwise the label comes
        // from the bean, which must then be non-null.
        if (navigationOrigin != null && navigationOrigin.equals(NavigationOrigin.HOMEPAGE_CARROUSEL)) {
            emergenceLabel = Labels.EMERGENCE_CAROUSSEL;
        } else if (navigationOrigin != null && navigationOrigin.equals(NavigationOrigin.SEARCH)) {
            emergenceLabel = Labels.EMERGENCE_SEARCH;
        } else {
            emergenceLabel = getEmergenceLabelFromBean(entity);
        }
        // An empty label from getEmergenceLabelFromBean makes tagEmergence send nothing, so
        // unsupported bean types are skipped here as well.
        tagEmergence(getCustomDimsFromBean(entity), emergenceLabel, Actions.CLICK);
    }

    public static void tagAlertingMenuItemCliked(MainBean bean) {
        // A null bean sends nothing; a bean of an unhandled type sends the event with null
        // dimensions.
        if (bean != null){
            TagManager.ga().event(Category.CRM, Actions.ALERTING)
                    .label(Labels.ALERTING_CLICK)
                    .customDimens(GoogleAnalyticsTag.getCustomDimsFromBean(bean))
                    .tag();
        }
    }

    public static void tagAd() {
        // One fixed event, with no dimensions.
        TagManager.ga().event(Category.CRM, Actions.CLICK_AD)
                .label(Actions.CLICK_AD)
                .tag();
    }

    public static void tagAVBBooking(FragmentActivity context, MovieShowtimes ms){
        // Sent only when the showtime has a movie and the activity's intent extras contain
        // "INTENT_ORIGIN"; without that extra no booking event is sent at all.
        if (ms != null && ms.getOnShow() != null && ms.getOnShow().getMovie() != null &&
                context != null && context.getIntent() != null && context.getIntent().getExtras() != null &&
                context.getIntent().getExtras().containsKey("INTENT_ORIGIN")) {
            Movie m = ms.getOnShow().getMovie();
            // Only movies for which PreviewHelper.hasPresaleTicket is true are tagged.
            if (PreviewHelper.hasPresaleTicket(m)) {
                // The extra must be a NavigationOrigin, or this cast throws. The label is movie
                // code + "-" + title, and the origin defaults to "Ad" when the extra is null or
                // any other origin than the three below.
                NavigationOrigin no = (NavigationOrigin) context.getIntent().getExtras().get("INTENT_ORIGIN");
                String label = m.getCode() + "-" + m.getTitle();
                String from = "Ad";
                if (no != null) {
                    switch (no) {
                        case FICHE_THEATER_PREVIEW:
                            from = "TheaterPage";
                            break;
                        case FICHE_MOVIE_PREVIEW:
                            from = "MoviePage_Showtimes";
                            break;
                        case FICHE_MOVIE_FOOTER_PRESALE:
                            from = "MoviePage_Footer";
                            break;
                    }
                }
                // The origin goes in the booking-clicked-from dimension, under the e-commerce
                // category with the movie-booking action.
                GAEventTag.GAEventTagBuilder tagBuilder = new GAEventTag.GAEventTagBuilder(null, Category.E_COMMERCE, Actions.MOVIE_BOOKING)
                        .label(label)
                        .customDimens(CustomDims.BOOKING_CLIKED_FROM, from);
                ACTagManager.tagEvent(tagBuilder.build());
            }
        }
    }

    public static GATimingTag getTimingTag(Context context, String eventCategory) {
        // Same as the three-argument overload with a null label.
        return getTimingTag(context, eventCategory, null);
    }

    public static GATimingTag getTimingTag(Context context, String eventCategory, String label) {
        // The timing value is 0L here; the perf dimensions are read from the context when the tag
        // is built.
        return TagManager.ga().timing(Categories.APP_LAUNCH, eventCategory, 0L)
                        .label(label)
                        .customDimens(GoogleAnalyticsTag.getPerfLogsCustomDim(context))
                        .build();
    }

    public static String normalize(Location location) {
        // A null location gives "", not null.
        if (location == null) {
            return "";
        }
        // Latitude and longitude joined by a comma with Java's default double formatting, for
        // example 1.5 and -2.25 give "1.5,-2.25".
        return location.getLatitude() + "," + location.getLongitude();
    }

}
