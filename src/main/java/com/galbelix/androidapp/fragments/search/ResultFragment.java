/*
 * Shows search results for a query in a list with sticky headers, either mixed across content
 * categories or limited to one category when typeSearch is set. onCreateView reads the category
 * and query text from the fragment arguments and calls startSearch. For non-premium users,
 * startSearch first requests an EMERGENCE operation, whose movie is then placed at the top of the
 * first page. getFromFeed flattens each feed into one list that the adapter provider renders as
 * regular, emergence or "next" rows. Clicks open a detail screen, the video player or a new
 * category search, and the result callbacks send analytics tags.
 */
package com.galbelix.androidapp.fragments.search;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.SearchActivity;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.SearchCellBuilder;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.SuperAnyMainBean;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.base.ListBaseFragment;
import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.view.CustomStickyListView;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.news.News;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.SearchQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.base.ads.AdsRequester;
import com.galbelix.archibien.base.ads.model.graph.Operation;
import com.galbelix.archibien.base.ads.model.graph.OperationCodeParams;
import com.galbelix.archibien.base.ads.request.OperationRequest;
import com.galbelix.archibien.base.rx.BaseObserver;
import com.galbelix.archibien.old.alerting.UserPreferences;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.list.ManagedAdapter;
import fr.teltaria.android.utils.BaseUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ResultFragment extends ListBaseFragment<MainBean> {
    //region CONSTANTS
    public static final int TYPE_MAIN_BEAN = 0;
    /**
     * These values come from getItemViewType and must stay in the range 0 to getViewTypeCount() -
     * 1, which is 0 to 2 here, as Android adapters require.
     */
    public static final int TYPE_NEXT = 1;
    public static final int TYPE_EMERGENCE = 2;

    public static final String LOG_TAG = "ResultFragment";
    //endregion

    public String queryString;
    /**
     * Null means a mixed search, which shows at most five items per category. A value means a
     * single-category search that pages through every result.
     */
    public MetaModel.MODEL_TYPE typeSearch;
    public View banner;
    /**
     * Set only when the emergence operation request succeeds with a non-null result. getFromFeed,
     * the click listener and tag read it to find the promoted movie.
     */
    public Operation mOperation;

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return AdManager.get().getSmartAdsData().recherche;
    }

    @Override
    public String getAdTargetToLoad() {
        return null;
    }

    @Override
    public int getEmptyImageMessage() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_result_search;
    }

    @Override
    public boolean hasStickyHeaders() {
        return true;
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int position, Object object, int itemViewType, View convertView, ViewGroup parent) {
                // Every override below reads the bean at the given position from the fragment's
                // adapter, not from the object argument.
                MainBean mainBean = adapter.getTypedItem(position);
                if (itemViewType == TYPE_MAIN_BEAN)
                    return SearchCellBuilder.buildSearchItemCell(getActivity(), convertView, parent, position, mainBean);
                else if (itemViewType == TYPE_EMERGENCE) {
                    return SearchCellBuilder.buildEmergenceCell(getActivity(), convertView, parent, mainBean);
                } else {
                    // Rows with no code fall through to here. The cell is built from the current
                    // query and the row's category type, not from item data.
                    return SearchCellBuilder.buildNextCell(getActivity(), convertView, parent, queryString, mainBean.getModelType());
                }
            }


            @Override
            public long getHeaderId(int position) {
                // Adjacent rows with the same header id share one sticky header. The emergence
                // movie returns -1 so it never merges with the movie section, other rows group by
                // category ordinal, and a null bean or null type falls back to 0.
                MainBean mainBean = adapter.getTypedItem(position);
                if (mainBean instanceof Movie && ((Movie) mainBean).isEmergenceMovie()) {
                    return -1;
                }
                return mainBean != null && mainBean.getModelType() != null ? mainBean.getModelType().ordinal() : 0;
            }

            @Override
            public View getHeaderView(int position, View convertView, ViewGroup parent) {
                MainBean mainBean = adapter.getTypedItem(position);
                if (mainBean instanceof Movie && ((Movie) mainBean).isEmergenceMovie()) {
                    return SearchCellBuilder.buildFakeHeader(getActivity());
                }
                // Stays empty when the bean is null or the string resource is missing, so a blank
                // header is still built.
                String headerText = "";
                if (mainBean != null) {
                    // The resource name is derived from the category, e.g. a media row looks up
                    // "SEARCH_entity_media"; a missing resource is logged instead of crashing.
                    String ressourceText = "SEARCH_entity_" + mainBean.getModelType().toString();
                    try {
                        int id = BaseUtils.getResourceString(getActivity(), ressourceText);
                        headerText = getResources().getString(id);
                    } catch (Resources.NotFoundException e) {
                        Log.e(LOG_TAG, "Cannot find String ressource with name: " + ressourceText);
                    }

                }
                return SearchCellBuilder.buildSimpleHeader(getActivity(), convertView, parent, headerText);
            }

            @Override
            public int getViewTypeCount() {
                // Must equal the number of distinct values getItemViewType can return:
                // TYPE_MAIN_BEAN, TYPE_NEXT and TYPE_EMERGENCE.
                return 3;
            }

            @Override
            public int getItemViewType(ManagedAdapter adapter, int position) {
                MainBean mainBean = ResultFragment.this.adapter.getTypedItem(position);

                // A null code marks a placeholder "next" row. Any row with a code is an emergence
                // row if it is a flagged movie, and a regular result otherwise.
                if (mainBean.getCode() != null) {
                    if (mainBean instanceof Movie && ((Movie) mainBean).isEmergenceMovie()) {
                        return TYPE_EMERGENCE;
                    }
                    return TYPE_MAIN_BEAN;
                } else {
                    return TYPE_NEXT;
                }
            }

            @Override
            public View getTopHeaderView(int position, View convertView, ViewGroup parent) {
                return super.getTopHeaderView(position, convertView, parent);
            }

            @Override
            public boolean willReachEndOfList() {

                // Mixed searches leave paging to the base class. Single-category searches request
                // the next page with getPageCount(true), which is appended to the adapter through
                // queryListCallback.
                if (typeSearch == null) {
                    return super.willReachEndOfList();
                }

                SearchQueries.queryStandardSearch(useQueryId(), queryString, queryListCallback, typeSearch, getPageCount(true));
                return true;
            }
        };
    }

    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            MainBean mainBean = adapter.getTypedItem(position);

            // A click on position 0 counts as an emergence click when the operation carries a
            // movie. Every other click only fills the Localytics search parameters that tagSearch
            // sends later.
            if (mainBean instanceof Movie
                    && mOperation != null
                    && mOperation.getMain() != null
                    && mOperation.getMain().get(0).getMovie() != null
                    && position == 0) {
                // The analytics values come from the operation's movie converted to the legacy
                // model, not from the clicked bean. The event is skipped unless id, title and
                // release are all present.
                Movie movie = com.galbelix.archibien.app.movie.model.Movie.convertToLegacyMovie(mOperation.getMain().get(0).getMovie(), true);
                if (movie.getId() != null && movie.getTitle() != null
                        && movie.getRelease() != null) {
                    TagManager.ga()
                            .event("Emergence", "Clic")
                            .label("Search")
                            .customDimens(8, movie.getId())
                            .customDimens(9, movie.getTitle())
                            .customDimens(22, movie.getRelease().getDistributor().getName())
                            .tag();
                }
            } else {
                LocalyticsTagManager.getInstance().searchParams.put("query", mainBean.getTitleForTag());
                LocalyticsTagManager.getInstance().searchParams.put("Click position", "Full result");
                LocalyticsTagManager.getInstance().searchParams.put("Exit method", "Result clicked");
            }

            // A row with a code opens content and is stored in the history. Media opens the video
            // player with origin HOME, and every other category opens a detail screen whose
            // navigation depends on the category.
            if (mainBean.getCode() != null) {
                if (mainBean.getModelType() == MetaModel.MODEL_TYPE.media) {
                    LocalyticsTagManager.getInstance().searchParams.put("Kind clicked", "Video");
                    VideoPlayerActivity.openMe(getActivity(), mainBean.getCode(), NavigationOrigin.HOME);
                } else {
                    LocalyticsTagManager.getInstance().searchParams.put("Kind clicked", mainBean.getModelType().toString());
                    ActivityOpener.openFiche(
                            getActivity(),
                            mainBean.getCode(),
                            mainBean.getModelType(),
                            ConstantsUtils.getNavigationFromModelTypeAndActivity(mainBean.getModelType(), getActivity())
                    );
                }
                UserPreferences.putInHistoric(mainBean);
            } else if (isAdded()) {
                SearchActivity.openMe(getActivity(), queryString, mainBean.getModelType());
            }
            // Runs after every click, so the search parameters gathered above are sent in both
            // branches.
            LocalyticsTagManager.getInstance().tagSearch();
        }
    };

    @Override
    public List<MainBean> getFromFeed(FeedGeneric feed) {
        // Mixed mode clears the adapter before each feed, so it shows exactly one page.
        // Single-category mode keeps earlier pages and appends to them.
        if (typeSearch == null) {
            adapter.cleanAll();
        }
        List<MainBean> list = new ArrayList<MainBean>();
        // The emergence movie is inserted only when the adapter is empty. That is the first page
        // of a single-category search, or every feed in mixed mode because the adapter was just
        // cleared.
        if (mOperation != null && mOperation.getMain() != null && adapter.getCount() == 0) {
            if (mOperation.getMain().get(0).getMovie() != null) {
                final Movie movieEmergence = com.galbelix.archibien.app.movie.model.Movie.convertToLegacyMovie(mOperation.getMain().get(0).getMovie(), true);
                addItem(list, movieEmergence);
            }
        }

        // This call order fixes the section order: movie, theater, tvseries, person, video, news.
        // Each section's total count comes from the feed's result key for that category.
        addListItems(list, feed.getMovie(), new Movie(), feed.getResultForKey("movie"));
        addListItems(list, feed.getTheater(), new Theater(), feed.getResultForKey("theater"));
        addListItems(list, feed.getTvseries(), new Series(), feed.getResultForKey("tvseries"));
        addListItems(list, feed.getPerson(), new PersonFull(), feed.getResultForKey("person"));
        addListItems(list, feed.getMedia(), new Media(), feed.getResultForKey("video"));
        addListItems(list, feed.getNews(), new News(), feed.getResultForKey("news"));

        return list;
    }


    private void addItem(List<MainBean> list, MainBean fakeBean) {
        if (fakeBean == null) return;
        list.add(fakeBean);
    }

    /**
     * A null category list adds nothing, not even a placeholder. The total count only decides
     * whether a "next" row follows in mixed mode.
     */
    private void addListItems(List<MainBean> list, List listResult, MainBean fakeBean, int totalResultForKeyValue) {
        if (listResult == null) return;
        if (typeSearch != null) {
            list.addAll(listResult);
        } else {
            // Only the first five items are kept. For example, 8 returned movies with a total of
            // 12 give 5 rows plus the placeholder; a total of exactly 5 gives 5 rows and no
            // placeholder.
            int i = 0;
            for (Object movie : listResult) {
                i++;
                if (i <= 5)
                    list.add((MainBean) movie);
            }

            if (totalResultForKeyValue > 5) {
                list.add(fakeBean);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The base class builds the list and adapter here, and startSearch below needs that
        // adapter to clear it.
        final View rootView = super.onCreateView(inflater, container,
                savedInstanceState);

        setCellClickListener(cellClickListener);

        // typeSearch must be read before startSearch, because the query and getFromFeed both
        // depend on it.
        typeSearch = (MetaModel.MODEL_TYPE) getArguments().getSerializable(
                "INTENT_TAB_TYPE");

        startSearch(getArguments().getString("INTENT_TEXT"));

        banner = rootView != null ? rootView.findViewById(R.id.banner) : null;
        ((CustomStickyListView) getListView()).setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The banner moves with the list only when it is taller than the scrollable-banner
                // dimension. Otherwise it stays fixed.
                if (banner != null && banner.getHeight() > getResources().getDimensionPixelSize(R.dimen.banner_height_scrollable)) {
                    if (view.getChildAt(0) == null) {
                        return;
                    }
                    View firstChild = view.getChildAt(0);

                    // This estimates scroll distance assuming every row is as tall as the first
                    // visible one. For example, position 3 with 100px rows, a first-child top of
                    // -40 and zero padding gives 340, so the banner shifts up 340px.
                    int scroll = -firstChild.getTop() + view.getFirstVisiblePosition()
                            * firstChild.getHeight() + view.getPaddingTop();
                    banner.setTranslationY(-scroll);
                }
            }
        });
        return rootView;

    }

    @Override
    public void onBannerLoaded(View banner) {
        // The banner can arrive after the view is destroyed. In that case nothing can be padded.
        if (getView() == null)
            return;

        View reference = getView().findViewById(R.id.banner);
        // Measuring with UNSPECIFIED gives the banner's natural height, which becomes the list's
        // top padding so the first row starts below the banner.
        reference.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        getListView().setPadding(0, reference.getMeasuredHeight(), 0, 0);

        if (getActivity() != null && getView() != null) {
            View messageImg = getView().findViewById(R.id.list_message_img);
            // The empty-state image is pushed down by the same height on top of its existing top
            // padding, so each call adds to it again.
            messageImg.setPadding(0, messageImg.getPaddingTop() + reference.getMeasuredHeight(), 0, 0);
        }
    }

    @Override
    public boolean hasCustomEmptyView() {
        return true;
    }

    @Override
    public boolean onListResultEmpty() {
        // The no-results tag is sent before the base class handles the empty state.
        tag(false);

        return super.onListResultEmpty();
    }

    @Override
    public boolean onListResultSuccess() {
        // The success tag is sent before the base class handles the loaded list.
        tag(true);

        return super.onListResultSuccess();
    }

    public void startSearch(String queryString) {
        this.queryString = queryString;
        // The previous results are cleared before the new query, whether the search is mixed or
        // single-category.
        adapter.cleanAll();
        // Premium users skip the emergence request and search right away, so mOperation is never
        // set for them.
        if(PremiumManager.isPremium()) {
            SearchQueries.queryStandardSearch(useQueryId(), this.queryString, queryListCallback, typeSearch, getPageCount(false));
        } else {
            // Non-premium users request the EMERGENCE operation first and start the search in its
            // callbacks. That way mOperation is already set when the first page reaches
            // getFromFeed, and an error still lets the search run without it.
            AdsRequester.INSTANCE.operation(new com.galbelix.archibien.base.ads.request.OperationQueryWrapper(request.type.SpecialOperationCode.EMERGENCE, null)).subscribe(new BaseObserver<Operation>() {
                @Override
                public void onError(@NotNull Throwable exception) {
                    super.onError(exception);
                    SearchQueries.queryStandardSearch(useQueryId(), ResultFragment.this.queryString, queryListCallback, typeSearch, getPageCount(false));
                }

                @Override
                public void onSuccess(Operation operation) {
                    if (operation == null) return;
                    mOperation = operation;
                    SearchQueries.queryStandardSearch(useQueryId(), ResultFragment.this.queryString, queryListCallback, typeSearch, getPageCount(false));
                }
            });
        }

    }

    //region tag stuff
    private void tag(boolean isOk) {
        // The tag bean carries the query. Successful searches are tagged as category or classic
        // results depending on typeSearch, and empty ones as no results.
        SuperAnyMainBean bean = new SuperAnyMainBean();
        bean.setQuery(queryString);
        if (isOk) {
            if (typeSearch != null) {
                bean.setModelTag(typeSearch);
                DataManager.get().getTagModel().SEARCH_Resultat_de_recherche_par_cat_de_contenu.tag(bean, new Object[]{new String[0]});
            } else {
                DataManager.get().getTagModel().SEARCH_Resultat_de_recherche_classique.tag(bean, new Object[]{new String[0]});
            }
        } else {
            DataManager.get().getTagModel().SEARCH_Sans_resultats.tag(bean, new Object[]{new String[0]});
        }

        // Every search outcome also sends an emergence impression when the operation has a movie.
        // It uses the same id, title and distributor dimensions as the click event.
        if (mOperation != null
                && mOperation.getMain() != null
                && mOperation.getMain().get(0) != null
                && mOperation.getMain().get(0).getMovie() != null) {
            Movie movie = com.galbelix.archibien.app.movie.model.Movie.convertToLegacyMovie(mOperation.getMain().get(0).getMovie(), true);
            if (movie.getId() != null && movie.getTitle() != null
                    && movie.getRelease() != null) {
                TagManager.ga()
                        .event("Emergence", "Impression")
                        .label("Search")
                        .customDimens(8, movie.getId())
                        .customDimens(9, movie.getTitle())
                        .customDimens(22, movie.getRelease().getDistributor().getName())
                        .tag();
            }
        }
    }
    //endregion
}
