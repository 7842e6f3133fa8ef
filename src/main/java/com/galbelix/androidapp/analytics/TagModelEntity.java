/*
 * Holds one tag definition as public string fields and logs it to Flurry. The tag entry points
 * build or accept a SuperAnyMainBean, add the extra objects to it, and render up to eight
 * key/value templates against it with Mustache through getParams. They then branch on the isTablet
 * resource. Off tablets, an event named by Name_ActivityEvent or FLURRYGA_VIEWS is logged with no
 * parameters, and only when Capptain_Type is activity. On tablets, tagFlurry(params) logs the
 * rendered parameters when TYPE_ACTION allows. The tag field carries state between calls, since
 * tagFlurry(params) reads it but rewrites it only off tablets.
 */
package com.galbelix.androidapp.analytics;

import android.content.Context;

import com.galbelix.androidapp.R;
import com.flurry.android.FlurryAgent;
import com.samskivert.mustache.Mustache;

import fr.teltaria.android.application.DeviceData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Class for tagging
 */
public class TagModelEntity implements Serializable {

    public static final String LOG_TAG = "TagModelEntity";

    public String page;
    public String name;
    public String chapitre_1;
    public String chapitre_2;
    public String chapitre_3;
    public String xtn2;
    public String FLURRYGA_VIEWS;
    /**
     * Event name used by tagFlurry(params). It is assigned there from page or FLURRYGA_VIEWS only
     * off tablets; otherwise it keeps whatever value it already had.
     */
    public String tag;
    public String Name_ActivityEvent;
    public String Val_Extrainfo1;
    public String Val_Extrainfo2;
    public String Val_Extrainfo3;
    public String Val_Extrainfo4;
    public String Val_Extrainfo5;
    public String Val_Extrainfo6;
    public String Val_Extrainfo7;
    public String Val_Extrainfo8;
    public String Xiti_Page;
    /**
     * Keys 1 to 8 pair with Val_Extrainfo1 to 8, and a null key skips its pair in getParams.
     */
    public String Key_Extrainfo1;
    public String Key_Extrainfo2;
    public String Key_Extrainfo3;
    public String Key_Extrainfo4;
    public String Key_Extrainfo5;
    public String Key_Extrainfo6;
    public String Key_Extrainfo7;
    public String Key_Extrainfo8;
    public String TYPE_ACTION;
    public String Capptain_Type;


    /**
     * Upper-cases the first letter of each word split on single whitespace characters and rejoins
     * the words with single spaces, so "hello world" gives "Hello World". Any exception returns
     * the input unchanged: "a  b" yields an empty word whose charAt(0) throws, and a null input
     * returns null.
     */
    public String capitalizeString(String s) {
        try {
            StringBuilder builder = new StringBuilder(s.length());
            for (String word : s.split("\\s")) {
                if (builder.length() > 0)
                    builder.append(" ");
                builder.append(Character.toUpperCase(word.charAt(0)));
                builder.append(word.substring(1));
            }
            return builder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return s;
        }
    }

    /**
     * Returns a new map in which slots with a null key are skipped. A failing render in any slot
     * is swallowed, so that slot is simply absent, and a later slot whose key renders to the same
     * text overwrites an earlier one.
     */
    public Map<String, String> getParams(SuperAnyMainBean bean, Object... extra) {
        Map<String, String> params = new HashMap<>();
        String value = "";

        if (Key_Extrainfo1 != null) {
            // Without a value template, slot 1 uses the key as written and takes the first String
            // among the extras as its value; the catch covers a null extras array. For example,
            // tag() passes a single null element, so value stays empty and nothing is added.
            if (Val_Extrainfo1 == null) {
                try {
                    for (Object param : extra) {
                        if (param instanceof String) {
                            value = (String) param;
                            break;
                        }
                    }
                } catch (Exception e) {
                    value = "";
                }

                if (!value.equals("")) {
                    params.put(Key_Extrainfo1, value);
                }

            } else {
                try {
                    // The compiler renders missing or null variables as empty text and leaves HTML
                    // unescaped, so a template reading an unset bean field yields an empty string.
                    params.put(
                            Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Key_Extrainfo1).execute(bean),
                            Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Val_Extrainfo1).execute(bean));
                } catch (Exception e) {
                }
            }
        }

        if (Key_Extrainfo2 != null) {
            try {
                params.put(
                        Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Key_Extrainfo2).execute(bean),
                        Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Val_Extrainfo2).execute(bean));
            } catch (Exception e) {
            }
        }

        if (Key_Extrainfo3 != null) {
            try {
                String extrainfo3key = Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Key_Extrainfo3).execute(bean);
                // Slot 3 stores its key template text as written, not the rendering computed just
                // above.
                params.put(
                        Key_Extrainfo3,
                        Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Val_Extrainfo3).execute(bean));
            } catch (Exception e) {
            }
        }

        if (Key_Extrainfo4 != null) {
            try {
                String extrainfo3key = Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Key_Extrainfo4).execute(bean);
                params.put(
                        extrainfo3key,
                        Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Val_Extrainfo4).execute(bean));
            } catch (Exception e) {
            }
        }
        if (Key_Extrainfo5 != null) {
            try {
                String extrainfo3key = Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Key_Extrainfo5).execute(bean);
                params.put(
                        extrainfo3key,
                        Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Val_Extrainfo5).execute(bean));
            } catch (Exception e) {
            }
        }

        if (Key_Extrainfo6 != null) {
            try {
                String extrainfo3key = Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Key_Extrainfo6).execute(bean);
                params.put(
                        extrainfo3key,
                        Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Val_Extrainfo6).execute(bean));
            } catch (Exception e) {
            }
        }
        if (Key_Extrainfo7 != null) {
            try {
                String extrainfo3key = Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Key_Extrainfo7).execute(bean);
                params.put(
                        extrainfo3key,
                        Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Val_Extrainfo7).execute(bean));
            } catch (Exception e) {
            }
        }
        if (Key_Extrainfo8 != null) {
            try {
                String extrainfo3key = Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Key_Extrainfo8).execute(bean);
                params.put(
                        extrainfo3key,
                        Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("").compile(Val_Extrainfo8).execute(bean));
            } catch (Exception e) {
            }
        }
        return params;
    }

    public String getFLURRYGA_VIEWS() {
        return FLURRYGA_VIEWS;
    }

    public void setFLURRYGA_VIEWS(String fLURRYGA_VIEWS) {
        FLURRYGA_VIEWS = fLURRYGA_VIEWS;
    }

    /**
     * Passes one null element, which putBean ignores, so a bare tag renders the templates against
     * an empty bean.
     */
    public void tag() {
        tag((Object) null);
    }

    public void tagFlurry(Map<String, String> params) {

        Context context = DeviceData.get().getDefaultContext();

        if (!context.getResources().getBoolean(R.bool.isTablet)) {

            tag = page;
            if (null != FLURRYGA_VIEWS) {
                tag = FLURRYGA_VIEWS;
            }
        }
        // Logs for view actions, or for page actions once a tag name is known.
        if ("view".equals(TYPE_ACTION) || ("page".equals(TYPE_ACTION) && tag != null)) {
            tagFlurry(tag, params);
        }

    }

    public void tagFlurry(String tag, Map<String, String> params) {
        FlurryAgent.logEvent(tag, params);
        // Each logged event also counts one page view.
        // FlurryAgent.onPageView() is gone from the served Flurry SDK (13.x)
    }

    public void tag(Object... extra) {
        tag(new SuperAnyMainBean(), extra);
    }

    /**
     * A null bean is replaced by an empty one, and the extras are added to it before rendering so
     * the templates can read them.
     */
    public void tag(SuperAnyMainBean bean, Object... extra) {

        if (bean == null) {
            bean = new SuperAnyMainBean();
        }

        bean.addObjects(extra);

        Map<String, String> params = getParams(bean, extra);

        Context context = DeviceData.get().getDefaultContext();

        if (!context.getResources().getBoolean(R.bool.isTablet)) {
            // FLURRYGA_VIEWS overrides Name_ActivityEvent when it is set.
            String eventName = Name_ActivityEvent;

            if (FLURRYGA_VIEWS != null) {
                eventName = FLURRYGA_VIEWS;
            }
            // Off tablets the params are rendered but not sent: an event goes out only for the
            // activity type, and with an empty map.
            if (Capptain_Type != null && Capptain_Type.equals("activity")) {
                tagFlurry(eventName, new HashMap<String, String>());
            }
        } else {
            // On tablets the TYPE_ACTION check in tagFlurry(params) decides whether anything is
            // logged.
            tagFlurry(params);
        }
    }
}
