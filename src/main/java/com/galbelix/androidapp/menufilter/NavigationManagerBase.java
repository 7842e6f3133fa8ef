/*
 * Base for screens that show a two-level navigation menu. The constructor parses a raw JSON
 * resource into a FeedNavigationN1 and links its tree, and the class then tracks the active filter
 * in currentMenu. Selection enters through changeActiveFilter, by group and child index or by
 * node. It records the choice via setActiveFilterText, which subclasses override to update their
 * views, and then notifies the listener.
 */
package com.galbelix.androidapp.menufilter;

import android.util.Pair;

import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.utils.ContextProvider;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.utils.BaseUtils;

import java.io.IOException;
import java.io.InputStream;

public abstract class NavigationManagerBase {
    public MetaModel.MODEL_TYPE typeScreen;
    public FeedNavigationN1 feed;
    public NavigationN1Changed listener;
    public ContextProvider parent;
    public NavigationN1 currentMenu;

    public NavigationManagerBase(ContextProvider parent, int resId, NavigationN1Changed listener, MetaModel.MODEL_TYPE typeScreen) {
        this.listener = listener;
        this.parent = parent;
        this.typeScreen = typeScreen;

        // If reading the resource throws IOException, feed stays null and only the stack trace is
        // printed.
        InputStream inputStream = parent.getContext().getResources().openRawResource(resId);
        try {
            feed = DataManager.get().getGson().fromJson(BaseUtils.inputStreamToString(inputStream), FeedNavigationN1.class);
            feed.buildParents();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /************************************************************************************
     *
     *  Listener definition
     *
     ************************************************************************************/

    public interface NavigationN1Changed {
        void onNavigationN1Changed(NavigationN1 currentLevel, NavigationN1 currentActiveFilter);
    }

    public enum TypeFilter {
        FILTER_NO_TERM, FILTER_SIMPLE_TERM, FILTER_TERM_COMPLEX
    }

    public void setActiveFilterText(NavigationN1 currentLevel, NavigationN1 currentActiveFilter) {
        currentMenu = currentActiveFilter;
    }

    public NavigationN1 getCurrentMenu() {
        return currentMenu;
    }

    /**
     * Requires currentMenu to be set and to have a parent, and copies the feed's title onto that
     * parent. Groups and children are compared by reference, so a node outside the feed yields (0,
     * 0). The child loop does not break, so the last identical reference wins.
     */
    public Pair<Integer, Integer> getIndexCurrentMenu () {
        int groupPosition = 0;
        int childPosition = 0;
        NavigationN1 currentLevel = currentMenu.getParent();
        currentLevel.setFiltersTitle((getMenus().getFiltersTitle() != null) ? getMenus().getFiltersTitle() : null);
        for (int i=0; i < feed.getFilters().size() ; i++) {
            if (currentLevel == getMenus().getFilters().get(i)) {
                groupPosition = i;
                for (int j = 0; j < currentLevel.getFilters().size(); j++) {
                    if ( currentMenu == currentLevel.getFilters().get(j)) {
                        childPosition = j;
                    }
                }
                break;
            }
        }
        return new Pair<>(groupPosition, childPosition);
    }

    /**
     * Only records and displays the selection; unlike changeActiveFilter, it does not notify the
     * listener.
     */
    public void setActiveFilterText(int levelPosition, int activeFilter) {

        NavigationN1 currentLevel = feed.getFilters().get(levelPosition);
        NavigationN1 currentActiveFilter = currentLevel.getFilters().get(activeFilter);

        setActiveFilterText(currentLevel, currentActiveFilter);
    }

    public void changeActiveFilter(int levelPosition, int activeFilter) {
        // Both indices address the feed tree directly, so out-of-range values throw
        // IndexOutOfBoundsException. The group is then recovered through the parent link set by
        // buildParents.
        NavigationN1 currentLevel = feed.getFilters().get(levelPosition).getFilters().get(activeFilter);

        changeActiveFilter(currentLevel);
    }

    public void changeActiveFilter(NavigationN1 currentActiveFilter) {
        NavigationN1 currentLevel = currentActiveFilter.getParent();
        setActiveFilterText(currentLevel, currentActiveFilter);

        if (listener != null)
            listener.onNavigationN1Changed(currentLevel, currentActiveFilter);
    }

    public FeedNavigationN1 getMenus() {
        return feed;
    }
}
