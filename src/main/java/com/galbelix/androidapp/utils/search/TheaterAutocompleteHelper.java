/*
 * Adapts the search helper to theater and showtime search. History keeps only city and theater
 * entries, and autocomplete uses the showtime query. Suggestion clicks and submits pass the item,
 * or null for a submit, to an ItemClickListener instead of opening a screen. isSubmiting records
 * that a click or submit happened, so the focus listener set in init finishes the activity only
 * when focus is lost without one and outside expand().
 */
package com.galbelix.androidapp.utils.search;

import android.app.Activity;
import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidsdk.interfaces.Searchable;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SearchedItem;
import com.galbelix.androidsdk.queries.SearchQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.gardenor.analytics.TagManager;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.context.ContextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the parent's query id, callback and adapter but replaces its tags, routing and history
 * filter.
 */
public class TheaterAutocompleteHelper extends SearchAutocomplete {

    /**
     * Receives the clicked item, or null when the user submits typed text.
     */
    public interface ItemClickListener {
        void onItemClick(Searchable item);
    }

    public ItemClickListener mItemClickListener;
    /**
     * Reset to false whenever the search field gains focus.
     */
    public boolean isSubmiting = false;
    /**
     * When true, collapsing the search also hides its menu item, and showAndExpand makes it
     * visible again.
     */
    public boolean mHideSearchIconOnCollapse;

    @Override
    public void autocompleteItemClicked(Context context, Searchable item) {
        ACTagManager.tagSearch(ACTagManager.TagInterface.Action.CLICK_AUTOCOMPLETE, item.getTitle());

        // GA tracking
        gaTagSuggestionClick("Showtimes_Clic_Search_Autocomplete", true);

        // Localytics tracking
        LocalyticsTagManager.getInstance().searchParams.put("query", item.getTitle());
        LocalyticsTagManager.getInstance().searchParams.put("Click position", "Autocomplete");
        LocalyticsTagManager.getInstance().searchParams.put("Exit method", "Result clicked");
        LocalyticsTagManager.getInstance().tagSearch();

        //Krux integration : Tag Krux when user taps on a suggestion
        TagManager.krux().event(KruxEvents.SEARCH)
                .attribute("app_ac_query", searchView != null && searchView.getQuery() != null ? searchView.getQuery().toString() : item.getTitle())
                .tag();

        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(item);
        }


        //Set this term in the editText
        searchView.setQuery(item.getTitle(), false);

        //Put in historic
        UserPreferences.putInHistoric((MainBean) item);
    }

    @Override
    public List<SearchedItem> getHistoricItems() {
        // Builds a new list and does not remove anything from the returned history.
        List<SearchedItem> searchedItemList = UserPreferences.getHistoric();

        List<SearchedItem> toShow = new ArrayList<>();

        // When the history is empty, the empty toShow list is returned.
        if (!IterUtil.isEmpty(searchedItemList)) {
            //Show only cities and theaters from historic in search
            for(SearchedItem item : searchedItemList){

                if(item.getModelType() == MetaModel.MODEL_TYPE.city || item.getModelType() == MetaModel.MODEL_TYPE.theater){
                    toShow.add(item);
                }
            }
        }

        return toShow;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Set before hideKeyboard, so the focus loss it causes does not finish the activity.
        isSubmiting = true;
        if (mItemClickListener != null) {
            // Null tells the listener this was a typed submit, not a chosen suggestion.
            mItemClickListener.onItemClick(null);
            hideKeyboard();
        }

        // Returning true consumes the submit, so SearchView does not launch its own search.
        return true;
    }

    public void hideSearchIconOnCollapse(boolean hideSearchIconOnCollapse) {
        mHideSearchIconOnCollapse = hideSearchIconOnCollapse;
    }

    @Override
    public boolean onSuggestionClick(int position) {
        // Set before the parent's hideKeyboard call, so the focus loss it causes does not finish
        // the activity.
        isSubmiting = true;
        return super.onSuggestionClick(position);
    }

    @Override
    public void historicItemClicked(Context context, Searchable item, int position) {
        // Unlike the parent, this path sends no Emergence tag and opens no screen; the listener
        // receives the item instead.
        isSubmiting = true;
        ACTagManager.tagSearch(ACTagManager.TagInterface.Action.CLICK_SEARCH_HISTORY, item.getTitle());
        gaTagSuggestionClick("Showtimes_Clic_Search_History", false);

        // Localytics tags
        LocalyticsTagManager.getInstance().searchParams.put("query", getQuery());
        LocalyticsTagManager.getInstance().searchParams.put("Click position", "History");
        LocalyticsTagManager.getInstance().searchParams.put("Exit method", "Result clicked");
        LocalyticsTagManager.getInstance().tagSearch();

        //Set this term in the editText
        searchView.setQuery(item.getTitle(), false);

        if (mItemClickListener != null) {
            mItemClickListener.onItemClick(item);
        }
    }

    @Override
    public void init(Context context, Menu menu, int searchItemId, Toolbar toolbar, boolean showSearchHistory) {
        // History is always enabled, whatever value the caller passes.
        super.init(context, menu, searchItemId, toolbar, true);

        searchView.setQueryHint(context.getResources().getString(R.string.search_hint_theater));

        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    isSubmiting = false;
                } else if (!isSubmiting && !mIsExanding) {


                    //Focus lost without a submit or a click: finish the activity
                    Activity activity = ContextUtil.scanForActivity(v.getContext());

                    if (activity != null)
                        activity.finish();
                }
            }
        });
    }

    @Override
    public void launchQuery(String newText) {
        // Sends a showtime autocomplete query with the same id and callback, so results are
        // filtered and delivered as in the parent.
        SearchQueries.queryShowtimeAutocomplete(autocompleteQueryId, newText, queryListCallback);
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // The parent delegates to any external listener first, and its answer is still returned.
        boolean closeMenu = super.onMenuItemActionCollapse(item);

        if (mHideSearchIconOnCollapse) {
            searchMenuItem.setVisible(false);
        }

        return closeMenu;
    }

    public void setOnSearchItemClick(ItemClickListener itemClick) {
        this.mItemClickListener = itemClick;
    }

    @Override
    @NonNull
    public String getGaLabelSearchClic() {
        // GA label sent when this search expands.
        return "Showtimes_Clic_Search";
    }

    @Override
    public boolean hideAutoCompleteIcon() {
        // Hides the icons in the autocomplete rows that this helper's adapter shows.
        return true;
    }
}
