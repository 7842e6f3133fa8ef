/*
 * Holds one parsed API response, with a public field for each kind of content the server may send
 * plus paging counters, a title and an error. Many getters fall back to a nested response: getFeed
 * returns upcomingShowtimes in preference to feed, several list getters ask feed when their own
 * list is null, and count, page and totalResults ask feed when their value is 0. getBeans flattens
 * every non-null list into one MainBean list in a fixed order, merging news and features by date
 * when both exist. getFestivals then groups the AnyMainBean entries of that list by festival code,
 * and the setters only assign fields.
 */
package com.galbelix.androidsdk.model;

import com.galbelix.androidsdk.model.awards.Festival;
import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.galbelix.androidsdk.model.awards.FestivalSection;
import com.galbelix.androidsdk.model.carousel.Section;
import com.galbelix.androidsdk.model.location.Location;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Review;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.my.Relationship;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.model.my.old.ActivityBean;
import com.galbelix.androidsdk.model.news.Feature;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.pending.VodCategory;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.model.program.VideoProgram;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.Participation;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.OnShow;
import com.galbelix.androidsdk.model.theaters.Screening;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterEvent;
import com.galbelix.androidsdk.model.tv.Broadcast;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Handle the parsing of every API Call
 *
 */
public class FeedGeneric implements Serializable {

    /**
     * Fixed version id for Java serialization; an instance serialized under another value fails to
     * deserialize into this class.
     */
    public static final long serialVersionUID = 6326077933679497692L;

    /**
     * Typed key/value pairs searched by getResultForKey, which matches each entry's type against
     * the key and parses its value as an int.
     */
    public List<GenericGalbelixBean> results;

    public Movie movieDetails;
    /**
     * Error payload from the response; nothing in this class reads it beyond its getter.
     */
    public GenericGalbelixBean error;
    public List<Media> media;
    public List<Movie> movie;
    public List<News> news;
    public List<Feature> feature;
    /**
     * Filled only by putFeaturesInNews, which getBeans runs when both news and feature are set;
     * until then it stays null.
     */
    public List<News> newsAndFeature;
    public List<News> trivia;
    public List<Review> review;
    public OnShow onShow;
    public List<Series> tvseries;
    public List<Season> season;
    public List<Episode> episode;
    public List<FestivalSection> festivalAward;

    public List<Theater> theater;
    public List<TheaterShowtimes> theaterShowtimes;
    /**
     * Nested response that getFeed returns ahead of feed, so when set it also takes over getBeans
     * and getResults.
     */
    public FeedGeneric upcomingShowtimes;
    public List<Poi> poi;
    public List<PersonFull> person;

    public List<Product> product;
    public List<Broadcast> broadcast;
    public List<User> user;
    public List<ActivityBean> activity;
    public List<Relationship> relationships;
    public List<VideoProgram> program;
    public List<Participation> topParticipation;
    public List<Term> term;
    public List<Section> sections;
    public List<AutoCompleteItem> autoCompleteItems;
    public List<AnyMainBean> item;
    /**
     * Both item lists go into getBeans, and getFestivals scans the AnyMainBean entries of that
     * result for festival sections and awards.
     */
    public List<AnyMainBean> festivalItem;
    public List<SocialBean> socialBeans;
    /**
     * Generic beans placed first in the list built by getBeans.
     */
    public List<MainBean> beansAlone;
    public List<VodCategory> list;
    public List<TheaterEvent> theaterEvent;
    public List<Screening> screening;
    public List<Location> location;


    public String title;
    public String subtitle;
    public String nextPageUrl;
    /**
     * A value of 0 counts as unset for count, page and totalResults, and their getters then ask
     * feed instead.
     */
    public int count;
    public int page;
    public int totalResults;

    /**
     * Nested response: when it or upcomingShowtimes is set, getBeans returns the nested beans and
     * ignores every list on this object.
     */
    public FeedGeneric feed;
    public FestivalEdition festivalEdition;

    public DeviceAd deviceAd;

    public CheckUpdate applicationUpdate;

    public List<AnyMainBean> additionalItems;

    /**
     * Timestamp-like value that is only read and written through its accessors here.
     */
    public long dateCache;

    /**
     * Merges news and features into newsAndFeature, most recent first.
     */
    private void putFeaturesInNews() {
        // Both lists are required; otherwise newsAndFeature keeps whatever it held before, null on
        // a fresh instance.
        if (feature != null && news != null) {
            newsAndFeature = new ArrayList<>(news.size() + feature.size());
            newsAndFeature.addAll(news);
            newsAndFeature.addAll(feature);
            // Comparing n2 before n1 sorts by release date, newest first: dates 100 and 200 come
            // out as 200, 100. Collections.sort is stable, so on equal dates news entries stay
            // ahead of features. The merge compiles only because Feature is a subtype of News.
            Collections.sort(newsAndFeature, new Comparator<News>() {
                @Override
                public int compare(News n1, News n2) {
                    return Long.compare(n2.getReleaseDateLong(), n1.getReleaseDateLong());
                }
            });
        }
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public List<AnyMainBean> getAdditionalItems() {
        return additionalItems;
    }

    public CheckUpdate getApplicationUpdate() {
        return applicationUpdate;
    }

    public List<AutoCompleteItem> getAutoCompleteItems() {
        return autoCompleteItems;
    }

    public List<MainBean> getBeans() {
        // Recurses into the nested response, so whatever beans it holds replace this object's own
        // lists entirely.
        FeedGeneric feedGalbelix = getFeed();
        if (feedGalbelix != null) {
            //Some Data are contains in real Feed instead of upper computation result
            return feedGalbelix.getBeans();
        } else {
            // A new list is built on every call, so callers may change it without touching the
            // fields, though the elements are shared with them. The add order (beansAlone, social,
            // relationships and so on, up to festivalEdition) is the order consumers see.
            List<MainBean> all = new ArrayList<MainBean>();
            if (beansAlone != null) {
                all.addAll(beansAlone);
            }
            if (socialBeans != null) {
                all.addAll(socialBeans);
            }
            if (relationships != null) {
                all.addAll(relationships);
            }
            if (autoCompleteItems != null) {
                all.addAll(autoCompleteItems);
            }
            if (media != null) {
                all.addAll(media);
            }
            if (activity != null) {
                all.addAll(activity);
            }
            if (user != null) {
                all.addAll(user);
            }
            if (movie != null) {
                all.addAll(movie);
            }
            if (theater != null) {
                all.addAll(theater);
            }

            if (person != null) {
                all.addAll(person);
            }

            // With both lists present the date-sorted merge replaces them, and newsAndFeature is
            // rebuilt on each call; with only one present it is added unsorted.
            if (news != null && feature != null) {
                putFeaturesInNews();
                all.addAll(newsAndFeature);
            } else {
                if (news != null) {
                    all.addAll(news);
                }

                if (feature != null) {
                    all.addAll(feature);
                }
            }

            if (tvseries != null) {
                all.addAll(tvseries);
            }

            if (season != null) {
                all.addAll(season);
            }

            if (broadcast != null) {
                all.addAll(broadcast);
            }

            if (product != null) {
                all.addAll(product);
            }

            if (episode != null) {
                all.addAll(episode);
            }

            if (review != null) {
                all.addAll(review);
            }

            if (festivalItem != null) {
                all.addAll(festivalItem);
            }

            if (item != null) {
                all.addAll(item);
            }

            if (theaterShowtimes != null) {
                all.addAll(theaterShowtimes);
            }

            if (screening != null) {
                all.addAll(screening);
            }

            if (theaterEvent != null) {
                all.addAll(theaterEvent);
            }

            if (topParticipation != null) {
                all.addAll(topParticipation);
            }

            if (trivia != null) {
                all.addAll(trivia);
            }

            // The single edition object is appended last, after all the lists.
            if (festivalEdition != null) {
                all.add(festivalEdition);
            }
            // Both branches yield a non-null list; the else branch only triggers when nothing was
            // added.
            if (all.size() > 0) {
                return all;
            } else {
                return new ArrayList<MainBean>();
            }
        }
    }

    public List<Broadcast> getBroadcast() {
        return broadcast;
    }

    public int getCount() {
        // Falls back to feed only, not to upcomingShowtimes, and the nested feed may fall back
        // again in turn.
        if (count == 0 && feed != null) {
            return feed.getCount();
        }
        return count;
    }

    public long getDateCache() {
        return dateCache;
    }

    public DeviceAd getDeviceAd() {
        return deviceAd;
    }

    public List<Episode> getEpisode() {
        return episode;
    }

    public GenericGalbelixBean getError() {
        return error;
    }

    public List<Feature> getFeature() {
        return feature;
    }

    public FeedGeneric getFeed() {
        // upcomingShowtimes wins even if feed is also set.
        if (upcomingShowtimes != null) {
            return upcomingShowtimes;
        }
        return feed;
    }

    public List<FestivalSection> getFestivalAward() {
        // Only a null list delegates; an empty local list is returned as is.
        if (feed != null && festivalAward == null) {
            return feed.getFestivalAward();
        }
        return festivalAward;
    }

    public List<Festival> getFestivals() {

        // The map is used only to look up a festival by code, while the festivals list keeps
        // first-seen order. For example, sections with codes A, B, A give two festivals, A then B,
        // with the third section added to A.
        Map<String, Festival> map = new LinkedHashMap<String, Festival>();
        List<MainBean> beans = getBeans();
        List<Festival> festivals = new ArrayList<Festival>();
        for (int i = 0; i < beans.size(); i++) {
            MainBean bean = beans.get(i);
            if (bean instanceof AnyMainBean) {
                AnyMainBean item = (AnyMainBean) bean;

                // A bean with a festival section is treated as a nominee; the award branch runs
                // only when that section is null. The first entry for each code goes to the
                // Festival constructor rather than to addNominee or addAwardee.
                if (item.getFestivalSection() != null) {
                    FestivalSection nominee = item.getFestivalSection();
                    // Needs getParentFestival() to be non-null.
                    String code = nominee.getParentFestival().getCode();
                    if (!map.containsKey(code)) {
                        Festival festival = new Festival(nominee);
                        map.put(code, festival);
                        festivals.add(festival);
                    } else {
                        Festival festival = map.get(code);
                        festival.addNominee(nominee);
                    }

                } else if (item.getFestivalAward() != null) {
                    FestivalSection award = item.getFestivalAward();
                    String code = award.getParentFestival().getCode();
                    if (!map.containsKey(code)) {
                        Festival festival = new Festival(award);
                        map.put(code, festival);
                        festivals.add(festival);
                    } else {
                        Festival festival = map.get(code);
                        festival.addAwardee(award);
                    }
                }
            }
        }
        return festivals;

    }

    public List<AnyMainBean> getItem() {
        return item;
    }

    public List<VodCategory> getList() {
        return list;
    }

    public List<Location> getLocation() {
        return location;
    }

    public List<Media> getMedia() {
        // Only a null list delegates to feed; an empty list is returned without delegation. The
        // same rule holds for movie, news, person, poi, product, theater, theaterShowtimes and
        // tvseries.
        if (media == null && feed != null) {
            return feed.getMedia();
        }
        return media;
    }

    public List<Movie> getMovie() {
        if (movie == null && feed != null) {
            return feed.getMovie();
        }
        return movie;
    }

    public Movie getMovieDetails() {
        return movieDetails;
    }

    public List<News> getNews() {
        if (news == null && feed != null) {
            return feed.getNews();
        }
        return news;
    }

    /**
     * Returns null until getBeans has run with both news and feature set.
     */
    public List<News> getNewsAndFeature() {
        return newsAndFeature;
    }

    public String getNextPageUrl() {
        return nextPageUrl;
    }

    public OnShow getOnShow() {
        return onShow;
    }

    public int getPage() {
        // A page of 0 means unset and defers to feed, like count.
        if (page == 0 && feed != null) {
            return feed.getPage();
        }
        return page;
    }

    public List<PersonFull> getPerson() {
        if (person == null && feed != null) {
            return feed.getPerson();
        }
        return person;
    }

    public List<Poi> getPoi() {
        if (poi == null && feed != null) {
            return feed.getPoi();
        }
        return poi;
    }

    public List<Product> getProduct() {
        if (feed != null && product == null) {
            return feed.getProduct();
        }
        return product;
    }

    public List<VideoProgram> getProgram() {
        return program;
    }

    public List<Relationship> getRelationships() {
        return relationships;
    }

    /**
     * Scans the results for the first entry whose type equals the key, then parses its getValue(),
     * which prefers the $ field. For example, {type "movie", $ "12"} with key "movie" gives 12. It
     * returns -1 when the results or the key are null or nothing matches, so a stored -1 looks the
     * same. A non-numeric or null value makes Integer.parseInt throw NumberFormatException.
     */
    public int getResultForKey(String key) {
        if (getResults() != null && key != null) {
            for (GenericGalbelixBean value : getResults()) {
                if (key.equals(value.getType())) {
                    return Integer.parseInt(value.getValue());
                }
            }
        }
        return -1;
    }

    public List<GenericGalbelixBean> getResults() {
        // Unlike the other delegating getters, this one uses getFeed, so upcomingShowtimes is
        // preferred over feed.
        if (getFeed() != null && results == null) {
            return getFeed().getResults();
        }
        return results;
    }

    public List<Review> getReview() {
        return review;
    }

    public List<Screening> getScreening() {
        return screening;
    }

    public List<Season> getSeason() {
        return season;
    }

    public List<Section> getSections() {
        return sections;
    }

    public List<SocialBean> getSocialBeans() {
        return socialBeans;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Term> getTerm() {
        return term;
    }

    public List<Theater> getTheater() {
        if (theater == null && feed != null) {
            return feed.getTheater();
        }
        return theater;
    }

    public List<TheaterEvent> getTheaterEvent() {
        return theaterEvent;
    }

    public List<TheaterShowtimes> getTheaterShowtimes() {
        if (theaterShowtimes == null && feed != null) {
            return feed.getTheaterShowtimes();
        }
        return theaterShowtimes;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalResults() {
        // Zero means unset, as with count and page.
        if (totalResults == 0 && feed != null) {
            return feed.getTotalResults();
        }
        return totalResults;
    }

    public List<News> getTrivia() {
        return trivia;
    }

    public List<Series> getTvseries() {
        if (tvseries == null && feed != null) {
            return feed.getTvseries();
        }
        return tvseries;
    }

    public List<User> getUser() {
        return user;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public void setAdditionalItems(List<AnyMainBean> additionalItems) {
        this.additionalItems = additionalItems;
    }

    public void setApplicationUpdate(CheckUpdate applicationUpdate) {
        this.applicationUpdate = applicationUpdate;
    }

    public void setAutoCompleteItems(List<AutoCompleteItem> autoCompleteItems) {
        this.autoCompleteItems = autoCompleteItems;
    }

    public void setBeansAlone(List<MainBean> beansAlone) {
        this.beansAlone = beansAlone;
    }

    public void setBroadcast(List<Broadcast> broadcast) {
        this.broadcast = broadcast;
    }

    public void setDateCache(long dateCache) {
        this.dateCache = dateCache;
    }

    public void setDeviceAd(DeviceAd deviceAd) {
        this.deviceAd = deviceAd;
    }

    public void setEpisode(List<Episode> episode) {
        this.episode = episode;
    }

    public void setError(GenericGalbelixBean error) {
        this.error = error;
    }

    public void setFeature(List<Feature> feature) {
        this.feature = feature;
    }

    /**
     * Setting a nested feed makes getBeans return that feed's beans instead of this object's
     * lists.
     */
    public void setFeed(FeedGeneric feed) {
        this.feed = feed;
    }

    public void setList(List<VodCategory> list) {
        this.list = list;
    }

    public void setLocation(List<Location> location) {
        this.location = location;
    }

    public void setMedia(List<Media> media) {
        this.media = media;
    }

    public void setMovie(List<Movie> movie) {
        this.movie = movie;
    }

    public void setMovieDetails(Movie movieDetails) {
        this.movieDetails = movieDetails;
    }

    public void setNews(List<News> news) {
        this.news = news;
    }

    public void setNextPageUrl(String nextPageUrl) {
        this.nextPageUrl = nextPageUrl;
    }

    public void setPerson(List<PersonFull> person) {
        this.person = person;
    }

    public void setPoi(List<Poi> poi) {
        this.poi = poi;
    }

    public void setProduct(List<Product> product) {
        this.product = product;
    }

    public void setReview(List<Review> review) {
        this.review = review;
    }

    public void setScreening(List<Screening> screening) {
        this.screening = screening;
    }

    public void setSeason(List<Season> season) {
        this.season = season;
    }

    public void setSections(List<Section> sections) {
        this.sections = sections;
    }

    public void setSocialBeans(List<SocialBean> socialBeans) {
        this.socialBeans = socialBeans;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTerm(List<Term> term) {
        this.term = term;
    }

    public void setTheater(List<Theater> theater) {
        this.theater = theater;
    }

    public void setTheaterEvent(List<TheaterEvent> theaterEvent) {
        this.theaterEvent = theaterEvent;
    }

    public void setTheaterShowtimes(List<TheaterShowtimes> theaterShowtimes) {
        this.theaterShowtimes = theaterShowtimes;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrivia(List<News> trivia) {
        this.trivia = trivia;
    }

    public void setTvseries(List<Series> tvseries) {
        this.tvseries = tvseries;
    }

    public void setUser(List<User> user) {
        this.user = user;
    }

}
