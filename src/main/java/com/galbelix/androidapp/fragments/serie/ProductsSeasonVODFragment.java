/*
 * Lists the VOD products of one season as episode cells and loads them page by page. onCreateView
 * reads the season id and product type from the launching intent and requests the first page;
 * willReachEndOfList requests further pages with the same id and type. Both queries report to the
 * list callback inherited from the base fragment. Tapping a product opens the first episode among
 * its subjects, and the screen is tagged on every resume.
 */
package com.galbelix.androidapp.fragments.serie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.ProductsCellBuilder;
import com.galbelix.androidapp.ads.AdManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.fragments.base.ListBaseFragment;
import com.galbelix.androidsdk.model.AnyMainBean;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.queries.ProductQueries;
import com.galbelix.androidsdk.utils.MetaModel;

public class ProductsSeasonVODFragment extends ListBaseFragment<Product> {

    /**
     * Set in onCreateView from the INTENT_TAB_TYPE extra; it selects the product query and whether
     * the conditions text is shown.
     */
    public ProductQueries.TYPES type;
    public String idSeason;

    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> l, View v, int position, long id) {
            Product product = (Product) adapter.getTypedItem(position);

            // Only the first subject that has an episode is opened; a product whose subjects have
            // no episode does nothing on click.
            for (AnyMainBean b : product.getSubject()) {
                if (b.getEpisode() != null) {
                    ActivityOpener.openFiche(getActivity(), b.getEpisode(), NavigationOrigin.FICHE_SEASON);
                    break;
                }
            }
        }
    };

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int position, Object item, int cellResourceId, View convertView, ViewGroup parent) {
                Product product = (Product) adapter.getTypedItem(position);
                return ProductsCellBuilder.buildEpisodeCell(getActivity(), convertView, parent, position, product, R.layout.cell_episode_vod);
            }

            // Repeats the onCreateView query but asks getPageCount(true) for the page, and returns
            // true each time the end of the list is reached.
            @Override
            public boolean willReachEndOfList() {
                // Loads the next page of products
                ProductQueries.getProducts(useQueryId(), MetaModel.MODEL_TYPE.season, idSeason, type, getPageCount(true),queryListCallback);
                return true;
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_season_vod;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        setCellClickListener(cellClickListener);
        removeListSeparator();

        // Both values must be read before the first query below, since it and every later page
        // request use them.
        idSeason = getActivity().getIntent().getStringExtra("INTENT_MODEL_ID");
        type = (ProductQueries.TYPES) getActivity().getIntent().getSerializableExtra("INTENT_TAB_TYPE");

        ProductQueries.getProducts(useQueryId(), MetaModel.MODEL_TYPE.season, idSeason, type, getPageCount(false), queryListCallback);

        // The conditions text is shown only for the svod type; for any other type the view is
        // hidden.
        if( type == ProductQueries.TYPES.svod ) {
            ((TextView)v.findViewById(R.id.text_info)).setText(R.string.CANALPLAY_svod_conditions);
        } else {
            v.findViewById(R.id.text_info).setVisibility(View.GONE);
        }


        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tagging in onResume sends the tag again each time the screen comes back to the
        // foreground.
        tag();
    }

    @Override
    public String getAdTargetToLoad() {
        // Returning null here and in getAdToLoad gives no ad target or ad model to load for this
        // screen.
        return null;
    }

    @Override
    public AdManager.SmartAdModel getAdToLoad() {
        return null;
    }

    public void tag() {
        DataManager.get().getTagModel().FICHE_SERIE_undefinedVODsaison.tag();
    }
}
