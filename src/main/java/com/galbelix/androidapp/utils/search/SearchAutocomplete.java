/*
 * Wires a toolbar menu item's SearchView to an autocomplete suggestion adapter, analytics tags and
 * screen navigation. init looks up the menu item and its action view, registers this object as
 * query-text, suggestion and expand listener, and creates the adapter. Empty text shows stored
 * history; any other text starts an asynchronous autocomplete query. Its callback drops responses
 * with another id, removes ad items for users with ads hidden and feeds the rest to the adapter.
 * Clicking a suggestion tags the click and opens a video player or a detail screen. The colour
 * chosen by colorize is reused to tint the toolbar buttons when the item expands.
 */
package com.galbelix.androidapp.utils.search;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.SearchActivity;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.AutocompleteAdapter;
import com.galbelix.androidapp.ads.ope.DDayOpe;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidsdk.interfaces.Searchable;
import com.galbelix.androidsdk.model.AutoCompleteItem;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SearchedItem;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.SearchQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.util.collection.IterUtil;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper class to manage the SearchAutocomplete item in a menu
 */
public class SearchAutocomplete implements SearchView.OnQueryTextListener,
        SearchView.OnSuggestionListener, MenuItemCompat.OnActionExpandListener {

    /**
     * Used as the log tag when tinting the collapse button by reflection fails.
     */
    public static final String TAG = "HomeActivity";

    /**
     * A query length of 0 means empty text, which switches the dropdown to history.
     * historicItemClicked also uses this value as the row position that marks the Emergence entry.
     */
    public static final int HISTORIC_THRESHOLD = 0;
    /**
     * Default for usedColor before any colorize call. As an ARGB int, -1 is 0xFFFFFFFF, so a tint
     * applied before colorize comes out opaque white.
     */
    public static final int NO_COLOR = -1;
    /**
     * Taken once per instance and sent with every autocomplete request. The callback ignores any
     * result carrying a different id.
     */
    public int autocompleteQueryId = VolleyHelper.getUniqueQueryId();
    /**
     * Last colour given to colorize. onMenuItemActionExpand applies it later to the collapse and
     * close buttons.
     */
    public int usedColor = NO_COLOR;
    /**
     * Stays true until history is first shown, so only that first showHistoric call receives true.
     */
    public boolean shouldTagEmergenceFirstSearchOpening = true;

    public SearchView searchView;
    public AutocompleteAdapter autocompleteAdapter;
    public MenuItem searchMenuItem;
    public Toolbar toolbar;

    /**
     * Scales only the alpha channel and keeps RGB. For example, an opaque colour (alpha 255) with
     * factor 0.66 gives round(168.3) = 168.
     */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * Makes the suggestion dropdown of the SearchView as wide as the screen.
     *
     * @param searchView the SearchView widget whose internal autocompleteview suggestion item you want to modify
     */
    public static void setSuggestionItemFullWidth(final SearchView searchView) {
        // SearchAutoComplete actually is contained in a couple different parent objects depending
        // on the SearchView style, so use findViewById().
        final AutoCompleteTextView searchEditText =
                (AutoCompleteTextView) searchView.findViewById(R.id.search_src_text);

        // Invalid search view specified
        if (searchEditText == null) {
            return;
        }

        // Sets the width now. The listener below sets it again after each layout change of the
        // anchor.
        searchEditText.setDropDownWidth(ScreenUtil.getScreenWidth(searchView.getContext()));

        // getDropDownAnchor returns a view id, so the anchor view is looked up inside the
        // SearchView.
        final View thisView = searchView.findViewById(searchEditText.getDropDownAnchor());

        if (thisView == null) {
            return;
        }

        thisView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v,
                                       int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The screen width is read again on every layout change, so a layout change after
                // rotation picks up the new width.
                searchEditText.setDropDownWidth(ScreenUtil.getScreenWidth(searchView.getContext()));
            }
        });
    }

    /**
     * Needs init to have run, because searchView stays null until then.
     */
    public String getQuery() {
        return searchView.getQuery().toString();
    }

    private SearchView getSearchView() {
        return searchView;
    }

    public MenuItem getSearchMenuItem() {
        return searchMenuItem;
    }

    public void init(Context context, Menu menu, Toolbar toolbar, boolean showSearchHistory) {
        init(context, menu, R.id.action_search, toolbar, showSearchHistory);
    }

    /**
     * Order matters: searchView must be set before getAutocompleteAdapter, which reads its
     * context. The expand listener and collapse/expand act on the item with id searchItemId.
     */
    public void init(Context context, Menu menu, int searchItemId, Toolbar toolbar, boolean showSearchHistory) {

        searchMenuItem = menu.findItem(searchItemId);
        this.toolbar = toolbar;
        // The searchable configuration comes from SearchActivity, so the SearchView's default
        // submit targets that activity.
        SearchManager searchManager = (SearchManager) context.getSystemService(Context.SEARCH_SERVICE);

        // The same menu item is looked up a second time here. Its action view must be an appcompat
        // SearchView or the cast fails.
        searchView = (SearchView) menu.findItem(searchItemId).getActionView();

        searchView.setSearchableInfo(
                searchManager.getSearchableInfo(
                        new ComponentName(
                                context.getApplicationContext()
                                , SearchActivity.class)));

        // Both listeners are this object, so all typing and suggestion clicks go through the
        // methods below.
        searchView.setOnQueryTextListener(this);
        searchView.setOnSuggestionListener(this);

        setSuggestionItemFullWidth(searchView);

        // Relies on searchMenuItem being assigned at the top of init.
        MenuItemCompat.setOnActionExpandListener(getSearchMenuItem(), this);
        // This first call creates the adapter and attaches it to searchView.
        getAutocompleteAdapter().setShouldShowHistoric(showSearchHistory);
    }

    /**
     * Read only once, when the adapter is first created, so overriding it later has no effect on
     * an existing adapter.
     */
    public boolean hideAutoCompleteIcon() {
        return false;
    }

    public void collapse() {
        searchMenuItem.collapseActionView();
    }

    public void expand() {
        // mIsExanding is true only while expandActionView and clearFocus run. Focus listeners can
        // use it to ignore focus changes caused by this call.
        mIsExanding = true;
        searchMenuItem.expandActionView();
        hideKeyboard();
        mIsExanding = false;
    }

    public void hideKeyboard() {
        searchView.clearFocus();
    }

    public void colorizeFromHabillage() {
        if (toolbar.getContext() == null) return;

        // Precedence is the premium font colour, then the toolbar colour of an activated DDayOpe,
        // then DataManager's font colour.
        int colorFromTheme = NO_COLOR;
        if (PremiumManager.isPremium()) {
            colorFromTheme = ContextCompat.getColor(toolbar.getContext(), R.color.premium_font);
        } else if (DDayOpe.get().isActivated(toolbar.getContext())) {
            colorFromTheme = DDayOpe.get().getToolbarFontColor();
        } else {
            colorFromTheme = DataManager.get().getHabillageFontColor();
        }


        colorize(colorFromTheme);
    }

    public void colorize(int color) {

        // Stored even when searchView is null, so a later expand can still tint the toolbar
        // buttons.
        usedColor = color;

        final ViewGroup searchView = getSearchView();

        if (searchView != null) {

            // Each findViewById assumes appcompat's internal SearchView ids are present in the
            // layout.
            ImageView closeBtn = searchView.findViewById(R.id.search_close_btn);
            closeBtn.setColorFilter(color, PorterDuff.Mode.SRC_IN);

            SearchView.SearchAutoComplete input = searchView.findViewById(R.id.search_src_text);
            // For an opaque colour, the hint alpha becomes 168 and the highlight alpha round(25.5)
            // = 26.
            input.setHintTextColor(adjustAlpha(color, 0.66f));
            input.setHighlightColor(adjustAlpha(color, 0.10f));
            input.setTextColor(color);

            ImageView voiceBtn = searchView.findViewById(R.id.search_voice_btn);
            voiceBtn.setColorFilter(color, PorterDuff.Mode.SRC_IN);

            ImageView searchMag = searchView.findViewById(R.id.search_mag_icon);
            searchMag.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Lazily created and bound as the SearchView's suggestions adapter. searchView must already be
     * set.
     */
    public AutocompleteAdapter getAutocompleteAdapter() {
        if (autocompleteAdapter == null) {
            autocompleteAdapter = new AutocompleteAdapter(searchView.getContext());
            autocompleteAdapter.setHideIcon(hideAutoCompleteIcon());
            searchView.setSuggestionsAdapter(autocompleteAdapter);
        }

        return autocompleteAdapter;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false lets SearchView run its default submit, which uses the searchable info
        // set in init.
        return false;
    }

    /**
     * Shows the historic when the query is empty, otherwise launches an autocomplete query.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        // Clearing first keeps old autocomplete rows from staying in the list under the history
        // rows.
        if (newText.length() == HISTORIC_THRESHOLD) {
            getAutocompleteAdapter().clear();
            getAutocompleteAdapter().showHistoric(getHistoricItems(), shouldTagEmergenceFirstSearchOpening);
            shouldTagEmergenceFirstSearchOpening = false;
        } else {
            // Any non-empty text, even a single character, sends a network autocomplete query.
            launchQuery(newText);
        }

        return true;
    }


    public void launchQuery(final String newText) {
        // The text is stored on the shared callback before sending, so the adapter receives the
        // most recently sent text along with the results.
        queryListCallback.setQuery(newText);
        SearchQueries.queryAutoComplete(autocompleteQueryId, newText, queryListCallback);
    }

    public AutoCompleteQueryCallback queryListCallback = new AutoCompleteQueryCallback() {
        @Override
        public void onQueryFinished(int pQueryId, QueryResultInfo pResultInfo, FeedGeneric result) {

            // Results tagged with another query id are ignored.
            if (pQueryId != autocompleteQueryId) {
                return;
            }

            // A failed query, a null feed or a null item list leaves the adapter's current rows
            // unchanged.
            if (pResultInfo.isSuccess() && result != null && (result.getAutoCompleteItems() != null)) {
                // Filters the list in place, so the adapter receives the list with ad items
                // already removed.
                checkNewEmergence(result.getAutoCompleteItems());
                getAutocompleteAdapter().setDataAutocomplete(result.getAutoCompleteItems(), mQuery);
            }
        }
    };

    /**
     * Removes ad items in place through the iterator, but only when PremiumManager.hideAds() is
     * true. The list must therefore be modifiable.
     */
    private void checkNewEmergence(List<AutoCompleteItem> autoCompleteItems) {

        Iterator<AutoCompleteItem> iterator = autoCompleteItems.iterator();

        while (iterator.hasNext()) {
            AutoCompleteItem autoCompleteItem = iterator.next();

            if (autoCompleteItem.isAd() && PremiumManager.hideAds()) {
                iterator.remove();
            }
        }
    }

    @Override
    public boolean onSuggestionSelect(int position) {
        // Returning false leaves selection handling to the SearchView.
        return false;
    }

    /**
     * Handles a click on either a historic item or an autocomplete item
     *
     * @param position
     */
    @Override
    public boolean onSuggestionClick(int position) {
        // Reads the field directly, so getAutocompleteAdapter must already have created the
        // adapter, which init does.
        Searchable item = autocompleteAdapter.getSearchable(position);

        // Focus is cleared before navigating, so the keyboard closes first.
        hideKeyboard();
        if (item.isFromHistoric()) {
            historicItemClicked(searchView.getContext(), item, position);
        } else {
            autocompleteItemClicked(searchView.getContext(), item);
        }

        // Returning true tells SearchView the click is handled, so it does not run its own
        // suggestion action.
        return true;
    }

    /**
     * Returns the historic items without the cities
     *
     * @return a potentially empty list
     */
    public List<SearchedItem> getHistoricItems() {
        // City entries are removed from this list in place.
        List<SearchedItem> searchedItemList = UserPreferences.getHistoric();

        if (!IterUtil.isEmpty(searchedItemList)) {
            Iterator<SearchedItem> iterator = searchedItemList.iterator();
            //Remove cities from historic in search
            while (iterator.hasNext()) {
                SearchedItem item = iterator.next();
                if(item.getModelType() == MetaModel.MODEL_TYPE.city){
                    iterator.remove();
                }
            }
        }else{
            // When the history is empty, a new ArrayList is returned instead.
            searchedItemList = new ArrayList<>();
        }

        return searchedItemList;
    }

    @NonNull
    public String getGaLabelSearchClic() {
        // Label of the GA event sent each time the search item expands. Subclasses override it.
        return "Clic_Search";
    }

    /**
     * Can tag Emergence Clic
     *
     * @param context
     * @param item
     * @param position
     */
    public void historicItemClicked(Context context, Searchable item, int position) {
        // Row 0, when the adapter holds an Emergence movie, is treated as the Emergence entry.
        // That click sends only the Emergence click tag and skips the history tags.
        if (item instanceof SearchedItem
                && position == HISTORIC_THRESHOLD
                && (getAutocompleteAdapter().getEmergenceMovie() != null)) {
            Movie emergenceMovie = getAutocompleteAdapter().getEmergenceMovie();

            // Custom dimensions 8, 9 and 22 carry the release id, the title and the distributor
            // name. The tag is sent only when id, title and release are all present.
            if (emergenceMovie.getId() != null
                    && emergenceMovie.getTitle() != null
                    && emergenceMovie.getRelease() != null) {
                TagManager.ga().event("Emergence", "Clic")
                        .label("Search")
                        // ReleaseId
                        .customDimens(8, emergenceMovie.getId())
                        // Title
                        .customDimens(9, emergenceMovie.getTitle())
                        // Distributor
                        .customDimens(22, emergenceMovie.getRelease().getDistributor().getName())
                        .tag();
            }
        } else {
            // A regular history click is tagged in three analytics systems. GA gets no query
            // dimension here.
            ACTagManager.tagSearch(ACTagManager.TagInterface.Action.CLICK_SEARCH_HISTORY, item.getTitle());
            gaTagSuggestionClick("Clic_Search_History", false);

            // Localytics tags
            LocalyticsTagManager.getInstance().searchParams.put("query", getQuery());
            // searchParams is a map on the LocalyticsTagManager singleton. For a history click,
            // "query" holds the text typed in the field.
            LocalyticsTagManager.getInstance().searchParams.put("Click position", "History");
            LocalyticsTagManager.getInstance().searchParams.put("Exit method", "Result clicked");
            LocalyticsTagManager.getInstance().tagSearch();
        }

        // Media items open the video player with origin HOME. Every other type opens its detail
        // screen with origin SEARCH.
        if (item.getModelType() == MetaModel.MODEL_TYPE.media) {
            VideoPlayerActivity.openMe(context, item.getBeanCode(), NavigationOrigin.HOME);
        } else {
            ActivityOpener.openFiche(context, item.getBeanCode(), item.getModelType(), NavigationOrigin.SEARCH);
        }
    }

    /**
     * Tags the click, navigates, writes the title into the field without submitting, then stores
     * the item in history. The cast below requires the item to be a MainBean.
     */
    public void autocompleteItemClicked(Context context, Searchable item) {
        // Called before searchView.setQuery, so the GA dimension still sees the text the user
        // typed.
        ACTagManager.tagSearch(ACTagManager.TagInterface.Action.CLICK_AUTOCOMPLETE, item.getTitle());

        // GA tracking
        gaTagSuggestionClick("Clic_Search_Autocomplete", true);

        // Localytics tracking
        LocalyticsTagManager.getInstance().searchParams.put("query", item.getTitle());
        // Unlike a history click, "query" here holds the clicked item's title.
        LocalyticsTagManager.getInstance().searchParams.put("Click position", "Autocomplete");
        LocalyticsTagManager.getInstance().searchParams.put("Exit method", "Result clicked");
        LocalyticsTagManager.getInstance().tagSearch();

        //Krux integration : Tag Krux when user taps on a suggestion
        TagManager.krux().event(KruxEvents.SEARCH)
                .attribute("app_ac_query", searchView != null && searchView.getQuery() != null ? searchView.getQuery().toString() : item.getTitle())
                .tag();

        // Uses the same routing as history clicks: video player for media, detail screen for
        // everything else.
        if (item.getModelType() == MetaModel.MODEL_TYPE.media) {
            VideoPlayerActivity.openMe(context, item.getBeanCode(), NavigationOrigin.HOME);
        } else {
            ActivityOpener.openFiche(context, item.getBeanCode(), item.getModelType(), NavigationOrigin.SEARCH);
        }

        //Set this term in the editText
        searchView.setQuery(item.getTitle(), false);

        //Put in historic
        UserPreferences.putInHistoric((MainBean) item);
    }

    /**
     * Sends a UX/Search GA event. When withQuery is true, custom dimension 21 holds the field's
     * text at call time.
     */
    public void gaTagSuggestionClick(final String label, boolean withQuery) {
        GAEventTag.GAEventTagBuilder builder = TagManager.ga().event(Category.UX, "Search")
                .label(label);

        if (withQuery) {
            builder.customDimens(21, searchView.getQuery().toString());
        }


        builder.tag();
    }

    /**
     * Passing false only fills the field and does not submit.
     */
    public void setQuery(String title) {
        searchView.setQuery(title, false);
    }

    public void setQuery(String title, boolean b) {
        searchView.setQuery(title, b);
    }


    /**
     * Colorizes the collapse and close buttons, tags the emergence impression and the search click.
     *
     * @param item
     * @return
     */
    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        try {
            // The work is posted to the current looper, so it runs after this expand callback
            // returns.
            final Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (toolbar != null) {
                        try {

                            //find the field
                            Field field = Toolbar.class.getDeclaredField("mCollapseButtonView");

                            //allow to change accessibility
                            field.setAccessible(true);

                            //Get the field
                            ImageButton view = (ImageButton) field.get(toolbar);

                            //If the field exist
                            if (view != null) {
                                //Get the current drawable
                                Drawable d = view.getDrawable();

                                //Put the drawable to allow the filters
                                d.setColorFilter(usedColor, PorterDuff.Mode.SRC_IN);

                                //Make sure to put the Drawable to view
                                view.setImageDrawable(d);
                            }

                            // Sends an Emergence impression each time the search expands while the
                            // adapter holds a complete movie.
                            if (getAutocompleteAdapter().getEmergenceMovie() != null) {
                                Movie emergenceMovie = getAutocompleteAdapter().getEmergenceMovie();

                                if (emergenceMovie.getId() != null
                                        && emergenceMovie.getTitle() != null
                                        && emergenceMovie.getRelease() != null) {
                                    // Fire emergence impression here.
                                    TagManager.ga().event("Emergence", "Impression")
                                            .label("Search")
                                                    // ReleaseId
                                            .customDimens(8, emergenceMovie.getId())
                                                    // Title
                                            .customDimens(9, emergenceMovie.getTitle())
                                                    // Distributor
                                            .customDimens(22, emergenceMovie.getRelease().getDistributor().getName())
                                            .tag();
                                }
                            }

                        } catch (Exception e) {
                            Log.e(TAG, "Could not colorize back icon for action view.", e);
                        }
                    }

                    // The close button is found by its position among the SearchView parent's
                    // children. It is tinted only if that child is an ImageButton.
                    if (getSearchView().getParent() != null && getSearchView().getParent() instanceof ViewGroup) {
                        ViewGroup parent = (ViewGroup) getSearchView().getParent();

                        if (parent.getChildCount() >= 3) {
                            View closeButton = parent.getChildAt(3);
                            if (closeButton instanceof ImageButton) {
                                //Put the drawable to allow the filters
                                ((ImageButton) closeButton).setColorFilter(usedColor, PorterDuff.Mode.SRC_IN);
                            }
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sent on every expand, whether or not an external listener then allows the expansion.
        GAEventTag.GAEventTagBuilder builder = TagManager.ga().event(Category.UX, "Search")
                .label(getGaLabelSearchClic());

        builder.tag();

        // An external listener's return value decides whether the expansion goes ahead. Without a
        // listener, true allows it.
        if (onActionExpandListener != null) {
            return onActionExpandListener.onMenuItemActionExpand(item);
        }

        return true;
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        // Collapse works the same way: it is delegated when a listener is set and allowed
        // otherwise.
        if (onActionExpandListener != null) {
            return onActionExpandListener.onMenuItemActionCollapse(item);
        }

        return true;
    }

    /**
     * Optional. When it is null, both expand and collapse are always allowed.
     */
    public OnActionExpandListener onActionExpandListener;

    public void setOnActionExpandListener(OnActionExpandListener onActionExpandListener) {
        this.onActionExpandListener = onActionExpandListener;
    }

    /**
     * While paused, setQuery calls no longer reach onQueryTextChange, so they neither show history
     * nor launch autocomplete queries.
     */
    public void pauseQueryTextListener() {
        searchView.setOnQueryTextListener(null);
    }

    public void resumeQueryTextListener() {
        searchView.setOnQueryTextListener(this);
    }

    public interface OnActionExpandListener {
        boolean onMenuItemActionCollapse(MenuItem item);
        boolean onMenuItemActionExpand(MenuItem item);
    }

    /**
     * Inner class, so it can read autocompleteQueryId and reach the adapter. mQuery carries the
     * text passed along with each result.
     */
    abstract class AutoCompleteQueryCallback implements QueryCallback<FeedGeneric> {
        /**
         * Starts empty until the first launchQuery call sets it.
         */
        public String mQuery = "";

        public AutoCompleteQueryCallback() {
        }

        public void setQuery(String query) {
            mQuery = query;
        }
    }

    /**
     * The item is made visible before expanding, which is needed when a collapse has hidden it.
     */
    public void showAndExpand() {
        searchMenuItem.setVisible(true);
        MenuItemCompat.expandActionView(searchMenuItem);
    }

    /**
     * Set only around the calls inside expand().
     */
    public boolean mIsExanding = false;
}
