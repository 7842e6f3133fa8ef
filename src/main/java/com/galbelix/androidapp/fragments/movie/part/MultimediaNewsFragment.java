/*
 * Supplies the news part of a movie page. convert copies the movie's news and features into a
 * Model, or returns null when there is no movie, and the count comes from the movie's statistics.
 */
package com.galbelix.androidapp.fragments.movie.part;

import androidx.annotation.Nullable;

import com.galbelix.androidsdk.model.movie.Movie;

public class MultimediaNewsFragment extends AbstractNewsFragment<Movie> {

    @Override
    public int getNewsCount() {
        return bean.getStatistics().getNewsCount();
    }

    @Override
    public Model convert(@Nullable Movie bean) {
        if (bean == null) return null;
        MultimediaNewsFragment.Model m = new Model();
        m.news = bean.getNews();
        m.features = bean.getFeature();
        return m;
    }
}
