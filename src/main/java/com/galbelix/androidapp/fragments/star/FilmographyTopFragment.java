/*
 * Shows a paged list of a person's top filmography participations, each row built by
 * StarCellBuilderHelper, where tapping a row opens the movie or series it refers to. updateView
 * shows the waiting view and asks StarQueries.getTopFilmography for page 1. The cell provider's
 * willReachEndOfList asks for each following page through getPageCount(true). Both requests
 * deliver into the inherited queryListCallback. onCreateView attaches the click listener and calls
 * loadModel after super has built the view. tag always fires the tag-model tag but sends GA and
 * Krux screens only once bean is set.
 */
package com.galbelix.androidapp.fragments.star;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.StarCellBuilderHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.stars.Participation;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.queries.StarQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;

public class FilmographyTopFragment extends DeeperDetailsListBaseFragment<Participation> {

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int i, Object o, int j, View convertView, ViewGroup parent) {
                Participation p = adapter.getTypedItem(i);
                // The scrolling flag is fixed to true for every participation cell, whereas the
                // worked-with list passes false.
                boolean isScrolling = true;
                return StarCellBuilderHelper.buildParticipationCell(getActivity(), convertView, parent, i, p, isScrolling, bean);
            }

            @Override
            public boolean willReachEndOfList() {
                super.willReachEndOfList();
                // Requests the next page for the same person code, numbered by getPageCount(true),
                // and the rows arrive through the same queryListCallback used for the first page
                // in updateView.
                StarQueries.getTopFilmography(useQueryId(), person().getCode(), getPageCount(true), queryListCallback);
                return true;
            }
        };
    }

    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            Participation participation = adapter.getTypedItem(position);
            // Prefers the movie and falls back to the series; when a participation has neither,
            // openedBean is null and the tap does nothing.
            MainBean openedBean = participation.getMovie() != null ? participation.getMovie() : participation.getSerie();
            if (openedBean != null) {
                // The navigation origin passed to the opened page is derived from the opened
                // bean's model type and the current activity.
                ActivityOpener.openFiche(getActivity(), openedBean.getCode(), openedBean.getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(openedBean.getModelType(), getActivity()));
            }
        }
    };

    @Override
    public MetaModel.MODEL_TYPE getDefaultType() {
        return MetaModel.MODEL_TYPE.person;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // The listener is attached to the list that super.onCreateView has just created, before
        // loadModel starts fetching data.
        setCellClickListener(cellClickListener);
        loadModel();
        removeListSeparator();
        return root;
    }

    @Override
    public void tag() {
        // This tag-model tag fires even when bean is null; the GA and Krux screen tags below cast
        // bean to PersonFull, so they are guarded by the null check.
        DataManager.get().getTagModel().FICHE_STAR_undefinedFilmographie_top_filmo.tag(bean);

        if (bean != null) {
            ACTagManager.tagScreen(TagManager.ga().screen("Star_Filmography_Top")
                    .customDimens(GoogleAnalyticsTag.getStarCustomDims((PersonFull) bean)).build());
            TagManager.krux().screen("Star_Filmography_Top").userAttributes(KruxTagger.getKruxUserAttributes())
                    .pageAttributes(KruxTagger.getKruxPageAttributes((PersonFull) bean))
                    .tag();
        }


    }

    @Override
    public void updateView(boolean clearListBeforeUpdate) {
        super.updateView(clearListBeforeUpdate);
        // Appel du service
        PersonFull mCurrentBean = person();
        showWaitingView(true);
        // Always starts at page 1 here; later pages are requested only from willReachEndOfList.
        StarQueries.getTopFilmography(useQueryId(), mCurrentBean.getCode(), 1, queryListCallback);
    }
}
