/*
 * Shows a grid feed whose content depends on a filter picked from a selector in the list header.
 * The filters come from the first entry of a raw navigation resource; for the videos resource they
 * are rebuilt from the program list held by DataManager, and that list is refreshed through
 * ProgramQueries. Tapping the header opens a single-choice dialog, and its result comes back
 * through onActivityResult. There the code updates the shared index mCurrentFilter, then the title
 * and the alerting button, rebuilds the adapter, reloads the data and sends tags. mCurrentFilter
 * indexes both mNavigationN1's filters and the parallel title list mFilters, so the two must stay
 * in the same order. The nested Tagging class turns the selected filter into GA and Localytics
 * screen names.
 */
package com.galbelix.androidapp.fragments.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.alerting.AlertingActivity;
import com.galbelix.androidapp.ads.NativeAdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.TagModelEntity;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.dialog.SingleFilterDialogFragment;
import com.galbelix.androidapp.menufilter.FeedNavigationN1;
import com.galbelix.androidapp.menufilter.NavigationN1;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.Features;
import com.galbelix.androidapp.utils.OtherUtils;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.program.VideoProgram;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.queries.NewsQueries;
import com.galbelix.androidsdk.queries.ProgramQueries;
import com.galbelix.androidsdk.queries.TermQueries;
import com.gardenor.analytics.TagManager;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Grid list whose content is chosen through a filter selector shown in the header.
 */
public class SelectorListFragment extends GridFragment implements SwipeRefreshLayout.OnRefreshListener, ACTagManager.TagInterface {

    /**
     * Argument keys that carry the Tagging fields; onCreate reads them back into mTagging.
     */
    public static final String ARG_TAG_GA_SCREEN_PREFIX = "arg_tag_screen_prefix";
    public static final String ARG_TAG_LIST_GA = "arg_tag_list_ga";
    public static final String ARG_TAG_LOCA_SCREEN = "arg_tag_loca_screen";
    public static final String ARG_TAG_GA_MAIN_SCREEN = "arg_tag_main_screen";
    public static final String ARG_ID_PUB = "arg_pub";
    /**
     * Holds either a push filter code or a digits-only program code; initializeHeaderView handles
     * both forms.
     */
    public static final String ARG_FILTER_ID = "filter_id";

    //requests codes for dialogFragment
    public static final int FILTER_DIALOG_FRAGMENT = 16;

    /**
     * Display titles in the same order as mNavigationN1.getFilters(), so one index,
     * mCurrentFilter, selects in both lists.
     */
    public ArrayList<String> mFilters;
    /**
     * Built from arguments in onCreate; when getInstance received no Tagging, every field is null
     * and Tagging.tag sends nothing.
     */
    public Tagging mTagging;
    public TextView mTitleSelector;
    /**
     * Last toolbar translationY seen by setRecyclerViewScroll, which acts only when this value
     * changes.
     */
    public float toolBarPosition = 0f;
    /**
     * Only set for the news resource and null otherwise, so every use checks for null.
     */
    public SwipeRefreshLayout swipeLayout;

    /**
     * Base view name from the tag model, captured on the first tag call so that filter suffixes
     * replace each other instead of stacking: "base_Sport", then "base_Tech", rather than
     * "base_Sport_Tech".
     */
    public String originTagName = null;

    /**
     * Only looked up for the videos resource; it may be null if the header layout lacks the view.
     */
    public View mBtAlerting;
    /**
     * May stay null; every use in this class is guarded by a null check.
     */
    public NativeAdManager nativeAdManager;

    /**
     * Receives the program list. Its request key equals the SCHEME_TERM count, the same key used
     * in onCreateView, so responses with any other key are ignored.
     */
    public QueryCallback<FeedGeneric> queryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int requestKey, QueryResultInfo queryResultInfo, FeedGeneric response) {
            if (queryResultInfo.isSuccess() && response != null && response.getFeed() != null && getActivity() != null) {
                if (requestKey == TermQueries.SCHEME_TERM.values().length) {
                    DataManager.get().setVideosFilter(response.getFeed().getProgram());
                    // Rebuilds mNavigationN1 and mFilters from the programs just stored.
                    updateNavigationN1();
                }
            } else {
                // Reached on failure, on a missing feed, and also when the fragment has no
                // activity.
                Log.e("SplashActivity", "The movies's filters cannot be loaded");
            }
        }
    };

    /**
     * Creates a selector list fragment, not retained across configuration changes.
     *
     * @param rawId         The rawId containing the filters list
     * @param pubId         If you want to use from a pub, it can be null otherwise
     * @param lockToolbar   Whether the toolbar is locked
     * @param tagClass      Tag GA tagging
     * @param navigationKey push filter or program code of the filter to select first, may be null
     * @return corresponding Fragment
     */
    public static Fragment getInstance(int rawId, String pubId, boolean lockToolbar, Tagging tagClass, String navigationKey) {
        Fragment fragment = new SelectorListFragment();
        Bundle arg = new Bundle();
        arg.putInt("arg_nav_raw_file", rawId);
        arg.putString(ARG_ID_PUB, pubId);
        arg.putBoolean("arg_lock_toolbar", lockToolbar);

        // The key is added only when a value is given, so containsKey in initializeHeaderView
        // means a navigation key was passed.
        if (navigationKey != null) {
            arg.putString(ARG_FILTER_ID, navigationKey);
        }

        if (tagClass != null) {
            arg.putString(ARG_TAG_GA_MAIN_SCREEN, tagClass.mGAMainScreenName);
            arg.putString(ARG_TAG_GA_SCREEN_PREFIX, tagClass.mGAScreenNamePrefix);
            arg.putStringArrayList(ARG_TAG_LIST_GA, tagClass.mGAScreenList);
            arg.putString(ARG_TAG_LOCA_SCREEN, tagClass.mLocaScreenName);
        }
        fragment.setArguments(arg);
        // The fragment is rebuilt on configuration changes, and onCreateView recreates the filter
        // lists.
        fragment.setRetainInstance(false);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTagging = new Tagging(bundle.getString(ARG_TAG_GA_MAIN_SCREEN), bundle.getString(ARG_TAG_GA_SCREEN_PREFIX), bundle.getString(ARG_TAG_LOCA_SCREEN), bundle.getStringArrayList(ARG_TAG_LIST_GA));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent because reInit hands it to the adapter as the list header.
        mHeaderView = (ViewGroup) inflater.inflate(R.layout.selector_list_header, null, false);
        mTitleSelector = (TextView) mHeaderView.findViewById(R.id.title);
        // Picks the first entry in the raw file's top-level list; its sub-filters fill the
        // selector.
        mNavigationN1 = FeedNavigationN1.buildFromRsc(getActivity(), getArguments().getInt("arg_nav_raw_file")).getFilters().get(0);

        // For videos, the raw-file filters are first replaced by any programs already cached, then
        // the program request refreshes them asynchronously.
        if (getArguments().getInt("arg_nav_raw_file") == R.raw.videos_navigation_filters) {
            updateNavigationN1();
            ProgramQueries.getPrograms(TermQueries.SCHEME_TERM.values().length, queryCallback);
            mBtAlerting = mHeaderView.findViewById(R.id.bt_alerting);
            if (mBtAlerting != null) {
                mBtAlerting.setOnClickListener(new View.OnClickListener() {
                    // The button is hidden while the "all videos" title is selected (see
                    // updateBTAlertingVisibility), so the visible button never reads index -1.
                    @Override
                    public void onClick(View v) {
                        // the first filter is "all videos", programs start at index 1
                        AlertingActivity.openMe(getContext(), DataManager.get().getVideosFilter().get(mCurrentFilter - 1), NavigationOrigin.LIST_VIDEOS);
                    }
                });
            }
        }

        // Still null only if updateNavigationN1 found no programs; otherwise it already holds the
        // program titles and must not be overwritten.
        if (mFilters == null) {
            mFilters = new ArrayList<>();
            for (NavigationN1 filter : mNavigationN1.getFilters()) {
                mFilters.add(filter.getTitleKeyString(getActivity()));
            }
        }

        return inflater.inflate(R.layout.fragment_home_grid, container, false);
    }

    @Override
    public void selectTabFromPushIfNeeded() {
        //useless in this context
    }

    @Override
    public void initializeHeaderView() {
        // Chooses the starting filter. A non-numeric key is matched against each filter's push
        // code; a numeric key is matched against the part after ":" of the query subject. For
        // example, "42" matches "program:42" at index 3, giving mCurrentFilter = 3. With no match,
        // mCurrentFilter keeps its value.
        if (getArguments().containsKey(ARG_FILTER_ID)) {
            String filterId = getArguments().getString(ARG_FILTER_ID);
            List<NavigationN1> filters = mNavigationN1.getFilters();
            if (!TextUtils.isDigitsOnly(filterId)) {
                for (int i = 0; i < filters.size(); i++) {
                    if (filterId != null && filterId.equals(filters.get(i).getPushFilter())) {
                        mCurrentFilter = i;
                        break;
                    }
                }

            } else {
                for (int i = 0; i < filters.size(); i++) {
                    String subject = filters.get(i).getQuerySubject();
                    if (subject != null) {
                        // Subjects without a colon give one element and are skipped by the length
                        // check.
                        String[] subjectSplit = subject.split(":");
                        if (subjectSplit.length >= 2 && subjectSplit[1].equals(filterId)) {
                            mCurrentFilter = i;
                            break;
                        }
                    }

                }
            }
        }
        // Set after the lookup so the title shows the resolved filter.
        mTitleSelector.setText(mNavigationN1.getFilters().get(mCurrentFilter).getTitleKeyString(getActivity()));
        // The whole header acts as the selector.
        mHeaderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                promptFilter();
            }
        });
    }

    public void promptFilter() {
        // The dialog targets this fragment with FILTER_DIALOG_FRAGMENT, so its choice comes back
        // through onActivityResult with that request code.
        SingleFilterDialogFragment fragment = new SingleFilterDialogFragment();
        fragment.setTargetFragment(this, FILTER_DIALOG_FRAGMENT);
        Bundle b = new Bundle();

        //Add title
        b.putString("BUNDLE_DIALOG_TITLE", getPopupTitle());

        //Add selected filter
        b.putSerializable("ARGS_SELECTED_FILTER_OBJECT", mFilters.get(mCurrentFilter));

        //Add filters list
        b.putSerializable("ARGS_FILTER_LIST", mFilters);

        fragment.setArguments(b);
        // Shown under an empty tag.
        fragment.show(getFragmentManager(), "");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh is wired only for the news resource; for other resources swipeLayout
        // stays null.
        if (getArguments().getInt("arg_nav_raw_file") == R.raw.news_navigation_filters) {
            swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
            swipeLayout.setOnRefreshListener(this);
            swipeLayout.setColorSchemeResources(R.color.brand_color, R.color.brand_color, R.color.brand_color, R.color.brand_color);
            swipeLayout.setEnabled(true);
        }
        // Runs after the view exists, because it pads mProgressBar.
        updateBTAlertingVisibility();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The extras must hold a position and the request code and result must both match before
        // anything changes.
        if (data != null && data.getExtras() != null) {
            if (data.getExtras().containsKey("RESULT_SELECTED_FILTER_POSITION")) {
                if (requestCode == FILTER_DIALOG_FRAGMENT && resultCode == Activity.RESULT_OK) {

                    int selectedFilterPos = data.getIntExtra("RESULT_SELECTED_FILTER_POSITION", 0);

                    // The position indexes mNavigationN1's filters, which line up with the
                    // mFilters list given to the dialog.
                    String titleKey = mNavigationN1.getFilters().get(selectedFilterPos).getTitleKeyString(getActivity());
                    mTitleSelector.setText(titleKey);
                    // Set before updateBTAlertingVisibility, reInit and tag, because each of them
                    // reads mCurrentFilter.
                    mCurrentFilter = selectedFilterPos;
                    updateBTAlertingVisibility();
                    reInit();
                    tag(Action.VIEW);

                }
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (nativeAdManager != null) {
            nativeAdManager.destroy();
        }
    }

    @Override
    public List<MainBean> filterData(List<MainBean> data) {
        // Removes items from the given list in place through the iterator. In the small-news
        // layout an item stays only if it has news or a playlist. In other layouts a Broadcast
        // without a show is dropped, and so are null items.
        Iterator<MainBean> it = data.iterator();
        while (it.hasNext()) {
            MainBean bean = it.next();
            if (getContentViewType() == AutoReloadRecyclerAdapter.ContentType.SMALL_NEWS) {
                // In the small-news layout every item is treated as an AnyMainBean.
                AnyMainBean anyMainBean = (AnyMainBean) bean;
                if (anyMainBean.getNews() == null && anyMainBean.getPlaylist() == null) {
                    it.remove();
                }
            } else {
                if (bean instanceof Broadcast) {
                    if (((Broadcast) bean).getOnShow() == null) {
                        it.remove();
                    }
                } else if (bean == null) {
                    it.remove();
                }
            }
        }
        // The emergency flag is read from the filtered list before the list is reorganized, and is
        // then passed to the ad insertion.
        boolean isEmergency = OtherUtils.hasMainBeanEmergenceData(data);
        OtherUtils.reorganizeMainBeanFeedsForEmergence(data);

        if (nativeAdManager != null) {
            // Ads are inserted for the current page; without a manager the filtered list is
            // returned as is.
            return nativeAdManager.addNativeAdsToCollection(currentPage, data, isEmergency);
        } else {
            return data;
        }
    }


    @Override
    public boolean useMediationForBanner() {
        // Only a banner target containing "netflix", in any case, turns mediation off. A null
        // target keeps it on, and "Netflix_News" returns false.
        String target = getBannerTarget();
        if (target == null) {
            return true;
        } else if (target.toLowerCase().contains("netflix")) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void setRecyclerViewScroll(final int translation) {
        // A detached fragment has no activity to find the toolbar in.
        if (!isAdded()) {
            return;
        }
        float newToolBarPosition = getActivity().findViewById(R.id.toolbar).getTranslationY();
        // When the toolbar has moved, the list jumps to the top and is then scrolled by the given
        // translation. For example, a move from 0 to -56 stores -56 and repositions the list.
        if (toolBarPosition != newToolBarPosition) {
            toolBarPosition = newToolBarPosition;
            recyclerView.scrollToPosition(0);
            // Posted so scrollBy runs after the jump to position 0 has been applied.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollBy(0, translation);
                }
            });
        }
    }

    /**
     * Invalidates cached pages 1, 2, 3… for the current filter title until invalidateNewsList
     * returns false. It always runs at least once.
     */
    private void invalidateCacheForCurrentSelection() {
        boolean hasNext = true;
        int i = 1;
        // invalidate page after page until no cached page is left
        while (hasNext) {
            hasNext = NewsQueries.invalidateNewsList(i, mFilters.get(mCurrentFilter));
            i++;
        }
    }

    private void reInit() {
        // A fresh adapter with an empty list drops the old filter's items and keeps the header
        // view.
        AutoReloadRecyclerAdapter adapter = new AutoReloadHeadedAdapter(getContext(), new ArrayList<MainBean>(), getContentViewType(), AutoReloadRecyclerAdapter.GridMode.NORMAL, getCurrentNavigation(), mHeaderView, getNavigationOrigin(), getNativeAdId(), getBannerTarget());
        adapter.setOnItemClickListener(mOnItemClickListener);

        recyclerView.setAdapter(adapter);
        // The reload starts again from page 1 with a new query id from VolleyHelper.
        currentPage = 1;

        mProgressBar.setVisibility(View.VISIBLE);
        currentQueryId = VolleyHelper.getUniqueQueryId();
        loadData();
        launchNativeAds();
    }


    private void updateBTAlertingVisibility() {
        if (mBtAlerting != null) {
            String filterName = mNavigationN1.getFilters().get(mCurrentFilter).getTitleKeyString(getActivity());
            boolean shouldBeVisible = false;
            // Visible only when alerting is enabled and the selected title differs from the "all
            // videos" string. The comparison is on the displayed text.
            if (Features.hasAlerting() && !filterName.equals(getString(R.string.GLOBAL_pad_all_videos))) {
                shouldBeVisible = true;
            }
            mBtAlerting.setVisibility(shouldBeVisible ? View.VISIBLE : View.GONE);
            // Adjust progress bar position
            int paddingVal = shouldBeVisible ? (int) getResources().getDimension(R.dimen.progressbar_padding_under_bt_subscribe) : 0;
            mProgressBar.setPadding(0, paddingVal, 0, 0);
        }
    }

    @Override
    public void onRefresh() {
        // The cache is cleared first so the reload started by reInit fetches fresh pages. The
        // progress bar that reInit shows is then hidden again.
        invalidateCacheForCurrentSelection();
        reInit();
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void updateSwipeRefreshLayout() {
        // Stops the spinner; this does nothing when no swipe layout was wired.
        if (swipeLayout != null) {
            swipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void adjustScrollablePadding() {
        // On tablets the header padding is the margin plus twice the toolbar height. For example,
        // a toolbar of 56 and a margin of 8 give 120.
        if (getResources().getBoolean(R.bool.isTablet)) {
            mHeaderView.findViewById(R.id.header_padding).getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.cell_home_margin) + 2 * getActivity().findViewById(R.id.toolbar).getHeight();
        } else {
            View toolbar = getActivity().findViewById(R.id.toolbar);
            // Measuring with unspecified specs yields a height even before the toolbar has been
            // laid out.
            toolbar.measure(0, 0);
            int heightDp = toolbar.getMeasuredHeight();
            if (swipeLayout != null) {
                // The refresh indicator starts at the toolbar height and travels to twice the
                // toolbar height plus the margin plus 200.
                swipeLayout.setProgressViewOffset(true, getActivity().findViewById(R.id.toolbar).getHeight(), getActivity().findViewById(R.id.toolbar).getHeight() * 2 + getResources().getDimensionPixelSize(R.dimen.cell_home_margin) + 200);
            }

            mHeaderView.findViewById(R.id.header_padding).getLayoutParams().height = heightDp;
        }
    }

    @Override
    public void adjustViewWithBannerHeight(int heightDp) {
        if (recyclerView != null && isAdded()) {
            LinearLayout.LayoutParams headerPadding = (LinearLayout.LayoutParams) mHeaderView.findViewById(R.id.header_padding).getLayoutParams();

            // The header padding becomes the toolbar height plus the banner height passed in.
            headerPadding.height = getActivity().findViewById(R.id.toolbar).getHeight() + heightDp;

            mHeaderView.findViewById(R.id.header_padding).setLayoutParams(headerPadding);
        }
    }

    @Override
    public void tag(Action action, Object... activity) {
        // Sends the screen tags for the current filter, then the adapter's view tag, then the home
        // tag-model view with the filter title appended.
        if (mTagging != null) {
            mTagging.tag(action, mFilters, mCurrentFilter);
        }

        tagViewInAdapter();

        // The news entry is the default; the videos resource switches to the videos entry.
        TagModelEntity tagEntity = DataManager.get().getTagModel().HOME_HomePage_News;

        if (getArguments().getInt("arg_nav_raw_file") == R.raw.videos_navigation_filters) {
            tagEntity = DataManager.get().getTagModel().HOME_HomePage_Videos;
        }

        if (tagEntity == null) {
            return;
        }

        if (originTagName == null) {
            originTagName = tagEntity.getFLURRYGA_VIEWS();
        }

        if (mFilters != null && mFilters.get(mCurrentFilter) != null) {
            tagEntity.setFLURRYGA_VIEWS(originTagName + "_" + mFilters.get(mCurrentFilter));
        }
        tagEntity.tag(activity);
    }

    public void updateNavigationN1() {
        List<VideoProgram> videoPrograms = DataManager.get().getVideosFilter();
        // Only replaces the filters when programs exist. Index 0 is "all videos", with filter
        // "acshow:" and banner target "all", and each program follows with subject "program:CODE".
        // For example, two programs give three filters. mCurrentFilter is not reset here.
        if (videoPrograms != null && videoPrograms.isEmpty() == false) {
            List<NavigationN1> list = new ArrayList<>();
            mNavigationN1 = new NavigationN1();

            //Add ALL filter
            NavigationN1 allFilter = new NavigationN1();
            allFilter.setQueryService("videolist");
            allFilter.setTitleKeyString(getString(R.string.GLOBAL_pad_all_videos));
            allFilter.setQueryFilter("acshow:");
            allFilter.setBannerTarget("all");
            list.add(allFilter);

            //Add all Videos Filter
            for (VideoProgram pro : DataManager.get().getVideosFilter()) {
                NavigationN1 name = new NavigationN1();
                name.setQueryService("videolist");
                name.setTitleKeyString(pro.getTitle());
                name.setQueryFilter(null);
                name.setQuerySubject("program:" + pro.getCode());
                name.setBannerTarget(pro.getCode());
                list.add(name);
            }
            mNavigationN1.setFilters(list);

            mFilters = new ArrayList<>();
            for (NavigationN1 filter : mNavigationN1.getFilters()) {
                mFilters.add(filter.getTitleKeyString(getActivity()));
            }
        }
    }

    public void launchNativeAds() {
        if (nativeAdManager != null) {
            nativeAdManager.reloadAds();
        }
    }

    @Override
    public String getNativeAdId() {
        // Maps the raw resource to an ad id: videos gives "videos", the netflix news resource
        // gives "netflix_filles", and anything else gives "news".
        return (getArguments().getInt("arg_nav_raw_file") == R.raw.videos_navigation_filters ? "videos" : (getArguments().getInt("arg_nav_raw_file") == R.raw.netlix_news_navigation_filters ? "netflix_filles" : "news"));
    }

    @Override
    public String getBannerTarget() {
        String target = null;
        // Null when there is no navigation or the selected filter has no banner target.
        if (mNavigationN1 != null && mNavigationN1.getFilters().get(mCurrentFilter).getBannerTarget() != null) {
            target = mNavigationN1.getFilters().get(mCurrentFilter).getBannerTarget();
        }
        return target;
    }

    public String getPopupTitle() {
        // The videos resource uses the simple filter title; all others use the news filter title.
        return getArguments().getInt("arg_nav_raw_file") == R.raw.videos_navigation_filters ? getString(R.string.MENU_FILTER_title_simple_2) : getString(R.string.NEWS_filter_news);
    }

    //================================================================================
    // Inner class
    //================================================================================

    public static class Tagging {
        /**
         * Screen names used by tag; set only through the constructors.
         */
        public String mGAMainScreenName;
        public String mGAScreenNamePrefix;
        public ArrayList<String> mGAScreenList;
        public String mLocaScreenName;


        /**
         * Passes a null screen list, so multi-screen names are built from the filter titles.
         */
        public Tagging(String mainScreenName, String screenNamePrefix, String locaScreenName) {
            this(mainScreenName, screenNamePrefix, locaScreenName, null);
        }

        /**
         * @param mainScreenName   fixed mainScreenName;
         * @param screenNamePrefix prefix part of screen name: e.g prefix_suffix
         * @param locaScreenName   Localytics screen name
         * @param screenList       List Containing different suffix for screen name
         */
        public Tagging(String mainScreenName, String screenNamePrefix, String locaScreenName, ArrayList<String> screenList) {
            this.mGAMainScreenName = mainScreenName;
            this.mGAScreenNamePrefix = screenNamePrefix;
            this.mLocaScreenName = locaScreenName;
            this.mGAScreenList = screenList;
        }

        /**
         * Acts only on VIEW. Per-filter names are used when filters exist and either a non-first
         * filter is selected or a screen list is set. For example, prefix "News_", no list and the
         * selected title "Sport" give GA screen "News_Sport", and Localytics name "news" gives
         * "news_Sport". At index 0 with no list, only the main names are sent.
         */
        public void tag(Action action, ArrayList<String> mFilters, int mCurrentFilter) {
            if (action == Action.VIEW) {
                if (mFilters != null && (mCurrentFilter != 0 || !IterUtil.isEmpty(mGAScreenList))) {
                    // multi screen must be used
                    if (!TextUtils.isEmpty(mGAScreenNamePrefix)) {
                        if (!IterUtil.isEmpty(mGAScreenList)) {
                            // The screen list is read at mCurrentFilter, so it needs an entry for
                            // every filter index.
                            ACTagManager.tagScreen(TagManager.ga().screen(mGAScreenNamePrefix + mGAScreenList.get(mCurrentFilter)).build());
                        } else {
                            ACTagManager.tagScreen(TagManager.ga().screen(mGAScreenNamePrefix + mFilters.get(mCurrentFilter)).build());
                        }
                    }
                    if (!TextUtils.isEmpty(mLocaScreenName)) {
                        LocalyticsTagManager.getInstance().tagScreen(mLocaScreenName + "_" + mFilters.get(mCurrentFilter));
                    }
                } else {
                    // Only mainScreen must be used
                    if (!TextUtils.isEmpty(mGAMainScreenName)) {
                        ACTagManager.tagScreen(TagManager.ga().screen(mGAMainScreenName).build());
                    }
                    if (!TextUtils.isEmpty(mLocaScreenName)) {
                        LocalyticsTagManager.getInstance().tagScreen(mLocaScreenName);
                    }
                }
            }
        }
    }
}
