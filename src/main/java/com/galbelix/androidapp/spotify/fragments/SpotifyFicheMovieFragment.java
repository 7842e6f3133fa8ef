/*
 * Shows the same soundtrack block as its parent, inflated from the movie layout instead.
 */
package com.galbelix.androidapp.spotify.fragments;

import com.galbelix.androidapp.R;

public class SpotifyFicheMovieFragment extends SpotifyFicheFragment {

	@Override
	public int getLayoutId() {
		return R.layout.fragment_spotify_fiche_movie;
	}


}
