/*
 * Builds and sends analytics events for movies, series, seasons, news, videos, theaters,
 * showtimes, products and social actions, but only for content that passes the shouldTag filter.
 * Each public tag method checks the feature flag, checks the context and runs shouldTag, then
 * picks movie or series labels by the item's type. It builds a slash-separated path under
 * BASE_PATH from enum values and item codes and adds key/value properties through
 * PropertiesBuilder. It then hands the result to the EAnalytics tracker, which getInstance creates
 * once and caches in a static field. News and media are tagged only through their related
 * subjects, so shouldTag, getRelatedSubjects and getRelatedSubject work together to choose which
 * movie or series an event is reported under.
 */
package com.galbelix.androidapp.warner;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.galbelix.archibien.base.tagging.warner.Warner;
import com.minozo.android.sdk.EAProperties;
import com.minozo.android.sdk.EAnalytics;
import com.gardenor.util.collection.IterUtil;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class WarnerTag {

    /**
     * Format pattern for a season's path: the series code goes into the first %s and the season
     * code into the second, so series "7" and season "12" give "/ficheserie-7/saison-12/".
     */
    public static final String SEASON_PATH = "/ficheserie-%s/saison-%s/";
    /**
     * Appended after a grade so it reads as a score out of five; grade 3.5 becomes "3.5/5" both in
     * the NOTE path and in the GRADE property.
     */
    public static final String NOTE_SUFFIX = "/5";

    public static final String CLICK_FACEBOOK = "clicked-on-facebook";
    public static final String CLICK_TWITTER = "clicked-on-twitter";
    /**
     * These two values become a path segment in the showtime and theater-date events, and the
     * booking flag chooses between them.
     */
    public static final String SHOWTIME_CLICK_TYPE_BOOKING = "clicked-on-movie-theater-schedule";
    public static final String SHOWTIME_CLICK_TYPE_CONSULT = "clicked-on-show-date";
    public static final String PRODUCT_BOUGHT = "clic_on_buy";
    public static final String PRODUCT_RENT = "clic_on_rent";
    public static final String PRODUCT_SUBSCRIBE = "clic_on_subscribe";


    /**
     * Every path built in this class starts with this prefix, followed by the section value and
     * then codes and route values joined with URI_SEPARATOR.
     */
    public static final String BASE_PATH = "/thirdparty/galbelix/";
    public static final String URI_SEPARATOR = "/";

    public static final String HOST = "ea.warnerbros.fr";

    /**
     * Holds the tracker once getInstance has created it. tagMovie and tagSeries also accept a null
     * context when this is already set.
     */
    @SuppressLint("StaticFieldLeak")
    public static EAnalytics sInstance;

    /**
     * Movie codes that qualify for tagging on their own. shouldTag compares them as strings
     * against getCode(), so a code only matches in exactly this text form.
     */
    public static final HashSet<String> MOVIE_IDS = new HashSet<>(Arrays.asList("232239", "5178", "3546",
            "52398", "47120", "45518", "41138", "36155", "34534", "33376", "32064", "32049", "32021", "31791", "30683",
            "28347", "28104", "20981", "18831", "18561", "18115", "17882", "11534", "9668", "8438", "7665", "7123",
            "6200", "6002", "5280", "4066", "59308", "2219", "10371", "54671", "213164", "233224", "6628", "1343",
            "142672", "32899", "58032", "8885", "32138", "2580", "50337", "48901", "8926", "178618", "2469", "42747",
            "700", "1944", "50850", "1945", "5168", "2505", "214501", "29107", "59305", "26171", "59295", "1274",
            "1067", "51159", "31315", "1720", "70321", "7246", "198", "281", "1334", "46903", "229694", "31020",
            "46832", "7472", "3862", "2768", "212013", "1353", "40646", "28149", "218936", "41556", "693", "1737",
            "6398", "96298", "229691", "260", "166", "381", "48458", "995", "27765", "382", "467", "3709", "110524",
            "13115", "34036", "1245", "1621", "135", "3690", "383", "54887", "384", "385", "878", "863", "219404",
            "557", "1025", "32061", "2041", "386", "111", "915", "88730", "505", "1270", "39179", "7213", "38014",
            "387", "26163", "388", "1971", "39203", "961", "1941", "389", "390", "339", "27570", "48028", "1787",
            "59829", "1051", "484", "663", "33258", "2099", "59830", "2575", "2221", "576", "2626", "2749", "3075",
            "2687", "45168", "43636", "41125", "3372", "3438", "59834", "4312", "4390", "3669", "30694", "4593", "4438",
            "120400", "8747", "59838", "44504", "47020", "4966", "4930", "34518", "39822", "5909", "32037", "5969",
            "5671", "5922", "6003", "6552", "6861", "6427", "1888", "46546", "7290", "29961", "31307", "1417", "34531",
            "30247", "23152", "27776", "7625", "7570", "6668", "7663", "4641", "4906", "31002", "6351", "30684", "7911",
            "7653", "36753", "28231", "32705", "28342", "28217", "8213", "9188", "8257", "32599", "9127", "8966",
            "33300", "9838", "37178", "10948", "12506", "11234", "10491", "46900", "2935", "4569", "12994", "13194",
            "28245", "12696", "11819", "47096", "12240", "15077", "12858", "52497", "13332", "14046", "14214", "31314",
            "1276", "14607", "14713", "13638", "15320", "15283", "15670", "15753", "15210", "15091", "14784", "15942",
            "14917", "9820", "21", "10728", "12032", "3852", "8454", "11181", "7357", "10656", "125071", "29767",
            "20502", "16351", "16169", "16650", "5571", "20404", "17978", "17490", "5290", "18164", "17811", "19403",
            "17261", "11703", "18456", "18242", "19776", "18865", "105557", "13525", "12479", "15560", "17806", "9449",
            "25111", "19993", "22143", "20290", "25960", "26710", "22765", "21709", "22779", "25572", "24641", "25553",
            "25639", "23497", "21025", "19525", "20395", "42414", "857", "48876", "11121", "34591", "25030", "28636",
            "24941", "27268", "25517", "29181", "26652", "26861", "27477", "28377", "29167", "25720", "29280", "29300",
            "28519", "29294", "29189", "35991", "28901", "32253", "35126", "27042", "29307", "29068", "29278", "26871",
            "29232", "29276", "29035", "26838", "26857", "28920", "28531", "28687", "43356", "33865", "34517", "50148",
            "42950", "32704", "67", "40879", "43188", "48082", "45854", "41245", "28789", "29104", "42130", "28540",
            "41300", "210355", "170879", "201247", "100962", "2164", "1027", "11408", "101612", "48904", "103752",
            "50306", "7156", "4885", "106806", "177061", "50360", "45410", "50363", "169933", "230132", "135539", "340",
            "218940", "35957", "49530", "527", "39834", "42910", "50474", "26170", "59653", "80464", "29738", "86604",
            "2092", "746", "46391", "367", "218939", "18589", "2037", "45798", "53245", "2508", "46907", "50609",
            "128450", "53779", "230127", "59648", "229689", "14691", "213189", "491", "2955", "45440", "224603", "6822",
            "44210", "50699", "5120", "720", "50339", "584", "34627", "206090", "32413", "45382", "34895", "210428",
            "44419", "6703", "48833", "45389", "162", "93153", "47897", "67474", "230129", "50088", "98094", "20642",
            "3000", "3495", "1170", "16377", "59712", "531", "29207", "1532", "50361", "226", "2863", "1234", "70398",
            "38818", "44185", "29412", "197746", "39140", "47452", "110320", "4754", "47615", "1422", "45365", "38703",
            "210384", "127", "176378", "34563", "27782", "27442", "42944", "26229", "218942", "40174", "10586",
            "233530", "5439", "26620", "2645", "1809", "7158", "1461", "7129", "122605", "43633", "2747", "300",
            "75773", "2072", "3877", "51745", "21932", "2165", "53886", "38505", "126865", "230134", "32347", "81755",
            "55403", "133055", "29720", "110680", "2621", "213159", "184775", "1620", "1029", "174984", "53351",
            "218943", "38493", "12142", "17643", "16502", "47266", "54874", "29144", "28546", "41504", "34680", "61469",
            "46865", "46943", "45273", "51288", "45672", "45043", "49101", "49543", "42729", "47357", "33907", "52933",
            "53718", "110419", "50581", "53756", "58608", "116305", "51101", "58291", "57549", "33900", "108634",
            "33465", "48399", "48349", "173720", "47835", "46533", "54020", "52416", "60049", "50419", "180341",
            "114624", "59315", "56718", "56284", "57757", "40139", "51013", "56717", "54484", "108928", "52125",
            "57877", "57491", "53658", "53637", "50843", "51602", "55415", "9477", "56427", "54793", "56061", "58911",
            "144338", "61764", "56264", "110051", "55502", "38512", "56885", "56561", "108750", "108101", "57038",
            "60016", "1602", "47504", "1817", "59408", "179838", "47356", "57060", "61263", "57529", "127432", "56716",
            "55792", "135065", "59433", "59576", "26282", "59320", "111126", "86254", "60580", "60207", "110476",
            "125054", "130082", "199292", "135561", "57689", "124739", "109635", "115362", "61615", "59075", "108998",
            "112342", "54502", "6991", "109040", "109680", "128364", "127877", "143067", "1975", "114522", "127950",
            "53640", "727", "126485", "127179", "119641", "82376", "112348", "126693", "2044719", "208692", "130351",
            "126882", "120643", "61662", "126366", "126607", "180351", "111555", "129240", "129366", "128318", "138544",
            "130954", "130298", "190267", "170918", "57929", "42753", "37967", "131394", "132150", "136502", "53619",
            "126148", "110567", "129820", "132783", "130773", "130053", "129694", "132791", "136230", "135063",
            "140675", "128901", "109327", "144180", "131844", "143276", "119089", "169922", "142555", "178482",
            "142233", "133955", "144132", "171198", "145107", "6949", "127789", "183831", "215680", "64585", "186168",
            "111406", "132874", "143692", "134189", "134741", "134925", "208248", "132048", "191695", "127913",
            "141538", "111722", "128829", "143664", "128357", "141341", "136215", "147914", "2436", "144185", "147508",
            "129660", "134107", "140633", "209062", "140608", "137370", "134754", "131205", "134194", "135411", "83585",
            "173048", "142905", "144687", "182689", "177205", "178084", "185031", "178496", "180157", "178091",
            "185311", "145616", "185164", "203607", "138904", "123348", "130427", "185030", "181289", "140300",
            "140586", "193459", "178870", "136381", "200433", "110128", "186903", "184342", "56826", "173719", "181022",
            "178179", "229831", "219121", "207526", "183070", "182078", "194940", "190768", "141808", "206559",
            "198721", "182603", "176961", "196253", "196093", "186918", "191289", "197691", "180270", "198949",
            "110192", "184006", "175305", "109173", "184026", "189699", "176563", "177540", "186083", "136233", "61761",
            "198088", "109704", "173662", "134750", "173056", "133826", "60779", "138194", "138013", "109959", "61165",
            "142320", "128451", "126619", "145954", "110549", "125323", "128452", "135082", "147402", "194160",
            "183127", "187541", "183445", "199166", "198975", "133705", "217705", "200756", "189184", "201381",
            "191383", "175254", "201358", "196367", "4607", "204486", "191015", "193506", "136551", "182993", "206180",
            "208041", "190442", "185871", "175041", "179616", "210516", "193082", "193921", "233405", "201568",
            "177895", "240568", "200962", "237409", "197074", "198073", "197677", "206423", "195571", "216632",
            "201452", "212715", "193744", "187750", "221270", "188590", "219262", "221240", "114782", "224595",
            "144638", "204241", "210608", "206428", "206671", "209859", "172433", "213833", "205384", "222030",
            "222507", "221391", "225884", "222796", "218234", "223940", "233054", "178855", "223542", "225218",
            "197379", "206217", "239326", "217930", "226917", "196244", "241754", "228321", "184653", "142528",
            "210024", "239320", "222129", "229844", "225597", "230327", "21683", "228997", "227088", "229665", "222968",
            "227957", "222271", "12023", "227988", "238330", "230166", "170399", "1402", "26889", "106112", "28104",
            "213500", "130950", "50461", "104434", "8210", "10237", "204329", "227404", "248387", "25094", "240850",
            "238310", "227079", "1093", "554", "488", "442", "36323", "441", "622", "12770", "489", "45446", "244839",
            "240208", "246664", "198759", "197814", "244461", "133496", "172170", "248388", "104615", "977", "2953",
            "978", "57987", "36205", "15356", "42994", "241900", "144685", "239593", "239324", "232013", "231740"));

    /**
     * Series codes that qualify for tagging. A series is tagged only if its code is in this set;
     * there is no distributor fallback for series.
     */
    public static final HashSet<String> SERIES_IDS = new HashSet<>(Arrays.asList("10003", "55", "9231",
            "626", "11426", "259", "9912", "10839", "284", "17304", "4321", "10430", "5233", "420", "11474", "694",
            "18054", "4531", "4418", "8050", "747", "3213", "131", "10822", "8095", "19136", "3518", "250", "44",
            "6200", "29", "16955", "800", "10599", "17214", "306", "49", "3584", "7157", "3830", "114", "9257", "10506",
            "3241", "16973", "9963", "8226", "512", "11803", "4121", "5275", "4405", "10019", "17055", "218", "6387",
            "296", "181", "8047", "318", "8562", "11871", "177", "5162", "864", "75", "285", "9997", "16928", "18145",
            "9942", "3905", "7344", "132", "3239", "99", "145", "8183", "12204", "160", "302", "726", "12183", "9950",
            "9290", "11078", "7934", "3228", "3452", "3453", "12038", "10591", "8093", "535", "7634", "3435", "328",
            "17956", "11701", "4", "62", "4734", "8599", "801", "9875", "190593", "440", "30", "3242", "3247", "17072",
            "10447", "5564", "474", "4807", "12223", "11112", "10423", "6175", "9886", "11934", "9412", "11875",
            "11854", "4139", "3675", "11058", "11680", "96", "829", "4936", "5154", "9435", "245", "9122", "16930",
            "500"));

    /**
     * Distributor codes whose movies are all tagged, even when the movie's own code is not in
     * MOVIE_IDS.
     */
    public static final HashSet<String> DISTRIBUTOR_IDS = new HashSet<>(Arrays.asList("20",
            "929", "9879", "13973"));

    /**
     * Creates the tracker on the first call and returns the cached one afterwards. Once it exists,
     * the context argument is ignored, which is why a null context works after the first
     * successful call.
     */
    public static EAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = Warner.INSTANCE.getInstance(context);
        }
        return sInstance;
    }

    /**
     * Returns the path part of the item's URL used as the tail of several event paths, or "" when
     * none can be found.
     */
    public static String getPathFromBean(MainBean item) {
        String path = "";
        // A season has its path built from SEASON_PATH, using the parent series code and the
        // season code, instead of from a link.
        if (item instanceof Season) {
            path = String.format(SEASON_PATH, ((Season)item).getSerie().getCode(), item.getCode());
        } else if (!IterUtil.isEmpty(item.getLink())) {
            try {
                // Only the first link is used, and getPath keeps the path alone, without scheme,
                // host, query or fragment.
                path = new URI(item.getLink().get(0).getHref()).getPath();
            } catch (URISyntaxException e) {
                // A malformed href leaves path as "", so the event is still sent with a shorter
                // path.
                e.printStackTrace();
            }
        }
        return path;
    }

    /**
     * Returns the first related movie or series of a news or media item that itself passes
     * shouldTag. tagNews and tagVideo call it only after shouldTag(item) is true, which for those
     * types requires a non-empty subject list.
     */
    public static MainBean getRelatedSubject(MainBean item) {
        return getRelatedSubject(getRelatedSubjects(item));
    }

    /**
     * Joins the codes of every subject that has a movie or a series, in list order, with commas. A
     * movie "12" and a series "34" give "12,34". Subjects with neither are skipped, and an empty
     * list gives "".
     */
    public static String getRelatedSubjectIds(MainBean item) {
        List<AnyMainBean> subjects = getRelatedSubjects(item);
        List<String> codes = new ArrayList<>();
        for (AnyMainBean subject : subjects) {
            if (subject.getMovie() != null) {
                codes.add(subject.getMovie().getCode());
            } else if (subject.getSerie() != null) {
                codes.add(subject.getSerie().getCode());
            }
        }
        return TextUtils.join(",", codes);
    }

    /**
     * Only news and media carry subject lists. Any other model type, or a null item, returns null,
     * not an empty list.
     */
    public static List<AnyMainBean> getRelatedSubjects(MainBean item) {
        List<AnyMainBean> subjects = null;
        if (item != null) {
            switch (item.getModelType()) {
                case news:
                    subjects = ((News) item).getSubject();
                    break;
                case media:
                    subjects = ((Media) item).getSubject();
                    break;
            }
        }
        return subjects;
    }

    /**
     * Decides whether an item belongs in the tracking. Movies qualify by distributor or by code,
     * and series qualify by code. News and media qualify only when every movie or series subject
     * qualifies and the subjects are all movies or all series. Every other type, and a null item,
     * returns false, and so does everything when the feature flag is off.
     */
    public static boolean shouldTag(MainBean item) {
        boolean shouldTag = false;
        if (Features.hasWarnerTagging() && item != null) {
            switch (item.getModelType()) {
                case movie:
                    final Movie movie = (Movie) item;
                    // Both the release and the distributor may be absent, and in that case
                    // distributorCode stays null. contains(null) on a HashSet simply returns
                    // false, so the movie then falls back to the MOVIE_IDS check.
                    String distributorCode = movie.getRelease() != null && movie.getRelease().getDistributor() != null
                                            ? movie.getRelease().getDistributor().getCode()
                                            : null;
                    boolean isDistributorValid = DISTRIBUTOR_IDS.contains(distributorCode);
                    // Example: a movie whose distributor code is "929" is tagged whatever its own
                    // code, while one with no distributor is tagged only if its code is listed.
                    shouldTag = isDistributorValid || MOVIE_IDS.contains(item.getCode());
                    break;

                case tvserie:
                    shouldTag = SERIES_IDS.contains(item.getCode());
                    break;

                case news:
                case media:
                    // Every movie or series subject must be tagged, and they must not mix movies and series
                    boolean relatedMovie = false;
                    boolean relatedSeries = false;
                    boolean unique = true;

                    // A null or empty subject list skips the loop and leaves shouldTag false, so
                    // news without subjects is never tagged.
                    final List<AnyMainBean> subjects = getRelatedSubjects(item);
                    if (!IterUtil.isEmpty(subjects)) {
                        for (AnyMainBean subject : subjects) {
                            if (subject.getMovie() != null) {
                                // Recursing with the subject's movie or series applies the same
                                // distributor and code rules as tagging that movie or series
                                // directly.
                                if (shouldTag(subject.getMovie())) {
                                    if (relatedSeries) {
                                        unique = false;
                                        break;
                                    }
                                    relatedMovie = true;
                                } else {
                                    unique = false;
                                    break;
                                }
                            } else if (subject.getSerie() != null) {
                                if (shouldTag(subject.getSerie())) {
                                    if (relatedMovie) {
                                        unique = false;
                                        break;
                                    }
                                    relatedSeries = true;
                                } else {
                                    unique = false;
                                    break;
                                }
                            }
                        }
                        // Example: subjects [tagged movie A, tagged series B] set relatedMovie on
                        // A, then B finds relatedMovie true and clears unique, giving false.
                        // Subjects that have neither a movie nor a series set neither flag, so a
                        // list made only of those also gives false.
                        shouldTag = (relatedMovie || relatedSeries) && unique;
                    }
                    break;

                default:
                    shouldTag = false;
                    break;
            }
        }
        return shouldTag;
    }

    /**
     * Walks the subjects in order and returns the first movie or series that passes shouldTag, or
     * null if none does. The list must not be null.
     */
    public static MainBean getRelatedSubject(List<AnyMainBean> subjects) {
        for (AnyMainBean subject : subjects) {
            if (subject.getMovie() != null) {
                if (shouldTag(subject.getMovie())) {
                    return subject.getMovie();
                }
            } else if (subject.getSerie() != null) {
                if (shouldTag(subject.getSerie())) {
                    return subject.getSerie();
                }
            }
        }
        return null;
    }

    /**
     * Adds location and identity properties for a theater and does nothing for a null theater.
     * THEATER_ID and THEATER_NAME are always set when a theater is given, while the postal and
     * chain properties depend on the data being present.
     */
    public static void addTheaterParams(PropertiesBuilder properties, Theater theater) {
        if (theater != null) {
            if (!TextUtils.isEmpty(theater.getPostalCode())) {
                // The department is taken as the first two characters of the postal code, so
                // "75011" gives GEO_DEP "75" and GEO_ZIP "75011". A one-character code skips
                // GEO_DEP, because substring(0, 2) would throw.
                if (theater.getPostalCode().length() > 1) {
                    properties.set(Params.GEO_DEP, theater.getPostalCode().substring(0, 2));
                }
                properties.set(Params.GEO_ZIP, theater.getPostalCode());
            }
            if (theater.getCinemaChain() != null) {
                properties.set(Params.THEATER_CIRCUIT, theater.getCinemaChain().getCode());
            }
            properties.set(Params.THEATER_ID, theater.getCode())
                    .set(Params.THEATER_NAME, theater.getName());
        }
    }

    /**
     * Passing grade 0 means no GRADE property is added, though a NOTE action would still put
     * "/0.0/5" in the path.
     */
    public static void tagBAM(MainBean item, SocialAction action, Context context) {
        tagBAM(item, action, 0, context);
    }

    /**
     * Reports a social action such as want-to-watch, fan or grade on an item that passes
     * shouldTag. The path ends with the action value, plus the grade for NOTE.
     */
    public static void tagBAM(MainBean item, SocialAction action, double grade, Context context) {
        if (Features.hasWarnerTagging() && context != null && shouldTag(item)) {
            SiteSection section;
            SiteRoute route;
            Params id;

            // Anything that is not a Movie takes the series section, route and id key. This
            // includes any non-movie item that passed shouldTag.
            if (item instanceof Movie) {
                section = SiteSection.MOVIE;
                route = SiteRoute.MOVIE;
                id = Params.MOVIE_ID;
            } else {
                section = SiteSection.SERIES;
                route = SiteRoute.SERIES;
                id = Params.SERIE_ID;
            }

            EAnalytics tracker = getInstance(context);
            // The grade is added to the path only for NOTE. For example, code "123", NOTE and
            // grade 4.0 give "/thirdparty/galbelix/movie/123/moviepage/graduation/4.0/5", because
            // a double concatenates as "4.0".
            PropertiesBuilder properties = new PropertiesBuilder(BASE_PATH + section + URI_SEPARATOR + item.getCode()
                    + URI_SEPARATOR + route + URI_SEPARATOR + action
                    + (SocialAction.NOTE.equals(action) ? (URI_SEPARATOR + grade + NOTE_SUFFIX) : ""));
            properties.set(id, item.getCode())
                    .set(Params.SITE_SECTION, section)
                    .set(Params.SITE_ROUTE, route)
                    .set(Params.SOCIAL_ACTION, action);
            // GRADE is set whenever the grade is non-zero, whatever the action, while the path
            // gets the grade only for NOTE.
            if (grade != 0) {
                properties.set(Params.GRADE, grade + NOTE_SUFFIX);
            }
            properties.log();
            tracker.track(properties.build());
        }
    }

    /**
     * Picks the DVD and Blu-ray route for the item's type, then delegates to tagProducts, which
     * does all the checks.
     */
    public static void tagDVD(Product product, MainBean item, String platform, String category,
                              Context context) {
        tagProducts(product, item, (item instanceof Movie) ? SiteRoute.MOVIE_PRODUCTS_DVDBR : SiteRoute.SERIES_PRODUCTS_DVDBR,
                platform, category, context);
    }

    /**
     * Uses the plain movie page route; the three-argument overload holds the logic.
     */
    public static void tagMovie(Movie movie, Context context) {
        tagMovie(movie, SiteRoute.MOVIE, context);
    }

    /**
     * Reports a news view under the news item's first qualifying subject. The section and route
     * depend on whether that subject is a movie or a series.
     */
    public static void tagNews(News news, Context context) {
        if (Features.hasWarnerTagging() && context != null && shouldTag(news)) {
            // shouldTag(news) has already required every movie or series subject to qualify, so
            // this is the first subject that has a movie or a series.
            MainBean subject = getRelatedSubject(news);
            if (subject != null) {
                SiteRoute route;
                SiteSection section;
                Params relatedSubjectsIdParam;
                if (subject instanceof Movie) {
                    route = SiteRoute.NEWS_MOVIE;
                    section = SiteSection.MOVIE;
                    relatedSubjectsIdParam = Params.MOVIE_ID;
                } else {
                    route = SiteRoute.NEWS_SERIES;
                    section = SiteSection.SERIES;
                    relatedSubjectsIdParam = Params.SERIE_ID;
                }

                final EAnalytics analytics = getInstance(context);
                // Example: subject movie "12", related ids "12" and a news link path "/n/5/" give
                // "/thirdparty/galbelix/movie/12/newspage_movie/12/n/5/". The related ids go into
                // both the path and the id property.
                final PropertiesBuilder builder = new PropertiesBuilder(BASE_PATH + section + URI_SEPARATOR +
                        subject.getCode() + URI_SEPARATOR + route + URI_SEPARATOR + getRelatedSubjectIds(news) + getPathFromBean(news))
                        .set(Params.NEWS_ID, news.getCode())
                        .set(relatedSubjectsIdParam, getRelatedSubjectIds(news))
                        .set(Params.SITE_SECTION, section)
                        .set(Params.SITE_ROUTE, route);
                builder.log();
                analytics.track(builder.build());
            }
        }
    }

    /**
     * Builds a product event whose path ends with the route, category and platform, and labels it
     * with the item's tag title. Callers pick the VOD or DVD route through tagVOD and tagDVD.
     */
    public static void tagProducts(Product product, MainBean item, SiteRoute route, String platform,
                                   String category, Context context) {
        if (Features.hasWarnerTagging() && context != null && shouldTag(item)) {
            final SiteSection section;
            final Params labelParam;
            final Params itemIdParam;

            if (item instanceof Movie) {
                section = SiteSection.MOVIE;
                labelParam = Params.MOVIE_LABEL;
                itemIdParam = Params.MOVIE_ID;
            } else {
                section = SiteSection.SERIES;
                labelParam = Params.SERIE_LABEL;
                itemIdParam = Params.SERIE_ID;
            }

            EAnalytics analytics = getInstance(context);
            // Category and platform are joined as they are, so a null value would show up as the
            // text "null" in the path.
            PropertiesBuilder builder = new PropertiesBuilder(BASE_PATH + section + URI_SEPARATOR + item.getCode()
                    + URI_SEPARATOR + route + URI_SEPARATOR + category + URI_SEPARATOR + platform);
            builder.set(itemIdParam, item.getCode())
                    .set(Params.SITE_SECTION, section)
                    .set(Params.SITE_ROUTE, route)
                    .set(Params.CATEGORY, category)
                    .set(Params.PLATFORM, platform)
                    .set(labelParam, item.getTitleForTag());
            builder.log();
            analytics.track(builder.build());
        }
    }

    /**
     * Tags the season under its parent series. The season supplies the path, through SEASON_PATH,
     * and the SEASON_ID property.
     */
    public static void tagSeason(Season season,  @Nullable Context context) {
        tagSeries(season.getSerie(), season, SiteRoute.SERIES_SEASON, context);
    }

    /**
     * Uses the plain series page route with no season.
     */
    public static void tagSeries(Series series,  @Nullable Context context) {
        tagSeries(series, SiteRoute.SERIES, context);
    }

    /**
     * Reports a share click. The network string becomes both the last path segment and the
     * SOCIAL_CLICK value.
     */
    public static void tagSharing(MainBean item, String network, Context context) {
        if (Features.hasWarnerTagging() && context != null && shouldTag(item)) {
            final SiteRoute route;
            final SiteSection section;
            final Params idParam;

            if (item instanceof Movie) {
                route = SiteRoute.MOVIE;
                section = SiteSection.MOVIE;
                idParam = Params.MOVIE_ID;
            } else {
                route = SiteRoute.SERIES;
                section = SiteSection.SERIES;
                idParam = Params.SERIE_ID;
            }

            EAnalytics analytics = getInstance(context);
            PropertiesBuilder builder = new PropertiesBuilder(BASE_PATH + section + URI_SEPARATOR +
                    item.getCode() + URI_SEPARATOR + route + URI_SEPARATOR + network)
                    .set(idParam, item.getCode())
                    .set(Params.SITE_SECTION, section)
                    .set(Params.SITE_ROUTE, route)
                    .set(Params.SOCIAL_CLICK, network);
            builder.log();
            analytics.track(builder.build());
        }
    }

    /**
     * Reports a showtime click for a qualifying movie. The path ends with the click type and the
     * theater name, and the date string goes under a key that depends on booking.
     */
    public static void tagShowtime(Movie movie, Theater theater, String showtimeDate, SiteRoute route,
                                   boolean booking, Context context) {
        if (Features.hasWarnerTagging() && context != null && movie != null && shouldTag(movie)) {
            EAnalytics analytics = getInstance(context);
            // A null theater leaves an empty last segment, so the path ends with a trailing
            // separator.
            PropertiesBuilder builder = new PropertiesBuilder(BASE_PATH + SiteSection.MOVIE + URI_SEPARATOR +
                    movie.getCode() + URI_SEPARATOR + route + URI_SEPARATOR +
                    (booking ? SHOWTIME_CLICK_TYPE_BOOKING : SHOWTIME_CLICK_TYPE_CONSULT)
                    + URI_SEPARATOR + ((theater != null) ? theater.getName() : ""));
            // Booking clicks store the value under MOVIE_THEATER_DATE_TIME and consult clicks
            // under MOVIE_THEATER_DATE. The same string is used either way.
            builder.set(Params.SITE_SECTION, SiteSection.MOVIE)
                    .set(Params.SITE_ROUTE, route)
                    .set(booking ? Params.MOVIE_THEATER_DATE_TIME : Params.MOVIE_THEATER_DATE, showtimeDate)
                    .set(Params.MOVIE_ID, movie.getCode());
            // addTheaterParams ignores a null theater, so the event is sent without location
            // properties.
            addTheaterParams(builder, theater);
            builder.log();
            analytics.track(builder.build());
        }
    }

    /**
     * Turns a showtime Date into text before delegating. The Date wins when present, and
     * showtimeString is used only when the Date is null.
     */
    public static void tagShowtime(Theater theater, Movie movie, Date showtimeDate, String showtimeString, SiteRoute route,
                                   boolean booking, Context context) {
        if (Features.hasWarnerTagging() && context != null) {
            tagShowtime(movie, theater, (showtimeDate != null) ? ModelDateUtils.sdfYYMMddhhmm.format(showtimeDate) : showtimeString, route, booking, context);
        }
    }

    /**
     * Pulls the theater, movie and date from a showtimes entry. A missing entry or a missing
     * on-show movie drops the event here, and the context is checked by the overloads it calls.
     */
    public static void tagShowtime(MovieShowtimes showtimes, String showtimeDate, SiteRoute route,
                                   boolean booking, Context context) {
        if (Features.hasWarnerTagging() && showtimes != null && showtimes.getOnShow() != null) {
            tagShowtime(showtimes.getParentTheater(), showtimes.getOnShow().getMovie(),
                    showtimes.getDateTime(), showtimeDate, route, booking, context);
        }
    }

    /**
     * Reports a theater page view. The theater's link path is appended straight after the route
     * with no extra separator, and a theater without a link adds nothing.
     */
    public static void tagTheater(Theater theater, Context context) {
        if (Features.hasWarnerTagging() && context != null && theater != null) {
            EAnalytics analytics = getInstance(context);
            PropertiesBuilder builder = new PropertiesBuilder(BASE_PATH + SiteSection.MOVIE + URI_SEPARATOR +
                    SiteRoute.THEATER + getPathFromBean(theater));
            builder.set(Params.SITE_SECTION, SiteSection.MOVIE)
                    .set(Params.SITE_ROUTE, SiteRoute.THEATER);
            addTheaterParams(builder, theater);
            builder.log();
            analytics.track(builder.build());
        }
    }

    /**
     * Like tagTheater, with the consult click type in the path and the chosen day, formatted by
     * the date-only formatter, as MOVIE_THEATER_DATE.
     */
    public static void tagTheaterDateChange(Theater theater, Context context, Date date) {
        if (Features.hasWarnerTagging() && context != null && theater != null) {
            EAnalytics analytics = getInstance(context);
            PropertiesBuilder builder = new PropertiesBuilder(BASE_PATH + SiteSection.MOVIE + URI_SEPARATOR +
                    SiteRoute.THEATER + URI_SEPARATOR + SHOWTIME_CLICK_TYPE_CONSULT
                    + getPathFromBean(theater));
            builder.set(Params.SITE_SECTION, SiteSection.MOVIE)
                    .set(Params.SITE_ROUTE, SiteRoute.THEATER)
                    .set(Params.MOVIE_THEATER_DATE, ModelDateUtils.sdfyyyyMMdd.format(date));
            addTheaterParams(builder, theater);
            builder.log();
            analytics.track(builder.build());
        }
    }

    /**
     * Picks the VOD route for the item's type, then delegates to tagProducts.
     */
    public static void tagVOD(Product product, MainBean item, String platform, String category, Context context) {
        tagProducts(product, item, (item instanceof Movie) ? SiteRoute.MOVIE_PRODUCTS_VOD : SiteRoute.SERIES_PRODUCTS_VOD,
                platform, category, context);
    }

    /**
     * Reports video playback progress under the video's first qualifying subject. The completion
     * value is appended to the path and also sent as its own property.
     */
    public static void tagVideo(Media media, String completion, Context context) {
        if (Features.hasWarnerTagging() && media != null && context != null && shouldTag(media)) {
            MainBean subject = getRelatedSubject(media);
            if (subject != null) {
                final SiteSection section;
                final Params subjectIdParam;
                final Params subjectLabelParam;
                final SiteRoute route;
                if (subject instanceof Movie) {
                    section = SiteSection.MOVIE;
                    subjectIdParam = Params.MOVIE_ID;
                    subjectLabelParam = Params.MOVIE_LABEL;
                    route = SiteRoute.VIDEO_MOVIE;
                } else {
                    section = SiteSection.SERIES;
                    subjectIdParam = Params.SERIE_ID;
                    subjectLabelParam = Params.SERIE_LABEL;
                    route = SiteRoute.VIDEO_SERIE;
                }
                EAnalytics analytics = getInstance(context);
                // Example: subject movie "12", media "99" and completion "50" give
                // "/thirdparty/galbelix/movie/12/moviepage_all_videos_trailer/99/50".
                PropertiesBuilder builder = new PropertiesBuilder(BASE_PATH + section + URI_SEPARATOR +
                        subject.getCode() + URI_SEPARATOR + route + URI_SEPARATOR + media.getCode()
                        + URI_SEPARATOR + completion);
                builder.set(Params.VIDEO_ID, media.getCode())
                        .set(subjectIdParam, subject.getCode())
                        .set(Params.SITE_SECTION, section)
                        .set(Params.SITE_ROUTE, route)
                        .set(Params.COMPLETION, completion)
                        .set(subjectLabelParam, subject.getTitleForTag())
                        .set(Params.VIDEO_LABEL, media.getTitle());
                builder.log();
                analytics.track(builder.build());
            }
        }
    }

    /**
     * Reports a movie page view for the given route. The route is sent only as a property; the
     * path is the movie code followed by its link path.
     */
    public static void tagMovie(Movie movie, SiteRoute route, @Nullable Context context) {
        // A null context is allowed once the tracker exists, because getInstance then returns the
        // cached instance without using the context.
        if (Features.hasWarnerTagging() && (context != null || (sInstance != null)) && shouldTag(movie)) {
            final SiteSection section = SiteSection.MOVIE;

            final EAnalytics analytics = getInstance(context);
            final PropertiesBuilder builder = new PropertiesBuilder(BASE_PATH + section + URI_SEPARATOR +
                    movie.getCode() + getPathFromBean(movie))
                    .set(Params.MOVIE_ID, movie.getCode())
                    .set(Params.MOVIE_LABEL, movie.getTitle())
                    .set(Params.SITE_ROUTE, route)
                    .set(Params.SITE_SECTION, section);
            builder.log();
            analytics.track(builder.build());
        }
    }

    /**
     * Delegates with no season, so the path comes from the series link and no SEASON_ID is set.
     */
    public static void tagSeries(Series series, SiteRoute route, @Nullable Context context) {
        tagSeries(series, null, route, context);
    }

    /**
     * Reports a series page view. With a season, the path tail and SEASON_ID come from the season;
     * otherwise the path tail comes from the series link.
     */
    public static void tagSeries(Series series, Season season, SiteRoute route, @Nullable Context context) {
        if (Features.hasWarnerTagging() && (context != null || (sInstance != null)) && shouldTag(series)) {
            final SiteSection section = SiteSection.SERIES;

            final EAnalytics analytics = getInstance(context);
            // Example: series "7" with season "12" gives
            // "/thirdparty/galbelix/series/7/ficheserie-7/saison-12/".
            final PropertiesBuilder builder = new PropertiesBuilder(BASE_PATH + section + URI_SEPARATOR
                    + series.getCode() + getPathFromBean((season != null) ? season : series))
                    .set(Params.SERIE_ID, series.getCode())
                    .set(Params.SERIE_LABEL, series.getTitle())
                    .set(Params.SITE_ROUTE, route)
                    .set(Params.SITE_SECTION, section);
            if (season != null) {
                builder.set(Params.SEASON_ID, season.getCode());
            }
            builder.log();
            analytics.track(builder.build());
        }
    }

    /**
     * Top-level section values used as the first segment after BASE_PATH and as the SITE_SECTION
     * property.
     */
    private enum SiteSection {
        MOVIE("movie"),
        SERIES("series"),
        VIDEO("videokast");

        public String mValue;

        SiteSection(String value) {
            this.mValue = value;
        }

        /**
         * Returning mValue lets the constants be concatenated straight into paths, so
         * SiteSection.MOVIE gives "movie", not "MOVIE".
         */
        @Override
        public String toString() {
            return mValue;
        }
    }

    /**
     * Route values placed in paths and in the SITE_ROUTE property. toString returns the value, so
     * string concatenation uses it directly.
     */
    public enum SiteRoute {
        MOVIE("moviepage"),
        SERIES("seriespage"),
        NEWS_MOVIE("newspage_movie"),
        NEWS_SERIES("newspage_series"),
        THEATER("theater_showtimes"),
        MOVIE_SYNOPSIS("moviepage_synopsis"),
        MOVIE_BOXOFFICE("moviepage_boxoffice"),
        MOVIE_AWARDS("moviepage_awards"),
        MOVIE_PRESS_REVIEWS("moviepage_reviews_press"),
        MOVIE_PUBLIC_REVIEWS("moviepage_reviews_public"),
        MOVIE_FRIENDS_REVIEWS("moviepage_friendsreviews"),
        MOVIE_CASTING("moviepage_casting"),
        /**
         * These four constants share one value, so the showtime events they produce cannot be told
         * apart by route.
         */
        MOVIE_SHOWTIME_MY_THEATERS("moviepage_showtimes_place"),
        MOVIE_SHOWTIME_AROUND("moviepage_showtimes_place"),
        MOVIE_SHOWTIME_LOOKUP("moviepage_showtimes_place"),
        MOVIE_SHOWTIME("moviepage_showtimes_place"),
        MOVIE_VIDEOS_WALL("moviepage_all_videos_trailer"),
        MOVIE_PICTURES("moviepage_shots"),
        MOVIE_PICTURE_FULLSCREEN("moviepage_shots_one"),
        MOVIE_TRIVIA("moviepage_trivia"),
        MOVIE_SOUNDTRACKS("moviepage_soundtrack"),
        MOVIE_NEWS("moviepage_news"),
        MOVIE_SIMILAR("moviepage_similar"),
        MOVIE_PRODUCTS("moviepage_products"),
        MOVIE_PRODUCTS_VOD("moviepage_vod"),
        MOVIE_PRODUCTS_DVDBR("moviepage_dvdbluray"),

        SERIES_ALL_SEASON("seriespage_all_seasons"),
        SERIES_SEASON("seriespage_seasonepisodes"),
        SERIES_PRESS_REVIEW("seriespage_reviews_press"),
        SERIES_PUBLIC_REVIEW("seriespage_reviews_public"),
        SERIES_FRIENDS_REVIEW("seriespage_friendsreviews"),
        SERIES_SYNOPSIS("seriespage_synopsis"),
        SERIES_VIEWERSHIP("seriespage_viewership"),
        SERIES_AWARDS("seriespage_awards"),
        SERIES_VIDEOS("seriespage_all_videos_trailer"),
        SERIES_NEWS("seriespage_news"),
        SERIES_CASTING("seriespage_casting"),
        SERIES_PICTURES("seriespage_shots"),
        SERIES_PICTURE_FULLSCREEN("seriespage_shots_one"),
        SERIES_TRIVIA("seriespage_trivia"),
        SERIES_SOUNDTRACKS("seriespage_soundtrack"),
        SERIES_PRODUCTS("seriespage_products"),
        SERIES_PRODUCTS_VOD("seriespage_vod"),
        SERIES_PRODUCTS_DVDBR("seriespage_dvdbluray"),
        SERIES_SHOWTIMES("seriespage_showtimes"),

        /**
         * These share their values with MOVIE_VIDEOS_WALL and SERIES_VIDEOS, so the video events
         * report the same route as those pages.
         */
        VIDEO_MOVIE("moviepage_all_videos_trailer"),
        VIDEO_SERIE("seriespage_all_videos_trailer");

        public String mValue;

        SiteRoute(String value) {
            this.mValue = value;
        }

        @Override
        public String toString() {
            return mValue;
        }
    }

    /**
     * Action values used as a path segment and as the SOCIAL_ACTION property in tagBAM. NOTE is
     * the only one that adds a grade to the path.
     */
    public enum SocialAction {
        WANT_TO_SEE("want-to-watch"),
        DONT_WANT_TO_SEE("dont-want-to-watch"),
        NOTE("graduation"),
        REMOVE_NOTE("remove-graduation"),
        CRITIC("critique"),
        FAN("be-fan"),
        REMOVE_WANT_TO_SEE("remove-want-to-watch"),
        REMOVE_DONT_WANT_TO_SEE("remove-dont-want-to-watch"),
        REMOVE_FAN("remove-be-fan");

        public String mValue;

        SocialAction(String value) {
            this.mValue = value;
        }

        @Override
        public String toString() {
            return mValue;
        }
    }

    /**
     * Property keys sent with each event; toString gives the key text used by PropertiesBuilder.
     */
    private enum Params {
        NEWS_ID("news_id"),
        MOVIE_ID("movie_id"),
        SERIE_ID("series_id"),
        SEASON_ID("season_id"),
        VIDEO_ID("video_id"),
        /**
         * Movie and series labels share one key, so an event carries a single name whichever type
         * it describes.
         */
        MOVIE_LABEL("galbelix_name"),
        SERIE_LABEL("galbelix_name"),
        VIDEO_LABEL("video_label"),
        COMPLETION("completion"),
        SITE_SECTION("site_section"),
        SITE_ROUTE("site_route"),
        GEO_ZIP("geo_zip"),
        GEO_DEP("geo_dep"),
        THEATER_CIRCUIT("theater_circuit"),
        THEATER_ID("theater_id"),
        THEATER_NAME("theater_label"),
        MOVIE_THEATER_DATE_TIME("movie_theater_date_time"),
        MOVIE_THEATER_DATE("movie_theater_date"),
        SOCIAL_CLICK("social_clic"),
        SOCIAL_ACTION("social_action"),
        GRADE("grade"),
        LABEL("label"),
        CATEGORY("category"),
        PLATFORM("platform");

        public String mValue;

        Params(String value) {
            this.mValue = value;
        }

        @Override
        public String toString() {
            return mValue;
        }
    }

    /**
     * Wraps the analytics properties builder so that the enum keys and values can be set directly.
     * Each overload returns this, so calls chain with the subclass type.
     */
    private static class PropertiesBuilder extends EAProperties.Builder {

        public PropertiesBuilder(String url) {
            super(url);
        }

        /**
         * The key is the enum's text value, passed with the value to the inherited string setter.
         */
        public PropertiesBuilder set(Params param, String value) {
            set(param.toString(), value);
            return this;
        }

        public PropertiesBuilder set(Params param, SiteSection value) {
            set(param.toString(), value.toString());
            return this;
        }

        public PropertiesBuilder set(Params param, SiteRoute value) {
            set(param.toString(), value.toString());
            return this;
        }

        public PropertiesBuilder set(Params param, SocialAction value) {
            set(param.toString(), value.toString());
            return this;
        }

        public void log() {}
    }


}
