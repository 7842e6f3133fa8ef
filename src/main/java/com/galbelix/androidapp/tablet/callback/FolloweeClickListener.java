/*
 * Starts a follow or unfollow request when a view is clicked. It marks the bean as loading, tells
 * the optional UI callback so it can show progress, and then sends the query. The query's
 * FolloweeQueryCallBack later clears the loading flag and reports the result to the same UI
 * callback.
 */
package com.galbelix.androidapp.tablet.callback;

import android.view.View;

import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.queries.ProfileQueries;

/**
 * Callback for following.
 */
public class FolloweeClickListener implements View.OnClickListener {

    public SocialBean socialBean;
    public FolloweeCallBack followeeCallBack;

    /**
     * onClick fires before the request is sent, and onQueryFinished fires when
     * FolloweeQueryCallBack handles the result.
     */
    public interface FolloweeCallBack {
        void onClick(SocialBean socialBean);
        void onQueryFinished(SocialBean socialBean, boolean isSuccess);
    }

    public FolloweeClickListener(SocialBean socialBean, FolloweeCallBack followeeCallBack) {
        super();
        this.socialBean = socialBean;
        this.followeeCallBack = followeeCallBack;
    }

    @Override
    public void onClick(View v) {
        socialBean.isLoading = true;
        if (followeeCallBack != null) {
            followeeCallBack.onClick(socialBean);
        }
        // isSelected contains the current state
        ProfileQueries.setFollowee(0, socialBean, !v.isSelected(), new FolloweeQueryCallBack(socialBean, followeeCallBack));
    }
}
