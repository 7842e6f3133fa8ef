/*
 * A row block that lists a title's products in two tabs, DVD/Blu-ray and TV broadcasts, loaded
 * page by page into a shared recycler adapter. The first loadData sends one query per type, and
 * availabilityCallback answers both, using the type's ordinal as request id. Once both feeds are
 * in, it hides empty tabs, selects the first non-empty one and passes that feed to
 * mQueryListCallback. Later loadData calls page through the selected type, and tapping a tab
 * clears the list, resets paging and reloads.
 */
package com.galbelix.androidapp.tablet.fragments.movie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter.ContentType;
import com.galbelix.androidapp.tablet.fragments.shared.SharedRowFragment;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.queries.ProductQueries;
import com.galbelix.androidsdk.queries.TvQueries;
import com.galbelix.androidsdk.utils.MetaModel;

import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

public class ProductFragment extends SharedRowFragment {

    /**
     * Finds the DVD and TV tab buttons in the fragment's root view; recycling needs no cleanup.
     */
    private static class ViewHolder extends com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder {

        public Button buttonDVD;
        public Button buttonTV;

        public ViewHolder(View itemView) {
            super(itemView);

            buttonDVD = (Button) itemView.findViewById(R.id.button_dvd);
            buttonTV = (Button) itemView.findViewById(R.id.button_tv);
        }

        @Override public void onViewRecycled() {
        }
    }

    /**
     * Null until that type's availability query succeeds, and both being non-null marks the check
     * as done.
     */
    public FeedGeneric dataDVD;
    public FeedGeneric dataTV;

    public ViewHolder viewHolder;

    public QueryCallback<FeedGeneric> availabilityCallback = new QueryCallback<FeedGeneric>() {
        // The request id tells the two availability answers apart. A failed or null answer is
        // dropped and its field stays null, so the next loadData runs both queries again.
        @Override public synchronized void onQueryFinished(int id, QueryResultInfo queryInfo, FeedGeneric data) {
            if (queryInfo.isSuccess() && data != null) {
                if (id == ContentType.SMALL_PRODUCT_DVD.ordinal()) {
                    dataDVD = data;
                } else if (id == ContentType.SMALL_PRODUCT_TV.ordinal()) {
                    dataTV = data;
                }

                if (isDataAvailabilityChecked()) {
                    viewHolder.buttonDVD.setVisibility(dataDVD.getBeans().isEmpty() ? View.GONE : View.VISIBLE);
                    viewHolder.buttonTV.setVisibility(dataTV.getBeans().isEmpty() ? View.GONE : View.VISIBLE);

                    // When both feeds are empty, the empty DVD feed is still forwarded so the list
                    // callback receives a result.
                    if (dataDVD.getBeans().isEmpty() && dataTV.getBeans().isEmpty()) {
                        mQueryListCallback.onQueryFinished(currentQueryId, queryInfo, dataDVD);
                    } else if (!dataDVD.getBeans().isEmpty()) {
                        selectButton(viewHolder.buttonDVD);
                        contentType = ContentType.SMALL_PRODUCT_DVD;
                        // The availability query already fetched page 1 of this type, so the
                        // counter is advanced to keep the next loadData from asking for it again;
                        // starting from 1, it next asks for page 2.
                        currentPage++;
                        mQueryListCallback.onQueryFinished(currentQueryId, queryInfo, dataDVD);
                    } else if (!dataTV.getBeans().isEmpty()) {
                        selectButton(viewHolder.buttonTV);
                        contentType = ContentType.SMALL_PRODUCT_TV;
                        currentPage++;
                        mQueryListCallback.onQueryFinished(currentQueryId, queryInfo, dataTV);
                    }
                }
            }
        }
    };

    private void checkDataAvailability() {
        // Both queries ask for page 1, and each uses its ContentType ordinal as request id so
        // availabilityCallback can tell them apart.
        ProductQueries.getProducts(ContentType.SMALL_PRODUCT_DVD.ordinal(), getModelType(), getModelId(), ProductQueries.TYPES.dvd_bluray, 1, availabilityCallback);
        TvQueries.getBroadcastList(ContentType.SMALL_PRODUCT_TV.ordinal(), getModelType(), getModelId(), 1, 0, availabilityCallback);
    }

    private boolean isDataAvailabilityChecked() {
        return dataDVD != null && dataTV != null;
    }

    public View.OnClickListener productsClickListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            ContentType newType = (ContentType) v.getTag();

            // Tapping the tab that is already selected does nothing, so its loaded pages stay.
            if (newType.equals(contentType)) {
                return;
            }

            contentType = newType;

            reinitialize();
            selectButton(v);
            loadData();
        }
    };

    private void reinitialize() {
        // Empties the adapter and resets paging to 1, so the next loadData starts the new type
        // from its first page.
        recyclerView.removeAllViews();

        // clear data
        ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).getCollection().clear();
        ((AutoReloadRecyclerAdapter) recyclerView.getAdapter()).setContentType(contentType);
        recyclerView.getAdapter().notifyDataSetChanged();

        // reset page counter
        currentPage = 1;
    }

    private void selectButton(View selected) {
        // If selected is one of the two buttons, exactly that one ends up selected; any other view
        // deselects both.
        viewHolder.buttonDVD.setSelected(selected.equals(viewHolder.buttonDVD));
        viewHolder.buttonTV.setSelected(selected.equals(viewHolder.buttonTV));
    }

    @Override
    public void loadData() {
        // Until both availability answers have arrived, each call runs the two availability
        // queries again instead of paging.
        if (!isDataAvailabilityChecked()) {
            checkDataAvailability();
        } else if (ContentType.SMALL_PRODUCT_DVD.equals(contentType)) {
            // Post-increment requests the current page and then moves the counter on; for example,
            // page 1 is requested and the counter becomes 2.
            ProductQueries.getProducts(currentQueryId, getModelType(), getModelId(), ProductQueries.TYPES.dvd_bluray, currentPage++, mQueryListCallback);
        } else if (ContentType.SMALL_PRODUCT_TV.equals(contentType)) {
            TvQueries.getBroadcastList(currentQueryId, getModelType(), getModelId(), currentPage++, 0, mQueryListCallback);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DVD is the default type, and model types other than movie and tvserie keep whatever
        // mTitleid the base class set.
        contentType = ContentType.SMALL_PRODUCT_DVD;
        if (getModelType().equals(MetaModel.MODEL_TYPE.movie)) {
            mTitleid = R.string.MOVIE_title_products;
        } else if (getModelType().equals(MetaModel.MODEL_TYPE.tvserie)) {
            mTitleid = R.string.SERIE_title_products;
        }
        mNextId = R.string.GLOBAL_pad_all_offers;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        viewHolder = new ViewHolder(view);

        // Each button's tag holds its ContentType, which the shared click listener reads to switch
        // tabs.
        viewHolder.buttonDVD.setTag(ContentType.SMALL_PRODUCT_DVD);
        viewHolder.buttonDVD.setOnClickListener(productsClickListener);

        viewHolder.buttonTV.setTag(ContentType.SMALL_PRODUCT_TV);
        viewHolder.buttonTV.setOnClickListener(productsClickListener);

        return view;
    }

    @Override
    public int getLayout() {
        return R.layout.cell_movie_products_container;
    }
}
