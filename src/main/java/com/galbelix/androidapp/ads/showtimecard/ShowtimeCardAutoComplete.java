/*
 * Wraps an autocomplete text field that suggests theaters while the user types and reports the one
 * picked through a callback set with bind. Each text change cancels any pending search and stores
 * the text in mText. The end of each edit schedules searchQuery to run 500 ms later, so only a
 * pause in typing sends a query. The query result is filtered to theater entries, stored in
 * mTheaters and shown as a drop-down of names. Picking a name maps it back to its Theater,
 * notifies the callback and empties the field. Pressing Done with no theater found sends null
 * instead.
 */
package com.galbelix.androidapp.ads.showtimecard;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.customview.CustomView;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidsdk.model.AutoCompleteItem;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.SearchQueries;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom view whose init inflates the search layout and wires the text, clear, pick, focus and
 * Done listeners.
 */
public class ShowtimeCardAutoComplete extends CustomView {

    public AppCompatAutoCompleteTextView mSearch;
    public AutoCompleteTheaterSelectedInterface mInterface;

    /**
     * Id sent with every autocomplete query; the callback drops any response carrying a different
     * id.
     */
    public int proximityQueryId = VolleyHelper.getUniqueQueryId();
    /**
     * Runs searchQuery after the debounce delay; removeCallbacks on it cancels a search that has
     * not yet started.
     */
    public Handler mHandler = new Handler();
    /**
     * Latest field text; searchQuery reads it when it runs, so the query uses the text at firing
     * time, not at posting time.
     */
    public String mText;
    public ImageView mClean;
    /**
     * Replaced by a new list whenever a response has autocomplete items; its order matches the
     * drop-down names built from it.
     */
    public List<Theater> mTheaters;
    public boolean hasResult = false;

    public ShowtimeCardAutoComplete(Context context) {
        super(context);
    }

    public ShowtimeCardAutoComplete(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShowtimeCardAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Without a bound callback, picking a suggestion does nothing.
     */
    public void bind(AutoCompleteTheaterSelectedInterface autoCompleteTheaterSelectedInterface) {
        mInterface = autoCompleteTheaterSelectedInterface;
    }

    @Override
    public void init(@Nullable AttributeSet attrs) {
        // The layout must be inflated before the findViewById calls below can find the field and
        // clear button.
        inflateOldSchool(R.layout.showtime_card_search);

        mText = "";

        mSearch = findViewById(R.id.searchAutoComplete);
        mSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancelling on every keystroke means only the last edit in a burst fires; for
                // example, three characters typed 200 ms apart give one query, 500 ms after the
                // third.
                mHandler.removeCallbacks(searchQuery);
                mText = s.toString();
                // The clear button is shown only while the field holds text.
                mClean.setVisibility(TextUtils.isEmpty(mText) ? GONE : VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: search only once typing has paused
                mHandler.postDelayed(searchQuery, 500);
            }
        });

        mClean = findViewById(R.id.clean);
        mClean.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field goes through the text watcher, so it hides this button and
                // schedules a search for the empty text.
                mSearch.setText("");
                mSearch.clearFocus();
            }
        });

        mSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mInterface != null) {
                    // The drop-down may be filtered, so the picked name is matched back to mTheaters.
                    Object picked = parent.getItemAtPosition(position);
                    for (Theater theater : mTheaters) {
                        // Names are compared exactly; if two theaters share a name, the first in
                        // mTheaters is reported.
                        if (picked.equals(theater.getName())) {
                            mInterface.onTheaterSelected(theater);
                            break;
                        }
                    }
                    // setText("") fires the watcher, which posts a new search; the removeCallbacks
                    // that follows must stay after it to cancel that search.
                    mSearch.setText("");
                    mHandler.removeCallbacks(searchQuery);
                    mSearch.clearFocus();
                    mSearch.dismissDropDown();
                    // Dropping the adapter stops the focus listener from reopening old suggestions
                    // the next time the field gains focus.
                    if(mSearch.getAdapter()!=null){
                        mSearch.setAdapter(null);
                    }
                }
            }
        });

        mSearch.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Regaining focus reopens the last suggestions if an adapter is set; every other
                // case, including focus with no adapter, hides the keyboard.
                if (hasFocus && mSearch.getAdapter() != null) {
                    mSearch.showDropDown();
                } else {
                    hideKeyboard();
                }
            }
        });

        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is consumed (returns true); other actions return false and
                // get the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mSearch.clearFocus();
                    // hasResult is reset when each search starts and set true only when the feed
                    // returned at least one theater.
                    if(!hasResult)
                        mInterface.onTheaterSelected(null);
                    return true;
                }
                return false;
            }
        });

    }

    public void hideKeyboard() {
        if (mSearch != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard that the user opened explicitly.
            imm.hideSoftInputFromWindow(mSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void showKeyboard() {
        if (mSearch != null) {
            // Focus is requested first because the input method is shown for the focused view.
            mSearch.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(mSearch, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Sends the autocomplete query for mText and turns the response into drop-down suggestions.
     */
    public Runnable searchQuery = new Runnable() {
        @Override
        public void run() {
            // Reset first so that Done pressed while a query is pending counts as no result.
            hasResult = false;
            SearchQueries.queryShowtimeAutocomplete(proximityQueryId, mText,
                    new QueryCallback<FeedGeneric>() {
                        @Override
                        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, FeedGeneric data) {
                            if (i != proximityQueryId) {
                                return;
                            }
                            // A null feed or an empty item list leaves mTheaters, hasResult and
                            // the current adapter unchanged.
                            if (data != null) {
                                if (!IterUtil.isEmpty(data.getAutoCompleteItems())) {
                                    mTheaters = new ArrayList<>();
                                    for (AutoCompleteItem autoCompleteItem : data.getAutoCompleteItems()) {
                                        // Only items whose entity type is "theater" become Theater
                                        // objects built from their code and title.
                                        if (autoCompleteItem.getEntitytype().equals("theater")) {
                                            mTheaters.add(
                                                    new Theater(
                                                            autoCompleteItem.getCode(),
                                                            autoCompleteItem.getTitle()));
                                        }
                                    }
                                    // Names are built in the same order as mTheaters so that each
                                    // drop-down position matches a theater.
                                    List<String> theaters = new ArrayList<>(mTheaters.size());
                                    for (int x = 0; x < mTheaters.size(); x++) {
                                        theaters.add(mTheaters.get(x).getName());
                                    }


                                    hasResult = !mTheaters.isEmpty();
                                    if (hasResult) {
                                        // The same layout is used for the field view and the
                                        // drop-down rows.
                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.spinner_textview_material);
                                        adapter.setDropDownViewResource(R.layout.spinner_textview_material);
                                        adapter.addAll(theaters);
                                        mSearch.setAdapter(adapter);
                                        mSearch.showDropDown();
                                    } else if (mSearch.getAdapter() != null) {
                                        mSearch.setAdapter(null);
                                    }
                                }
                            }
                            Log.d("data", "" + data);
                        }
                    }
            );

        }
    };

    /**
     * Callback for the chosen theater; null means Done was pressed while the last search found no
     * theater.
     */
    public interface AutoCompleteTheaterSelectedInterface {

        void onTheaterSelected(Theater theater);
    }
}
