/*
 * Shows a paged list of friends' actions grouped under a sticky header per calendar day, and opens
 * the detail screen of a tapped action's target. Each page loads in two requests:
 * friendOpinionsCallback sorts and filters the actions and attaches their target and source
 * objects from the result's key map, then asks for target details, which feedCallback merges
 * before handing the page to the list through queryListCallback. The opinions and feed fields
 * carry the current page between these two callbacks, and feedCallback ignores answers until feed
 * exists. onResume restarts from page one, and willReachEndOfList requests later pages through the
 * same first stage.
 */
package com.galbelix.androidapp.fragments.myac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.GenericCellBuilder;
import com.galbelix.androidapp.adapters.cells.ProfileCellHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.ListBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.helper.SocialConnectHelper;
import com.galbelix.androidapp.view.OnTopScrollChangeListener;
import com.galbelix.androidapp.view.TopObservableStickyListView;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.my.ClientResult;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.queries.ProfileQueries;
import com.galbelix.androidsdk.queries.clients.GalbeLixAPI;
import com.galbelix.androidsdk.queries.clients.GalbeLixClient;
import com.gardenor.analytics.TagManager;

import fr.teltaria.android.list.ManagedAdapter;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Page secondaire : liste des amis
 */
public class FriendsListFragment extends ListBaseFragment<SocialBean> implements ProfileContainerFragment,
        ACTagManager.TagInterface {

    /**
     * Read from BUNDLE_PROFILE_CONTENT_TYPE in onCreateView; stays 0 when there are no arguments
     * or the key is absent.
     */
    public int contentType = 0;
    /**
     * Filtered actions of the page last answered by the first stage; replaced on every such
     * answer.
     */
    public List<ITarget> opinions;
    /**
     * Page being assembled: created by friendOpinionsCallback and completed by feedCallback, which
     * does nothing while this is null.
     */
    public FeedGeneric feed;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_sticky_list;
    }

    @Override
    public boolean hasStickyHeaders() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        setCellClickListener(cellClickListener);

        Bundle args = getArguments();
        if (args != null) {
            contentType = args.getInt("BUNDLE_PROFILE_CONTENT_TYPE");
        }

        // On tablets the list gets a ripple selector drawn above the rows; the cast requires the
        // list in this layout to be a TopObservableStickyListView.
        boolean isTablet = getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            StickyListHeadersListView stickyListHeadersListView = (StickyListHeadersListView) view.findViewById(android.R.id.list);
            stickyListHeadersListView.setSelector(R.drawable.ripple_selection);
            ((TopObservableStickyListView) stickyListHeadersListView).getWrappedList().setDrawSelectorOnTop(true);
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paging is reset and the adapter emptied before the first page is requested, so returning
        // to the screen reloads from the start instead of appending to old rows.
        pageCount = 1;
        showCenterWaiting();
        adapter.cleanAll();
        ProfileQueries.getFriendReviews(useQueryId(), friendOpinionsCallback);
        // Tablets tag MAC_FRIENDS through ACTagManager and phones tag through the tag model; both
        // then record the Friends_activity screen.
        if (getResources().getBoolean(R.bool.isTablet)) {
            ACTagManager.tagMAC(ACTagManager.TagInterface.Action.MAC_FRIENDS);
        } else {
            DataManager.get().getTagModel().MAC_Activite.tag();
        }
        ACTagManager.tagScreen(TagManager.ga().screen("Friends_activity").build());
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {

            @Override
            public View getCell(int position, Object item, int viewType, View cellView, ViewGroup parent) {
                return ProfileCellHelper.getFriend(getActivity(), cellView, parent, position, (SocialBean) item);
            }

            @Override
            public int getItemViewType(ManagedAdapter adapter, int position) {
                // Every row uses view type 0.
                return 0;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            // The header id combines year, month and day of the month, so each calendar date gets
            // its own id. Items that are not an ITarget or have no date give 0.
            @Override
            public long getHeaderId(int position) {
                MainBean infos = (MainBean) adapter.getTypedItem(position);
                if (infos != null && infos instanceof ITarget) {
                    ITarget item = (ITarget) infos;
                    if (item.getDate() != null) {
                        Calendar c = Calendar.getInstance();
                        c.setTime(item.getDate());
                        // Calendar.MONTH is zero-based, so the month part runs 0 to 11; because
                        // DATE stays below 100 and MONTH*100 below 10000, the three parts never
                        // overlap and two different days never share an id.
                        return c.get(Calendar.YEAR) * 10000L + c.get(Calendar.MONTH) * 100L + c.get(Calendar.DATE);
                    }
                }
                // Undated or non-ITarget items all get id 0, so adjacent ones sit under one
                // header, which getHeaderView builds empty.
                return 0;
            }

            @Override
            public View getHeaderView(int position, View cellView, ViewGroup parent) {
                MainBean infos = (MainBean) adapter.getTypedItem(position);
                if (infos != null && infos instanceof ITarget) {
                    ITarget item = (ITarget) infos;
                    if (item.getDate() != null) {
                        return ProfileCellHelper.buildDateHeader(getActivity(), cellView, item);
                    }
                }
                return GenericCellBuilder.buildEmptyHeader(getActivity(), cellView, parent);
            }

            @Override
            public View getTopHeaderView(int position, View cellView, ViewGroup parent) {
                return ProfileCellHelper.getHeaderMarginCell(getActivity(), cellView, parent);
            }

            @Override
            public boolean willReachEndOfList() {
                // getPageCount(true) runs first; a non-null nextPageUrl then starts the next page
                // through friendOpinionsCallback, so later pages pass the same sorting, filtering
                // and details stages, and the return value tells whether a request was started.
                getPageCount(true);
                if (nextPageUrl != null) {
                    ProfileQueries.getFriendReviewsFromUrlNoGeneric(useQueryId(), nextPageUrl,
                            friendOpinionsCallback);

                    return true;
                }
                return false;
            }
        };
    }

    @Override
    public String getEmptyTextMessage() {
        return getString(R.string.GLOBAL_profil_friends_title);
    }

    @Override
    public String getEmptyTextMessageSub() {
        return getString(R.string.GLOBAL_profil_friends_subtitle);
    }

    @Override
    public int getEmptyImageMessage() {
        return R.drawable.vue_vide_kenu;
    }

    @Override
    public void loadEmptyLayout(View v) {
        super.loadEmptyLayout(v);
        if (getResources().getBoolean(R.bool.isTablet)) {
            // On tablets a SocialConnectHelper is created over the empty layout and not kept.
            new SocialConnectHelper(v);
        }
    }

    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Tapping a row whose item is null or not an ITarget does nothing.
            if (adapter.getTypedItem(position) == null)
                return;
            if (adapter.getTypedItem(position) instanceof ITarget) {
                ITarget item = (ITarget) adapter.getTypedItem(position);
                // The target code and model type choose the detail screen; the navigation value is
                // derived from that model type and the current activity.
                ActivityOpener.openFiche(getActivity(), item.getTargetCode(), ((ITarget) adapter.getTypedItem(position)).getTargetModelType(),
                                ConstantsUtils.getNavigationFromModelTypeAndActivity(((ITarget) adapter.getTypedItem(position)).getTargetModelType(), getActivity()));
            }
        }
    };

    /**
     * First stage of loading a page: sort by date, drop items that are not pertinent, attach
     * objects from the target map, then request the target details. The list is filled only in
     * feedCallback. With no result or no actions, the list gets the failure.
     */
    public QueryCallback<ClientResult> friendOpinionsCallback = new QueryCallback<ClientResult>() {

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, ClientResult clientResult) {
            if (getActivity() == null) {
                return;
            }
            if (clientResult != null && clientResult.getActions() != null) {
                // The raw cast treats every action item as an ITarget; the sort and the removals
                // below work on this list in place.
                List<ITarget> targets = (List) clientResult.getActions().getItems();

                /*
                sort targets
                 */
                Collections.sort(targets, ITarget.dateSorter);
                // The loop runs backwards so a removal never shifts an index still to be visited:
                // with three items, removing index 2 leaves indices 1 and 0 unchanged.
                for (int i = targets.size() - 1; i > -1; i--) {
                    ITarget iTarget = targets.get(i);
                    if (!isPertinent(iTarget)) {
                        targets.remove(i);
                    }
                }

                // Target and source objects come from the same key map; a key absent from it
                // leaves that object null.
                Map<String, SocialBean> approximations = clientResult.getTargetMap();
                opinions = new ArrayList<>(targets.size());
                for (ITarget target : targets) {
                    target.setTargetObject(approximations.get(target.getTargetKey()));
                    target.setSourceObject(approximations.get(target.getSourceKey()));
                    opinions.add(target);
                }

                feed = new FeedGeneric();
                feed.setSocialBeans((List) opinions);

                if (clientResult != null && clientResult.getLinks() != null) {
                    feed.setNextPageUrl(clientResult.getLinks().getNextPage());
                }

                // With no links there is no details URL, so the page goes straight to the list
                // carrying only first-stage data.
                if (clientResult.getLinks() == null) {
                    queryListCallback.onQueryFinished(queryId, resultInfo, feed);
                    return;
                }
                String url = clientResult.getLinks().getTargetDetails();
                // The details request reuses queryId, so feedCallback reports the finished page
                // under the same id as the first stage.
                GalbeLixAPI.getInstance().jsonVolleyClient.GET(queryId, url, null, feedCallback,
                        GalbeLixClient.typeFeedGeneric, 0L);
            } else {
                // When the result or its actions are missing, the list gets null together with the
                // query outcome.
                queryListCallback.onQueryFinished(queryId, resultInfo, null);
            }
        }
    };

    /**
     * Second stage of a page: merges the target details into feed and hands it to the list.
     */
    public QueryCallback<FeedGeneric> feedCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric result) {
            if (getActivity() == null || feed == null) {
                return;
            }
            if (result != null && result.getFeed() != null) {

                // Detail items are stored on the feed as additional items next to the actions.
                feed.setAdditionalItems(result.getFeed().getItem());

                List<SocialBean> socialBeans = feed.getSocialBeans();

                List<AnyMainBean> movies = result.getFeed().getItem();
                if (movies != null) {
                    // Each movie in the details answer copies its short casting onto the movie
                    // already attached to an action, matched by movie id against that object's
                    // code.
                    for (int i = 0; i < movies.size(); i++) {
                        Movie movie = movies.get(i).getMovie();
                        if (movie != null) {
                            GenericMultimedia firstPage = findMovieInSocialBeans(socialBeans, movie.getId());
                            if (firstPage != null) {
                                firstPage.setCastingShort(movie.getCastingShort());
                            }
                        }
                    }
                }
            }
            // Runs even when the details answer is empty or failed, so the list still receives the
            // first-stage items together with the details request outcome.
            queryListCallback.onQueryFinished(queryId, resultInfo, feed);
        }
    };

    /**
     * Linear search returning the first action target that is a Movie whose code equals code, or
     * null; beans that are not ITarget are skipped.
     */
    private Movie findMovieInSocialBeans(List<SocialBean> beans, String code) {
        for (int i = 0; i < beans.size(); i++) {
            SocialBean bean = beans.get(i);
            if (bean instanceof ITarget) {
                MainBean target = ((ITarget) bean).getTargetObject();
                if (target != null && target instanceof Movie && target.getCode().equals(code)) {
                    return (Movie) target;
                }
            }
        }
        return null;
    }

    /**
     * Drops a "SeenIt" action unless its target key starts with "seriese", and drops any action
     * whose target key starts with "video" or "program"; a "SeenIt" action on a key starting
     * "seriese" is kept.
     */
    private boolean isPertinent(ITarget iTarget) {
        if ("SeenIt".equals(iTarget.getType()) && !iTarget.getTargetKey().startsWith("seriese")) {
            return false;
        }
        else if ((iTarget.getTargetKey().startsWith("video"))) {
            return false;
        } else if ((iTarget.getTargetKey().startsWith("program"))) {
            return false;
        }
        return true;
    }

    @Override
    public void tag(Action action, Object... additionalParameters) {
        // Forwards the action and its parameters unchanged to ACTagManager.tagMAC.
        ACTagManager.tagMAC(action, additionalParameters);
    }

    @Override
    public void setOnTopScrollListener(OnTopScrollChangeListener onTopScrollListener) {

    }

    @Override
    public String getAdTargetToLoad() {
        return null;
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return null;
    }
}
