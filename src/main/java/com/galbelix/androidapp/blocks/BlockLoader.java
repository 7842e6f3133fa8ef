/*
 * Runs the data loads of queued blocks one at a time, in the order they were added with
 * addBlockToLoad. start takes the block at the front of the list and shows the fragment's waiting
 * view while blocks remain. Each block calls onBlockDataLoaded when its data arrives, which starts
 * the next block. A block whose startLoadData returns false is skipped at once. When the list is
 * empty, the waiting view is hidden.
 */
package com.galbelix.androidapp.blocks;

import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.fragments.base.BlockBaseFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BlockLoader {

    /**
     * Held weakly, so the loader does not keep the fragment from being garbage collected; each use
     * checks get() for null.
     */
    public WeakReference<BlockBaseFragment> blockFragment;

    public BlockHelperBase loadingBlock;
    public List<BlockHelperBase> blocks = new ArrayList<BlockHelperBase>();

    public BlockLoader(BlockBaseFragment blockFragment) {
        this.blockFragment = new WeakReference<BlockBaseFragment>(blockFragment);
    }

    public void addBlockToLoad(BlockHelperBase block) {
        blocks.add(block);
    }

    public void onBlockDataLoaded(BlockHelperBase block) {
        start();
    }

    public void start() {
        if (blocks != null && blocks.size() > 0) {
            if (blockFragment.get() != null) {
                blockFragment.get().showWaitingView(true);
            }
            loadingBlock = blocks.remove(0);
            // False means no asynchronous load is pending, so the loader recurses straight to the
            // next block.
            if (!loadingBlock.startLoadData()) {
                start();
            }
        } else if (blockFragment.get() != null) {
            blockFragment.get().showWaitingView(false);
        }
    }
}
