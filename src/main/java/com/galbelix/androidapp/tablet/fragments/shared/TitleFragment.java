/*
 * Builds the title header of a detail screen for one model type and fills it from a bean.
 * onCreateView reads the model type, inflates the layout that getLayoutId chooses for it and
 * creates the matching title block. For news and playlist it also adds a headline block, puts
 * these blocks into the inherited blocks list, sets fonts and turns off preview on the model
 * loader. bindData stores the bean and refreshes every block. Blocks report actions through
 * tagFromBlock, which sends them with the bean to a TagFragment parent. onDestroy detaches and
 * clears the poster image.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.blocks.BlockInfosShortHelper;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper.BlockTitleNews;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper.BlockTitlePlaylist;
import com.galbelix.androidapp.blocks.BlockTitleScrollEffectHelper.BlockTitlePlaylistTablet;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidapp.tablet.blocks.BlockTitleMovieBlur;
import com.galbelix.androidapp.tablet.blocks.BlockTitleSeasonBlur;
import com.galbelix.androidapp.tablet.blocks.BlockTitleSerieBlur;
import com.galbelix.androidapp.tablet.blocks.BlockTitleStarBlur;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.utils.MetaModel.MODEL_TYPE;

public class TitleFragment extends BlockBaseFragment implements ACTagManager.TagInterface {

    /**
     * Set in onCreateView before anything else, because getLayoutId and addExtraViewOrBlocks both
     * read it.
     */
    public MODEL_TYPE model_type;
    public BlockHelperBase blockTitle;
    public View rootView;

    //################################################################
    // Start Override stuff
    //################################################################

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        model_type = getModelType();
        rootView = inflater.inflate(getLayoutId(), container, false);
        // A model type that matches none of the branches leaves blockTitle null, and that null is
        // added to blocks as it is.
        blockTitle = null;

        // Each block id must exist in the layout that getLayoutId picked for the same type. News,
        // playlist and feature share cell_title_news with block_title_news, while movie, tvserie
        // and season share cell_title_movie with block_title_movie. Playlist uses the tablet
        // playlist block and feature the plain one.
        if (model_type.equals(MODEL_TYPE.news)) {
            blockTitle = new BlockTitleNews(this, rootView, R.id.block_title_news);
        } else if (model_type.equals(MODEL_TYPE.playlist)) {
            blockTitle = new BlockTitlePlaylistTablet(this, rootView, R.id.block_title_news);
        } else if (model_type.equals(MODEL_TYPE.feature)) {
            blockTitle = new BlockTitlePlaylist(this, rootView, R.id.block_title_news);
        } else if (model_type.equals(MODEL_TYPE.movie)) {
            blockTitle = new BlockTitleMovieBlur(this, rootView, R.id.block_title_movie);
        } else if (model_type.equals(MODEL_TYPE.tvserie)) {
            blockTitle = new BlockTitleSerieBlur(this, rootView, R.id.block_title_movie);
        } else if (model_type.equals(MODEL_TYPE.person)) {
            blockTitle = new BlockTitleStarBlur(this, rootView, R.id.block_title_star);
        } else if (model_type.equals(MODEL_TYPE.season)) {
            blockTitle = new BlockTitleSeasonBlur(this, rootView, R.id.block_title_movie);
        }

        blocks.add(blockTitle);
        ViewHelper.setRobotoLight(getActivity(), ViewHelper.findTitle(rootView));
        // Runs after the title block is added and the fonts are set, and needs rootView and
        // model_type to be set already.
        addExtraViewOrBlocks();
        getModelLoader().setDoPreview(false);
        return rootView;
    }

    public void addExtraViewOrBlocks() {
        // Only the news layout holds the headline block and these text views; only news and
        // playlist use them.
        if (model_type.equals(MODEL_TYPE.news) || model_type.equals(MODEL_TYPE.playlist)) {
            BlockInfosShortHelper blockInfos;
            // News gets the news synopsis block and playlist the playlist one; both are bound to
            // block_headline.
            if(model_type.equals(MODEL_TYPE.news))
                blockInfos = new BlockInfosShortHelper.BlockSynopsisNews(this, rootView, R.id.block_headline);
            else
                blockInfos = new BlockInfosShortHelper.BlockSynopsisPlaylist(this, rootView, R.id.block_headline);
            blocks.add(blockInfos);
            ViewHelper.setRobotoBold(getActivity(), ViewHelper.findTextView(rootView, R.id.text_synopsis));
            ViewHelper.setRobotoMedium(getActivity(), ViewHelper.findTextView(rootView, R.id.text_info_1));
            ViewHelper.setRobotoMedium(getActivity(), ViewHelper.findTextView(rootView, R.id.text_info_2));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rootView is looked up again here; the drawable's callback is cleared and the bitmap set
        // to null, so the poster view stops referring to the old image. A layout without a poster
        // is skipped.
        ImageView posterView = ViewHelper.findPoster(rootView);
        if (posterView != null) {
            if (posterView.getDrawable() != null)
                posterView.getDrawable().setCallback(null);
            posterView.setImageBitmap(null);
        }
    }

    public void bindData(MainDetailsBean bean) {
        // The bean is stored before updateBlocks so that every block reads the new one.
        this.bean = bean;
        updateBlocks();
    }

    public void hide() {
        // Works only after onCreateView has set rootView.
        rootView.setVisibility(View.GONE);
    }

    //################################################################
    // Start Custom stuff
    //################################################################
    public int getLayoutId() {
        // movie, tvserie and season all fall through to the movie layout.
        if (model_type.equals(MODEL_TYPE.news) || model_type.equals(MODEL_TYPE.playlist)
                || model_type.equals(MODEL_TYPE.feature)) {
            return R.layout.cell_title_news;
        } else if (model_type.equals(MODEL_TYPE.person)) {
            return R.layout.cell_title_star;
        }
        return R.layout.cell_title_movie;
    }

    public void setMarginRight(int margin) {
        // The root is cast to ViewGroup, so every title layout needs a ViewGroup root; if the
        // params are missing or are not margin params, the margin stays as it was.
        ViewGroup.LayoutParams params = ((ViewGroup) rootView).getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams)
            ((ViewGroup.MarginLayoutParams) params).rightMargin = margin;
    }

    //################################################################
    // Start Tag stuff
    //################################################################
    @Override
    public void tag() {
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... objects) {
        // Forwards only to a TagFragment parent; otherwise the event is dropped.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof TagFragment) {
            ((TagFragment) parentFragment).tag(action, objects);
        }
    }

    public void tagFromBlock(ACTagManager.TagInterface.Action action) {
        // The current bean is the only extra object sent, and it is null if bindData has not run
        // yet.
        tag(action, bean);
    }


}
