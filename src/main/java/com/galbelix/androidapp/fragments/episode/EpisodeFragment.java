/*
 * Shows a season's episodes as swipeable pages kept in step with a sliding episode spinner. When
 * the model loads, updateView sets a season title and starts a season query. Its callback builds
 * one EpisodeDetailsFragment per episode, installs them in a state pager adapter, jumps to the
 * current episode and fills the spinner. Spinner picks move the pager; page changes move the
 * spinner and ask the selected child to tag itself, while this fragment's own tag() sends nothing.
 */
package com.galbelix.androidapp.fragments.episode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.fragments.ShareDialogFragment;
import com.galbelix.androidapp.fragments.base.DeeperDetailsBaseFragment;
import com.galbelix.androidapp.social.ShareActions;
import com.galbelix.androidapp.utils.StringUtilsAc;
import com.galbelix.androidapp.view.SlidingEpisodeSpinner;
import com.galbelix.androidapp.view.SlidingSpinner;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.series.SeasonDetails;
import com.galbelix.androidsdk.queries.SeasonsQueries;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

public class EpisodeFragment extends DeeperDetailsBaseFragment implements SlidingSpinner.OnItemSelectedListener<Episode> {

    public static final boolean VIEW_PAGER = true;

    public SlidingEpisodeSpinner spinner;
    public Fragment episodeFragment;

    /**
     * episodes, fragments and menuItems are filled together in the season callback and share
     * indexes: pager position i is episodes.get(i), fragments.get(i) and menuItems.get(i). All
     * three are null until that callback succeeds.
     */
    public List<Episode> episodes;
    public List<EpisodeDetailsFragment> fragments;
    public List<Episode> menuItems;

    public ViewPager viewPager;
    public int lastPosition = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_episode, container, false);
        spinner = (SlidingEpisodeSpinner) v.findViewById(R.id.episode_spinner);
        spinner.setItemChangedListener(this);

        if (VIEW_PAGER) {
            viewPager = (ViewPager) v.findViewById(R.id.pager_episode);
            // Registered before any adapter exists. The listener reads menuItems and fragments,
            // which the callback sets before installing the adapter.
            viewPager.setOnPageChangeListener(pageChangeListener);
        }
        loadModel();
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            FragmentManager fm = getFragmentManager();
            // A null listener is passed, so shares started from this menu record no share event.
            DialogFragment shareDialogFragment = ShareDialogFragment.openMe(new ShareActions(getActivity(), ShareActions.SHARE_ACTION.suggest, null, episode()));
            if (isAdded()) {
                try {
                    shareDialogFragment.show(fm, "share_fragment");
                } catch (IllegalStateException e) {
                }
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void updateView(boolean error) {
        super.updateView(error);
        if (!error && episode() != null) {
            // Without a season, neither the title nor the season query runs, and the pager stays
            // empty.
            if (episode().getSeason() != null) {
                String title = getResources().getString(R.string.CELL_SERIES_next_season_broadcast_date_unknown,
                        StringUtilsAc.getTwoDigit("" + episode().getSeason().getSeasonNumber()));
                setTitleBar(title);
            }
            // On the first load, episodes is still null, so this does nothing; the season callback
            // sets the pager position later.
            itemSelected(episode());

            if (VIEW_PAGER && episode().getSeason() != null) {
                // The callback ignores the query id 0.
                SeasonsQueries.getSeason(0, episode().getSeason().getCode(), querySeasonCallback);
            }
        }
    }

    @Override
    public void itemSelected(Episode episode) {
        if (VIEW_PAGER) {
            if (episodes != null && episode != null) {
                // For an episode not in the season list, indexOf gives -1, which ViewPager clamps
                // to the first page.
                viewPager.setCurrentItem(episodes.indexOf(episode), true);
            }
        }
    }

    public QueryCallback<SeasonDetails> querySeasonCallback = new QueryCallback<SeasonDetails>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo info, final SeasonDetails details) {
            // If any level of the result is missing, the code shows an error toast (only while
            // attached) and leaves the pager as it was.
            if (details == null || details.getSeason() == null || details.getSeason().getEpisode() == null) {
                if (isAdded()) {
                    Toast.makeText(getActivity(), R.string.GLOBAL_list_error, Toast.LENGTH_SHORT).show();
                }
                return;
            }

            if (VIEW_PAGER && isAdded()) {
                episodes = details.getSeason().getEpisode();
                menuItems = new ArrayList<Episode>();
                fragments = new ArrayList<EpisodeDetailsFragment>();
                for (int j = 0; j < episodes.size(); j++) {
                    Episode episode = episodes.get(j);
                    menuItems.add(episode);
                    Bundle args = new Bundle();
                    // A null entry in the season list still gets a page, which falls back to this
                    // fragment's own model id.
                    args.putString("INTENT_MODEL_ID", episode != null ? episode.getCode() : getModelId());
                    args.putSerializable("INTENT_MODEL_TYPE", MetaModel.MODEL_TYPE.episode);
                    Fragment episodeDetailsFragment = new EpisodeDetailsFragment();
                    episodeDetailsFragment.setArguments(args);
                    fragments.add((EpisodeDetailsFragment) episodeDetailsFragment);
                }
                // A new adapter replaces any earlier one, so a repeated callback rebuilds every
                // page.
                EpisodePageAdapter adapter = new EpisodePageAdapter(getChildFragmentManager());
                viewPager.setAdapter(adapter);
                // Example: if the loaded episode is third in the list, the pager opens on index 2;
                // if it is missing, the -1 from indexOf is clamped to page 0.
                viewPager.setCurrentItem(episodes.indexOf(episode()), true);

                spinner.setEpisodesFromEpisode(episode(), episodes);
            }
        }
    };

    @Override
    public void tag() {
    }

    private class EpisodePageAdapter extends FragmentStatePagerAdapter {

        public EpisodePageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance. As a state adapter, it may save and destroy a page's
            // fragment when the page leaves the screen.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the spinner on the episode swiped to and lets that page send its screen tags,
            // which the child defers if its bean has not loaded.
            spinner.setEpisodesFromEpisode(menuItems.get(position), episodes);
            fragments.get(position).tagViewpager();
        }
    };
}
