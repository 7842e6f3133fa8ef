/*
 * Static helpers that turn model beans into display strings, ratings, poster choices and drawable
 * ids, and that merge a second server response into beans already loaded. The formatting methods
 * read Android resources through the Context they are given and do not depend on one another. The
 * parseMacQueries methods change the beans they receive: relationships, social actions and
 * user-theater data are copied from one response onto matching beans of another. Users and reviews
 * are matched by id or code, theaters by equals. copy makes a deep copy of a Serializable object
 * graph by writing it to memory and reading it back.
 */
package com.galbelix.androidapp.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.awards.FestivalSection;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Review;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.tv.TvChannel;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.application.DeviceData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class ModelHelper {

    /**
     * Writes the whole graph with Java serialization and reads it back, so the result shares no
     * references with orig. Every object reachable from orig must be Serializable, otherwise
     * writeObject throws NotSerializableException, which is an IOException. The caller has to cast
     * the returned Object.
     */
    public static Object copy(Serializable orig) throws IOException, ClassNotFoundException {
        Object obj = null;
        // Write the object out to a byte array
        ByteArrayOutputStream bos = null;
        ObjectOutputStream out = null;
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        try {
            bos = new ByteArrayOutputStream();
            out = new ObjectOutputStream(bos);
            out.writeObject(orig);
            // Flushes the object stream so that all of its buffered bytes reach bos before
            // toByteArray takes the snapshot.
            out.flush();
            byte[] bytes = bos.toByteArray();

            // Retrieve an input stream from the byte array and read
            // a copy of the object back in.

            bais = new ByteArrayInputStream(bytes);
            ois = new ObjectInputStream(bais);
            obj = ois.readObject();
        } finally {
            if (out != null) {
                out.close();
            }
            if (ois != null) {
                ois.close();
            }
        }

        return obj;
    }

    /**
     * Joins the getValue of each item with ", ", so values A, B, C give "A, B, C". The first
     * next() is called without a hasNext check, so an empty list throws NoSuchElementException;
     * callers must pass at least one item.
     */
    public static String getActivity(List<GenericGalbelixBean> activities) {
        String activitiesList;
        Iterator<GenericGalbelixBean> iterator = activities.iterator();
        activitiesList = iterator.next().getValue();
        while (iterator.hasNext()) {
            activitiesList += ", " + iterator.next().getValue();
        }
        return activitiesList;
    }

    /**
     * A null channel gives an empty string. Otherwise the R.bool.isTablet resource picks the
     * tablet or the phone wording.
     */
    public static String getChannelAired(Context context, TvChannel channel) {
        if (channel == null) {
            return "";
        }
        return context.getResources().getBoolean(R.bool.isTablet) ? getChannelAiredForTable(context, channel) : getChannelAiredForPhone(context, channel);
    }

    /**
     * Phone wording: the EPISODE_channel template filled with the channel name. A channel from a
     * non-local country also gets " (" + GLOBAL_channel text + " " + country value + ")" appended.
     */
    private static String getChannelAiredForPhone(Context context, TvChannel channel) {
        int resource = R.string.EPISODE_channel;
        String message = context.getResources().getString(resource, channel.getName());

        if (MetaModel.isCountryLocal(channel.getCountry())) {
            return message;
        } else {
            // Reached only for a non-local country; getCountry() must then be non-null for
            // getValue to work.
            message += " (" + context.getResources().getString(R.string.GLOBAL_channel) + " " + channel.getCountry().getValue() + ")";
        }
        return message;
    }

    /**
     * Tablet wording: it uses the EPISODE_channel_tablet template and appends only the bare
     * country value in parentheses, without the GLOBAL_channel label that the phone variant adds.
     */
    private static String getChannelAiredForTable(Context context, TvChannel channel) {
        int resource = R.string.EPISODE_channel_tablet;
        String message = context.getResources().getString(resource, channel.getName());

        if (MetaModel.isCountryLocal(channel.getCountry())) {
            return message;
        } else {
            message += " (" + channel.getCountry().getValue() + ")";
        }
        return message;
    }

    /**
     * Same pattern as the tablet variant, but built on the SEASON_last_aired template: a local
     * country gives the plain message, any other country gets " (country)" appended.
     */
    public static String getChannelLastAired(Context context, TvChannel channel) {
        if (channel == null) {
            return "";
        }
        int resource = R.string.SEASON_last_aired;
        String message = context.getResources().getString(resource, channel.getName());

        if (MetaModel.isCountryLocal(channel.getCountry())) {
            return message;
        } else {
            message += " (" + channel.getCountry().getValue() + ")";
        }
        return message;
    }

    /**
     * Same joining as getActivity: values are separated by ", ", and an empty list throws
     * NoSuchElementException on the first next().
     */
    public static String getCountries(List<GenericGalbelixBean> countries) {
        String activitiesList;
        Iterator<GenericGalbelixBean> iterator = countries.iterator();
        activitiesList = iterator.next().getValue();
        while (iterator.hasNext()) {
            activitiesList += ", " + iterator.next().getValue();
        }
        return activitiesList;
    }

    /**
     * The episode count is passed twice: once to pick the plural form and once as the format
     * argument. So 1 selects the "one" form and 5 the "other" form with 5 inserted.
     */
    public static String getEpisodeCountSeason(Context context, Season season) {
        int resource = R.plurals.SEASON_episodes_count;
        return context.getResources().getQuantityString(resource, season.getEpisodeCount(), season.getEpisodeCount());
    }

    /**
     * Only the in-season episode number goes into the template; a null episode gives null, not an
     * empty string.
     */
    public static String getEpisodeTitle(Context context, Episode episode) {
        if (episode == null)
            return null;
        int resource = R.string.EPISODE_title_number_only;
        return context.getResources().getString(resource, episode.getEpisodeNumberSeason());
    }

    /**
     * Uses the full genre count as the limit, or 0 when the bean or its genre list is null; the
     * two-argument overload turns that case into "" anyway.
     */
    public static String getGenreList(GenericMultimedia vMovie) {
        return getGenreList(vMovie, (vMovie != null && vMovie.getGenre() != null) ? vMovie.getGenre().size() : 0);
    }

    public static String getGenreList(GenericMultimedia vMovie, int maxSize) {
        List<String> vReturn = new ArrayList<String>();
        if (vMovie == null) {
            return "";
        }
        if (vMovie.getGenre() != null) {
            // The limit is clamped to the list size. With 4 genres and maxSize 2, only the first
            // two values are joined, giving "A, B". A zero or negative maxSize gives an empty
            // string.
            int size = Math.min(vMovie.getGenre().size(), maxSize);
            for (int i = 0; i < size; i++) {
                vReturn.add(vMovie.getGenre().get(i).getValue());
            }
        }
        return TextUtils.join(", ", vReturn.toArray());
    }

    /**
     * Joins every nationality value with ", ". vMovie must be non-null, because it is dereferenced
     * without a check; a null nationality list gives "".
     */
    public static String getNationalityList(Context aContext, GenericMultimedia vMovie) {
        List<String> vReturn = new ArrayList<String>();
        if (vMovie.getNationality() != null) {
            for (int i = 0; i < vMovie.getNationality().size(); i++) {
                vReturn.add(vMovie.getNationality().get(i).getValue());
            }
        }
        return TextUtils.join(", ", vReturn.toArray());
    }

    /**
     * Get the poster of the first non-null content of the bean
     *
     * @param pAnyMainBean bean to extract poster from
     * @return image or null
     */
    static public Poster getPoster(AnyMainBean pAnyMainBean) {
        // Content types are tested in a fixed order, and only the first non-null one is looked at.
        // If that content's poster is null or has no href, the method returns null and does not
        // fall through to later contents. Festival awards and sections use their parent festival's
        // poster; a theater uses its picture. pAnyMainBean itself must be non-null.
        Poster vPoster = null;
        if (pAnyMainBean.getEpisode() != null) {
            if (pAnyMainBean.getEpisode().getPoster() != null && pAnyMainBean.getEpisode().getPoster().getHref() != null) {
                vPoster = pAnyMainBean.getEpisode().getPoster();
            }
        } else if (pAnyMainBean.getFeature() != null) {
            if (pAnyMainBean.getFeature().getPoster() != null && pAnyMainBean.getFeature().getPoster().getHref() != null) {
                vPoster = pAnyMainBean.getFeature().getPoster();
            }
        } else if (pAnyMainBean.getFestivalAward() != null) {
            if (pAnyMainBean.getFestivalAward().getParentFestival() != null && pAnyMainBean.getFestivalAward().getParentFestival().getPoster() != null && pAnyMainBean.getFestivalAward().getParentFestival().getPoster().getHref() != null) {
                vPoster = pAnyMainBean.getFestivalAward().getParentFestival().getPoster();
            }
        } else if (pAnyMainBean.getFestivalSection() != null) {
            if (pAnyMainBean.getFestivalSection().getParentFestival() != null && pAnyMainBean.getFestivalSection().getParentFestival().getPoster() != null && pAnyMainBean.getFestivalSection().getParentFestival().getPoster().getHref() != null) {
                vPoster = pAnyMainBean.getFestivalSection().getParentFestival().getPoster();
            }
        } else if (pAnyMainBean.getMovie() != null) {
            if (pAnyMainBean.getMovie().getPoster() != null && pAnyMainBean.getMovie().getPoster().getHref() != null) {
                vPoster = pAnyMainBean.getMovie().getPoster();
            }
        } else if (pAnyMainBean.getNews() != null) {
            if (pAnyMainBean.getNews().getPoster() != null && pAnyMainBean.getNews().getPoster().getHref() != null) {
                vPoster = pAnyMainBean.getNews().getPoster();
            }
        } else if (pAnyMainBean.getPerson() != null) {
            if (pAnyMainBean.getPerson().getPoster() != null && pAnyMainBean.getPerson().getPoster().getHref() != null) {
                vPoster = pAnyMainBean.getPerson().getPoster();
            }
        } else if (pAnyMainBean.getPlaylist() != null) {
            if (pAnyMainBean.getPlaylist().getPoster() != null && pAnyMainBean.getPlaylist().getPoster().getHref() != null) {
                vPoster = pAnyMainBean.getPlaylist().getPoster();
            }
        } else if (pAnyMainBean.getSeason() != null) {
            if (pAnyMainBean.getSeason().getPoster() != null && pAnyMainBean.getSeason().getPoster().getHref() != null) {
                vPoster = pAnyMainBean.getSeason().getPoster();
            }
        } else if (pAnyMainBean.getTheater() != null) {
            if (pAnyMainBean.getTheater().getPicture() != null && pAnyMainBean.getTheater().getPicture().getHref() != null) {
                vPoster = pAnyMainBean.getTheater().getPicture();
            }
        } else if (pAnyMainBean.getSerie() != null) {
            if (pAnyMainBean.getSerie().getPoster() != null && pAnyMainBean.getSerie().getPoster().getHref() != null) {
                vPoster = pAnyMainBean.getSerie().getPoster();
            }
        }
        return vPoster;
    }

    /**
     * VOD is checked before SVOD, so a product flagged as both gets the VOD logo. Any other
     * product gets a logo chosen by isFilmStarts. In every branch, small selects the small
     * drawable and false selects the big one.
     */
    public static int getProductPartnerImage(Product product, boolean small) {
        if (product.isVod()) {
            return small ? R.drawable.canalplay_vod : R.drawable.canalplay_vod_big;
        } else if (product.isSvod()) {
            return small ? R.drawable.canalplay_svod : R.drawable.canalplay_svod_big;
        } else {

            if (isFilmStarts()) {
                return small ? R.drawable.amazon_logo_small : R.drawable.amazon_logo_big;
            } else {
                return small ? R.drawable.fnac_dvd : R.drawable.fnac_dvd_big;
            }
        }
    }

    /**
     * Compares the package name of the default context held by DeviceData, so the result depends
     * on the installed application id, not on the product passed in.
     */
    private static boolean isFilmStarts() {
        return DeviceData.get().getDefaultContext().getPackageName().equals("de.filmstarts.android");
    }

    /**
     * Year span of a serie, ending with today when it is still running
     */
    public static String getRuntimeSeriesText(Series pSeries, Context pContext) {
        // A null year end is replaced by the localized today text, so start 2010 with no end gives
        // "2010 - " followed by that text; start 2010 with end 2014 gives "2010 - 2014".
        String yearEnd = "";
        if (pSeries.getYearEnd() != null) {
            yearEnd = String.valueOf(pSeries.getYearEnd());
        } else {
            yearEnd = pContext.getString(R.string.GLOBAL_date_today);
        }
        return String.valueOf(pSeries.getYearStart()) + " - " + yearEnd;
    }

    /**
     * Takes the original date of the episode at index 0, so the result relies on the list order of
     * the season's episodes. A null or empty episode list gives null.
     */
    public static Date getSeasonBroadcastDate(Context context, Season season) {
        if (season.getEpisode() == null || season.getEpisode().size() == 0) {
            return null;
        }
        return season.getEpisode().get(0).getOriginalDate();
    }

    /**
     * A year end of 0 means no end year. So start 2015, end 0 gives "2015", and start 2015, end
     * 2016 gives "2015 - 2016".
     */
    public static String getSeasonYearSpan(Context context, Season season) {
        String year = "";
        year += String.valueOf(season.getYearStart());
        if (season.getYearEnd() != 0) {
            year += " - " + String.valueOf(season.getYearEnd());

        }
        return year;
    }

    /**
     * Rounds down to the nearest half point by doubling, truncating to int and halving. For
     * example 3.7 becomes 7.4, then 7, then 3.5. The int cast truncates toward zero, so -1.3
     * becomes -2.6, then -2, then -1.0.
     */
    public static double getAcNote(double rating) {
        return ((int) (2 * rating)) / 2.;
    }

    /**
     * String.format uses the default locale, which can produce a comma separator. Replacing ","
     * with "." gives a dot in every locale, so 3.26 gives "3.3" whether the locale formats it as
     * "3.3" or "3,3".
     */
    public static String getTextNote(double rating) {
        return String.format("%.1f", rating).replace(",", ".");
    }

    /**
     * Builds "code-title" for a Series or a Movie, for example code 123 and title "Foo" give
     * "123-Foo". It returns null for a null bean, any other type, or a missing code or title.
     */
    @Nullable
    public static String getTitleCodeFromBean(MainBean bean) {
        if (bean == null) return null;
        if (bean instanceof Series) {
            Series serie = (Series) bean;
            if (serie.getTitle() != null && serie.getCode() != null) {
                return serie.getCode() + "-" + serie.getTitle();
            }
        } else if (bean instanceof Movie) {
            Movie movie = (Movie) bean;
            if (movie.getTitle() != null && movie.getCode() != null) {
                return movie.getCode() + "-" + movie.getTitle();
            }
        }
        return null;
    }

    public static String getTitleSeason(Context context, Season season) {
        if (season == null) {
            return null;
        }
        return context.getResources().getString(R.string.SEASON_title, season.getSeasonNumber());
    }

    public static String getTitleSeason(Context context, int seasonNumber) {
        return context.getResources().getString(R.string.SEASON_title, seasonNumber);
    }

    /**
     * Returns true as soon as any season has number 0. serie.getSeason() must be non-null for the
     * loop to start.
     */
    public static boolean hasSeriesSeasonZero(Series serie) {
        for (Season season : serie.getSeason()) {
            if (season.getSeasonNumber() == 0) return true;
        }
        return false;
    }

    /**
     * Copies relationships from each User in relationsResource onto matching beans, comparing ids
     * without regard to case. For a Review, the writer's relationships are replaced, so the last
     * matching user wins. For a User, the relationships are appended with addAll, so running the
     * method again adds the same entries a second time. Reviews without a writer are skipped.
     */
    public static void parseMacQueriesIsFollowee(List<MainBean> beans, List<SocialBean> relationsResource) {
        for (MainBean bean : beans) {
            if (bean instanceof Review) {
                Review review = (Review) bean;
                if (review.getWriter() == null) {
                    continue;
                }
                for (SocialBean socialBean : relationsResource) {
                    if (socialBean instanceof User) {
                        if (socialBean.getId() != null && socialBean.getId().equalsIgnoreCase(review.getWriter().getCode())) {
                            review.getWriter().setRelationships(socialBean.getRelationships());
                        }
                    }
                }
            }
            if (bean instanceof User) {
                User user = (User) bean;
                for (SocialBean socialBean : relationsResource) {
                    if (socialBean instanceof User) {
                        if (socialBean.getId() != null && socialBean.getId().equalsIgnoreCase(user.getCode())) {
                            user.getRelationships().addAll(socialBean.getRelationships());
                        }
                    }
                }
            }
        }
    }

    public static void parseMacQueriesReviewsHelpful(FeedGeneric pFeedGeneric, ClientResult pClientResult) {
        List<MainBean> beans = pFeedGeneric.getBeans();
        // Returns without doing anything unless the beans and the action items are present, which
        // is what the per-bean overload needs, since it reads getActions().getItems() with no
        // checks of its own.
        if (beans == null || pClientResult == null || pClientResult.getActions() == null || pClientResult.getActions().getItems() == null) {
            return;
        }
        parseMacQueriesSocialAction(beans, pClientResult);
    }

    public static void parseMacQueriesSocialAction(List<MainBean> beans, ClientResult pClientResult) {
        for (MainBean bean : beans) {
            parseMacQueriesSocialAction(bean, pClientResult);
        }
    }

    /**
     * The bean is cast to SocialBean, so a MainBean of any other kind throws ClassCastException.
     * Each action item that implements ITarget and whose target code equals the bean id exactly
     * (case-sensitive) is added to the bean.
     */
    public static void parseMacQueriesSocialAction(MainBean bean, ClientResult pClientResult) {
        SocialBean socialBean = (SocialBean) bean;

        for (MainBean clientResultBean : pClientResult.getActions().getItems()) {
            if (!(clientResultBean instanceof ITarget)) {
                continue;
            }
            ITarget target = (ITarget) clientResultBean;
            if (!target.getTargetCode().equals(socialBean.getId())) {
                continue;
            }
            socialBean.addSocialAction(target);
        }
        // When the response has no action items, any social actions the bean already held are
        // cleared, so a previous state does not survive an empty answer.
        if (pClientResult.getActions() == null || pClientResult.getActions().getItems().isEmpty()) {
            if (socialBean.getSocialActions() != null) {
                socialBean.getSocialActions().clear();

            }
        }
    }

    /**
     * Parse to put together the content of Macquery and its responses
     *
     * @param pTheaterList      Macquery response
     * @param listFromWebserver API response
     */
    public static List<Theater> parseMacQueriesTheaters(List<Theater> pTheaterList, List<Theater> listFromWebserver) {
        // A null server list returns the input list unchanged; a null input list gives a new empty
        // list. Otherwise only theaters with an equals match in the server list are kept, each
        // taking that match's usertheaters, and a theater matched twice is added twice. Every
        // matching server element is cast to Theater.
        if (listFromWebserver == null) {
            return pTheaterList;
        }
        List<Theater> theaterArrayList = new ArrayList<>();
        if (pTheaterList != null) {
            for (Theater theater : pTheaterList) {
                if (theater != null) {
                    for (MainBean beanUserTheater : listFromWebserver) {
                        if (theater.equals(beanUserTheater)) {
                            theater.setUsertheaters(((Theater) beanUserTheater).getUsertheaters());
                            theaterArrayList.add(theater);
                        }
                    }
                }
            }
            return theaterArrayList;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Updates the feed in place and returns the same instance. Unlike the list overload, it keeps
     * theaters that have no match. A TheaterShowtimes contributes the theater of its place, and a
     * plain Theater contributes itself; all other beans are ignored. pTheaterFeed and its bean
     * list must be non-null.
     */
    public static FeedGeneric parseMacQueriesTheaters(FeedGeneric pTheaterFeed, FeedGeneric listFromWebserver) {
        if (listFromWebserver == null) {
            return pTheaterFeed;
        }
        for (MainBean bean : pTheaterFeed.getBeans()) {
            SocialBean theaterSocial = null;
            if (bean instanceof TheaterShowtimes) {
                TheaterShowtimes theaterShowtimes = (TheaterShowtimes) bean;
                if (theaterShowtimes.getPlace() != null) {
                    theaterSocial = theaterShowtimes.getPlace().getTheater();
                }
            }
            if (bean instanceof Theater) {
                theaterSocial = (Theater) bean;
            }
            if (theaterSocial != null) {
                for (MainBean beanUserTheater : listFromWebserver.getBeans()) {
                    if (theaterSocial.equals(beanUserTheater)) {
                        theaterSocial.setUsertheaters(((Theater) beanUserTheater).getUsertheaters());
                    }
                }
            }
        }
        return pTheaterFeed;
    }

    /**
     * Parse to put together the content of Macquery and its responses
     *
     * @param macQueriesFeed macquery response
     * @param pFavorisFeed   API response
     */
    public static void parseMacQueriesIsFollowee(FeedGeneric macQueriesFeed, FeedGeneric pFavorisFeed) {
        /* Dont parse if one of the results is null */
        List<MainBean> beans = macQueriesFeed.getBeans();
        if (beans == null || pFavorisFeed == null || pFavorisFeed.getSocialBeans() == null) {
            return;
        }
        // Delegates with the social beans of the favorites feed as the source of relationships;
        // macQueriesFeed itself is dereferenced before the guard and must be non-null.
        parseMacQueriesIsFollowee(beans, pFavorisFeed.getSocialBeans());
    }
}
