/*
 * Shows a vertically scrolling, page-by-page list of star entries described by a serializable
 * navigation passed in the arguments. The arguments are read in onCreate and onViewCreated.
 * onViewCreated sizes the list to a whole number of cell columns, installs an empty adapter and
 * asks for the first page. loadData builds the query parameters and sends the request tagged with
 * this instance's query id. The callback filters the result and appends it to the adapter, and the
 * scroll listener asks for the next page near the end of the list, with hasPendingRequest gating
 * repeat requests. The fragment also supplies its collapsible views, banner data and analytics
 * tags to its base class.
 */
package com.galbelix.androidapp.tablet.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.PushListActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagMap;
import com.galbelix.androidapp.analytics.TagModel;
import com.galbelix.androidapp.analytics.TagModelEntity;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.adapters.TopStarsRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.view.EmptyView;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Term;
import com.galbelix.androidsdk.queries.AnyBeanQueries;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class StarGridFragment extends FloatingToolBarViewsFragment implements ACTagManager.TagInterface,
        View.OnTouchListener {

    public static final String TAG = GridFragment.class.getName();

    public static final String ARG_NAVIGATION = "arg_navigation";
    public static final String ARG_TAGGING = "arg_tagging";
    public static final String ARG_WITH_COLLAPSIBLE_VIEWS = "arg_with_collapsible_views";
    /**
     * The next page is requested once the last visible position is within this many positions of
     * the last adapter position: with 40 items the last position is 39, so scrolling to position
     * 27 triggers a load.
     */
    public static final int PRELOAD_OFFSET = 12;

    public RecyclerView recyclerView;
    public RecyclerView.OnScrollListener mOnScrollListener;
    /**
     * Page to request next, starting at 1; loadData post-increments it, so requests go 1, 2, 3 and
     * nothing shown here resets it.
     */
    public int currentPage = 1;
    public int mCurrentFilter = 0;
    public int mCurrentFilterSecondLevel = 0;
    public NavigationN1 mNavigationN1;
    /**
     * Fixed for the fragment's lifetime; the callback drops any result carrying a different id.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();
    public EmptyView mEmptyView;
    public View mProgressBar;
    /**
     * Set by loadData and cleared when a result arrives; only the scroll listener checks it, so
     * the direct calls to loadData are not gated.
     */
    public boolean hasPendingRequest;

    public TagMap mGATagging;
    public boolean mWithCollapsibleViews;
    public View mHeaderView;
    /**
     * Cached toolbar height, where 0 means not measured yet, so it is read again while the toolbar
     * still reports height 0.
     */
    public int mHeaderPadding;

    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {

        @Override
        public void onQueryFinished(final int queryId, QueryResultInfo queryResultInfo, FeedGeneric feed) {
            // Cleared before the early returns so that a late or foreign result still re-enables
            // scroll-triggered paging.
            hasPendingRequest = false;

            if (getActivity() == null) {
                return;
            }

            if (queryId != currentQueryId) {
                return;
            }
            mEmptyView.setVisibility(View.GONE);

            // On failure the adapter stops loading, and the standard error replaces the list only
            // when nothing besides the header is shown.
            if ((queryResultInfo.isSuccess() == false) || (feed == null)) {

                Toast.makeText(getActivity(), R.string.GLOBAL_pad_error_occured, Toast.LENGTH_SHORT).show();
                if (recyclerView.getAdapter() != null) {
                    ((TopStarsRecyclerAdapter) recyclerView.getAdapter()).stopLoading();
                }
                if (GridFragment.isEmpty(recyclerView, mHeaderView)) {
                    mEmptyView.displayStandardError(getContext());
                }
            } else {
                List<MainBean> beanList = feed.getBeans();

                if (beanList != null) {
                    // filterData edits beanList in place, so its return value is not needed here.
                    filterData(beanList);
                }

                // check for null or proper response. If null or empty, stop loading.
                if ((beanList == null) || (beanList.size() == 0)) {
                    // An empty page on a list that already has items ends the adapter's loading
                    // state instead of showing the toast.
                    if ((recyclerView.getAdapter() == null) || (recyclerView.getAdapter().getItemCount() == 0)) {
                        Toast.makeText(getActivity(), "adapter is empty", Toast.LENGTH_SHORT).show();
                    } else {
                        ((TopStarsRecyclerAdapter) recyclerView.getAdapter()).stopLoading();
                    }
                } else {

                    if (recyclerView.getAdapter() == null) {
                        TopStarsRecyclerAdapter adapter = new TopStarsRecyclerAdapter(beanList, mHeaderView);
                        recyclerView.setAdapter(adapter);

                        // We need to wait for the adapter to construct and fill up its widgets before
                        // determining if we should call loadData().
                        recyclerView.post(new Runnable() {

                        @Override
                        public void run() {
                        if (((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                                == recyclerView.getAdapter().getItemCount() - 1) {
                        loadData();
                        }
                        if (((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0) {
                        adjustPosition();
                        }
                        }
                        });
                    } else {
                        ((TopStarsRecyclerAdapter) recyclerView.getAdapter()).append(beanList);
                    }

                    // Records on the view which query id last filled the list.
                    recyclerView.setTag(queryId);
                }
            }
            // Reached on every path that passes the activity and query id checks, so the progress
            // bar hides after both errors and data.
            mProgressBar.setVisibility(View.GONE);
        }
    };

    /**
     * Removes null entries through the iterator, which avoids ConcurrentModificationException,
     * then hands the list to OtherUtils for reordering; the same list instance is returned.
     */
    private List<MainBean> filterData(List<MainBean> beans) {
        Iterator<MainBean> beanIterator = beans.iterator();

        while (beanIterator.hasNext()) {
            MainBean bean = beanIterator.next();
            if (bean == null) {
                beanIterator.remove();
            }
        }

        OtherUtils.reorganizeMainBeanFeedsForEmergence(beans);

        return beans;
    }

    private NavigationN1 getCurrentNavigation() {
        return mNavigationN1;
    }

    /**
     * Collapsible views default to enabled.
     */
    public static Fragment getInstance(NavigationN1 navigation, TagMap tagMap) {
        return getInstance(navigation, tagMap, true);
    }

    public static Fragment getInstance(NavigationN1 navigation, TagMap tagMap, boolean withCollapsibleViews) {

        Fragment fragment = new StarGridFragment();
        Bundle bundle = new Bundle();
        // Only stored here; onViewCreated reads it back into mNavigationN1 before the first load.
        bundle.putSerializable(ARG_NAVIGATION, navigation);
        bundle.putParcelable(ARG_TAGGING, tagMap);
        bundle.putBoolean(ARG_WITH_COLLAPSIBLE_VIEWS, withCollapsibleViews);
        fragment.setArguments(bundle);
        fragment.setRetainInstance(false);
        return fragment;
    }

    /**
     * Collects the query parameters in a map in three steps: subject, then the term filters, then
     * additional parameters. Later puts overwrite earlier ones with the same key, so an additional
     * parameter can override a subject or term entry.
     */
    private void loadData() {
        hasPendingRequest = true;

        NavigationN1 navigationN1 = getCurrentNavigation();

        HashMap<String, Object> customParameters = new HashMap<String, Object>();

        if (navigationN1.getQuerySubject() != null) {
            customParameters.put("subject", navigationN1.getQuerySubject());
        }

        // For a term navigation, every filter under its parent contributes its selected term as
        // scheme to code, except terms whose code is "-1".
        if (navigationN1.isTerm()) {
            for (NavigationN1 child : navigationN1.getParent().getFilters()) {
                Term customTerm = child.getSelectedChoiceTerm();
                if ("-1".equals(customTerm.getCode()) == false) {
                    customParameters.put(customTerm.getScheme(), customTerm.getCode());
                }
            }
        }

        if (navigationN1.getQueryAdditionalParameters() != null) {
            // Parses a query-string form: "a=1&b" gives a to "1" and b to "", and "a=1=2" gives a
            // to "1" because only the first two parts are used.
            String params[] = navigationN1.getQueryAdditionalParameters().split("&");
            for (String param : params) {
                String keyValue[] = param.split("=");
                customParameters.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
            }
        }

        // currentPage++ passes the current page and moves the counter on before any result comes
        // back.
        AnyBeanQueries.launchRequest(currentQueryId, currentPage++, navigationN1.getQueryService(), navigationN1.getQueryFilter(),
                navigationN1.getQueryOrder(), customParameters, mQueryListCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // getBoolean returns false when the key is absent, so a fragment built without getInstance
        // has no collapsible views.
        mWithCollapsibleViews = bundle.getBoolean(ARG_WITH_COLLAPSIBLE_VIEWS);
        mGATagging = bundle.containsKey(ARG_TAGGING) ? (TagMap) bundle.getParcelable(ARG_TAGGING) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent because the adapter places it itself; adjustScrollablePadding
        // and adjustViewWithBannerHeight later resize its header_padding child.
        mHeaderView = inflater.inflate(R.layout.cell_top_stars_header, null, false);
        return inflater.inflate(R.layout.fragment_home_grid, container, false);
    }

    @Override
    public void onResume() {
        setBannerInFragmentPager(true);
        super.onResume();
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... params) {
        if (action.equals(ACTagManager.TagInterface.Action.VIEW)) {
            // params[0] is expected to be a Boolean; with no params the second level is not used.
            boolean tagSecondLevelFilter = params.length > 0 ? (Boolean) params[0] : false;
            if (mNavigationN1 != null) {
                String tagKey = mNavigationN1.getTag();
                if (mNavigationN1.getFilters() != null) {
                    tagKey = mNavigationN1.getFilters().get(mCurrentFilter).getTag();
                    if (tagSecondLevelFilter && mNavigationN1.getFilters().get(mCurrentFilter).getFilters() != null
                            && mNavigationN1.getFilters().get(mCurrentFilter).getFilters().get(mCurrentFilterSecondLevel) != null) {
                        String tagKeySecondLevel = mNavigationN1.getFilters().get(mCurrentFilter).getFilters().get(mCurrentFilterSecondLevel).getTag();
                        if (tagKeySecondLevel != null && !tagKeySecondLevel.isEmpty()) {
                            tagKey = tagKeySecondLevel;
                        }
                    }
                }
                if (tagKey != null) {
                    if (mGATagging != null) {
                        mGATagging.tag(action, tagKey);
                    }

                    // The tag key names a field of the tag model
                    try {
                        // Any failure here, such as no field with that name or a value that is not
                        // a TagModelEntity, is caught and printed, so only this step is skipped
                        // and the mGATagging tag has already been sent.
                        TagModelEntity tagModel = (TagModelEntity) TagModel.class.getDeclaredField(tagKey).get(DataManager.get().getTagModel());
                        tagModel.tag(new AnyMainBean());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }


    /**
     * Passes true so the second-level filter tag may be used.
     */
    public void tagFromPager() {
        tag(ACTagManager.TagInterface.Action.VIEW, true);
    }

    @Override
    public ScrollView getScrollView() {
        return null;
    }

    @Override
    public View[] getCollapsibleViews() {
        // An empty array when the fragment is detached, has no view, or was created without
        // collapsible views.
        if (!isAdded() || getView() == null || !mWithCollapsibleViews) {
            return new View[0];
        }
        // Inside PushListActivity the list_menu view is left out.
        if (getActivity() instanceof PushListActivity) {
            return new View[]{
                    getActivity().findViewById(R.id.toolbar),
                    getActivity().findViewById(R.id.navigation_toolbar),
                    getView().findViewById(R.id.banner),
            };
        }
        return new View[]{
                getActivity().findViewById(R.id.toolbar),
                getActivity().findViewById(R.id.navigation_toolbar),
                getActivity().findViewById(R.id.list_menu),
                getView().findViewById(R.id.banner),
        };
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        if (mHeaderPadding == 0) {
            mHeaderPadding = getActivity().findViewById(R.id.toolbar).getHeight();
        }
        return mHeaderPadding;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        mNavigationN1 = (NavigationN1) bundle.getSerializable(ARG_NAVIGATION);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        mProgressBar = view.findViewById(R.id.progressbar);
        mEmptyView = (EmptyView) view.findViewById(R.id.empty_view);
        mEmptyView.setViewToHide(view.findViewById(R.id.banner));
        SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        // The swipe container is kept only for its width, set further down; pull-to-refresh is
        // turned off.
        swipeLayout.setEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(view.getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Forwards each scroll to the listener attached by attachScrollListener before running the
        // paging check.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView,
                                           int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrolled(recyclerView, dx, dy);
                }

                int pastVisibleItems = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Index of the last adapter item, header included in the count.
                int currentTotalCount = recyclerView.getAdapter().getItemCount() - 1;

                if (hasPendingRequest == false && pastVisibleItems >= (currentTotalCount - PRELOAD_OFFSET)) {
                    loadData();
                }
            }
        });

        // A sample star cell is built and measured with unspecified constraints (measure(0, 0)) to
        // get its natural width.
        ViewHolder viewHolder = AutoReloadRecyclerAdapter.getViewHolder(recyclerView, AutoReloadRecyclerAdapter.ContentType.STAR, AutoReloadRecyclerAdapter.GridMode.NORMAL, 0);

        viewHolder.mainView.measure(0, 0);
        // Integer division floors the column count: a smallest width of 800 and a cell width of
        // 180 give 4 columns, and the list is then set to 720 wide.
        int nColumns = ScreenUtil.getSmallestWidth(recyclerView.getContext()) / viewHolder.mainView.getMeasuredWidth();
        recyclerView.getLayoutParams().width = nColumns * viewHolder.mainView.getMeasuredWidth();

        if (view.findViewById(R.id.swipe_container) != null) {
            view.findViewById(R.id.swipe_container).getLayoutParams().width = nColumns * viewHolder.mainView.getMeasuredWidth();
        }

        // An empty adapter is installed before the first load, so the callback appends to it.
        recyclerView.setAdapter(new TopStarsRecyclerAdapter(new ArrayList<MainBean>(), mHeaderView));

        loadData();

        view.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Touches on the root view are passed to the list and always consumed.
        recyclerView.onTouchEvent(event);
        return true;
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    public void attachTouchListener(View.OnTouchListener listener) {
        // Needs onViewCreated to have run, since recyclerView is assigned there.
        recyclerView.setOnTouchListener(listener);
    }

    @Override
    public void setRecyclerViewScroll(final int offset) {
        // Jumps to the top first; the pixel offset is applied on a later frame, after the list has
        // laid out from position 0.
        recyclerView.scrollToPosition(0);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollBy(0, offset);
            }
        });
    }

    @Override
    public void adjustScrollablePadding() {
        // Spacer height is the cell margin plus twice the toolbar height: a margin of 16 and a
        // toolbar of 56 give 128, also used as the empty view's top margin.
        int headerHeight = getResources().getDimensionPixelSize(R.dimen.cell_home_margin) + getActivity().findViewById(R.id.toolbar).getHeight() * 2;
        mHeaderView.findViewById(R.id.header_padding).getLayoutParams().height = headerHeight;
        if (mEmptyView != null) {
            ((ViewGroup.MarginLayoutParams) mEmptyView.getLayoutParams()).topMargin = headerHeight;
        }
    }


    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().stars;
    }

    @Override
    public int getBannerTranslateY() {
        // Delegates to GridFragment's shared computation with null as its third argument.
        return GridFragment.getBannerTranslateY(this, recyclerView, null);
    }

    @Override
    public void adjustViewWithBannerHeight(int bannerHeight) {
        if (recyclerView != null && isAdded()) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHeaderView.findViewById(R.id.header_padding).getLayoutParams();
            // Same sum as adjustScrollablePadding plus the banner: 128 + 50 gives 178;
            // setLayoutParams is called so the new height is laid out.
            int headerHeight = getResources().getDimensionPixelSize(R.dimen.cell_home_margin) + getActivity().findViewById(R.id.toolbar).getHeight() * 2 + bannerHeight;
            layoutParams.height = headerHeight;
            mHeaderView.findViewById(R.id.header_padding).setLayoutParams(layoutParams);
        }
    }

    @Override
    public String getBannerTarget() {
        // The banner target is the current navigation's title key string.
        return getCurrentNavigation().getTitleKeyString(getActivity());
    }
}
