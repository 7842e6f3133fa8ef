/*
 * Button view that opens the video player for a movie's trailer and then logs a UX analytics
 * event. Callers set the movie and the navigation origin beforehand. init inflates the layout and
 * makes the view its own click listener. onClick reads both fields to launch the player.
 */
package com.galbelix.androidapp.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.mvvm.contracts.OriginKnower;
import com.galbelix.androidsdk.model.movie.Movie;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

public class TrailerButton extends CustomView
		implements View.OnClickListener, OriginKnower {

	public Movie mMovie;
	public NavigationOrigin mNavigationOrigin;

	public TrailerButton(Context context) {
		super(context);
	}

	public TrailerButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TrailerButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

    public TrailerButton(Context context, AttributeSet attrs, int defStyle, int style) {
        super(context, attrs, defStyle, style);
    }

    @Override
	public void init(@Nullable AttributeSet attrs) {
		// The layout is inflated before the listener is set, and this view handles its own clicks,
		// so onClick fires without outside wiring.
		inflateOldSchool(R.layout.trailer_button);
		setOnClickListener(this);
	}
	
	public void setMovie(Movie movie) {
		mMovie = movie;
	}

	@Override
	public NavigationOrigin getNavigationOrigin() {
		return mNavigationOrigin;
	}
	
	@Override
	public void onClick(View v) {
		// Only play when the movie has a trailer with a code
		if (mMovie != null && mMovie.getTrailer() != null && !TextUtils.isEmpty(mMovie.getTrailer().getCode())) {
			// The trailer is fetched a second time here, after the null and empty checks above
			// have passed.
			String code = mMovie.getTrailer().getCode();
			// The origin from setNavigationOrigin is passed through to the player and stays null
			// if it was never set.
			VideoPlayerActivity.openMe(getContext(), code, mNavigationOrigin);
			// The event is tagged only after a launch, so a click on a movie without a trailer
			// code logs nothing.
			TagManager.ga()
					.event(Category.UX, "Clic")
					.label("Theater_Page_Play_Trailer")
					.customDimens(GoogleAnalyticsTag.getMovieCustomDims(mMovie))
					.tag();
		}
	}
	
	@Override
	public void setNavigationOrigin(NavigationOrigin navigationOrigin) {
		mNavigationOrigin = navigationOrigin;
	}
}
