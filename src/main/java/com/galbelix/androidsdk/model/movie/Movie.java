/*
 * Movie data model built on GenericMultimedia and Serializable, with a Gson Type for deserializing
 * it. Besides plain accessors it derives values from its fields: an ad-targeting string from the
 * release country and tags, an ordering by release date with a theater-count tie-break, a day
 * count before release, and presale, preview and release states. Those states come from the
 * integer flags and the release date. Dolby Atmos support is read from the sound formats of the
 * format list.
 */
package com.galbelix.androidsdk.model.movie;

import android.text.TextUtils;

import com.galbelix.androidsdk.model.DeviceAd;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.GenericBroadCast;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ads.SmartAdAnswer;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.utils.StringUtilsSdk;
import com.google.gson.reflect.TypeToken;
import com.gardenor.util.collection.IterUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class Movie extends GenericMultimedia implements Serializable
{

    /**
     * Changing this value makes Java serialization reject Movie objects serialized with the old
     * value.
     */
    public static final long serialVersionUID = -8092546944241065322L;
    /**
     * Gson Type for Movie, meant to be passed to Gson when parsing JSON into a Movie.
     */
    public static final Type typeToken = new TypeToken<Movie>() { }.getType();

    public List<Review> helpfulPositiveReview;
    public List<Review> helpfulNegativeReview;



    public List<GenericGalbelixBean> language;
    public String keywords;
    public ArrayList<BoxOffice> boxOffice;
    public SmartAdAnswer.SmartAdData mTicketSale;
    public String emergenceCasting;
    public String emergenceDirectors;
    /**
     * Starts as false; setEmergenceMovie accepts a Boolean, but isEmergenceMovie unboxes it, so it
     * has to stay non-null.
     */
    public Boolean isEmergenceMovie = false;
    public List<DeviceAd.LinkAd> altId;



    public String productionYear;
    public Release release;
    public String budget;
    public GenericGalbelixBean movieType;
    public MovieCertificate movieCertificate;

    public String dvdReleaseDate;
    public String blurayReleaseDate;
    public List<Product> product;
    public String festivalAwardName;

    public Theater parentTheater;

    public int runtime;

    public GenericGalbelixBean color;



    public GenericBroadCast nextBroadcast;

    /**
     * Integer flags; hasBroadcast and hasShowtime treat any non-zero value as true, while
     * hasPreview is true only for exactly 1.
     */
    public int hasBroadcast;
    public int hasPreview;
    public int hasShowtime;


    public List<SoundTrack> soundtrack;
    public List<GenericGalbelixBean> tag;
    public FormatList formatList;
    public MovieOnShow onShow;

    public String trailerEmbed;

    /**
     * Static, so it is shared by every Movie and affects every sort running in the process; it
     * only flips the theater-count tie-break in compareTo.
     */
    public static boolean reverseSort = false;

    @Override
    public String getAdditionalSmartAdTarget()
    {
        // Starts from the parent's targets, or from an empty string when that is empty, then adds
        // the release country code with the "country_" prefix when both release and country exist,
        // and each tag with the "tag_" prefix.
        String sadt = super.getAdditionalSmartAdTarget();
        StringBuilder sb = new StringBuilder(TextUtils.isEmpty(sadt) ? "" : sadt);
        if (release != null && release.getCountry() != null)
        {
            appendAdditionalTarget(sb,"country_",this.release.getCountry().getCode());
        }
        appendAdditionalTargets(sb,"tag_",tag);
        return sb.toString();
    }

    public Movie(String code){

        setCode(code);

    }

    public Movie() {
    }


    /**
     * Orders by release date, earliest first. When the dates are equal it uses the theater count
     * on release, with the larger count first unless reverseSort is set. The result is 0 whenever
     * the other bean is not a Movie, or when either side lacks a release or statistics.
     */
    @Override
    public int compareTo(MainBean maBean)
    {

        int compare = 0;

        if (maBean instanceof Movie)
        {

            Movie other = ((Movie) maBean);

            if ((this.getRelease() != null) && (other.getRelease() != null))
            {
                // The long difference is reduced to its sign before it becomes an int, so dates
                // far apart cannot overflow the int.
                compare = Long.signum(getRelease().getReleaseDateLong() - other.getRelease().getReleaseDateLong());

                if (compare == 0)
                {
                    if ((this.getStatistics() != null) && (other.getStatistics()!= null))
                    {

                        // For example, this movie in 500 theaters and the other in 200 gives 300,
                        // which becomes -300 when reverseSort is false, so this movie sorts first.
                        compare = getStatistics().getTheaterCountOnRelease() -
                                other.getStatistics().getTheaterCountOnRelease();

                        if (!reverseSort)
                        {
                            compare = -compare;
                        }
                    }

                }

            }
        }

        return compare;
    }


    @Override
    public Date getDateComparator()
    {
        // Null when there is no release, letting callers skip undated movies.
        return getRelease() == null ? null : getRelease().getReleaseDate();
    }

    public List<DeviceAd.LinkAd> getAltId() {
        return altId;
    }

    public String getBlurayReleaseDate() {
        return blurayReleaseDate;
    }

    public ArrayList<BoxOffice> getBoxOffice() {
        return boxOffice;
    }

    public String getBudget() {
        return budget;
    }

    public GenericGalbelixBean getColor() {
        return color;
    }


    /**
     * Counts whole days from local midnight today to the release instant, rounding partial days
     * up. A release today at 14:00 gives ceil(14/24) = 1, a release today at midnight gives 0, and
     * past dates give 0 or a negative number. Both the release and its date must be non-null.
     */
    public int getDaysCountBeforeRelease()
    {
        Calendar today = new GregorianCalendar();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);

        Calendar release = new GregorianCalendar();
        release.setTime(getRelease().getReleaseDate());

        long diff = release.getTimeInMillis() - today.getTimeInMillis();
        int diffInDays = (int) Math.ceil((float)diff / (1000f*60*60*24));

        return diffInDays;
    }

    @Override
    public String getDisqusId() {
        // Prefixes the code with "CMOVIE-", so code 123 becomes "CMOVIE-123".
        return "CMOVIE-" + getCode();
    }

    public String getDvdReleaseDate() {
        return dvdReleaseDate;
    }

    public String getEmergenceCasting() {
        return emergenceCasting;
    }

    public String getEmergenceDirectors() {
        return emergenceDirectors;
    }

    public String getFestivalAwardName() {
        return festivalAwardName;
    }

    public FormatList getFormatList()
    {
        return formatList;
    }

    public String getFormattedRuntime() {
        // The int runtime is turned into a String because StringUtilsSdk takes a String; the
        // formatting itself happens there.
        return StringUtilsSdk.runtimeToHours(runtime + "");
    }

    public String getFormattedTabletRuntime(){
        return StringUtilsSdk.runtimeToHoursWithoutMin(runtime+"");

    }


    /**
     * hasBluRay, hasDVD and hasVOD are inherited integer fields; only the value 1 counts as true.
     */
    public boolean getHasBluRay() {

        return hasBluRay == 1;
    }

    public int getHasBroadcast() {

        return hasBroadcast;
    }

    public boolean getHasDvd() {

        return hasDVD == 1;
    }

    public int getHasShowtime()
    {
        return hasShowtime;
    }

    public boolean getHasVod() {

        return hasVOD == 1;
    }

    public List<Review> getHelpfulNegativeReview() {
        return helpfulNegativeReview;
    }

    public List<Review> getHelpfulPositiveReview() {
        return helpfulPositiveReview;
    }

    public String getKeywords() {
        return keywords;
    }

    public List<GenericGalbelixBean> getLanguage() {
        return language;
    }

    @Override
    public MetaModel.MODEL_TYPE getModelType()
    {
        return MetaModel.MODEL_TYPE.movie;
    }

    public MovieCertificate getMovieCertificate() {
        return movieCertificate;
    }

    public GenericGalbelixBean getMovieType() {
        return movieType;
    }

    public GenericBroadCast getNextBroadcast() {
        return nextBroadcast;
    }

    public MovieOnShow getOnShow()
    {
        return onShow;
    }

    public Theater getParentTheater() {
        return parentTheater;
    }

    public String getProductionYear() {
        return productionYear;
    }

    public List<Product> getProducts() {
        return product;
    }

    public Release getRelease() {
        return release;
    }

    public int getRuntime() {
        return runtime;
    }

    public List<SoundTrack> getSoundTracks() {
        return soundtrack;
    }


    public List<GenericGalbelixBean> getTag()
    {
        return tag;
    }

    public SmartAdAnswer.SmartAdData getTicketSale()
    {
        return mTicketSale;
    }

    public String getTrailerEmbed() {
        return trailerEmbed;
    }

    public boolean hasBroadcast() {

        return hasBroadcast != 0;
    }

    /**
     * Returns true on the first non-null sound format with the Dolby Atmos code, and false when
     * there is no format list or the list is empty.
     */
    public boolean hasDolbyAtmosAvailable()
    {
        if ( getFormatList() != null && !IterUtil.isEmpty(getFormatList().getSoundFormat()))
        {
            for (GenericGalbelixBean soundFormat : getFormatList().getSoundFormat())
            {
                // "21025" is the sound format code for Dolby Atmos
                if (soundFormat!=null && "21025".equals(soundFormat.getCode()))
                {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasPreview() {
        return hasPreview == 1;
    }

    public boolean hasShowtime() {
        return hasShowtime != 0;
    }


    public boolean hasSoundTrack() {
        return soundtrack != null && soundtrack.size() > 0;
    }


    @Override
    public boolean isComplete() {
        // Counts as complete as soon as a cast member list exists, whatever else is missing.
        return getCastMember() != null;
    }

    public boolean isEmergenceMovie() {
        return isEmergenceMovie;
    }

    /**
     * Requires showtimes, no preview flag and a release still in the future. For example
     * hasShowtime 1, hasPreview 0 and a release tomorrow makes it a presale; isPreview differs
     * only by requiring the preview flag.
     */
    public boolean isPresale() {
        return hasShowtime() && !hasPreview() && !isRelease();
    }

    public boolean isPreview() {
        return hasShowtime() && hasPreview() && !isRelease();
    }

    public boolean isRelease() {
        // False when the release or its date is missing; true only strictly after the release
        // instant.
        return (getRelease() != null) && (getRelease().getReleaseDate() != null) && (new Date().after(getRelease().getReleaseDate()));
    }

    public void setAltId(List<DeviceAd.LinkAd> altId) {
        this.altId = altId;
    }

    public void setBlurayReleaseDate(String blurayReleaseDate) {
        this.blurayReleaseDate = blurayReleaseDate;
    }

    public void setBoxOffice(ArrayList<BoxOffice> boxOffice) {
        this.boxOffice = boxOffice;
    }

    public void setBudget(String budget) {
        this.budget = budget;
    }

    public void setColor(GenericGalbelixBean color) {
        this.color = color;
    }

    public void setDvdReleaseDate(String dvdReleaseDate) {
        this.dvdReleaseDate = dvdReleaseDate;
    }

    public void setEmergenceCasting(String emergenceCasting) {
        this.emergenceCasting = emergenceCasting;
    }

    public void setEmergenceDirectors(String emergenceDirectors) {
        this.emergenceDirectors = emergenceDirectors;
    }
    public void setEmergenceMovie(Boolean isEmergenceMovie) {
        this.isEmergenceMovie = isEmergenceMovie;
    }


    public void setFestivalAwardName(String festivalAwardName) {
        this.festivalAwardName = festivalAwardName;
    }

    public void setFormatList(FormatList formatList)
    {
        this.formatList = formatList;
    }

    public void setHasBluRay(int hasBluRay) {
        this.hasBluRay = hasBluRay;
    }

    public void setHasDvd(int hasDVD) {
        this.hasDVD = hasDVD;
    }

    public void setHasPreview(int hasPreview) {
        this.hasPreview = hasPreview;
    }

    public void setHasShowtime(int hasShowtime) {
        this.hasShowtime = hasShowtime;
    }

    public void setHasVod(int hasVOD) {
        this.hasVOD = hasVOD;
    }

    public void setHelpfulNegativeReview(List<Review> helpfulNegativeReview) {
        this.helpfulNegativeReview = helpfulNegativeReview;
    }

    public void setHelpfulPositiveReview(List<Review> helpfulPositiveReview) {
        this.helpfulPositiveReview = helpfulPositiveReview;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLanguage(List<GenericGalbelixBean> language) {
        this.language = language;
    }

    public void setMovieCertificate(MovieCertificate movieCertificate) {
        this.movieCertificate = movieCertificate;
    }

    public void setMovieType(GenericGalbelixBean movieType) {
        this.movieType = movieType;
    }

    public void setNextBroadcast(GenericBroadCast nextBroadcast) {
        this.nextBroadcast = nextBroadcast;
    }

    public void setParentTheater(Theater parentTheater) {
        this.parentTheater = parentTheater;
    }

    public void setPresaleTicket(SmartAdAnswer.SmartAdData data)
    {
        mTicketSale = data;
    }

    public void setRelease(Release release) {
        this.release = release;
    }

    public void setRuntime(int runtime) {
        this.runtime = runtime;
    }

    public void setSoundTracks(List<SoundTrack> soundTracks) {
        this.soundtrack = soundTracks;
    }

    public void setTrailerEmbed(String trailerEmbed) {
        this.trailerEmbed = trailerEmbed;
    }



    @Override
    public String toString() {
        // Returns the inherited title, which can be null.
        return this.getTitle();
    }
}
