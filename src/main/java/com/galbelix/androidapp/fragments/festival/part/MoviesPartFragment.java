/*
 * Horizontal festival list of movie cards, drawn from the selected award when the festival config
 * is in award mode and from the festival bean otherwise.
 */
package com.galbelix.androidapp.fragments.festival.part;

import androidx.annotation.NonNull;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidsdk.model.movie.Movie;

import java.util.List;

public class MoviesPartFragment extends FestivalHorizontalListFragment<Movie, MoviesPartFragment> {

    public static MoviesPartFragment getInstance() {
        return new MoviesPartFragment();
    }

    @NonNull
    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        return AutoReloadRecyclerAdapter.ContentType.BIG_MOVIE;
    }

    @Override
    public AutoReloadRecyclerAdapter.ContentType getTitleClickedContentType() {
        return AutoReloadRecyclerAdapter.ContentType.MOVIE;
    }

    @Override
    public List<Movie> getBeanList() {

        // In award mode, the winner flag is set from showAwardTrophy on the award's own Movie
        // objects, so anything else holding that list sees the change.
        if (festivalConfig.isAward()) {
            List<Movie> movies = award.getMovies();
            for (Movie movie : movies) {
                movie.setWinner(showAwardTrophy());
            }
            return movies;

        } else {
            return bean.getMovies();
        }
    }

    @Override
    public int getNextTitleResource() {
        // Only non-award festivals on tablets use the all-movies label; award mode and phones fall
        // back to the parent's resource.
        return !festivalConfig.isAward()
                && getResources().getBoolean(R.bool.easy_is_tablet)
                ? R.string.GLOBAL_pad_all_movies
                : super.getNextTitleResource();
    }
}
