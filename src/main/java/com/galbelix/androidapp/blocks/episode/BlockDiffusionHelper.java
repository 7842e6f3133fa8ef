/*
 * Shows the TV broadcasts of an episode as a list of cells, and shows it only once the viewer's
 * "seen it" state is known. startLoadData either queries that state when logged in, with
 * callbackSeenIt finishing the load, or sets a placeholder right away when logged out. Both paths
 * end in buildView, which leads to fillBlock rebuilding the container. The block stays registered
 * for login callbacks until fragmentDetached, and reloads on each login result.
 */
package com.galbelix.androidapp.blocks.episode;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.adapters.cells.SeriesCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.blocks.BlockLoader;
import com.galbelix.androidapp.blocks.base.BlockHelperBase;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.app.LoginManager;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.queries.OpinionsQueries;
import com.galbelix.archibien.base.network.login.MACLoginManager;

import fr.teltaria.android.list.PoolCellCommunicator;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

/**
 * Block listing the TV broadcasts of an episode. It registers for login callbacks so it reloads
 * when the login state changes, until its fragment detaches.
 */
public class BlockDiffusionHelper extends BlockHelperBase<Episode> implements PoolCellCommunicator.CellPooled, LoginManager.LoginCallBack {

    /**
     * Holds the query result, or a placeholder pointing at bean when none came back. While logged
     * in, isVisible stays false until this is non-null.
     */
    public ITarget seenIt;
    public PoolCellCommunicator communicator = new PoolCellCommunicator();

    public BlockDiffusionHelper(Fragment fragment, View view, int position, BlockLoader loader) {
        super(fragment, view, position, loader);
        // Registers this block in the communicator that every broadcast cell receives in
        // fillBlock, so cell messages can reach onCellMessage.
        communicator.addCellToPool(this);
        // Removed again only in fragmentDetached.
        LoginManager.get().addLoginCallback(this);
    }

    @Override
    public void fillBlock() {
        ViewHelper.findDetailTitle(view, R.string.EPISODE_title_diffusion_tv, false).setTag("Title");
        LinearLayout linearContainerDiffusions = (LinearLayout) ViewHelper.findLayout(view, R.id.container_diffusions);
        // Cleared first so that refilling, for example after a reload on login, does not stack
        // duplicate cells.
        linearContainerDiffusions.removeAllViews();
        int i = 0;
        for (Broadcast broadcast : ((Episode)bean).getBroadcast()) {
            // The boolean is true for every broadcast but the last. With 3 broadcasts it is 0<2,
            // 1<2 and 2<2, giving true, true, false. indexOf returns the first equal entry, so
            // equal broadcasts take the flag of the first one.
            View cell = SeriesCellAndHeaderBuilderHelper.buildEpisodeBroadcastCell(communicator, getActivity(), null, null, i++, (Episode)bean, broadcast, R.layout.cell_episode_2, null, ((Episode)bean).getBroadcast().indexOf(broadcast) < ((Episode)bean).getBroadcast().size() - 1, null);
            linearContainerDiffusions.addView(cell);
        }
    }

    @Override
    public boolean isVisible() {
        // Needs a non-empty broadcast list, and also either no login or a loaded seenIt. A
        // logged-in user sees nothing until the query has answered.
        return (!MACLoginManager.isLoggedIn() || seenIt != null) && bean != null && ((Episode) bean).getBroadcast() != null && ((Episode) bean).getBroadcast().size() > 0;
    }

    @Override
    public void onCellMessage(int cellCode, Object... values) {
        StickyManagedAdapter.handleCellMessage(cellCode, values);
    }

    @Override
    public void onLoginFinished(boolean success) {
        if (bean != null) {
            // Reloads on both a successful and a failed login, as long as a bean is set.
            startLoadData();
        }
    }

    @Override
    public void fragmentDetached() {
        LoginManager.get().removeLoginCallback(this);
    }

    public QueryCallback<ITarget> callbackSeenIt = new QueryCallback<ITarget>() {
        @Override
        public void onQueryFinished(int requestId, QueryResultInfo queryResultInfo, ITarget target) {
            if (blockLoader != null) {
                // Notifies the loader before the activity check, so the loader hears that loading
                // ended even when the activity is gone.
                blockLoader.onBlockDataLoaded(BlockDiffusionHelper.this);
            }

            if (getActivity() == null) { // safe check
                return;
            }

            // A failed query or a null target leaves seenIt at its previous value.
            if (queryResultInfo.isSuccess() && target != null) {
                seenIt = target;
            }

            if (seenIt == null) {
                // Falls back to a placeholder aimed at bean, so isVisible can pass and the block
                // still shows.
                seenIt = new ITarget();
                seenIt.setTarget(bean);
            }

            buildView();
        }
    };

    @Override
    public boolean startLoadData() {
        if (bean != null) {
            if (MACLoginManager.isLoggedIn()) {
                // Returns true because the result comes later through callbackSeenIt. The
                // logged-out branch builds the view synchronously and returns false, as does a
                // null bean.
                OpinionsQueries.getSocialAction(0, null, SocialActionType.SeenIt, bean.getCode(), bean.getModelType(), callbackSeenIt);
                return true;
            } else {
                seenIt = new ITarget();
                seenIt.setTarget(bean);
                buildView();
            }
        }
        return false;
    }
}
