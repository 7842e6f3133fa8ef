/*
 * Shows one festival list as a grid, loaded along one of two paths picked by the
 * "CONTENT_TYPE_RECYCLER" argument. For FESTIVAL_EMISSIONS, loadData requests pages of a program's
 * video list and mGenericQueryCallback turns the returned media into beans. For every other type,
 * loadData fetches a festival edition, and festivalListCallback picks one section by the
 * "position" argument and takes its movies, series, persons, juries, media or news. Both callbacks
 * pass the resulting list to queryFinished and set the title of a parent
 * FestivalListDialogFragment. Only the emissions path asks for more pages.
 */
package com.galbelix.androidapp.fragments.festival;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.adapters.AutoReloadHeadedAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter.ContentType;
import com.galbelix.androidapp.tablet.fragments.shared.SimpleGridFragment;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.ads.FestivalConfig;
import com.galbelix.androidsdk.model.awards.FestivalSection;
import com.galbelix.androidsdk.queries.FestivalQueries;
import com.galbelix.androidsdk.queries.VideosQueries;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.ArrayList;
import java.util.List;

public class FestivalSimpleGridFragment extends SimpleGridFragment {

    /**
     * Set only in the non-emissions branch of loadData. festivalListCallback reads isAward() from
     * it, so that callback relies on loadData having taken that branch first.
     */
    public FestivalConfig mFestivalConfig;

    /**
     * The next page to request on the emissions path. It starts at 1 and is post-incremented on
     * each call, so the first request asks for page 1 and the second for page 2.
     */
    public int page = 1;

    public QueryCallback<FeedGeneric> mGenericQueryCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric data) {
            // A detached fragment has no activity, so the result is dropped before getString or
            // the arguments are touched.
            if (getActivity() == null) {
                return;
            }
            final List<MainBean> medias = new ArrayList<>();
            // On a failed query or empty media, an empty list still reaches queryFinished with a
            // count of 0.
            if (queryResultInfo.isSuccess() && !IterUtil.isEmpty(data.getMedia())) {
                for (Media media : data.getMedia())
                    medias.add(media);
            }

            if (getParentFragment() instanceof FestivalListDialogFragment)
                ((FestivalListDialogFragment) getParentFragment()).setTitleBarText(getString(R.string.FESTIVAL_title_show));

            queryFinished(queryId, queryResultInfo, medias, medias.size());
        }
    };

    public QueryCallback<AnyMainBean> festivalListCallback = new QueryCallback<AnyMainBean>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, AnyMainBean data) {
            if (getActivity() == null) {
                return;
            }
            // This local shadows the inherited contentType field. The branches below read the
            // local value and write the field through the qualified this.
            ContentType contentType = (ContentType) getArguments().getSerializable("CONTENT_TYPE_RECYCLER");
            List<MainBean> list = new ArrayList<>();
            if (data != null && data.getFestivalEdition() != null) {
                // The position defaults to 0 and indexes both festivalSection and, for award
                // festivals, festivalAward.
                int position = getArguments().getInt("position", 0);
                FestivalSection section = data.getFestivalEdition().festivalSection.get(position);

                List<? extends MainBean> beans = null;

                String title;
                // The fixed titles for JURY, trailers and news win over the award check. Only
                // after those does an award festival use the award name and other festivals use
                // the section name.
                if (contentType == ContentType.JURY) {
                    title = getString(R.string.FESTIVAL_cannes_jury);
                } else if (contentType == ContentType.TRAILER_NO_POSTER) {
                    title = getString(R.string.MOVIE_video_title);
                } else if (contentType == ContentType.NEWS) {
                    title = getString(R.string.GLOBAL_news);
                } else if (mFestivalConfig.isAward()) {
                    title = data.getFestivalEdition().festivalAward.get(position).getName();
                } else {
                    title = section.getName();
                }

                if (getParentFragment() instanceof FestivalListDialogFragment)
                    ((FestivalListDialogFragment) getParentFragment()).setTitleBarText(title);

                // Content types not listed here leave beans null, which yields an empty list.
                if (contentType == ContentType.MOVIE) {
                    beans = section.getMovies();
                } else if (contentType == ContentType.SERIES) {
                    beans = section.getSeries();
                    // Series and star results are displayed with a different content type from the
                    // one requested: FESTIVAL_SERIES and NOMINEE respectively.
                    FestivalSimpleGridFragment.this.contentType = ContentType.FESTIVAL_SERIES;
                } else if (contentType == ContentType.STAR) {
                    beans = section.getPersons();
                    FestivalSimpleGridFragment.this.contentType = ContentType.NOMINEE;
                } else if (contentType == ContentType.JURY) {
                    beans = section.getJurys();
                } else if (contentType == ContentType.TRAILER_NO_POSTER) {
                    beans = data.getFestivalEdition().media;
                } else if (contentType == ContentType.NEWS) {
                    beans = data.getFestivalEdition().news;
                }
                if (!IterUtil.isEmpty(beans)) {
                    list.addAll(beans);
                }

            }
            queryFinished(queryId, queryResultInfo, list, list.size());
        }
    };

    @Override
    public boolean doLoadMore() {
        // Paging is enabled only on the emissions path; a festival edition is loaded in a single
        // request.
        Object contentType = getArguments().getSerializable("CONTENT_TYPE_RECYCLER");
        return ContentType.FESTIVAL_EMISSIONS.equals(contentType);
    }

    @Override
    public void loadData() {
        Object contentType = getArguments().getSerializable("CONTENT_TYPE_RECYCLER");
        if (ContentType.FESTIVAL_EMISSIONS.equals(contentType)) {
            VideosQueries.Subject subject = new VideosQueries.Subject(VideosQueries.Subject.SubjectType.PROGRAM, "17474");
            VideosQueries.getVideoList(currentQueryId, null, subject, null, page++, mGenericQueryCallback);
        } else {
            mFestivalConfig = (FestivalConfig) getArguments().getSerializable("INTENT_FESTIVAL_CFG_ID");
            String edition = getArguments().getString("edition");
            // A non-empty "edition" argument wins over the config's edition. TextUtils.isEmpty
            // treats null as empty, so a missing argument falls back to the config.
            FestivalQueries.getFestivalEdition(currentQueryId, TextUtils.isEmpty(edition) ? mFestivalConfig.edition : edition, festivalListCallback);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public List<MainBean> filterData(List<MainBean> data) {
        return super.filterData(data);
    }

    /**
     * Left empty so that no count text is updated for these lists.
     */
    @Override
    public void updateCountText(int count) {
    }

    @Override
    public AutoReloadRecyclerAdapter initAdapter(List<MainBean> data, ContentType viewContentType, boolean isTimesLessThanOne, NavigationOrigin navigation) {
        // Every list uses a headed adapter in NORMAL grid mode, with two null arguments, whatever
        // content type is passed in.
        return new AutoReloadHeadedAdapter(getContext(),
                data,
                viewContentType,
                AutoReloadRecyclerAdapter.GridMode.NORMAL,
                null, null,
                navigation);
    }
}
