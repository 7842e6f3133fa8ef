/*
 * Routes alert changes for movies, people, programs, series and theaters between callers, the
 * database and registered listeners. setAlert and setBroadcastAlert create an Alerting from the
 * Info when given null, change it, store it through dbUpdate (insert when new, update otherwise),
 * then notify each listener; toggleAlert decides the new flag value and goes through setAlert. get
 * hands out one shared instance bound to the application context, or, while none exists and no
 * context is given, the CONTEXTLESS instance, whose overrides return null or the input. A second
 * part keeps Netflix id sets and activated universe names from setters, and answers which universe
 * a movie or series belongs to and whether the user subscribed to it.
 */
package com.galbelix.archibien.old.alerting;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

import com.galbelix.archibien.R;
import com.galbelix.archibien.app.plus.activity.NotificationPrefsActivity;
import com.galbelix.archibien.base.cache.ShouldRefreshRequestManager;
import com.galbelix.archibien.base.data.UserSharedPreferences;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.db.DbHelper;

import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.archibien.old.alerting.model.HarryPotterAlerting;
import com.galbelix.archibien.old.alerting.model.NetflixUniverseAlerting;
import com.galbelix.archibien.old.alerting.model.UniverseAlerting;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AlertingManager {
    /**
     * Called after each stored change with the model type name, the item code and the changed
     * alerting.
     */
    public interface AlertingListener {
        void onAlertingChanged(String pModelType, String pModelCode, Alerting pAlerting);
    }

    /**
     * Set by the first get that has a non-null context and returned from then on.
     */
    private static AlertingManager sInstance;
    /**
     * Returned by get while no instance exists and no context is given. It is not cached, so a
     * later get with a context still builds the real instance. Its overrides return null or the
     * passed alerting unchanged and neither store nor notify.
     */
    private static final AlertingManager CONTEXTLESS = new AlertingManager(null, null) {
        @Override
        public void addListener(AlertingListener pListener) {
            // Nothing
        }

        @Nullable
        @Override
        public Alerting getAlerts(MetaModel.MODEL_TYPE pType, String pCode) {
            return null;
        }

        @Nullable
        @Override
        public Alerting getMovieAlerts(String pCode) {
            return null;
        }

        @Nullable
        @Override
        public Alerting getPersonAlerts(String pCode) {
            return null;
        }

        @Nullable
        @Override
        public Alerting getProgramAlerts(String pCode) {
            return null;
        }

        @Nullable
        @Override
        public Alerting getSeriesAlerts(String pCode) {
            return null;
        }

        @Override
        public void notifyAlertingChange(Alerting pAlert) {
            // Nothing
        }

        @Override
        public void removeListener(AlertingListener pListener) {
            // Nothing
        }

        @Override
        public Alerting setAlert(@Nullable Alerting pAlerting, Alerting.Info pInfo, int pAlert, boolean pCheck) {
            return pAlerting;
        }

        @Override
        public Alerting setBroadcastAlert(@Nullable Alerting pAlerting, Alerting.Info pInfo, BroadcastChannel pChannel, boolean pCheck) {
            return pAlerting;
        }

        @Override
        public Alerting toggleAlert(@Nullable Alerting pAlerting, Alerting.Info pInfo, int pAlert, Context context) {
            return pAlerting;
        }
    };

    private Context mContext;
    /**
     * Guarded by this: addListener, removeListener and the copy in notifyAlertingChange lock on
     * the manager.
     */
    private ArrayList<AlertingListener> mListeners = new ArrayList<AlertingListener>();

    /**
     * Delegates to the private constructor, so only the application context is kept.
     */
    public AlertingManager(Context pContext, AlertingConstants pAlertingConstants) {
        this(pContext);
    }

    /**
     * Insert for a newly built alerting, update for an existing one; callers decide by whether
     * they received null.
     */
    private void dbUpdate(Alerting pAlerting, boolean pCreate) {
        if (pCreate) {
            DbHelper.get(mContext).alerts().createAlerting(pAlerting);
        } else {
            DbHelper.get(mContext).alerts().updateAlerting(pAlerting);
        }
    }

    /**
     * Once the shared instance exists, any context, even null, returns it; before that a null
     * context gives CONTEXTLESS.
     */
    public static AlertingManager get(Context pContext) {
        if (sInstance == null) {
            if (pContext == null) {
                return CONTEXTLESS;
            } else {
                sInstance = new AlertingManager(pContext);
            }
        }

        return sInstance;
    }

    public void addListener(AlertingListener pListener) {
        synchronized (this) {
            mListeners.add(pListener);
        }
    }

    @Nullable
    public Alerting getAlerts(MetaModel.MODEL_TYPE pType, String pCode) {
        // pType must not be null, since its enum name is what the lookup uses together with the
        // item code.
        return DbHelper.get(mContext).alerts().loadAlert(pType.name(), pCode);
    }

    /** Every stored alerting. */
    public List<Alerting> getAlerts() {
        return DbHelper.get(mContext).alerts().loadAlerts();
    }

    @Nullable
    public Alerting getMovieAlerts(String pCode) {
        return getAlerts(MetaModel.MODEL_TYPE.movie, pCode);
    }

    @Nullable
    public Alerting getPersonAlerts(String pCode) {
        return getAlerts(MetaModel.MODEL_TYPE.person, pCode);
    }

    @Nullable
    public Alerting getProgramAlerts(String pCode) {
        return getAlerts(MetaModel.MODEL_TYPE.program, pCode);
    }

    @Nullable
    public Alerting getSeriesAlerts(String pCode) {
        return getAlerts(MetaModel.MODEL_TYPE.tvserie, pCode);
    }

    @Nullable
    public Alerting getTheaterAlerts(String pCode) {
        return getAlerts(MetaModel.MODEL_TYPE.theater, pCode);
    }

    /**
     * Calls listeners on a copy taken under the lock, so a listener may add or remove listeners
     * during its callback without disturbing the loop. A null alerting notifies no one.
     */
    public void notifyAlertingChange(Alerting pAlert) {
        if (pAlert == null) {
            return;
        }

        ArrayList<AlertingListener> lListeners;
        synchronized (this) {
            lListeners = new ArrayList<AlertingListener>(mListeners);
        }

        for (AlertingListener lListener : lListeners) {
            lListener.onAlertingChanged(pAlert.getInfo().modelType.name(), pAlert.getInfo().code, pAlert);
        }
    }

    public void removeListener(AlertingListener pListener) {
        synchronized (this) {
            mListeners.remove(pListener);
        }
    }

    /**
     * Example: setAlert(null, info, ALERT_NEWS, true) builds a new alerting with only NEWS set,
     * inserts it through createAlerting, announces it to each listener and returns it.
     */
    public Alerting setAlert(@Nullable Alerting pAlerting, Alerting.Info pInfo, int pAlert, boolean pCheck) {
        boolean lCreate = false;
        if (pAlerting == null) {
            pAlerting = new Alerting(pInfo);
            lCreate = true;
        }

        pAlerting.setChecked(pAlert, pCheck);

        dbUpdate(pAlerting, lCreate);
        notifyAlertingChange(pAlerting);

        return pAlerting;
    }

    /** Adds (pCheck) or removes a broadcast channel of the alerting, stored and announced as setAlert does. */
    public Alerting setBroadcastAlert(@Nullable Alerting pAlerting, Alerting.Info pInfo, BroadcastChannel pChannel, boolean pCheck) {
        boolean lCreate = pAlerting == null;
        if (lCreate) pAlerting = new Alerting(pInfo);
        List<BroadcastChannel> channels = pAlerting.copyOfCheckedBroadcasts();
        // Removing first keeps each channel at most once, since equality is by code: with [A, B],
        // checking A gives [B, A] and unchecking A gives [B].
        channels.remove(pChannel);
        if (pCheck) channels.add(pChannel);
        // Replacing the list marks the joined code string stale, so it is rebuilt on its next
        // read.
        pAlerting.setAlertCheckedBroadcasts(channels);
        dbUpdate(pAlerting, lCreate);
        notifyAlertingChange(pAlerting);
        return pAlerting;
    }

    /**
     * The positive button opens NotificationPrefsActivity and the negative one only cancels the
     * dialog.
     */
    public void showNotificationsAlert(final Context context) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(R.string.notifications_push_alerting_warning_title);
        alertDialogBuilder.setMessage(R.string.footer_alerting_warning_subtitle);
        alertDialogBuilder.setPositiveButton(R.string.footer_alerting_warning_validate_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                NotificationPrefsActivity.startActivity(context);
            }
        });
        alertDialogBuilder.setNegativeButton(R.string.general_cancel_button, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        alertDialogBuilder.show();
    }

    /**
     * For movie or tvserie items with the push-alerting preference off, it shows the settings
     * dialog and stores the flag as false instead of toggling. Otherwise a null alerting is
     * created with the flag set, and an existing one gets the opposite value: NEWS currently true
     * becomes false.
     */
    public Alerting toggleAlert(@Nullable Alerting pAlerting, Alerting.Info pInfo, int pAlert, Context context) {
        boolean checkIsDone = true;
        boolean isAuthorizeCheck = true;

        // Compares enum names, so it matches only the movie and tvserie types; other types skip
        // the preference check.
        if (pInfo.modelType.name().equals(MetaModel.MODEL_TYPE.movie.name()) || pInfo.modelType.name().equals(MetaModel.MODEL_TYPE.tvserie.name())) {
            if (!UserSharedPreferences.INSTANCE.isNotificationAlertingPush()) {
                isAuthorizeCheck = false;
                showNotificationsAlert(context);
            }
        }

        // Runs before the branch, so coming-soon data is invalidated even when the check is
        // refused.
        ShouldRefreshRequestManager.INSTANCE.setComingSoonAlertingInvalidated(true);

        if (isAuthorizeCheck) {
            if (pAlerting != null) {
                checkIsDone = !pAlerting.isChecked(pAlert);
            }
            return setAlert(pAlerting, pInfo, pAlert, checkIsDone);
        } else {
            return setAlert(pAlerting, pInfo, pAlert, false);
        }
    }

    /**
     * Keeping the application context means the long-lived shared instance never holds a
     * shorter-lived context such as an activity.
     */
    private AlertingManager(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    // ---- older app: universe alertings (Netflix originals, Harry Potter), as the profile activates them ----
    private Set<String> mNetflixSeriesIds = new HashSet<>(), mNetflixMoviesIds = new HashSet<>();
    /**
     * getUniverseAlerting(String) returns null for any name not in this list.
     */
    private List<String> mActivatedUniverses = new ArrayList<>();

    /**
     * Keeps the given set itself, not a copy; null becomes an empty set, so later contains calls
     * never meet null.
     */
    public void setNetflixSeriesIds(Set<String> ids) {
        mNetflixSeriesIds = ids != null ? ids : new HashSet<>();
    }

    public void setNetflixMoviesIds(Set<String> ids) {
        mNetflixMoviesIds = ids != null ? ids : new HashSet<>();
    }

    public void setActivatedAlertingUniverses(List<String> names) {
        mActivatedUniverses = names != null ? names : new ArrayList<>();
    }

    /** The activated universe of that name, else null. */
    @Nullable
    public UniverseAlerting getUniverseAlerting(String name) {
        // A name gives an object only if it is activated and is one of the two known names; each
        // call returns a new instance.
        if (!mActivatedUniverses.contains(name)) return null;
        if (NetflixUniverseAlerting.NAME.equals(name)) return new NetflixUniverseAlerting();
        if (HarryPotterAlerting.NAME.equals(name)) return new HarryPotterAlerting();
        return null;
    }

    /** The universe a movie or series belongs to (Netflix originals by id), else null. */
    @Nullable
    public UniverseAlerting getUniverseAlerting(CastingBean bean) {
        // Series use the series ids and movies the movie ids; any other bean, or null, gives null
        // without calling getCode.
        Set<String> ids = bean instanceof Series ? mNetflixSeriesIds : bean instanceof Movie ? mNetflixMoviesIds : null;
        // A match still returns null unless the Netflix universe is activated, because the result
        // comes from getUniverseAlerting(String).
        return ids != null && ids.contains(bean.getCode()) ? getUniverseAlerting(NetflixUniverseAlerting.NAME) : null;
    }

    public boolean isUserSubscribedToUniverseAlerting(String name) {
        return UserPreferences.getUniverseAlerts().contains(name);
    }

    /**
     * False when the bean belongs to no activated universe; otherwise checks the stored
     * subscription under that universe's name.
     */
    public boolean isUserSubscribedToUniverseAlerting(CastingBean bean) {
        UniverseAlerting universe = getUniverseAlerting(bean);
        return universe != null && isUserSubscribedToUniverseAlerting(universe.getName());
    }

    public void setUniverseAlert(String name, boolean enable) {
        UserPreferences.setUniverseAlert(name, enable);
    }

    /** The alerting screen's switch for a universe; the subscription is kept per universe, not on the alerting. */
    public void setUniverseAlert(@Nullable Alerting alerting, String name, boolean enable) {
        setUniverseAlert(name, enable);
    }

    /** The universe name as it goes into tags: "Harry Potter" gives "Harry_Potter". */
    public static String generateUniverseAlertingKey(String name) {
        // Trims first, so " Harry Potter " gives the same key; a null name gives an empty string.
        return name == null ? "" : name.trim().replace(' ', '_');
    }
}
