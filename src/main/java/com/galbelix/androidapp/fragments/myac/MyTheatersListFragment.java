/*
 * Lists the user's theaters with sticky headers, building each row as a theater cell. Data comes
 * from UserTheaterQueries.getMyTheaters, called with the fragment's query id and list callback.
 * That load starts in onCreateView through tag(). It runs again on every resume after the first,
 * once the page count is reset and the adapter is cleared. Tapping a row opens either a theater
 * page or a movie's showtimes, depending on the item's runtime class.
 */
package com.galbelix.androidapp.fragments.myac;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.ProfileCellHelper;
import com.galbelix.androidapp.adapters.cells.TheaterCellBuilderHelper;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.fragments.base.ListBaseFragment;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.view.OnTopScrollChangeListener;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.queries.UserTheaterQueries;

import fr.teltaria.android.list.ManagedAdapter;

public class MyTheatersListFragment extends ListBaseFragment<SocialBean> implements ProfileContainerFragment {

    /**
     * Set from the BUNDLE_PROFILE_CONTENT_TYPE argument in onCreateView; stays 0 when there are no
     * arguments or the key is absent, since Bundle.getInt defaults to 0.
     */
    public int contentType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_profile_list;
    }

    @Override
    public boolean hasStickyHeaders() {
        return true;
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {

        return new AcAdapterViewProvider() {

            @Override
            public View getCell(int position, Object item, int viewType, View cell, ViewGroup parent) {

                // Each item is cast to Theater whatever the view type, so the adapter must hold
                // only Theater items or this cast throws.
                Theater theater = (Theater) adapter.getTypedItem(position);
                return TheaterCellBuilderHelper.buildTheaterCell(
                        MyTheatersListFragment.this.adapter.getCellCommunicator(),
                        getActivity(), cell, parent, position, theater,
                        position == 1, false);
            }

            @Override
            public boolean willReachEndOfList() {
                // Called as the list nears its end; it calls getPageCount(true) and returns false
                // in every case.
                getPageCount(true);
                return false;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getItemViewType(ManagedAdapter adapter, int position) {
                // Every row reports view type 0.
                return 0;
            }

            @Override
            public View getTopHeaderView(int position, View cell, ViewGroup parent) {
                // The sticky top header cell comes from ProfileCellHelper.getHeaderMarginCell.
                return ProfileCellHelper.getHeaderMarginCell(getActivity(), cell, parent);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base view is created before the click listener is attached and the query is started.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            contentType = bundle.getInt("BUNDLE_PROFILE_CONTENT_TYPE");
        }
        setCellClickListener(cellClickListener);
        tag();
        return view;
    }

    /**
     * Starts the theaters query and records the MAC_Salle tag, so the tag fires again with each
     * reload from onResume.
     */
    private void tag() {
        UserTheaterQueries.getMyTheaters(useQueryId(), queryListCallback);
        DataManager.get().getTagModel().MAC_Salle.tag();
    }

    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(final AdapterView<?> parent, View view, final int pos, long id) {
            // Items are read as MainBean and dispatched on their runtime class; an item that is
            // neither Theater nor Movie does nothing on click.
            MainBean socialBean = (MainBean) MyTheatersListFragment.this.adapter.getTypedItem(pos);
            if (socialBean instanceof Theater) {
                // The navigation for the theater page is derived from the item's model type and
                // the current activity.
                ActivityOpener.openFiche(getActivity(),
                        socialBean.getCode(),
                        socialBean.getModelType(),
                        ConstantsUtils.getNavigationFromModelTypeAndActivity(socialBean.getModelType(), getActivity()));
            }
            if (socialBean instanceof Movie) {
                ActivityOpener.openShowtime(getActivity(), socialBean.getCode(), 0, null);
            }
        }
    };

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        // No ad model is loaded for this list, and getAdTargetToLoad likewise returns null.
        return null;
    }

    @Override
    public String getAdTargetToLoad() {
        return null;
    }

    @Override
    public void setOnTopScrollListener(OnTopScrollChangeListener listener) {
    }

    @Override
    public void onResume() {
        // The first resume skips this because onCreateView already started the load. Later resumes
        // go back to page 1, show the central spinner and empty the adapter before querying again,
        // so old rows are not mixed with the new result.
        if (!isFirstResume) {
            pageCount = 1;
            showCenterWaiting();
            this.adapter.cleanAll();
            tag();
        }

        super.onResume();
    }
}
