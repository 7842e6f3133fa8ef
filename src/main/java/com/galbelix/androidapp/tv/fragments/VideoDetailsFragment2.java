/*
 * Shows a movie's details screen on a TV, first from the movie passed in the launching intent and
 * then from the full details returned by a query. onCreate reads colours and the movie from intent
 * extras (a serialized object, a JSON string or a global-search payload). It then builds the
 * adapter, presenters and background, and starts MovieQueries.getMovie with this fragment as the
 * callback. onQueryFinished swaps in the fetched details and, when a trailer exists, adds the
 * watch-trailer action and the row of video cards. Action and card clicks open the player or
 * another details screen, reading mSelectedMovie, which every step shares.
 */
package com.galbelix.androidapp.tv.fragments;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.DetailsFragment;
import androidx.leanback.widget.Action;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.ClassPresenterSelector;
import androidx.leanback.widget.DetailsOverviewRow;
import androidx.leanback.widget.DetailsOverviewRowPresenter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnActionClickedListener;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.SparseArrayObjectAdapter;
import androidx.palette.graphics.Palette;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.tv.PicassoBackgroundManagerTarget;
import com.galbelix.androidapp.tv.activities.DetailsTVActivity;
import com.galbelix.androidapp.tv.presenters.CardPresenter;
import com.galbelix.androidapp.tv.presenters.DetailsDescriptionPresenter;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;

import fr.teltaria.android.query.BlurPicassoTransform;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.io.IOException;

/**
 * Implements QueryCallback<Object> so the query started in onCreate reports back through
 * onQueryFinished, which casts the result to MovieDetails.
 */
public class VideoDetailsFragment2 extends DetailsFragment implements QueryCallback<Object> {

	public static final String TAG = "DetailsFragment";

	/**
	 * Intent extra key for a serialized Movie; onCreate checks it first.
	 */
	public static final String MOVIE = "Movie";
	/**
	 * Intent extra key for the movie as a JSON string, parsed with Gson when the MOVIE extra is
	 * absent.
	 */
	public static final String MOVIE_JSON = "MovieJson";

	/**
	 * Id of the single action created in onQueryFinished; the action click listener compares
	 * against it to start the trailer.
	 */
	public static final int ACTION_WATCH_TRAILER = 1;

	/**
	 * Sentinel telling removeNotification there is nothing to cancel.
	 */
	public static final int NO_NOTIFICATION = -1;

	public ArrayObjectAdapter mAdapter;
	public ClassPresenterSelector mPresenterSelector;

	/**
	 * The movie on screen; replaced by the query result when that result carries a movie, and read
	 * by every click handler.
	 */
	public MovieDetails mSelectedMovie;

	public BackgroundManager mBackgroundManager;
	public Drawable mDefaultBackground;
	public Target mBackgroundTarget;
	public DisplayMetrics mMetrics;

	/**
	 * Pixel size the poster is resized and center-cropped to for the overview row image (313×417).
	 */
	public static final int DETAIL_THUMB_WIDTH = 313;
	public static final int DETAIL_THUMB_HEIGHT = 417;

	/**
	 * Taken from intent extras, falling back to colour resources; handed to
	 * DetailsDescriptionPresenter and used as the row background.
	 */
	public int bkgColor, titleColor, textColor;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "onCreate DetailsFragment");
		super.onCreate(savedInstanceState);

		prepareBackgroundManager();

		// Picasso delivers background images through this target into mBackgroundManager, so
		// prepareBackgroundManager has to run before this line.
		mBackgroundTarget = new PicassoBackgroundManagerTarget(
				mBackgroundManager);

		bkgColor = getActivity().getIntent().getIntExtra("SWATCH_BKG_COLOR",
				getResources().getColor(R.color.detail_background));
		titleColor = getActivity().getIntent().getIntExtra("SWATCH_TITLE_COLOR",
				getResources().getColor(R.color.detail_title_color));
		textColor = getActivity().getIntent().getIntExtra("SWATCH_TEXT_COLOR",
				getResources().getColor(R.color.detail_text_color));

		mSelectedMovie = new MovieDetails();

		// The serializable extra wins; only without it is the JSON extra parsed.
		if (getActivity().getIntent().hasExtra(MOVIE)) {
			mSelectedMovie.setMovie((Movie) getActivity().getIntent()
					.getSerializableExtra(MOVIE));
		} else {
			Gson gson = new Gson();
			mSelectedMovie
					.setMovie((Movie) gson.fromJson(getActivity().getIntent()
							.getStringExtra(MOVIE_JSON),
							new TypeToken<Movie>() {
							}.getType()));
		}

		// initWithMovieLoaded and the query below dereference the movie, so one of the intent
		// extras or the search payload has to supply it.
		if (mSelectedMovie.getMovie() == null) {
			mSelectedMovie.setMovie(getGlobalSearchMovie());
		}

		// The screen is built now from the intent's movie; onQueryFinished later updates it with
		// the fetched details.
		initWithMovieLoaded();

		// Load the movie associated with the selected card
		MovieQueries.getMovie(0,
				mSelectedMovie.getMovie().getCode(), this);
	}

	/**
	 * Only for an intent whose action equals "GLOBALSEARCH", ignoring case, it logs an analytics
	 * event and parses a Movie from the JSON in SearchManager.EXTRA_DATA_KEY; any other action
	 * returns null.
	 */
	private Movie getGlobalSearchMovie() {
		Intent intent = getActivity().getIntent();

		// If we have a query waiting in intent
		if ("GLOBALSEARCH".equalsIgnoreCase(intent.getAction())) {
			((GAEventTag.GAEventTagBuilder) TagManager.ga().event(Category.UX, "Open_from_search")
					.customDimens(38, "open_from_search")).tag();

			// Retrieve JSON from intent
			String json = intent.getStringExtra(SearchManager.EXTRA_DATA_KEY);
			// Parse it to retrieve main bean object
			return new Gson().fromJson(json,  new TypeToken<Movie>() {}.getType());
		}

		return null;
	}

	/**
	 * Order matters: the adapter and presenter selector must exist before the row is added and
	 * before presenters are registered on the selector.
	 */
	private void initWithMovieLoaded() {
		setupAdapter();
		setupDetailsOverviewRow();
		setupDetailsOverviewRowPresenter();
		setupMovieListRowPresenter();

		// Without a poster, the default drawable is shown instead of a blurred poster.
		if (mSelectedMovie.getMovie().getPoster() != null) {
			updateBackground(mSelectedMovie.getMovie().getPoster().getHref());
		} else {
			mBackgroundManager.setDrawable(mDefaultBackground);
		}

		setOnItemViewClickedListener(new ItemViewClickedListener());
	}

	/**
	 * Attaches the background manager to the activity window and records the display metrics;
	 * onStop releases the manager.
	 */
	private void prepareBackgroundManager() {

		mBackgroundManager = BackgroundManager.getInstance(getActivity());
		mBackgroundManager.attach(getActivity().getWindow());
		mDefaultBackground = getResources().getDrawable(R.drawable.default_background);
		mMetrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
	}

	/**
	 * Cancels the system notification with this id unless the id is NO_NOTIFICATION.
	 */
	private void removeNotification(int notificationId) {
		if (notificationId != NO_NOTIFICATION) {
			Context context = getActivity();
			NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
			notificationManager.cancel(notificationId);
		}
	}

	private void setupAdapter() {

		mPresenterSelector = new ClassPresenterSelector();
		mAdapter = new ArrayObjectAdapter(mPresenterSelector);
		setAdapter(mAdapter);
	}

	/**
	 * Adds the overview row at adapter position 0, which onQueryFinished later reads back with
	 * mAdapter.get(0).
	 */
	private void setupDetailsOverviewRow() {
		Log.d(TAG, "doInBackground: " + mSelectedMovie.toString());
		final DetailsOverviewRow row = new DetailsOverviewRow(
				mSelectedMovie.getMovie());


		if (mSelectedMovie.getMovie().getPoster() != null) {
			// Picasso's get() blocks, so the poster downloads on a separate thread and the bitmap
			// is handed to the row on the UI thread.
			Thread thread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						Bitmap poster = null;
						if(getActivity() != null && !getActivity().isFinishing()) {
							 poster = Picasso.get().load(mSelectedMovie.getMovie().getPoster()
									.getHref())
									.resize(DETAIL_THUMB_WIDTH, DETAIL_THUMB_HEIGHT).centerCrop().get();
						}

						// The fragment may have detached or the activity be finishing by the time
						// the download ends, so the activity is checked again before posting.
						final Activity activity = getActivity();
						if(activity != null && !activity.isFinishing() && poster != null ) {
							final Bitmap loadedPoster = poster;
							activity.runOnUiThread(new Runnable() {
								@Override
								public void run() {
									row.setImageBitmap(activity.getApplicationContext(), loadedPoster);
								}
							});
						}
					} catch (IOException e) {
						// An IOException from the download is only logged; the row keeps no image.
						e.printStackTrace();
					}
				}
			});
			thread.start();
		}


		mAdapter.add(row);
	}

	private void setupDetailsOverviewRowPresenter() {

		DetailsOverviewRowPresenter dorPresenter = new DetailsOverviewRowPresenter(
				new DetailsDescriptionPresenter(bkgColor, titleColor, textColor));

		dorPresenter.setBackgroundColor(bkgColor);

		// Set background to large style
		dorPresenter.setStyleLarge(true);

		// Enables the shared-element enter transition for the view named "hero", with a 1200 ms
		// timeout.
		dorPresenter.setSharedElementEnterTransition(getActivity(), "hero", 1200);
		dorPresenter.setOnActionClickedListener(new OnActionClickedListener() {
			@Override
			public void onActionClicked(Action action) {

				// The trailer action opens the player with the trailer code; any other action id
				// only shows a toast.
				if (action.getId() == ACTION_WATCH_TRAILER) {
					VideoPlayerActivity.openMe(getActivity(),
							mSelectedMovie.getMovie().getTrailer().getCode(), mSelectedMovie.getMovie());
				} else {
					Toast.makeText(getActivity(), action.toString(), Toast.LENGTH_SHORT).show();
				}
			}
		});
		mPresenterSelector.addClassPresenter(DetailsOverviewRow.class,
				dorPresenter);
	}

	/**
	 * Fills a card row from the movie's media videos; a null list still adds the row, with its
	 * header and no cards.
	 */
	private void setupMovieListRow() {

		ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(
				new CardPresenter());
		if (mSelectedMovie.getMovie().getMediaVideos() != null) {
			for (Media m : mSelectedMovie.getMovie().getMediaVideos()) {
				listRowAdapter.add(m);
			}
		}

		HeaderItem header = new HeaderItem(0, getString(R.string.GLOBAL_pad_all_videos));
		mAdapter.add(new ListRow(header, listRowAdapter));
	}

	/**
	 * Registers the presenter for ListRow items; setupMovieListRow adds such a row only after a
	 * successful query that has a trailer.
	 */
	private void setupMovieListRowPresenter() {
		mPresenterSelector.addClassPresenter(ListRow.class, new ListRowPresenter());
	}

	/**
	 * Movie cards open another details screen; Media cards play that media, passing the current
	 * movie; other item types are ignored.
	 */
	private final class ItemViewClickedListener implements
			OnItemViewClickedListener {
		@Override
		public void onItemClicked(Presenter.ViewHolder itemViewHolder,
				Object item, RowPresenter.ViewHolder rowViewHolder, Row row) {

			if (item instanceof Movie) {
				DetailsTVActivity.openMe(getActivity(), itemViewHolder, (Movie) item);
			} else if (item instanceof Media) {
				Media m = (Media) item;

				VideoPlayerActivity.openMe(getActivity(), m.getCode(), mSelectedMovie.getMovie());
			}

		}
	}

	@Override
	public void onQueryFinished(int id, QueryResultInfo info, Object data) {

		// isAdded keeps a late result from touching resources after the fragment has left its
		// activity, when getResources would throw.
		if (info.isSuccess() && isAdded()) {

			MovieDetails lastSelectedMovie = (MovieDetails) data;
			// A result without a movie keeps the intent's movie, so later calls still have one.
			if (lastSelectedMovie.getMovie() != null) {
				mSelectedMovie = lastSelectedMovie;
			}

			// Only with a trailer code is the row rebound to the fetched movie and given the
			// watch-trailer action and the video row; otherwise the screen stays as first built.
			if (mSelectedMovie.getMovie().getTrailer() != null
					&& mSelectedMovie.getMovie().getTrailer().getCode() != null) {
				((DetailsOverviewRow) mAdapter.get(0)).setItem(mSelectedMovie
						.getMovie());
				// Notifies the adapter that position 0 changed, so the description is rebound with
				// the new movie.
				mAdapter.notifyArrayItemRangeChanged(0, 1);

				SparseArrayObjectAdapter adapter = new SparseArrayObjectAdapter();
				adapter.set(ACTION_WATCH_TRAILER,
						new Action(ACTION_WATCH_TRAILER, getResources()
								.getString(R.string.CELL_MOVIE_button_ba)));
				((DetailsOverviewRow) mAdapter.get(0))
						.setActionsAdapter(adapter);

				setupMovieListRow();
			}

			// Tag screen on GA
			GoogleAnalyticsTag.tagMovieScreen("Movie_Page", mSelectedMovie.getMovie());
		}
	}

	@Override
	public void onStop() {
		// Releases the manager attached in prepareBackgroundManager.
		mBackgroundManager.release();
		super.onStop();
	}

	/**
	 * Loads the image at uri, blurs it and delivers it to mBackgroundTarget, using the default
	 * background on error; nothing happens when the fragment has no activity.
	 */
	public void updateBackground(String uri) {
		Log.d(TAG, "uri" + uri);
		Log.d(TAG, "metrics" + mMetrics.toString());

		if (getActivity() != null) {
			Picasso.get()
					.load(uri.toString())
					.transform(BlurPicassoTransform.getInstance(getActivity()))
					.error(mDefaultBackground)
					.into(mBackgroundTarget);
		}
	}

	/**
	 * Returns the palette swatch with the highest population from the poster, or null when the
	 * palette yields none.
	 */
	private Palette.Swatch getSwatch(Bitmap poster) {

		Palette.Swatch swatch = null;
		Palette p = Palette.from(poster).generate();

		for (Palette.Swatch s : p.getSwatches()) {
			if (s != null) {
				if (swatch == null || swatch.getPopulation() < s.getPopulation()) {
					swatch = s;
				}
			}
		}

		return swatch;
	}
}
