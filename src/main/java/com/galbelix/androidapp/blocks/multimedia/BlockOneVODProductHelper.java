/*
 * A products block that pulls out the first VOD product for its bean and offers a subscribe button
 * for it. fillBlock lets the parent fill the product map, then enables the button only when a VOD
 * product exists. The click handler then starts the product-details intent for that product.
 */
package com.galbelix.androidapp.blocks.multimedia;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.blocks.BlockLoader;
import com.galbelix.androidapp.fragments.ProductDetailsFragment;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.product.Product;

import java.util.List;

public class BlockOneVODProductHelper extends BlockProductsHelper implements View.OnClickListener {

    public Product mVodProduct; // The first VOD Product in the list
    public TextView mTxtMovieTitle;
    public View mBtnSubscribe;

    public BlockOneVODProductHelper(Fragment fragment, View view, int position, BlockLoader loader) {
        super(fragment, view, position, loader);
        mTxtMovieTitle = (TextView) this.view.findViewById(R.id.text_movie_title);
        mBtnSubscribe = this.view.findViewById(R.id.btn_subscribe);
        mBtnSubscribe.setOnClickListener(this);
        // The image indicator is hidden for this block.
        this.view.findViewById(R.id.image_indicator).setVisibility(View.GONE);
    }

    @Override
    public int getTitleText() {
        return R.string.MENU_PLUS_vod;
    }


    @Override
    public void fillBlock() {
        super.fillBlock();
        // Reset before the lookup, so a refill without any VOD product disables the button instead
        // of keeping a stale product.
        mVodProduct = null;
        mTxtMovieTitle.setText(bean.getTitle());
        List<MainBean> listVOD = productsMap.get(BlockProductsHelper.TYPES_PRODUCTS.vod);
        // Only the first VOD entry is considered, and only if it is a Product. A non-Product first
        // entry leaves the button disabled even when later entries are products.
        if (listVOD != null && !listVOD.isEmpty() && listVOD.get(0) instanceof Product) {
            mVodProduct = (Product) listVOD.get(0);
        }
        mBtnSubscribe.setEnabled(mVodProduct != null);
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnSubscribe && mVodProduct != null) {
            Intent intent = ProductDetailsFragment.buildProductSelectionIntent(mVodProduct);
            // No activity is started if the intent could not be built or the block has lost its
            // activity.
            if (intent != null && getActivity() != null) {
                getActivity().startActivity(intent);
            }
        }
    }
}
