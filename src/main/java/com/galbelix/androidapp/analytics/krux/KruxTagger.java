/*
 * Builds Android Bundles of string, boolean, integer and list attributes describing app state, the
 * signed-in user, viewed content pages and video playback, under fixed keys with an "app_ac_"
 * prefix. The MainBean entry points read the bean's model type and either return a label and an id
 * key, or cast the bean and dispatch to the matching typed overload. Series data is the shared
 * base for seasons and episodes: an Episode bundle is its Season's bundle, which in turn starts
 * from the parent Series bundle. All methods are static and stateless apart from the shared
 * oneDigit formatter, and each tolerates a null argument by returning an empty bundle or null.
 */
package com.galbelix.androidapp.analytics.krux;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.galbelix.androidapp.application.ACLocationManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.spotify.ACSpotify;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.galbelix.archibien.base.network.login.MACLoginManager;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.gardenor.util.application.AppsUtil;
import com.gardenor.util.collection.IterUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class KruxTagger {

    /**
     * Formats ratings with at most one decimal and no forced integer digit, e.g. 3.46 gives "3.5",
     * 4.0 gives "4" and 0.5 gives ".5"; the US symbols keep the separator a dot whatever the
     * device locale is.
     */
    public static final DecimalFormat oneDigit = new DecimalFormat(".#", new DecimalFormatSymbols(new Locale("en", "US")));

    /**
     * Collects the attributes sent with the app-opening event; with a null context it returns an
     * empty bundle rather than null, so callers can always add to the result.
     */
    public static Bundle getKruxOpeningEventAttributes(Context ctx) {
        final Bundle b = new Bundle();

        if(ctx != null){
            b.putBoolean("app_ac_is_logged", MACLoginManager.isLoggedIn());

            b.putBoolean("app_ac_isnotification_subscribed", UserPreferences.isNotificationEnabled());

            // Coordinates go in as a two-element string array, latitude first, and the key is left
            // out entirely when no last location is available.
            Location loc = ACLocationManager.getInstance().getLastLocSynchronous();
            if(loc!= null){
                b.putStringArray("app_ac_localization", new String[]{loc.getLatitude()+"", loc.getLongitude()+""});
            }

            // True for any ACSpotify user status other than NOT_CONNECTED.
            b.putBoolean("app_ac_islogged_spotify", !ACSpotify.getUserStatus().equals(ACSpotify.UserStatus.NOT_CONNECTED));

            // Only those tracked package names actually installed on the device are reported, and
            // the key is omitted when none of them are, so an empty list is never sent.
            if(!IterUtil.isEmpty(DataManager.get().getKruxTrackedPackageNames())){
                List<String> apps = new ArrayList<>();
                for(String packageName : DataManager.get().getKruxTrackedPackageNames()){
                    if (AppsUtil.isAppInstalled(ctx, packageName)){
                        apps.add(packageName);
                    }
                }
                if(apps.size() > 0){
                    b.putStringArrayList("app_ac_appinstall", (ArrayList<String>) apps);
                }
            }
        }

        return b;
    }

    /**
     * Maps the bean's model type to a page label; playlist shares the "news" label, and null is
     * returned for a null bean or any type not listed. Its cases mirror getKruxBeanIdAttribute, so
     * a change to one usually needs the matching change in the other.
     */
    public static String getKruxBeanLabel(MainBean bean){
        String keyPage = null;
        if(bean != null){
            switch (bean.getModelType()){

                case movie:
                    keyPage = "movie";
                    break;
                case news:
                    keyPage = "news";
                    break;
                case theater:
                    keyPage = "theater";
                    break;
                case person:
                    keyPage = "star";
                    break;
                case season:
                    keyPage = "season";
                    break;
                case tvserie:
                    keyPage = "tvseries";
                    break;
                case playlist:
                    keyPage = "news";
                    break;
                default:
                    break;
            }
        }

        return keyPage;
    }

    /**
     * Returns the attribute key under which the bean's id is stored, matching the keys the typed
     * getKruxPageAttributes overloads write, e.g. a season gives "app_ac_serie_season" and a
     * playlist gives "app_ac_news_id".
     */
    public static String getKruxBeanIdAttribute(MainBean bean){
        String keyPageBeanAttributeKey = null;
        if(bean != null){
            switch (bean.getModelType()){

                case movie:
                    keyPageBeanAttributeKey = "app_ac_movie_id";
                    break;
                case news:
                    keyPageBeanAttributeKey = "app_ac_news_id";
                    break;
                case theater:
                    keyPageBeanAttributeKey = "app_ac_theater_id";
                    break;
                case person:
                    keyPageBeanAttributeKey = "app_ac_star_id";
                    break;
                case season:
                    keyPageBeanAttributeKey = "app_ac_serie_season";
                    break;
                case tvserie:
                    keyPageBeanAttributeKey = "app_ac_serie_id";
                    break;
                case playlist:
                    keyPageBeanAttributeKey = "app_ac_news_id";
                    break;
                default:
                    break;
            }
        }

        return keyPageBeanAttributeKey;
    }

    /**
     * Casts the bean to its concrete type from its model type and reuses the typed overload; types
     * without a case here, theater and playlist included, leave the result null rather than an
     * empty bundle.
     */
    public static Bundle getKruxPageAttributes(MainBean bean){
        Bundle b = null;

        if(bean != null){
            switch (bean.getModelType()){

                case movie:
                    b = getKruxPageAttributes((Movie) bean);
                    break;
                case news:
                    b = getKruxPageAttributes((News) bean);
                    break;

                case person:
                    b = getKruxPageAttributes((PersonFull) bean);
                    break;
                case season:
                    b = getKruxPageAttributes((Season) bean);
                    break;
                case tvserie:
                    b = getKruxPageAttributes((Series) bean);
                    break;
            }
        }

        return b;
    }

    /**
     * Builds playback event attributes; with a null video the bundle is empty even when format,
     * percentage or advertising id are given.
     */
    public static Bundle getKruxEventAttributes(Media video, String format, int pct, String advertisingID){
        Bundle bundle = new Bundle();

        if(video != null) {
            bundle.putString("app_ac_video_id", video.getCode());
            bundle.putString("app_ac_video_label", video.getTitle());

            if(video.getAcShow() != null){
                bundle.putString("app_ac_show_type", video.getAcShow().getCode());
            }


            // The two lists are filled in step, so index i of the labels list and index i of the
            // id list describe the same subject.
            if(!IterUtil.isEmpty(video.getSubject())){
                List<String> subjects = new ArrayList<>(video.getSubject().size());
                List<String> subjectIDs = new ArrayList<>(video.getSubject().size());
                for(AnyMainBean subject : video.getSubject()){
                    subjects.add(subject.getKeyLabel());
                    subjectIDs.add(subject.getBean().getCode());
                }
                bundle.putStringArrayList("app_ac_video_mainsubject", (ArrayList<String>) subjects);
                bundle.putStringArrayList("app_ac_video_mainsubject_id", (ArrayList<String>) subjectIDs);
            }

            if(format != null){
                bundle.putString("app_ac_video_type", format);
            }

            // The completion percentage is stored as given, with no range check.
            bundle.putInt("app_ac_video_completion", pct);

            // Both an empty id and the literal "0" are treated as no advertising id and leave the
            // key out.
            if(!TextUtils.isEmpty(advertisingID) && !"0".equals(advertisingID)){
                bundle.putString("app_ac_video_ad_id", advertisingID);
            }
        }

        return bundle;
    }

    /**
     * Builds the movie page attributes; keys whose source value is missing are simply left out,
     * except id, label and status, which are always written.
     */
    public static Bundle getKruxPageAttributes(Movie model){
        final Bundle b = new Bundle();

        if(model != null){

            b.putString("app_ac_movie_id", model.getId());

            b.putBoolean("app_ac_movie_isshowtime", model.hasShowtime());

            b.putString("app_ac_movie_label", model.getTitle());

            // The checks run in priority order, so the first match wins: a movie with both
            // showtimes and a future release date is "in_theaters", and "coming_soon" needs no
            // preview, no showtime and a release date after today.
            String status;
            if(model.hasPreview()){
                status = "in_preview";
            } else if(model.hasShowtime()){
                status = "in_theaters";
            } else if(model.getRelease() != null && model.getRelease().getReleaseDate() != null && model.getRelease().getReleaseDate().compareTo(ModelDateUtils.getTodayDate()) > 0){
                status = "coming_soon";
            } else if(model.hasVOD() || model.hasDVD() || model.hasBluRay()){
                status = "video_available";
            } else {
                status = "unknown";
            }
            b.putString("app_ac_movie_status", status );

            if(model.getRelease() != null){

                if(model.getRelease().getDistributor() != null){
                    b.putString("app_ac_movie_distributors", model.getRelease().getDistributor().getName() );
                }

                if(model.getRelease().getReleaseDate() != null){
                    b.putString("app_ac_movie_releasedate", ModelDateUtils.sdfyyyyMMdd.format(model.getRelease().getReleaseDate()) );

                    // A result of zero or less goes under the "before release" key and a positive
                    // one under the "after release" key, both as absolute values; e.g. -3 stores 3
                    // as days before release, 5 stores 5 as days after.
                    final int days = ModelDateUtils.getNbDayFromNow(model.getRelease().getReleaseDate());
                    if(days <= 0)
                        b.putInt("app_ac_movie_days_before_release", Math.abs(days) );
                    else
                        b.putInt("app_ac_movie_days_after_release", Math.abs(days) );
                }
            }

            if(!IterUtil.isEmpty(model.getCastMember())){
                ArrayList<String> actors = new ArrayList<>();
                ArrayList<String> directors = new ArrayList<>();
                // Members missing an activity or a person are skipped, and activity codes other
                // than the two listed are ignored.
                for(CastMember member : model.getCastMember()){
                    if(member.getActivity() != null && member.getPerson() != null){
                        if(member.getActivity().getCode().equals("8001")){ // Actor
                            actors.add(member.getPerson().getCode());
                        } else if(member.getActivity().getCode().equals("8002")){ // Director
                            directors.add(member.getPerson().getCode());
                        }
                    }
                }
                if(!IterUtil.isEmpty(actors)){
                    b.putStringArrayList("app_ac_actors",actors );
                }
                if(!IterUtil.isEmpty(directors)){
                    b.putStringArrayList("app_ac_directors",directors );
                }
            }

            // Only the first nationality is sent.
            if(!IterUtil.isEmpty(model.getNationality())){
                b.putString("app_ac_movie_nationality", model.getNationality().get(0).getCode() );
            }

            // The first genre becomes the main type and the rest, in order, the secondary types;
            // e.g. genres [A, B, C] give main A and secondary [B, C], while a single genre writes
            // no secondary key.
            if(!IterUtil.isEmpty(model.getGenre())){
                b.putString("app_ac_movie_maintype", model.getGenre().get(0).getCode() );
                ArrayList<String> secondTypes = new ArrayList<>();
                for(int i = 1; i < model.getGenre().size(); i++){
                    secondTypes.add(model.getGenre().get(i).getCode());
                }
                if(!IterUtil.isEmpty(secondTypes)){
                    b.putStringArrayList("app_ac_movie_secondtype",secondTypes );
                }
            }

            // A rating of exactly 0 is taken as absent and not sent.
            if(model.getStatistics() != null){
                if(model.getStatistics().getPressRating()!= 0)
                    b.putString("app_ac_movie_pressreview", oneDigit.format(model.getStatistics().getPressRating()) );
                if(model.getStatistics().getUserRating()!= 0)
                    b.putString("app_ac_movie_spectatorsreview", oneDigit.format(model.getStatistics().getUserRating()) );
            }

            if(!IterUtil.isEmpty(model.getTag())){
                List<String> tags = new ArrayList<>(model.getTag().size());
                for(GenericGalbelixBean tag : model.getTag()){
                    tags.add(tag.getCode());
                }
                b.putStringArrayList("app_ac_movie_tags", (ArrayList<String>) tags);
            }
        }

        return b;
    }

    /**
     * Only the first category is sent; the news id is written even when the category and display
     * mode are missing.
     */
    public static Bundle getKruxPageAttributes(News model){
        final Bundle b = new Bundle();

        if(model != null){
            b.putString("app_ac_news_id", model.getCode());
            if(!IterUtil.isEmpty(model.getCategory())){
                b.putString("app_ac_news_category", model.getCategory().get(0).getCode());
            }
            if(model.getDisplayMode() != null){
                b.putString("app_ac_news_type", model.getDisplayMode().getCode());
            }
        }
        return b;
    }

    /**
     * Playlists are reported under the news keys, with a fixed type code and the playlist type
     * standing in for the category, matching the "news" label and id key given to playlists above.
     */
    public static Bundle getKruxPageAttributes(Playlist model){
        final Bundle b = new Bundle();

        if(model != null){
            b.putString("app_ac_news_id", model.getCode());
            if(model.getType() != null){
                b.putString("app_ac_news_category", model.getType().getCode());
            }
            b.putString("app_ac_news_type", "11710");
        }
        return b;
    }

    public static Bundle getKruxPageAttributes(Theater model){
        final Bundle b = new Bundle();

        if(model != null){
            // The first two characters of the postal code become the department, e.g. "75011"
            // gives "75"; shorter or null codes skip it, while the zip key is still written as is.
            if(model.getPostalCode() != null && model.getPostalCode().length() > 1){
                b.putString("app_ac_geo_dep", model.getPostalCode().substring(0, 2));
            }
            b.putString("app_ac_geo_zip", model.getPostalCode());
            b.putString("app_ac_theater_id", model.getId());
            if(model.getCinemaChain() != null){
                b.putString("app_ac_theater_network", model.getCinemaChain().getCode());
            }
            if(model.getGeoloc() != null){
                b.putStringArray("app_ac_theater_localization", new String[]{model.getGeoloc().getLat(), model.getGeoloc().getLong()});
            }
        }
        return b;
    }

    /**
     * Each sub-object's code is sent only when that object is present; the edition code and the
     * city are always written.
     */
    public static Bundle getKruxPageAttributes(FestivalEdition model){
        final Bundle b = new Bundle();

        if(model != null){
            b.putString("app_ac_festival_edition", model.getCode());
            if(model.getParentFestivalBean() != null){
                b.putString("app_ac_festival_main", model.getParentFestivalBean().getCode());
            }
            if(model.getFestivalType() != null) {
                b.putString("app_ac_festival_type", model.getFestivalType().getCode());
            }

            b.putString("app_ac_festival_city", model.getCity());

            if(model.getCountry() != null){
                b.putString("app_ac_festival_country", model.getCountry().getCode());
            }

            if(model.getTheme() != null){
                b.putString("app_ac_festival_theme", model.getTheme().getCode());
            }
        }

        return b;
    }

    public static Bundle getKruxPageAttributes(PersonFull model){
        final Bundle b = new Bundle();

        if(model != null){
            b.putString("app_ac_star_id", model.getCode());
        }

        return b;
    }

    /**
     * Series attributes also form the base bundle for seasons and episodes.
     */
    public static Bundle getKruxPageAttributes(Series model){
        final Bundle b = new Bundle();

        if(model != null){
            b.putString("app_ac_serie_id", model.getCode());

            // Counts as broadcast when there is no production status or its code differs from
            // "122006".
            b.putBoolean("app_ac_serie_isbroadcast", model.getProductionStatus() == null || !"122006".equals(model.getProductionStatus().getCode()));

            b.putString("app_ac_serie_label", model.getTitle());

            if(model.getOriginalBroadcast() != null) {
                b.putString("app_ac_serie_firstbroadcast", model.getOriginalBroadcast().getDateStart());
            }

            if(!IterUtil.isEmpty(model.getCastMember())){
                ArrayList<String> actors = new ArrayList<>();
                ArrayList<String> directors = new ArrayList<>();
                ArrayList<String> producers = new ArrayList<>();
                // Members missing an activity or a person are skipped; several activity codes map
                // to producers, and any code not listed falls through the switch unrecorded.
                for(CastMember member : model.getCastMember()){
                    if(member.getActivity() != null && member.getPerson() != null) {
                        switch (member.getActivity().getCode()) {
                            case "8001": // Actor
                                actors.add(member.getPerson().getCode());
                                break;
                            case "8255":
                                directors.add(member.getPerson().getCode());
                                break;
                            case "8029":
                            case "8061":
                            case "8063":
                                producers.add(member.getPerson().getCode());
                                break;
                        }
                    }
                }
                if(!IterUtil.isEmpty(actors)){
                    b.putStringArrayList("app_ac_actors",actors );
                }
                if(!IterUtil.isEmpty(directors)){
                    b.putStringArrayList("app_ac_directors",directors );
                }
                if(!IterUtil.isEmpty(producers)){
                    b.putStringArrayList("app_ac_serie_productor",producers );
                }
            }
            // Requires both the original channel and its channel object before the network code is
            // read.
            if(model.getOriginalChannel() != null && model.getOriginalChannel().getChannel()!= null){
                b.putString("app_ac_serie_network", model.getOriginalChannel().getChannel().getCode());
            }

            if(model.getStatistics() != null){
                if(model.getStatistics().getPressRating()!= 0)
                    b.putString("app_ac_serie_pressreview", oneDigit.format(model.getStatistics().getPressRating()) );
                if(model.getStatistics().getUserRating()!= 0)
                    b.putString("app_ac_serie_spectatorsreview", oneDigit.format(model.getStatistics().getUserRating()) );
            }

            if(!IterUtil.isEmpty(model.getTag())){
                List<String> tags = new ArrayList<>(model.getTag().size());
                for(GenericGalbelixBean tag : model.getTag()){
                    tags.add(tag.getCode());
                }
                b.putStringArrayList("app_ac_serie_tags", (ArrayList<String>) tags);
            }
        }

        return b;
    }

    /**
     * When a parent series is present, its bundle replaces the empty one first, and the season
     * code is added afterwards so it is not lost in that replacement.
     */
    public static Bundle getKruxPageAttributes(Season model){
        Bundle b = new Bundle();

        if(model != null){
            if(model.getSerie() != null){
                b = getKruxPageAttributes(model.getSerie());
            }
            b.putString("app_ac_serie_season", model.getCode());
        }

        return b;
    }

    /**
     * Delegates to the season overload, which also copes with a null season by returning an empty
     * bundle, so the episode code is always added.
     */
    public static Bundle getKruxPageAttributes(Episode model){
        Bundle b = new Bundle();

        if(model != null){
            b = getKruxPageAttributes(model.getSeason());
            b.putString("app_ac_serie_season_episode", model.getCode());
        }

        return b;
    }

    /**
     * Adds the user id only when the login state is set and a logged-in user object is actually
     * available; otherwise the bundle is empty.
     */
    public static Bundle getKruxUserAttributes(){
        Bundle b = new Bundle();
        if(MACLoginManager.isLoggedIn() && LoginManager.get().getLoggedInUser() != null){
            b.putString("app_ac_user_id", LoginManager.get().getLoggedInUser().getId());
        }

        return b;
    }
}
