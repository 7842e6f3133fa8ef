/*
 * Shows a vertically scrolling list of movies or series that is fetched one page at a time.
 * onInflate picks the content type from the "mediaType" XML attribute and the host activity's
 * intent. onViewCreated asks for the first page through loadData, and the scroll listener asks for
 * the next page when the user nears the end. Each response comes back through mQueryListCallback
 * into queryFinished, which builds the adapter on the first non-empty page, appends later pages,
 * and ends the adapter's loading state on the last page or on an error. contentType must be set
 * before loadData, getLayoutId or tag run, because each of them calls equals on it.
 */
package com.galbelix.androidapp.fragments.vod;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VodListActivity;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.home.GridFragment;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.EmptyView;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.queries.MovieQueries;
import com.galbelix.androidsdk.queries.SeriesQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.androidsdk.vodfilter.VodFilter;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public class ListFragment extends Fragment
{
    public static final String TAG = "com.galbelix.androidapp.fragments.vod.ListFragment";

    /**
     * How many items before the end the next page is requested; with 40 items the load starts once
     * the last visible position reaches 34 (40 - 1 - 5).
     */
    public static final int PRELOAD_OFFSET = 5;

    public AutoReloadRecyclerAdapter.ContentType contentType;
    /**
     * loadData pre-increments this value, so the first request asks for page 1.
     */
    public int currentPage = 0;
    /**
     * Set when loadData issues a request and cleared at the top of queryFinished; the scroll
     * listener reads it so it does not issue a second request while one is outstanding.
     */
    public boolean hasPendingRequest;
    /**
     * Sent with every request; queryFinished drops responses that carry any other id.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();
    public RecyclerView recyclerView;
    public ProgressBar progressbar;
    public EmptyView mEmptyView;
    /**
     * When true, a failed query that leaves the list empty shows the standard error in mEmptyView.
     */
    public boolean mDisplayNetflixEmptyViews;
    public AutoReloadRecyclerAdapter adapter;

    /**
     * Forwards adapter item clicks to onAfterItemClick, which does nothing here, so overriding
     * that method is the way to react to clicks.
     */
    public AutoReloadRecyclerAdapter.OnItemClickListener mOnAfterItemClickListener = new AutoReloadRecyclerAdapter.OnItemClickListener()
    {
        @Override
        public void onItemClick(View view, int pos, @Nullable MainBean model)
        {
            onAfterItemClick(pos, model);
        }
    };

    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>()
    {
        @Override
        public void onQueryFinished(int _id, QueryResultInfo result, FeedGeneric response)
        {
            // The total comes from the feed metadata and is 0 when the response or its feed is
            // missing; a null response passes a null list, which queryFinished handles as a
            // failure.
            int totalResult = response != null && response.getFeed() != null ? response.getFeed().getTotalResults() : 0;
            queryFinished(_id, result, response != null ? response.getBeans() : null, totalResult);
        }
    };

    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);
            // Paging goes on only while no request is pending and the adapter's isLoadingMoreViews
            // reports true.
            if (!hasPendingRequest)
            {
                if (getAutoReloadRecyclerAdapter().isLoadingMoreViews())
                {
                    // This cast relies on onCreateView installing a LinearLayoutManager.
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    if (lastVisibleItem >= recyclerView.getAdapter().getItemCount() - 1 - PRELOAD_OFFSET)
                    {
                        loadData();
                    }
                }
            }
        }
    };

    public AutoReloadRecyclerAdapter getAutoReloadRecyclerAdapter()
    {
        // Returns null until the first non-empty page creates the adapter; queryFinished checks
        // getAdapter() before it uses this method.
        return (AutoReloadRecyclerAdapter) recyclerView.getAdapter();
    }

    @LayoutRes
    public int getLayoutId()
    {
        // Only series get their own cell layout; any other type returns 0, which is handed to
        // setLayoutId unchanged.
        if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.SERIES))
        {
            return R.layout.cell_serie;
        }
        return 0;
    }

    public VodFilter getVodFilter()
    {
        // Stays ALL when there is no activity, intent or extras, or when the VOD_FILTER_KEY extra
        // is absent.
        VodFilter filter = VodFilter.ALL;
        if (getActivity() != null
                && getActivity().getIntent() != null
                && getActivity().getIntent().getExtras() != null
                && getActivity().getIntent().getExtras().containsKey(VodListActivity.VOD_FILTER_KEY))
        {
            filter = (VodFilter) getActivity().getIntent().getSerializableExtra(VodListActivity.VOD_FILTER_KEY);
        }
        return filter;
    }

    public void loadData()
    {
        // Movies and series go through separate query classes with the same id, filter and page;
        // any other content type sends no request and leaves currentPage and hasPendingRequest
        // unchanged.
        if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.VOD_DETAIL))
        {
            hasPendingRequest = true;
            MovieQueries.getVOD(currentQueryId, getVodFilter(), ++currentPage, mQueryListCallback);
        } else if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.SERIES))
        {
            hasPendingRequest = true;
            SeriesQueries.getVOD(currentQueryId, getVodFilter(), ++currentPage, mQueryListCallback);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_list, container, false);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_list);
        recyclerView.setHasFixedSize(true);
        // The listener is attached before any adapter exists, so paging starts working as soon as
        // the first page sets one.
        recyclerView.setOnScrollListener(scrollListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(inflater.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        progressbar = (ProgressBar) view.findViewById(R.id.progressbar);
        ViewHelper.paintProgressBar(progressbar);
        mEmptyView = (EmptyView) view.findViewById(R.id.empty_view);

        return view;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState)
    {
        super.onInflate(context, attrs, savedInstanceState);

        // The attribute is read with no namespace. contentType is set only for "vod_detail" with a
        // VOD_CONTENT_TYPE extra: tvserie gives SERIES, any other model type gives VOD_DETAIL, and
        // otherwise the field stays unset.
        String attributeName = "mediaType";
        String mediaType = attrs.getAttributeValue(null, attributeName);
        if (mediaType != null && mediaType.equals("vod_detail") &&
                getActivity().getIntent() != null && getActivity().getIntent().getExtras() != null)
        {
            if (getActivity().getIntent().getExtras().containsKey(VodListActivity.VOD_CONTENT_TYPE))
            {
                if (((MetaModel.MODEL_TYPE)getActivity().getIntent().getExtras().getSerializable(VodListActivity.VOD_CONTENT_TYPE)).equals(MetaModel.MODEL_TYPE.tvserie))
                {
                    contentType = AutoReloadRecyclerAdapter.ContentType.SERIES;
                }
                else
                {
                    contentType = AutoReloadRecyclerAdapter.ContentType.VOD_DETAIL;
                }
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        tag();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The first page is requested as soon as the views exist, which also ensures the scroll
        // listener has an adapter to page through later.
        loadData();
    }

    public void queryFinished(final int _id, final QueryResultInfo result, List<MainBean> response, int totalResult)
    {
        // Cleared before the activity and id checks, so a dropped response does not block later
        // loads from scrolling.
        hasPendingRequest = false;
        if (getActivity() == null)
        {
            return;
        }

        //ignore queries with id different from the current
        if (_id != currentQueryId)
        {
            return;
        }

        mEmptyView.setVisibility(View.GONE);

        if (result.isSuccess() && response != null)
        {
            boolean lastPage = false;

            // A page counts as the last when its size equals the reported total, for example a
            // total of 12 arriving in a single page of 12. With a total of 30 sent in pages of 10,
            // no page matches, so the end is reached through the empty page handled below.
            if (totalResult == response.size())
            {
                lastPage = true;
            }
            if (response.size() == 0)
            {
                // An empty page with nothing shown yet returns without hiding the progress bar; an
                // empty page after earlier items only stops loading.
                if (!(recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0))
                {
                    return;
                }
                getAutoReloadRecyclerAdapter().stopLoading();
            } else
            {
                // The first non-empty page creates the adapter in NORMAL grid mode with the PLUS
                // navigation origin; later pages are appended to it.
                if (recyclerView.getAdapter() == null)
                {
                    AutoReloadRecyclerAdapter autoReloadRecyclerAdapter = new AutoReloadRecyclerAdapter(response, contentType, AutoReloadRecyclerAdapter.GridMode.NORMAL, NavigationOrigin.PLUS);
                    autoReloadRecyclerAdapter.setLayoutId(getLayoutId());
                    autoReloadRecyclerAdapter.setOnAfterItemClickListener(mOnAfterItemClickListener);
                    recyclerView.setAdapter(autoReloadRecyclerAdapter);
                } else
                {
                    getAutoReloadRecyclerAdapter().append(response);
                }

                // The view is tagged with the id of the query whose data it now shows.
                recyclerView.setTag(_id);
                progressbar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                if (lastPage)
                {
                    getAutoReloadRecyclerAdapter().stopLoading();
                }
            }
        } else
        {
            // On failure or a null list the user sees a toast, loading stops if an adapter exists,
            // and the empty view shows an error only when that option is on and
            // GridFragment.isEmpty reports the list empty.
            Toast.makeText(getActivity(), R.string.GLOBAL_pad_error_occured, Toast.LENGTH_SHORT).show();
            if (recyclerView.getAdapter() != null)
            {
                getAutoReloadRecyclerAdapter().stopLoading();
            }
            if (mDisplayNetflixEmptyViews && GridFragment.isEmpty(recyclerView))
            {
                mEmptyView.displayStandardError(getContext());
            }
        }
    }

    public void onAfterItemClick(final int positionClick, @Nullable MainBean model)
    {

    }

    public void setDisplayNetflixEmptyViews(boolean mDisplayNetflixEmptyViews)
    {
        this.mDisplayNetflixEmptyViews = mDisplayNetflixEmptyViews;
    }

    /* Tageage */
    public void tag()
    {
        // Called from onResume. ALL is tagged for both content types, while LATEST and BEST are
        // tagged only for movies; any other filter sends nothing.
        switch (getVodFilter())
        {
            case ALL:
                DataManager.get().getTagModel().VOD_view_vod_all.tag();
                break;
            case LATEST:
                if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.VOD_DETAIL))
                    DataManager.get().getTagModel().VOD_view_vod_last.tag();
                break;
            case BEST:
                if (contentType.equals(AutoReloadRecyclerAdapter.ContentType.VOD_DETAIL))
                    DataManager.get().getTagModel().VOD_view_vod_best.tag();
                break;
        }
    }
}
