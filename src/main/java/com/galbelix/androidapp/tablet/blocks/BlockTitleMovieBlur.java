/*
 * Movie title block for the blurred tablet layout: it fills the block exactly as its parent does
 * and only makes hideTopIfNoVideo return true.
 */
package com.galbelix.androidapp.tablet.blocks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper;

/**
 * Blur info_block Movie
 */
public class BlockTitleMovieBlur extends BlockTitleScrollEffectHelper.BlockTitleMovie {
    public BlockTitleMovieBlur(Fragment f, View rootView, int title_block_type) {
        super(f, rootView, title_block_type);
    }

    @Override
    public void fillBlock() {
        super.fillBlock();

    }

    @Override
    public boolean hideTopIfNoVideo() {
        return true;
    }
}
