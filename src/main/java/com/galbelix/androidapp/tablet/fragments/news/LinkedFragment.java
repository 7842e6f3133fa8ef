/*
 * Shows the linked-elements block for a news or playlist model. onCreateView inflates the cell,
 * picks the block variant from the model type, adds it to the base class's blocks and calls
 * loadModel. hide then collapses the whole view; tagging does nothing.
 */
package com.galbelix.androidapp.tablet.fragments.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.blocks.news.BlockLinkedElements;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;
import com.galbelix.androidsdk.utils.MetaModel;

public class LinkedFragment extends BlockBaseFragment {

    /**
     * Set at the end of onCreateView, so hide works only after the view has been created.
     */
    public View mainView;

    @Override
    public void tag() {

    }

    public void hide() {
        mainView.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.cell_linked_news, container, false);

        BlockLinkedElements blockView;

        if (getModelType() == MetaModel.MODEL_TYPE.news) {
            blockView = new BlockLinkedElements.BlockLinkedElementsNews(this, view, R.id.block_links);
        } else if (getModelType() == MetaModel.MODEL_TYPE.playlist) {
            blockView = new BlockLinkedElements.BlockLinkedElementsPlaylist(this, view, R.id.block_links);
        } else {
            // For any other model type, null is the entry added to blocks.
            blockView = null;
        }

        blocks.add(blockView);

        loadModel();

        mainView = view;

        return view;

    }
}
