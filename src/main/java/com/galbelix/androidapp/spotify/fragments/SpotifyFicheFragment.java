/*
 * Shows a compact soundtrack block for a movie or series: a header with poster and titles, and up
 * to three track cells. The view is inflated hidden. bindData needs onCreateView to have run
 * first, and it reveals the view only when it finds a soundtrack with tracks. Clicking the title
 * opens the full list, and clicking the header opens the player. Each ACSpotify user-status
 * change, subscribed from onCreate to onDestroy, rebuilds the track cells.
 */
package com.galbelix.androidapp.spotify.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.spotify.ACSpotify;
import com.galbelix.androidapp.spotify.activities.SpotifyListActivity;
import com.galbelix.androidapp.spotify.adapters.SpotifyCellBuilder;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;

import java.util.List;

public class SpotifyFicheFragment extends Fragment implements ACSpotify.OnUserStatusChangeListener {


	/**
	 * Upper bound on the track cells built by updateMusicCells.
	 */
	public int MAX_CELL_MUSIC = 3;

	public View mView;

	public MainBean mBean;
	public List<SoundTrack> mTracks;
	public SoundTrack mSoundTrack;
	/**
	 * Number of soundtracks on the bean; above one, the title click opens the album list instead.
	 */
	public int nbSoundtrack = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ACSpotify.addOnUserStatusChangeListener(this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		mView = inflater.inflate(getLayoutId(), container, false);

		ViewHelper.findTextView(mView, R.id.text_title).setText(getString(R.string.GLOBAL_music_soundtrack));

		mView.findViewById(R.id.title_block).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onNextClick();
			}
		});

		mView.findViewById(R.id.relative_header).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				if (getActivity() != null && mBean != null && mTracks != null && mSoundTrack != null) {
					// Opens the player at the chosen soundtrack's position in the bean's list,
					// starting at track 0.
					ActivityOpener.openSpotifyPlayer(getActivity(), mBean, mTracks.indexOf(mSoundTrack), 0);
				}
			}
		});

		mView.setVisibility(View.GONE);

		return mView;
	}

	private void onNextClick() {
		if (mBean != null) {

			// With nbSoundtrack 1 the single-soundtrack list opens; with 2 or more, the album list
			// opens.
			SpotifyListActivity.SpotifyFilter filter = SpotifyListActivity.SpotifyFilter.LIST_SOUNG;
			if (nbSoundtrack > 1) {
				filter = SpotifyListActivity.SpotifyFilter.LIST_ALBUM;
			}

			SpotifyListActivity.openMe(getActivity(), filter, 0, mBean, mSoundTrack);

			// Only movies and series are tagged; other model types open the list untagged.
			switch (mBean.getModelType()) {
				case movie:
					WarnerTag.tagMovie((Movie) mBean, WarnerTag.SiteRoute.MOVIE_SOUNDTRACKS, getActivity());
					break;
				case tvserie:
					WarnerTag.tagSeries((Series) mBean, WarnerTag.SiteRoute.SERIES_SOUNDTRACKS, getActivity());
					break;
				default:
					break;
			}
		}
	}

	public void bindData(MainBean bean) {

		if (bean == null) {
			return;
		}

		mBean = bean;

		// Any bean that is not a Series is cast to Movie, here and on the next lines.
		Poster poster = mBean instanceof Series ? ((Series) mBean).getPoster() : ((Movie) mBean).getPoster();
		String title = mBean instanceof Series ? ((Series) mBean).getTitle() : ((Movie) mBean).getTitle();

		mTracks = mBean instanceof Series ? ((Series) mBean).getSoundTracks() : ((Movie) mBean).getSoundTracks();


		if (mTracks == null || mTracks.size() <= 0) {
			return;
		}

		nbSoundtrack = mTracks.size();

		// The first soundtrack that is non-null and has at least one track wins; if none
		// qualifies, the view stays hidden.
		mSoundTrack = null;
		mView.setVisibility(View.GONE);
		for (SoundTrack soundTrack : mTracks) {
			if (soundTrack != null && soundTrack.getTracks() != null && soundTrack.getTracks().size() > 0) {
				mSoundTrack = soundTrack;
				break;
			}

		}

		if (mSoundTrack != null) {
			updateHeader(poster, title, mSoundTrack);
			updateMusicCells(mSoundTrack);

			mView.setVisibility(View.VISIBLE);
		}
	}

	private void updateHeader(Poster poster, String title, SoundTrack mTrack) {

		if (poster != null) {

			ViewHelper.findPoster(mView).loadImage(poster, getActivity());
		}

		if (title != null) {
			ViewHelper.findTextView(mView, R.id.originalTitle).setText(title);
		}

		if (mTrack != null) {
			ViewHelper.findTextView(mView, R.id.soundtrackTitle).setText(mTrack.getTitle());
		}
	}

	private void updateMusicCells(SoundTrack soundTrack) {
		LinearLayout linear_items = mView.findViewById(R.id.vertical_items);
		linear_items.removeAllViews();

		if (soundTrack != null) {
			// Builds at most MAX_CELL_MUSIC cells, numbered from 1: five tracks give cells 1 to 3,
			// and two tracks give cells 1 and 2.
			int nbItems = Math.min(MAX_CELL_MUSIC, soundTrack.getTracks().size());
			for (int i = 0; i < nbItems; i++) {
				linear_items.addView(SpotifyCellBuilder.buildTracksFicheCell(getActivity(), i + 1, mBean, soundTrack, soundTrack.getTracks().get(i)));
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ACSpotify.removeOnUserStatusChangeListener(this);

	}

	/**
	 * Subclasses may return another layout, which must still hold the view ids looked up in
	 * onCreateView and bindData.
	 */
	@LayoutRes
	public int getLayoutId() {
		return R.layout.fragment_spotify_fiche;
	}

	@Override
	public void onStatusChange(ACSpotify.UserStatus status) {
		// The status value is not used; the cells are rebuilt for the current soundtrack.
		if (mSoundTrack != null) {
			updateMusicCells(mSoundTrack);
		}
	}
}
