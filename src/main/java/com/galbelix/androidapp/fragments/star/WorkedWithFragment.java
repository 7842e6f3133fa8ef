/*
 * Lists, page by page, the people a person has worked with, using star cells with the cell_star_2
 * layout; tapping a row opens that person's page. updateView shows the waiting view and requests
 * page 1 through StarQueries.getWorkedWith. willReachEndOfList requests each following page with
 * getPageCount(true). Both requests feed the inherited queryListCallback and read bean.getCode(),
 * so bean must be loaded before either runs. tag always fires the tag-model tag but sends GA and
 * Krux screens only when bean is set.
 */
package com.galbelix.androidapp.fragments.star;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.StarCellBuilderHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.queries.StarQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;

public class WorkedWithFragment extends DeeperDetailsListBaseFragment<PersonFull> {

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int i, Object o, int j, View convertView, ViewGroup parent) {
                PersonFull p = adapter.getTypedItem(i);
                // The scrolling flag is fixed to false for these cells, unlike the top filmography
                // list, which passes true.
                boolean isScrolling = false;
                return StarCellBuilderHelper.buildStarsCell(getActivity(), convertView, parent, i, p, R.layout.cell_star_2, isScrolling);
            }

            @Override
            public boolean willReachEndOfList() {
                super.willReachEndOfList();
                // Requests the next page for the same person, numbered by getPageCount(true),
                // passing the same trailing 0 as the first-page request in updateView.
                StarQueries.getWorkedWith(useQueryId(), bean.getCode(), getPageCount(true), queryListCallback, 0);
                return true;
            }
        };
    }
    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
            PersonFull p = adapter.getTypedItem(position);
            // Opens the tapped person's page, with the navigation origin derived from that
            // person's model type and the current activity.
            ActivityOpener.openFiche(getActivity(), p.getCode(), p.getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(p.getModelType(), getActivity()));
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
        // This tag-model tag fires even when bean is null; the GA and Krux screens below cast bean
        // to PersonFull and so are sent only when it is set.
        DataManager.get().getTagModel().FICHE_STAR_A_tourner_avec.tag(bean);

        if (bean != null) {
            ACTagManager.tagScreen(TagManager.ga().screen("Star_Similar")
                    .customDimens(GoogleAnalyticsTag.getStarCustomDims((PersonFull) bean)).build());
            TagManager.krux().screen("Star_Similar")
                    .userAttributes(KruxTagger.getKruxUserAttributes())
                    .pageAttributes(KruxTagger.getKruxPageAttributes((PersonFull) bean))
                    .tag();
        }

    }

    @Override
    public void updateView(boolean clearListBeforeUpdate) {
        super.updateView(clearListBeforeUpdate);
        person();
        // Appel du service
        showWaitingView(true);
        // Always starts at page 1 here; later pages come only from willReachEndOfList, and both
        // deliver into queryListCallback.
        StarQueries.getWorkedWith(useQueryId(), bean.getCode(), 1, queryListCallback, 0);
    }
}
