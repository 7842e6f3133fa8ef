/*
 * Models one news item filled from parsed data and derives display values from its raw fields.
 * Dates come from the publication, the displayed body falls back from body to the first page, and
 * related news come from outbound. A non-null playlist puts the item in story mode: getPageBody,
 * getSubject and getRelatedNews return null, and the Disqus id and first link come from the
 * playlist. Three constructors build items from a code, from a playlist, or from one page of a
 * folder news, and compareTo orders items by release day.
 */
package com.galbelix.androidsdk.model.news;

import android.text.TextUtils;

import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.Emergence;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.TypeBean;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.theaters.Publication;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * News bean
 */

public class News extends MainDetailsBean implements Serializable {
    public static final long serialVersionUID = 3065943750800584194L;
    public String headline;
    /**
     * The body field
     */
    public String body;
    public String credit;
    public String sponsoring;

    public List<News> news;

    /**
     * The page list field
     */
    public List<NewsPage> page;

    /**
     * The genre list field
     */
    public List<GenericGalbelixBean> genre;

    /**
     * The category list field
     */
    public List<GenericGalbelixBean> category;

    /**
     * The News slide list field
     */
    public List<NewsSlide> newsSlide;

    /**
     * The feature list field
     */
    public List<Feature> feature;
    /**
     * The publication bean field
     */
    public Publication publication;

    /** The subject list field */
    public List<AnyMainBean> subject;
    /**
     * The poster field
     */
    public Poster pictureUrl;

    /*
    * Playlist bean
    * */
    public Playlist playlist;

    /**
     * Whether the news is displayed in full
     */
    public boolean isFullNews;

    /**
     * Whether this news was built from a single page of a folder news
     */
    public boolean isFolderInlineNews;

    public String title;

    public TypeBean type;

    public GenericGalbelixBean displayMode;

    public int priorityLevel;

    public Emergence emergence;

    public Poster picture;

    /**
     * Source of the list returned by getRelatedNews.
     */
    public Outbound outbound;


    /**
     * @see Serializable
     */
    public News() {
        super();
    }

    /**
     * Get the corresponding MODEL_TYPE
     */
    @Override
    public MetaModel.MODEL_TYPE getModelType() {
        return MetaModel.MODEL_TYPE.news;
    }

    /* Getters and setters */
    public String getBody() {
        return body;
    }

    /** Get the release date
     */
    public Date getReleaseDate() {
        // With no publication this is the epoch (time 0), never null, so such news sort as oldest.
        return new Date(getReleaseDateLong());
    }
    /**
     * Milliseconds of the publication start, or 0 when there is no publication.
     */
    public long getReleaseDateLong() {
        if (getPublication() != null) {
            return getPublication().getDateStartLong();
        } else {
            return 0;
        }
    }

    /**
     * Get the list of categories
     */
    public List<GenericGalbelixBean> getCategory() {
        return category;
    }

    /**
     * Get the list of categories as a formatted string
     */
    public String getCategoryString() {
        // Values are joined with no separator, so ["Cinema","Series"] gives "CinemaSeries"; a null
        // list gives "".
        String tmpCategory = "";
        if(this.category == null){
            return tmpCategory;
        }
        for (GenericGalbelixBean categoryResult : this.category) {
            tmpCategory += categoryResult.getValue();
        }
        return tmpCategory;
    }

    public void setCategory(List<GenericGalbelixBean> category) {
        this.category = category;
    }

    public List<GenericGalbelixBean> getGenre() {
        return genre;
    }

    public String getUniformCredit() {
        try {
            // Takes the first run of characters other than ']' that ends just before '!' or '[';
            // for "John Doe[AFP]" backtracking stops at "John Doe". Credit with neither marker is
            // returned whole, and a null credit makes matcher throw, which is caught and returned
            // as "".
            Matcher m = Pattern.compile("([^\\]]+)(!|\\[)").matcher(credit);
            if (m.find()) {
                return m.group(1);
            } else {
                return credit;
            }
        }catch(Exception e){
            return "";
        }
    }

    public String getCredit() {
        return credit;
    }

    public String getSponsoring(){
        return sponsoring;
    }

    public List<News> getNews() {
        return news;
    }

    public List<NewsPage> getPage() {
        return page;
    }

    public List<NewsSlide> getNewsSlide() {
        return newsSlide;
    }



    /**
     * When page is null, or empty while body is set, replaces it with one page holding body, so
     * page-based readers like hasMedia and isFolder see a single page. A null page list with a
     * null body still gets one page with a null body.
     */
    public void newsSlidesAsStandardNews() {
        if(page == null || (page.size() == 0 && body != null)){
            page = new ArrayList<>(1);
            NewsPage newsPage = new NewsPage();
            newsPage.setBody(body);
            page.add(newsPage);
        }
    }

    public List<Feature> getFeature() {
        return feature;
    }

    /**
     * Falls back to a new empty Media instead of null, so callers can read it without a null
     * check.
     */
    public Media getFirstMedia() {
        if (hasMedia()) {
            return getPage().get(0).getMedia();
        } else
            return new Media();
    }

    @Override
    public String getTitle() {
        return title;
    }

    public TypeBean getType() {
        return type;
    }

    public Poster getPicture() {
        return picture;
    }

    public Date getModificationDate() {
        return this.publication != null ? this.publication.getModificationDate() : null;
    }

    /**
     * True only when the modification date is strictly after the start date; equal dates count as
     * not updated.
     */
    public boolean hasBeenUpdated() {
        return (this.publication != null && this.publication.getModificationDate() != null &&
                this.publication.getModificationDate().after(this.publication.getDateStart()));
    }

    /**
     * Prefers the modification date once updated, else the start date; without a publication it
     * returns the current time, so the value changes on each call.
     */
    public Date getPublicationDate() {
        if (this.publication != null) {
            if (hasBeenUpdated()) {
                return this.publication.getModificationDate();
            }
            return this.publication.getDateStart();
        }
        // default is current date
        else {
            return new Date();
        }
    }

    public boolean hasMedia() {
        // Only the first page is checked; media on later pages does not count.
        return !IterUtil.isEmpty(getPage()) && (getPage().get(0).getMedia() != null);
    }

    public boolean isFolder() {
        // A folder needs at least two pages; a single page is a plain news.
        return !IterUtil.isEmpty(getPage()) && getPage().size() > 1;
    }

    public boolean isFolderInlineNews() {
        return isFolderInlineNews;
    }

    public boolean isFullNews() {
        return isFullNews;
    }

    public void setFullNews(boolean isFullNews) {
        this.isFullNews = isFullNews;
    }

    public boolean hasSlideshow() {
        return !IterUtil.isEmpty(getNewsSlide());
    }

    /** true if news has a native video
     * */
    public boolean hasNative() {
        // Exact, case-sensitive match on sponsoring; TextUtils.equals returns false for a null
        // sponsoring.
        return TextUtils.equals(sponsoring, "netflix_op2015");
    }

    @Override
    public String getDisqusId() {
        // Playlist-backed news reuse the playlist id; otherwise the code is prefixed, so code
        // "123" gives "CNEWS-123".
        if (getPlaylist()!= null )
            return getPlaylist().getDisqusId();
        else
            return "CNEWS-"+getCode();
    }


    /**
     * Checks in order: story mode returns null, then body, then the first page body, and "" when
     * none exists, so null means story mode and "" means no text.
     */
    public String getPageBody() {
        // story mode
        if (this.playlist != null) {
            return null;
        }

        if (getBody() != null) {
            return getBody();
        }

        if (!IterUtil.isEmpty(getPage()) && getPage().get(0).getBody() != null) {
            return getPage().get(0).getBody();
        }

        return "";
    }

    @Override
    public Date getDateComparator() {

        // Uses the release date, so items without a publication compare as the epoch.
        return getReleaseDate();
    }

    @Override
    public Poster getPoster() {
        return this.picture;
    }


    /**
     * Subjects are hidden in story mode.
     */
    public List<AnyMainBean> getSubject() {
        if (playlist != null) {
            return null;
        }
        return subject;
    }



    /**
     * Null in story mode; otherwise the outbound news, or a new empty list when outbound is
     * missing or has none.
     */
    public List<News> getRelatedNews() {
        if (playlist != null) {
            return null;
        }
        List<News> relatedNews = new ArrayList<>();
        if(getOutbound() != null && !IterUtil.isEmpty(getOutbound().getNews())) {
            relatedNews = getOutbound().getNews();
        }
        return relatedNews;
    }


    @Override
    public String getFirstLink(){
        // Story mode takes the playlist link, bypassing the inherited lookup.
        return playlist != null ? playlist.getFirstLink() : super.getFirstLink();
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGenre(List<GenericGalbelixBean> genre) {
        this.genre = genre;
    }

    public void setPicture(Poster picture) {
        this.picture = picture;
    }

    public void setPlaylist(Playlist playlist) {
        this.playlist = playlist;
    }

    public String getHeadline() {
        return headline;
    }

    public Publication getPublication() {
        return publication;
    }


    public void setSponsoring(String sponsoring) {
        this.sponsoring = sponsoring;
    }

    /** Create a news from its code
     */
    public News(String newsCode){
        // Only the code is set; every other field keeps its default until filled.
        this.code = newsCode;
    }

    /**
     * Compares calendar days only, as year * 1000 + day of year in the default time zone, so 2
     * February 2020 gives 2020033. Two releases on the same day compare as 0, and any non-News
     * argument compares as 0.
     */
    @Override
    public int compareTo(MainBean another) {
        if (another instanceof News) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(this.getReleaseDate());
            int firstDate = (cal.get(Calendar.YEAR) * 1000) + cal.get(Calendar.DAY_OF_YEAR);

            cal.setTime(((News) another).getReleaseDate());
            int secondDate = (cal.get(Calendar.YEAR) * 1000) + cal.get(Calendar.DAY_OF_YEAR);
            return firstDate - secondDate;
        } else {
            return 0;
        }
    }

    public enum NewsType {
        TOP, MOVIES, SERIES
    }

    /**
     * Creates news from playlist
     */
    public News(Playlist playlist) {
        // Copies title, description as headline, poster as picture and code; keeping playlist also
        // switches this item into story mode.
        this.title = playlist.getTitle();
        this.headline = playlist.getDescription();
        this.picture = playlist.getPoster();
        this.playlist = playlist;
        this.code = playlist.getCode();
    }

    /**
     * Create News from News with a unique page
     */
    public News(News news, NewsPage page) {
        // Builds a standalone, full news from one page of a folder: the page title and body, an
        // empty headline and the parent link. The parent code is not copied.
        this.title = page.getTitle();
        this.headline = "";
        // Starts empty so the media list is non-null even when the page has no media; the page
        // media thumbnail then becomes the picture.
        this.media = new ArrayList<>();

        if (page.getMedia() != null) {
            this.picture = page.getMedia().getThumbnail();
            this.media.add(page.getMedia());
        }

        this.body = page.getBody();
        this.link = news.getLink();

        this.isFullNews = true;
        this.isFolderInlineNews = true;
    }

    public Playlist getPlaylist() {
        return playlist;
    }

    public Emergence getEmergence() {
        return emergence;
    }

    public Outbound getOutbound() {
        return outbound;
    }

    public GenericGalbelixBean getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(GenericGalbelixBean displayMode) {
        this.displayMode = displayMode;
    }

    public int getPriorityLevel() {
        return priorityLevel;
    }

    public void setPriorityLevel(int priorityLevel) {
        this.priorityLevel = priorityLevel;
    }

    public void setPublication(Publication publication) {
        this.publication = publication;
    }
}
