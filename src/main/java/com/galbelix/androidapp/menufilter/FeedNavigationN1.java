/*
 * Loads a navigation menu tree from a raw JSON resource and prepares it for use. Gson fills the
 * title and the top-level NavigationN1 list. buildParents then walks the tree depth-first, linking
 * each child to its parent, numbering levels from 0 at the top, and attaching term lists from
 * DataManager to leaf nodes marked as terms. getSubNavigationPosition later maps a push filter
 * string to a top-level index.
 */
package com.galbelix.androidapp.menufilter;

import android.content.Context;

import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidsdk.model.Term;

import fr.teltaria.android.utils.BaseUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class FeedNavigationN1 {

    public String filtersTitle;
    public List<NavigationN1> filters;

    /**
     * Returns null when reading the resource throws IOException, because the stack trace is
     * printed and nothing is assigned.
     */
    public static FeedNavigationN1 buildFromRsc(Context context, int resId) {

        InputStream inputStream = context.getResources().openRawResource(resId);
        FeedNavigationN1 navigationN1 = null;
        try {
            navigationN1 = DataManager.get().getGson().fromJson(BaseUtils.inputStreamToString(inputStream), FeedNavigationN1.class);
            navigationN1.buildParents();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return navigationN1;
    }

    /**
     * Nodes with children only pass themselves down as parent and recurse at level + 1. Terms are
     * attached only to childless term nodes, and each key test is independent, so when several
     * match, the last setTerms call wins.
     */
    public static void buildParents(NavigationN1 parent, int level) {
        List<NavigationN1> children = parent.getFilters();
        parent.setLevel(level);

        if (children == null) {
            if (parent.isTerm()) {
                if ("genre".equals(parent.getQueryFilter()) || "genre".equals(parent.getQueryTerm()))
                    parent.setTerms(DataManager.get().getGenres());

                if ("decade".equals(parent.getQueryFilter()) || "decade".equals(parent.getQueryTerm()))
                    parent.setTerms(DataManager.get().getDecades());

                if ("country".equals(parent.getQueryFilter()) || "country".equals(parent.getQueryTerm()))
                    parent.setTerms(DataManager.get().getCountries());

                if ("membercards".equals(parent.getQueryFilter())) {
                    switch (level) {
                        case 2:
                            parent.setTerms(DataManager.get().getMemberCards());
                            break;

                        // At level 1, member cards become child nodes labelled with each term's
                        // label instead of a term list. These new children are not visited by this
                        // walk, so their parent and level keep default values. Null member cards
                        // leave filters untouched.
                        case 1:
                            List<Term> memberCards = DataManager.get().getMemberCards();
                            if (memberCards != null) {
                                List<NavigationN1> navigationItems = new ArrayList<>(memberCards.size());
                                for (Term term : memberCards) {
                                    navigationItems.add(new NavigationN1(term));
                                }

                                parent.setFilters(navigationItems);
                            }
                    }
                }

            }
        } else {
            for (NavigationN1 child : children) {
                child.setParent(parent);
                buildParents(child, level + 1);
            }
        }
    }

    /**
     * Top-level entries start at level 0 and get no parent. filters must be non-null here.
     */
    public void buildParents() {
        for (NavigationN1 child : getFilters()) {
            buildParents(child, 0);
        }
    }

    public List<NavigationN1> getFilters() {
        return filters;
    }

    public String getFiltersTitle() {
        return filtersTitle;
    }

    /**
     * With "movies/drama", the loop compares "movies" against each top-level pushFilter and
     * returns the first matching index. Entries with a null pushFilter are skipped, and 0 is
     * returned when nothing matches, the same result as a match at index 0.
     */
    public int getSubNavigationPosition(String pushFilter) {
        /* Only the first segment of the push filter is matched */
        String [] pushForParts = pushFilter.split("/");

        String filterToCheck = pushForParts[0];

        int defaultPosition = 0;
        List<NavigationN1> navigationN1List = getFilters();
        for (int j = 0; j < navigationN1List.size(); j++) {
            NavigationN1 subN1 = navigationN1List.get(j);
            if (subN1.getPushFilter() != null && subN1.getPushFilter().equals(filterToCheck)) {
                defaultPosition = j;
                break;
            }
        }

        return defaultPosition;
    }

    /**
     *************************************************************************************
     *
     *  Setters
     *
     *************************************************************************************
     */


    public void setFilters(List<NavigationN1> filters) {
        this.filters = filters;
    }
}
