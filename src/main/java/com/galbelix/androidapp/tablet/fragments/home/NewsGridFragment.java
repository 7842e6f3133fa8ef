/*
 * Shows a paged, endlessly scrolling grid of news cards for one feed filter, with an optional term
 * selector in the list header, pull-to-refresh and native ads mixed into each page. onViewCreated
 * sizes the grid and installs an empty adapter. It then either requests page 1 at once or first
 * fetches the filter's terms, whose callback starts the paging. Each page request goes through
 * loadData, and its answer reaches mQueryListCallback, which filters and appends the beans and may
 * chain the next page. reInit swaps in a new adapter and query id, so answers to earlier requests
 * are ignored.
 */
package com.galbelix.androidapp.tablet.fragments.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.PushListActivity;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.ads.NativeAdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.utils.gridmanager.StableGridLayoutManager;
import com.galbelix.androidapp.view.EmptyView;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Term;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.galbelix.androidsdk.queries.TermQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.util.screen.ScreenUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Also acts as its own swipe-refresh and touch listener: onRefresh restarts from page 1, and
 * onTouch passes root-view touches on to the grid.
 */
public class NewsGridFragment extends FloatingToolBarViewsFragment
        implements SwipeRefreshLayout.OnRefreshListener, View.OnTouchListener {

    public static final String TAG = NewsGridFragment.class.getName();

    public static final String ARG_FILTER = "arg_filter";
    public static final String ARG_CATEGORY = "arg_category";
    public static final String ARG_ID_PUB = "arg_pub";
    public static final String ARG_TAG_SCREEN_NAME = "arg_tag_screen_name";
    public String mFilter;
    public String mTagScreenName;
    public TextView mSpinner;

    // Prevents the scroll listener from requesting another page while one is loading
    public boolean hasPendingRequest;

    // AdManager
    public String pubId;
    /**
     * Last page requested. It is 0 before any request and after reInit, so the next loadData asks
     * for page 1.
     */
    public int currentPage = 0;
    
    /**
     * How close to the end of the adapter the last visible item may come before the next page is
     * requested; see the scroll listener in onViewCreated.
     */
    public static final int PRELOAD_OFFSET = 6;

    public SwipeRefreshLayout swipeLayout;
    public View mProgressBar;

    public RecyclerView recyclerView;
    /**
     * Cached toolbar height returned by getCollapsibleOffsetHeight; 0 means it has not been read
     * yet.
     */
    public int mHeaderPadding;

    public EmptyView mEmptyView;

    /**
     * Terms of the current filter, null until queryTermCallback succeeds. Index 0 is treated as
     * the unfiltered feed by loadData, tag and invalidateCacheForCurrentSelection.
     */
    public List<Term> mTerms;
    public NativeAdManager nativeAdManager;
    /**
     * Index into mTerms of the chosen term; only NavN1ClickListener changes it.
     */
    public int mCurrentSelectedSpinnerItem = 0;
    /**
     * Outside scroll listener set through attachScrollListener; the grid's own listener calls it
     * on every scroll.
     */
    public RecyclerView.OnScrollListener mOnScrollListener;

    /**
     * Id sent with every list and term request and compared in mQueryListCallback. reInit assigns
     * a new one, so answers to requests made before it are dropped.
     */
    public int currentQueryId;

    /**
     * Header holding the term selector. It is not part of the fragment root but is handed to each
     * adapter as the list header.
     */
    public View mSpinnerContainer;

    {
        // Assigned when the instance is created, so even the first request carries an id.
        currentQueryId = VolleyHelper.getUniqueQueryId();
    }

    /**
     * pubId and tagScreenName are stored as serializables but read back with getString, which
     * works because both are Strings.
     */
    public static Fragment getInstance(String filter, String pubId, String category, String tagScreenName) {
        Fragment fragment = new NewsGridFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_FILTER, filter);
        arguments.putString(ARG_CATEGORY, category);
        arguments.putSerializable(ARG_ID_PUB, pubId);
        arguments.putSerializable(ARG_TAG_SCREEN_NAME, tagScreenName);
        fragment.setArguments(arguments);
        fragment.setRetainInstance(false);
        return fragment;
    }

    /**
     * Sets only the filter, so the category, ad id and screen name read later are null.
     */
    public static Fragment getInstance(String mFilter) {
        Fragment fragment = new NewsGridFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_FILTER, mFilter);
        fragment.setArguments(arguments);
        fragment.setRetainInstance(false);
        return fragment;
    }

    @Nullable
    @Override
    public ScrollView getScrollView() {
        // There is no ScrollView here; the content scrolls in recyclerView.
        return null;
    }


    /**
     * Instantiate the right content type for the adapter
     */
    private AutoReloadRecyclerAdapter.ContentType getContentType(){
        // Always small news cards; filterData and the cell measurement in onViewCreated depend on
        // this value.
        return AutoReloadRecyclerAdapter.ContentType.SMALL_NEWS;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here so tag can use it; null when the fragment has no arguments.
        mTagScreenName = (getArguments() != null) ? getArguments().getString(ARG_TAG_SCREEN_NAME) : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, because this header goes to the adapter in onViewCreated and
        // reInit rather than into the fragment layout.
        mSpinnerContainer = inflater.inflate(R.layout.cell_navigation_header, null, false);
        LinearLayout secondNavigationContainer = mSpinnerContainer.findViewById(R.id.container);


        View item = inflater.inflate(R.layout.second_navigation_item, secondNavigationContainer, false);
        // The single selector item starts selected; its title view becomes mSpinner, whose text
        // names the chosen term.
        item.setSelected(true);

        item.setOnClickListener(new SpinnerClickListener());
        secondNavigationContainer.addView(item);

        // hide spinner while terms are not loaded
        item.setVisibility(View.INVISIBLE);

        mSpinner = item.findViewById(R.id.title);

        // The returned root is the grid layout; the header built above lives only inside the
        // adapter.
        return inflater.inflate(R.layout.fragment_home_grid, container, false);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeLayout = view.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(this);
        swipeLayout.setColorSchemeResources(R.color.brand_color,
                R.color.brand_color,
                R.color.brand_color,
                R.color.brand_color);


        // Récupéré du Bundle de la Grid
        mFilter = getArguments().getString(ARG_FILTER);

        // getArguments() must be non-null, so the fragment must come from one of the getInstance
        // methods. mFilter must also be non-null, because hasTerms calls equals on it.
        pubId = getArguments().getString(ARG_ID_PUB);

        recyclerView = view.findViewById(R.id.recycler_view);
        mProgressBar = view.findViewById(R.id.progressbar);

        mEmptyView = view.findViewById(R.id.empty_view);
        mEmptyView.setViewToHide(view.findViewById(R.id.banner));

        // The column count given here is replaced by setSpanCount below, once a cell has been
        // measured.
        final StableGridLayoutManager mLayoutManager = new StableGridLayoutManager(view.getContext(), 4, 1, false);

        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // setOnScrollListener replaces any earlier listener, so outside listeners are chained
        // through mOnScrollListener instead.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (mOnScrollListener != null)
                    mOnScrollListener.onScrolled(recyclerView, dx, dy);

                // When the scroll position is near the end, load more data !
                if (!hasPendingRequest) {
                    // Paging trigger: with 30 items the limit is 30 - 1 - 6 = 23, so a page is
                    // requested once item 23 becomes visible and no request is pending.
                    if (((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition()
                            >= recyclerView.getAdapter().getItemCount() - 1 - PRELOAD_OFFSET)
                        loadData();
                }
            }
        });


        // Expanded view types span the whole row; every other type takes one column.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (AutoReloadRecyclerAdapter.isExpandedViewType(recyclerView.getAdapter().getItemViewType(position)))
                    return mLayoutManager.getSpanCount();
                else
                    return 1;
            }
        });

        ViewHolder viewHolder = AutoReloadRecyclerAdapter.getViewHolder(recyclerView, getContentType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, 0);
        // A measure spec of 0 is UNSPECIFIED, so the cell reports the width it wants.
        viewHolder.mainView.measure(0, 0);

        // Integer division drops the remainder: a smallest width of 800 and a cell of 190 give 4
        // columns. The list and the swipe layout are then set to 760, so the grid is exactly as
        // wide as its columns.
        int mSpanCount = ScreenUtil.getSmallestWidth(viewHolder.getContext()) / viewHolder.mainView.getMeasuredWidth();
        recyclerView.getLayoutParams().width = viewHolder.mainView.getMeasuredWidth() * mSpanCount;
        swipeLayout.getLayoutParams().width = viewHolder.mainView.getMeasuredWidth() * mSpanCount;

        mLayoutManager.setSpanCount(mSpanCount);
        recyclerView.setHasFixedSize(true);

        // Starts empty; mQueryListCallback appends each page to it.
        AutoReloadHeadedAdapter homeAdapter = new AutoReloadHeadedAdapter(getContext(), new ArrayList<MainBean>(), getContentType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mSpinnerContainer, NavigationOrigin.LIST_NEWS);
        recyclerView.setAdapter(homeAdapter);

        // Filters without terms load page 1 at once and drop the selector. The others wait for
        // queryTermCallback, which starts the first page load.
        if (!hasTerms()) {
            loadData();
            mSpinnerContainer.findViewById(R.id.container).setVisibility(View.GONE);
        } else {
            loadTerms();
        }

        // Created last, but filterData calls it for every page, so it must exist before the first
        // response is handled.
        nativeAdManager = new NativeAdManager(recyclerView, getActivity(), pubId, 2, 12, getBannerTarget(), null);
        // Touches on the root view go through onTouch to the grid.
        view.setOnTouchListener(this);
    }

    /**
     * Opens a drop-down list of mTerms under the selector item; it does nothing until the terms
     * are loaded.
     */
    private class SpinnerClickListener implements View.OnClickListener {
        @Override
        public void onClick(final View view) {
            if (mTerms == null) {
                return;
            }
            final ImageView tab = view.findViewById(R.id.image);
            Context context = view.getContext();

            final ScrollView scrollView = new ScrollView(context);
            final LinearLayout layout = new LinearLayout(context);
            scrollView.addView(layout);

            // Two popups are used: one holds the scrolling list of terms, the other only the
            // chevron image shown at the tab.
            final PopupWindow popUp = new PopupWindow(scrollView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final PopupWindow chevronPopUp = new PopupWindow(scrollView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            popUp.setContentView(scrollView);

            layout.setOrientation(LinearLayout.VERTICAL);

            LayoutInflater lInflater = LayoutInflater.from(context);
            NavN1ClickListener listener = new NavN1ClickListener(popUp, chevronPopUp);

            // Each row and its text view carry the term index as their tag, so NavN1ClickListener
            // reads the index whichever of the two gets the click.
            for (int i = 0; i < mTerms.size(); i++) {
                View convertView = lInflater.inflate(R.layout.cell_nav_n1_row, layout, false);
                TextView textView = convertView.findViewById(R.id.text_filters);
                textView.setText(mTerms.get(i).getLabel());
                ViewHelper.setRobotoRegular(textView.getContext(), textView);
                convertView.setEnabled(true);
                convertView.setClickable(true);
                layout.addView(convertView);
                convertView.setTag(i);
                convertView.setOnClickListener(listener);
                textView.setTag(i);
                textView.setOnClickListener(listener);

                // Marks the row of the term chosen now.
                if (i == mCurrentSelectedSpinnerItem) {
                    convertView.setSelected(true);
                }
            }

            popUp.setBackgroundDrawable(getResources().getDrawable(R.drawable.popin_bg));
            popUp.setOutsideTouchable(true);
            // Focusable and outside-touchable, so a touch outside or the back key dismisses it and
            // fires the dismiss listener below.
            popUp.setFocusable(true);

            layout.measure(0,0);
            // Shifts the list left of the tab's left edge by half its measured width: a list 300
            // wide starts 150 to the left.
            popUp.showAsDropDown(tab, -layout.getMeasuredWidth() / 2, 0);

            tab.setImageResource(R.drawable.segmented_control_selector_on);
            // The tab ignores clicks while the list is open, so a second pair of popups cannot be
            // opened.
            view.setOnClickListener(null);


            ImageView chevronView = new ImageView(context);
            chevronView.setImageResource(R.drawable.popin_selector);
            chevronPopUp.setContentView(chevronView);

            chevronPopUp.showAsDropDown(tab, 0, 0);

            final SpinnerClickListener tabClickListener = this;
            // On dismiss the tab image is reset and the chevron closed. The click listener comes
            // back 250 ms later, so a tap on the tab within that time does nothing.
            popUp.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    tab.setImageResource(R.drawable.segmented_control_selector_off);
                    tab.setTag(null);
                    chevronPopUp.dismiss();

                    tab.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setOnClickListener(tabClickListener);
                        }
                    }, 250);


                }
            });
        }
    }

    /**
     * The filters "all" and "games" have no term list; every other filter does. mFilter must be
     * non-null.
     */
    private boolean hasTerms() {
        return !mFilter.equals("all") && !mFilter.equals("games");
    }

    private void loadTerms() {
        // The answer goes to queryTermCallback, which starts the first page load.
        TermQueries.getNewsTerms(currentQueryId, mFilter, queryTermCallback);
    }

    /**
     * Increments currentPage before the request, so on first use or after reInit page 1 is
     * requested. It sets hasPendingRequest so the scroll listener sends nothing more until
     * mQueryListCallback clears it. A non-zero selection on a filter with terms requests that
     * term's code; otherwise the filter's own list is used.
     */
    private void loadData() {
        currentPage++;
        hasPendingRequest = true;
        if (mCurrentSelectedSpinnerItem != 0 && hasTerms()) {
            NewsQueries.getFilteredNewsList(currentQueryId, currentPage, mTerms.get(mCurrentSelectedSpinnerItem).getCode(), mQueryListCallback);
        } else {
            NewsQueries.getNewsList(currentQueryId, currentPage, mFilter, mQueryListCallback);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registers for local "drawer_close" broadcasts; onDetach unregisters the same receiver.
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, new IntentFilter("drawer_close"));
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // Null if onViewCreated never ran.
        if (nativeAdManager != null) nativeAdManager.destroy();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric feedGeneric) {
            // Cleared before any early return, so even a dropped or late response reopens paging
            // and stops the refresh indicator.
            hasPendingRequest = false;

            swipeLayout.setRefreshing(false);

            if (getActivity() == null) {
                return;
            }

            // Responses sent before the last reInit carry an older id and are ignored.
            if (queryId != currentQueryId) {
                return;
            }

            mEmptyView.setVisibility(View.GONE);

            if (resultInfo.isSuccess() && feedGeneric != null) {
                // filterData may remove items and add ads; an empty result means the feed has no
                // more items.
                final List<MainBean> beans = filterData(feedGeneric.getBeans());
                if (beans == null || beans.size() == 0) {
                    // For an empty page on an empty grid, only the progress bar is hidden. On a
                    // grid that already has items, the adapter's loading state is stopped instead.
                    if (recyclerView.getAdapter() == null || recyclerView.getAdapter().getItemCount() == 0) {
                        Toast.makeText(getActivity(), "adapter is empty", Toast.LENGTH_SHORT).show();
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).stopLoading();
                    }
                } else {
                    ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).append(beans);
                    // Runs after the appended items are laid out. If the last item is still
                    // visible, the grid is not yet full, so the next page is requested at once
                    // without waiting for a scroll.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1)
                                loadData();

                            if (((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() == 0)
                                adjustPosition();
                        }
                    });

                    // Records on the grid the id of the query whose items were appended last.
                    recyclerView.setTag(queryId);
                }
            } else {
                // On a failed or null response the adapter stops loading, and the standard error
                // is shown if GridFragment.isEmpty reports the grid empty.
                Toast.makeText(getActivity(), R.string.GLOBAL_pad_error_occured, Toast.LENGTH_SHORT).show();
                if (recyclerView.getAdapter() != null) {
                    ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).stopLoading();
                }

                if (GridFragment.isEmpty(recyclerView)) {
                    mEmptyView.displayStandardError(getContext());
                }
            }

            ((View) mSpinner.getParent()).setVisibility(View.VISIBLE);
            // Hidden on every handled response. Just before this, the parent of the selector
            // title, hidden in onCreateView, is shown.
            mProgressBar.setVisibility(View.GONE);
        }
    };

    /**
     * Handles the term-list response. It is not checked against currentQueryId.
     */
    public QueryCallback<FeedGeneric> queryTermCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric feedGeneric) {
            // Dropped if the fragment is no longer attached.
            if (!isAdded()) {
                return;
            }

            if (resultInfo.isSuccess() && feedGeneric != null && feedGeneric.getFeed() != null && feedGeneric.getFeed().getTerm() != null) {
                mTerms = feedGeneric.getFeed().getTerm();
                // Shows the label of the current selection, index 0 on the first load, then
                // requests a page.
                mSpinner.setText(mTerms.get(mCurrentSelectedSpinnerItem).getLabel());
                loadData();
            } else {
                Log.e("NewsGridFragment", "The News's terms cannot be loaded");
                if (getActivity() != null && isAdded()) {
                    Toast.makeText(getActivity(), "The News's terms cannot be loaded", Toast.LENGTH_SHORT).show();
                }
                // On failure no page is requested, so the grid stays empty.
                mProgressBar.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Restarts the list for the current selection. It installs a new empty adapter, resets the
     * page to 0, takes a new query id and reloads ads, then requests page 1. The id must change
     * before loadData so the new request carries it and answers to older ones are dropped.
     */
    private void reInit() {
        AutoReloadRecyclerAdapter reloadAdapter = new AutoReloadHeadedAdapter(getContext(), new ArrayList<MainBean>(), getContentType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mSpinnerContainer, NavigationOrigin.LIST_NEWS);
        recyclerView.setAdapter(reloadAdapter);
        currentPage = 0;
        mProgressBar.setVisibility(View.VISIBLE);
        currentQueryId = VolleyHelper.getUniqueQueryId();
        nativeAdManager.reloadAds();
        loadData();
    }

    @Override
    public void adjustScrollablePadding() {
        // Header height is one margin plus twice the toolbar height: a margin of 16 and a toolbar
        // of 56 give 128. The same value becomes the empty view's top margin.
        int paddingPx = getResources().getDimensionPixelSize(R.dimen.cell_home_margin)
                + getActivity().findViewById(R.id.toolbar).getHeight() * 2;

        View headerPadding = mSpinnerContainer.findViewById(R.id.header_padding);
        headerPadding.getLayoutParams().height = paddingPx;

        ViewGroup.MarginLayoutParams emptyLayoutParams = (ViewGroup.MarginLayoutParams) mEmptyView.getLayoutParams();
        emptyLayoutParams.topMargin = paddingPx;

        // The refresh indicator travels from the toolbar height to twice that height plus the
        // margin plus 200. With the numbers above, that is from 56 to 328.
        swipeLayout.setProgressViewOffset(true, getActivity().findViewById(R.id.toolbar).getHeight(), getActivity().findViewById(R.id.toolbar).getHeight() * 2
                + getResources().getDimensionPixelSize(R.dimen.cell_home_margin) +
                200);
    }

    @Override
    public void adjustViewWithBannerHeight(int bannerHeight) {
        // Skipped until the view exists and the fragment is attached.
        if (recyclerView != null && isAdded()) {
            LinearLayout.LayoutParams paramsHeaderPadding =
                    (LinearLayout.LayoutParams) mSpinnerContainer.findViewById(R.id.header_padding).getLayoutParams();
            // The same header height as in adjustScrollablePadding, plus the banner: 128 + 90 =
            // 218.
            paramsHeaderPadding.height = getResources().getDimensionPixelSize(R.dimen.cell_home_margin) + getActivity().findViewById(R.id.toolbar).getHeight() * 2 + bannerHeight;
            mSpinnerContainer.findViewById(R.id.header_padding).setLayoutParams(paramsHeaderPadding);
        }
    }

    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener onScrollListener) {
        // Stored rather than added to the grid; the listener set in onViewCreated calls it.
        mOnScrollListener = onScrollListener;
    }

    @Override
    public void attachTouchListener(View.OnTouchListener touchListener) {
        // Replaces any touch listener the grid had.
        recyclerView.setOnTouchListener(touchListener);
    }

    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return AdManager.get().getSmartAdsData().news;
    }

    @Override
    public String getBannerTarget() {
        // The ad target is the category argument, or null when the one-argument getInstance was
        // used.
        return getArguments().getString(ARG_CATEGORY);
    }

    @Override
    public int getBannerTranslateY() {
        return GridFragment.getBannerTranslateY(this, recyclerView, null);
    }

    @Override
    public int getCollapsibleOffsetHeight() {
        // A toolbar height of 0, from a toolbar not yet laid out, is not cached, so it is read
        // again on the next call.
        if (mHeaderPadding == 0) {
            mHeaderPadding = getActivity().findViewById(R.id.toolbar).getHeight();
        }
        return mHeaderPadding;
    }

    @Override
    public View[] getCollapsibleViews() {
        // Returns an empty array before the view exists or after detach.
        if (!isAdded() || getView() == null) {
            return new View[0];
        }
        // In PushListActivity the list menu is left out of the collapsing views.
        if (getActivity() instanceof PushListActivity) {
            return new View[]{getActivity().findViewById(R.id.toolbar),
                    getActivity().findViewById(R.id.navigation_toolbar),
                    getView().findViewById(R.id.banner)
            };
        }
        else {
            return new View[]{getActivity().findViewById(R.id.toolbar),
                    getActivity().findViewById(R.id.navigation_toolbar),
                    getActivity().findViewById(R.id.list_menu),
                    getView().findViewById(R.id.banner)
            };
        }
    }

    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Sends a screen view only while the fragment is attached.
            if (intent.getAction().equals("drawer_close")) {
                if (isAdded()) {
                    tag(ACTagManager.TagInterface.Action.VIEW, true);
                }
            }
        }
    };

    @Override
    public void onRefresh() {
        // Cached pages are dropped before reInit so the reload fetches fresh data. The progress
        // bar that reInit shows is hidden again because the swipe indicator is already showing.
        invalidateCacheForCurrentSelection();
        reInit();
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        setBannerInFragmentPager(true);
        super.onResume();
    }

    public void launchNativeAds() {
        if (nativeAdManager != null) {
            // Does nothing before onViewCreated has created the manager.
            nativeAdManager.reloadAds();
        }
    }

    @Override
    public void setRecyclerViewScroll(final int dy) {
        // Jumps to the top, then scrolls dy pixels on a later frame, once the jump has been laid
        // out.
        recyclerView.scrollToPosition(0);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollBy(0, dy);
            }
        });
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... values) {
        if (action == ACTagManager.TagInterface.Action.VIEW) {
            // The screen name is mTagScreenName alone for index 0; otherwise it is the name, an
            // underscore and the term label, so "home" and "Tech" give "home_Tech".
            ACTagManager.tagScreen(TagManager.ga().screen(
                mCurrentSelectedSpinnerItem == 0 ? mTagScreenName : (mTagScreenName + "_" + mTerms.get(mCurrentSelectedSpinnerItem).getLabel())
            ).build());
        }
    }

    /**
     * Drops cached pages of the current selection: by filter for index 0 and by term code
     * otherwise.
     */
    private void invalidateCacheForCurrentSelection() {
        // remove current cache
        if (mCurrentSelectedSpinnerItem == 0) {
            // Calls with page 1, 2, 3 and so on, stopping at the first call that returns false.
            // The loop has no body because the call in the condition does the work.
            for (int i = 1; NewsQueries.invalidateNewsList(i++, mFilter); ) {

            }
        } else {
            for (int i = 1; NewsQueries.invalidateFilteredNewsList(i++, mTerms.get(mCurrentSelectedSpinnerItem).getCode()); ) {

            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touches on the root view are fed to the grid and consumed.
        recyclerView.onTouchEvent(event);
        return true;
    }

    /**
     * Handles a tap on a term row: both popups close, and a new choice reloads the grid.
     */
    private class NavN1ClickListener implements View.OnClickListener {
        public final PopupWindow mPopuUp;
        public final PopupWindow mChevronPopup;

        public NavN1ClickListener(PopupWindow popUp, PopupWindow chevronPopup){
            mPopuUp = popUp;
            mChevronPopup = chevronPopup;
        }

        @Override
        public void onClick(View view) {
            mPopuUp.dismiss();
            mChevronPopup.dismiss();

            // Picking the term already chosen only closes the list.
            if (mCurrentSelectedSpinnerItem != ((Integer) view.getTag())) {
                mCurrentSelectedSpinnerItem = (Integer) view.getTag();

                String label = mTerms.get(mCurrentSelectedSpinnerItem).getLabel();
                mSpinner.setText(label);

                // Sends the screen view for the new term, using the same naming rule as tag.
                ACTagManager.tagScreen(TagManager.ga().screen(
                        mCurrentSelectedSpinnerItem == 0 ? mTagScreenName : (mTagScreenName + "_" + label)
                ).build());
                reInit();
            }
        }
    }

    /**
     * Works in place on the response list. Because getContentType always returns SMALL_NEWS, every
     * bean is cast to AnyMainBean and removed if it has neither news nor a playlist. The list is
     * then reordered for emergence, and the list returned by nativeAdManager, with ads added for
     * currentPage, is passed back.
     */
    private List<MainBean> filterData(List<MainBean> beans) {
        for (Iterator<MainBean> iterator = beans.iterator(); iterator.hasNext(); ) {
            MainBean bean = iterator.next();

            if (getContentType() == AutoReloadRecyclerAdapter.ContentType.SMALL_NEWS) {
                if (((AnyMainBean) bean).getNews() == null && ((AnyMainBean) bean).getPlaylist() == null) {
                    iterator.remove();
                }
            } else if (bean instanceof Broadcast) {
                if (((Broadcast) bean).getOnShow() == null) {
                    iterator.remove();
                }
            } else if (bean == null) {
                iterator.remove();
            }
        }

        // Read before the list is reorganized, so it reflects the filtered beans in the order they
        // arrived.
        boolean hasEmergenceData = OtherUtils.hasMainBeanEmergenceData(beans);
        OtherUtils.reorganizeMainBeanFeedsForEmergence(beans);
        return this.nativeAdManager.addNativeAdsToCollection(this.currentPage, beans, hasEmergenceData);
    }
}
