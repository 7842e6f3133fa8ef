/*
 * Shows a paged grid of items for one content type and model, loading more pages as the user
 * scrolls near the end. Arguments are read in onCreate, falling back to the parent fragment's when
 * its own give no content type. onCreateView builds the grid with either one fixed column or as
 * many columns as fit the screen or popup width, and onViewCreated starts the first load. After
 * each page arrives in queryFinished, a pending scrollTo target is retried and fixed-column grids
 * are narrowed, and inside a dialog parent the title bar text follows the content type.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public class SimpleGridFragment extends FicheRowFragment {

    public static final String TAG = "com.galbelix.androidapp.tablet.fragments.shared.SimpleGridFragment";

    /**
     * Sentinel from getSpanCount meaning the column count is computed from measured widths in
     * onCreateView.
     */
    public final int autoSpanCount = -1;
    public String modelId;
    public MetaModel.MODEL_TYPE modelType;
    public GridLayoutManager gridLayoutManager;
    /**
     * This listener is attached only when doLoadMore() is true at view creation.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            GridLayoutManager gridLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();

            int totalItemCount = recyclerView.getAdapter().getItemCount();
            int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
            // Loads the next page once the last visible position is within 5 of the end: with 40
            // items, reaching position 34 or later triggers it. hasPendingRequest prevents
            // repeated loads while a page is still pending.
            int visibleThreshold = 5;

            if (!hasPendingRequest && lastVisibleItem >= totalItemCount - 1 - visibleThreshold) {
                loadData();
            }

        }
    };
    public RecyclerView.OnScrollListener mOnScrollListener;
    public MainBean dataToScroll;

    /**
     * Finds the target with indexOf, so equals decides the match. If the target is not loaded yet,
     * it is kept and queryFinished retries after every page. Once found, it is cleared so later
     * pages do not scroll again.
     */
    private void tryScrollToData() {
        if (recyclerView == null || recyclerView.getAdapter() == null || dataToScroll == null) {
            return;
        }
        int index = ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).getCollection().indexOf(dataToScroll);
        if (index != -1) {
            recyclerView.scrollToPosition(index);
            dataToScroll = null;
        }
    }

    /**
     * The banner overrides give an empty target, no model and no layout change, and
     * attachScrollListener ignores its listener.
     */
    @Override
    public String getBannerTarget() {
        return "";
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return null;
    }

    @Override
    public void attachScrollListener(final RecyclerView.OnScrollListener listener) {
    }

    @Override
    public void adjustViewWithBannerHeight(int bannerHeight) {

    }

    /**
     * These four types always use one column. Any other type, or a null type, gets the automatic
     * count.
     */
    public int getSpanCount() {
        if (contentType != null && (contentType.equals(AutoReloadRecyclerAdapter.ContentType.TRIVIA) ||
                contentType.equals(AutoReloadRecyclerAdapter.ContentType.RELATED_STAR_DIALOG) ||
                contentType.equals(AutoReloadRecyclerAdapter.ContentType.RELATED_STAR) ||
                contentType.equals(AutoReloadRecyclerAdapter.ContentType.SCEANCES)
        )) {
            return 1;
        }
        return autoSpanCount;
    }

    /**
     * Overwrites all three fields from the given bundle on every call.
     */
    public void loadArguments(Bundle arguments) {
        contentType = ConstantsUtils.getContentType(arguments);
        modelId = ConstantsUtils.getModelId(arguments);
        modelType = ConstantsUtils.getModelType(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.simple_grid_layout, container, false);
        mProgressBar = view.findViewById(R.id.progressbar);

        recyclerView = (RecyclerView) view
                .findViewById(R.id.recycler_view_grid);

        // Starts with one column; the real count is set below once it is known.
        gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The load-more listener is set only when this fragment pages its data; otherwise none is
        // set.
        recyclerView.setOnScrollListener(doLoadMore() ? scrollListener : null);
        recyclerView.setHasFixedSize(true);

        int spanCount = getSpanCount();

        if (spanCount == -1) {

            // Measures a throwaway first-item holder without limits to get one item's natural
            // width. Integer division then gives the column count, and the list is narrowed to
            // exactly that many items. For example, 1200 px available / 280 px items = 4 columns
            // and a list width of 1120 px, so the leftover 80 px is not part of the grid.
            ViewHolder viewHolder = AutoReloadRecyclerAdapter.getViewHolder(recyclerView, contentType, AutoReloadRecyclerAdapter.GridMode.NORMAL, 0);
            viewHolder.mainView.measure(0, 0);
            int screenWidth;
            // Inside a popup, the popup's default width limits the columns; otherwise the screen's
            // smallest width does.
            if (AbsrtDialogFragment.isFragmentInPopup(this)) {
                screenWidth = AbsrtDialogFragment.getDefaultPopupWidth(getActivity());
            } else {
                screenWidth = ScreenUtil.getSmallestWidth(getActivity());
            }
            spanCount = screenWidth / viewHolder.mainView.getMeasuredWidth();
            gridLayoutManager.setSpanCount(spanCount);
            recyclerView.getLayoutParams().width = spanCount * viewHolder.mainView.getMeasuredWidth();

        } else {
            gridLayoutManager.setSpanCount(spanCount);

        }

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // view type 4 takes the whole row
                return recyclerView.getAdapter().getItemViewType(position) == 4 ? gridLayoutManager.getSpanCount() : 1;
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        // The first page is requested only after the view, layout manager and listener exist.
        loadData();
    }

    @Override
    public void queryFinished(int queryId,
                              QueryResultInfo queryResultInfo, List<MainBean> value, int pageNumber) {
        // Runs after super for every delivered page, so a pending scrollTo target gets another
        // lookup each time.
        super.queryFinished(queryId, queryResultInfo, value, pageNumber);

        if (recyclerView.getAdapter() != null && dataToScroll != null) {
            tryScrollToData();
        }

        // On the first page, a grid with a fixed single column is narrowed to one item wide.
        if (pageNumber == 1 && getSpanCount() != autoSpanCount) {
            // Mettre la spancount à 1 avant de calculer la taille d'item
            // afin d'avoir la vrai taille d'un seul item
            gridLayoutManager.setSpanCount(1);
            // Width is taken from one item measured without limits. For example, a 300 px item
            // makes the list 300 px wide, and later pages leave that width as it is.
            ViewHolder viewHolder = AutoReloadRecyclerAdapter.getViewHolder(recyclerView, contentType, AutoReloadRecyclerAdapter.GridMode.NORMAL, 0);
            viewHolder.mainView.measure(0, 0);
            recyclerView.getLayoutParams().width = viewHolder.mainView.getMeasuredWidth();
        }
    }

    /**
     * Can be called before the item has loaded: the target is remembered and matched as pages
     * arrive.
     */
    public void scrollTo(MainBean dataToScroll) {
        this.dataToScroll = dataToScroll;
        tryScrollToData();
    }

    @Override
    public void updateCountText(int resultCount) {
        // Runs only when the parent is a dialog fragment. The checks are separate ifs, so a type
        // matching none of them sets an empty title. The similar-movie, photo and video texts
        // format resultCount into the plural string, so 12 gives that string's form for twelve.
        if (getParentFragment() instanceof AbsrtDialogFragment) {
            String textToDisplay = "";

            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.SIMILAR_MOVIE)) {
                textToDisplay = getResources().getQuantityString(R.plurals.MOVIE_pad_count_similar_movies, resultCount, resultCount);
            }

            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.NEWS) || contentType.equals(AutoReloadRecyclerAdapter.ContentType.RELATED_NEWS)) {
                textToDisplay = getString(R.string.MOVIE_news_title);
            }

            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.PICTURE_SQUARE)) {
                textToDisplay = getResources().getQuantityString(R.plurals.MOVIE_pad_count_photos, resultCount, resultCount);
            }

            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.TRAILER) || contentType.equals(AutoReloadRecyclerAdapter.ContentType.TRAILER_NO_POSTER)) {
                textToDisplay = getResources().getQuantityString(R.plurals.MOVIE_pad_count_videos, resultCount, resultCount);
            }

            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.TRIVIA)) {
                textToDisplay = getString(R.string.MOVIE_title_trivia);
            }

            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.PRODUCT_DVD)) {
                textToDisplay = getString(R.string.MOVIE_DVD);
            }

            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.RELATED_STAR_DIALOG)) {
                textToDisplay = getString(R.string.PERSON_title_linked_persons);
            }

            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.LIST_SEASONS_DIALOG)) {
                // resultCount here only selects the plural form; no count is passed as a format
                // argument.
                textToDisplay = getResources().getQuantityString(R.plurals.GLOBAL_season, resultCount);
            }

            if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.EPISODE_GUIDE)) {
                textToDisplay = getResources().getString(R.string.SEASON_guide_episode_title);
            }
            ((AbsrtDialogFragment) getParentFragment()).setTitleBarText(textToDisplay);
        }


    }

    /**
     * Falls back to the parent fragment's arguments only when its own yield no content type. The
     * fallback then also replaces modelId and modelType.
     */
    public void loadArguments() {
        loadArguments(getArguments());
        if (contentType == null && getParentFragment() != null) {
            loadArguments(getParentFragment().getArguments());
        }
    }
}
