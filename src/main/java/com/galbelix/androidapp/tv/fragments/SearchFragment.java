/*
 * Runs a leanback TV search screen that fires a movie search and a media search for each accepted
 * query, both sharing one request id, and builds result rows from their answers. Typing and
 * submitting both go through loadQuery and launchQuery, which bump the id and clear the rows, so
 * callbacks carrying an older id are dropped. The movie row stays above the media row whatever
 * order the two answers arrive in. When audio recording is not granted, voice input uses a
 * recognizer activity, and focus changes and clicks send analytics events.
 */
package com.galbelix.androidapp.tv.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.ObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.SearchEditText;
import androidx.leanback.widget.SpeechRecognitionCallback;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.tv.activities.DetailsTVActivity;
import com.galbelix.androidapp.tv.presenters.CardPresenter;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.SearchQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;

/**
 * This class demonstrates how to do in-app search
 */
public class SearchFragment extends androidx.leanback.app.SearchFragment
        implements androidx.leanback.app.SearchFragment.SearchResultProvider {
    public static final String TAG = "SearchFragment";
    public static final boolean DEBUG = false;
    /**
     * Rows shown as results. It is created in onCreate, so getResultsAdapter and hasResults depend
     * on onCreate having run.
     */
    public ArrayObjectAdapter mRowsAdapter;
    public static final boolean FINISH_ON_RECOGNIZER_CANCELED = false;
    /**
     * Request code matched in onActivityResult to pick out the answer from the speech recognizer
     * activity.
     */
    public static final int REQUEST_SPEECH = 0x00000010;

    public String mQuery;
    /**
     * Incremented for each launched search. Both searches of one launch carry the same value, and
     * queryListCallback ignores any answer whose id differs.
     */
    public int autocompleteQueryId;

    public QueryCallback<FeedGeneric> queryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric result) {
            // This answer belongs to an older query, and applying it would mix rows from two
            // searches.
            if (queryId != autocompleteQueryId) {
                return;
            }

            // Movie results take precedence: a feed that holds movies never reaches the media
            // branch.
            if (queryResultInfo.isSuccess() && result != null && result.getMovie() != null) {
                ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new CardPresenter());

                ArrayList<com.galbelix.androidsdk.model.movie.Movie> movieList = new ArrayList<>();
                // Only movies with a poster link are kept, so the card presenter always gets an
                // image URL; if none qualify, no row is added.
                for (Movie movie : result.getMovie()) {
                    if (movie.getPoster() != null &&
                            movie.getPoster().getHref() != null) {
                        movieList.add(movie);
                    }
                }

                if (movieList.size() > 0) {
                    listRowAdapter.addAll(0, movieList);

                    HeaderItem header = new HeaderItem(getString(R.string.SEARCH_entity_movie, queryResultInfo));
                    // If the media answer arrived first, the adapter holds its single row, which
                    // is removed and re-added after the movie row so movies come first. Example:
                    // media row present (size 1), then clear, giving [movies, media].
                    if (mRowsAdapter.size() > 0) {
                        Object firstItem = mRowsAdapter.get(0);
                        mRowsAdapter.clear();
                        mRowsAdapter.add(new ListRow(header, listRowAdapter));
                        mRowsAdapter.add(firstItem);
                    } else {
                        mRowsAdapter.add(new ListRow(header, listRowAdapter));
                    }
                }
            } else if (queryResultInfo.isSuccess() && result != null && result.getMedia() != null) {
                ArrayObjectAdapter listRowAdapter = new ArrayObjectAdapter(new CardPresenter());

                ArrayList<Media> mediaList = new ArrayList<>();
                // Media without a thumbnail link are skipped in the same way as posterless movies.
                for (com.galbelix.androidsdk.model.Media media : result.getMedia()) {
                    if (media.getThumbnail() != null &&
                            media.getThumbnail().getHref() != null) {
                        mediaList.add(media);
                    }
                }

                if (mediaList.size() > 0) {
                    listRowAdapter.addAll(0, mediaList);

                    HeaderItem header = new HeaderItem(getString(R.string.SEARCH_entity_media, queryResultInfo));
                    // Appended at the end, below any movie row already present.
                    mRowsAdapter.add(new ListRow(header, listRowAdapter));
                }
            }
        }
    };

    /**
     * Asks the package manager whether this app holds the given permission; the fragment must be
     * attached to an activity.
     */
    private boolean hasPermission(final String permission) {
        final ContextWrapper context = getActivity();
        return PackageManager.PERMISSION_GRANTED == context.getPackageManager().checkPermission(
                permission, context.getPackageName());
    }

    @Override
    public ObjectAdapter getResultsAdapter() {
        return mRowsAdapter;
    }

    /**
     * True once at least one of the two searches has produced a non-empty row.
     */
    public boolean hasResults() {
        return mRowsAdapter.size() > 0;
    }

    public void launchQuery(String query) {
        // Bumping the id before clearing makes callbacks from the previous query fail the id check
        // in queryListCallback.
        autocompleteQueryId += 1;
        mRowsAdapter.clear();
        // Both searches ask for page 1 only, and each answer arrives through queryListCallback.
        SearchQueries.queryStandardSearch(autocompleteQueryId, query, queryListCallback, MetaModel.MODEL_TYPE.movie, 1);
        SearchQueries.queryStandardSearch(autocompleteQueryId, query, queryListCallback, MetaModel.MODEL_TYPE.media, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled recognizer requests are ignored. A recognized phrase is put into the search
        // box and submitted (the true flag), which reaches onQueryTextSubmit.
        if (requestCode == REQUEST_SPEECH && resultCode == Activity.RESULT_OK) {
            TagManager.ga().event(Category.UX, "Search").label("Vocal_Search").tag();
            setSearchQuery(data, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter must exist before setSearchResultProvider so the base fragment can read it
        // through getResultsAdapter.
        mRowsAdapter = new ArrayObjectAdapter(new TaggingListRowPresenter());
        setSearchResultProvider(this);
        setOnItemViewClickedListener(new ItemViewClickedListener());
        setOnItemViewSelectedListener(new ItemViewSelectedListener());

        // With RECORD_AUDIO granted, the built-in recognizer is used. Without it, this callback
        // opens a recognizer activity whose answer comes back to onActivityResult.
        if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
            // SpeechRecognitionCallback is not required and if not provided recognition will be handled
            // using internal speech recognizer, in which case you must have RECORD_AUDIO permission
            setSpeechRecognitionCallback(new SpeechRecognitionCallback() {
                @Override
                public void recognizeSpeech() {
                    try {
                        startActivityForResult(getRecognizerIntent(), REQUEST_SPEECH);
                    } catch (ActivityNotFoundException e) {
                        // If no recognizer activity is installed, the failure is only logged and
                        // voice search does nothing.
                        Log.e(TAG, "Cannot find activity for speech recognizer", e);
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onQueryTextChange(final String query) {
        // Every keystroke launches a fresh pair of searches; the id check drops answers from
        // earlier keystrokes.
        Log.i(TAG, String.format("Search Query Text Change %s", query));
        loadQuery(query);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(final String query) {
        Log.i(TAG, String.format("Search Query Text Submit %s", query));
        loadQuery(query);
        return true;
    }

    private void loadQuery(String query) {
        // Empty text and the literal "nil" are ignored, leaving the current rows and mQuery
        // unchanged.
        if (!TextUtils.isEmpty(query) && !query.equals("nil")) {
            mQuery = query;

            launchQuery(mQuery);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up leanback's own search bar views by their library ids so their focus can be
        // watched.
        final SearchEditText editText = (SearchEditText) view.findViewById(R.id.lb_search_text_editor);
        final View searchButton = view.findViewById(R.id.lb_search_bar_speech_orb);
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    TagManager.ga().event(Category.UX, "Search").label("Clic_Search").tag();
                } else {
                    // Focus left the text field without going to the speech orb, which is taken as
                    // the search closing. The screen tag carries the typed text as custom
                    // dimension 21.
                    if (!searchButton.hasFocus()) { //Nothing focus => closing search
                        ACTagManager.tagScreen(
                                ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Search_Results")
                                        .customDimens(21, editText.getText().toString()))
                                        .build()
                        );
                    }
                }
            }
        });
        searchButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same closing check from the orb's side, so the tag fires whichever of the two
                // views loses focus last.
                if (!hasFocus && !editText.hasFocus()) { //Nothing focus => closing search
                    ACTagManager.tagScreen(
                            ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Search_Results")
                                    .customDimens(21, editText.getText().toString()))
                                    .build()
                    );
                }
            }
        });
    }

    private final class ItemViewClickedListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                                  RowPresenter.ViewHolder rowViewHolder, Row row) {
            TagManager.ga().event(Category.UX, "Search").label("Clic_Search_Suggestions").tag();
            // Movies open the details screen and media start playback; plain String items only
            // show a toast.
            if (item instanceof Movie) {
                DetailsTVActivity.openMe(getActivity(), itemViewHolder, (Movie) item);
            } else if (item instanceof Media) {
                VideoPlayerActivity.openMe(getActivity(), ((Media) item).getCode(), (Media) item);
            } else if (item instanceof String) {
                Toast.makeText(getActivity(), (String) item, Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    private final class ItemViewSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                   RowPresenter.ViewHolder rowViewHolder, Row row) {

            // Logging only; a selection has no other effect on this screen.
            Log.v("tagOnRowSelected search", "" + rowViewHolder.getRow().getId());
            Log.v("tagOnRowSelected search", "" + row);
            Log.v("tagOnRowSelected search", "" + itemViewHolder);
            Log.v("tagOnRowSelected search", "" + item);
            Log.v("tagOnRowSelected search", "----------------------------------");

        }
    }

    /**
     * List row presenter that only adds a log line when a row is expanded or collapsed.
     */
    private class TaggingListRowPresenter extends ListRowPresenter {

        public TaggingListRowPresenter() {
            super();
        }

        @Override
        public void onRowViewExpanded(RowPresenter.ViewHolder vh, boolean expanded) {
            super.onRowViewExpanded(vh, expanded);
            Log.v("tagOnRowSelected", "onRowViewExpanded");
        }
    }

}
