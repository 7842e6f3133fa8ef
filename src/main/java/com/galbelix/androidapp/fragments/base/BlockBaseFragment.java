/*
 * Builds a detail screen from a list of block helpers that subclasses fill. Each view update
 * pushes the current bean to every block, and BlockBAM blocks start loading their own data. Detach
 * and returns from the background are forwarded to all blocks.
 */
package com.galbelix.androidapp.fragments.base;

import com.galbelix.androidapp.blocks.BlockBAM;
import com.galbelix.androidapp.blocks.BlockLoader;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;

import java.util.ArrayList;
import java.util.List;

public abstract class BlockBaseFragment extends DeeperDetailsBaseFragment {
    public List<BlockHelperBase> blocks = new ArrayList<>(15);
    /**
     * This field hides the inherited MainBeanLoader named loader; loadModel in the superclass
     * still uses that bean loader, not this one.
     */
    public BlockLoader loader = new BlockLoader(this);


    @Override
    public void updateView(boolean isBeanPreview) {
        super.updateView(isBeanPreview);

        updateBlocks();

        // Preview passes only refresh the blocks; the BlockLoader starts once the full bean
        // arrives.
        if (!isBeanPreview) {
            loader.start();
        }
    }

    public void updateBlocks() {
        if (getActivity() == null) {
            return;
        }

        for (BlockHelperBase block : blocks) {
            block.updateBean(bean);
            if (block instanceof BlockBAM) {
                ((BlockBAM) block).startLoadData();
            }
        }
    }

    @Override
    public void loadModel() {
        super.loadModel();
        // When no bean is loaded yet, a preview pass runs at once, so the blocks receive a null
        // bean and nothing is tagged.
        if (bean == null) {
            updateView(true);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        for (int i = 0; i < blocks.size(); i++) {
            blocks.get(i).fragmentDetached();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstResume) {
            //Element returned after being in the background: refresh it
            for (int i = 0; i < blocks.size(); i++) {
                blocks.get(i).fragmentResumed();
            }
        }
    }
}
