package com.galbelix.androidsdk.model;

import android.text.TextUtils;

import com.galbelix.androidsdk.model.casting.CastingShort;
import com.galbelix.androidsdk.model.news.Feature;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Series;

import java.util.List;

/**
 * Generic representation of multimedia item
 *
 */
public abstract class GenericMultimedia extends CastingBean {

    public static final long serialVersionUID = 5188645014856123827L;

    public String originalTitle;

    public String title;

    public String synopsis;

    public String synopsisShort;

    public Poster poster;

    public List<Feature> feature;

    public List<News> news;

    public Media trailer;

    /**
     * Transient, so it is not serialized and reads back as null.
     */
    public transient String infoText;

    public List<GenericGalbelixBean> nationality;

    public List<GenericGalbelixBean> genre;

    public List<News> trivia;

    public CastingShort castingShort;

    /**
     * Constructor
     */
    public GenericMultimedia() {
        super();
    }

    /**
     * Constructor
     *
     * @param genericMultimedia the generic multimedia
     */
    public GenericMultimedia(final GenericMultimedia genericMultimedia) {
        // Copies only the titles, the synopses and the poster reference. Lists, trailer, casting
        // and infoText stay null in the copy.
        super(genericMultimedia);
        title = genericMultimedia.title;
        originalTitle = genericMultimedia.originalTitle;
        synopsis = genericMultimedia.synopsis;
        synopsisShort = genericMultimedia.synopsisShort;
        poster = genericMultimedia.poster;
    }

    /**
     * @return the actors
     */
    public String getActors() {
        return getCastingShort() != null ? getCastingShort().getActors() : null;
    }

    /**
     * Appends the genre codes to the parent's ad target, separated by ';'.
     */
    @Override
    public String getAdditionalSmartAdTarget() {
        // For example, parent target "a" with genre codes g1 and g2 gives "a;g1;g2". An empty or
        // null parent gives "g1;g2".
        String browseTarget = super.getAdditionalSmartAdTarget();
        StringBuilder sb = new StringBuilder(TextUtils.isEmpty(browseTarget) ? "" : browseTarget);
        List<GenericGalbelixBean> genreList = this.getGenre();
        if (genreList != null && genreList.size() > 0) {
            for (GenericGalbelixBean genre : genreList) {
                // Adds a separator only when something precedes, so the result never starts with
                // ';'.
                if (sb.length() > 0) {
                    sb.append(";");
                }
                sb.append(genre.getCode());
            }
        }
        return sb.toString();
    }


    /**
     * @return the casting
     */
    public CastingShort getCastingShort() {
        return castingShort;
    }

    /**
     * @return the directors
     */
    public String getDirectors() {
        // A Series reports its creators where other types report their directors. The result is
        // null without castingShort.
        return getCastingShort() != null ? this instanceof Series ? getCastingShort().getCreators() :
                getCastingShort().getDirectors() : null;
    }

    /**
     * @return the feature
     */
    public List<Feature> getFeature() {
        return feature;
    }

    /**
     * @return the genre
     */
    public List<GenericGalbelixBean> getGenre() {
        return genre;
    }

    /**
     * @return the infoText
     */
    public String getInfoText() {
        return infoText;
    }

    /**
     * @return the nationality
     */
    public List<GenericGalbelixBean> getNationality() {
        return nationality;
    }

    /**
     * @return the news
     */
    public List<News> getNews() {
        return news;
    }

    /**
     * @return the originalTitle
     */
    public String getOriginalTitle() {
        return originalTitle;
    }

    /**
     * @see CastingBean#getPoster()
     */
    @Override
    public Poster getPoster() {
        return poster;
    }

    /**
     * @return the posterUrl
     */
    @Override
    public String getPosterUrl() {
        return poster == null ? null : poster.getHref();
    }

    /**
     * @return the synopsis
     */
    public String getSynopsis() {
        return synopsis;
    }

    /**
     * @return the synopsisShort
     */
    public String getSynopsisShort() {
        return synopsisShort;
    }

    /**
     * @return the title
     */
    @Override
    public String getTitle() {
        // Falls back to originalTitle only when title is null; an empty title is returned as is.
        return title == null ? originalTitle : title;
    }


    /**
     * @return the trailer
     */
    public Media getTrailer() {
        // Without an explicit trailer, uses the media of defaultMedia when that is present.
        return trailer == null && defaultMedia != null ? defaultMedia.getMedia() : trailer;
    }

    /**
     * @return the trivia
     */
    public List<News> getTrivia() {
        return trivia;
    }

    /**
     * @param casting the casting to set
     */
    public void setCastingShort(final CastingShort casting) {
        this.castingShort = casting;
    }

    /**
     * @param feature the feature to set
     */
    public void setFeature(final List<Feature> feature) {
        this.feature = feature;
    }

    /**
     * @param genre the genre to set
     */
    public void setGenre(final List<GenericGalbelixBean> genre) {
        this.genre = genre;
    }

    /**
     * @param infoText the infoText to set
     */
    public void setInfoText(final String infoText) {
        this.infoText = infoText;
    }

    /**
     * Writes the media field from the parent class.
     */
    @Override
    public void setMedia(final List<Media> media) {
        this.media = media;
    }

    /**
     * @param nationality the nationality to set
     */
    public void setNationality(final List<GenericGalbelixBean> nationality) {
        this.nationality = nationality;
    }

    /**
     * @param news the news to set
     */
    public void setNews(final List<News> news) {
        this.news = news;
    }

    /**
     * @param originalTitle the originalTitle to set
     */
    public void setOriginalTitle(final String originalTitle) {
        this.originalTitle = originalTitle;
    }

    /**
     * @param poster the poster to set
     */
    public void setPoster(final Poster poster) {
        this.poster = poster;
    }

    /**
     * @param synopsis the synopsis to set
     */
    public void setSynopsis(final String synopsis) {
        this.synopsis = synopsis;
    }

    /**
     * @param synopsisShort the synopsisShort to set
     */
    public void setSynopsisShort(final String synopsisShort) {
        this.synopsisShort = synopsisShort;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(final String title) {
        this.title = title;
    }

    /**
     * set creator.
     *
     * @param creator list of creator
     */
    public void setCreator(List<Person> creator) {
        // Creates castingShort on first use so the creators string has somewhere to go. The
        // creator list must be non-null.
        if (castingShort == null) {
            castingShort = new CastingShort();
        }

        // Joins person titles with ", ", e.g. A and B give "A, B". An empty list stores "",
        // replacing any earlier creators.
        String creators = "";
        boolean first = true;
        for (Person person : creator) {
            if (!first) {
                creators += ", ";
            }
            creators += person.getTitle();
            first = false;
        }

        castingShort.setCreators(creators);
    }

    /**
     * Re-declared abstract so that every concrete subclass must supply its own id.
     */
    @Override
    public abstract String getDisqusId();
}
