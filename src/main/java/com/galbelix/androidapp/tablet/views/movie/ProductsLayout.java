/*
 * Base for the movie product blocks: a caller binds a movie, sets a listener and calls inflate to
 * build the view. The listener receives either a selection of products or a single product to
 * open.
 */
package com.galbelix.androidapp.tablet.views.movie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.product.Product;

import java.io.Serializable;

public abstract class ProductsLayout {

    public Movie mMovie;
    public OnProductsSelectionListener mListener;

    public interface OnProductsSelectionListener{
        public void onSelectProducts(Serializable productsFilter);
        public void onOpenProduct(Product product);
    }

    /**
     * Only the first movie is bound; later calls are ignored. populate runs here and again from
     * subclasses' inflate, so populate has to cope with a view that does not exist yet.
     */
    public void bindData(Movie movie) {
        if(mMovie== null){
            mMovie = movie;
            populate();
        }
    }

    public void setOnProductsSelectionListener(OnProductsSelectionListener listener){
        this.mListener = listener;
    }


    public abstract View inflate(LayoutInflater inflater, ViewGroup parent);

    public abstract void populate();
}
