/*
 * Shows a series' broadcast block on a tablet: onCreateView inflates the layout, hands the root
 * view, block id and inherited loader to a BlockBroadcastHelper, adds that helper to the inherited
 * blocks list, then starts the model load.
 */
package com.galbelix.androidapp.tablet.fragments.serie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.blocks.serie.BlockBroadcastHelper;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;

public class BroadcastFragment extends BlockBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View mRootView = inflater.inflate(R.layout.fragment_serie_broadcast, container, false);
        BlockBroadcastHelper block = new BlockBroadcastHelper(this,mRootView,R.id.block_broadcast,loader);
        blocks.add(block);
        loadModel();
        return mRootView;
    }

    @Override
    public void tag() {

    }
}
