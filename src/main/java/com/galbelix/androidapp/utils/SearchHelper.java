/*
 * Drives the autocomplete field inside a toolbar SearchView. init styles the field and installs a
 * query listener that switches the field between two states, recorded in the view's tag. Below the
 * threshold it shows a history adapter; at or above it, it shows a SearchAdapter fed by
 * launchQuery. Each query callback drops stale or hidden responses, merges the results with a
 * static "emergence" item in filterData, strips a leading ad and pushes the rest into the adapter.
 * queryTextListener, avoidEmeregenceReInit and mCurrentEmergence are static and shared by every
 * search view, and resumeQueryListener reattaches whichever listener the last init created.
 */
package com.galbelix.androidapp.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.SearchActivity;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.AutocompleteAdapter;
import com.galbelix.androidapp.adapters.cells.SearchCellBuilder;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.GalbelixApplication;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidsdk.model.AutoCompleteItem;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SearchedItem;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.SearchQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.velnemex.galbelix.util.Log;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.util.context.ContextUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper to launch search Logic. (For GAs, state, thresold, adapter...)
 *
 * Have a lazy behavior, auto analyze the type to display the adapter. Manage an static emergence movie.
 */
public class SearchHelper {

    /**
     * A query length of 1 or more counts as a search and an empty query shows history: "" stays
     * historic, while "a" switches to search and fires launchQuery.
     */
    public static final int SEARCH_THRESOLD = 1;
    /**
     * Stored logic state for the query listener
     */
    public static final int STATE_HISTORIC = 1;
    /**
     * These values are stored with setTag on the autocomplete view, so onQueryTextChange rebuilds
     * the adapter only when the state actually changes, not on every keystroke.
     */
    public static final int STATE_SEARCH = 2;
    /**
     * Query listener to set into the view
     */
    public static SearchView.OnQueryTextListener queryTextListener;
    /**
     * This is true right after init, a submit or a next-cell click, so that the next empty-text
     * change keeps the emergence. It is reset to false at the end of every onQueryTextChange.
     */
    public static boolean avoidEmeregenceReInit = true;
    /**
     * This is set from the first ad item seen by filterData while none is stored, and cleared by
     * reInitEmergence on expand or when the user empties the text.
     */
    public static AutoCompleteItem mCurrentEmergence;

    /**
     * Copy the lists and maj the emergence details
     */
    public synchronized static List<AutoCompleteItem> filterData(List<MainBean> results, String query, Context context) {

        //Create a new list for filtering
        List<AutoCompleteItem> mAutoCompleteList = new ArrayList<>(results.size());

        // This stays null without an emergence, so item.getId().equals(null) is false and every
        // non-ad result is appended.
        String emergenceId = null;

        //We do have an ageregenceted movie
        if (hasEmergence()) {
            // The stored emergence always takes index 0, ahead of the fresh results.
            AutoCompleteItem emergenceMovie = getEmergence();
            mAutoCompleteList.add(emergenceMovie);
            emergenceId = emergenceMovie.getId();
        }

        // With no results, the returned list is either empty or holds only the emergence, and no
        // next cell is added.
        if (results.size() > 0) {

            //We iterate then on the current results
            for (int i = 0; i < results.size(); i++) {

                // The cast requires every bean in the feed to be an AutoCompleteItem, or a
                // ClassCastException is thrown.
                AutoCompleteItem item = (AutoCompleteItem) results.get(i);

                //Test us emergence
                if (item.isAd()) {
                    // Only the first ad becomes the emergence. Once one is stored, hasEmergence is
                    // true, and any further ad, in this loop or later calls, is skipped because
                    // the stored one already sits at index 0.
                    if (!hasEmergence()) {
                        // Storing it here makes hasEmergence true for the rest of the loop.
                        attachEmergence(item, context);
                        //Add it in the filter results, 1st place
                        mAutoCompleteList.add(0, item);
                    }
                } else if (!item.getId().equals(emergenceId)) {
                    // Example: emergence id "42", results [A(7), B(42)]. The list starts as [E], A
                    // gives [E, A], B matches, so E is removed and B goes to index 0, giving [B,
                    // A], then the next cell gives [B, A, next].
                    mAutoCompleteList.add(item);
                } else {
                    //Remove the old one
                    mAutoCompleteList.remove(0);
                    //Add it in the filter results, 1st place
                    mAutoCompleteList.add(0, item);
                }
            }

            //Add next cell
            mAutoCompleteList.add(new AutoCompleteItem(query));
        }

        // The caller passes this to setSearchAdapter, which drops a leading ad item.
        return mAutoCompleteList;

    }

    /**
     * The list is changed in place and also returned, and only index 0 is checked.
     */
    public static List<AutoCompleteItem> removeAdItem(List<AutoCompleteItem> results) {
        //Remove for search
        if (!results.isEmpty() && results.get(0).isAd()) {
            results.remove(0);
        }
        return results;
    }

    public static boolean hasEmergence() {
        return mCurrentEmergence != null;
    }

    /**
     * Style and init the search Query Listener. It search per letter.
     */
    public static void init(Menu menu) {
        // searchAction defaults to true, so submitting or clicking a result collapses the action
        // view.
        init(menu, true);
    }

    /**
     * This replaces any stored emergence unconditionally; filterData calls it only while none is
     * stored.
     */
    public static void attachEmergence(AutoCompleteItem item, Context context) {
        mCurrentEmergence = item;
    }

    public static AutoCompleteItem getEmergence() {
        return mCurrentEmergence;
    }

    /**
     * A threshold of 0 lets the dropdown show with empty text. A null stored history is replaced
     * by an empty list, so the click listener can always index into it.
     */
    public synchronized static void setAutoCompleteToHistoric(final SearchView.SearchAutoComplete searchAutoComplete, final MenuItem searchItem, boolean afterExtend) {
        searchAutoComplete.setThreshold(0);
        List<SearchedItem> historic;
        if ((historic = UserPreferences.getHistoric()) == null) {
            historic = new ArrayList<>();
        }

        // The adapter is built with the application context, not the view's context.
        AutocompleteAdapter autocompleteAdapter = new AutocompleteAdapter(GalbelixApplication.getAppContext());

        // getAdapter() returns this same instance. History display is turned off when the hosting
        // activity, found via scanForActivity, is a SearchActivity.
        searchAutoComplete.setAdapter(autocompleteAdapter);
        ((AutocompleteAdapter) searchAutoComplete.getAdapter())
                .setShouldShowHistoric(!(ContextUtil.scanForActivity(searchAutoComplete.getContext()) instanceof SearchActivity));

        autocompleteAdapter.showHistoric(historic, afterExtend);

        // The listener keeps this exact history list and adapter and maps click positions straight
        // into the list.
        searchAutoComplete.setOnItemClickListener(new HistoricOnClickListener(searchItem, historic, autocompleteAdapter));

        searchAutoComplete.setTag(STATE_HISTORIC);
    }

    /**
     * searchAction is unboxed into the listener's boolean, so it must not be null.
     */
    public synchronized static void setAutoCompleteToSearch(SearchView.SearchAutoComplete searchAutoComplete, final MenuItem searchItem, Boolean searchAction, String currentQuery) {
        searchAutoComplete.setThreshold(SEARCH_THRESOLD);
        // The adapter starts empty; launchQuery responses fill it through setSearchAdapter.
        searchAutoComplete.setAdapter(new SearchAdapter(searchAutoComplete.getContext(), new AutoCompleteItem[]{}));
        searchAutoComplete.setTag(STATE_SEARCH);
        searchAutoComplete.setOnItemClickListener(new SearchOnClickListener(searchItem, searchAction, currentQuery));
    }

    /**
     * Data is applied only while the field still holds a SearchAdapter. A response arriving after
     * the field went back to history is dropped here.
     */
    public synchronized static void setSearchAdapter(final SearchView.SearchAutoComplete autocompleteTextView,
                                                     List<AutoCompleteItem> autoCompleteItems, String query) {

        // An ad that filterData placed at index 0 as the emergence is removed before display.
        autoCompleteItems = removeAdItem(autoCompleteItems);

        AutoCompleteItem[] items = new AutoCompleteItem[autoCompleteItems.size()];
        for (int i = 0; i < autoCompleteItems.size(); i++) {
            items[i] = autoCompleteItems.get(i);
        }

        if (autocompleteTextView.getAdapter() instanceof SearchAdapter) {
            SearchAdapter adapter = (SearchAdapter) autocompleteTextView.getAdapter();
            adapter.setData(items);
            autocompleteTextView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    /**
     * Nothing is wired if the menu has no action_search item.
     */
    public static void init(final Menu menu, final boolean searchAction) {

        final MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null) {
            final SearchView searchView =
                    (SearchView) MenuItemCompat.getActionView(searchItem);
            // search_src_text is the SearchView's own text field, used here as the autocomplete
            // view.
            final SearchView.SearchAutoComplete mSearchAutoComplete = searchView.findViewById(R.id.search_src_text);

            mSearchAutoComplete.setDropDownWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mSearchAutoComplete.setDropDownVerticalOffset(-1);
            mSearchAutoComplete.setOverScrollMode(View.OVER_SCROLL_NEVER);
            mSearchAutoComplete.setVerticalFadingEdgeEnabled(false);
            mSearchAutoComplete.setHint(R.string.MENU_pad_search_placeholder);
            // Text colour comes from DDayOpe when it is active for this context, otherwise from
            // the DataManager theme.
            ToolbarColorHandler.colorSearchWidget(mSearchAutoComplete, DDayOpe.get().isActivated(searchView.getContext())
                    ? DDayOpe.get().getToolbarFontColor() : DataManager.get().getHabillageFontColor());

            // This keeps the first empty-text event after setup from clearing the emergence.
            avoidEmeregenceReInit = true;

            queryTextListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    // The flag is set so the empty text that may follow a submit keeps the
                    // emergence.
                    avoidEmeregenceReInit = true;
                    if (searchAction) {
                        searchItem.collapseActionView();
                    }
                    SearchHelper.openResult(searchView.getContext(), s);

                    // Returning false lets SearchView also run its default submit handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String query) {

                    // The emergence is cleared only when the text is emptied by the user, not on
                    // the first change after init, a submit or a next-cell click.
                    if (hasEmergence() && (query == null || query.length() == 0) && !avoidEmeregenceReInit) {
                        reInitEmergence();
                    }

                    // The adapter is swapped only on crossing the threshold: "" to "a" moves
                    // historic to search, and deleting back to "" moves search to historic.
                    if (query.length() < SEARCH_THRESOLD && (int) mSearchAutoComplete.getTag() != STATE_HISTORIC) {
                        setAutoCompleteToHistoric(mSearchAutoComplete, searchItem, false);
                    } else if (query.length() >= SEARCH_THRESOLD && (int) mSearchAutoComplete.getTag() != STATE_SEARCH) {
                        setAutoCompleteToSearch(mSearchAutoComplete, searchItem, searchAction, query);
                    }

                    // The click listener was created with the query at switch time, so it is
                    // updated here on every change.
                    if (mSearchAutoComplete.getOnItemClickListener() instanceof SearchOnClickListener) {
                        ((SearchOnClickListener) mSearchAutoComplete.getOnItemClickListener()).updateQuery(query);
                    }

                    if (query.length() >= SEARCH_THRESOLD) {
                        // Every change at or above the threshold sends a new request; outdated
                        // responses are filtered in the callback.
                        launchQuery(query, mSearchAutoComplete, searchView);
                    }

                    // From now on, an empty text clears the emergence.
                    avoidEmeregenceReInit = false;
                    return true;
                }


            };

            searchView.setOnQueryTextListener(queryTextListener);


            // Expanding tags analytics, shows history and clears the emergence so a fresh ad can
            // be picked.
            searchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {

                    //RG tracking
                    ACTagManager.tagSearch(ACTagManager.TagInterface.Action.EXTAND_SEARCH);

                    //Search click GA analytics
                    TagManager.ga().event(Category.UX, "Search")
                            .label("Clic_Search")
                            .tag();

                    //historic
                    setAutoCompleteToHistoric(mSearchAutoComplete, searchItem, true);

                    // Clearing happens after the history adapter is set, so the next search
                    // response can attach a new emergence.
                    SearchHelper.reInitEmergence();

                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    // Returning true allows the collapse to proceed.
                    return true;
                }
            });

            //Default state
            setAutoCompleteToHistoric(mSearchAutoComplete, searchItem, false);

            searchView.clearFocus();
        }


    }

    /**
     * After this, hasEmergence is false and filterData will adopt the next ad it meets.
     */
    public static void reInitEmergence() {
        mCurrentEmergence = null;
    }

    /**
     * Detach the query listener from the search view.
     */
    public static void pauseQueryListener(final Menu menu) {
        ((SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search))).setOnQueryTextListener(null);
    }

    /**
     * To call this after you pause !
     */
    public static void resumeQueryListener(final Menu menu) {
        ((SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search))).setOnQueryTextListener(queryTextListener);
    }

    /**
     * Open the result using corresponding activity
     */
    public static void openResult(Context context, String query) {
        // Submitted queries and next-cell clicks both end here and open SearchActivity with the
        // text.
        SearchActivity.openMe(context, query);
    }

    /**
     * Proxy call for the feed call.
     */
    public static void launchQuery(final String query, final SearchView.SearchAutoComplete mSearchAutoComplete, final SearchView mSearchView) {


        //request
        SearchQueries.queryAutoComplete(OtherUtils.getRandomInt(), query, new QueryCallback<FeedGeneric>() {
            // The callback receives the query captured when the request was sent.
            @Override
            public void onQueryFinished(int reqId, QueryResultInfo qri, FeedGeneric resultObject) {

                //protected against closed dropdown
                if (!mSearchAutoComplete.isShown()) {
                    // If the field is no longer shown, for example because the view collapsed, the
                    // result is dropped.
                    return;
                }

                //ignore outdated responses
                if (!query.equals(mSearchView.getQuery().toString())) {
                    // Stale results are dropped: a response for "ab" that arrives after the user
                    // typed "abc" no longer matches the current text.
                    return;
                }

                // On failure or a null feed the adapter keeps its previous items.
                if (qri.isSuccess() && resultObject != null) {

                    List<AutoCompleteItem> mAutoCompleteList;

                    // filterData may also set the static emergence as a side effect.
                    mAutoCompleteList = SearchHelper.filterData(resultObject.getBeans(), query, mSearchView.getContext());

                    SearchHelper.setSearchAdapter(mSearchAutoComplete, mAutoCompleteList, query);
                }
            }

        });
    }

    /**
     * Adapter controlled by the data and content, without a listener (except for update).
     */
    private static class SearchAdapter extends BaseAdapter implements Filterable {
        /**
         * getCount reads the length of this array, so it must not be null. setData and setContent
         * replace it whole.
         */
        public AutoCompleteItem[] mObjects;
        public LayoutInflater mLayoutInflater;
        /**
         * The filter is created lazily on the first getFilter call and then reused.
         */
        public Filter mFilter;

        public SearchAdapter(Context context, AutoCompleteItem[] items) {
            mLayoutInflater = LayoutInflater.from(context);
            mObjects = items;
        }

        public void setContent(AutoCompleteItem[] items) {
            mObjects = items;
        }

        public void clear() {
            mObjects = new AutoCompleteItem[0];
        }

        @Override
        public int getCount() {
            return mObjects.length;
        }

        @Override
        public AutoCompleteItem getItem(int position) {
            return mObjects[position];
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            // Three view types are declared; getItemViewType yields only 0 or 1.
            return 3;
        }

        @Override
        public int getItemViewType(int position) {
            Log.d("getItemViewType", "getItemViewType :  postion : " + position + "   getItem(position) : " + getItem(position));

            AutoCompleteItem item = getItem(position);
            // Type 0 is a result cell, for items that have an entity type. Anything else,
            // including a null item, gets type 1 and is drawn as the next cell.
            return (item != null && item.getEntitytype() != null) ? 0 : 1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return getCell(position, getItemViewType(position), convertView, parent);
        }

        public View getCell(int position, int itemViewType, View newView, ViewGroup parent) {
            switch (itemViewType) {
                case 0:
                    AutoCompleteItem item = getItem(position);
                    return SearchCellBuilder.buildSearchAutocompleteCell(parent.getContext(), newView, parent, position, item);
                default:
                    // The next cell is built with an empty string and null, whatever the item
                    // holds.
                    return SearchCellBuilder.buildNextCell(parent.getContext(), newView, parent, "", null);
            }
        }

        @Override
        public Filter getFilter() {
            // Filtering never narrows the data. It returns the current array whatever the
            // constraint is, because results come from launchQuery instead.
            if (mFilter == null) {
                mFilter = new Filter() {

                    @Override
                    public FilterResults performFiltering(CharSequence constraint) {
                        FilterResults filterResults = new FilterResults();
                        // This runs on the Filter's worker thread and reads whichever array is
                        // current at that moment.
                        filterResults.values = mObjects;
                        filterResults.count = mObjects.length;
                        return filterResults;
                    }

                    @Override
                    public void publishResults(CharSequence constraint,
                                               FilterResults filterResults) {
                        // This only refreshes the dropdown from mObjects.
                        notifyDataSetChanged();
                    }
                };
            }
            return mFilter;
        }

        public void setData(AutoCompleteItem[] items) {
            mObjects = items;
        }

    }

    /**
     * Listener for history clics
     */
    private static class HistoricOnClickListener implements AdapterView.OnItemClickListener {
        public MenuItem mSearchItem;
        public List<SearchedItem> mHistoric;
        public AutocompleteAdapter mAdapter;

        private HistoricOnClickListener(MenuItem searchItem, List<SearchedItem> historic, AutocompleteAdapter autocompleteAdapter) {
            mSearchItem = searchItem;
            mHistoric = historic;
            mAdapter = autocompleteAdapter;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The search view collapses before any navigation.
            mSearchItem.collapseActionView();

            // The click position is used directly as an index into the captured history list.
            SearchedItem item = mHistoric.get(position);
            boolean isHistItem = true;

            // When the adapter holds an emergence movie, position 0 is treated as that emergence
            // and not as history.
            if (position == 0 && mAdapter.getEmergenceMovie() != null) {
                //Not the history case
                isHistItem = false;
            }

            if (item != null) {
                if (!isHistItem) {
                    //Emergence CM
                    Movie emergencedMovie = mAdapter.getEmergenceMovie();

                    // Analytics are sent only if id, title and release are all present. Dimensions
                    // 8, 9 and 22 carry the id, the title and the release's distributor name.
                    if (emergencedMovie.getId() != null
                            && emergencedMovie.getTitle() != null && emergencedMovie.getRelease() != null) {
                        TagManager.ga()
                                .event("Emergence", "Clic")
                                .label("Search")
                                .customDimens(8, emergencedMovie.getId())
                                .customDimens(9, emergencedMovie.getTitle())
                                .customDimens(22, emergencedMovie.getRelease().getDistributor().getName())
                                .tag();
                    }

                    // This returns before the adapter is cleared at the end of the method.
                    ActivityOpener.openFiche(view.getContext(), item.getId(), item.getModelType(), NavigationOrigin.SEARCH);
                    return;

                } else {
                    // Search parameters are filled before navigation, with the history entry's
                    // second title as the query.
                    LocalyticsTagManager.getInstance().searchParams.put("query", item.getTitle2());
                    LocalyticsTagManager.getInstance().searchParams.put("Click position", "History");
                    LocalyticsTagManager.getInstance().searchParams.put("Exit method", "Result clicked");

                    //Tags with RG
                    ACTagManager.tagSearch(ACTagManager.TagInterface.Action.CLICK_SEARCH_HISTORY, item.getTitle2());

                    // Media opens the video player with a HOME origin; every other type opens its
                    // fiche with a SEARCH origin.
                    if (item.getModelType() == MetaModel.MODEL_TYPE.media) {
                        LocalyticsTagManager.getInstance().searchParams.put("Kind clicked", "Video");
                        VideoPlayerActivity.openMe(view.getContext(), item.getId(), NavigationOrigin.HOME);
                    } else {
                        LocalyticsTagManager.getInstance().searchParams.put("Kind clicked", item.getModelType().toString());
                        ActivityOpener.openFiche(view.getContext(), item.getId(), item.getModelType(), NavigationOrigin.SEARCH);
                    }

                    TagManager.ga().event(Category.UX, "Search")
                            .label("Clic_Search_History")
                            .tag();

                }
            }
            ((AutocompleteAdapter) parent.getAdapter()).clear();
        }
    }

    /**
     * Logic for item click !!
     */
    private static class SearchOnClickListener implements AdapterView.OnItemClickListener {
        public MenuItem mSearchItem;
        public boolean collapseWhenSubmitting;
        public String query;

        /**
         * The query passed in is only an initial value; onQueryTextChange keeps it current through
         * updateQuery.
         */
        private SearchOnClickListener(MenuItem searchItem, boolean searchAction, String currentQuery) {
            mSearchItem = searchItem;
            this.collapseWhenSubmitting = searchAction;
            query = currentQuery;
        }

        public void updateQuery(String newQuery) {
            query = newQuery;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            AutoCompleteItem item = (AutoCompleteItem) parent.getAdapter().getItem(position);

            LocalyticsTagManager.getInstance().searchParams.put("query", item.getTitle());
            LocalyticsTagManager.getInstance().searchParams.put("Click position", "Autocomplete");
            LocalyticsTagManager.getInstance().searchParams.put("Exit method", "Result clicked");

            if (collapseWhenSubmitting) {
                mSearchItem.collapseActionView();
            }

            // An item with an id is a real result: it is opened and saved to history. An item
            // without an id is the next cell, whose first title is opened as a full search.
            if (item != null && item.getId() != null) {

                //Tags with RG
                ACTagManager.tagSearch(ACTagManager.TagInterface.Action.CLICK_AUTOCOMPLETE, item.getTitle1());

                if (item.getModelType() == MetaModel.MODEL_TYPE.media) {
                    LocalyticsTagManager.getInstance().searchParams.put("Kind clicked", "Video");
                    VideoPlayerActivity.openMe(view.getContext(), item.getId(), NavigationOrigin.HOME);
                } else {
                    LocalyticsTagManager.getInstance().searchParams.put("Kind clicked", item.getModelType().toString());
                    ActivityOpener.openFiche(view.getContext(), item.getId(), item.getModelType(), NavigationOrigin.SEARCH);
                }
                //Store the user click
                UserPreferences.putInHistoric(item);
            } else {
                if (item != null) {//Next Cell
                    // This keeps the emergence when the text is cleared after leaving for
                    // SearchActivity.
                    avoidEmeregenceReInit = true;
                    SearchHelper.openResult(view.getContext(), item.getTitle1());
                }
            }

            // Dimension 21 carries the latest typed query, not the clicked item's title.
            TagManager.ga().event(Category.UX, "Search")
                    .label("Clic_Search_Autocomplete")
                    .customDimens(21, query)
                    .tag();

            //Localytics
            LocalyticsTagManager.getInstance().tagSearch();

            TagManager.krux().event(KruxEvents.SEARCH).attribute("app_ac_query", query).tag();

            // In search state the adapter is a SearchAdapter, so this clear applies only when an
            // AutocompleteAdapter is attached.
            if (parent.getAdapter() instanceof AutocompleteAdapter) {
                ((AutocompleteAdapter) parent.getAdapter()).clear();
            }

        }
    }

}
