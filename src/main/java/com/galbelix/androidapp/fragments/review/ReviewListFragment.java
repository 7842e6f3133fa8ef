/*
 * Shows one tab of reviews for a movie, series or season, with the review type (press, public
 * users, friends, desk), tab index and star filter read from the fragment arguments. updateView
 * looks at the bean's statistics and either queries page 1 or disables its tab in the hosting
 * TabbedActivity; the phone and tablet adapter providers request later pages from
 * willReachEndOfList. Position 0 of the adapter is a header row, filled by a blank Review added
 * before the first query. The startMacQueries override fires helpful, unhelpful and followee
 * queries whose callbacks share countMacQueries and call macQueriesEnded after the third
 * completes. noteSelected, the public-user star filter, feeds the queries, header cells and
 * analytics tags, and changes through NoteChoicePopup.
 */
package com.galbelix.androidapp.fragments.review;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.TabbedActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.ReviewsCellBuilder;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.ReviewDetailDialogFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.movie.Review;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.series.Season;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.androidsdk.queries.ProfileQueries;
import com.galbelix.androidsdk.queries.ReviewQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.list.ManagedAdapter;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements NoteChoicePopupListener so the star popup opened from the header row reports the
 * chosen note back through onNoteSelected.
 */
public class ReviewListFragment extends DeeperDetailsListBaseFragment<Review> implements NoteChoicePopup.NoteChoicePopupListener {

    /**
     * Index of this fragment's tab in the hosting TabbedActivity; updateView passes it to
     * enableTab(false, ...) when there is nothing to query.
     */
    public int tabIndex;
    /**
     * Sort order sent with every page request; updateView replaces the ratingdesc default with
     * helpfuldesc for public_users, and willReachEndOfList reuses whatever value is set then.
     */
    public ReviewQueries.ORDERS order = ReviewQueries.ORDERS.ratingdesc;
    /**
     * Review type from the INTENT_TAB_TYPE argument; nearly every branch in the class (queries,
     * cells, clicks, tags) switches on it.
     */
    public ReviewQueries.REVIEW_TYPE type;

    /**
     * Optional listener; updateView calls it with castingBean() at the end of every non-forced
     * update, whether or not a query was launched.
     */
    public OnDataLoaded onDataLoaded;

    /**
     * Completion counter for the side queries started in startMacQueries. The helpful, unhelpful
     * and followee callbacks each increment it, and each one calls macQueriesEnded once its own
     * increment leaves the count above 2.
     */
    public int countMacQueries;

    /**
     * Callback interface for whoever hosts this fragment to learn that updateView has run,
     * receiving the casting bean that drove it.
     */
    public interface OnDataLoaded {
        void onDataLoaded(CastingBean castingBean);
    }

    /**
     * Handles taps on list rows: the header row at position 0 only reacts for public_users, desk
     * rows do nothing, and other rows open review details as a dialog on tablets or as an activity
     * on phones.
     */
    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Position 0 is the header placeholder, never a real review, so it never opens
            // details; for public_users it opens the star filter popup preset with the current
            // noteSelected.
            if (position == 0) {
                if (type == ReviewQueries.REVIEW_TYPE.public_users) {
                    NoteChoicePopup.getInstance(castingBean(),
                            noteSelected).show(getChildFragmentManager(),
                            "note_choice_popup");
                }
                return;
            }
            // Desk reviews have no detail screen, so taps on their rows are ignored after the
            // header check.
            if (type == ReviewQueries.REVIEW_TYPE.desk) return;
            if (getResources().getBoolean(R.bool.isTablet)) {
                AbsrtDialogFragment editFragment = new ReviewDetailDialogFragment();
                Bundle args = new Bundle();
                args.putSerializable("INTENT_MODEL_REVIEW", (Serializable) adapter.getTypedItem(position));
                args.putSerializable("INTENT_TAB_TYPE", type);
                // getPageCount(false) is passed so the dialog can continue paging from the page
                // already loaded here.
                args.putInt("CURRENT_PAGE", getPageCount(false));
                // Subtract one because the header occupies position 0 in the adapter but is
                // removed from LOADED_DATA below; clicking position 2 on [header, r1, r2, r3]
                // gives CURRENT_INDEX 1, which points at r2 in [r1, r2, r3].
                args.putInt("CURRENT_INDEX", position - 1);
                // Copy the adapter data so the removals below do not change the list on screen.
                ArrayList<Object> arrayList = new ArrayList<>(adapter.getData());
                // Because a row at position 1 or higher was tapped, the copy still holds at least
                // one element after the header is removed, so the size check on the next line has
                // something to read.
                arrayList.remove(0);
                // A String as the last element is not a review and is dropped, so the dialog
                // receives only header-free review entries.
                if (arrayList.get(arrayList.size() - 1).getClass().equals(String.class)) {
                    arrayList.remove(arrayList.size() - 1);
                }
                args.putSerializable("LOADED_DATA", arrayList);

                // The dialog gets the model id and type of the parent screen alongside the
                // arguments built above.
                editFragment.show(getFragmentManager(), ReviewListFragment.this.getModelId(), ReviewListFragment.this.getModelType(), args);
            } else {
                // On phones only the tapped review, the type and the parent model reach the detail
                // screen; no page or sibling data is passed.
                ActivityOpener.openReviewDetails(getActivity(), (Review) adapter.getTypedItem(position), type, ReviewListFragment.this.getModelId(), ReviewListFragment.this.getModelType());
            }
        }
    };


    /**
     * For the desk type, the header placeholder at adapter position 0 takes the author of the
     * first incoming review before the base class processes the page, so the editorial header cell
     * can show that author. The value returned is allList itself.
     */
    @Override
    public List<Review> filterData(List<Review> allList, boolean shouldCleanList) {
        if(type == ReviewQueries.REVIEW_TYPE.desk){
            List<Review> currentList = adapter.getData();
            if (!currentList.isEmpty() && !allList.isEmpty()) {
                // Only runs when both lists are non-empty, so an empty page or an adapter without
                // the placeholder is left as is.
                currentList.get(0).setAuthor(allList.get(0).getAuthor());
            }
        }

        // The result of the base filter is not used; only its side effects on the adapter matter
        // here.
        super.filterData(allList, shouldCleanList);
        return allList;
    }

    /**
     * Registers the retagging receiver on tablets, but only when no non-zero star filter came in
     * the arguments.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // True when there are no arguments, no INTENT_FILTER, or INTENT_FILTER equals 0; for
        // example INTENT_FILTER 3 makes it false and no receiver is registered.
        boolean isDefaultFilter = !(getArguments() != null && getArguments().getSerializable("INTENT_FILTER") != null
                && ((Integer) getArguments().getSerializable("INTENT_FILTER")) != 0);

        // The receiver listens for local "popup_tag" broadcasts and calls tryToTag; onDetach
        // unregisters it, again only on tablets.
        if (getResources().getBoolean(R.bool.isTablet) && isDefaultFilter) {
            // Initialisation du BroadcastReceiver de détection de clic sur le popup
            LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, new IntentFilter("popup_tag"));
        }
    }

    /**
     * Reads the tab setup from the arguments, which must be present here because getArguments() is
     * dereferenced without a check.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bundle.getInt returns 0 when the key is missing, so the index defaults to the first tab.
        tabIndex = getArguments().getInt("INTENT_TAB_INDEX");
        type = (ReviewQueries.REVIEW_TYPE) getArguments().getSerializable("INTENT_TAB_TYPE");
        // The starting star filter comes from INTENT_FILTER, with 0 meaning no filter; saved state
        // may override it in onCreateView.
        noteSelected = getArguments().getInt("INTENT_FILTER");
    }

    /**
     * Builds the list through the base class, then wires clicks, restores the filter and sets the
     * row selector.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setCellClickListener(cellClickListener);
        // A filter saved by onSaveInstanceState under BUNDLE_INDEX takes precedence over the
        // INTENT_FILTER argument read in onCreate.
        if (savedInstanceState != null) {
            noteSelected = savedInstanceState.getInt("BUNDLE_INDEX");
        }

        // Separators are removed; the ripple selector drawn on top of rows provides the touch
        // feedback instead.
        removeListSeparator();

        ((ListView) getList()).setSelector(R.drawable.ripple_selection);
        ((ListView) getList()).setDrawSelectorOnTop(true);
        return view;
    }

    /**
     * Chooses the cell provider by the isTablet resource: the tablet one uses the popup-style
     * cells and a different header rule, the phone one uses list cells.
     */
    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        if (getResources().getBoolean(R.bool.isTablet)) {
            return new AcAdapterViewProviderTablet();
        }
        return new AcAdapterViewProviderPhone();
    }

    /**
     * Exposes the list view as a View; onCreateView casts it back to ListView to set the selector.
     */
    public View getList() {
        return getListView();
    }

    /**
     * Unregisters the tablet receiver after the base detach; getActivity() is still used here to
     * reach the application context.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (getResources().getBoolean(R.bool.isTablet)) {
            LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
        }
    }

    /**
     * Decides from the bean statistics whether this tab has reviews, then either adds the header
     * placeholder and requests page 1 or disables the tab. A forced refresh stops right after the
     * base update, so it neither queries nor notifies onDataLoaded.
     */
    @Override
    public void updateView(boolean forceRefresh) {
        super.updateView(forceRefresh);
        if (forceRefresh) return;

        boolean launchQuery;
        MainDetailsBean mainDetailsBean = castingBean();
        int stars = 0;
        boolean needLoader = true;

        // Without statistics there is nothing to judge by, so the tab is treated as empty and gets
        // disabled.
        if (mainDetailsBean.getStatistics() != null) {
            switch (type) {
                case press:
                    // Press needs both a non-zero rating and a non-zero review count; a rating of
                    // 3.5 with a count of 0 still disables the tab.
                    launchQuery = mainDetailsBean.getStatistics().getPressRating() != 0
                            && mainDetailsBean.getStatistics().getPressReviewCount() != 0;
                    break;
                case public_users:
                    // Public users are filtered by the selected note, sent as the stars parameter,
                    // and sorted by helpfulness; the order change stays in the field for later
                    // pages.
                    launchQuery = mainDetailsBean.getStatistics().getUserRating() != 0;
                    stars = noteSelected;
                    order = ReviewQueries.ORDERS.helpfuldesc;
                    break;
                case friends:
                    // Friends share the user-rating check but get no header placeholder, because
                    // needLoader is false.
                    launchQuery = mainDetailsBean.getStatistics().getUserRating() != 0;
                    needLoader = false;
                    break;
                case desk:
                    launchQuery = mainDetailsBean.getStatistics().getEditorialRating() != 0
                            && mainDetailsBean.getStatistics().getEditorialRatingCount() != 0;
                    break;
                default:
                    launchQuery = false;
                    break;
            }
        } else {
            // The default branch and this one both lead to the else branch below, which disables
            // the tab.
            launchQuery = false;
        }

        if (launchQuery) {
            // The blank Review becomes the header row at position 0 that the cell providers and
            // click listener expect.
            if (needLoader) adapter.addData(new Review());
            showCenterWaiting();
            // Launch reviews queries

            LoginManager.get().getLoggedInUser();
            // Public users go through the base class's login-status callback, every other type
            // through queryListCallback; later pages from willReachEndOfList always use the
            // login-status callback.
            QueryCallback<FeedGeneric> callback ;
            if(type == ReviewQueries.REVIEW_TYPE.public_users){
                callback = super.getCallbackLoginStatus();
            }else{
                callback = queryListCallback;
            }
            // The friends type passes the checks above but sends no review query from this method.
            if (type != ReviewQueries.REVIEW_TYPE.friends) {
                // Page 1 with the stars chosen above: noteSelected for public_users and 0 for
                // every other type.
                ReviewQueries.getReviews(useQueryId(), type, order, getModelType(), bean.getCode(), stars, 1, callback);
            }
        } else {
            // The tab can only be disabled when the host is a TabbedActivity; any other host
            // leaves it as it is.
            if (getActivity() instanceof TabbedActivity) {
                TabbedActivity tabbedActivity = (TabbedActivity) getActivity();
                tabbedActivity.enableTab(false, tabIndex);
            }
        }

        // Runs in both the query and the disabled-tab cases.
        if(onDataLoaded!=null) onDataLoaded.onDataLoaded(castingBean());
    }

    public OnDataLoaded getOnDataLoaded() {
        return onDataLoaded;
    }

    public void setOnDataLoaded(OnDataLoaded onDataLoaded) {
        this.onDataLoaded = onDataLoaded;
    }

    /**
     * Shared by the helpful and unhelpful queries. On success it merges the votes into
     * tempMacData; in every case it hides the next waiting loader and counts one completion.
     */
    public QueryCallback<ClientResult> helpfulCallback = new QueryCallback<ClientResult>() {
        @Override
        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, ClientResult clientResult) {
            // A failed query still counts below, so one failure cannot keep the completion count
            // from reaching 3.
            if (queryResultInfo.isSuccess()) {
                ModelHelper.parseMacQueriesReviewsHelpful(tempMacData, clientResult);
            }
            adapter.displayNextWaitingLoader(false);
            countMacQueries++;
            // With the three side queries, the third completion in any order brings the count to 3
            // and ends the batch; for example followee, helpful, unhelpful gives 1, 2, 3.
            if (countMacQueries > 2) macQueriesEnded(true);
        }
    };

    // -----------------------------------------------------------------------------------------------------------------
    // ----------------------------------------------------Mac Queries--------------------------------------------------
    // -----------------------------------------------------------------------------------------------------------------

    /**
     * Lance les requêtes utile / pas utile sur les critiques et de suivi de leurs auteurs
     *
     * @param watchedBeans Liste des critiques
     */
    @Override
    public void startMacQueries(List<Review> watchedBeans, int queryId) {
        // Reset before launching, because the callbacks compare the running count against 2. The
        // helpful and unhelpful queries share helpfulCallback, so both of them count.
        countMacQueries = 0;
        // Both calls use query id 0 and the same list of reviews; the raw List cast lets the
        // review list be passed where a different element type is declared.
        OpinionsQueries.getHelpfulReview(0, null, (List) watchedBeans, helpfulCallback);
        OpinionsQueries.getUnhelpfulReview(0, null, (List) watchedBeans, helpfulCallback);

        // Writers are collected in the same order as the reviews, one entry per review, so the
        // followee results can be matched back to each review.
        List<MainBean> userList = new ArrayList<>(watchedBeans.size());
        for (Review item : watchedBeans) {
            userList.add(item.getWriter());
        }
        // Uses query id 1, unlike the two opinion queries.
        ProfileQueries.getIsFollowees(1, null, userList, followeesCallback);
    }

    /**
     * Merges which review writers the user follows into tempMacData on success, and counts one
     * completion even on failure; unlike helpfulCallback, it does not touch the waiting loader.
     */
    public QueryCallback<FeedGeneric> followeesCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, FeedGeneric followeesReviewsList) {
            if (queryResultInfo.isSuccess()) {
                ModelHelper.parseMacQueriesIsFollowee(tempMacData, followeesReviewsList);
            }
            // Shares the counter with helpfulCallback, so whichever of the three finishes last
            // triggers macQueriesEnded.
            countMacQueries++;
            if (countMacQueries > 2) macQueriesEnded(true);
        }
    };

    /**
     * Adapter for friend review feeds that hands the result on to queryListCallback.
     */
    public QueryCallback<FeedGeneric> friendReviewCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int i, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            // The result is forwarded only on success with a non-null feed; otherwise the callback
            // returns without touching the list.
            if (queryResultInfo.isSuccess() && feedGeneric != null) {
                List<SocialBean> socialBeans = feedGeneric.getSocialBeans();
                SocialBean socialBean = socialBeans.size() > 0 ? socialBeans.get(0) : null;
                if (socialBean != null) socialBean.getOpinions();

                // Forwards the original query id, result info and feed unchanged.
                queryListCallback.onQueryFinished(i, queryResultInfo, feedGeneric);
            }
        }
    };

    /**
     * Saves the current star filter so onCreateView can restore it after the fragment is
     * recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored before calling super, under the same BUNDLE_INDEX key that onCreateView reads.
        outState.putInt("BUNDLE_INDEX", noteSelected);
        super.onSaveInstanceState(outState);
    }


    // -----------------------------------------------------------------------------------------------------------------
    // ------------------------------------------------------Taggers----------------------------------------------------
    // -----------------------------------------------------------------------------------------------------------------

    @Override
    public void tag() {
        // First sends the page-level screen tags for the model type; model types other than movie,
        // tvserie and season send none of them.
        switch (bean.getModelType()) {
            case movie:
                tagMovieReview();
                break;
            case tvserie:
                tagSerieReview();
                break;
            case season:
                tagSeasonReview();
                break;
        }

        new SuperAnyMainBean();

        // Tablets use ACTagManager actions that depend on model and review type; phones use the
        // named entries of DataManager's tag model.
        if (getResources().getBoolean(R.bool.isTablet)) {
            switch (bean.getModelType()) {
                case movie:
                    if (type == ReviewQueries.REVIEW_TYPE.press) {
                        ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.SHOW_REVIEW_PRESS,bean,null);
                    }
                    if (type == ReviewQueries.REVIEW_TYPE.public_users) {
                        // A note above 0 means the public list is filtered, which selects the
                        // FILTERED action; 0 selects the unfiltered one.
                        if (noteSelected > 0) {
                            ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.SHOW_REVIEW_USER_PUBLIC_FILTERED,bean,null);
                        } else {
                            ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.SHOW_REVIEW_USER_PUBLIC,bean,null);
                        }
                    }
                    if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.SHOW_REVIEW_FRIENDS,bean,null);
                    }
                    if (type == ReviewQueries.REVIEW_TYPE.desk) {
                        ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.SHOW_REVIEW_DESK,bean,null);
                    }
                    break;
                case tvserie:
                    if (type == ReviewQueries.REVIEW_TYPE.press) {
                        ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.SHOW_REVIEW_PRESS,bean,null);
                    }
                    if (type == ReviewQueries.REVIEW_TYPE.public_users) {
                        if (noteSelected > 0) {
                            ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.SHOW_REVIEW_USER_PUBLIC_FILTERED,bean,null);
                        } else {
                            ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.SHOW_REVIEW_USER_PUBLIC,bean,null);
                        }
                    }
                    if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.SHOW_REVIEW_FRIENDS,bean,null);
                    }
                    if (type == ReviewQueries.REVIEW_TYPE.desk) {
                        ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.SHOW_REVIEW_DESK,bean,null);
                    }
                    break;
                case season:
                    if (type == ReviewQueries.REVIEW_TYPE.press) {
                        ACTagManager.tagFicheSeason(ACTagManager.TagInterface.Action.SHOW_REVIEW_PRESS,bean,null);
                    }
                    if (type == ReviewQueries.REVIEW_TYPE.public_users) {
                        if (noteSelected > 0) {
                            ACTagManager.tagFicheSeason(ACTagManager.TagInterface.Action.SHOW_REVIEW_USER_PUBLIC_FILTERED,bean,null);
                        } else {
                            ACTagManager.tagFicheSeason(ACTagManager.TagInterface.Action.SHOW_REVIEW_USER_PUBLIC,bean,null);
                        }
                    }
                    if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        ACTagManager.tagFicheSeason(ACTagManager.TagInterface.Action.SHOW_REVIEW_FRIENDS,bean,null);
                    }
                    if (type == ReviewQueries.REVIEW_TYPE.desk) {
                        ACTagManager.tagFicheSeason(ACTagManager.TagInterface.Action.SHOW_REVIEW_DESK,bean,null);
                    }
                    break;
            }
        } else {
            // Phone tagging covers fewer cases: series have no desk tag, and seasons tag only
            // public_users and friends.
            switch (bean.getModelType()) {
                case movie:
                    if (type == ReviewQueries.REVIEW_TYPE.desk) {
                        // The desk tag for movies depends on whether the app's package name equals
                        // one fixed value, which selects the _Allemagne variant.
                        if(getActivity().getApplicationContext().getPackageName().equals("de.filmstarts.android")){
                            DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_Editorial_Allemagne.tag(bean);
                        }else{
                            DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_Editorial.tag(bean);
                        }
                    } else if (type == ReviewQueries.REVIEW_TYPE.press) {
                        DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_Presse.tag(bean);
                    } else if (type == ReviewQueries.REVIEW_TYPE.public_users) {
                        if (noteSelected > 0) {
                            // The filtered public tag also sends the selected note, wrapped in a
                            // SuperAnyMainBean.Filter.
                            DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_Spectateurs_avec_filtres_note.tag(new SuperAnyMainBean.Filter(noteSelected), bean);
                        } else {
                            DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_Spectateurs_.tag(bean);
                        }
                    } else if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_mes_amis.tag(bean);
                    }
                    break;
                case tvserie:
                    if (type == ReviewQueries.REVIEW_TYPE.press) {
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedCritiques_Presse.tag(bean);
                    } else if (type == ReviewQueries.REVIEW_TYPE.public_users) {
                        if (noteSelected > 0) {
                            DataManager.get().getTagModel().FICHE_SERIE_undefinedCritiques_Spectateurs_avec_filtres_note.tag(new SuperAnyMainBean.Filter(noteSelected), bean);
                        } else {
                            DataManager.get().getTagModel().FICHE_SERIE_undefinedCritiques_Spectateurs_.tag(bean);
                        }
                    } else if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedCritiques_mes_amis.tag(bean);
                    }
                    break;
                case season:
                    // The season public tag is sent whether or not a note filter is set.
                    if (type == ReviewQueries.REVIEW_TYPE.public_users) {
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedFiche_saisoncritiques.tag(bean);
                    } else if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        DataManager.get().getTagModel().FICHE_SERIE_Fiche_saison_critiques_Critiques_mes_amis.tag(bean);
                    }
                    break;
            }
        }
    }

    /**
     * Sends screen tags for a movie review tab; it is only called from tag() when the model type
     * is movie, so the cast to Movie matches.
     */
    private void tagMovieReview() {
        Movie movie = (Movie) bean;

        // pageName and routeName are set together per type; desk leaves both null, so no screen
        // tag is sent for it.
        String pageName = null;
        WarnerTag.SiteRoute routeName = null;
        switch (type) {
            case press:
                pageName = "Movie_Critics_Press";
                routeName = WarnerTag.SiteRoute.MOVIE_PRESS_REVIEWS;
                break;

            case public_users:
                pageName = "Movie_Critics_Users";
                routeName = WarnerTag.SiteRoute.MOVIE_PUBLIC_REVIEWS;
                break;

            case friends:
                pageName = "Movie_Critics_Friends";
                routeName = WarnerTag.SiteRoute.MOVIE_FRIENDS_REVIEWS;
                break;

            case desk:
                break;
        }

        // The null check skips every tag call for types without a page name, including a null
        // route.
        if (pageName != null) {
            // The screen tag carries the movie's custom dimensions.
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen(pageName)
                    .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie)))
                    .build());

            // The krux screen tag sends the same page name with user attributes and attributes
            // built from the bean.
            TagManager.krux().screen(pageName).userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();

            // The route chosen in the switch goes with the movie into WarnerTag.tagMovie.
            WarnerTag.tagMovie(movie, routeName, getActivity());
        }
    }

    /**
     * Sends screen tags for a season review tab, only reached when the model type is season.
     */
    private void tagSeasonReview() {
        Season season = (Season) bean;

        String pageName = null;
        // Only public_users and friends get a page name; press and desk send nothing, and seasons
        // send no WarnerTag route.
        switch (type) {
            case public_users:
                pageName = "Season_Critics_Users";
                break;

            case friends:
                pageName = "Season_Critics_Friends";
                break;
        }

        // Same pair of screen tags as for movies, using the season's custom dimensions.
        if (pageName != null) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen(pageName)
                    .customDimens(GoogleAnalyticsTag.getSeasonCustomDims(season)))
                    .build());

            TagManager.krux().screen(pageName).userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();
        }
    }

    /**
     * Sends screen tags for a series review tab, reached from tag() for the tvserie model type.
     */
    private void tagSerieReview() {
        Series serie = (Series) bean;

        String pageName = null;
        WarnerTag.SiteRoute routeName = null;
        // Same mapping as for movies with series routes; desk gets no page name, so nothing is
        // tagged for it.
        switch (type) {
            case press:
                pageName = "TVSeries_Critics_Press";
                routeName = WarnerTag.SiteRoute.SERIES_PRESS_REVIEW;
                break;

            case public_users:
                pageName = "TVSeries_Critics_Users";
                routeName = WarnerTag.SiteRoute.SERIES_PUBLIC_REVIEW;
                break;

            case friends:
                pageName = "TVSeries_Critics_Friends";
                routeName = WarnerTag.SiteRoute.SERIES_FRIENDS_REVIEW;
                break;

            case desk:
                break;
        }

        // Sends the screen and krux tags, then WarnerTag.tagSeries with the route picked above.
        if (pageName != null) {
            ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen(pageName)
                    .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie)))
                    .build());

            TagManager.krux().screen(pageName).userAttributes(KruxTagger.getKruxUserAttributes()).pageAttributes(KruxTagger.getKruxPageAttributes(bean)).tag();

            WarnerTag.tagSeries(serie, routeName, getActivity());
        }
    }

    /**
     * Receives the local "popup_tag" broadcast registered in onAttach on tablets and retags
     * through the base class's tryToTag.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            tryToTag();
        }
    };

    /**
     * Banner mediation stays on unless the boolean argument read here is true; when the key is
     * absent the default false keeps it on.
     */
    @Override
    public boolean useBannerMediation() {
        return !getArguments().getBoolean("is_serie_netflix", false);
    }

    /**
     * Reloads the model through the base class on every resume, not just the first one.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadModel();
    }

    //region NoteChoicePopupListener implementation
    public int noteSelected = 0;

    /**
     * Reloads only when the note differs from noteSelected, which starts at 0 for no filter.
     * Picking 4 while 0 is set clears the adapter, header included, and updateView(false) adds a
     * new placeholder and queries page 1 with stars 4 before tag() reports the filtered view;
     * picking 4 again does nothing.
     */
    @Override
    public void onNoteSelected(int note) {
        // Si la valeur sélectionnée par l'utilisateur est différente de la sélection courante, on met à jour
        if (noteSelected != note) {
            noteSelected = note;
            adapter.cleanAll();
            updateView(false);
            tag();
        }
    }
    //endregion

    private class AcAdapterViewProviderPhone extends AcAdapterViewProvider {

        /**
         * Three view types are declared, although getItemViewType only returns 0 or 1.
         */
        @Override
        public int getViewTypeCount() {
            return 3;
        }

        /**
         * Type 1 marks the header row for public_users and press; desk and friends headers are
         * picked by position in getCell instead.
         */
        @Override
        public int getItemViewType(ManagedAdapter managedAdapter, int position) {
            if ((type == ReviewQueries.REVIEW_TYPE.public_users || type == ReviewQueries.REVIEW_TYPE.press) && position == 0) {
                return 1;
            } else {
                return 0;
            }
        }

        /**
         * Builds each phone row from the review at that position; the header builders also get
         * castingBean() and noteSelected so they can show the statistics and the current filter.
         */
        @Override
        public View getCell(int position, Object item, int viewType, View view, ViewGroup parent) {
            Review review = (Review) adapter.getTypedItem(position);
            switch (type) {
                case press:
                    if (viewType == 1) {
                        return ReviewsCellBuilder.buildReviewPressHeaderCell(getActivity(), view, parent, position, castingBean(), noteSelected);
                    } else {
                        return ReviewsCellBuilder.buildReviewPressCell(getActivity(), view, parent, position, review);
                    }
                case public_users:
                    if (viewType == 1) {
                        return ReviewsCellBuilder.buildReviewUserHeaderCell(getActivity(), view, parent, position, castingBean(), noteSelected);
                    } else {
                        return ReviewsCellBuilder.buildReviewUserCell(adapter.getCellCommunicator(), getActivity(), view, parent, position, review);
                    }
                // For friends and desk, position 0 always goes to the editorial header builder,
                // which also receives the review at that position.
                case friends:
                case desk:
                    if (position == 0) {
                        return ReviewsCellBuilder.buildReviewEditorialHeaderCell(getActivity(), view, parent, position, castingBean(), noteSelected, review);
                    } else {
                        return ReviewsCellBuilder.buildReviewEditorialCell(getActivity(), view, parent, position, review);
                    }
            }
            // Returns null only when type matches none of the cases, for example when it is null.
            return null;
        }

        /**
         * Requests the next page each time the end of the list is reached and returns true.
         */
        @Override
        public boolean willReachEndOfList() {
            super.willReachEndOfList();
            // Pages after the first pass the chosen note as stars for public_users, 0 otherwise,
            // and go through the login-status callback, whatever the type.
            ReviewQueries.getReviews(useQueryId(), type, order, getModelType(), bean.getCode(), type == ReviewQueries.REVIEW_TYPE.public_users ? noteSelected : 0, getPageCount(true), getCallbackLoginStatus());
            return true;
        }
    }


    /**
     * Tablet cell provider: only press has a typed header, and public_users rows use popup-style
     * cells.
     */
    private class AcAdapterViewProviderTablet extends AcAdapterViewProvider {


        @Override
        public int getViewTypeCount() {
            // Public users have no header view type on tablets, so they declare one fewer type.
            return isPublicUserType() ? 2 : 3;
        }

        @Override
        public int getItemViewType(ManagedAdapter managedAdapter, int position) {
            // Only the press header gets type 1; desk and friends headers are chosen by position
            // in getCell.
            if (type == ReviewQueries.REVIEW_TYPE.press && position == 0) {
                return 1;
            } else {
                return 0;
            }
        }

        @Override
        public View getCell(int position, Object item, int viewType, View view, ViewGroup parent) {
            // Each row is read from the adapter by position, including the header placeholder at
            // position 0.
            Review review = (Review) adapter.getTypedItem(position);
            switch (type) {
                case press:
                    if (viewType == 1) {
                        return ReviewsCellBuilder.buildReviewPressHeaderCell(getActivity(), view, parent, position, castingBean(), noteSelected);
                    } else {
                        return ReviewsCellBuilder.buildReviewPressCellPopup(getActivity(), view, parent, review, false);
                    }
                // The blank placeholder Review has a null id, so on tablets the public header row
                // is drawn as an empty View.
                case public_users:
                    // on n'affiche pas de cell vide
                    if(review.getId() == null){
                        return new View(getActivity());
                    }
                    return ReviewsCellBuilder.buildReviewUserCellPopup(adapter.getCellCommunicator(), getActivity(), view, parent, review, false);
                case friends:
                case desk:
                    if (position == 0) {
                        return ReviewsCellBuilder.buildReviewEditorialHeaderCell(getActivity(), view, parent, position, castingBean(), noteSelected, review);
                    } else {
                        return ReviewsCellBuilder.buildReviewEditorialCell(getActivity(), view, parent, position, review);
                    }
            }
            return null;
        }

        /**
         * True when type equals public_users; equals is called on the constant, so a null type
         * simply gives false.
         */
        public boolean isPublicUserType() {
            return ReviewQueries.REVIEW_TYPE.public_users.equals(type);
        }

        @Override
        public boolean willReachEndOfList() {
            super.willReachEndOfList();
            // Same paging request as on phones: the note is sent only for public users, and the
            // page count is advanced.
            ReviewQueries.getReviews(useQueryId(), type, order, getModelType(), bean.getCode(), isPublicUserType() ? noteSelected : 0, getPageCount(true), getCallbackLoginStatus());
            return true;
        }
    }

}
