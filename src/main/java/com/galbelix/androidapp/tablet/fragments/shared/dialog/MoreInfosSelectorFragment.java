/*
 * Tab selector for the more-info screen of a movie, series or person. onViewCreated reads the
 * model type and id from the activity intent and starts queries tagged with this instance's query
 * id. Each callback drops answers that carry another id, adds the tabs its data supports to
 * availableItems, and sets its flag. For movies and series the tabs are shown only after both the
 * details and festival answers have arrived, so the order of availableItems follows arrival order;
 * a person needs only its details answer.
 */
package com.galbelix.androidapp.tablet.fragments.shared.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoreInfosActivity;
import com.galbelix.androidapp.fragments.festival.FestivalFragment;
import com.galbelix.androidapp.fragments.SynopsisDetailsFragment;
import com.galbelix.androidapp.fragments.star.BiographyFragment;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.AudiencesFragment;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.BoxOfficeFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.star.FilmographyFilterFragment;
import com.galbelix.androidapp.tablet.fragments.star.FilmographyTopFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.movie.MovieDetails;
import com.galbelix.androidsdk.model.series.SeriesDetails;
import com.galbelix.androidsdk.model.stars.PersonDetails;
import com.galbelix.androidsdk.queries.FestivalQueries;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.SeriesQueries;
import com.galbelix.androidsdk.queries.StarQueries;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

public class MoreInfosSelectorFragment extends AbsrtSelectorFragment {

    public MetaModel.MODEL_TYPE modelType;
    public String modelId;
    public AutoReloadRecyclerAdapter.ContentType contentType;
    /**
     * Filled in by the query callbacks and handed over as a whole to setSelectorItems.
     */
    public List<Enum> availableItems = new ArrayList<Enum>();
    /**
     * modelChecked and festivalChecked each mark that one answer has arrived; movie and series
     * callbacks publish the list only when both are set.
     */
    public boolean modelChecked = false;
    public boolean festivalChecked = false;

    /**
     * Unique per instance, so answers to queries started by another fragment are discarded.
     */
    public int currentQueryId;

    public MoreInfosSelectorFragment() {
        currentQueryId = VolleyHelper.getUniqueQueryId();
    }


    public QueryCallback<SeriesDetails> seriesDetails = new QueryCallback<SeriesDetails>() {
        @Override
        public void onQueryFinished(int mQueryIdentifier, QueryResultInfo queryResultInfo, SeriesDetails details) {

            if (mQueryIdentifier != currentQueryId) {
                return;
            }

            // Unlike the movie callback, this one does not check queryResultInfo for success. A
            // synopsis tab is added if either the long or the short synopsis exists, and an
            // audience tab only for a non-empty season list.
            if (details != null && details.getTvseries() != null) {
                if (details.getTvseries().getSynopsis() != null || details.getTvseries().getSynopsisShort() != null) {
                    availableItems.add(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BIOGRAPHY_SYNOPSIS);
                }
                if (details.getTvseries().getSeason() != null && !details.getTvseries().getSeason().isEmpty()) {
                    availableItems.add(MoreInfosActivity.MoreInfoItemType.MORE_INFO_AUDIENCE);
                }
            }

            // The flag is set even when no tab was added, so an empty answer still lets the other
            // answer publish the list.
            modelChecked = true;
            if (festivalChecked && modelChecked) {
                setSelectorItems(availableItems);
            }
        }
    };

    public QueryCallback<PersonDetails> starDetails = new QueryCallback<PersonDetails>() {
        @Override
        public void onQueryFinished(int mQueryIdentifier, QueryResultInfo queryResultInfo, PersonDetails details) {

            if (mQueryIdentifier != currentQueryId) {
                return;
            }
            if (details != null && details.getPerson() != null) {
                // The CONTENT_TYPE_RECYCLER argument picks the set of tabs: FILMOGRAPHY gives the
                // all-films and top-films tabs, and any other value, or null, gives the biography
                // and awards tabs.
                if (contentType != null && contentType.equals(AutoReloadRecyclerAdapter.ContentType.FILMOGRAPHY)) {
                    if (details.getPerson().getParticipation() != null) {
                        availableItems.add(MoreInfosActivity.MoreInfoItemType.MORE_INFO_ALL_FILMOGRAPHY);
                    }
                    if (details.getPerson().getTopParticipation() != null) {
                        availableItems.add(MoreInfosActivity.MoreInfoItemType.MORE_INFO_TOP_FILMOGRAPHY);
                    }
                } else {
                    if (details.getPerson().getBiography() != null || details.getPerson().getBiographyShort() != null) {
                        availableItems.add(MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_BIOGRAPHY);
                    }
                    // Onglet des récompenses seulement s'il y a des nominations ou des récompenses
                    if (details.getPerson().getStatistics() != null && (details.getPerson().getStatistics().getNominationCount() > 0 || details.getPerson().getStatistics().getAwardCount() > 0)) {
                        availableItems.add(MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_AWARDS);
                    }

                }
            }
            // No festival query is started for a person, so the list is published here without
            // waiting for festivalChecked.
            modelChecked = true;
            if (modelChecked) {
                setSelectorItems(availableItems);
            }
        }
    };

    public QueryCallback<MovieDetails> movieDetails = new QueryCallback<MovieDetails>() {
        @Override
        public void onQueryFinished(int mQueryIdentifier, QueryResultInfo queryResultInfo, MovieDetails details) {

            if (mQueryIdentifier != currentQueryId) {
                return;
            }

            // A failed movie query still sets modelChecked below; it simply adds no synopsis or
            // box office tab.
            if (queryResultInfo.isSuccess() && details != null && details.getMovie() != null) {
                if (details.getMovie().getSynopsis() != null || details.getMovie().getSynopsisShort() != null) {
                    availableItems.add(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BIOGRAPHY_SYNOPSIS);
                }

                if (details.getMovie().getBoxOffice() != null) {
                    availableItems.add(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BO);
                }
            }

            modelChecked = true;
            if (festivalChecked && modelChecked) {
                setSelectorItems(availableItems);
            }
        }
    };

    public QueryCallback<FeedGeneric> festivalDetails = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int mQueryIdentifier, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {

            if (mQueryIdentifier != currentQueryId) {
                return;
            }

            if (queryResultInfo.isSuccess() && feedGeneric != null) {
                if (feedGeneric.getFestivals() != null && !feedGeneric.getFestivals().isEmpty()) {
                    // The awards tab lands before or after the details tabs depending on which
                    // answer arrives first.
                    availableItems.add(MoreInfosActivity.MoreInfoItemType.MORE_INFO_AWARDS);
                }
            }

            festivalChecked = true;
            if (festivalChecked && modelChecked) {
                setSelectorItems(availableItems);
            }
        }
    };

    @Override
    public String getSelectorLabel(Enum cle) {

        // Each key is matched against the MoreInfoItemType values in turn; any other key gets an
        // empty label.
        if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_BIOGRAPHY)) {
            return getString(R.string.BIOGRAPHY_tab_biography);
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_AWARDS)) {
            return getString(R.string.BIOGRAPHY_tab_awards);
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BIOGRAPHY_SYNOPSIS)) {
            return getString(R.string.MOVIE_pad_synopsis);
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BO)) {
            return getString(R.string.MOVIE_pad_box_office);
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_AUDIENCE)) {
            return getString(R.string.GLOBAL_audiences);
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_AWARDS)) {
            return getString(R.string.MOVIE_pad_rewards);
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_ALL_FILMOGRAPHY)) {
            return getString(R.string.FILMOGRAPHY_tab_all_films_tablet);
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_TOP_FILMOGRAPHY)) {
            return getString(R.string.FILMOGRAPHY_tab_top_films_tablet);
        } else {
            return "";
        }
    }

    @Override
    public Fragment getFragmentForItem(Enum cle) {
        Fragment f;
        if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BIOGRAPHY_SYNOPSIS)) {
            f = new SynopsisDetailsFragment();
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_BIOGRAPHY)) {
            f = new BiographyFragment();
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_AWARDS)) {
            f = new FestivalFragment.StarFestivalFragment();
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BO)) {
            f = new BoxOfficeFragment();
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_AUDIENCE)) {
            f = new AudiencesFragment();
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_AWARDS)) {
            f = new FestivalFragment();
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_ALL_FILMOGRAPHY)) {
            // Only the full filmography tab receives arguments: the INTENT_FILTER value is passed
            // on from this fragment's arguments when they exist.
            f = new FilmographyFilterFragment();
            if (getArguments() != null) {
                Bundle b = new Bundle();
                b.putSerializable("INTENT_FILTER", getArguments().getSerializable("INTENT_FILTER"));
                f.setArguments(b);
            }
        } else if (cle.equals(MoreInfosActivity.MoreInfoItemType.MORE_INFO_TOP_FILMOGRAPHY)) {
            f = new FilmographyTopFragment();
        } else {
            // An unknown key loads an empty plain Fragment.
            f = new Fragment();
        }

        return f;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The model type and id come from the hosting activity's intent, not from this fragment's
        // arguments. The arguments must still be non-null for the content type read below.
        modelType = ConstantsUtils.getModelType(getActivity().getIntent().getExtras());
        modelId = ConstantsUtils.getModelId(getActivity().getIntent().getExtras());
        contentType = (AutoReloadRecyclerAdapter.ContentType) getArguments().getSerializable("CONTENT_TYPE_RECYCLER");

        // Movies and series query both details and festivals, and persons query only details. For
        // any other type no query starts, so setSelectorItems is never called.
        if (modelType.equals(MetaModel.MODEL_TYPE.movie)) {
            MovieQueries.getMovie(currentQueryId, modelId, movieDetails);
            FestivalQueries.getFestival(currentQueryId, modelType, modelId, festivalDetails);
        } else if (modelType.equals(MetaModel.MODEL_TYPE.tvserie)) {
            SeriesQueries.getSerie(currentQueryId, modelId, seriesDetails);
            FestivalQueries.getFestival(currentQueryId, modelType, modelId, festivalDetails);
        } else if (modelType.equals(MetaModel.MODEL_TYPE.person)) {
            StarQueries.getStar(currentQueryId, modelId, starDetails);
        }
    }
}
