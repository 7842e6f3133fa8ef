/*
 * Shows a single VOD offer block with the movie's title and a subscribe button. The button opens
 * the movie's first product through the listener.
 */
package com.galbelix.androidapp.tablet.views.movie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.product.Product;

public class ProductOneVodLayout extends ProductsLayout implements View.OnClickListener {

    public TextView mTxtMovieTitle;
    public Product mVodProduct;

    @Override
    public void bindData(Movie movie){
        super.bindData(movie);
            // Reads mMovie rather than the argument, so a later bindData keeps the first movie and
            // still takes mVodProduct from it. With no products, mVodProduct stays null and clicks
            // do nothing.
            if (mMovie.getProducts() != null && !mMovie.getProducts().isEmpty()) {
            mVodProduct = (Product) mMovie.getProducts().get(0);
        }
    }

    @Override
    public View inflate(LayoutInflater inflater, ViewGroup parent) {
        View v = inflater.inflate(R.layout.block_product_vod, parent, false);
        ((TextView) v.findViewById(R.id.text_title)).setText(R.string.MENU_PLUS_vod);
        mTxtMovieTitle = (TextView) v.findViewById(R.id.text_movie_title);
        v.findViewById(R.id.btn_subscribe).setOnClickListener(this);

        // Fills in the title now if a movie was bound before the view existed.
        if(mMovie != null) {
            populate();
        }
        return v;
    }

    @Override
    public void onClick(View v) {
        if (mVodProduct != null) {
            mListener.onOpenProduct(mVodProduct);
        }
    }

    @Override
    public void populate() {
        if (mTxtMovieTitle != null) {
            mTxtMovieTitle.setText(mMovie.getTitle());
        }
    }
}
