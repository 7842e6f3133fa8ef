/*
 * Lists a movie's showtimes in theaters that match text typed into a search box. Every text change
 * and every resume calls updateList. It ignores text shorter than three characters and otherwise
 * sends the text, page, movie id and selected date to ShowtimeQueries. The result callbacks reveal
 * the result layout, and only a success shows the map; touching the box hides the map again.
 * onCreateView must run first, because it binds editText, layoutResult, mapView and
 * editTextLayout, which the other methods use.
 */
package com.galbelix.androidapp.fragments.movie;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.ShowtimeQueries;
import com.galbelix.androidsdk.utils.ModelDateUtils;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.query.QueryResultInfo;
import fr.teltaria.android.utils.BaseUtils;

public class MovieShowTheaterSearchFragment extends MovieShowTheaterBaseFragment
        implements TextWatcher, View.OnTouchListener, View.OnKeyListener {

    /**
     * Search box whose text-change, key and touch listeners are all this fragment, so typing,
     * Enter and presses all route back here.
     */
    public EditText editText;
    /**
     * Result container, kept invisible from creation until the first result callback arrives,
     * whether empty, error or success.
     */
    public ViewGroup layoutResult;

    public View mapView;
    public View editTextLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_movie_showtime_search;
    }

    @Override
    public boolean showMap() {
        return true;
    }

    @Override
    public int getEmptyImageMessage() {
        return R.drawable.vue_vide_pin;
    }

    @Override
    public String getEmptyTextMessage() {
        return getResources().getString(R.string.EMPTY_LIST_title_no_theaters);
    }

    @Override
    public String getEmptyTextMessageSub() {
        return getResources().getString(R.string.EMPTY_LIST_subtitle_no_my_theaters);
    }

    @Override
    public String getMapScreenName() {
        return "Movie_Showtimes_Search_Map";
    }

    /**
     * Sends the raw box text as the query string. When called through updateList, the text is
     * already known to have at least three characters.
     */
    public void getShowtimes(boolean add) {
        ShowtimeQueries.getShowtimesOfMovie(useQueryId(),
                editText.getText().toString(),
                getPageCount(add),
                getModelId(),
                dateSpinner.getSelectedItem().getTime(),
                getCallbackLoginStatus());
    }

    @Override
    public String getStringSearch() {
        return editText.getText().toString();
    }

    @Override
    public Movie movie() {
        return (Movie) bean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);

        layoutResult = (ViewGroup) root.findViewById(R.id.layout_list);
        editText = (EditText) root.findViewById(R.id.search_input);
        editText.addTextChangedListener(this);
        editText.setOnKeyListener(this);
        editText.setOnTouchListener(this);

        // Hidden so that nothing from the result area shows before a search has answered.
        layoutResult.setVisibility(View.INVISIBLE);

        mapView = root.findViewById(R.id.map_layout);
        editTextLayout = root.findViewById(R.id.edit_text_container);

        // Starts with the map gone and no top margin above the search box.
        changeMap(false);

        View buttonClear = root.findViewById(R.id.button_clear);
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, but updateList then returns without
                // querying because the text is shorter than three characters.
                editText.setText("");
            }
        });

        // Text passed in the arguments prefills the box, and through onTextChanged that starts a
        // search at once if it has three or more characters. With no text, the box takes focus
        // instead.
        String searchInput = getArguments().getString("INTENT_TEXT");
        if (!BaseUtils.isNullOrEmpty(searchInput)) {
            editText.setText(searchInput);
        } else {
            editText.requestFocus();
        }

        return root;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Any Enter key event sends the screen tags through tag(). Returning false lets the
        // EditText still receive the key.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            tag(); // auto tag
        }
        return false;
    }

    @Override
    public boolean onListResultEmpty() {
        // An empty result still reveals the result area but keeps the map hidden.
        layoutResult.setVisibility(View.VISIBLE);
        changeMap(false);
        return false;
    }

    @Override
    public boolean onListResultError(QueryResultInfo.CODE_QUERY codeQuery, boolean isCached) {
        // Errors are handled the same way as empty results: the result area is shown and the map
        // hidden.
        layoutResult.setVisibility(View.VISIBLE);
        changeMap(false);
        return false;
    }

    @Override
    public boolean onListResultSuccess() {
        // Only a successful load brings the map back, together with the top margin on the search
        // box.
        changeMap(true);
        layoutResult.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns the search for the current text as a fresh load; with fewer than three characters
        // nothing is sent.
        updateList(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change restarts the search from scratch. With the length rule, typing "abc" sends
        // the first query on the third character, and each further character sends another.
        updateList(false);
    }

    @Override
    public void tagShowtime(boolean dateChanged) {
        // Google Analytics
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_Showtimes_Search")
                .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie())))
                .build());

        // A date change sends the date-change tag with the selected date; otherwise the plain
        // search tag is sent with bean.
        if (dateChanged) {
            DataManager.get().getTagModel().FICHE_FILM_undefinedSeancesRechercher_changement_de_date.tag(new SuperAnyMainBean.DateFilter(dateSpinner.getSelectedItem().getTime()), bean);
        } else {
            DataManager.get().getTagModel().FICHE_FILM_undefinedSeancesRechercher.tag(bean);
        }

        // Krux
        TagManager.krux().screen("Movie_Showtimes_Search")
                .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                .userAttributes(KruxTagger.getKruxUserAttributes())
                .tag();

        //Warner
        WarnerTag.tagShowtime(movie(), null, ModelDateUtils.sdfyyyyMMdd.format(dateSpinner.getSelectedItem().getTime()), WarnerTag.SiteRoute.MOVIE_SHOWTIME_LOOKUP, false, getActivity());
        WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_SHOWTIME_LOOKUP, getActivity());
    }

    @Override
    public boolean updateList(boolean add) {
        // Fewer than three characters sends nothing and returns false: "ab" is ignored, while
        // "abc" clears the theaters, shows the spinner and queries.
        if (editText.getText().length() < 3) {
            return false;
        }
        if (!add) {
            clearTheaters();
            showCenterWaiting();
        }
        getShowtimes(add);
        return true;
    }

    @Override
    public void updateView(boolean tag) {
        super.updateView(tag);
        // Unlike the nearby tab, the spinner is shown after the base update whatever the box
        // holds.
        showCenterWaiting();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A press on the search box hides the map. Returning false lets the EditText still handle
        // the touch, for example to take focus.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            changeMap(false);
        }

        return false;
    }

    /**
     * When b is true, the map is shown and the search box gets a top margin of
     * margin_top_over_map_header_space. When b is false, the map is set to GONE so it takes no
     * space, and the margin drops to 0. The cast requires editTextLayout to sit in a LinearLayout.
     */
    private void changeMap(boolean b) {
        mapView.setVisibility(b ? View.VISIBLE : View.GONE);
        ((LinearLayout.LayoutParams) editTextLayout.getLayoutParams()).setMargins(0, b ? (int) getResources().getDimension(R.dimen.margin_top_over_map_header_space) : 0, 0, 0);
    }
}
