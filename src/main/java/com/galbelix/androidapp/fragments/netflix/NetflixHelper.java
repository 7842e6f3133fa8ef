/*
 * Static helpers for the Netflix integration: one checks whether the Netflix app can be launched,
 * one turns that check into an ad targeting value, and one opens Netflix from a movie page and
 * records an analytics event.
 */
package com.galbelix.androidapp.fragments.netflix;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidsdk.model.movie.Movie;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.util.application.AppsUtil;

public class NetflixHelper {
	public static final String NETFLIX_PKG_NAME = "com.netflix.mediaclient";

	public static String getNetflixInstalledSmartTarget(Context context) {
		return hasNetflix(context) ? "netflix_on" : "netflix_off";
	}

	public static boolean hasNetflix(Context context) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(NETFLIX_PKG_NAME);

		// True only when the feature flag is on, the package has a launch intent, and AppsUtil
		// reports that intent can be opened.
		return Features.hasNetflixIntegration() && (intent != null) && AppsUtil.canBeOpened(context, intent);
	}

	public static void openNetflixFromMovie(Context context, Movie movie) {
		// Opens the URL from resources with ACTION_VIEW rather than the package launch intent. The
		// movie is used only for the analytics custom dimensions; the event label depends on the
		// isTablet flag.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.netflix_url))));

		((GAEventTag.GAEventTagBuilder) TagManager.ga()
			.event(Category.AD, "Netflix")
			.label(context.getResources().getBoolean(R.bool.isTablet) ? "Clic_MoviePage_OnNetflix" : "Clic_MoviePage_Footer_OnNetflix")
			.customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie)))
			.tag();
	}
}
