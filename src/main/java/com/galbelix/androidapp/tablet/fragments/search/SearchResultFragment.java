/*
 * Shows tablet search results for the query held in the "query" argument. Once the view exists,
 * startSearch runs the standard search; non-premium users first fetch an ad operation into
 * mOperation, and the search starts only after that request ends. queryListCallback then builds
 * the screen: an optional promoted movie card taken from mOperation, then one child fragment per
 * accepted result type, in ACCEPTED_CONTENT order. Analytics tags go out on resume, on card
 * impression and on card click. The scroll-related overrides mostly do nothing, apart from
 * shifting the scroll view's top padding to fit the banner.
 */
package com.galbelix.androidapp.tablet.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.krux.KruxEvents;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.view.EmptyView;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.SearchQueries;
import com.galbelix.archibien.base.ads.AdsRequester;
import com.galbelix.archibien.base.ads.model.graph.Operation;
import com.galbelix.archibien.base.ads.model.graph.OperationCodeParams;
import com.galbelix.archibien.base.ads.model.graph.OperationMain;
import com.galbelix.archibien.base.ads.request.OperationRequest;
import com.galbelix.archibien.base.extensions.ImageViewKt;
import com.galbelix.archibien.base.rx.BaseObserver;
import com.galbelix.archibien.base.util.InterExceptionUtils;
import com.galbelix.archibien.base.util.text.Args;
import com.galbelix.archibien.base.util.text.MagicTextKt;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.event.GAEventTag;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class SearchResultFragment extends FloatingToolBarViewsFragment {


    /**
     * The position of a type in this list sets the display order of its result row, and any type
     * not listed is dropped.
     */
    public static final List<String> ACCEPTED_CONTENT;

    static {
        ACCEPTED_CONTENT = Arrays.asList(new String[]{
                "movie", "tvseries", "theater", "person", "video",
                "news"
        });
    }

    public LinearLayout mContainer;
    public ScrollView mScrollView;
    public EmptyView mEmptyView;
    /**
     * Set only by a successful operation request in startSearch, and read by the callback to
     * decide whether a promoted movie card is shown.
     */
    public Operation mOperation;
    public View mProgressBar;

    /**
     * Comparator to sort by List order
     */
    public Comparator<? super GenericGalbelixBean> resultComparator = new Comparator<GenericGalbelixBean>() {
        @Override
        public int compare(GenericGalbelixBean lhs, GenericGalbelixBean rhs) {
            // Orders by position in ACCEPTED_CONTENT: "person" (3) against "movie" (0) gives 3, so
            // movie rows come first. Unlisted types give -1 and sort ahead of everything, but the
            // loop below skips them.
            return ACCEPTED_CONTENT.indexOf(lhs.getType()) - ACCEPTED_CONTENT.indexOf(rhs.getType());
        }
    };


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views bound here are used later by the query callback and by the banner padding, so
        // they must exist before the search starts.
        View view = inflater.inflate(R.layout.fragment_search_result, container, false);

        mEmptyView = (EmptyView) view.findViewById(R.id.empty_view);
        mProgressBar = view.findViewById(R.id.progressbar);
        mScrollView = (ScrollView) view.findViewById(R.id.scroll_view);
        mContainer = (LinearLayout) view.findViewById(R.id.container);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Custom dimension 21 carries the search query.
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Search_Results")
                .customDimens(21, getArguments().getString("query")))
                .build());
        LocalyticsTagManager.getInstance().tagScreen("Search");
        //krux
        TagManager.krux()
                .event(KruxEvents.SEARCH)
                .attribute("app_ac_query", getArguments().getString("query"))
                .tag();
        // Tags the view action on every resume using the INTENT_TEXT argument, while onViewCreated
        // tags it once using the query.
        tag(ACTagManager.TagInterface.Action.VIEW, getArguments().getString("INTENT_TEXT"));
    }

    /**
     * Runs when the search query finishes and builds the whole result screen from the returned
     * feed.
     */
    public QueryCallback<FeedGeneric> queryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, final FeedGeneric feedGeneric) {
            // ignore results once the fragment is detached or its activity is finishing
            if (!isAdded() || getActivity().isFinishing()) {
                return;
            }

            // The empty view is hidden first and shown again only by one of the error branches
            // below.
            mEmptyView.setVisibility(View.GONE);
            if (queryResultInfo.isSuccess() && feedGeneric != null) {
                if (feedGeneric.getTotalResults() > 0) {

                    // A promoted card appears only when the operation has at least one main entry
                    // holding a movie, and only the first entry is used.
                    if (mOperation != null && mOperation.getMain() != null && !mOperation.getMain().isEmpty() && ((OperationMain) mOperation.getMain().get(0)).getMovie() != null) {

                        final LayoutInflater vi = LayoutInflater.from(getContext());
                        View movieResult = vi.inflate(R.layout.view_emergence_search_result_frag_tablet, mContainer, false);

                        // Converts the movie to the legacy Movie model, which supplies the title,
                        // directors, casting, release and poster read below.
                        final Movie movie = com.galbelix.archibien.app.movie.model.Movie.convertToLegacyMovie(((OperationMain) mOperation.getMain().get(0)).getMovie(), true);

                        ((TextView) movieResult.findViewById(R.id.title)).setText(movie.getTitle());
                        ((TextView) movieResult.findViewById(R.id.of_director)).setText(MagicTextKt.getMagicString(getContext(), R.string.from_X, new Args(movie.getEmergenceDirectors())));
                        ((TextView) movieResult.findViewById(R.id.casting)).setText(MagicTextKt.getMagicString(getContext(), R.string.with_X, new Args(movie.getEmergenceCasting())));

                       final Calendar nowWithoutTime = new GregorianCalendar();
                        if (movie.getRelease() != null && movie.getRelease().getReleaseDate() != null) {
                            nowWithoutTime.setTime(movie.getRelease().getReleaseDate());
                        }
                       // Cutting the time to midnight makes the countdown measure whole days to
                       // the release day. With no release date this is today at midnight, which is
                       // before now, so no countdown is shown.
                       nowWithoutTime.set(Calendar.HOUR_OF_DAY, 0);
                        nowWithoutTime.set(Calendar.MINUTE, 0);
                        nowWithoutTime.set(Calendar.SECOND, 0);
                        final long milliSeconds = nowWithoutTime.getTimeInMillis() - Calendar.getInstance().getTimeInMillis();
                        // toDays truncates. For a release ten days ahead, with the time now 12:00,
                        // the gap is 9 days 12 hours, giving 9.
                        final long daysLeft = TimeUnit.MILLISECONDS.toDays(milliSeconds);

                        ImageViewKt.loadImage((ImageView) movieResult.findViewById(R.id.image_poster), movie.getPoster() != null ? movie.getPoster().getHref() : null);

                        // Only releases still in the future get a countdown; otherwise the whole
                        // release-date badge is hidden.
                        if (daysLeft > 0) {
                            ((TextView) movieResult.findViewById(R.id.days_to_release_date)).setText(InterExceptionUtils.INSTANCE.getCountDown(getContext(), daysLeft));
                        } else {
                            movieResult.findViewById(R.id.bg_release_date).setVisibility(View.GONE);
                        }

                        // A click sends the click event when the movie has an id, title and
                        // release, then opens the movie's page using its code and model type.
                        movieResult.setOnClickListener((view) -> {

                            if (movie.getId() != null && movie.getTitle() != null && movie.getRelease() != null) {
                                ((GAEventTag.GAEventTagBuilder) ((GAEventTag.GAEventTagBuilder) ((GAEventTag.GAEventTagBuilder) TagManager.ga()
                                        .event("Emergence", "Clic")
                                        .label("Search")
                                        .customDimens(8, movie.getId()))
                                        .customDimens(9, movie.getTitle()))
                                        .customDimens(22, movie.getRelease().getDistributor().getName()))
                                        .tag();
                            }
                            ActivityOpener.openFiche(getActivity(), movie.getCode(), movie.getModelType(),
                                    ConstantsUtils.getNavigationFromModelTypeAndActivity(movie.getModelType(), getActivity()));
                        });
                        // The card is added to the container at once, while the row fragments are
                        // added through transactions that run later, so the card ends up above
                        // them.
                        mContainer.addView(movieResult);

                        // The impression event is sent each time results load with a promoted
                        // card, under the same conditions as the click event.
                        if (movie.getId() != null && movie.getTitle() != null && movie.getRelease() != null) {
                            ((GAEventTag.GAEventTagBuilder) ((GAEventTag.GAEventTagBuilder) ((GAEventTag.GAEventTagBuilder) TagManager.ga()
                                    .event("Emergence", "Impression")
                                    .label("Search")
                                    .customDimens(8, movie.getId()))
                                    .customDimens(9, movie.getTitle()))
                                    .customDimens(22, movie.getRelease().getDistributor().getName()))
                                    .tag();
                        }
                    }

                    // load & sort results
                    List<GenericGalbelixBean> results = feedGeneric.getResults();
                    // Sorts the feed's own result list in place.
                    Collections.sort(results, resultComparator);
                    for (GenericGalbelixBean bean : results) {
                        if (ACCEPTED_CONTENT.indexOf(bean.getType()) < 0) {
                            continue;
                        }
                        // Theater rows use their own fragment and are left out when their count
                        // value is "0".
                        if (bean.getType().equals("theater")) {
                            if (!bean.getValue().equals("0")) {
                                SearchedTheatersFragment f = SearchedTheatersFragment.getInstance(bean, feedGeneric, getArguments().getString("query"));
                                getChildFragmentManager().beginTransaction().add(R.id.container, f).commitAllowingStateLoss();
                            }
                        } else {
                            // getInstance may return null, and in that case no row is added for
                            // that type.
                            SharedRowFragment f = SharedRowFragment.getInstance(bean, feedGeneric, getArguments().getString("query"));
                            if (f != null) {
                                // commitAllowingStateLoss lets the row be added even when the
                                // results arrive after the fragment's state has been saved.
                                getChildFragmentManager().beginTransaction().add(R.id.container, f).commitAllowingStateLoss();
                            }
                        }
                    }
                } else {
                    // The query succeeded but returned zero results.
                    mEmptyView.displaySearchError();
                }
            } else {
                // Covers both a failed query and a null feed.
                mEmptyView.displayStandardError(getContext());
            }
            // The progress bar is hidden on every path that gets past the detached/finishing
            // check.
            mProgressBar.setVisibility(View.GONE);
        }
    };

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... optional) {
        ACTagManager.tagSearch(action, optional);
    }


    /**
     * Left empty, like the recycler hooks below: this screen scrolls a plain ScrollView and has no
     * collapsible views.
     */
    @Override
    public void adjustScrollablePadding() {

    }

    @Override
    public void setRecyclerViewScroll(int scrollY) {
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener listener) {

    }

    @Override
    public void attachTouchListener(View.OnTouchListener listener) {

    }

    @Override
    public int getCollapsibleOffsetHeight() {
        return 0;
    }


    @Override
    public View[] getCollapsibleViews() {
        return new View[0];
    }


    @Override
    public ScrollView getScrollView() {
        return mScrollView;
    }

    @Override
    public void adjustViewWithBannerHeight(int bannerHeight) {
        // The banner can report its height before the view exists or after the fragment is
        // detached, so this guard skips the padding change in those cases.
        if (mScrollView != null && isAdded()) {
            mScrollView.setPadding(mScrollView.getPaddingLeft(),
                    bannerHeight,
                    mScrollView.getPaddingRight(),
                    mScrollView.getPaddingBottom());
        }
    }

    @Override
    public String getBannerTarget() {
        // Ad targeting key for the search banner.
        return "recherche";
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().recherche;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The search starts only once the views exist, because the callback writes into them.
        startSearch(getArguments().getString("query"));
        tag(ACTagManager.TagInterface.Action.VIEW, getArguments().getString("query"));
    }

    public void startSearch(final String query) {
        // Premium users search right away and never get the promoted movie card.
        if (PremiumManager.isPremium()) {
            SearchQueries.queryStandardSearch(OtherUtils.getRandomInt(), query, queryListCallback, (String) null, 1);
        } else {
            // Requests the EMERGENCE special operation. The search starts only when this request
            // ends, so the promoted card is known before results are drawn.
            AdsRequester.INSTANCE.operation(new com.galbelix.archibien.base.ads.request.OperationQueryWrapper(request.type.SpecialOperationCode.EMERGENCE, null))
                    .subscribe(new BaseObserver<Operation>() {

                        @Override
                        public void onError(@NotNull Throwable throwable) {
                            // If the operation fails, the search still runs without a promoted
                            // card.
                            super.onError(throwable);
                            //on error display all result now
                            SearchQueries.queryStandardSearch(OtherUtils.getRandomInt(), query, queryListCallback, (String) null, 1);
                        }

                        @Override
                        public void onSuccess(Operation operation) {
                            if (operation == null) {
                                return;
                            }
                            // Stored before the query starts, so the callback can already see it
                            // when the results arrive.
                            mOperation = operation;
                            //display all result
                            SearchQueries.queryStandardSearch(OtherUtils.getRandomInt(), query, queryListCallback, (String) null, 1);
                        }
                    });

        }
    }
}
