/*
 * Base for fragments that show a paged list of T items loaded by queries, shown in whichever of
 * four list widgets the layout's android.R.id.list view turns out to be. onCreateView creates a
 * StickyManagedAdapter, binds it to that widget and sets up the empty view. Results reach
 * queryListCallback, which ignores them when the activity is gone or the query id isn't current,
 * then fills the adapter or shows empty and error screens, with a subclass hook at each branch.
 * When MACLoginManager reports a login, getCallbackLoginStatus routes results first through
 * queryListCallbackBeforeMac, which holds the feed while a subclass runs extra queries, then
 * through queryListCallbackAfterMac once macQueriesEnded is called.
 */
package com.galbelix.androidapp.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.view.EmptyView;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.archibien.base.network.login.MACLoginManager;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;
import fr.teltaria.android.view.AdapterLinearLayout;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Abstract Fragment class which provides a list view, It manages :
 * - listView, stickyList, linear list or grid in one layout
 * - calls infinity pagination
 * <p>
 * User may override these methods:
 * - getAdapterCellBuilder()
 * - getFromFeed()
 * <p>
 */
public abstract class ListBaseFragment<T> extends BaseFragment {

    public static final String TAG = "ListBaseFragment";

    // ------------------------------------------------------
    // -- Data Methods
    // ------------------------------------------------------
    /**
     * Sert de callback pour récupérer les results de la query.
     * Si besoin de révoir l'implematation de la queryCallback uniquement
     * pour ce fragment, override ces methodes la.
     */
     public QueryCallback<FeedGeneric> getCallbackLoginStatus() {
        // The login state is read on each call: logged in selects the two-stage MAC path,
        // otherwise results go straight to queryListCallback.
        if (MACLoginManager.isLoggedIn()) {
            return queryListCallbackBeforeMac;
        } else {
            return queryListCallback;
        }
    }

    /**
     * Override this method if you want extract data from feed
     * By default it returns getBeans()
     */
    public List<T> getFromFeed(FeedGeneric feed) {

        // Each call overwrites nextPageUrl. On the MAC path it is therefore set twice: first from
        // the raw feed, then from the feed that the MAC stage produces.
        nextPageUrl = feed.getNextPageUrl();
        // The beans are cast unchecked to List<T>, so the feed must hold T items.
        List<T> newData = (List<T>) feed.getBeans();
        return newData;
    }
    // -----------------------------------------------------
    // -----------------------------------------------------

    public QueryCallback<FeedGeneric> queryListCallbackBeforeMac = new QueryCallback<FeedGeneric>() {

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric dataQuery) {
            if (getActivity() == null) {
                return;
            }

            // Results for an earlier query id are ignored, so a response that arrives after a
            // newer query has started cannot overwrite it.
            if (queryId != currentQueryId) {
                return;
            }

            // Login is checked again on arrival. If the user is no longer logged in, or the query
            // failed, the result skips the MAC stage and goes straight to queryListCallback.
            if (resultInfo.isSuccess() && MACLoginManager.isLoggedIn()) {
                // Kept so that macQueriesEnded can hand it on. filterData receives false here
                // because this call does not come from the final query callback.
                tempMacData = dataQuery;
                List<T> datas = filterData(getFromFeed(dataQuery), false);
                startMacQueries(datas, queryId);
            } else {
                queryListCallback.onQueryFinished(queryId, resultInfo, dataQuery);
            }


        }
    };

    /**
     * Subclasses must call this once the work begun in startMacQueries is done. It builds a
     * SUCCESS or SERVER_ERROR result and re-enters with currentQueryId and tempMacData, so the id
     * check in queryListCallbackAfterMac passes.
     */
    public void macQueriesEnded(boolean success) {
        QueryResultInfo resultInfo = new QueryResultInfo();
        resultInfo.codeQuery = success ? QueryResultInfo.CODE_QUERY.SUCCESS : QueryResultInfo.CODE_QUERY.SERVER_ERROR;
        queryListCallbackAfterMac.onQueryFinished(currentQueryId, resultInfo, tempMacData);
    }

    /**
     * Receives tempMacData and the feed given to queryListCallbackAfterMac, which macQueriesEnded
     * also sets to tempMacData; the default returns the stored feed unchanged.
     */
    public FeedGeneric parseMacQueriesResult(FeedGeneric feed, FeedGeneric dataQueryMAC) {
       /*
       * Override this method wich each start MAC query
       */
        return feed;
    }

    /**
     * Hook for a failed MAC stage: returning null keeps the failure, and any other feed is shown
     * as a success.
     */
    public FeedGeneric parseMacQueriesResultOnError(FeedGeneric feed) {
       /*
       * Override this method wich each start MAC query
       */
        return feed;
    }

    public QueryCallback<FeedGeneric> queryListCallbackAfterMac = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric dataQueryMac) {
            if (getActivity() == null) {
                return;
            }

            if (queryId != currentQueryId) {
                return;
            }

            FeedGeneric modifFeed = null;
            if (resultInfo.isSuccess()) {
                modifFeed = parseMacQueriesResult(tempMacData, dataQueryMac);
            } else {
                modifFeed = parseMacQueriesResultOnError(tempMacData);
                // With the default hook, tempMacData comes back non-null, so a failed MAC stage is
                // switched to SUCCESS and still shows the list from the first query.
                if (modifFeed != null) {
                    resultInfo.codeQuery = QueryResultInfo.CODE_QUERY.SUCCESS;
                }
            }
            resultInfo.setTag(true);
            queryListCallback.onQueryFinished(queryId, resultInfo, modifFeed);
        }

    };


    /**
     * Receives the filtered items and the query id, and must end by calling macQueriesEnded. The
     * default does nothing, so without an override the logged-in path never reaches
     * queryListCallback.
     */
    public void startMacQueries(List<T> listContent, int queryId) {
        /*
        * Override this method wich each start MAC query
        */
    }

    public QueryCallback<FeedGeneric> queryListCallback = new QueryCallback<FeedGeneric>() {

        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric dataQuery) {
            if (getActivity() == null) {
                return;
            }

            if (queryId != currentQueryId) {
                return;
            }
            // The waiting indicator and empty view are cleared before branching, because each
            // branch below either fills the list or shows its own message.
            hideCenterWaiting();

            if (mEmptyView != null) {
                mEmptyView.setVisibility(View.GONE);
            }

            if (resultInfo.isSuccess() && dataQuery != null) {
                // On a sticky list, an empty adapter is replaced by a fresh one with the same cell
                // builder before any data is added.
                if (adapter.getCount() == 0 && stickyListView != null) {
                    adapter = new StickyManagedAdapter<>(new ArrayList<>());
                    adapter.setListCellBuilder(getAdapterCellBuilder());
                    setAdapter(adapter);
                }

                adapter.setTotalResults(dataQuery.getTotalResults());
                List<T> newData = filterData(getFromFeed(dataQuery), true);

                // For an empty page, unless onListResultEmpty handles it, the empty message
                // appears only if no items are loaded, and the next-page loader stops either way.
                // For example, an empty page 3 keeps the two loaded pages and just stops the
                // loader.
                if (newData == null || newData.size() == 0) {
                    if (!onListResultEmpty()) {
                        if (adapter.getItemsCount() == 0) {
                            if (hasCustomEmptyView()) {
                                mEmptyView.displaySearchError();
                            } else {
                                showErrorMessage(getEmptyTextMessage(), getEmptyTextMessageSub(), getEmptyImageMessage());
                            }
                        }
                        adapter.displayNextWaitingLoader(false);
                    }
                } else if (!onListResultSuccess()) {
                    adapter.addDatas(newData);
                }

            } else {
                // isEmptyScreen is true when no items are loaded. If the hook returns false, the
                // loader stops and an error appears only on an empty list, so items already loaded
                // stay visible.
                if (!onListResultError(resultInfo.codeQuery, adapter.getItemsCount() == 0)) {
                    adapter.displayNextWaitingLoader(false);

                    if (adapter.getItemsCount() == 0) {
                        if (hasCustomEmptyView()) {
                            mEmptyView.displayStandardError(getContext());
                        } else {
                            showErrorMessage(getErrorTextMessage(), "", getErrorImageMessage());
                        }
                    }
                }
            }
        }

    };

    /**
     * mEmptyView stays null when the layout has no empty_view, which is why the callbacks check
     * it. A subclass whose hasCustomEmptyView returns true needs that view, because those branches
     * call it without a check.
     */
    @Override
    public void loadEmptyLayout(View contentView) {
        super.loadEmptyLayout(contentView);
        mEmptyView = (EmptyView) contentView.findViewById(R.id.empty_view);
        if (mEmptyView != null)
            mEmptyView.setViewToHide(contentView.findViewById(R.id.banner));
    }

    // ------------------------------------------------------
    // -- Code Methods
    // ------------------------------------------------------

    // Listview instances
    public ListView listView;
    public StickyListHeadersListView stickyListView;
    public AdapterLinearLayout linearListView;
    public GridView gridView;
    public EmptyView mEmptyView;
    /**
     * Feed from the first MAC stage, kept until queryListCallbackAfterMac builds the shown feed
     * from it.
     */
    public FeedGeneric tempMacData;

    /**
     * queryListCallback can replace this for sticky lists, so read the field rather than keeping
     * another reference.
     */
    public StickyManagedAdapter<T> adapter;
    public List<T> mDatas;
    public String nextPageUrl;
    /**
     * Page number: 1 after onCreateView or resetPagination, advanced by getPageCount(true).
     */
    public int pageCount;

    /**
     * Determine si le layout doit inclure une StickyListView
     *
     * @return Boolean flag
     */
    public boolean hasStickyHeaders() {
        // Returning true selects the sticky layout in getLayoutId.
        return false;
    }

    /**
     * The default null builder is passed to every adapter created here; subclasses override it to
     * render cells.
     */
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return null;
    }

    public String getEmptyTextMessage() {
        return getString(R.string.GLOBAL_list_empty);
    }

    public String getEmptyTextMessageSub() {
        return "";
    }

    public int getEmptyImageMessage() {
        return R.drawable.list_empty;
    }

    public String getErrorTextMessage() {
        return getString(R.string.GLOBAL_list_error);
    }

    public int getErrorImageMessage() {
        return R.drawable.list_empty;
    }

    /**
     * Determine si les querys renvoie des résultats ou si les résultats sont traités après la fin.
     * onQueryFinished will not manage data, it will be computing in this method
     *
     * @return true if the result success is already management
     */
    public boolean onListResultEmpty() {
        return false;
    }

    public boolean onListResultSuccess() {
        return false;
    }

    /**
     * Override if you want to display a specific error (like no match/news/... display)
     *
     * @param code          the code error returned by the query
     * @param isEmptyScreen Valeur vrai lorsque la liste ne contient aucun élément
     * @return false by default, true if error is management
     */
    public boolean onListResultError(QueryResultInfo.CODE_QUERY code, boolean isEmptyScreen) {
        return false;
    }

    public boolean hasCustomEmptyView() {
        return false;
    }

    /**
     * Receives false on the MAC path before startMacQueries and true in queryListCallback; the
     * default returns the list as it is.
     */
    public List<T> filterData(List<T> datas, boolean fromQueryCallback) {
        /**
         * Only if feed filter datas
         */
        return datas;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view's layout parameters are not applied against
        // a container.
        View view = inflater.inflate(getLayoutId(), null);
        pageCount = 1;
        // Exactly one list field is set, chosen by the runtime type of this view; if it matches
        // none, all stay null and setAdapter below binds nothing.
        View contentView = view.findViewById(android.R.id.list);
        // Created before the type checks, because the AdapterLinearLayout branch takes its scroll
        // end listener from this adapter.
        adapter = new StickyManagedAdapter<T>(new ArrayList<T>());
        adapter.setListCellBuilder(getAdapterCellBuilder());
        loadEmptyLayout(view);

        // Initialise the listview
        if (contentView instanceof ListView) {

            listView = (ListView) contentView;

        } else if (contentView instanceof StickyListHeadersListView) {

            stickyListView = (StickyListHeadersListView) contentView;

        } else if (contentView instanceof AdapterLinearLayout) {

            linearListView = (AdapterLinearLayout) contentView;
            linearListView.setOnScrollEndedListener(adapter.getScrollEndListener(true));

        } else if (contentView instanceof GridView) {

            gridView = (GridView) contentView;
        }
        setAdapter(adapter);
        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Helper Methods
     **/

    public void resetPagination() {
        pageCount = 1;
        adapter.setCountLastNextItem(0);
    }

    public int getLayoutId() {
        return hasStickyHeaders() ? R.layout.fragment_list_sticky_base : R.layout.fragment_list_base;
    }

    public int getPageCount(boolean incrementCount) {
        // true advances and returns the new page, false resets to 1. Starting from 1, two calls
        // with true return 2 and then 3, and a call with false returns 1.
        pageCount = incrementCount ? pageCount + 1 : 1;
        return pageCount;
    }

    @Override
    public int useQueryId() {
        // Each new query id first hides any error message left by the previous result.
        hideErrorMessage();
        return super.useQueryId();

    }

    /**
     * Applied to every non-null list field; after onCreateView at most one of them is set.
     */
    public void setCellClickListener(AdapterView.OnItemClickListener listener) {
        if (listView != null) {
            listView.setOnItemClickListener(listener);
        }
        if (stickyListView != null) {
            stickyListView.setOnItemClickListener(listener);
        }
        if (linearListView != null) {
            linearListView.setOnItemClickListener(listener);
        }

        if (gridView != null) {
            gridView.setOnItemClickListener(listener);
        }
    }

    /**
     * Returns the first non-null field in the order list, sticky, linear, grid; returns null
     * before onCreateView or when the list view matched none.
     */
    public View getListView() {
        if (listView != null) {
            return listView;
        }
        if (stickyListView != null) {
            return stickyListView;
        }

        if (linearListView != null) {
            return linearListView;
        }

        if (gridView != null) {
            return gridView;
        }
        return null;
    }

    /**
     * Same fan-out as setCellClickListener; queryListCallback calls it again when it swaps the
     * sticky adapter.
     */
    public void setAdapter(StickyManagedAdapter adapter) {
        if (listView != null) {
            listView.setAdapter(adapter);
        }
        if (stickyListView != null) {
            stickyListView.setAdapter(adapter);
        }
        if (linearListView != null) {
            linearListView.setAdapter(adapter);
        }
        if (gridView != null) {
            gridView.setAdapter(adapter);
        }
    }

    /**
     * The grid is not touched here, and the linear layout only loses its divider drawable.
     */
    public void removeListSeparator() {
        if (listView != null) {
            listView.setDividerHeight(0);
            listView.setDivider(null);
        }
        if (stickyListView != null) {
            stickyListView.setDividerHeight(0);
            stickyListView.setDivider(null);
        }
        LinearLayout linearLayout = linearListView;
        if (linearLayout != null) {
            linearLayout.setDividerDrawable(null);
        }
    }

}
