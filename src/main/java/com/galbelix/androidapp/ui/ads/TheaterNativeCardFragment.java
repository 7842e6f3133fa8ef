/*
 * Shows a theater's native card, which stays hidden until one of two chains of asynchronous
 * queries finishes. Once the view exists, the theater is fetched. If it carries an emergence with
 * a movie, that is displayed at once. Otherwise, when the theater is open to sales and presale or
 * preview movie ids exist, a Smart native ad is requested. The ad's target movie then drives a
 * showtimes query at this theater, then a movie query, and finally a SmartTheaterNativeCardVM is
 * bound. Each query keeps its id in a field so its callback can ignore stale answers. The
 * callbacks pass the theater, ad response and chosen showtimes entry to each other through the
 * fragment's fields.
 */
package com.galbelix.androidapp.ui.ads;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.models.SmartResponse;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.databinding.CellTheaterNativeCardBinding;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.BundleManager;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.model.movie.MovieShowtimes;
import com.galbelix.androidsdk.model.movie.TheaterShowtimes;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.model.theaters.TheaterDetails;
import com.galbelix.androidsdk.model.theaters.TheaterEmergence;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.queries.TheaterQueries;
import com.gardenor.core.ads.smart.interfaces.EasyOnSmartNativeResult;
import com.gardenor.core.ads.smart.managers.EasySmartQueriesManager;
import com.gardenor.core.ads.smart.models.EasySmartArgs;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.Collections;
import java.util.List;

public class TheaterNativeCardFragment extends Fragment {
	public Movie mRequestedMovie;
	public Theater mRequestedTheater;

	public String mTheaterCode;
	public MovieShowtimes mTheaterMovieShowtimes;
	public SmartResponse mSmartResponse;

	public CellTheaterNativeCardBinding mBinding;

	public int mMovieQueryId;
	public int mTheaterQueryId;
	public int mShowtimesQueryId;

	/**
	 * The theater code travels in the fragment's arguments, and onCreate reads it back with
	 * BundleManager, so this factory is how the code is supplied.
	 */
	public static TheaterNativeCardFragment newInstance(String pTheaterCode) {
		TheaterNativeCardFragment fragment = new TheaterNativeCardFragment();
		new BundleManager().attachTheaterCode(pTheaterCode).into(fragment);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read here so it is set before onViewCreated sends the first query with it.
		mTheaterCode = new BundleManager().from(this).extractTheaterCode();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.cell_theater_native_card, container, false);
		// Starts GONE so an empty card never shows; only displayEmergence or the movie callback
		// make it visible.
		mBinding.getRoot().setVisibility(View.GONE);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		requestTheater(mTheaterCode);
	}

	public QueryCallback<TheaterDetails> mTheaterCallback = new QueryCallback<TheaterDetails>() {

		@Override
		public void onQueryFinished(int pQueryId, QueryResultInfo pQueryResultInfo, TheaterDetails pResult) {
			// A detached fragment drops the result, since the view models below need a context.
			if (getActivity() == null) {
				return;
			}
			// Answers to an older query id are ignored, and setting the id to 0 makes a second
			// delivery of the same query fail this check too.
			if (mTheaterQueryId == pQueryId && pQueryResultInfo.isSuccess() && pResult != null && pResult.getTheater() != null) {
				mTheaterQueryId = 0;

				mRequestedTheater = pResult.getTheater();

				TheaterEmergence theaterEmergence = mRequestedTheater.getEmergence();
				// An emergence with a movie wins and no ad is requested. The ad path also needs a
				// non-empty presale or preview list, because the showtimes callback checks the ad
				// target against those lists.
				if (theaterEmergence != null && theaterEmergence.hasMovie()) {
					displayEmergence(theaterEmergence);
				} else if ((DataManager.get().isTheaterOpenToSales(mRequestedTheater)) && (!IterUtil.isEmpty(DataManager.get().getPresaleMovieIds()) || !IterUtil.isEmpty(DataManager.get().getPreviewMovieIds()))) {
					requestSmart();
				}
			}
		}
	};

	public void displayEmergence(TheaterEmergence theaterEmergence) {
		// Relies on mRequestedTheater, which the theater callback sets just before calling this.
		mBinding.setViewModel(new EmergenceTheaterNativeCardVM(getContext(), mRequestedTheater, theaterEmergence));
		mBinding.getRoot().setVisibility(View.VISIBLE);
	}

	public void requestTheater(String pTheaterCode) {
		// A fresh id replaces the previous one, so the answer to any earlier theater query still
		// in flight is discarded by mTheaterCallback.
		mTheaterQueryId = VolleyHelper.getUniqueQueryId();
		TheaterQueries.getTheater(mTheaterQueryId, pTheaterCode, mTheaterCallback);
	}

	public void requestSmart() {
		// Page and format ids come from the NativePreview entry of the fiche_salle ad data, and
		// the request is targeted with this theater's code.
		EasySmartArgs easySmartArgs = EasySmartArgs.Builder
				.with(AdManager.get().getSmartAdsData().fiche_salle.NativePreview.pageId, AdManager.get().getSmartAdsData().fiche_salle.NativePreview.formatId)
				.target(mTheaterCode)
				.master(false)
				.build();

		EasySmartQueriesManager.get().request(easySmartArgs, mSmartNativeResult);
	}

	public EasyOnSmartNativeResult<SmartResponse> mSmartNativeResult = new EasyOnSmartNativeResult<SmartResponse>(SmartResponse.class) {

		@Override
		public void onSmartNativeSuccess(SmartResponse smartResponse) {
			// Kept because the showtimes and movie callbacks read its target, and the final view
			// model receives it.
			mSmartResponse = smartResponse;
			requestShowtime(smartResponse.getTarget(), mTheaterCode);
		}

		@Override
		public void onSmartNativeError(Exception exception) {

		}
	};

	public QueryCallback<FeedGeneric> mShowtimesCallback = new QueryCallback<FeedGeneric>() {
		@Override
		public void onQueryFinished(int pQueryId, QueryResultInfo pQueryResultInfo, FeedGeneric pResult) {
			if (mShowtimesQueryId != pQueryId) {
				return;
			}

			if (!pQueryResultInfo.isSuccess() || getActivity() == null || (pResult == null || pResult.getFeed() == null)) {
				return;
			}

			mShowtimesQueryId = 0;

			List<TheaterShowtimes> theaterShowtimesList = pResult.getTheaterShowtimes();
			// Only the first theater entry is read, since the request names a single theater, and
			// it must list at least one movie showtimes entry.
			if (IterUtil.isEmpty(theaterShowtimesList) || IterUtil.isEmpty(theaterShowtimesList.get(0).getMovieShowtimes())) {
				return;
			} else {
				// The first movie showtimes entry is stored for the card, then replaced by the entry
				// that matches below.
				mTheaterMovieShowtimes = theaterShowtimesList.get(0).getMovieShowtimes().get(0);

				// If the target is only a preview id, the first preview entry is chosen; if only a
				// presale id, the first non-preview entry; if both, the first entry always
				// matches.
				boolean isPreviewAllow = DataManager.get().getPreviewMovieIds().contains(mSmartResponse.getTarget());
				boolean isPresaleAllow = DataManager.get().getPresaleMovieIds().contains(mSmartResponse.getTarget());

				boolean isShowtimePresent = false;
				for (MovieShowtimes movieShowtimes : theaterShowtimesList.get(0).getMovieShowtimes()) {
					if ((isPreviewAllow && movieShowtimes.isPreview()) || (isPresaleAllow && !movieShowtimes.isPreview())) {
						isShowtimePresent = true;
						mTheaterMovieShowtimes = movieShowtimes;
						break;
					}
				}

				// With no matching entry the chain stops and the card stays hidden.
				if (isShowtimePresent) {
					requestMovie(mSmartResponse.getTarget());
				}
			}

		}
	};

	public QueryCallback<MovieDetails> mQueryMovieCallback = new QueryCallback<MovieDetails>() {
		@Override
		public void onQueryFinished(int pQueryId, QueryResultInfo pQueryResultInfo, MovieDetails pResult) {
			if (mMovieQueryId != pQueryId) {
				return;
			}

			if (!pQueryResultInfo.isSuccess() || getActivity() == null || (pResult == null || pResult.getMovie() == null)) {
				return;
			}

			mRequestedMovie = pResult.getMovie();

			// The card combines state gathered by the whole chain: ad response, movie, theater and
			// the chosen showtimes entry.
			mBinding.setViewModel(new SmartTheaterNativeCardVM(getContext(), mSmartResponse, mRequestedMovie, mRequestedTheater, mTheaterMovieShowtimes));

			mBinding.getRoot().setVisibility(View.VISIBLE);
		}
	};

	public void requestMovie(String pTarget) {
		mMovieQueryId = VolleyHelper.getUniqueQueryId();

		MovieQueries.getMovie(mMovieQueryId, pTarget, mQueryMovieCallback);
	}

	public void requestShowtime(String pMovieCode, String theaterCode) {
		mShowtimesQueryId = VolleyHelper.getUniqueQueryId();

		// Requests showtimes for the ad's movie, restricted to this one theater.
		ShowtimeQueries.getShowtimesOfMovieByTheaters(mShowtimesQueryId, 1, pMovieCode, Collections.singletonList(theaterCode), null, null, mShowtimesCallback);
	}
}
