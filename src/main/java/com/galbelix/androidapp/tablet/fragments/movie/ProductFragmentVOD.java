/*
 * Shows a movie's product offers through one of three layouts chosen by the activity's product
 * display setting, and acts as that layout's selection listener. onCreate builds the layout, so
 * onCreateView depends on it having run first. bindData passes each movie to the layout and keeps
 * the first one. Opening one product starts its detail intent, and selecting a list opens a dialog
 * with the products and the kept movie's title.
 */
package com.galbelix.androidapp.tablet.fragments.movie;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.fragments.ProductDetailsFragment;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.ProductDetailDialogFragment;
import com.galbelix.androidapp.tablet.fragments.shared.dialog.AbsrtDialogFragment;
import com.galbelix.androidapp.tablet.views.movie.ProductListLayout;
import com.galbelix.androidapp.tablet.views.movie.ProductNoneLayout;
import com.galbelix.androidapp.tablet.views.movie.ProductOneVodLayout;
import com.galbelix.androidapp.tablet.views.movie.ProductsLayout;
import com.galbelix.androidapp.utils.InterUtils;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.product.Product;

import java.io.Serializable;

public class ProductFragmentVOD extends Fragment implements ProductsLayout.OnProductsSelectionListener {

    public ProductsLayout mLayout;
    public Movie mMovie;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mLayout = buildLayout();
    }

    public ProductsLayout buildLayout() {
        ProductsLayout layout = null;

        InterUtils.ProductBlockDisplay blockDisplay = InterUtils.getProductDisplay(getActivity()).getBlockDisplay();

        // Each of the three display values maps to its own layout, and the chosen layout reports
        // selections back to this fragment.
        switch (blockDisplay) {
            case LISTING:
                layout = new ProductListLayout();
                break;
            case ONLY_VOD:
                layout = new ProductOneVodLayout();
                break;
            case NONE:
                layout = new ProductNoneLayout();
        }

        layout.setOnProductsSelectionListener(this);

        return layout;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return mLayout.inflate(inflater, container);
    }

    public void bindData(Movie movie) {
        mLayout.bindData(movie);
        // Only the first bound movie is kept for the dialog title; later calls update the layout
        // but not mMovie.
        if (mMovie == null) {
            mMovie = movie;
        }
    }

    @Override
    public void onOpenProduct(Product product) {
        Intent intent = ProductDetailsFragment.buildProductSelectionIntent(product);
        // If the intent is null or the fragment is detached, no activity is started.
        if (intent != null && getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    @Override
    public void onSelectProducts(Serializable list) {
        AbsrtDialogFragment dialog = new ProductDetailDialogFragment();
        Bundle b = new Bundle();
        b.putSerializable("INTENT_MODEL_PRODUCTS", list);
        // The title comes from mMovie, so bindData must have run before this is called.
        b.putString("INTENT_MODEL_ID_SECOND", mMovie.getTitle());
        dialog.show(getChildFragmentManager(), b);
    }
}
