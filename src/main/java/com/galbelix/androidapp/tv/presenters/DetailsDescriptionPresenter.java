/*
 * Fills the text of the details panel for a Movie: the title and synopsis rendered from HTML, the
 * directors as the subtitle, and the press and user rating blocks. All of it is coloured with the
 * colours passed to the constructor. The getInfo and getInfosTitle helpers build strings from
 * resource templates; onBindDescription calls only getInfo1.
 */
package com.galbelix.androidapp.tv.presenters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.leanback.widget.AbstractDetailsDescriptionPresenter;
import androidx.palette.graphics.Palette;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.utils.StringUtilsSdk;

import java.text.SimpleDateFormat;

/**
 * A subclass of AbstractDetailsDescriptionPresenter to populate the details
 * panel.
 */
public class DetailsDescriptionPresenter extends
        AbstractDetailsDescriptionPresenter {
    /**
     * Formats release dates as the day, the full month name and a four-digit year in the default
     * locale; the instance is static and shared by all presenters.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(
            "d MMMM yyyy");

    public int bkgColor, titleColor, textColor;


    public DetailsDescriptionPresenter(Palette.Swatch swatch) {
    }

    /**
     * Stores the colours that onBindDescription applies to the title, subtitle and body.
     */
    public DetailsDescriptionPresenter(int bkg, int title, int text) {
        this.bkgColor = bkg;
        this.titleColor = title;
        this.textColor = text;

    }

    /**
     * Returns null when the movie or its short casting is missing; otherwise it puts the directors
     * into the CELL_MOVIE_directors template.
     */
    public String getInfo1(Context c, Movie movie) {
        String info1 = null;
        if (movie != null && movie.getCastingShort() != null) {
            info1 = c.getString(R.string.CELL_MOVIE_directors, movie
                    .getCastingShort().getDirectors());
        }
        return info1;
    }

    /**
     * Same as getInfo1, but puts the actors into the CELL_MOVIE_actors template.
     */
    public String getInfo2(Context c, Movie movie) {
        String info2 = null;
        if (movie != null && movie.getCastingShort() != null) {
            info2 = c.getString(R.string.CELL_MOVIE_actors, movie
                    .getCastingShort().getActors());
        }
        return info2;
    }

    /**
     * Puts the genre list that ModelHelper builds from the movie into the MOVIE_genre template.
     */
    public String getInfo3(Context c, Movie movie) {
        String info3 = null;
        info3 = c.getString(R.string.MOVIE_genre,
                ModelHelper.getGenreList(movie));
        return info3;
    }

    /**
     * The runtime is passed as seconds to StringUtilsSdk.formatSecondsToTime and the result put
     * into the runtime template.
     */
    public String getInfo4(Context c, Movie movie) {
        String info4 = null;
        info4 = c.getString(R.string.UPCOMING_SHOWTIMES_runtime,
                StringUtilsSdk.formatSecondsToTime(movie.getRuntime()));
        return info4;
    }

    /**
     * Returns null when the movie, its release or its release date is missing; otherwise it
     * returns the date formatted with dateFormat.
     */
    public String getInfosTitle(Context c, Movie movie) {
        String infos = null;
        if (movie != null && movie.getRelease() != null
                && movie.getRelease().getReleaseDate() != null) {
            infos = dateFormat.format(movie.getRelease().getReleaseDate());
        }
        return infos;
    }

    /**
     * Returns the original-title line when the title is null or differs from the original title; a
     * null movie or matching titles give "".
     */
    public String getInfosTitle2(Context c, Movie movie) {
        String infos = "";
        if (movie != null) {
            if (movie.getTitle() == null
                    || !movie.getTitle().equals(movie.getOriginalTitle())) {
                infos = c.getString(R.string.MOVIE_original_title,
                        movie.getOriginalTitle());
            }
        }
        return infos;
    }


    @Override
    public void onBindDescription(
            AbstractDetailsDescriptionPresenter.ViewHolder vh, Object item) {
        // The item must be a Movie; a null item leaves every view untouched.
        Movie video = (Movie) item;

        if (video != null) {
            if (video.getTitle() != null) {
                vh.getTitle().setText(Html.fromHtml(video.getTitle()));
            }
            // Set even when getInfo1 returns null, which empties the subtitle.
            vh.getSubtitle().setText(
                    getInfo1(vh.getSubtitle().getContext(), video));
            if (video.getSynopsis() != null) {
                vh.getBody().setText(Html.fromHtml(video.getSynopsis()));
            }

            // _____________________COLOR
            vh.getTitle().setTextColor(this.titleColor);
            vh.getSubtitle().setTextColor(this.textColor);
            vh.getBody().setTextColor(this.textColor);

            // ____________________NOTES

            double pressRating = video.getStatistics().getPressRating();
            // The press block is hidden when the rating is 0 or there are no press reviews; for
            // example, a 3.5 rating with 0 reviews is hidden.
            boolean hidePressRating = video.getStatistics().getPressRating() == 0 ||  video.getStatistics().getPressReviewCount() == 0;
            // Both rating containers hold a title view with the same id, so each lookup is scoped
            // to its own container.
            View currentView = vh.view.findViewById(R.id.lb_details_description_press_notation);
            if (!hidePressRating) {

                TextView title = currentView
                        .findViewById(R.id.lb_details_description_notation_title);
                ViewHelper.fillNoteLayout(currentView, pressRating,
                        hidePressRating);
                title.setText(R.string.MOVIE_review_press);
                title.setTextColor(this.textColor);
            } else {
                currentView.setVisibility(View.GONE);
            }

            double userRating = video.getStatistics().getUserRating();
            // The user block is hidden only on a zero rating; the review count is not checked
            // here.
            boolean hideUserRating = video.getStatistics().getUserRating() == 0;
            currentView = vh.view.findViewById(R.id.lb_details_description_user_notation);
            if (!hideUserRating) {
                TextView title = currentView
                        .findViewById(R.id.lb_details_description_notation_title);
                ViewHelper.fillNoteLayout(currentView, userRating,
                        hideUserRating);
                title.setText(R.string.MOVIE_review_users);
                title.setTextColor(this.textColor);
            } else {
                currentView.setVisibility(View.GONE);
            }

        }
    }
}
