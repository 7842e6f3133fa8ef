/*
 * Sends the query that marks an Episode as seen when its view is clicked. It first tags the view
 * with the episode, so SeenItCallBack can check whether the view still shows that episode when the
 * result arrives.
 */
package com.galbelix.androidapp.tablet.callback;

import android.view.View;
import android.widget.ImageView;

import com.galbelix.androidsdk.model.my.SocialActionType;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.queries.OpinionsQueries;

/**
 * Callback to mark a {@link Episode} as seen
 */
public class SeenItClickListener implements View.OnClickListener {

    public Episode episode;

    public SeenItClickListener(Episode episode) {
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        view.setTag(episode);
        // The clicked view must be an ImageView, or the cast throws.
        OpinionsQueries.setSocialAction(0, SocialActionType.SeenIt, episode, new SeenItCallBack(episode, ((ImageView) view)));
    }
}
