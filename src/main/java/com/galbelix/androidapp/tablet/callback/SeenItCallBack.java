/*
 * Handles the result of the query that marks an Episode as seen. On success it replaces the
 * episode's social actions with the returned target, updates the clicked ImageView's selected
 * state, broadcasts an episode event and sends an analytics event. On failure it shows an error
 * toast.
 */
package com.galbelix.androidapp.tablet.callback;

import android.widget.ImageView;
import android.widget.Toast;

import com.galbelix.androidapp.analytics.ga.GoogleAnalyticsTag;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidsdk.model.my.ITarget;
import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.series.Episode;
import com.gardenor.analytics.TagManager;
import com.gardenor.analytics.ga.Category;

import fr.teltaria.android.application.DeviceData;
import fr.teltaria.android.query.QueryCallback;
import fr.teltaria.android.query.QueryResultInfo;

import java.lang.ref.WeakReference;

/**
 * Callback of the query to mark the {@link Episode} as seen
 */
public class SeenItCallBack implements QueryCallback<ITarget> {

    public Episode episode;
    /**
     * Held weakly so a pending query does not keep the view alive. If the view is gone when the
     * result arrives, the success branch skips even the model update and the broadcast.
     */
    public WeakReference<ImageView> imageView;

    public SeenItCallBack(Episode episode, ImageView imageView) {
        this.episode = episode;
        this.imageView = new WeakReference<ImageView>(imageView);
    }

    /**
     * Clears every social action on the episode, not only SeenIt, and then adds the target if
     * there is one. A null target leaves the episode with no actions, so the view is shown
     * unselected.
     */
    public static void updateImageView(Episode episode, ITarget target, ImageView imageView) {

        if (episode != null) {
            if (episode.getSocialActions() != null) {
                episode.getSocialActions().clear();
            }
            if (target != null) {
                episode.addSocialAction(target);
            }
            // The view's tag is expected to be set, as SeenItClickListener does. The equality
            // check skips views that have since been rebound to a different episode.
            if (imageView != null && imageView.getTag().equals(episode)) {
                imageView.setSelected(episode.isSocialAction(SocialActionType.SeenIt));
            }
        }
    }

    @Override
    public void onQueryFinished(int queryId, QueryResultInfo resultInfo, ITarget target) {
        if (resultInfo.isSuccess()) {
            if(imageView.get() != null) {
                updateImageView(episode, target, imageView.get());
                BroadCastHelper.broadcastEpisodeEvent(imageView.get().getContext(), episode, target);

                // Only a non-null returned target is reported as a seen event to analytics.
                if (target != null) {
                    TagManager.ga().event(Category.CRM, "Ratings")
                            .label("My_Episode_Seen")
                            .customDimens(GoogleAnalyticsTag.getEpisodeCustomDims(episode))
                            .tag();
                }
            }
        } else {
            Toast.makeText(DeviceData.get().getDefaultContext(), "An error has occurred", Toast.LENGTH_SHORT).show();
        }
    }
}
