package com.galbelix.androidapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.appcompat.view.ContextThemeWrapper;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.fragments.shared.RawReader;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.news.News;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

/**
 * An Util Class to gather simply needed function which are not related to a special topic.
 */
public class OtherUtils {
    /**
     * Created lazily by getRandom() and reused afterwards. Code that reads this field directly may
     * see null before the first getRandom() call.
     */
    public static Random r;
    public static double twoThird = 2.0 / 3.0;


    /**
     * Format a duration given in seconds as mm:ss
     *
     * @param duration : duration in second
     * @return the duration formatted as mm:ss
     */
    public static String convertSecondToHHMMString(int duration) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The 1000L makes the multiplication run in long, so large second counts don't overflow
        // int. Only minutes and seconds are printed, so whole hours drop out: 3725 s gives
        // "02:05".
        return dateFormat.format(new Date(duration * 1000L));
    }




    /**
     * Halves each channel and forces full opacity: 0xC86432 becomes 0x643219 (200→100, 100→50,
     * 50→25).
     */
    public static int getDarkenColor(int color){
        return Color.argb(255, Color.red(color) /2, Color.green(color) /2, Color.blue(color) /2);
    }


    /**
     * Due to a bug with material design, this method is use to obtain a context to instantiate a datepicker with the right theme.
     * It's a bug from Samsung, on Android 5.0 & 5.1.
     * This method must be used for every datePickerDialog.
     * @param context
     * @return new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog) or context depending the phone.
     */
    public static Context getDatePickerDialogContext(Context context) {
        boolean needBind = false;
        String manufacturer = Build.MANUFACTURER;
        // The Holo wrapper is applied only on Samsung devices running API 21 or 22. Every other
        // device gets the context back unchanged.
        if (manufacturer.equalsIgnoreCase("samsung")
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            needBind = true;
        }

        return needBind ? new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light_Dialog) : context;
    }

    /**
     * Convert a color into its lighten version.
     *
     * @param color The color to lighten.
     * @return The Lighten color.
     */
    public static int getLightenColor(int color) {
        int blue = Color.blue(color);
        int green = Color.green(color);
        int red = Color.red(color);

        int max = Math.max(Math.max(blue, green), red);
        // An all-black color is returned as is, which also keeps the next line from dividing by
        // zero.
        if (max == 0) {
            return color;
        }

        // Integer division gives one factor for all three channels. With a brightest channel of
        // 50, 255/50 = 5, minus 1 gives 4, so red 50 becomes 200.
        int result = Math.max((255 / max) - 1, 1);
        return Color.argb(255, red * result, green * result, blue * result);
    }

    /**
     * Get, from the list of mainBeans given, the data limited to data_limit constant
     *
     * @param datas : List of mainBeans
     * @return Subset of datas of size data_limit
     */
    public static ArrayList<MainBean> getLimitedDatas(List<MainBean> datas, int data_limit) {
        ArrayList<MainBean> res = null;

        // Always returns a new list with the first min(size, limit) items. A limit of zero or
        // below yields an empty list.
        int limit = Math.min(datas.size(), data_limit);
        res = new ArrayList<MainBean>();
        for (int i = 0; i < limit; i++) {
            res.add(datas.get(i));
        }

        return res;
    }

    /**
     * Get a Random object with static method
     *
     * @return the random instance
     */
    public static Random getRandom() {
        if (null == r) {
            r = new Random();
            // Seeded with the current time on first use only. Later calls reuse the same
            // generator.
            r.setSeed((new Date()).getTime());
        }

        return r;
    }

    /**
     * Gets random int.
     *
     * @return the random int
     */
    public static int getRandomInt() {
        return getRandom().nextInt();
    }

    /**
     * Get the hex SHA-512 hash of the password parameter.
     *
     * @param password the string to hash
     * @return the hex SHA-512 hash, or empty if password is null or empty.
     */
    public static String getSHA512(String password) {
        String result = "";
        if (password != null && !password.equals("")) {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-512");
                // getBytes() uses the platform default charset, so non-ASCII input hashes
                // according to that encoding.
                md.update(password.getBytes());
                byte byteData[] = md.digest();
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < byteData.length; i++) {
                    String hex = Integer.toHexString(0xFF & byteData[i]);
                    // Pads single-digit bytes so each byte is two hex chars: 0x0A gives "0a". A
                    // digest of 64 bytes makes 128 chars.
                    while(hex.length() < 2){
                        hex = "0" + hex;
                    }
                    sb.append(hex);
                }
                result = sb.toString();
            } catch (NoSuchAlgorithmException e) {
                // If SHA-512 is unavailable, the empty string is returned, the same as for null or
                // empty input.
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Check if the list given has bean with an emergence data
     *
     * @param feeds : Feeds to check
     * @return true if at least one MainBean has emergence data, false otherwise
     */
    public static boolean hasEmergenceData(List<Object> feeds) {
        boolean res = false;

        if (feeds.size() > 0) {
            for (Object feed : feeds) {
                if (feed instanceof AnyMainBean) {
                    // Carousel section
                    AnyMainBean anyMainBean = (AnyMainBean) feed;
                    // Branch order is slide, then news, then media. A bean with a non-empty slide
                    // is judged only by its first section, even if it also has news or media.
                    // reorganizeFeedsForEmergence relies on the same order.
                    if (null != anyMainBean.getSlide()
                            && null != anyMainBean.getSlide().getSection()
                            && anyMainBean.getSlide().getSection().size() > 0) {
                        if (anyMainBean.getSlide().getSection().get(0).getEmergence() != null) {
                            res = true;
                            break;
                        }
                    } else if (null != anyMainBean.getNews()) {
                        res = (anyMainBean.getNews().getEmergence() != null);
                        if (res) {
                            res = true;
                            break;
                        }
                    } else if (null != anyMainBean.getMedia()) {
                        res = (anyMainBean.getMedia().getEmergence() != null);
                        if (res) {
                            res = true;
                            break;
                        }
                    }
                } else if (feed instanceof News) {
                    res = (((News) feed).getEmergence() != null);
                    if (res) {
                        res = true;
                        break;
                    }
                } else if (feed instanceof Media) {
                    res = (((Media) feed).getEmergence() != null);
                    if (res) {
                        res = true;
                        break;
                    }
                }
            }
        }

        return res;
    }

    public static boolean hasMainBeanEmergenceData(List<MainBean> mainBeans) {
        boolean result = false;
        // Premium users always get false, and the list is not inspected.
        if (!PremiumManager.isPremium()) {
            // Copied because a List<MainBean> cannot be passed where a List<Object> is expected.
            List<Object> objects = new ArrayList<>(mainBeans);
            result = hasEmergenceData(objects);
        }
        return result;
    }

    /**
     * Determines whether or not the device is a large screen.
     *
     * @param context
     * @return true if the smallest screen width is > 320dp, false otherwise
     */
    public static boolean isPhoneLargeScreen(Context context) {
        // A null context is treated as a large screen.
        if (context == null)
            return true;
        final Resources res = context.getResources();
        int smallestWidth;
        try {
            // Reads smallestScreenWidthDp by reflection. Any failure falls through to the
            // computation from display metrics.
            String value = Configuration.class
                    .getDeclaredField("smallestScreenWidthDp").get(
                            res.getConfiguration()).toString();
            smallestWidth = Integer.parseInt(value);
        } catch (Exception e) {
            // Fall back to computing the smallest width from the display metrics
            final DisplayMetrics metrics = res.getDisplayMetrics();
            final float smallestScreenWidth = Math.min(metrics.widthPixels,
                    metrics.heightPixels);
            final float density = metrics.density;
            // Shorter side divided by density: 720 px at density 2.0 gives 360 dp, which counts as
            // large.
            smallestWidth = Math.round(smallestScreenWidth / density);
        }
        // Exactly 320 dp counts as not large.
        if (smallestWidth <= 320) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Removes all chars with diacritics from the string (and replace them). Also remove spaces
     * Note: this method don't used accent conversion table.
     *
     * @param value the string to normalize
     * @return the normalized string
     */
    public static String normalize(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // NFD splits accented letters into a base letter plus a combining mark. The next line
        // removes the mark, so "Été" becomes "Ete".
        String valueNormalized = Normalizer.normalize(value, Normalizer.Form.NFD);
        String res = valueNormalized.replaceAll("[^\\p{ASCII}]", "");

        res = res.replaceAll(" ", "_");
        // Spaces become underscores before this filter, so they survive: "Été 2 ok!" gives
        // "Ete_2_ok".
        res = res.replaceAll("[^a-zA-Z0-9_.-]", "");

        return res;
    }

    /**
     * Update feeds list with data emergence, according to their rank
     *
     * @param feeds : feeds to update
     * @return Feeds reorganized
     */
    public static List<Object> reorganizeFeedsForEmergence(List<Object> feeds) {
        // The given list is modified in place and also returned.
        List<Object> res = feeds;

        // Check if we have data with rank
        List<Object> listToIgnored = new ArrayList<>();
        // Emergence items are collected first and moved afterwards, because removing from feeds
        // while iterating it would throw ConcurrentModificationException.
        if (feeds.size() > 0) {
            for (Object feed : feeds) {

                if (feed instanceof AnyMainBean) {
                    // Carousel section
                    AnyMainBean anyMainBean = (AnyMainBean) feed;
                    if (null != anyMainBean.getSlide()
                            && null != anyMainBean.getSlide().getSection()
                            && anyMainBean.getSlide().getSection().size() > 0) {
                        if (anyMainBean.getSlide().getSection().get(0).getEmergence() != null) {
                            listToIgnored.add(feed);
                        }
                    } else if (null != anyMainBean.getNews()) {
                        boolean hasEmergence = anyMainBean.getNews().getEmergence() != null;
                        if (hasEmergence) {
                            listToIgnored.add(feed);
                        }
                    } else if (null != anyMainBean.getMedia()) {
                        boolean hasEmergence = anyMainBean.getMedia().getEmergence() != null;
                        if (hasEmergence) {
                            listToIgnored.add(feed);
                        }
                    }
                } else if (feed instanceof News) {
                    boolean hasEmergence = ((News) feed).getEmergence() != null;
                    if (hasEmergence) {
                        listToIgnored.add(feed);
                    }
                } else if (feed instanceof Media) {
                    boolean hasEmergence = ((Media) feed).getEmergence() != null;
                    if (hasEmergence) {
                        listToIgnored.add(feed);
                    }
                }
            }

            // Reorganize list
            for (Object dataFeed : listToIgnored) {
                // Each item is taken out and then reinserted at its rank. An item whose rank is
                // null is removed and not put back.
                feeds.remove(dataFeed);
                String rank = null;

                if (dataFeed instanceof AnyMainBean) {
                    AnyMainBean feed = ((AnyMainBean) dataFeed);
                    if (feed.getSlide() != null && feed.getSlide().getSection() != null
                            && feed.getSlide().getSection().size() > 0) {
                        // getEmergence() is not checked here. Only items that passed the non-null
                        // check in the first loop, using the same branch order, reach this point.
                        rank = feed.getSlide().getSection().get(0).getEmergence().getRank();
                    } else if (feed.getNews() != null) {
                        rank = feed.getNews().getEmergence().getRank();
                    } else if (feed.getMedia() != null) {
                        rank = feed.getMedia().getEmergence().getRank();
                    }
                } else if (dataFeed instanceof News) {
                    rank = ((News) dataFeed).getEmergence().getRank();
                } else if (dataFeed instanceof Media) {
                    rank = ((Media) dataFeed).getEmergence().getRank();
                }

                if (rank != null) {
                    if (rank.contains(",")) {
                        // A comma-separated rank inserts the same object once per rank. For
                        // example, "2,5" adds it at index 1 and index 4.
                        String[] ranks = rank.split(",");
                        for (int i = 0; i < ranks.length; i++) {
                            updateDataWithRank(feeds, ranks[i], dataFeed);
                        }
                    } else {
                        updateDataWithRank(feeds, rank, dataFeed);
                    }
                }
            }

            res = feeds;

        }

        return res;
    }

    public static List<MainBean> reorganizeMainBeanFeedsForEmergence(List<MainBean> mainBeans) {
        List<MainBean> result = mainBeans;
        if (!PremiumManager.isPremium()) {
            // Premium users get the list back untouched.
            List<Object> objects = new ArrayList<>(mainBeans);
            objects = reorganizeFeedsForEmergence(objects);
            // The caller's list object is cleared and refilled, so existing references to it see
            // the new order.
            mainBeans.clear();
            for (Object o : objects) {
                mainBeans.add((MainBean) o);
            }
            result = mainBeans;
        }
        return result;
    }

    /**
     * Select the item position into the spinner.
     * <p/>
     * If selected position already selected, call explicitly the listener
     *
     * @param spRefresh     : spinner to update
     * @param position      : position selected
     * @param listenerSpnCb : listener to be notify
     */
    public static void selectRefreshSpinner(Spinner spRefresh, int position, AdapterView.OnItemSelectedListener listenerSpnCb) {
        // Setting the position that is already selected fires no selection callback, so the
        // listener is called directly instead.
        if (spRefresh.getSelectedItemPosition() == position) {
            listenerSpnCb.onItemSelected(spRefresh, spRefresh.getSelectedView(), position, spRefresh.getSelectedItemId());
        } else {
            spRefresh.setSelection(position);
        }
    }

    /**
     * Start a share intent with the app's share mail subject and text.
     *
     * @param context : context used to start the share intent.
     */
    public static void shareApp(Context context) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");

        // The body is HTML from a raw resource, sent as styled text in EXTRA_TEXT.
        String mailBody = RawReader.readRawTextFile(context, R.raw.share_mail);
        Resources res = context.getResources();
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, res.getString(R.string.SHARE_mail_subject_android));
        shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(mailBody));

        context.startActivity(shareIntent);
    }

    /**
     * Insert the data feed into the feeds list at the given 1-based rank
     *
     * @param feeds
     * @param rank
     * @param dataFeed
     */
    public static void updateDataWithRank(List<Object> feeds, String rank, Object dataFeed) {
        // The rank must be a plain integer string. Anything else throws NumberFormatException.
        int rankInt = Integer.valueOf(rank);
        // Ranks are 1-based, and zero or negative ranks go to the front.
        if (rankInt <= 0) {
            rankInt = 0;
        } else {
            rankInt -= 1;
        }

        if (rankInt >= feeds.size()) {
            // A rank past the end lands before the last item rather than after it. With 4 items,
            // rank 9 gives index 3. An empty list gives index 0.
            rankInt = Math.max(feeds.size() - 1, 0);
        }

        feeds.add(rankInt, dataFeed);
    }

}
