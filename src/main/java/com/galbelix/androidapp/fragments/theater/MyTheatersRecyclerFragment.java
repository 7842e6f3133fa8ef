/*
 * Shows the theaters tied to a user in a grid RecyclerView, with a progress bar visible until the
 * first response arrives. onViewCreated calls startLoading and then loadData, which sends
 * UserTheaterQueries.getMyTheaters tagged with currentQueryId. mQueryListCallback keeps only
 * Theater items and passes them to queryFinished. queryFinished builds the headed adapter on the
 * first result, appends later results, or swaps in an empty-state adapter. A local broadcast
 * receiver, registered from onAttach to onDetach, removes a theater once it has no user-theater
 * entries. The collapse and padding hooks size the header's padding view from the activity toolbar
 * height.
 */
package com.galbelix.androidapp.fragments.theater;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.PushListActivity;
import com.galbelix.androidapp.adapters.EmptyBeanFactory;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.base.FloatingToolBarViewsFragment;
import com.galbelix.androidapp.tablet.fragments.shared.EqualSpacesItemDecoration;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.tablet.views.GridHeaderView;
import com.galbelix.androidapp.utils.ModelHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.EmptyBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.my.User;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.UserTheaterQueries;
import com.galbelix.archibien.base.network.login.MACLoginManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyTheatersRecyclerFragment extends FloatingToolBarViewsFragment {

    public static final String TAG = MyTheatersRecyclerFragment.class.getName();

    public static final int PRELOAD_OFFSET = 5;
    /**
     * Initial non-null value of nextPageUrl, so the first loadData call is not mistaken for "no
     * more pages" and a request is sent.
     */
    public static final String UNSET_NEXT_PAGE_URL = "unset";
    /**
     * Fallback fade duration in milliseconds, used when the parent's next animation cannot be
     * read.
     */
    public static final int DEFAULT_CHILD_ANIMATION_DURATION = 250;

    public RecyclerView recyclerView;
    public EmptyBean emptyData;
    public ProgressBar progressbar;
    /**
     * Set true when loadData sends a request and cleared first thing in queryFinished, even for
     * responses that are then ignored.
     */
    public boolean hasPendingRequest;

    public RecyclerView.OnScrollListener mOnScrollListener;
    /**
     * Both callbacks drop any response whose id differs from this value.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();
    /**
     * Every list response sets this to null, so a later loadData with an adapter only stops the
     * adapter's loading state instead of querying again.
     */
    public String nextPageUrl = UNSET_NEXT_PAGE_URL;
    public int page = 1;
    public AutoReloadRecyclerAdapter.ContentType contentType;
    public User selectedUser;
    public GridHeaderView mHeaderView;
    /**
     * Cached toolbar height; 0 means it has not been read yet.
     */
    public int mHeaderPadding;

    /**
     * Turns a feed response into a list of theaters for queryFinished.
     */
    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            // Stays 0 when the feed is null, so remoteValuesCount counts raw beans before
            // filtering.
            int remoteValuesCount = 0;
            if (feedGeneric != null && feedGeneric.getFeed() != null) {
                remoteValuesCount = feedGeneric.getSocialBeans().size();
            }
            // Null marks that no further page exists; loadData checks this.
            nextPageUrl = null;
            List<MainBean> list = new ArrayList<>();
            if (feedGeneric != null && feedGeneric.getSocialBeans() != null) {
                for (SocialBean socialBean : feedGeneric.getSocialBeans()) {
                    // Non-theater beans are dropped: a feed of 5 social beans with 3 theaters
                    // yields a list of 3 while remoteValuesCount is 5.
                    if (socialBean instanceof Theater) {
                        list.add((Theater) socialBean);
                    }
                }
            }
            queryFinished(queryId, queryResultInfo, list, remoteValuesCount);
        }
    };
    /**
     * Merges follow state from a second query into the adapter's items, then repaints the rows
     * whose codes match.
     */
    public QueryCallback<FeedGeneric> queryListCallbackAfterMac = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {
            if (getActivity() == null) {
                return;
            }
            if (queryId != currentQueryId) {
                return;
            }
            if (queryResultInfo.isSuccess()) {
                ModelHelper.parseMacQueriesIsFollowee(getAutoReloadRecyclerAdapter().getCollection(), feedGeneric.getSocialBeans());
                List<MainBean> list = getAutoReloadRecyclerAdapter().getCollection();
                for (int i = 0; i < list.size(); i++) {
                    for (int d = 0; d < feedGeneric.getSocialBeans().size(); d++) {
                        // Codes are compared without case, so every pair is tested: 20 items and 3
                        // returned beans make 60 comparisons, and a row is notified once per
                        // matching bean.
                        if (list.get(i).getCode().equalsIgnoreCase(feedGeneric.getSocialBeans().get(d).getCode())) {
                            getAutoReloadRecyclerAdapter().notifyItemChanged(i);
                        }
                    }
                }
            }
            // The tag is set and the list revealed whether or not the query succeeded.
            queryResultInfo.setTag(true);
            stopLoading();
        }
    };

    /**
     * The spacing decoration is skipped only for MAC_THEATER_PLACE content.
     */
    public boolean decorateItem() {
        return !contentType.equals(AutoReloadRecyclerAdapter.ContentType.MAC_THEATER_PLACE);
    }

    /**
     * Resets to the top, then posts the offset scroll so it runs after the reset position has been
     * laid out rather than against the old one.
     */
    @Override
    public void setRecyclerViewScroll(int y) {
        recyclerView.scrollToPosition(0);
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                recyclerView.scrollBy(0, y);
            }
        });
    }

    /**
     * Returns an empty array while detached or before the view exists. Only tablets outside
     * PushListActivity also collapse list_menu.
     */
    @Override
    public View[] getCollapsibleViews() {
        if (!isAdded() || getView() == null) {
            return new View[0];
        }
        if (getResources().getBoolean(R.bool.isTablet)) {
            if (getActivity() instanceof PushListActivity) {
                return new View[]{getActivity().findViewById(R.id.toolbar),
                        getActivity().findViewById(R.id.navigation_toolbar)};
            }
            return new View[]{getActivity().findViewById(R.id.toolbar),
                    getActivity().findViewById(R.id.navigation_toolbar), getActivity().findViewById(R.id.list_menu)};
        }
        return new View[]{getActivity().findViewById(R.id.toolbar),
                getActivity().findViewById(R.id.navigation_toolbar)};
    }

    /**
     * The toolbar height is read on the first call and cached. If the toolbar still reports 0, it
     * is read again on the next call.
     */
    @Override
    public int getCollapsibleOffsetHeight() {
        if (!isAdded()) return 0;
        if (mHeaderPadding == 0) {
            mHeaderPadding = getActivity().findViewById(R.id.toolbar).getHeight();
        }
        return mHeaderPadding;
    }

    @Override
    public ScrollView getScrollView() {
        return null;
    }

    /**
     * On tablets the padding is cell_home_margin plus twice the toolbar height. Phones measure the
     * toolbar with an unspecified spec because getHeight can be 0 before layout; a 56px toolbar
     * gives 56px of padding.
     */
    @Override
    public void adjustScrollablePadding() {
        if (getResources().getBoolean(R.bool.isTablet)) {
            mHeaderView.findViewById(R.id.header_padding).getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.cell_home_margin) + (getActivity().findViewById(R.id.toolbar).getHeight() * 2);
        } else {
            View v = getActivity().findViewById(R.id.toolbar);
            v.measure(0, 0);
            int height = v.getMeasuredHeight();
            mHeaderView.findViewById(R.id.header_padding).getLayoutParams().height = height;
        }
    }

    /**
     * Height is toolbar × 2 on tablets or toolbar × 1 on phones, plus the cell margin, plus the
     * banner. For example, on a phone with toolbar 56, margin 8 and banner 50 the padding is 114.
     * setLayoutParams is called again so the change is laid out.
     */
    @Override
    public void adjustViewWithBannerHeight(int bannerHeight) {

        if (recyclerView == null || !isAdded()) {
            return;
        }
        LinearLayout.LayoutParams bottomParams = (LinearLayout.LayoutParams) mHeaderView.findViewById(R.id.header_padding).getLayoutParams();
        int toolbarHeight = getActivity().findViewById(R.id.toolbar).getHeight() * 2;
        if (!getActivity().getResources().getBoolean(R.bool.isTablet)) {
            toolbarHeight = getActivity().findViewById(R.id.toolbar).getHeight();
        }
        bottomParams.height = toolbarHeight + getResources().getDimensionPixelSize(R.dimen.cell_home_margin) + bannerHeight;
        mHeaderView.findViewById(R.id.header_padding).setLayoutParams(bottomParams);
    }

    @Nullable
    @Override
    public AdManager.SmartAdModel getBannerModel() {
        return null;
    }

    @Override
    public String getBannerTarget() {
        return null;
    }

    /**
     * Stored rather than set on the RecyclerView, because the wrapper listener from onCreateView
     * forwards to it; it may be attached before or after the view exists.
     */
    @Override
    public void attachScrollListener(RecyclerView.OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    public void attachTouchListener(View.OnTouchListener listener) {
        recyclerView.setOnTouchListener(listener);
    }

    /**
     * Uses the application context so that onDetach can unregister the receiver from the same
     * LocalBroadcastManager instance.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        LocalBroadcastManager.getInstance(activity.getApplicationContext()).registerReceiver(mMessageReceiver, new IntentFilter("Theater_refresh_bam_event"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity().getApplicationContext()).unregisterReceiver(mMessageReceiver);
    }

    /**
     * Requires the "CONTENT_TYPE_RECYCLER" argument. contentType must be set here because
     * onCreateView reads it through decorateItem and getCountCol.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentType = (AutoReloadRecyclerAdapter.ContentType) getArguments().getSerializable("CONTENT_TYPE_RECYCLER");
        emptyData = EmptyBeanFactory.buildMyAcEmptyBean(getActivity(), contentType, getSelectedUser());
    }

    /**
     * When the parent is being removed, the exiting child keeps full opacity (alpha 1 to 1) for as
     * long as the parent's own animation, instead of disappearing before the parent finishes.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Fragment parent = getParentFragment();
        if (!enter && parent != null && parent.isRemoving()) {
            Animation childAnimation = new AlphaAnimation(1, 1);
            final long duration = getNextAnimationDuration(parent, DEFAULT_CHILD_ANIMATION_DURATION);
            childAnimation.setDuration(duration);
            return childAnimation;
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Returns the column count of the grid depending on the content type: 1 or 2.
     *
     * @return Column count
     */
    public int getCountCol() {
        AutoReloadRecyclerAdapter.ContentType[] oneColContent = {AutoReloadRecyclerAdapter.ContentType.MAC_THEATER_PLACE,
                AutoReloadRecyclerAdapter.ContentType.MAC_REVIEW
        };
        // binarySearch requires a sorted array, so the enum values are sorted by ordinal first; a
        // match gives 1 column, anything else gives 2.
        Arrays.sort(oneColContent);
        return Arrays.binarySearch(oneColContent, contentType) >= 0 ? 1 : 2;
    }

    /**
     * Looks for "SELECTED_USER" in this fragment's arguments, then in the parent's, then falls
     * back to the logged-in user. The result is cached once it is non-null.
     */
    public User getSelectedUser() {
        if (selectedUser == null) {
            if (getArguments() != null && getArguments().getSerializable("SELECTED_USER") != null) {
                selectedUser = (User) getArguments().getSerializable("SELECTED_USER");
            } else if (getParentFragment() != null && getParentFragment().getArguments() != null
                    && getParentFragment().getArguments().getSerializable("SELECTED_USER") != null) {
                selectedUser = (User) getParentFragment().getArguments().getSerializable("SELECTED_USER");
            } else {
                selectedUser = LoginManager.get().getLoggedInUser();
            }
        }
        return selectedUser;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_grid, container, false);
        mHeaderView = new GridHeaderView(inflater.getContext());
        mHeaderView.initialize(new NavigationN1());
        // The header's container is hidden; the header is still passed to the adapter and carries
        // the header_padding view that the padding methods resize.
        mHeaderView.findViewById(R.id.container).setVisibility(View.GONE);
        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);

        ViewHelper.paintProgressBar(progressbar);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        if (decorateItem()) {
            recyclerView.addItemDecoration(new EqualSpacesItemDecoration(getActivity()));
        }
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), getCountCol(), GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setHasFixedSize(true);
        // Kept invisible until stopLoading reveals it.
        recyclerView.setVisibility(View.INVISIBLE);
        ((SwipeRefreshLayout) view.findViewById(R.id.swipe_container)).setEnabled(false);
        // Wraps the scroll callback so a listener attached later through attachScrollListener
        // still receives scroll events.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        tag(ACTagManager.TagInterface.Action.VIEW);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar is shown before the request, and stopLoading hides it when a result
        // arrives.
        startLoading();
        loadData();
    }

    /**
     * Applies a list response. Responses from a detached fragment or with a stale query id are
     * ignored after the pending flag is cleared.
     */
    public void queryFinished(int queryId, QueryResultInfo queryResultInfo, List<MainBean> list, int remoteValuesCount) {
        hasPendingRequest = false;

        if (getActivity() == null) {
            return;
        }
        if (queryId != currentQueryId) {
            return;
        }
        if (!queryResultInfo.isSuccess() || list == null) {
            Toast.makeText(getActivity(), R.string.GLOBAL_pad_error_occured, Toast.LENGTH_SHORT).show();
            if (recyclerView.getAdapter() != null) {
                ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).stopLoading();
            }
        } else {
            // filterData passes the list through unchanged here; subclasses can narrow it.
            final List<MainBean> data = filterData(list);
            if (data == null || data.size() == 0) {
                if (recyclerView.getAdapter() != null) {
                    ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).stopLoading();
                }
                // No following content.
                progressbar.setVisibility(View.GONE);
                // The grid is replaced by a single empty-state item when the filtered list is
                // empty.
                replaceByEmptyView();
                stopLoading();
            } else {
                // The first non-empty result creates the adapter. Later results are appended to
                // the existing collection.
                if (recyclerView.getAdapter() == null) {
                    final AutoReloadHeadedAdapter adapter = new AutoReloadHeadedAdapter(getContext(), data, contentType, AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mHeaderView, NavigationOrigin.OTHER);
                    adapter.setDoAnimation(false);
                    recyclerView.setAdapter(adapter);

                    // Once laid out, if the last item is visible (the list fits on screen),
                    // loadData is called to fetch more. Because nextPageUrl is already null, that
                    // call only stops the adapter's loading state.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                            if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                                loadData();
                            }
                        }
                    });
                } else {
                    // Append the new page to the existing set
                    getAutoReloadRecyclerAdapter().append(data);
                }
                // Records which query filled the list.
                recyclerView.setTag(queryId);
                stopLoading();
                if (recyclerView.getAdapter() != null) {
                    ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).stopLoading();
                }
            }
        }
    }

    /**
     * Shows a one-item EMPTY adapter built from emptyData; nothing changes when emptyData is null.
     */
    private void replaceByEmptyView() {
        getParentFragment();
        if (emptyData != null) {
            List<MainBean> beans = new ArrayList<>();
            beans.add(emptyData);
            recyclerView.setAdapter(new AutoReloadHeadedAdapter(getContext(), beans, AutoReloadRecyclerAdapter.ContentType.EMPTY, AutoReloadRecyclerAdapter.GridMode.NORMAL, null, mHeaderView, false, NavigationOrigin.OTHER));
        }
    }

    public void loadData() {
        if (!MACLoginManager.isLoggedIn()) {
            return;
        }
        // After the first response nextPageUrl is null, so further calls with an adapter present
        // end here; before it, the value is "unset" and a request is sent.
        if (nextPageUrl == null && getAutoReloadRecyclerAdapter() != null) {
            ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).stopLoading();
            return;
        }
        hasPendingRequest = true;
        UserTheaterQueries.getMyTheaters(currentQueryId, mQueryListCallback);
    }

    /**
     * Extension point applied to each successful result before display.
     */
    public List<MainBean> filterData(List<MainBean> aList) {
        return aList;
    }

    public AutoReloadRecyclerAdapter getAutoReloadRecyclerAdapter() {
        return (AutoReloadRecyclerAdapter) recyclerView.getAdapter();
    }

    /**
     * Reads Fragment's private mNextAnim resource id by reflection and loads that animation to get
     * its duration. If the field is missing or inaccessible, or the resource cannot be found, a
     * warning is logged and defValue is returned.
     */
    public static long getNextAnimationDuration(Fragment fragment, long defValue) {

        try {
            Field nextAnimField = Fragment.class.getDeclaredField("mNextAnim");
            nextAnimField.setAccessible(true);
            int nextAnimResource = nextAnimField.getInt(fragment);

            Animation nextAnim = AnimationUtils.loadAnimation(fragment.getActivity(), nextAnimResource);

            return (nextAnim == null) ? defValue : nextAnim.getDuration();

        } catch (NoSuchFieldException ex) {
            Log.w(TAG, "Unable to load next animation from parent.", ex);
            return defValue;
        } catch (IllegalAccessException ex) {
            Log.w(TAG, "Unable to load next animation from parent.", ex);
            return defValue;
        } catch (Resources.NotFoundException ex) {
            Log.w(TAG, "Unable to load next animation from parent.", ex);
            return defValue;
        }
    }

    /**
     * Hides the progress bar and reveals the grid; safe to call repeatedly.
     */
    public void stopLoading() {
        progressbar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    public void startLoading() {
        progressbar.setVisibility(View.VISIBLE);
    }

    /**
     * Ignores the action and params; every call sends the same MAC_Mes_cinemas tag.
     */
    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... params) {
        DataManager.get().getTagModel().MAC_Mes_cinemas.tag();
    }

    /**
     * Returns the first position whose code equals the theater's code (case-sensitive), or -1 when
     * there is no match or no collection.
     */
    public int indexOf(Theater aBean) {
        List<MainBean> aTheaterList = getAutoReloadRecyclerAdapter().getCollection();
        if (aTheaterList != null) {
            for (int aCount = 0; aCount < aTheaterList.size(); aCount++) {
                MainBean aMainBean = aTheaterList.get(aCount);
                if (aMainBean.getCode().equals(aBean.getCode())) {
                    return aCount;
                }
            }
        }
        return -1;
    }

    /**
     * Acts only when an adapter exists and the intent carries a "data" theater. A theater with
     * null or empty usertheaters is removed from the list, and the grid is refreshed even if the
     * theater was not found.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("Theater_refresh_bam_event") && getAutoReloadRecyclerAdapter() != null && (intent.getSerializableExtra("data") != null)) {
                Theater aTheaterBean = (Theater) intent.getSerializableExtra("data");
                if ((aTheaterBean.getUsertheaters() == null) || (aTheaterBean.getUsertheaters().size() == 0)) {
                    int index = indexOf(aTheaterBean);
                    if (index != -1) {
                        getAutoReloadRecyclerAdapter().getCollection().remove(index);
                    }
                    getAutoReloadRecyclerAdapter().notifyDataSetChanged();
                }
            }
        }
    };
}
