/*
 * Redraws the RecyclerView row of a SocialBean both when a follow click starts and when its follow
 * query finishes, so the row is rebound from the bean's current state.
 */
package com.galbelix.androidapp.tablet.callback;

import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidsdk.model.SocialBean;

/**
 * Callback to display and update the current status.
 */
public class FolloweeCallBackAdapter implements FolloweeClickListener.FolloweeCallBack {

    public AutoReloadRecyclerAdapter adapter;

    public FolloweeCallBackAdapter(AutoReloadRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(SocialBean socialBean) {
        // The position is looked up again on each call rather than stored, so the refresh goes to
        // wherever getPosition currently places the bean.
        adapter.notifyItemChanged(adapter.getPosition(socialBean));
    }

    @Override
    public void onQueryFinished(SocialBean socialBean, boolean isSuccess) {
        adapter.notifyItemChanged(adapter.getPosition(socialBean));
    }
}
