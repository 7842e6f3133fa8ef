/*
 * Builds the block that lists a movie's VOD offers. inflate creates the container and hides it.
 * populate runs once a movie is bound and the view exists: it groups the movie's products, adds
 * one cell per group in random order and then shows the block. Clicking the title hands the
 * listener the whole grouping, and clicking a cell hands it only that cell's group. Both inflate
 * and the inherited bindData call populate, so the two may happen in either order.
 */
package com.galbelix.androidapp.tablet.views.movie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.ProductsCellBuilder;
import com.galbelix.androidapp.blocks.multimedia.BlockProductsHelper;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.product.Product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class ProductListLayout extends ProductsLayout implements View.OnClickListener {

    public View       title;
    public ViewGroup  container;
    public View       mView;

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        Context c = inflater.getContext();

        //Initialize the view
        mView = inflater.inflate(R.layout.cell_movie_products_vod_container, parent, false);
        title = mView.findViewById(R.id.title_block);

        TextView textView = ViewHelper.findTextView(mView, R.id.text_title);
        textView.setText(R.string.MOVIE_title_products);
        ViewHelper.setRobotoLight(textView.getContext(), textView);

        TextView textAll = ViewHelper.findTextView(mView, R.id.text_next);
        textAll.setText(R.string.GLOBAL_pad_all_offers);
        ViewHelper.setRobotoBold(textAll.getContext(), textAll);

        View vod = mView.findViewById(R.id.title_vod);
        vod.setSelected(true);

        //Initialize to the container View
        container = (ViewGroup) mView.findViewById(R.id.container);

        //Hide the view
        mView.setVisibility(View.GONE);
        View viewCnC = mView.findViewById(R.id.line_cnc);
        viewCnC.setVisibility(InterUtils.isGalbelix(c) ? View.VISIBLE : View.GONE);

        // If bindData ran first, its populate call found mView null and did nothing, so the cells
        // are built here instead.
        if(mMovie != null){
            populate();
        }

        return mView;
    }


    @Override
    public void onClick(View v) {
        // Only title clicks (HashMap tag) and cell clicks (List tag) reach the listener; any other
        // tag, or a missing listener, is ignored.
        if(mListener != null && v.getTag() != null && (v.getTag() instanceof List || v.getTag() instanceof HashMap)){
            mListener.onSelectProducts((Serializable) v.getTag());
        }
    }

    @Override
    public void populate() {
        // Nothing is built until both the view and a movie with VOD or SVOD products exist; the
        // visibility check below still runs either way.
        if(mView != null && mMovie.hasVodOrSVod() && mMovie.getProducts() != null){
            ArrayList<MainBean> productsListOriginal = new ArrayList<>();
            for (Product product : mMovie.getProducts()) {
                productsListOriginal.add(product);
            }
            HashMap<String, List<Product>> productsMap = BlockProductsHelper.aggregateProducts(productsListOriginal);
            // The clone is stored before the loop below empties productsMap, so the title's tag
            // keeps every group.
            title.setTag(productsMap.clone());
            title.setOnClickListener(this);

            // Add the product groups in random order
            final int numberOfItems = productsMap.size();
            // Each pass draws one of the remaining groups and removes it by its first product's
            // title, so the next draw picks from the rest; with three groups the draws use
            // nextInt(3), then nextInt(2), then nextInt(1).
            for(int i = 0; i< numberOfItems; i++){
                int index = new Random().nextInt(productsMap.size());
                List<Product> values = (List<Product>) productsMap.values().toArray()[index];
                productsMap.remove((values.get(0).getTitle()));
                ProductsCellBuilder.ViewHolderVOD vh = ProductsCellBuilder.onCreateViewHolderVOD(container);
                ProductsCellBuilder.onBindViewHolderVOD(vh, values, values.get(0).getTitle());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                container.addView(vh.mainView, layoutParams);

                // The cell's tag carries its group, so onClick can pass it to the listener.
                vh.mainView.setTag(values);
                vh.mainView.setOnClickListener(this);
            }
        }
        //Show the products vod if there is at least one item
        if(mView != null && container.getChildCount() > 0){
            mView.setVisibility(View.VISIBLE);
        }
    }
}
