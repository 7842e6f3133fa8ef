/*
 * Top-stars list fragment whose list, adapter and paging callback come from BaseHomeFragment.
 * StarQueries.getTopStars feeds queryListCallback from three places: onCreateView when the host is
 * not HomeActivity, fragmentBecomeVisible when a pager shows the tab, and willReachEndOfList as
 * scrolling nears the end. Cells are built by StarCellBuilderHelper, and a tap opens the person's
 * page through ActivityOpener.
 */
package com.galbelix.androidapp.fragments.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.StarCellBuilderHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.tablet.activities.HomeActivity;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.stars.PersonFull;
import com.galbelix.androidsdk.queries.StarQueries;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.list.ManagedAdapter;

public class StarsFragment extends BaseHomeFragment<PersonFull> {

    public boolean adLoaded;

    ///////////////// Listener
    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // The tapped item is read from the adapter twice, as a MainBean to open and as a
            // PersonFull whose model type, together with the activity, picks the navigation value.
            ActivityOpener.openFiche(getActivity(),
                    (MainBean) adapter
                            .getTypedItem(position),
                    ConstantsUtils
                            .getNavigationFromModelTypeAndActivity(((PersonFull) adapter
                                    .getTypedItem(position))
                                    .getModelType(), getActivity()));
        }
    };


    public StarsFragment() {
        adLoaded = false;
    }

    @Override
    public void fragmentBecomeVisible(boolean becomeVisible, View viewPagerChild) {
        // load data
        if (becomeVisible) {
            // Uses getPageCount(false), the same argument as the direct load in onCreateView,
            // while end-of-list loads pass true.
            StarQueries.getTopStars(useQueryId(), getPageCount(false), queryListCallback);
        }

        if (viewPagerChild == null) {
            getView();
        }
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        // Returns no ad model while detached, since getResources needs an attached fragment.
        if (isAdded() == false) {
            return null;
        }

        if (getResources().getBoolean(R.bool.isTablet)) {
            return AdManager.get().getSmartAdsData().star_top;
        } else {
            return AdManager.get().getSmartAdsData().star_top_smartphone;
        }
    }

    @Override
    public String getAdTargetToLoad() {
        return null;
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {

        return new AcAdapterViewProvider() {

            @Override
            public int getViewTypeCount() {
                return 1;
            }

            @Override
            public int getItemViewType(ManagedAdapter adapter, int position) {
                return 0;
            }

            @Override
            public View getCell(int position, Object item, int viewType, View convertView, ViewGroup parent) {

                // The cell takes its person from the fragment's adapter at position, not from the
                // item argument.
                final PersonFull person = (PersonFull) StarsFragment.this.adapter.getTypedItem(position);
                return StarCellBuilderHelper.buildStarsCell(StarsFragment.this.getActivity(), convertView,
                        parent, position, person);

            }

            @Override
            public boolean willReachEndOfList() {
                // Each end-of-list signal issues another top-stars query with getPageCount(true)
                // and reports true.
                super.willReachEndOfList();
                StarQueries.getTopStars(StarsFragment.this.useQueryId(), StarsFragment.this.getPageCount(true),
                        StarsFragment.this.queryListCallback);
                return true;
            }

        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_top_stars;
    }

    ///////////////////Tag

    @Override
    public MetaModel.MODEL_TYPE getTypeTagScreen() {
        return MetaModel.MODEL_TYPE.person;
    }


    //////////////  Adapter Management

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Init listener
        setCellClickListener(cellClickListener);

        removeListSeparator();
        // Outside HomeActivity the list is queried right away; inside it the view goes to
        // onViewCreatedHandled and loading is left to fragmentBecomeVisible.
        if (!(getActivity() instanceof HomeActivity)) {
            StarQueries.getTopStars(useQueryId(), getPageCount(false), queryListCallback);
        } else {
            onViewCreatedHandled(v);
        }
        return v;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The top-star view tag fires on every resume, while the banner loads only once a view
        // exists.
        DataManager.get().getTagModel().FICHE_STAR_Vue_Top_Star.tag();

        if (getView() != null) {
            loadBanner();
        }
    }
}
