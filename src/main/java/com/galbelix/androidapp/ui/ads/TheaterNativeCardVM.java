/*
 * Base view model for the theater native card. It holds the movie and theater, and subclasses
 * supply the texts, the date, the click tagging and the click action. Poster image and poster
 * clicks come from the movie.
 */
package com.galbelix.androidapp.ui.ads;

import android.content.Context;

import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.mvvm.ITaggable;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Theater;

import java.util.Date;

public abstract class TheaterNativeCardVM extends BaseViewModel implements ITaggable {
	public Movie mMovie;
	public Theater mTheater;

	public TheaterNativeCardVM(Context pContext, Movie pMovie, Theater theater) {
		super(pContext);
		mMovie = pMovie;
		mTheater = theater;
	}

	public abstract String adRightTitle();

	public abstract String adTitle();

	public abstract String callToAction();

	public abstract String description();

	public abstract Date getTabletMovieDate();

	public abstract void innerOnButtonClick();

	public abstract void tagIsClicked();

	/**
	 * Final so every button click is tagged before the subclass action runs.
	 */
	public final void onButtonClick() {
		tagIsClicked();
		innerOnButtonClick();
	}

	public String movieTitle() {
		return mMovie.getTitle();
	}

	public void onPosterClick() {
        // Opens the movie's page, marking the theater page as the origin.
        ActivityOpener.openFiche(getContext(), mMovie.getCode(), mMovie.getModelType(), NavigationOrigin.FICHE_THEATER);
	}

	public String poster() {
		return mMovie.getPosterUrl();
	}
}
