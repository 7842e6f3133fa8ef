/*
 * Links the app to an external home application. It maps screen codes to banner texts and
 * analytics sources, and it opens the external app by deep link or sends the user to its store
 * page. It also shows a one-time discovery modal. findScreen fills the static sScreens map from
 * four parallel resource arrays on its first call, so later lookups are plain map reads. Every
 * path that opens the external app tags analytics before it navigates. The Features integration
 * flag switches off screen lookup, the modal and the modal's opener.
 */
package com.galbelix.androidapp.achome;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.collection.ArrayMap;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.application.AppsUtil;
import com.gardenor.util.application.CampaignParameters;

import java.util.Map;

public final class ACHome {

    /**
     * Package checked for installation, and also passed to the store page when the app is missing.
     */
    public static final String PACKAGE_NAME = "com.galbelix.home";
    public static final String AUTHORITY = "open";
    public static final String DEEPLINK_SCHEME = "achome";
    public static final String REFERRER = "utm_source=ac&utm_medium=nativeintegrations";

    /**
     * Deep link targets. mPath is the path segment after the authority, and mCodeParamName, when
     * set, names the query parameter that carries an item code. HP has no parameter name, so any
     * code passed with it is dropped.
     */
    public enum Link {
        HP("selection"),
        MOVIE("movie", "code_movie"),
        SERIE("tvseries", "code_tvserie");

        public String mPath;
        public String mCodeParamName;

        Link(String pPath, String pCodeParamName) {
            mPath = pPath;
            mCodeParamName = pCodeParamName;
        }

        Link(String pPath) {
            this(pPath, null);
        }
    }

    /**
     * Maps each meta key string to its Screen. It stays null until initScreenCache runs, and
     * several keys may share one Screen instance.
     */
    public static Map<String, Screen> sScreens;

    /**
     * Marks strings meant as analytics source labels, such as the AcHomeSource constants.
     */
    public @interface Source {
    }

    /**
     * Banner description: title and subtitle string resource ids, plus the source label tagged
     * when the banner is clicked. It is parcelable so fragments can carry it in their arguments.
     */
    public static class Screen implements Parcelable {
        @StringRes
        public int mTitleResId;
        @StringRes
        public int mSubTitleResId;
        @ACHome.Source
        public String mSource;

        public Screen(int pTitleResId, int pSubTitleResId, @ACHome.Source String pSource) {
            mTitleResId = pTitleResId;
            mSubTitleResId = pSubTitleResId;
            mSource = pSource;
        }

        @ACHome.Source
        public String getSource() {
            return mSource;
        }

        public int getSubTitleResId() {
            return mSubTitleResId;
        }

        public int getTitleResId() {
            return mTitleResId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The write order here must match the Parcel constructor, which reads the two ints and
         * then the string in the same order.
         */
        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(mTitleResId);
            parcel.writeInt(mSubTitleResId);
            parcel.writeString(mSource);
        }

        public static final Creator<Screen> CREATOR = new Creator<Screen>() {
            @Override
            public Screen createFromParcel(Parcel parcel) {
                return new Screen(parcel);
            }

            @Override
            public Screen[] newArray(int size) {
                return new Screen[size];
            }
        };

        public Screen(Parcel parcel) {
            mTitleResId = parcel.readInt();
            mSubTitleResId = parcel.readInt();
            mSource = parcel.readString();
        }
    }

    /**
     * Returns null when the integration feature is off or the code has no entry. It is
     * synchronized so that two first calls do not build the cache at the same time.
     */
    public static synchronized Screen findScreen(@NonNull Context context, String code) {
        if (!Features.hasACHomeIntegration()) {
            return null;
        }
        if (sScreens == null) {
            initScreenCache(context);
        }
        return sScreens.get(code);
    }

    /**
     * Walks four parallel arrays by index. For each screen, ac_home_title_keys holds the id of a
     * further string array of meta keys, and titles, subtitles and sources give that screen's
     * texts and source. If index 0 lists keys "x" and "y", both map to the same Screen. The loop
     * bound is the key array's length, so the other three arrays need at least that many entries.
     * Each call replaces the whole map.
     */
    public static void initScreenCache(@NonNull Context pContext) {
        sScreens = new ArrayMap<>();

        Resources resources = pContext.getResources();

        TypedArray titleGalbelixMeta = resources.obtainTypedArray(R.array.ac_home_title_keys);
        TypedArray titles = resources.obtainTypedArray(R.array.ac_home_titles);
        TypedArray subtitles = resources.obtainTypedArray(R.array.ac_home_subtitles);
        String[] sources = resources.getStringArray(R.array.ac_home_sources);

        for (int i = 0; i < titleGalbelixMeta.length(); i++) {
            // A missing resource id falls back to 0.
            int title = titles.getResourceId(i, 0);
            int subTitle = subtitles.getResourceId(i, 0);
            int galbelixMetaResId = titleGalbelixMeta.getResourceId(i, 0);
            String[] galbelixMetas = resources.getStringArray(galbelixMetaResId);
            Screen screen = new Screen(title, subTitle, sources[i]);
            if (galbelixMetas != null) {
                for (String galbelixMeta : galbelixMetas) {
                    sScreens.put(galbelixMeta, screen);
                }
            }
        }

        // The TypedArrays are recycled once every index has been read; the plain string array
        // needs no recycling.
        subtitles.recycle();
        titles.recycle();
        titleGalbelixMeta.recycle();
    }

    /**
     * Opens the external app's home selection page with no item code.
     */
    public static void openACHome(Context context, @ACHome.Source String source) {
        openACHome(context, Link.HP, null, source);
    }

    /**
     * Shows the discovery modal only while the stored flag is unset. The flag is set right after
     * launch, so later calls return early.
     */
    public static void openModalOnlyOnce(Context context) {
        if (!Features.hasACHomeIntegration() || UserPreferences.hasAcHomeModalBeenOpened()) {
            return;
        }
        AcHomeModalActivity.openMe(context);
        UserPreferences.setAcHomeModalBeenOpened(true);
    }

    /**
     * Adds movie custom dimensions only when the bean is a Movie; any other bean, or null, is
     * tagged without dimensions.
     */
    public static void tagClickOnAcHomeVodListingCell(@Nullable MainBean pBean) {
        SparseArray<String> lCustomDims = pBean instanceof Movie
                ? GoogleAnalyticsTag.getMovieCustomDims((Movie) pBean)
                : null;
        TagManager.ga().event(Category.UX, "Clic")
                .label("Movie_Page_Available_At_Home")
                .customDimens(lCustomDims)
                .tag();
    }

    /**
     * Tags the click source when one is given. If the external app is installed, it deep-links
     * into it. Otherwise it tags an install event and opens the store page with campaign
     * parameters "ac" and "nativeintegrations".
     */
    public static void openACHome(Context context, Link link, String code, @Source String source) {
        if (!TextUtils.isEmpty(source)) {
            TagManager.ga().event(Category.UX, "Clic").label(source).tag();
        }

        if (AppsUtil.isAppInstalled(context, ACHome.PACKAGE_NAME)) {
            TagManager.ga().event(Category.CRM, "Open_app").label("GalbeLixHome").tag();

            Uri.Builder builder = new Uri.Builder()
                    .scheme(DEEPLINK_SCHEME)
                    .authority(AUTHORITY)
                    .appendPath(link.mPath);

            if (!TextUtils.isEmpty(link.mCodeParamName) && !TextUtils.isEmpty(code)) {
                builder.appendQueryParameter(link.mCodeParamName, code);
            }

            context.startActivity(new Intent(Intent.ACTION_VIEW).setData(builder.build()));
        } else {
            TagManager.ga().event(Category.CRM, "Install_app").label("GalbeLixHome").tag();
            AppsUtil.launchPlayStore(context, PACKAGE_NAME, new CampaignParameters("ac", "nativeintegrations", null, null));
        }
    }
}
