/*
 * Grid of one festival section's entries, driven by activity intent extras. "position" selects the
 * section, "contentType" chooses movies, series, persons or jurys, and "INTENT_FESTIVAL_CFG_ID"
 * supplies the config used for the title, tag label, banner target and query parameter. filterData
 * reads the edition from the first loaded item, sets the action bar title and builds a screen tag,
 * which onPause sends. The list is not paginated.
 */
package com.galbelix.androidapp.fragments.festival;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.awards.FestivalEdition;
import com.galbelix.androidsdk.model.awards.FestivalSection;
import com.galbelix.androidsdk.model.movie.Movie;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

public class FestivalGridFragment extends GridFragment {

    public GAScreenTag mGAScreenTag;

    /**
     * The grid config comes from GridFragment's helpers, called with the navigation, parent tags,
     * mode position and true.
     */
    public static GridFragment getInstance(NavigationN1 navigation, TagMap parentTagMap, int modePosition) {
        GridFragment fragment = new FestivalGridFragment();
        configureFragment(fragment, buildConfig(navigation, parentTagMap, modePosition, true));

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public boolean isPaginated() {
        return false;
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    private List<MainBean> retrieveData(FestivalEdition festivalEdition) {

        // Copies the movies of the section at the intent's position (default 0) into a new
        // MainBean list; a position past the end makes get throw IndexOutOfBoundsException.
        int position = getActivity().getIntent().getIntExtra("position", 0);
        FestivalSection festivalSection = festivalEdition.festivalSection.get(position);

        List<Movie> movies = festivalSection.getMovies();
        final List<MainBean> beans = new ArrayList<>(movies.size());
        for (Movie i : movies) {
            beans.add(i);
        }
        return beans;
    }

    @Override
    public List<MainBean> filterData(List<MainBean> data) {

        List movies = null;

        // Null or empty data returns null, with no title or tag change.
        if (!IterUtil.isEmpty(data)) {

            int position = getActivity().getIntent().getIntExtra("position", 0);
            // Enum.valueOf throws NullPointerException when the extra is missing and
            // IllegalArgumentException for an unknown name.
            AutoReloadRecyclerAdapter.ContentType contentType = AutoReloadRecyclerAdapter.ContentType.valueOf(getActivity().getIntent().getStringExtra("contentType"));

            // Only the first loaded item is used, read as the whole edition.
            FestivalEdition edition = (FestivalEdition) data.get(0);

            List<FestivalSection> festivalSections = edition.festivalSection;
            FestivalSection festivalSection = festivalSections.get(position);

            String titleLabel = null;
            // Title source: jury content uses a fixed string resource; otherwise award configs use
            // the festivalAward name at the same position, and other configs use the section's own
            // name.
            if (contentType == AutoReloadRecyclerAdapter.ContentType.JURY) {
                titleLabel = getString(R.string.FESTIVAL_cannes_jury);

            } else if (((FestivalConfig) getActivity().getIntent().getSerializableExtra("INTENT_FESTIVAL_CFG_ID")).isAward()) {
                titleLabel = edition.festivalAward.get(position).getName();

            } else {
                titleLabel = festivalSection.getName();
            }

            // update title
            if (getActivity() != null && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(titleLabel);
            }

            // The content type chooses which list to read from the section; any other type leaves
            // movies null, which returns null below.
            if (contentType == AutoReloadRecyclerAdapter.ContentType.MOVIE) {
                movies = festivalSection.getMovies();

            } else if (contentType == AutoReloadRecyclerAdapter.ContentType.SERIES) {
                movies = festivalSection.getSeries();

            } else if (contentType == AutoReloadRecyclerAdapter.ContentType.STAR) {
                movies = festivalSection.getPersons();

            } else if (contentType == AutoReloadRecyclerAdapter.ContentType.JURY) {
                movies = festivalSection.getJurys();
            }

            FestivalConfig festivalConfig = (FestivalConfig) getActivity().getIntent().getSerializableExtra("INTENT_FESTIVAL_CFG_ID");
            // A config named "X" with title "Jury" gives the label "Festival_Page_X_Jury".
            String tagLabel = "Festival_Page_" + festivalConfig.name + "_";
            // add value
            tagLabel += titleLabel;

            mGAScreenTag = TagManager.ga().screen(tagLabel).build();

            // An empty list also returns null rather than an empty result.
            if (!IterUtil.isEmpty(movies)) {
                final List<MainBean> beans = new ArrayList<>(movies.size());
                beans.addAll(movies);
                return beans;
            }
        }
        return null;
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().festival_filles;
    }

    @Override
    public String getBannerTarget() {
        return ((FestivalConfig) getActivity().getIntent().getSerializableExtra("INTENT_FESTIVAL_CFG_ID")).edition;
    }

    @Override
    public void onPause() {
        // The screen is tagged at pause, and only if filterData has built a tag.
        if(mGAScreenTag != null) {
            ACTagManager.tagScreen(mGAScreenTag);
        }

        super.onPause();
    }

    @Override
    public NavigationN1 getCurrentNavigation() {
        NavigationN1 navigation = super.getCurrentNavigation();
        // Adds "code=" plus the edition as extra query parameters on the navigation returned by
        // the parent class.
        navigation.setQueryAdditionalParameters("code=" + ((FestivalConfig) getActivity().getIntent().getSerializableExtra("INTENT_FESTIVAL_CFG_ID")).edition);
        return navigation;
    }
}
