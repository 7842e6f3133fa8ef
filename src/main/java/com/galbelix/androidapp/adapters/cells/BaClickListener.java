package com.galbelix.androidapp.adapters.cells;

import android.view.View;

import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.utils.BroadCastHelper;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.series.Episode;

import fr.teltaria.android.list.CellObjectClickListener;

/**
 * Click listener that is linked to a movie or episode
 */
public class BaClickListener extends CellObjectClickListener<String> {

    public MainBean originBean;
    public NavigationOrigin origin;
    
    @Override
    public void onClick(View view) {
        // The String payload is the only thing handed to the player, so without it the click does
        // nothing, not even the episode broadcast.
        if (data != null){
            // Episodes send a broadcast for this action
            if (originBean != null && originBean instanceof Episode){
                // Only an Episode bean sends the broadcast. It is sent before the player opens,
                // and the player still opens afterwards.
                BroadCastHelper.SendEpisodeShowTrailerEvent(view.getContext(), "", 0, new Object[]{null});
            }
            
            // An explicit navigation origin takes precedence over the bean when opening the
            // player. The bean is only the fallback origin.
            if (origin != null){
                VideoPlayerActivity.openMe(getActivity(), data, origin);
            }
            else {
                VideoPlayerActivity.openMe(getActivity(), data, originBean);
            }
        }
    }

    /**
     * Set the bean that is linked to the cell
     */
    public void setOriginBean(MainBean originBean) {
        this.originBean = originBean;
    }
    
    /**
     * Set the navigation origin object for action tracking
     */
    public void setOriginNavigation(NavigationOrigin originNavigation) {
        this.origin = originNavigation;
    }
}
