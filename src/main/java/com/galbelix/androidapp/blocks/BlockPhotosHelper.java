/*
 * Shows a bean's photos as a linear strip whose items come from getPhotos. The adapter provider
 * builds a photo cell for each position, or an empty placeholder at position 0 when hiding is on.
 * Tapping the title opens the photo wall. Tapping a photo opens the slideshow at that position
 * and, for series pages showing a Series bean, also sends a Warner tag.
 */
package com.galbelix.androidapp.blocks;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.PhotoCellBuilderHelper;
import com.galbelix.androidapp.ads.AcTargets;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.blocks.base.BlockLinearHelperBase;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.series.Series;

import fr.teltaria.android.list.ManagedAdapter;

import java.util.List;

public abstract class BlockPhotosHelper<T extends MainBean> extends BlockLinearHelperBase<Media, T> {

    /**
     * When true, position 0 gets an empty placeholder cell instead of a photo.
     */
    public boolean shouldHideFirstElement = false;

    /**
     * Takes photos from the bean's media photos. The three-argument constructor shows every cell.
     */
    public static class BlockMainDetailsPhotosHelper extends BlockPhotosHelper<MainDetailsBean> {

        public BlockMainDetailsPhotosHelper(Fragment fragment, View controller, int type) {
            super(fragment, controller, type, false);
        }

        public BlockMainDetailsPhotosHelper(Fragment fragment, View controller, int type, boolean pHideFirstElement) {
            super(fragment, controller, type, pHideFirstElement);
        }

        @Override
        public List<Media> getPhotos() {
            return bean.getMediaPhotos();
        }

    }

    public BlockPhotosHelper(Fragment fragment, View controller, int type, boolean pHideFirstElement) {
        super(fragment, controller, type, null);
        shouldHideFirstElement = pHideFirstElement;
    }

    /**
     * With hiding on, position 0 gives false and position 1 gives true. With hiding off, every
     * position gives true.
     */
    public boolean shouldShowCell(int position) {
        return !shouldHideFirstElement || position != 0;
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {

            @Override
            public int getItemViewType(ManagedAdapter adapter, int position) {
                // The placeholder gets its own view type, 0, apart from photo cells, 1, so the two
                // kinds of view are told apart.
                return shouldShowCell(position) ? 1 : 0;
            }

            public View getCell(int position, Object item, int viewType, View convertView, ViewGroup parent) {
                Media photo = adapter.getTypedItem(position);
                if (shouldShowCell(position)) {
                    return PhotoCellBuilderHelper.buildPhotoCell(fragment.getActivity(), convertView, parent, position, photo);
                } else {
                    return PhotoCellBuilderHelper.buildEmptyPhotoCell(fragment.getActivity(), convertView, parent, position, photo);
                }
            }

        };
    }

    @Override
    public List<Media> getBeanList() {
        return getPhotos();
    }

    @Override
    public int getTitleResource() {
        return R.string.MOVIE_photo_title;
    }

    @Override
    public boolean isVisible() {
        // Requires a bean before the base checks, which read the list through getPhotos.
        return bean != null && super.isVisible();
    }

    @Override
    public void onTitleClicked() {
        ActivityOpener.openWall(fragment.getActivity(), bean.getCode(), bean.getModelType());
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
    }

    @Override
    public void onItemClicked(Media item, int position) {
        // The origin depends on the model type and the activity. It goes to the slideshow and also
        // decides the Warner tag below.
        NavigationOrigin origin = ConstantsUtils.getNavigationFromModelTypeAndActivity(bean.getModelType(), fragment.getActivity());
        ActivityOpener.openDiapo(fragment.getActivity(), bean.getCode(), bean.getModelType(), position, AcTargets.getTargets(getContext(), bean), origin);
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");

        if (NavigationOrigin.FICHE_SERIE.equals(origin) && bean instanceof Series) {
            WarnerTag.tagSeries((Series) bean, WarnerTag.SiteRoute.SERIES_PICTURE_FULLSCREEN, fragment.getActivity());
        }
    }

    /**
     * The default has no photos; subclasses override it.
     */
    public List<Media> getPhotos() {
        return null;
    }

}
