/*
 * Builds the EmptyBean (icon, title and content text) that a list shows when it has no items, or
 * returns null when the isTablet boolean resource is true. buildEmptyBean picks fixed resources
 * from the ContentType and, for series, from the navigation's query service and order.
 * buildMyAcEmptyBean assembles its bean from three public helpers that each branch on the same
 * MAC_ content types. One gives the drawable id, one gives a title that may embed the user's
 * label, and one gives a subtitle that can carry an italic span over quoted text.
 */
package com.galbelix.androidapp.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.archibien.base.util.text.CustomTypefaceSpan;
import com.galbelix.androidapp.utils.FontUtils;
import com.galbelix.androidsdk.model.EmptyBean;
import com.galbelix.androidsdk.model.my.User;

public class EmptyBeanFactory {
    /**
     * Callers must handle a null result on tablets; otherwise a new bean is always returned.
     * navigation is only read in the SERIES case, where it must not be null. TextUtils.equals
     * accepts nulls, so a navigation whose service or order is null simply fails the match.
     */
    public static EmptyBean buildEmptyBean(Context context, AutoReloadRecyclerAdapter.ContentType contentType, NavigationN1 navigation) {
        Resources resources = context.getResources();
        boolean isTablet = resources.getBoolean(R.bool.isTablet);

        if (isTablet) {
            return null;
        }

        EmptyBean emptyBean = new EmptyBean();

        // A null contentType throws NullPointerException at this switch, before any case is
        // chosen.
        switch (contentType) {
            case MOVIE:
                emptyBean.setIcon(resources.getDrawable(R.drawable.vue_vide_doc));
                emptyBean.setTitle(resources.getString(R.string.EMPTY_LIST_title_movie_best));
                emptyBean.setContent(resources.getString(R.string.EMPTY_LIST_subtitle_movie_best));
                break;
            case SERIES:
                // Only the list with service tvserieslist and order nextseason gets the calendar
                // message. Any other series navigation falls through with nothing set, so the
                // method returns a bean with no icon, title or content rather than null.
                if (TextUtils.equals("tvserieslist", navigation.getQueryService())
                        && TextUtils.equals("nextseason", navigation.getQueryOrder())) {

                    emptyBean.setIcon(resources.getDrawable(R.drawable.vue_vide_calendar));
                    emptyBean.setTitle(resources.getString(R.string.EMPTY_LIST_title_no_series_coming));
                    emptyBean.setContent(resources.getString(R.string.EMPTY_LIST_subtitle_no_series_coming));
                }
                break;
            case SERIES_EPISODE_GUIDE:
                emptyBean.setIcon(resources.getDrawable(R.drawable.vue_vide_calendar));
                emptyBean.setTitle(resources.getString(R.string.EMPTY_LIST_title_no_series_today));
                emptyBean.setContent(resources.getString(R.string.EMPTY_LIST_subtitle_no_series_today));
                break;
            // Every other content type, including the MAC_ types handled by buildMyAcEmptyBean,
            // gets the generic empty icon and title and no content.
            default:
                emptyBean.setIcon(resources.getDrawable(R.drawable.list_empty));
                emptyBean.setTitle(resources.getString(R.string.GLOBAL_list_empty));
                break;
        }

        return emptyBean;
    }

    /**
     * Uses the same tablet rule as buildEmptyBean. user is dereferenced for every MAC_ type the
     * title helper lists except MAC_THEATER_PLACE, so it must be non-null for those types.
     */
    public static EmptyBean buildMyAcEmptyBean(Context context, AutoReloadRecyclerAdapter.ContentType contentType, User user) {
        Resources resources = context.getResources();
        boolean isTablet = resources.getBoolean(R.bool.isTablet);

        if (isTablet) {
            return null;
        }

        EmptyBean emptyBean = new EmptyBean();

        emptyBean.setIcon(resources.getDrawable(getMyAcImageIdForContentType(contentType)));
        emptyBean.setTitle(getMyAcTitleForContentType(context, contentType, user));
        // toString flattens the CharSequence, so the bean receives the subtitle as plain text
        // without the typeface span built for the collection types.
        emptyBean.setContent(getMyAcSubtitleForContentType(context, contentType).toString());

        return emptyBean;
    }

    /**
     * Comparing from the constant side means a null contentType falls to the final else without
     * throwing, as does any type not listed, and yields the fallback drawable. Followee and
     * follower map to the same image.
     */
    public static int getMyAcImageIdForContentType(AutoReloadRecyclerAdapter.ContentType contentType) {
        int id;
        if (AutoReloadRecyclerAdapter.ContentType.MAC_FOLLOWEE.equals(contentType)) {
            id = R.drawable.vue_vide_seul;
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_FOLLOWER.equals(contentType)) {
            id = R.drawable.vue_vide_seul;
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_REVIEW.equals(contentType)) {
            id = R.drawable.vue_vide_homer;
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_NOTATION.equals(contentType)) {
            id = R.drawable.vue_vide_dormeur;
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_THEATER_PLACE.equals(contentType)) {
            id = R.drawable.vue_vide_heart;
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_COLLEC_MOVIE.equals(contentType)) {
            id = R.drawable.vue_vide_inception;
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_COLLEC_SERIE.equals(contentType)) {
            id = R.drawable.vue_vide_got;
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_COLLEC_STAR.equals(contentType)) {
            id = R.drawable.vue_vide_jason;
        }
        else {
            id = R.drawable.vue_vide_kenu;
        }
        return id;
    }

    /**
     * Returns a plain String for most types but a SpannableString for the three collection types.
     * MAC_REVIEW and any unlisted type return an empty string.
     */
    public static CharSequence getMyAcSubtitleForContentType(Context context, AutoReloadRecyclerAdapter.ContentType contentType) {
        CharSequence title = "";
        if (AutoReloadRecyclerAdapter.ContentType.MAC_FOLLOWEE.equals(contentType)) {
            title = context.getString(R.string.GLOBAL_add_friends_subtitle);
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_FOLLOWER.equals(contentType)) {
            title = context.getString(R.string.GLOBAL_add_friends_subtitle);
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_REVIEW.equals(contentType)) {
            title = "";
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_NOTATION.equals(contentType)) {
            title = context.getString(R.string.GLOBAL_add_friends_subtitle);
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_NOTATION.equals(contentType)) {
            title =  "";
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_THEATER_PLACE.equals(contentType)) {
            title = context.getString(R.string.EMPTY_LIST_subtitle_no_my_theaters);
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_COLLEC_MOVIE.equals(contentType)) {
            // The collection branches italicize the text between the first pair of double quotes
            // in the resource string. For the text a "bc" d, the first quote is at index 2, so the
            // span starts at 3. The next quote is found at 5, so the span covers indices 3 to 5
            // exclusive, the letters bc, and the quotes themselves keep the default font.
            String text = context.getString(R.string.MAC_empty_film_html);
            SpannableString title_ss = new SpannableString(text);
            title = title_ss;
            int indexOfFirstQuote = text.indexOf("\"") + 1;
            int indexOfSecondQuote = text.indexOf("\"", indexOfFirstQuote);
            title_ss.setSpan(new CustomTypefaceSpan(FontUtils.sharedInstance().getRobotoMediumItalic(context)), indexOfFirstQuote, indexOfSecondQuote, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_COLLEC_SERIE.equals(contentType)) {
            String text = context.getString(R.string.MAC_empty_serie_html);
            SpannableString title_ss = new SpannableString(text);
            title = title_ss;
            int indexOfFirstQuote = text.indexOf("\"") + 1;
            int indexOfSecondQuote = text.indexOf("\"", indexOfFirstQuote);
            title_ss.setSpan(new CustomTypefaceSpan(FontUtils.sharedInstance().getRobotoMediumItalic(context)), indexOfFirstQuote, indexOfSecondQuote, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_COLLEC_STAR.equals(contentType)) {
            String text = context.getString(R.string.MAC_empty_star_html);
            SpannableString title_ss = new SpannableString(text);
            title = title_ss;
            int indexOfFirstQuote = text.indexOf("\"") + 1;
            int indexOfSecondQuote = text.indexOf("\"", indexOfFirstQuote);
            title_ss.setSpan(new CustomTypefaceSpan(FontUtils.sharedInstance().getRobotoMediumItalic(context)), indexOfFirstQuote, indexOfSecondQuote, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return title;
    }

    /**
     * GLOBAL_no_one_title is a format string filled with user.getLabel(). For followee and
     * follower a second string is appended directly, with no separator added here. Types not
     * listed return an empty string and never touch user.
     */
    public static String getMyAcTitleForContentType(Context context, AutoReloadRecyclerAdapter.ContentType contentType, User user) {
        String title = "";
        if (AutoReloadRecyclerAdapter.ContentType.MAC_FOLLOWEE.equals(contentType)) {
            title = context.getString(R.string.GLOBAL_no_one_title, user.getLabel()) + context.getString(R.string.GLOBAL_add_friends_title);
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_FOLLOWER.equals(contentType)) {
            title = context.getString(R.string.GLOBAL_no_one_title, user.getLabel()) + context.getString(R.string.GLOBAL_add_friends_title);
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_REVIEW.equals(contentType)) {
            title = context.getString(R.string.GLOBAL_collection_my_critiques_subtitle, user.getLabel());
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_NOTATION.equals(contentType)) {
            title =  context.getString(R.string.GLOBAL_profil_my_critiques_title, user.getLabel());
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_THEATER_PLACE.equals(contentType)) {
            title = context.getString(R.string.EMPTY_LIST_title_no_my_theaters);
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_COLLEC_MOVIE.equals(contentType)) {
            title = context.getString(R.string.GLOBAL_no_one_title, user.getLabel());
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_COLLEC_SERIE.equals(contentType)) {
            title = context.getString(R.string.GLOBAL_no_one_title, user.getLabel());
        }
        else if (AutoReloadRecyclerAdapter.ContentType.MAC_COLLEC_STAR.equals(contentType)) {
            title = context.getString(R.string.GLOBAL_no_one_title, user.getLabel());
        }
        return title;
    }

}
