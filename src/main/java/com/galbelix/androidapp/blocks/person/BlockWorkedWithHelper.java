/*
 * Lists the people who worked with the person shown, loaded through a separate star query.
 * startLoadData sends the request for the bean's code, and the callback receives the feed. The
 * callback always tells the block loader first, then, if the fragment is still attached and the
 * query succeeded, keeps the returned people who have a poster, stores the feed's total and
 * rebuilds the view. The title count shows that server total, and a title click opens
 * PersonWorkedWithActivity for the same person.
 */
package com.galbelix.androidapp.blocks.person;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.PersonWorkedWithActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.StarCellBuilderHelper;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.blocks.BlockLoader;
import com.galbelix.androidapp.blocks.base.BlockLinearHelperBase;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.queries.StarQueries;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.util.List;

/**
 * Block of the persons who worked with a person
 */
public class BlockWorkedWithHelper extends BlockLinearHelperBase<PersonFull, PersonFull> {

    /**
     * Stays null until a successful callback and then holds the returned list with the people
     * without a poster removed.
     */
    public List<PersonFull> actorsList;
    /**
     * The feed's total result count before the poster filter, and 0 until data arrives.
     */
    public int total;



    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {

        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int position, Object obj, int viewType, View child, ViewGroup parent) {

                final PersonFull item = adapter.getTypedItem(position);

                View starCell = StarCellBuilderHelper.buildStarsCell(fragment.getActivity(), child, parent, position, item,
                        R.layout.cell_horizontal_workwith, true);

                return starCell;
            }
        };
    }

    @Override
    public List<PersonFull> getBeanList() {
        return actorsList;
    }

    @Override
    public void onTitleClicked() {
        Intent mIntent = new Intent();
        mIntent.setClass(getActivity().getBaseContext(), PersonWorkedWithActivity.class);
        // The shown person's code and model type are passed as extras under these keys.
        mIntent.putExtra("INTENT_MODEL_ID", bean.getCode());
        mIntent.putExtra("INTENT_MODEL_TYPE", bean.getModelType());
        getActivity().startActivity(mIntent);
    }

    @Override
    public void onItemClicked(PersonFull item, int index) {

        ActivityOpener.openFiche(getActivity(), item.getCode(), item.getModelType(), ConstantsUtils.getNavigationFromModelTypeAndActivity(item.getModelType(), getActivity()));

    }

    @Override
    public boolean startLoadData() {
        // Without a bean no query is sent and false is returned.
        if (bean == null){
            return false;
        }
        // The request is keyed by the person's code, and its result arrives in the callback field
        // below.
        StarQueries.getWorkedWith(0, bean.getCode(), 1, callback, 0);
        return true;
    }

    @Override
    public int getTitleResource() {
        return R.string.LINKED_PERSONS_title;
    }

    @Override
    public boolean isVisible() {
        // Adds the bean check on top of the base visibility rules.
        return bean != null && super.isVisible();
    }


    @Override
    public int getTitleCount() {
        // Not the filtered list size: with a total of 40, 12 people returned and 3 without a
        // poster, the list shows 9 while the count shows 40.
        return total;
    }

    public QueryCallback<FeedGeneric> callback = new QueryCallback<FeedGeneric>() {
        @Override
        public void onQueryFinished(int queryId, QueryResultInfo queryResultInfo, FeedGeneric feedGeneric) {

            // The loader is told before the attachment and success checks, so it hears of the
            // result even when nothing is displayed.
            if (blockLoader != null) {
                blockLoader.onBlockDataLoaded(BlockWorkedWithHelper.this);
            }

            Activity activity = fragment.getActivity();

            if (activity == null) {
                // The fragment is no longer available: don't do anything
                return;
            }
            // On failure or an empty person list, actorsList keeps its previous value and the view
            // is not rebuilt.
            if (queryResultInfo.isSuccess() && feedGeneric.getPerson() != null) {
                actorsList = feedGeneric.getPerson();
                total = feedGeneric.getTotalResults();
                // Filters the feed's own list in place.
                for (int i=0; i<actorsList.size(); ++i){
                    if (!actorsList.get(i).hasPoster()){
                        // The index steps back after a removal so the element shifted into slot i
                        // is checked too, for example [A without poster, B] removes A and then
                        // checks B at index 0.
                        actorsList.remove(i--);
                    }
                }
                // The view is rebuilt only after the list and the total are both set.
                buildView();
            }
        }
    };

    public BlockWorkedWithHelper(Fragment fragment, View view, int layoutResourceIdCodeOrTwoPanes, BlockLoader blockLoader) {
        // The loader passed here is the one the callback notifies when data arrives.
        super(fragment, view, layoutResourceIdCodeOrTwoPanes, blockLoader);
    }
}
