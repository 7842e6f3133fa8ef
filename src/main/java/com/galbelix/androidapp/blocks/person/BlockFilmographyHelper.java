/*
 * Shows a horizontal row of the works a person took part in, built from the person bean already
 * loaded rather than from a query, since startLoadData returns false. getBeanList builds the list
 * once from the person's participations, keeping only works that have a poster, and then caches
 * it. The adapter draws each work as a horizontal movie cell. A title click opens the full
 * filmography, and an item click opens that work's page; both first add a parameter to the last
 * analytics element.
 */
package com.galbelix.androidapp.blocks.person;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.MovieCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.analytics.localytics.LocalyticsTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.blocks.base.BlockLinearHelperBase;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.GenericMultimedia;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.stars.Participation;
import com.galbelix.androidsdk.model.stars.PersonFull;

import java.util.ArrayList;
import java.util.List;

/**
 * Block filmography of a person
 */
public class BlockFilmographyHelper extends BlockLinearHelperBase<GenericMultimedia, PersonFull> {

    /**
     * Cached list that stays null until getBeanList runs with a bean that has participations;
     * nothing here clears it, so a later bean is not reflected.
     */
    public List<GenericMultimedia> filmography = null;

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {

        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int position, Object obj, int viewType, View child, ViewGroup parent) {

                // Uses the adapter's typed item at this position rather than the untyped obj
                // argument.
                final GenericMultimedia item = adapter.getTypedItem(position);

                return MovieCellAndHeaderBuilderHelper.buildBlockMovieCell(fragment.getActivity(), child, item, R.layout.cell_horizontal_movie, true);
            }
        };
    }

    @Override
    public List<GenericMultimedia> getBeanList() {
        // Built lazily and only once; with no bean or no participations the method returns null.
        if (filmography == null && bean != null && bean.getParticipation() != null) {
            filmography = new ArrayList<GenericMultimedia>();

            for (Participation participation : bean.getParticipation()) {
                if (participation.getMultimedia() != null) {
                    // The cast requires every non-null participation multimedia to be a
                    // MainDetailsBean, otherwise it throws ClassCastException.
                    MainDetailsBean multimedia = (MainDetailsBean) participation.getMultimedia();
                    // Works without a poster are left out, so the row count can be lower than the
                    // participation count.
                    if (multimedia.hasPoster()) {
                        ((List) filmography).add(multimedia);
                    }
                }
            }
        }

        return filmography;
    }

    @Override
    public void onTitleClicked() {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
        ActivityOpener.openFilmography(fragment.getActivity(), bean.getCode(), bean.getModelType(), (String) null);
    }

    @Override
    public void onItemClicked(GenericMultimedia item, int index) {
        LocalyticsTagManager.getInstance().addCustomParamsToLastElement("Did display child view", "YES");
        ActivityOpener.openFiche(fragment.getActivity(), item.getCode(), item.getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), fragment.getActivity()));
    }

    @Override
    public boolean startLoadData() {
        // False means no data request is started, because the list comes from the bean itself.
        return false;
    }

    @Override
    public int getTitleResource() {
        return R.string.FILMOGRAPHY_title;
    }

    public BlockFilmographyHelper(Fragment fragment, View view, int layoutResourceIdCodeOrTwoPanes) {
        // This block is given no BlockLoader.
        super(fragment, view, layoutResourceIdCodeOrTwoPanes, null);
    }
}
