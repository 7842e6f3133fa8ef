/*
 * Adds sub-filter navigation and visibility-driven loading to a list fragment. When getNavN1Raw
 * gives a resource id of zero or more, onCreateView builds a NavigationN1Manager that restores the
 * selected menu indices saved by onSaveInstanceState. Visibility comes from setMenuVisibility, and
 * hasLoaded tells a first appearance from a later one. A first appearance replays the current menu
 * through onNavigationN1Changed, which resets paging, stores the filter and tags. A later
 * appearance only tags and reloads the banner.
 */
package com.galbelix.androidapp.fragments.home;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.fragments.base.ListBaseFragment;
import com.galbelix.androidapp.menufilter.NavigationManagerBase;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.menufilter.NavigationN1Manager;
import com.galbelix.androidsdk.utils.MetaModel;

public abstract class BaseHomeFragment<T> extends ListBaseFragment<T> implements NavigationManagerBase.NavigationN1Changed {
    /**
     * Stays null when getNavN1Raw returns a negative value, and every use of it checks for null
     * first.
     */
    public NavigationManagerBase n1Manager;
    public NavigationN1 nn1Filter;
    public boolean displayLeftMenu = true;
    /**
     * True once content has been loaded for the current view; onDestroyView clears it so a
     * recreated view loads again as a first appearance.
     */
    public boolean hasLoaded = false;
    public boolean isFragmentVisible;

    /**
     * If the ListBaseFragment is using a Navigationdrawer for sub-filtering
     * create, then the corresponding menu_filtering_n1.json config file id.R.raw.XX
     *
     * @return it's raw resource id
     */
    public int getNavN1Raw() {
        //@Override me.
        //-1 will disable menu with sub-filtering
        return -1;
    }

    private void buildNavigationView(Bundle savedInstanceState, View v) {
        int resource = getNavN1Raw();
        if (resource >= 0) {

            n1Manager = new NavigationN1Manager(this.ctxProvider, resource, this, getTypeTagScreen());
            // With no saved state, the first menu and its first sub-entry (0, 0) are selected.
            if (savedInstanceState == null) {
                n1Manager.setActiveFilterText(0, 0);
            } else {
                n1Manager.setActiveFilterText(savedInstanceState.getInt("BUNDLE_INDEX"), savedInstanceState.getInt("BUNDLE_SUB_INDEX"));
            }
        }
    }

    public void fragmentBecomeVisible(boolean firstLoad, final View view) {
        if (firstLoad) {
            // Without a navigation manager a first appearance does nothing, so neither the tag nor
            // the banner is triggered on this path.
            if (n1Manager == null)
                return;
            NavigationN1 nav = n1Manager.getCurrentMenu();
            // Replays the restored or default selection as if the user had picked it, so the
            // filter and tagging are set up before content loads.
            onNavigationN1Changed(nav.getParent(), nav);
        } else {
            tag();
            loadBanner();
        }
    }

    public boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        buildNavigationView(savedInstanceState, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the next setMenuVisibility(true) or onViewCreatedHandled treat the new view as a
        // first load.
        hasLoaded = false;
    }

    @Override
    public void onNavigationN1Changed(NavigationN1 n1, NavigationN1 n2) {
        // A new filter restarts paging at page 1, so results from the previous filter are not
        // continued.
        pageCount = 1;
        hideErrorMessage();
        nn1Filter = n2;
        // The banner is only reloaded while the fragment is on screen; tagging happens on every
        // change.
        if (isFragmentVisible())
            loadBanner();
        tag();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Both indices are stored only when a manager exists, and buildNavigationView reads them
        // back from the same two keys.
        if (n1Manager != null) {
            Pair<Integer, Integer> index = n1Manager.getIndexCurrentMenu();
            outState.putInt("BUNDLE_INDEX", index.first);
            outState.putInt("BUNDLE_SUB_INDEX", index.second);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * When onViewCreated has been called, the content is loaded only if
     * the fragment is visible.
     */
    public void onViewCreatedHandled(View view) {
        // This covers the case where setMenuVisibility(true) ran before the view existed and
        // therefore skipped loading.
        if (isFragmentVisible) {
            hasLoaded = true;
            fragmentBecomeVisible(true, view);
        }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        isFragmentVisible = menuVisible;
        // When the view is not built yet, hasLoaded stays false, and onViewCreatedHandled loads
        // later instead.
        if (menuVisible && getView() != null) {

            if (hasLoaded) {
                fragmentBecomeVisible(false, null);
            } else {
                fragmentBecomeVisible(true, null);
            }
            // Set after the call, so only the first visible pass with a view takes the first-load
            // branch.
            hasLoaded = true;
        }
    }

    /**
     * All home fragments won't get ad on onResume.
     */
    @Override
    public boolean canLoadAdOnResume() {

        return false;
    }

    /**
     * Override to tag analytics.
     */
    public void tag() {}

    /**
     * Override me to give additional filter return object
     * For date picker
     */
    public Object getAdditionnalFilter() {
        return null;
    }

    /**
     * Type used to determine screen name during tagging
     */
    public abstract MetaModel.MODEL_TYPE getTypeTagScreen();
}
