/*
 * Handles the result of a follow or unfollow query. On success it rewrites the SocialBean's
 * relationships and broadcasts a refresh of the logged-in user; on failure it shows an error
 * toast. Either way it then passes the outcome to the UI callback supplied by
 * FolloweeClickListener.
 */
package com.galbelix.androidapp.tablet.callback;

import android.widget.Toast;

import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidsdk.model.SocialBean;
import com.galbelix.androidsdk.model.my.Relationship;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

/**
 * Callback updating social bean.
 */
public class FolloweeQueryCallBack implements QueryCallback<Relationship> {
    public SocialBean socialBean;
    public FolloweeClickListener.FolloweeCallBack followeeCallBack;

    public FolloweeQueryCallBack(SocialBean socialBean, FolloweeClickListener.FolloweeCallBack followeeCallBack) {
        this.socialBean = socialBean;
        this.followeeCallBack = followeeCallBack;
    }

    @Override
    public void onQueryFinished(int queryId, QueryResultInfo resultInfo, Relationship relationship) {
        // Cleared before any branch, so the bean stops counting as loading even if the update
        // below throws.
        socialBean.isLoading = false;
        try {
            if (resultInfo.isSuccess()) {
                if (socialBean.getRelationships() != null) {
                    // On success the existing non-social-network relationships are dropped before
                    // the returned one is added, so the entry is replaced rather than duplicated.
                    // A null relationship leaves none of that kind on the bean.
                    socialBean.removeNotSocialNetworkRelationships();
                }

                if(relationship != null) {
                    socialBean.addRelationship(relationship);
                }
                BroadCastHelper.broadcastRefreshLoggedInUser(DeviceData.get().getDefaultContext());
            } else {
                Toast.makeText(DeviceData.get().getDefaultContext(), "An error has occurred", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Exceptions are only printed, so control still reaches the finally block.
            e.printStackTrace();
        } finally {
            // Runs in finally, so the UI leaves its loading state after success, failure or an
            // exception.
            if (followeeCallBack != null) {
                followeeCallBack.onQueryFinished(socialBean, resultInfo.isSuccess());
            }
        }
    }
}
