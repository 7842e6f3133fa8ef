/*
 * Shows a dialog that pages through a list of episodes, with one EpisodeFragment per page, and
 * sends analytics as the user moves between them. The episode list is read from the "LOADED_DATA"
 * argument in onCreate and must be set before the adapter counts or builds pages. The adapter
 * records each live page fragment by position, so page selection and onResume can reach the
 * visible EpisodeFragment and have it tag its own screen. The title bar follows the selected page,
 * starting from the "CURRENT_INDEX" argument.
 */
package com.galbelix.androidapp.tablet.fragments.serie.dialog;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtPagerDialogFragment;
import com.galbelix.androidsdk.model.series.Episode;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import java.util.List;

public class EpisodeDialogFragment extends AbsrtPagerDialogFragment implements ACTagManager.TagInterface
{
    // ----- Attributes

    public List<Episode> episodes;

    // ----- Private Methods

    private class EpisodePagerAdapter extends FragmentStatePagerAdapter
    {
        // Attributes
        public SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

        // Constructor

        public EpisodePagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        // Public Methods

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            // Dropping the entry before the base class destroys the page keeps
            // getRegisteredFragment from returning a fragment that is no longer attached.
            registeredFragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public int getCount()
        {
            // Reads the list set in onCreate, so the adapter must not be asked for its size before
            // then.
            return episodes.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            // The base adapter calls this when it needs a fragment for a page, and each call
            // builds a new one.
            return getCurrentEpisodeFragment(position);
        }

        public Fragment getRegisteredFragment(int position)
        {
            // Returns null for a position whose page was never instantiated or has been destroyed,
            // so callers must check the result.
            return registeredFragments.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            // The base class may hand back a restored fragment instead of one from getItem, so
            // recording it here captures the instance that is actually shown.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            registeredFragments.put(position, fragment);
            return fragment;
        }
    }

    private Fragment getCurrentEpisodeFragment(int position)
    {
        // The episode is passed as a Serializable under "LOADED_DATA", the key EpisodeFragment
        // checks first in onViewCreated.
        final Episode episode = episodes.get(position);
        final EpisodeFragment episodeFragment = new EpisodeFragment();
        Bundle b = new Bundle();
        b.putSerializable("LOADED_DATA", episode);
        episodeFragment.setArguments(b);
        return episodeFragment;
    }

    /**
     * Zero-pads the episode's number within its season to two digits, so episode 3 appears as "03"
     * in the EPISODE_text_cell_picker string.
     */
    private void updateCurrentTitle(int position)
    {
        // We set the title of the popin
        setTitleBarText(getString(R.string.EPISODE_text_cell_picker, String.format("%02d", episodes.get(position).getEpisodeNumberSeason())));
    }

    // ----- Protected Methods

    @Override
    public void pageSelected(int position)
    {
    }

    @Override
    public FragmentStatePagerAdapter getAdapter()
    {
        // The adapter uses the child fragment manager, so the page fragments are nested inside
        // this dialog.
        return new EpisodePagerAdapter(getChildFragmentManager());
    }

    @Override
    public ViewPager.OnPageChangeListener getOnPageChangeListener()
    {
        return new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
            }

            @Override
            public void onPageSelected(final int position)
            {
                // The title updates first, then the swipe is tagged, then the page tags its own
                // screen; if the page is not registered yet, only the swipe is tagged.
                updateCurrentTitle(position);

                tag(Action.SEASON_SWIPE_EPISODE);
                final EpisodeFragment currentFragment = (EpisodeFragment) ((EpisodePagerAdapter)pagerAdapter).getRegisteredFragment(position);
                if (currentFragment != null)
                {
                    currentFragment.tagFromPager();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
            }
        };
    }

    // ----- Public Methods

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Whoever creates the dialog must store the list under "LOADED_DATA", because every later
        // method reads this field.
        episodes = ((List<Episode>) getArguments().getSerializable("LOADED_DATA"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // getInt returns 0 when "CURRENT_INDEX" is missing, which matches the default index used
        // for tagging below.
        View root = super.onCreateView(inflater, container, savedInstanceState);

        // Update the title
        updateCurrentTitle(getArguments().getInt("CURRENT_INDEX"));

        setNextButtonText(getString(R.string.EPISODE_previous_episode));
        setBackButtonText(getString(R.string.EPISODE_next_episode));

        // Hide button selectors
        if (episodes.size() == 1)
        {
            // With a single episode there is nothing to page to, so navigation is turned off.
            disableNavigation();
        }

        try
        {
            // Falls back to the first episode when no index was passed.
            int index = 0;
            if (getArguments().containsKey("CURRENT_INDEX"))
            {
                index = getArguments().getInt("CURRENT_INDEX");
            }

            // Any exception from these analytics calls, such as an index beyond the list, is
            // swallowed so the view is still returned.
            tag(Action.VIEW_EPISODE, null, episodes.get(index));
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Episode").customDimens(GoogleAnalyticsTag.getEpisodeCustomDims(episodes.get(index)))).build());

            // Krux Analytics
            TagManager.krux().screen("Episode")
                .pageAttributes(KruxTagger.getKruxPageAttributes(episodes.get(index)))
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .tag();
        }
        catch (Exception e) { }

        return root;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Re-tags the visible page every time the dialog resumes, because onPageSelected does not
        // fire on return.
        updateCurrentFragment();
    }
    
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Analytics are sent only on tablets, as set by the isTablet boolean resource.
     */
    @Override
    public void tag(Action action, Object... infos)
    {
        // Avoid tag for phones.
        if (!getResources().getBoolean(R.bool.isTablet))
        {
            return;
        }

        ACTagManager.tagFicheSeason(action, infos);
    }

    public void updateCurrentFragment()
    {

        // Skips tagging until the pager exists; the registered fragment can also be null if the
        // current page has not been instantiated.
        if (pagerFragment != null && getViewPager() != null)
        {
            EpisodeFragment currentFragment = (EpisodeFragment) ((EpisodePagerAdapter)pagerAdapter).getRegisteredFragment(getViewPager().getCurrentItem());
            if (currentFragment != null)
            {
                currentFragment.tagFromPager();
            }
        }
    }
}
