/*
 * Season title block for the blurred tablet layout: after the parent fills the block, it applies
 * ViewHelper.setRobotoBold to the text_infos_title_2 view, and it returns true from
 * hideTopIfNoVideo.
 */
package com.galbelix.androidapp.tablet.blocks;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper;
import com.galbelix.androidapp.utils.ViewHelper;

/**
 * Blur info_block Season
 */
public class BlockTitleSeasonBlur extends BlockTitleScrollEffectHelper.BlockTitleSeason {
    public BlockTitleSeasonBlur(Fragment f, View rootView, int title_block_type) {
        super(f, rootView, title_block_type);

    }

    @Override
    public void fillBlock() {
        // The parent fills the views first, so the styling below lands on a view that already
        // holds its text.
        super.fillBlock();

        // ui setting
        TextView mDirectedAndSeasons = ViewHelper.findTextView(view, R.id.text_infos_title_2);
        ViewHelper.setRobotoBold(mDirectedAndSeasons);
    }

    @Override
    public boolean hideTopIfNoVideo() {
        return true;
    }
}
