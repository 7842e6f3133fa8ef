/*
 * Shows the user's active alerts as a one-column list under a single scrollable header that
 * displays how many alerts there are. The rows come from AlertingManager, filtered by
 * Alerting.alertedForSomething and cached in mAlertings. requestPage and onResume both hand that
 * cached list to onPageLoaded. On every resume after the first, the cache is dropped so alerts
 * changed on other screens are read again, and the header title is recomputed. The header is
 * created lazily by the adapter, so title updates do nothing until it exists.
 */
package com.galbelix.androidapp.fragments.alerting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.view.alerting.AlertingSettingsHeader;
import com.galbelix.androidapp.view.alerting.itemdecoration.SpaceItemListDividerDecoration;
import com.galbelix.androidapp.view.alerting.viewholder.AlertViewHolder;
import com.galbelix.archibien.old.alerting.Alerting;
import com.galbelix.archibien.old.alerting.AlertingManager;
import com.gardenor.analytics.TagManager;
import com.gardenor.core.recycler.adapters.EasyAdapter;
import com.gardenor.core.recycler.fragments.EasyRecyclerFragment;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.views.EasyRecyclerContainerView;

import java.util.ArrayList;
import java.util.List;

public class AlertingSettingsFragment extends EasyRecyclerFragment<Alerting> {

    /**
     * Cache of the filtered alerts. Null means it has not been built yet; onResume sets it back to
     * null to force a rebuild from AlertingManager.
     */
    public ArrayList<Alerting> mAlertings;
    /**
     * Stays null until the adapter builds the header view; updateListTitle checks for null before
     * writing to it.
     */
    public AlertingSettingsHeader mAlertingSettingsHeader;

    @Override
    public int getNbColumns() {
        return 1;
    }

    @NonNull
    @Override
    public EasyAdapter<?> createAdapter(EasyRecyclerContainerView<Alerting> easyRecyclerContainerView) {
        return new AbstractAdapter<AlertViewHolder>(easyRecyclerContainerView) {

            @NonNull
            @Override
            public View onCreateCellView(ViewGroup parent, int layoutId) {
                return LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
            }

            @Override
            public View onCreateScrollableHeaderView(ViewGroup parent, int index) {
                // The title is set as soon as the header exists, so the count shows on first
                // display and not only after the next resume.
                mAlertingSettingsHeader = new AlertingSettingsHeader(getContext());
                updateListTitle();
                return mAlertingSettingsHeader;
            }

            @Override
            public void onBindData(AlertViewHolder alertViewHolder, Alerting alerting, int realPosition, int dataShift) {
                alertViewHolder.bind(alerting);
            }

            @NonNull
            @Override
            public AlertViewHolder onCreateViewHolder(View view, ViewGroup parent, int viewType) {
                return new AlertViewHolder(getContext(), view);
            }

            @Override
            public int getDataViewType(DataContainer<Alerting> dataContainer, int pos) {
                // Every data row uses this one layout, and onCreateCellView inflates whatever id
                // this returns.
                return R.layout.cell_alerting_with_image;
            }

            @Override
            public int getErrorLayoutId() {
                return 0;
            }

            @Override
            public int getScrollableHeaderCount() {
                // Exactly one header row sits above the data; it is the view built in
                // onCreateScrollableHeaderView.
                return 1;
            }

        };
    }

    @Override
    public boolean hasSwipeToRefresh() {
        return false;
    }

    @Override
    public RecyclerView.ItemDecoration createItemDecoration() {
        return new SpaceItemListDividerDecoration(0, 0,  false, false);
    }

    @Override
    public boolean isPageable() {
        return false;
    }

    @Override
    public boolean isForceReload() {
        return true;
    }

    @Override
    public Class<?> getDataClass() {
        return Alerting.class;
    }

    /**
     * Builds the list only on the first call after a reset and keeps only alerts for which
     * alertedForSomething is true. Later calls return the same list object until mAlertings is set
     * back to null.
     */
    public List<Alerting> getValidAlertings() {
        if (mAlertings == null) {
            mAlertings = new ArrayList<>();
            AlertingManager alertingManager = AlertingManager.get(getContext());
            for (Alerting alerting : alertingManager.getAlerts()) {
                if (Alerting.alertedForSomething(alerting)) {
                    mAlertings.add(alerting);
                }
            }
        }
        return mAlertings;
    }

    private void updateListTitle() {
        if (mAlertingSettingsHeader != null) {
            // An empty list gets a blank title rather than a zero-count string. For example, with
            // 3 valid alerts, getQuantityString picks the plural form for 3 and formats 3 into it.
            if (getValidAlertings().size() > 0) {
                String listTitle = getResources().getQuantityString(R.plurals.ALERTING_nb_alerts, getValidAlertings().size(), getValidAlertings().size());
                mAlertingSettingsHeader.setListTitle(listTitle);
            } else {
                mAlertingSettingsHeader.setListTitle("");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume the list is loaded through requestPage. Later resumes clear the
        // cache so the list and title reflect current subscriptions.
        if (!mFirstResume) {
            mAlertings = null;
            onPageLoaded(getValidAlertings());
            updateListTitle();
        }
        TagManager.ga().screen("Notifications_Center").build().tag();
    }

    @Override
    public void requestPage(boolean isLoadingMore) {
        // There is no paging: isLoadingMore is ignored and the whole cached list is delivered at
        // once.
        onPageLoaded(getValidAlertings());
    }

}
