/*
 * Shows a movie's videos. For premium users it also requests the movie's full video list and
 * rebinds once the list arrives, so getBeanList switches from the movie's embedded media to the
 * fetched media. The query callback sets mData and isFullBean together. isFullBean then blocks
 * further requests and, for premium users, keeps the part hidden until the full list has loaded.
 */
package com.galbelix.androidapp.fragments.movie.part;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.premium.PremiumManager;
import com.galbelix.androidapp.tablet.helper.VolleyHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.queries.VideosQueries;
import com.gardenor.util.collection.IterUtil;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

public class MovieVideosFragment extends VideosFragment<Movie> {

    /**
     * Tags this fragment's requests so the callback can drop results that belong to other queries.
     */
    public int currentQueryId = VolleyHelper.getUniqueQueryId();
    public List<Media> mData;
    public boolean isFullBean;

    @Override
    public List<Media> getBeanList() {
        return isFullBean ? mData : bean.getMediaVideos();
    }

    @Override
    public int getTitleCount() {
        // The title count always comes from the embedded media, even after the full list has
        // loaded.
        return this.bean.getMediaVideos().size();
    }

    @Override
    public boolean showPartFragment() {
        if (needFullMediaBeans()) {
            return super.showPartFragment() && isFullBean;
        } else {
            return super.showPartFragment();
        }
    }

    @Override
    public void bindData(@Nullable Movie bean) {
        super.bindData(bean);
        loadFullMediaBeans(bean);
    }

    public void loadFullMediaBeans(@Nullable final Movie bean) {
        if (!needFullMediaBeans() || bean == null || isFullBean) return;
        // Requests page 1 of the videos whose subject is this movie's code; the result arrives in
        // mQueryListCallback.
        VideosQueries.getVideoList(currentQueryId, null, new VideosQueries.Subject(VideosQueries.Subject.SubjectType.MOVIE, bean.getCode()), null, 1, mQueryListCallback);
    }

    public boolean needFullMediaBeans() {
        return PremiumManager.isPremium();
    }

    public QueryCallback<FeedGeneric> mQueryListCallback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo resultInfo, FeedGeneric beans) {
            // Results are ignored when the fragment is detached, when the id belongs to another
            // query, when the query failed or when the media list is empty. In each of these cases
            // isFullBean stays false.
            if (getActivity() == null || queryId != currentQueryId) {
                return;
            }
            if (!resultInfo.isSuccess() || beans == null || IterUtil.isEmpty(beans.getMedia())) {
                return;
            }
            isFullBean = true;
            mData = beans.getMedia();
            // Rebinding calls loadFullMediaBeans again, which now returns at once because
            // isFullBean is true.
            bindData(bean);
        }
    };
}
