/*
 * Shows one soundtrack list, chosen by a SpotifyFilter carried in the launch intent, and reports
 * the screen to analytics. Static openers put the filter into the extras, sometimes with a
 * MainBean, a selection index and a soundtrack. onCreate reads them back to pick the layout, the
 * title and a Google Analytics screen tag. onResume then sends that tag and a second screen name
 * each time the activity comes to the front.
 */
package com.galbelix.androidapp.spotify.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.BaseActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.GAFeature;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.collection.IterUtil;

public class SpotifyListActivity extends BaseActivity {


	/**
	 * Extra key for the filter; the enum is stored as a Serializable and read back with
	 * getSerializable.
	 */
	public static String SPOTIFY_FILTER_KEY = "SPOTIFY_FILTER_KEY";

	public static void openFromPush(Context context, SpotifyFilter filter) {
		Intent intent = new Intent();
		intent.setClass(context, SpotifyListActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		intent.putExtra(SPOTIFY_FILTER_KEY, filter);
		context.startActivity(intent);
	}

	public static void openMe(Context context, SpotifyFilter filter) {
		Intent intent = new Intent(context, SpotifyListActivity.class);
		intent.putExtra(SPOTIFY_FILTER_KEY, filter);
		context.startActivity(intent);
	}

	public static void openMe(Context context, SpotifyFilter filter, int selectedItem, MainBean item, @Nullable SoundTrack selectedTrack) {

		// The bean's media list is cleared in place, so the caller's own object loses its media
		// too, before the bean goes into the extras.
		if (item instanceof MainDetailsBean) {
			if (!IterUtil.isEmpty(((MainDetailsBean) item).getMedia())) {
				((MainDetailsBean) item).getMedia().clear();
			}
		}

		Intent intent = new Intent(context, SpotifyListActivity.class);
		intent.putExtra(SPOTIFY_FILTER_KEY, filter);
		intent.putExtra("INTENT_MODEL_INSTANCE", item);
		intent.putExtra("SELECTED_ITEM", selectedItem);
		// When no soundtrack is given, SELECTED_SOUNDTRACK is left out of the extras rather than
		// stored as null.
		if (selectedTrack != null) {
			intent.putExtra("SELECTED_SOUNDTRACK", selectedTrack);
		}
		context.startActivity(intent);
	}

	public GAScreenTag mGaViewTag;
	public String mLocaScreen;

	/**
	 * Each constant carries a lowercase string exposed by getValue; the constant itself, not that
	 * string, is what travels in the intent.
	 */
	public enum SpotifyFilter {
		POPULAR("popular"),
		MOVIES("movies"),
		SERIES("series"),
		LAST("last"),
		LIST_ALBUM("list_album"),
		LIST_SOUNG("list_soung");

		public String value;

		SpotifyFilter(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}


	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		MainBean mainBean = null;
		// Null when the activity starts without extras or without the filter key; every later
		// branch then falls to its default.
		SpotifyFilter filter = getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey(SPOTIFY_FILTER_KEY) ? (SpotifyFilter) getIntent().getExtras().getSerializable(SPOTIFY_FILTER_KEY) : null;
		if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("INTENT_MODEL_INSTANCE")) {
			mainBean = (MainBean) getIntent().getExtras().get("INTENT_MODEL_INSTANCE");
		}

		// Only the two list filters use the linear layout; a null filter matches neither check, so
		// it and the other four filters get activity_spotify_list.
		if (filter != null && SpotifyFilter.LIST_SOUNG.equals(filter) || SpotifyFilter.LIST_ALBUM.equals(filter)) {
			setContentView(R.layout.activity_linear_spotify_list);
		} else {
			setContentView(R.layout.activity_spotify_list);
		}

		// Only LIST_SOUNG reports Spotify_Album; every other case, null filter included, reports
		// Spotify_List_Albums.
		mLocaScreen = SpotifyFilter.LIST_SOUNG == filter ? "Spotify_Album" : "Spotify_List_Albums";

		if (filter != null) {
			if (SpotifyFilter.POPULAR.equals(filter)) {
				setTitle(getString(R.string.GLOBAL_music_most_popular_soundtracks));
				mGaViewTag = TagManager.ga().screen("Soundtracks_Popular").build();
			} else if (SpotifyFilter.MOVIES.equals(filter)) {
				setTitle(getString(R.string.GLOBAL_music_movies_soundtracks));
				mGaViewTag = TagManager.ga().screen("Soundtracks_Movies").build();
			} else if (SpotifyFilter.SERIES.equals(filter)) {
				setTitle(getString(R.string.GLOBAL_music_series_soundtracks));
				mGaViewTag = TagManager.ga().screen("Soundtracks_Series").build();
			} else if (SpotifyFilter.LAST.equals(filter)) {
				setTitle(getString(R.string.GLOBAL_music_last_added_soundtracks));
				mGaViewTag = TagManager.ga().screen("Soundtracks_Recent").build();
			} else if (SpotifyFilter.LIST_ALBUM.equals(filter)) {
				setTitle(getString(R.string.MENU_PLUS_music_soundtracks));
				// Without a bean no GA tag is built; a Series picks the series screen name and
				// dimensions, and any other bean picks the movie ones.
				if (mainBean != null) {
					GAFeature feature = TagManager.ga();
					mGaViewTag = feature.screen(mainBean instanceof Series ? "Series_AllSoundtracks" : "Movie_AllSoundtracks")
							.customDimens(mainBean instanceof Series ? GoogleAnalyticsTag.getSerieCustomDims((Series) mainBean) : GoogleAnalyticsTag.getMovieCustomDims((Movie) mainBean))
							.build();
				}
			} else if (SpotifyFilter.LIST_SOUNG.equals(filter)) {
				setTitle(getString(R.string.GLOBAL_music_soundtrack));
				if (mainBean != null) {
					GAFeature feature = TagManager.ga();
					mGaViewTag = feature.screen(mainBean instanceof Series ? "Series_Soundtrack" : "Movie_Soundtrack")
							.customDimens(mainBean instanceof Series ? GoogleAnalyticsTag.getSerieCustomDims((Series) mainBean) : GoogleAnalyticsTag.getMovieCustomDims((Movie) mainBean))
							.build();
				}
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// mGaViewTag stays null with no filter, or for LIST_ALBUM or LIST_SOUNG without a bean.
		if (mGaViewTag != null) {
			ACTagManager.tagScreen(mGaViewTag);
		}

		// Unlike the GA tag, this screen name is sent on every resume.
		TagManager.loca().tagScreen(mLocaScreen);

	}
}
