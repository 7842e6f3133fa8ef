/*
 * Lists the products for the bean held by the deeper-details base fragment, in one of two modes
 * chosen from the activity's INTENT_TAB_TYPE extra. In the non-VOD mode, products are fetched page
 * by page through ProductQueries: the first page comes from updateView and later pages come when
 * the list nears its end, and each row is one Product. In the VOD mode, the bean is read as a
 * Movie, its products are grouped by BlockProductsHelper, and each group becomes one row in a
 * fresh sticky adapter. Row clicks open ProductDetailsActivity with a single product or a group,
 * and tag sends screen and page analytics for the current mode and model type.
 */
package com.galbelix.androidapp.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.galbelix.androidapp.activities.ProductDetailsActivity;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.adapters.cells.ProductsCellBuilder;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.analytics.krux.KruxTagger;
import com.galbelix.androidapp.application.DataManager;
import com.galbelix.androidapp.blocks.multimedia.BlockProductsHelper;
import com.galbelix.androidapp.fragments.base.DeeperDetailsListBaseFragment;
import com.galbelix.androidapp.warner.WarnerTag;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.product.Product;
import com.galbelix.androidsdk.queries.ProductQueries;
import com.galbelix.androidsdk.utils.MetaModel;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.screen.GAScreenTag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductsFragment extends DeeperDetailsListBaseFragment<Object>
{
    public static final String LOG_TAG = ProductsFragment.class.getSimpleName();

    /**
     * True for the svod, vod and vod_svod tab types; it is set once in onCreate and read by the
     * loading, cell-building and tagging code.
     */
    public boolean isVOD;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ProductQueries.TYPES type = (ProductQueries.TYPES)getActivity().getIntent().getSerializableExtra("INTENT_TAB_TYPE");
        // A missing extra casts to null and matches none of these types, so the fragment falls
        // back to the paged non-VOD mode.
        isVOD = (type==ProductQueries.TYPES.svod || type==ProductQueries.TYPES.vod || type==ProductQueries.TYPES.vod_svod );
    }

    private void loadProducts(boolean append)
    {
        // The type is read again here because the non-VOD query sends it together with the bean's
        // model type and code.
        ProductQueries.TYPES type = (ProductQueries.TYPES)getActivity().getIntent().getSerializableExtra("INTENT_TAB_TYPE");
        // getPageCount(append) picks the page to request, and the results arrive through
        // queryListCallback rather than being returned here.
        if(!isVOD)
            ProductQueries.getProducts(useQueryId(), bean.getModelType(), bean.getCode(), type, ProductQueries.FILTERS.empty, getPageCount(append), 0, queryListCallback );
        else
        {
            // Each VOD load replaces the adapter with an empty one and rebuilds every row, so the
            // append flag has no effect in this branch.
            adapter = new StickyManagedAdapter<>(new ArrayList());
            // custom cell builder
            adapter.setListCellBuilder(getAdapterVODCellBuilder());
            setAdapter(adapter);
            // no divider
            ((ListView)getListView()).setDividerHeight(0);

            // The products are copied into a list of MainBean, the element type handed to the
            // grouping helper.
            List<MainBean> products = new ArrayList<>();

            Movie movie = (Movie)bean;
            for(Product p: movie.getProducts())
            {
                products.add(p);
            }

            // Each value of the grouping map becomes one row, so rows in this mode are lists of
            // products, which is what the VOD cell builder and the click listener expect.
            for (List<Product> productList : BlockProductsHelper.aggregateProducts(products).values())
                adapter.addData(productList);

            // No request is made in this mode, so the spinner shown by updateView is hidden as
            // soon as the rows are added.
            hideCenterWaiting();
            HashMap<String, String> extraParams = new HashMap<String, String>();
            // The event is sent with an empty parameter map.
            DataManager.get().getTagModel().VOD_view_movie_vod_all.tagFlurry(extraParams);
        }

    }

    /**
     * listener on list cells clicks
     */
    public AdapterView.OnItemClickListener cellClickListener = new AdapterView.OnItemClickListener()
    {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Rows hold a Product in the non-VOD mode and a product list in the VOD mode; an item
            // of any other type, including a list that is not an ArrayList, opens nothing.
            Object item = adapter.getTypedItem(position);
            if (item instanceof Product )
            {
                Product product = (Product)item;
                ProductDetailsActivity.openMe(getActivity(), bean, product);
            }
            else if(item instanceof ArrayList<?>)
            {
                @SuppressWarnings("unchecked")
                ArrayList<Product> productList = (ArrayList<Product>)item;
                ProductDetailsActivity.openMe(getActivity(), bean, productList);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
    {
        View v =  super.onCreateView(inflater, parent, savedInstanceState);
        // The listener is set and the model load is started only after the base view exists.
        setCellClickListener(cellClickListener);
        loadModel();
        return v;
    }

    @Override
    public void updateView(boolean append)
    {
        super.updateView(append);
        showCenterWaiting();
        // Always requests from the start with append false, whatever the caller passed.
        loadProducts( false);
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder()
    {
        return new AcAdapterViewProvider()
        {
            @Override
            public View getCell(int position, Object item, int cellType, View cell, ViewGroup parent)
            {
                // Reads the row from the adapter by position rather than using item, and casts it
                // to Product, a cast that holds only in the non-VOD mode.
                Product curItem = (Product)adapter.getTypedItem(position);

                cell = ProductsCellBuilder.buildBigProductCell(getActivity(), cell, parent, position, curItem);

                return cell;
            }

            @Override
            public boolean willReachEndOfList() {
                super.willReachEndOfList();
                // Nearing the end of the list requests the next page with append true, and the
                // method returns true, unlike the VOD builder, which returns false.
                loadProducts(true);
                return true;
            }
        };
    }

    /**
     * list builder override for specific VOD cells
     */
    public AcAdapterViewProvider getAdapterVODCellBuilder()
    {
        return new AcAdapterViewProvider()
        {
            @Override
            public View getCell(int position, Object item, int cellType, View cell, ViewGroup parent)
            {
                // In the VOD mode each row is one product group, and the bean is read as a Movie
                // to pass its title to the cell.
                List<Product> curItem = (List<Product>)adapter.getTypedItem(position);

                // create custom cell ui
                cell = ProductsCellBuilder.buildVODCell(getActivity(), cell, parent, position, curItem, ((Movie)bean).getTitle() );

                return cell;
            }

            @Override
            public boolean willReachEndOfList() {
                super.willReachEndOfList();
                // The VOD list is built whole from the bean in one pass, so there is nothing more to load.
                return false;
            }
        };
    }

    @Override
    public MetaModel.MODEL_TYPE getAdModelType() {
        // Ads are requested with the vod model type in both modes.
        return MetaModel.MODEL_TYPE.vod;
    }

    @Override
    public void tag()
    {
        // Tagging runs in three passes, each split by mode: screen tags for the ga() and krux()
        // trackers, then a tag-model event chosen by model type, then a route tag for movies and
        // series.
        if (isVOD)
        {
            tagVOD();
        }
        else
        {
            tagDVD();
        }

        if (isVOD)
        {
            // Only movie, tvserie and season have tag-model events here; any other model type is
            // logged as an error, and nothing is sent.
            switch (bean.getModelType())
            {
                case movie:
                    DataManager.get().getTagModel().FICHE_FILM_undefinedVODtoutes_les_offres.tag(bean);
                    break;
                case tvserie:
                    DataManager.get().getTagModel().FICHE_SERIE_undefinedVODtoutes_les_offres.tag(bean);
                    break;
                case season:
                    DataManager.get().getTagModel().FICHE_SERIE_undefinedVODsaison.tag(bean);
                    break;
                default:
                    Log.e(LOG_TAG,"Cannot tag this page for bean " + bean.getModelType());
                    break;

            }
        }
        else
        {
            switch (bean.getModelType())
            {
                case movie:
                    DataManager.get().getTagModel().FICHE_FILM_undefinedDVDtoutes_les_offres.tag(bean);
                    break;
                case tvserie:
                    DataManager.get().getTagModel().FICHE_SERIE_undefinedDVDtoutes_les_offres.tag(bean);
                    break;
                case season:
                    DataManager.get().getTagModel().FICHE_SERIE_undefinedVODsaison.tag(bean);
                    break;
                default:
                    Log.e(LOG_TAG,"Cannot tag this page for bean " + bean.getModelType());
                    break;
            }
        }

        // The route tag covers movies and series only; seasons and other types send nothing in
        // this pass.
        if(isVOD){
            switch (bean.getModelType()) {
                case movie:
                    WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_PRODUCTS_VOD, getActivity());
                    break;
                case tvserie:
                    WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_PRODUCTS_VOD, getActivity());
                    break;

                default:
                    break;
            }
        }else{
            switch (bean.getModelType()) {
                case movie:
                    WarnerTag.tagMovie(movie(), WarnerTag.SiteRoute.MOVIE_PRODUCTS_DVDBR, getActivity());
                    break;
                case tvserie:
                    WarnerTag.tagSeries(serie(), WarnerTag.SiteRoute.SERIES_PRODUCTS_DVDBR, getActivity());
                    break;

                default:
                    break;
            }
        }

    }

    /**
     * Sends a DVD screen to both trackers: the ga() screen carries movie or series custom
     * dimensions, and the krux() screen carries user and page attributes. Any other model type
     * sends no screen.
     */
    private void tagDVD() {
        switch (bean.getModelType()) {
            case movie:
                ACTagManager.tagScreen(
                    ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_DVD")
                        .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie())))
                        .build());

                TagManager.krux().screen("Movie_DVD")
                        .userAttributes(KruxTagger.getKruxUserAttributes())
                        .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                        .tag();

                break;
            case tvserie:
                ACTagManager.tagScreen(
                    ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("TVSeries_DVD")
                        .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie())))
                        .build());

                TagManager.krux().screen("TVSeries_DVD")
                        .userAttributes(KruxTagger.getKruxUserAttributes())
                        .pageAttributes(KruxTagger.getKruxPageAttributes(serie()))
                        .tag();

                break;

            default:
                break;
        }
    }

    /**
     * Does the same two-tracker screen tagging as tagDVD, but with the VOD screen names.
     */
    private void tagVOD() {
        switch (bean.getModelType()) {
            case movie:
                ACTagManager.tagScreen(
                    ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("Movie_VOD")
                        .customDimens(GoogleAnalyticsTag.getMovieCustomDims(movie())))
                        .build());

                TagManager.krux().screen("Movie_VOD")
                        .userAttributes(KruxTagger.getKruxUserAttributes())
                        .pageAttributes(KruxTagger.getKruxPageAttributes(movie()))
                        .tag();

                break;
            case tvserie:
                ACTagManager.tagScreen(
                    ((GAScreenTag.GAScreenBuilder) TagManager.ga().screen("TVSeries_VOD")
                        .customDimens(GoogleAnalyticsTag.getSerieCustomDims(serie())))
                        .build());

                TagManager.krux().screen("TVSeries_VOD")
                        .userAttributes(KruxTagger.getKruxUserAttributes())
                        .pageAttributes(KruxTagger.getKruxPageAttributes(serie()))
                        .tag();

                break;

            default:
                break;
        }

    }
}
