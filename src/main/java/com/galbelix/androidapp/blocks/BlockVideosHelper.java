/*
 * Shows a bean's videos as a linear strip of video cells; tapping a cell opens the player, and
 * tapping the title opens the video list. The main-details subclass does not use the bean's media
 * as the list. It queries VideosQueries and keeps the answer in mMedias. buildView starts a query
 * whenever the list is empty, and the callback rebuilds only on a successful non-empty answer, so
 * a failed or empty answer does not trigger another load.
 */
package com.galbelix.androidapp.blocks;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoListActivity;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.VideoCellBuilderHelper;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.blocks.base.BlockLinearHelperBase;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.queries.VideosQueries;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public abstract class BlockVideosHelper<T extends MainBean> extends BlockLinearHelperBase<Media, T> {

    public static class BlockMainDetailsVideosHelper extends BlockVideosHelper<MainDetailsBean> {

        /**
         * Null until the first successful non-empty query, so the strip starts empty.
         */
        public List<Media> mMedias;

        /**
         * Fixed for each instance; the callback drops answers carrying any other id.
         */
        public int currentQueryId = VolleyHelper.getUniqueQueryId();

        public BlockMainDetailsVideosHelper(Fragment fragment, View controller, int type) {
            super(fragment, controller, type);
        }

        public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {

            @Override
            public void onQueryFinished(int pQueryId, QueryResultInfo pResult, FeedGeneric pData) {

                // No activity means the screen is gone, so the answer is ignored.
                if(getActivity() == null)
                {
                    return;
                }

                if (pQueryId != currentQueryId) {
                    return;
                }

                // Only a successful answer with media replaces the list and rebuilds the view,
                // which then no longer starts a query.
                if (pResult.isSuccess() && pData != null && !IterUtil.isEmpty(pData.getMedia())) {
                    mMedias = pData.getMedia();
                    buildView();
                }
            }

        };

        @Override
        public void buildView() {
            super.buildView();
            // An empty list after building starts a query, and the callback calls buildView again
            // when data arrives.
            if (IterUtil.isEmpty(getBeanList())) {
                startLoadData();
            }
        }

        @Override
        public boolean startLoadData() {
            if (bean == null) {
                return false;
            }

            VideosQueries.Subject pSubject = VideosQueries.Subject.getSubject(bean.getModelType(), bean.getCode());
            // Sends the instance's query id so mQueryListCallback can match the answer.
            VideosQueries.getVideoList(currentQueryId, null, pSubject, null, 1, mQueryListCallback);
            return true;
        }

        @Override
        public int getTitleCount() {
            // The count comes from the bean's media, not the loaded list; it is 0 when that media
            // is empty.
            return IterUtil.isEmpty(bean.getMedia()) ? 0 : bean.getMedia().size();
        }

        @Override
        public List<Media> getBeanList() {
            return mMedias;
        }

    }

    public BlockVideosHelper(Fragment fragment, View controller, int type) {
        super(fragment, controller, type, null);
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {

            public View getCell(int position, Object item, int viewType, View convertView, ViewGroup parent) {
                Media media = adapter.getTypedItem(position);
                return VideoCellBuilderHelper.buildVideoCell(getContext(), convertView, parent, position, media);
            }

        };
    }

    @Override
    public boolean isVisible() {
        return bean != null && super.isVisible();
    }

    @Override
    public int getTitleResource() {
        return R.string.MOVIE_video_title;
    }

    @Override
    public void onTitleClicked() {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
        // The bean must be a MainDetailsBean, or the cast throws.
        VideoListActivity.openMe(getActivity(), (MainDetailsBean) bean);
    }

    @Override
    public void onItemClicked(Media item, int position) {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");

        VideoPlayerActivity.openMe(getActivity(), item.getCode(), bean);
    }

}
