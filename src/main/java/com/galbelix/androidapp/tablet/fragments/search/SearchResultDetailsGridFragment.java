/*
 * Shows a paged grid or list of result cards for one category, optionally inside a dialog whose
 * title it sets. The categories are search results or sheet sections such as trivia, photos or
 * related people. getInstance builds the argument bundle from a search category bean and its first
 * feed page. onCreateView sets up the RecyclerView, chooses the column count and installs the
 * paging scroll listener; onViewCreated then builds the adapter. While the list scrolls, the
 * listener loads the next page near the end unless a request is pending, and forwards events to a
 * listener supplied through attachScrollListener.
 */
package com.galbelix.androidapp.tablet.fragments.search;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.fragments.shared.FicheRowFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.query.QueryResultInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Affichage de la liste des squares
 */
public class SearchResultDetailsGridFragment extends FicheRowFragment
{

    public static final String TAG = "com.galbelix.androidapp.tablet.fragments.search.SearchResultDetailsGridFragment";
    public static final String ARG_CONTENT_TYPE = "arg_content_type";
    public static final String ARG_NB_ITEMS = "arg_nb_items";
    public static final String ARG_QUERY = "arg_query";
    public static final String ARG_FROM_SEARCH = "arg_from_search";
    public static final String ARG_INITIAL_CONTENT = "arg_initial_content";
    /**
     * onCreateView tests the span count against the literal -1 rather than this field, so this
     * sentinel must stay -1.
     */
    public final int autoSpanCount = -1;
    public GridLayoutManager gridLayoutManager;
    public String modelId, count;
    public MetaModel.MODEL_TYPE modelType;
    /**
     * With 40 items and the last visible at position 34, remaining is 40 - 1 - 34 = 5, so loadData
     * runs; at position 33 remaining is 6 and nothing loads. hasPendingRequest keeps later scroll
     * events from starting a second request while one is in flight.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
            // Tests only that the key exists, not its value; getInstance always stores it (as
            // false), so instances built there forward scroll events too.
            if (getArguments().containsKey(ARG_FROM_SEARCH))
            {
                mOnScrollListener.onScrolled(recyclerView, dx, dy);
            }
            if (!hasPendingRequest)
            {
                GridLayoutManager gridManager = (GridLayoutManager) recyclerView.getLayoutManager();
                int last = gridManager.findLastVisibleItemPosition();
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                int total = adapter.getItemCount();
                int remaining = total - 1 - last;
                // Load the next page when 5 items or fewer are left below the last visible one
                if (remaining <= 5)
                {
                    loadData();
                }
            }
        }
    };
    public boolean isFromSearch = false;
    /**
     * Outer listener set by attachScrollListener; onScrolled forwards to it under the same key
     * check.
     */
    public RecyclerView.OnScrollListener mOnScrollListener;


    /**
     * Sends a GA screen view for the given path; the query is read from the arguments and is null
     * if ARG_QUERY was never set.
     */
    private void gaTagSearch(String path)
    {
        // Custom dimension 21 carries the search query
        ACTagManager.tagScreen(((GAScreenTag.GAScreenBuilder) TagManager.ga().screen(path)
                .customDimens(21, getArguments().getString(ARG_QUERY))).build());

    }

    /**
     * Returns null when the category type is not listed or its value is "0". For example, type
     * "movie" with value "12" yields a fragment whose ARG_NB_ITEMS is "12", while type "movie"
     * with value "0", or any unlisted type, yields null. The type is stored under the literal key
     * "arg_type", and the first feed page under ARG_INITIAL_CONTENT.
     */
    public static SearchResultDetailsGridFragment getInstance(GenericGalbelixBean bean, FeedGeneric feed, String query)
    {
        SearchResultDetailsGridFragment gridFragment = null;

        String type = bean.getType();

        // Only these bean types get a details grid
        List<String> categoryWithData = Arrays.asList("movie", "tvseries", "person", "video", "news", "program", "theater");

        if ((!categoryWithData.contains(type)) || bean.getValue().equals("0"))
        {
            return null;
        }

        gridFragment = new SearchResultDetailsGridFragment();
        Bundle extras = new Bundle();
        extras.putString("arg_type", type);
        extras.putString(ARG_NB_ITEMS, bean.getValue());
        extras.putString(ARG_QUERY, query);
        extras.putBoolean(ARG_FROM_SEARCH, false);
        extras.putSerializable(ARG_INITIAL_CONTENT, feed);
        gridFragment.setArguments(extras);
        return gridFragment;
    }

    /**
     * List-style types (trivia, related star lists, showtimes) use one full-width column; every
     * other type, and a null content type, get the sentinel.
     */
    private int getSpanCount()
    {

        // -1 means the span count is computed from the cell width

        if ((contentType != null) && (contentType.equals(AutoReloadRecyclerAdapter.ContentType.TRIVIA) || contentType.equals(AutoReloadRecyclerAdapter.ContentType.RELATED_STAR_DIALOG) || contentType.equals(AutoReloadRecyclerAdapter.ContentType.RELATED_STAR) || contentType.equals(AutoReloadRecyclerAdapter.ContentType.SCEANCES)))
        {
            return 1;
        }
        else
        {
            return autoSpanCount;
        }

    }

    /**
     * Pushes the list below a banner of the given height with top padding, then scrolls by the
     * same amount toward the start. Nothing happens before the view exists or while the fragment
     * is detached.
     */
    @Override
    public void adjustViewWithBannerHeight(int height)
    {
        if (recyclerView != null)
        {
            if (isAdded())
            {
                recyclerView.setPadding(0, height, 0, 0);
                recyclerView.scrollBy(0, -height);
            }
        }
    }

    /**
     * The listener is kept only when ARG_FROM_SEARCH is present in the arguments; otherwise it is
     * dropped and scroll events are not forwarded.
     */
    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener listener)
    {
        if (getArguments().containsKey(ARG_FROM_SEARCH))
        {
            mOnScrollListener = listener;
        }
    }

    /**
     * Every instance uses the search banner slot, whatever its content type.
     */
    @Override
    public AdManager.SmartAdModel getBannerModel()
    {
        return AdManager.get().getSmartAdsData().recherche;
    }

    /**
     * Builds a headed adapter with no header and a footer of cell_home_margin height that draws a
     * bottom border; the grid mode is always NORMAL.
     */
    @Override
    public AutoReloadRecyclerAdapter initAdapter(List<MainBean> beans, AutoReloadRecyclerAdapter.ContentType contentType, boolean showDate, NavigationOrigin navigationOrigin)
    {
        Resources r = getResources();
        List<MainBean> items = beans;
        View footer = new View(getActivity());
        footer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, r.getDimensionPixelSize(R.dimen.cell_home_margin)));
        footer.setBackgroundResource(R.drawable.border_bottom);
        return new AutoReloadHeadedAdapter(getContext(), items, contentType, AutoReloadRecyclerAdapter.GridMode.NORMAL, null, footer, showDate, navigationOrigin);
    }


    /**
     * Overwrites content type, model id and model type from the given bundle, reading each key
     * through ConstantsUtils.
     */
    public void loadArguments(Bundle arguments)
    {
        this.contentType = ConstantsUtils.getContentType(arguments);
        modelId = ConstantsUtils.getModelId(arguments);
        this.modelType = ConstantsUtils.getModelType(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    public void loadArguments()
    {
        loadArguments(getArguments());

        // in case arguments are missing, try taking from parent.
        if (contentType == null && getParentFragment() != null)
        {
            // This second read overwrites modelId and modelType as well, not only the missing
            // content type.
            loadArguments(getParentFragment().getArguments());
        }
    }

    /**
     * Sets the title bar text of the parent dialog for the current category.
     */
    @Override
    public void updateCountText(int count)
    {
        // Runs only when the parent is an AbsrtDialogFragment, and contentType must be non-null
        // here. Each separate if matches one content type, and a type with no match sends an empty
        // title. Counted types pass count as both the plural quantity and the format argument, so
        // SIMILAR_MOVIE with 3 puts 3 into the chosen plural text. LIST_SEASONS_DIALOG uses count
        // only to pick the plural form.
        if (getParentFragment() instanceof AbsrtDialogFragment)
        {

            String title = "";

            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.SIMILAR_MOVIE))
            {
                title = getResources().getQuantityString(R.plurals.MOVIE_pad_count_similar_movies, count, count);
            }
            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.NEWS) || contentType.equals(AutoReloadRecyclerAdapter.ContentType.RELATED_NEWS))
            {
                title = getString(R.string.MOVIE_news_title);
            }
            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.PICTURE_SQUARE))
            {
                title = getResources().getQuantityString(R.plurals.MOVIE_pad_count_photos, count, count);
            }
            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.TRAILER))
            {
                title = getResources().getQuantityString(R.plurals.MOVIE_pad_count_videos, count, count);
            }
            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.TRIVIA))
            {
                title = getString(R.string.MOVIE_title_trivia);
            }
            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.PRODUCT_DVD))
            {
                title = getString(R.string.MOVIE_DVD);
            }
            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.RELATED_STAR_DIALOG))
            {
                title = getString(R.string.PERSON_title_linked_persons);
            }
            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS_DIALOG))
            {
                title = getResources().getQuantityString(R.plurals.GLOBAL_season, count);
            }
            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.EPISODE_GUIDE))
            {
                String seasonNbr = getResources().getString(R.string.SEASON_guide_episode_title);
                title = seasonNbr;
            }
            ((AbsrtDialogFragment) getParentFragment()).setTitleBarText(title);

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup layout, Bundle savedInstanceState)
    {
        View detailsView = inflater.inflate(R.layout.search_details_grid_layout, layout, false);
        mProgressBar = detailsView.findViewById(R.id.progressbar);
        recyclerView = (RecyclerView) detailsView.findViewById(R.id.recycler_view_grid);


        // Starts as one vertical, non-reversed column (orientation 1 is VERTICAL); the real span
        // count is set further down.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1, 1, false);

        recyclerView.setLayoutManager(gridLayoutManager);
        initializeFromArguments();
        // When doLoadMore returns false no listener is installed, so scrolling neither loads
        // further pages nor reaches mOnScrollListener.
        recyclerView.setOnScrollListener(doLoadMore() ? scrollListener : null);
        // Declares that adapter changes do not alter the RecyclerView's own size, so item updates
        // do not force a relayout of the list view itself.
        recyclerView.setHasFixedSize(true);

        int spanCount = getSpanCount();
        if (spanCount == -1)
        {
            // Create a cell view to measure its dimensions
            ViewHolder viewHolder = AutoReloadRecyclerAdapter.getViewHolder(recyclerView, contentType, AutoReloadRecyclerAdapter.GridMode.NORMAL, 0);

            // Get real dimensions of view
            int measureSpec = View.MeasureSpec.UNSPECIFIED;
            // UNSPECIFIED with size 0 lets the cell take its natural size in both directions.
            viewHolder.mainView.measure(measureSpec, measureSpec);

            int screenWidthDp = ScreenUtil.getSmallestWidth(getActivity());
            // Integer division: a smallest width of 810 and a cell width of 200 give 4 columns.
            spanCount = screenWidthDp / viewHolder.mainView.getMeasuredWidth();
            gridLayoutManager.setSpanCount(spanCount);

            // The recycler is then 200 × 4 = 800 wide, exactly as wide as its columns.
            recyclerView.getLayoutParams().width = viewHolder.mainView.getMeasuredWidth() * spanCount;
        }
        else
        {
            gridLayoutManager.setSpanCount(spanCount);
        }

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                int type = recyclerView.getAdapter().getItemViewType(position);
                // Expanded view types read the current span count on each call, so they fill the
                // whole row even after queryFinished switches to one column; other items take one
                // cell.
                return AutoReloadRecyclerAdapter.isExpandedViewType(type) ? gridLayoutManager.getSpanCount() : 1;
            }
        });

        return detailsView;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reports a screen view on every resume, not only on first display.
        tag(ACTagManager.TagInterface.Action.VIEW);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        // The adapter is built only after the view and its layout manager exist.
        initializeAdapterFromArguments();
    }

    @Override
    public void queryFinished(int queryId, QueryResultInfo resultInfo, List<MainBean> mainBeans, int position)
    {
        // A first page resets list content types to one column and keeps the span count computed
        // in onCreateView for grid content types.
        super.queryFinished(queryId, resultInfo, mainBeans, position);
        if (position == 1 && getSpanCount() == 1)
        {
            // First page received: reset to a single column
            gridLayoutManager.setSpanCount(1);
        }
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... args)
    {
        // Maps the content type to a tag model entry and a GA screen path; any other type reports
        // nothing. contentType must be non-null here, and the extra args go only to the tag model.
        if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.MOVIE))
        {
            DataManager.get().getTagModel().SEARCH_view_search_films.tag(args);
            gaTagSearch("Search_Films");
        }
        else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.TRAILER))
        {
            DataManager.get().getTagModel().SEARCH_view_search_videos.tag(args);
            gaTagSearch("Search_Videos");
        }
        else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.SERIES))
        {
            DataManager.get().getTagModel().SEARCH_view_search_series.tag(args);
            gaTagSearch("Search_TVSeries");
        }
        else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.STAR))
        {
            DataManager.get().getTagModel().SEARCH_view_search_stars.tag(args);
            gaTagSearch("Search_Stars");
        }
        else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.NEWS))
        {
            DataManager.get().getTagModel().SEARCH_view_search_news.tag(args);
            gaTagSearch("Search_News");
        }
        else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.SCEANCES))
        {
            DataManager.get().getTagModel().SEARCH_view_search_theaters.tag(args);
            gaTagSearch("Search_Theaters");
        }
    }

    @Override
    public String getBannerTarget()
    {
        return "recherche_details";
    }
}
