/*
 * Builds share text, mail titles and URLs for app content, sends them to Google+, Facebook,
 * Twitter or the calendar, and records the share in analytics. A constructor captures the main
 * bean and puts every related bean into anyMainBean, which serves as the Mustache data for
 * templates. setTarget then picks the channel, and getText and getTitle look up a string resource
 * named from the target, the bean's model type and the action. shareForBAM starts the chosen
 * composer, reports the result through the fragment's activity-result path and then tags the
 * share. Context and listener are transient, so after serialization they are null and must be
 * provided again.
 */
package com.galbelix.androidapp.social;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseSocialActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ObjectBean;
import com.galbelix.androidsdk.model.ScreeningsTime;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.news.NewsSlide;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Scr;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.google.android.gms.plus.PlusShare;
import com.samskivert.mustache.Mustache;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.core.ads.interstitial.delegates.EasyBackgroundInterstitialDelegate;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Serializable so an instance can be stored and later restored; the transient context and listener
 * do not survive this.
 */
public class ShareActions implements Serializable {
    public enum SHARE_TARGET {MAIL, FACEBOOK, TWITTER, GPLUS, OTHER}

    public enum SHARE_ACTION {suggest, note, comment, showtime, suggestApp}

    public interface ShareListener {
        /**
         * ok tells whether the share succeeded, comeback is true from the BAM tagging path and
         * false from tagShareAction, and target is the channel used.
         */
        void shareFinished(boolean ok, boolean comeback, String message, SHARE_TARGET target);
    }

    public SHARE_TARGET target;
    public SHARE_ACTION action = SHARE_ACTION.showtime;
    /**
     * Template data for getText and getTitle: every bean passed to a constructor or to
     * addDataObject is added here.
     */
    public SuperAnyMainBean anyMainBean = new SuperAnyMainBean();
    public MainBean bean;
    /**
     * Held weakly so this object does not keep a listener alive; get() may return null once it is
     * collected.
     */
    public transient WeakReference<ShareListener> listenerRef;

    /**
     * For content shares; the target starts as OTHER until setTarget is called.
     */
    public ShareActions(Context ctx, SHARE_ACTION action, ShareListener listener, MainBean data) {
        this.action = action;
        this.listenerRef = new WeakReference<ShareListener>(listener);
        this.bean = data;
        this.target = SHARE_TARGET.OTHER;
        this.ctx = ctx;
        anyMainBean.putBean(data);
    }

    public Scr day;
    public ScreeningsTime scr;

    /**
     * For a showtime share: action keeps its default showtime, bean is the theater, and day,
     * screening, theater and movie all feed the templates.
     */
    public ShareActions(Context ctx, ShareListener listener, Scr day, ScreeningsTime scr, Theater theater,
            Movie movie) {
        this.listenerRef = new WeakReference<ShareActions.ShareListener>(listener);
        this.bean = theater;
        this.day = day;
        this.scr = scr;
        this.target = SHARE_TARGET.OTHER;
        this.ctx = ctx;
        anyMainBean.putBean(day);
        anyMainBean.putBean(scr);
        anyMainBean.putBean(theater);
        anyMainBean.putBean(movie);
    }

    public static final String LOG_TAG = ShareActions.class.getSimpleName();

    /**
     * Adds another bean to the template data, for template variables that the constructor's beans
     * do not supply.
     */
    public void addDataObject(Object data) {
        anyMainBean.putBean(data);
    }

    public transient Context ctx;

    /**
     * Restricts the intent to the first matching package and opens a chooser for it.
     */
    public static boolean getShareIntent(Context c, Intent in, String packageFilter) {
        boolean found = false;
        PackageManager pack = c.getPackageManager();
        List<ResolveInfo> resInfoList = pack.queryIntentActivities(in, 0);

        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (packageName.toLowerCase().contains(packageFilter)) {
                in.setPackage(packageName);
                found = true;
                break;
            }
        }
        if (!found) {
            return false;
        }

        c.startActivity(Intent.createChooser(in, "Select"));
        return true;

    }

    /**
     * Wraps the movie in a MovieShowtimes so it can use the showtime overload.
     */
    public static void shareCalendar(Context ctx, Movie m, Scr d, ScreeningsTime s, Theater t) {
        shareCalendar(ctx, new MovieShowtimes(m), d, s, t);
    }

    public WeakReference<ShareListener> getListenerRef() {
        return this.listenerRef;
    }

    public SHARE_TARGET getTarget() {
        return target;
    }

    /**
     * Returns null when no template can be built or rendering throws. A mail result is HTML
     * wrapped in the header and signature strings; any other result is plain text.
     */
    public CharSequence getText(Context context) {
        String res = null;
        String mailHeader = context.getResources().getString(R.string.SHARE_MAIL_global_chapeau);
        String mailSign = context.getResources().getString(R.string.SHARE_MAIL_global_signature);

        // An app suggestion needs no bean; only the fixed suggestion strings are used.
        if (this.action == SHARE_ACTION.suggestApp) {
            if (this.target == SHARE_TARGET.MAIL) {
                return Html.fromHtml("<html>" + mailHeader + context.getString(R.string.SHARE_MAIL_app_suggest)
                        + mailSign + "</html>");
            } else {
                return context.getString(R.string.SHARE_app_suggest);
            }
        }
        // Because && binds tighter than ||, an ObjectBean passes even without a model type, while
        // any other bean needs one.
        if (this.bean == null || this.bean.getModelType() == null && !(this.bean instanceof ObjectBean)) {
            return null;
        }
        // Resource names follow PREFIX + model type + "_" + action: a Twitter share with action
        // comment becomes "SHARE_" + type + "_comment", and a mail share uses "SHARE_MAIL_"
        // instead. For an ObjectBean the name stays bare and is not used.
        String resName = (this.target == SHARE_TARGET.MAIL) ? "SHARE_MAIL_" : "SHARE_";
        if (!(this.bean instanceof ObjectBean)) {
            resName += this.bean.getModelType().toString() + "_" + action.toString();
        }

        // getIdentifier returns 0 for a missing resource; getString(0) then throws, the catch
        // below handles it, and the method returns null.
        int id = context.getResources().getIdentifier(resName, "string", context.getPackageName());

        try {
            if (this.bean instanceof ObjectBean) {
                // An ObjectBean does not use a template: its text is the news slide's picture
                // href, or empty for any other wrapped object.
                res = ((ObjectBean) bean).getObject() instanceof NewsSlide ? ((NewsSlide) ((ObjectBean) bean)
                        .getObject()).getPicture().getHref() : "";
            } else if (this.bean instanceof PersonFull && this.anyMainBean == null) {
                // Null and missing template values render as empty text, and HTML is not escaped,
                // so markup in the template survives into mail HTML.
                res = Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("")
                        .compile(context.getString(id)).execute(bean);
            } else {
                res = Mustache.compiler().nullValue("").escapeHTML(false).defaultValue("")
                        .compile(context.getString(id)).execute(anyMainBean);
            }
            if (this.target == SHARE_TARGET.MAIL) {
                return Html.fromHtml("<html><body>" + mailHeader + res + this.bean.getFirstLink() + mailSign
                        + "</body></html>");
            } else {
                // The first link is added after a space: rendered text "T" with link L gives "T
                // L".
                return res + " " + this.bean.getFirstLink();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only mail shares have a title; any other target gets null.
     */
    public String getTitle(Context context) {
        if (this.target != SHARE_TARGET.MAIL) {
            return null;
        }
        if (this.action == SHARE_ACTION.suggestApp) {
            return context.getString(R.string.SHARE_MAIL_TITLE_app_suggest);
        }
        if (this.bean == null || this.bean.getModelType() == null) {
            return null;
        }
        // Names the template "SHARE_MAIL_TITLE_" + model type + "_" + action, for example the
        // title of a mail rating share uses the note action.
        String resName = "SHARE_MAIL_TITLE_" + this.bean.getModelType().toString() + "_" + action.toString();

        try {
            String t = context.getString(context.getResources().getIdentifier(resName, "string",
                    context.getPackageName()));
            // Unlike getText, this uses the compiler's default settings, with no empty values set
            // for nulls or missing variables; an exception from it is caught and yields null.
            return Mustache.compiler().compile(t).execute(anyMainBean);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * The order of checks matters: a news slide's picture href comes first, then any bean's first
     * link. The app link is used only when there is no bean, and it needs ctx to be set. Otherwise
     * the result is an empty string.
     */
    public String getUrl() {
        if (this.bean instanceof ObjectBean && ((ObjectBean) bean).getObject() instanceof NewsSlide) {
            return ((NewsSlide) ((ObjectBean) bean).getObject()).getPicture().getHref();
        }
        else if (this.bean != null) {
            return this.bean.getFirstLink();
        } else if (this.action == SHARE_ACTION.suggestApp){
            return ctx.getResources().getString(R.string.GLOBAL_app_link);
        }
        return "";
    }

    public void setTarget(SHARE_TARGET target) {
        this.target = target;
    }

    /**
     * Handles only the GPLUS, FACEBOOK and TWITTER targets; any other target returns before
     * tagging. Every result comes back through the fragment's onActivityResult with requestCode,
     * so the caller handles all three the same way.
     */
    public void shareForBAM(final Activity activity, final Fragment fragment, final int requestCode) {
        if (activity == null || fragment == null) {
            return;
        }

        CharSequence text = getText(activity);
        String textStr = (text == null ? null : text.toString());
        final String url = getUrl();

        // Every target needs a URL, so an empty one ends the share before anything starts.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Set before any composer opens, because each case below hands control to another screen.
        EasyBackgroundInterstitialDelegate.ignoreNextInterstitial();

        switch (this.target) {
            case GPLUS:
                PlusShare.Builder builder = new PlusShare.Builder(activity);
                if (text != null) {
                    builder.setText(text);
                }
                builder.setContentUrl(Uri.parse(getUrl()));
                builder.setType("text/plain");
                fragment.startActivityForResult(builder.getIntent(), requestCode);
                break;
            case FACEBOOK:
                if (activity instanceof BaseSocialActivity) {
                    FacebookManager.share((BaseSocialActivity) activity, getUrl(), textStr,
                            new FacebookCallback<Sharer.Result>() {

                                @Override
                                public void onSuccess(Sharer.Result result) {
                                    fragment.onActivityResult(requestCode, Activity.RESULT_OK, null);
                                }

                                @Override
                                public void onError(FacebookException error) {
                                    fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
                                }

                                @Override
                                public void onCancel() {
                                    fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);

                                }
                            });
                } else {
                    // Sharing through Facebook needs the share dialog and callback manager of a
                    // BaseSocialActivity; any other activity is reported as cancelled at once.
                    fragment.onActivityResult(requestCode, Activity.RESULT_CANCELED, null);
                }
                break;
            case TWITTER:
                try {
                    TweetComposer.Builder tweetBuilder = new TweetComposer.Builder(activity).url(new URL(url));
                    if (!TextUtils.isEmpty(textStr)) {
                        tweetBuilder.text(textStr);
                    }

                    Intent tweetIntent = tweetBuilder.createIntent();

                    // The builder's intent is wrapped in a chooser only when it is a VIEW intent
                    // aimed at a twitter host; otherwise it is started as it is.
                    Intent intent = Intent.ACTION_VIEW.equals(tweetIntent.getAction()) && tweetIntent.getData() != null
                            && tweetIntent.getData().getHost() != null && tweetIntent.getData().getHost() //
                            .contains("twitter") ? Intent.createChooser(tweetIntent,
                            activity.getString(R.string.GLOBAL_share_twitter)) : tweetIntent;

                    fragment.startActivityForResult(intent, requestCode);
                } catch (MalformedURLException exception) {
                    Log.w(LOG_TAG, "Wrong url : " + url, exception);
                    return;
                }
                break;
            default:
                return;
        }

        // ctx is transient, so it may be null after deserialization, and tagShareActionBam reads
        // resources from it.
        if (ctx == null) {
            ctx = activity.getApplicationContext();
        }
        tagShareActionBam();
    }

    /**
     * Needs ctx to be set. On a tablet a live listener is told with comeback true, and otherwise
     * ACTagManager tags per target. On a phone the tag model tags per target with the bean as the
     * subject.
     */
    private void tagShareActionBam() {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did share", "YES");

        if (ctx.getResources().getBoolean(R.bool.isTablet)) {

            if (listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().shareFinished(true, true, "", target);
            } else {
                switch (this.target) {
                    case GPLUS:
                        ACTagManager.tagSocialBam(ACTagManager.TagInterface.Action.SHARE_BAM_GPLUS, this.bean);
                        break;
                    case FACEBOOK:
                        ACTagManager.tagSocialBam(ACTagManager.TagInterface.Action.SHARE_BAM_FACEBOOK, this.bean);
                        break;
                    case TWITTER:
                        ACTagManager.tagSocialBam(ACTagManager.TagInterface.Action.SHARE_BAM_TWITTER, this.bean);
                        break;
                    default:
                        break;
                }
            }
        } else {
            SuperAnyMainBean tempBean = new SuperAnyMainBean();
            tempBean.setSubject(this.bean);
            switch (this.target) {
                case GPLUS:
                    DataManager.get().getTagModel().OTHERS_Partage_d_une_action_de_notation_via_g.tag(tempBean);
                    break;
                case FACEBOOK:
                    DataManager.get().getTagModel().OTHERS_Partage_d_une_action_de_notation_Facebook.tag(tempBean);
                    break;
                case TWITTER:
                    DataManager.get().getTagModel().OTHERS_Partage_d_une_action_de_notation_Twitter.tag(tempBean);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Both constructors set listenerRef, so the analytics branch runs only once the field is null,
     * for example after deserialization, since it is transient. If the listener has already been
     * collected, only the Localytics parameter is recorded.
     */
    public void tagShareAction() {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did share", "YES");
        if (listenerRef == null) {
            SuperAnyMainBean tempBean = new SuperAnyMainBean();
            tempBean.setSubject(this.bean);
            switch (this.target) {
                case GPLUS:
                    DataManager.get().getTagModel().OTHERS_Partage_via_g.tag(tempBean);
                    break;
                case FACEBOOK:
                    DataManager.get().getTagModel().OTHERS_Partage_Facebook.tag(tempBean);
                    break;
                case TWITTER:
                    DataManager.get().getTagModel().OTHERS_Partage_Twitter.tag(tempBean);
                    break;
                case MAIL:
                    DataManager.get().getTagModel().OTHERS_Partage_via_mail.tag(tempBean);
                    break;
                case OTHER:
                    DataManager.get().getTagModel().OTHERS_Partage_de_tous_les_contenus.tag(tempBean);
                    break;
                default:
                    break;
            }
        } else if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().shareFinished(true, false, "",this.target);
        }
    }

    /**
     * Returns silently when the day has no date or the screening has no time. The title and link
     * come from the movie on show if there is one, and otherwise from the theater.
     */
    public static void shareCalendar(final Context activity, final MovieShowtimes mov, Scr day, ScreeningsTime scr,
            Theater theater) {

        if (day.getDayDate() == null || scr.getValue() == null) {
            return;
        }

        String label = null;
        String uri = null;
        if (mov.getOnShow() != null && mov.getOnShow().getMovie() != null) {
            Movie movie = mov.getOnShow().getMovie();
            label = movie.getTitle();
            uri = movie.getFirstLink();
        } else {
            label = theater.getName();
            uri = theater.getFirstLink();
        }

        // The same uri is passed as both the description and the custom app URI; the end time
        // comes from the day, the movie and the screening.
        shareCalendar(activity, label, day.getFullDate(scr), day.getFullDateEnd(mov, scr), theater.getName(), uri, uri);

        // The tag model's calendar tag runs on phones only.
        if (!activity.getResources().getBoolean(R.bool.isTablet)) {
            DataManager.get().getTagModel().OTHERS_L_utilisateur_a_joute_un_horaire_de_cine_dans_son_calendar.tag(mov,
                    day, scr, theater);
        }

        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did share showtime", "YES");
        EasyBackgroundInterstitialDelegate.ignoreNextInterstitial();
    }

    public static void shareCalendar(Context ctx, String label, long start, long end, String eventLocation,
            String description, String uri) {

        // An ACTION_EDIT intent with the calendar event item type opens a calendar's new-event
        // screen filled from these extras. Start and end are epoch milliseconds, and the event is
        // never all-day.
        Intent intent = new Intent(Intent.ACTION_EDIT);
        intent.setType("vnd.android.cursor.item/event");
        intent.putExtra("title", label);
        intent.putExtra("beginTime", start);
        intent.putExtra("endTime", end);
        intent.putExtra("allDay", false);
        intent.putExtra("eventLocation", eventLocation);
        intent.putExtra("description", description);
        intent.putExtra("customAppUri", uri);
        intent.putExtra("allowedReminders", "METHOD_DEFAULT");
        intent.putExtra("method", 4);
        intent.putExtra("minutes", 30);
        intent.putExtra("allowedAvailability", "AVAILABILITY_BUSY");
        ctx.startActivity(intent);

        EasyBackgroundInterstitialDelegate.ignoreNextInterstitial();
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did share showtime", "YES");

    }

    /**
     * Requires a non-null broadcast date. The end time adds getDuration() directly to epoch
     * milliseconds, so the duration must be in milliseconds.
     */
    public static void shareCalendar(Context ctx, Episode ep, Broadcast broadcast, Series series) {

        long start = broadcast.getDatetime().getTime();
        long end = start + broadcast.getDuration();

        String eventLocation = "";
        String uri = null;
        if (broadcast.getChannel() != null) {
            eventLocation += broadcast.getChannel().getName();
            uri = broadcast.getChannel().getFirstLink();
        }

        // The channel's link wins; the episode's own link is used only when there is no channel or
        // the channel has no link.
        if (uri == null) {
            uri = ep.getFirstLink();
        }

        // The series title prefix comes from the series argument first, then from the episode's
        // parent series: a series "S" with episode "E" gives "S - E".
        String label = "";
        if (series != null) {
            label = series.getTitle() + " - ";
        } else if (ep.getParentSeries() != null && ep.getParentSeries().getTvseries() != null) {
            label = ep.getParentSeries().getTvseries().getTitle() + " - ";
        }
        label += ep.getTitle();

        // With a season, the label goes into the EPISODE_title format with the season and episode
        // numbers, each passed through getTwoDigit.
        if (ep.getSeason() != null) {
            String seasonNb = StringUtilsAc.getTwoDigit(ep.getSeason().getSeasonNumber());
            label = ctx.getResources().getString(R.string.EPISODE_title, seasonNb,
                    StringUtilsAc.getTwoDigit(ep.getEpisodeNumberSeason()), label);
        }

        // This call passes null as the event location and the channel name as the description,
        // with the link as the app URI.
        shareCalendar(ctx, label, start, end, null, eventLocation, uri);

        // Tablets send a calendar-finish broadcast, while phones use the tag model. The Google
        // Analytics event below is sent in both cases.
        if (ctx.getResources().getBoolean(R.bool.isTablet)) {
            BroadCastHelper.SendCalendarFinishEvent(ctx, "Calendar_share_finish", 0, new Object[] { null });
        } else {
            DataManager.get().getTagModel().OTHERS_L_utilisateur_a_joute_une_diffusion_de_serie_dans_son_calendar_
                    .tag(ep, broadcast);
        }

        ((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.CRM, "Calendar")
                .label("TVSeries_Episodes_Calendar").customDimens(GoogleAnalyticsTag.getEpisodeCustomDims(ep))).tag();

    }
}
