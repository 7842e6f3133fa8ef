/*
 * Keeps a per-movie release alert flag in one preference string, alert_movies, holding ';'-joined
 * movie codes, and wires the movie footer's alert button to it. The footer method styles the
 * button from the stored flag. Each tap flips the flag through the add and remove helpers,
 * restyles the button, sends an analytics event, and pushes the numeric codes of the alerted
 * movies to a Localytics profile attribute.
 */
package com.galbelix.androidapp.alerting;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.fragments.movie.part.MovieFooterFragment;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.localytics.android.Localytics;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Utility class for alerting on movies
 */
public class AlertingLegacy {
    /**
     * Method for filling up the footer for movie page.
     *
     * @param fragment The current fragment
     * @param movie  The movie to fill in the alerting info
     * @param btn    Alerting button showing the On/Off status
     */
    public static void MovieFooterFragment_displayComingSoonBloc(MovieFooterFragment fragment, final Movie movie, final TextView btn) {
        fragment.displayRemainingTime();
        // The initial look follows the stored flag, so a movie that is already alerted shows the
        // on state when the footer opens.
        styleAlertingRightBtn(btn, UserPreferences_isAlert(movie.getCode()));
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is re-read on every tap rather than captured once, so each click
                // toggles from the current stored state.
                boolean isAlert = UserPreferences_isAlert(movie.getCode());
                List<String> movieCodesList = UserPreferences.getAlerts();
                String mLocaTag;
                if (isAlert) {
                    UserPreferences_removeAlert(movie.getCode());
                    // The list is updated alongside the preference so the codes sent to Localytics
                    // below include this tap's change.
                    movieCodesList.remove(movie.getCode());
                    mLocaTag = "Movie_Alert_CancelFooter";
                } else {
                    UserPreferences_addAlert(movie.getCode());
                    movieCodesList.add(movie.getCode());
                    mLocaTag = "Movie_Alert_ReleaseDateFooter";
                }
                // !isAlert is the state just written, so the button shows the outcome of this tap.
                styleAlertingRightBtn((TextView) v, !isAlert);
                TagManager.ga()
                        .event(Category.CRM, "Alerting")
                        .label(mLocaTag)
                        .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie))
                        .tag();
                // The array is sized for every entry but filled only with non-empty codes, which
                // skips the empty entries the stored format can hold; each code must parse as a
                // long. For example, entries "", "42" and "7" fill 42 and 7 and leave i = 2.
                long[] movieCodes = new long[movieCodesList.size()];
                int i = 0;
                for (String code : movieCodesList) {
                    if (!TextUtils.isEmpty(code)) {
                        movieCodes[i++] = Long.valueOf(code);
                    }
                }
                // Trims the unused tail, so [42, 7, 0] becomes [42, 7].
                movieCodes = Arrays.copyOf(movieCodes, i);
                Localytics.setProfileAttribute("ReleaseAlert", movieCodes);
            }
        });
    }

    /**
     * Appends without checking for a duplicate and always prefixes ';'. Starting from an empty
     * preference, adding 42 and then 7 stores ";42;7".
     */
    public static void UserPreferences_addAlert(String movieCode) {
        String allAlerts = UserPreferences.getPreferences().getString("alert_movies", "");
        allAlerts = allAlerts + ";" + movieCode;
        UserPreferences.getPreferences().edit().putString("alert_movies", allAlerts).apply();
    }

    public static boolean UserPreferences_isAlert(String movieCode) {
        // Matching is by whole entry, so a stored 42 does not make code 4 count as alerted.
        String allAlerts = UserPreferences.getPreferences().getString("alert_movies", "");
        // Alerts are stored as a ';'-separated list of movie codes
        return Arrays.asList(allAlerts.split(";")).contains(movieCode);
    }

    public static void UserPreferences_removeAlert(String movieCode) {
        String allAlerts = UserPreferences.getPreferences().getString("alert_movies", "");
        String[] alertsArray = allAlerts.split(";");
        List<String> newAlertsArray = new ArrayList<>(Arrays.asList(alertsArray));
        // Removes only the first equal entry. With ";42;7", removing 42 leaves entries "" and "7",
        // which are rejoined as ";7".
        newAlertsArray.remove(movieCode);
        String newAlerts = TextUtils.join(";", newAlertsArray);
        UserPreferences.getPreferences().edit().putString("alert_movies", newAlerts).apply();
    }

    /**
     * Maps the flag to the button text, a left check icon (0 clears it) and a background; it is
     * called both at setup and after each toggle.
     */
    public static void styleAlertingRightBtn(TextView b, boolean isAlert) {
        b.setText(isAlert ? R.string.MOVIE_footer_alert_btn_on : R.string.MOVIE_footer_alert_btn_off);
        b.setCompoundDrawablesWithIntrinsicBounds(isAlert ? R.drawable.alert_check : 0, 0, 0, 0);
        b.setBackgroundResource(isAlert ? R.drawable.movie_alerting_right_btn_on : R.drawable.movie_alerting_right_btn_off);
    }
}
