/*
 * Loads and lists the logged-in user's friends' opinions on the movie, series or season shown in a
 * detail screen, and sends screen analytics for that list. updateView decides whether to load.
 * loadData starts a per-model friend-review query answered by friendReviewCallback. That callback
 * keeps only opinions, links each one to its source and target beans, and wraps them in the shared
 * feed field. It then either hands the feed to queryListCallback or first requests target details
 * through feedCallback, which copies short casting onto matching movies and then forwards the
 * feed. The feed and opinions fields carry the data between the two callbacks.
 */
package com.galbelix.androidapp.fragments.review;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.base.TabbedActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.ReviewsCellBuilder;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.Opinion;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.ReviewQueries;
import com.galbelix.androidsdk.queries.SeasonsQueries;
import com.galbelix.androidsdk.queries.SeriesQueries;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.list.ManagedAdapter;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * List fragment for one tab of a detail screen whose rows are Opinion items built by the cell
 * provider below.
 */
public class ReviewFriendsListFragment extends DeeperDetailsListBaseFragment<Opinion> {

    /**
     * Position of this tab, read from the INTENT_TAB_INDEX argument and used to disable the tab
     * when there is nothing to load.
     */
    public int tabIndex;
    /**
     * Review kind, read from the INTENT_TAB_TYPE argument. Only the friends kind loads data on
     * phones and triggers screen tagging.
     */
    public ReviewQueries.REVIEW_TYPE type;

    ///////////////////////////////////
    // Variables

    public List<ITarget> opinions;
    /**
     * Written by friendReviewCallback and completed by feedCallback, which forwards nothing while
     * this is still null.
     */
    public FeedGeneric feed;

    ///////////////////////////////////
    // Queries callbacks

    public QueryCallback<ClientResult> friendReviewCallback = new QueryCallback<ClientResult>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, ClientResult clientResult) {
            // On a failed query or a null result, the list callback receives null instead of a
            // feed.
            if (queryResultInfo.isSuccess() && clientResult != null) {
                // The raw cast lets the returned action list be sorted and pruned in place.
                List<ITarget> action = (List) clientResult.getActions().getItems();

                // Sorting happens before filtering, so the kept opinions stay in dateSorter order.
                Collections.sort(action, ITarget.dateSorter);

                // Walks backwards so removing index i never shifts an element not yet visited.
                // With three items where only the middle one is not an Opinion: i=2 keeps, i=1
                // removes, i=0 keeps, leaving two.
                int i = action.size() - 1;
                while (i > -1) {
                    ITarget stub = action.get(i);
                    if (!isPertinent(stub))
                        action.remove(i);
                    i--;
                }
                // Source and target beans arrive separately, keyed by string. A key missing from
                // the map leaves that side null on the opinion.
                Map<String, SocialBean> targetMap = clientResult.getTargetMap();
                // Presized to the already-filtered count.
                opinions = new ArrayList<ITarget>(action.size());
                for (ITarget stub : action) {
                    stub.setTargetObject(targetMap.get(stub.getTargetKey()));
                    stub.setSourceObject(targetMap.get(stub.getSourceKey()));
                    opinions.add(stub);
                }

                // Cré un flux
                feed = new FeedGeneric();
                // Raw cast, because the feed stores SocialBean items while opinions holds ITarget.
                feed.setSocialBeans((List) opinions);

                if (clientResult != null) {
                    if (clientResult.getLinks() != null) {
                        // The next-page URL is only set when the result carries links; otherwise
                        // the feed has none.
                        feed.setNextPageUrl(clientResult.getLinks().getNextPage());
                    }
                }

                // With links, the opinions wait for a second request for target details, and
                // feedCallback finishes the delivery. Without links, the feed is delivered at
                // once.
                if (clientResult.getLinks() != null) {
                    String url = clientResult.getLinks().getTargetDetails();
                    // Reuses the original queryId, so the list callback sees the same id as the
                    // first query.
                    GalbeLixAPI.getInstance().jsonVolleyClient.GET(queryId, url, null, feedCallback,
                            GalbeLixClient.typeFeedGeneric, 0L);
                } else {
                    queryListCallback.onQueryFinished(queryId, queryResultInfo, feed);
                }
            } else {
                queryListCallback.onQueryFinished(queryId, queryResultInfo, null);
            }

        }
    };

    public QueryCallback<FeedGeneric> feedCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            // If the fragment is detached or no feed was built, this returns without calling
            // queryListCallback.
            if (getActivity() != null && feed != null) {
                if (feedGeneric != null && feedGeneric.getFeed() != null) {
                    // Extra items from the details feed are attached to the existing feed, not
                    // merged into its social beans.
                    feed.setAdditionalItems(feedGeneric.getFeed().getItem());

                    List<SocialBean> socialsBeans = feed.getSocialBeans();

                    List<AnyMainBean> anyMainBeans = feedGeneric.getFeed().getItem();
                    Movie movie;

                    if (anyMainBeans != null) {
                        for (int i = 0; i < anyMainBeans.size(); i++) {
                            movie = anyMainBeans.get(i).getMovie();
                            if (movie != null) {

                                // Pairs each detail movie with an opinion target by comparing
                                // movie.getId() with the target's getCode(). A miss returns null
                                // and is skipped.
                                GenericMultimedia anyMainTarget = (GenericMultimedia) findMovieInSocialBeans(socialsBeans, movie.getId());

                                if (anyMainTarget != null) {
                                    anyMainTarget.setCastingShort(movie.getCastingShort());
                                }
                            }
                        }
                    }

                }
                // Forwarded even when the details response was empty, so the opinions still reach
                // the list.
                queryListCallback.onQueryFinished(queryId, queryResultInfo, feed);

            }
        }
    };

    // Methode pour pouvoir mettre à jour les données de casting short si dispo
    private Movie findMovieInSocialBeans(List<SocialBean> socials, String movieCode) {
        Movie movie;
        for (int i = 0; i < socials.size(); i++) {
            SocialBean social = socials.get(i);

            if (social instanceof ITarget) {
                MainBean bean = ((ITarget) social).getTargetObject();

                if (bean != null && bean instanceof Movie && bean.getCode().equals(movieCode)) {
                    movie = (Movie) bean;
                    return movie;
                }
            }
        }
        return null;
    }

    ///////////////////////////////////
    // Listeners

    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        }
    };

    ///////////////////////////////////
    // Override methods

    private boolean isPertinent(ITarget stub) {
        // Only Opinion instances survive the pruning in friendReviewCallback, which makes the
        // Opinion cast in getCell hold.
        if (stub instanceof Opinion) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {

            @Override
            public View getCell(int position, Object item, int typeInt, View cell, ViewGroup parent) {
                // Reads the row from the adapter by position rather than from the item argument.
                Opinion currentOpinion = (Opinion) adapter.getTypedItem(position);
                // Return the cell view
                if (getResources().getBoolean(R.bool.isTablet)) {
                    // The isTablet resource flag selects the tablet or the phone cell layout for
                    // the same opinion.
                    return ReviewsCellBuilder.buildReviewFriendCellTablet(getActivity(), cell, parent, position, currentOpinion);
                } else {
                    return ReviewsCellBuilder.buildReviewFriendCell(getActivity(), cell, parent, position, currentOpinion);
                }
            }

            @Override
            public int getViewTypeCount() {
                return super.getViewTypeCount();
            }

            @Override
            public boolean willReachEndOfList() {
                return super.willReachEndOfList();
            }

            // Every row shares one layout, so the type is always 0.
            @Override
            public int getItemViewType(ManagedAdapter adapter, int position) {
                // On a qu'une seule vue!
                return 0;
            }
        };
    }

    public void loadData() {
        // The spinner is shown first. A query only starts when a user is logged in and the bean is
        // a movie, series or season.
        showCenterWaiting();
        User user = LoginManager.get().getLoggedInUser();
        if (user != null) {
            // Je charge la liste des amis qui ont critiqué ce contenu
            if (bean.getModelType() == MetaModel.MODEL_TYPE.movie) {
                MovieQueries.getFriendReviews(useQueryId(), bean.getId(), user.getId(), friendReviewCallback);
            } else if (bean.getModelType() == MetaModel.MODEL_TYPE.tvserie) {
                SeriesQueries.getFriendReviews(useQueryId(), bean.getId(), user.getId(), friendReviewCallback);
            } else if (bean.getModelType() == MetaModel.MODEL_TYPE.season) {
                SeasonsQueries.getFriendReviews(useQueryId(), bean.getId(), user.getId(), friendReviewCallback);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Arguments are read after the base view is created, so the fragment must be created with
        // both keys in its arguments.
        tabIndex = getArguments().getInt("INTENT_TAB_INDEX");
        type = (ReviewQueries.REVIEW_TYPE) getArguments().getSerializable("INTENT_TAB_TYPE");

        setCellClickListener(cellClickListener);

        if (getResources().getBoolean(R.bool.isTablet)) {
            removeListSeparator();
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs loadModel on every resume, not only the first time.
        loadModel();
    }

    @Override
    public void tag() {

        // Screen tagging to the three trackers only happens for the friends review kind.
        if (type == ReviewQueries.REVIEW_TYPE.friends) {
            WarnerTag.SiteRoute route = null;
            String screenName = null;
            SparseArray customDims = null;

            switch (bean.getModelType()) {
                case movie:
                    customDims = GoogleAnalyticsTag.getMovieCustomDims(movie());
                    route = WarnerTag.SiteRoute.MOVIE_FRIENDS_REVIEWS;
                    screenName = "Movie_Critics_Friends";
                    break;
                case tvserie:
                    customDims = GoogleAnalyticsTag.getSerieCustomDims(serie());
                    route = WarnerTag.SiteRoute.SERIES_FRIENDS_REVIEW;
                    screenName = "TVSeries_Critics_Friends";
                    break;
                // Seasons get a screen name but no route, so they are tagged with GA and Krux but
                // not with Warner.
                case season:
                    customDims = GoogleAnalyticsTag.getSeasonCustomDims(season());
                    screenName = "Season_Critics_Friends";
                    break;
                default:
                    break;
            }

            // Other model types leave screenName null and skip GA, Krux and Warner tagging.
            if (screenName != null) {

                ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen(screenName).customDimens(customDims)).build());

                //Krux tagging
                TagManager.krux().screen(screenName).
                        userAttributes(KruxTagger.getKruxUserAttributes()).
                        pageAttributes(KruxTagger.getKruxPageAttributes(bean)).
                        tag();

                //Warner tagging
                if (route != null) {
                    // The route picks the Warner call: movies use tagMovie, series use tagSeries.
                    if (route.equals(WarnerTag.SiteRoute.MOVIE_FRIENDS_REVIEWS)) {
                        WarnerTag.tagMovie(movie(), route, getActivity());
                    } else if (route.equals(WarnerTag.SiteRoute.SERIES_FRIENDS_REVIEW)) {
                        WarnerTag.tagSeries(serie(), route, getActivity());
                    }
                }
            }
        }

        // Action tagging is independent of the screen tagging above. Tablets use ACTagManager
        // actions, phones use the DataManager tag model, and seasons have no case in either.
        if (getResources().getBoolean(R.bool.isTablet)) {
            switch (bean.getModelType()) {
                case movie:
                    if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        ACTagManager.tagFicheMovie(ACTagManager.TagInterface.Action.SHOW_REVIEW_FRIENDS);
                    }
                    break;
                case tvserie:
                    if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        ACTagManager.tagFicheSerie(ACTagManager.TagInterface.Action.SHOW_REVIEW_FRIENDS);
                    }
                    break;
            }
        } else {
            switch (bean.getModelType()) {
                case movie:
                    if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        DataManager.get().getTagModel().FICHE_FILM_undefinedCritiques_mes_amis.tag(bean);
                    }
                    break;
                case tvserie:
                    if (type == ReviewQueries.REVIEW_TYPE.friends) {
                        DataManager.get().getTagModel().FICHE_SERIE_undefinedCritiques_mes_amis.tag(bean);
                    }
                    break;
            }
        }
    }

    @Override
    public void updateView(boolean isFirstUpdate) {
        super.updateView(isFirstUpdate);

        // Tablets always load. Phones load only under the statistics check below.
        if (getResources().getBoolean(R.bool.isTablet)) {
            loadData();
        } else {
            // castingBean() is assumed to be a MainDetailsBean, since the cast is unchecked.
            MainDetailsBean mainSpec = (MainDetailsBean) castingBean();
            boolean loadTab = false;
            // Worked cases: statistics present, type friends and user rating 3 loads the data. A
            // rating of 0, any other type, or null statistics disables this tab instead.
            if (mainSpec.getStatistics() != null) {
                loadTab = true;
                switch (type) {
                    case friends:
                        if (mainSpec.getStatistics().getUserRating() == 0) {
                            loadTab = false;
                        }
                        break;
                    default:
                        loadTab = false;
                        break;
                }
            }
            if (loadTab) {
                loadData();
            } else {
                ((TabbedActivity) getActivity()).enableTab(false, tabIndex);
            }
        }
    }

}
