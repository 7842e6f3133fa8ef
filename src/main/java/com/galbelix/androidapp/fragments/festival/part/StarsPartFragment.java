/*
 * Horizontal festival list of people shown as casting cards, built by turning each person of the
 * selected award (award mode) or of the festival bean into a CastMember. A person's role line is
 * the title of the movie or series at the same index, so the persons, movies and series lists are
 * read as parallel. JuryPartFragment extends this class and replaces the list source.
 */
package com.galbelix.androidapp.fragments.festival.part;

import androidx.annotation.NonNull;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.Person;
import com.galbelix.androidsdk.model.awards.FestivalSection;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;

import java.util.ArrayList;
import java.util.List;

public class StarsPartFragment extends FestivalHorizontalListFragment<CastMember, StarsPartFragment> {

    public static StarsPartFragment getInstance() {
        return new StarsPartFragment();
    }

    @NonNull
    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        return AutoReloadRecyclerAdapter.ContentType.CASTING;
    }

    @Override
    public AutoReloadRecyclerAdapter.ContentType getTitleClickedContentType() {
        return AutoReloadRecyclerAdapter.ContentType.STAR;
    }

    @Override
    public int getNextTitleResource() {
        // Only non-award festivals on tablets show the all-nominated label; other cases use the
        // parent's resource.
        return !festivalConfig.isAward()
                && getResources().getBoolean(R.bool.easy_is_tablet)
                ? R.string.FESTIVAL_pad_all_nominated
                : super.getNextTitleResource();
    }

    @Override
    public List<CastMember> getBeanList() {

        // Both the award and the bean are read through the FestivalSection type, so the code below
        // works the same way for either source.
        FestivalSection fs = festivalConfig.isAward() ? award : bean;

        List<PersonFull> persons = fs.getPersons();

        List<Movie> movies = fs.getMovies();

        List<Series> series = fs.getSeries();

        // One entry per person, in person order.
        List<CastMember> filmography = new ArrayList<>(persons.size());

        // create the link from the indexes movies/series by put these elements in the role
        PersonFull p;
        GenericMultimedia media;
        CastMember castMember;
        for (int i = 0; i < persons.size(); i++) {
            media = null;
            p = persons.get(i);
            // The movie at index i takes priority; a series is used only when the movies list is
            // too short. For example, with 3 persons, 2 movies and 3 series, persons 0 and 1 get
            // movies 0 and 1, and person 2 gets series 2.
            if (movies.size() > i) {
                media = movies.get(i);
            } else if (series.size() > i) {
                media = series.get(i);
            }

            castMember = new CastMember();
            castMember.setCode(p.getCode());
            castMember.setPicture(p.getPoster());
            castMember.setPerson(new Person(p));
            // Every card gets the same winner flag, the value of showAwardTrophy.
            castMember.setWinner(showAwardTrophy());
            castMember.setActivity(new GenericGalbelixBean("8001"));
            // With no movie or series at that index, the role is an empty string.
            castMember.setRole(media != null ? media.getTitle() : "");

            filmography.add(castMember);
        }

        return filmography;
    }
}
