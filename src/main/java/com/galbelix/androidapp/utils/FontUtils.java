/*
 * Supplies typefaces built from font files in the app's assets, plus a helper that turns HTML into
 * styled text. One shared instance from sharedInstance holds a field per font. Each getter loads
 * its file through loadTypeface on first use and returns the cached object afterwards, so each
 * asset is parsed at most once per instance. getFont maps a name key, ignoring case, to one of
 * these getters and falls back to the system sans-serif face.
 */
package com.galbelix.androidapp.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * Class to manage fonts
 */
public class FontUtils {
    /**
     * Created lazily by sharedInstance. It is public and writable, so assigning null makes the
     * next call build a new instance with an empty font cache.
     */
    public static FontUtils sIntance = null;

    /**
     * Per-font cache, null until the matching getter first runs. The context passed on that first
     * call supplies the assets; later contexts are not used for that font.
     */
    public Typeface mMontSerraMedium;
    public Typeface mMontSerraRegular;
    public Typeface mMontSerraSemiBold;
    public Typeface mRobotoMedium;
    public Typeface mRobotoRegular;
    public Typeface mRobotoBold;
    public Typeface mRobotoLight;
    public Typeface mRobotoThin;
    public Typeface mRobotoLightItalic;
    public Typeface mRobotoMediumItalic;
    public Typeface mJoker;

    /**
     * Returns null, not an empty Spanned, for null or empty input, so callers must check the
     * result. On API 24 and above the flag-taking overload runs with FROM_HTML_MODE_LEGACY, which
     * matches the one-argument call used below 24.
     */
    public static Spanned fromHtml(String html){
        if (TextUtils.isEmpty(html)) {
            return null;
        }
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(html);
    }
    private Typeface getMontSerratMedium(Context context) {
        if (mMontSerraMedium == null) {
            mMontSerraMedium = loadTypeface(context, "fonts/Montserrat-Medium.otf");
        }
        return mMontSerraMedium;
    }

    private Typeface getMontSerratRegular(Context context) {
        if (mMontSerraRegular == null) {
            mMontSerraRegular = loadTypeface(context, "fonts/Montserrat-Regular.otf");
        }
        return mMontSerraRegular;
    }

    private Typeface getMontSerratSemiBold(Context context) {
        if (mMontSerraSemiBold == null) {
            mMontSerraSemiBold = loadTypeface(context, "fonts/Montserrat-SemiBold.otf");
        }
        return mMontSerraSemiBold;
    }

    /**
     * Returns the same instance on every call after the first. The constructor loads nothing, so
     * creating the instance is cheap.
     */
    public static FontUtils sharedInstance() {
        if (sIntance == null) {
            sIntance = new FontUtils();
        }
        return sIntance;
    }

    /**
     * Example: "ROBOTO_BOLD" matches "roboto_bold" through equalsIgnoreCase and returns
     * getRobotoBold. Null, an unknown key or "montserrat_medium" (the keys are spelled
     * "montserra_") all yield Typeface.SANS_SERIF. The private getMontSerrat getters are reachable
     * only from here.
     */
    public Typeface getFont(Context context, String fontsName) {
        Typeface typeFace = Typeface.SANS_SERIF;

        if (fontsName != null) {
            if (fontsName.equalsIgnoreCase("roboto_medium")) {
                typeFace = getRobotoMedium(context);
            } else if (fontsName.equalsIgnoreCase("roboto_regular")) {
                typeFace = getRobotoRegular(context);
            } else if (fontsName.equalsIgnoreCase("roboto_bold")) {
                typeFace = getRobotoBold(context);
            } else if (fontsName.equalsIgnoreCase("roboto_light")) {
                typeFace = getRobotoLight(context);
            } else if (fontsName.equalsIgnoreCase("roboto_thin")) {
                typeFace = getRobotoThin(context);
            } else if (fontsName.equalsIgnoreCase("roboto_light_italic")) {
                typeFace = getRobotoLightItalic(context);
            } else if (fontsName.equalsIgnoreCase("roboto_medium_italic")) {
                typeFace = getRobotoMediumItalic(context);
            } else if (fontsName.equalsIgnoreCase("montserra_semi_bold")) {
                typeFace = getMontSerratSemiBold(context);
            } else if (fontsName.equalsIgnoreCase("montserra_regular")) {
                typeFace = getMontSerratRegular(context);
            } else if (fontsName.equalsIgnoreCase("montserra_medium")) {
                typeFace = getMontSerratMedium(context);
            }

        }

        return typeFace;
    }

    /**
     * No getFont key leads here, so callers must ask for this face by name.
     */
    public Typeface getJokerFont(Context context) {
        if (mJoker == null) {
            mJoker = loadTypeface(context, "fonts/Gothic-Joker.ttf");
        }
        return mJoker;
    }

    public Typeface getRobotoBold(Context context) {
        if (mRobotoBold == null) {
            mRobotoBold = loadTypeface(context, "fonts/Roboto-Bold.ttf");
        }
        return mRobotoBold;
    }

    public Typeface getRobotoLight(Context context) {
        if (mRobotoLight == null) {
            mRobotoLight = loadTypeface(context, "fonts/Roboto-Light.ttf");
        }
        return mRobotoLight;
    }

    public Typeface getRobotoLightItalic(Context context) {
        if (mRobotoLightItalic == null) {
            mRobotoLightItalic = loadTypeface(context, "fonts/Roboto-LightItalic.ttf");
        }
        return mRobotoLightItalic;
    }

    public Typeface getRobotoMedium(Context context) {
        if (mRobotoMedium == null) {
            mRobotoMedium = loadTypeface(context, "fonts/Roboto-Medium.ttf");
        }
        return mRobotoMedium;
    }

    public Typeface getRobotoMediumItalic(Context context) {
        if (mRobotoMediumItalic == null) {
            mRobotoMediumItalic = loadTypeface(context, "fonts/Roboto-MediumItalic.ttf");
        }
        return mRobotoMediumItalic;
    }

    public Typeface getRobotoRegular(Context context) {
        if (mRobotoRegular == null) {
            mRobotoRegular = loadTypeface(context, "fonts/Roboto-Regular.ttf");
        }
        return mRobotoRegular;
    }

    public Typeface getRobotoThin(Context context) {
        if (mRobotoThin == null) {
            mRobotoThin = loadTypeface(context, "fonts/Roboto-Thin.ttf");
        }
        return mRobotoThin;
    }

    /**
     * Creates a new Typeface from the asset path on each call with no caching, so repeated callers
     * should go through the getters.
     */
    public Typeface loadTypeface(Context context, String fontName) {
        return Typeface.createFromAsset(context.getAssets(), fontName);
    }
}
