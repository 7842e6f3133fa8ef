/*
 * Shows a horizontal list of a movie's photos as square pictures. Tapping the title opens the
 * photo wall, and tapping a photo opens the slideshow. Each tap also adds a "Did display child
 * view" flag to the last analytics element.
 */
package com.galbelix.androidapp.fragments.movie.part;

import androidx.annotation.NonNull;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.ads.AcTargets;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTag;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.movie.Movie;

import java.util.List;

public class PhotosFragment extends AbstractHorizontalListFragment<Movie, Media> {

    @Override
    public List<Media> getBeanList() {
        return bean.getMediaPhotos();
    }

    @Override
    public int getTitleResource() {
        return R.string.MOVIE_photo_title;
    }

    @NonNull
    @Override
    public AutoReloadRecyclerAdapter.ContentType getContentType() {
        return AutoReloadRecyclerAdapter.ContentType.PICTURE_SQUARE;
    }

    @Override
    public void onTitleClicked() {
        ActivityOpener.openWall(getActivity(), bean.getCode(), bean.getModelType());
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
    }

    @Override
    public void onItemClicked(Media item, int pos) {
        // The tapped position is passed so the slideshow opens on that photo. Ad targets and the
        // navigation value are derived from the movie and its model type.
        ActivityOpener.openDiapo(getContext(), bean.getCode(), bean.getModelType(),
                pos, AcTargets.getTargets(getContext(), bean),
                ConstantsUtils.getNavigationFromModelTypeAndActivity(bean.getModelType(), getActivity()));
        // The tapped photo's code is stored in a static LocalyticsTag field before the flag is
        // added.
        LocalyticsTag.moviePhotoSeen = item.getCode();
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
    }

}
