/*
 * Star title block for the blurred tablet layout that also fills a title_video text view. After
 * the parent fills the block, the title of the first media from getMediasToShowOnTop is shown
 * there, or an empty string when that title is null.
 */
package com.galbelix.androidapp.tablet.blocks;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper;
import com.galbelix.androidsdk.model.Media;

import java.util.List;

/**
 * BlockTitleStar for Blur information
 */
public class BlockTitleStarBlur extends BlockTitleScrollEffectHelper.BlockTitleStar {
    public TextView titleVideo;

    public BlockTitleStarBlur(Fragment f, View rootView, int title_block_type) {
        super(f, rootView, title_block_type);
        // Looked up once from rootView; it is null when the layout lacks that id, which fillBlock
        // checks.
        titleVideo = (TextView) rootView.findViewById(R.id.title_video);
    }

    @Override
    public void fillBlock() {
        super.fillBlock();
        List<Media> medias = getMediasToShowOnTop();
        // With a null or empty media list, the title view keeps whatever text it had.
        if (medias != null && medias.size() > 0) {
            Media media = medias.get(0);
            if (titleVideo != null)
                titleVideo.setText((media.getTitle() != null) ? media.getTitle() : "");
        }
    }

    @Override
    public boolean hideTopIfNoVideo() {
        return true;
    }
}
