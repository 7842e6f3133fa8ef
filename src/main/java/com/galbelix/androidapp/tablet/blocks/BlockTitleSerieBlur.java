/*
 * Series title block for the blurred tablet layout: after the parent fills the block, it caps the
 * text_info_2 view at two lines, and it returns true from hideTopIfNoVideo.
 */
package com.galbelix.androidapp.tablet.blocks;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper;
import com.galbelix.androidapp.utils.ViewHelper;

/**
 * Blur info_block Serie
 */
public class BlockTitleSerieBlur extends BlockTitleScrollEffectHelper.BlockTitleSerie {
    public BlockTitleSerieBlur(Fragment f, View rootView, int title_block_type) {
        super(f, rootView, title_block_type);

    }

    @Override
    public void fillBlock() {
        // Runs before the line cap so the parent's filling cannot undo it.
        super.fillBlock();

        // UI setting
        TextView mText2 = ViewHelper.findTextView(view, R.id.text_info_2);
        mText2.setMaxLines(2); // set max lines to 2
    }

    @Override
    public boolean hideTopIfNoVideo() {
        return true;
    }
}
