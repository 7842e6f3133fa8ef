/*
 * Shows one flat list of a single kind of row, where contentType picks the cell builder used to
 * create and bind each view and decides what a tap opens. Callers grow items through append, and
 * parentItems carries the owning bean that broadcast rows need. onBindViewHolder stores each row's
 * position as the tag of its mainView, and onClick, set on every mainView at creation, reads that
 * tag back to find the tapped item.
 */
package com.galbelix.androidapp.tablet.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.StarActivity;
import com.galbelix.androidapp.adapters.cells.SeriesCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.adapters.cells.StarCellBuilderHelper;
import com.galbelix.androidapp.spotify.activities.SpotifyListActivity;
import com.galbelix.androidapp.spotify.adapters.SpotifyCellBuilder;
import com.galbelix.androidapp.tablet.fragments.shared.ConstantsUtils;
import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.casting.CastMember;
import com.galbelix.androidsdk.model.series.Episode;
import com.galbelix.androidsdk.model.soundtrack.SoundTrack;
import com.galbelix.androidsdk.model.soundtrack.Track;
import com.galbelix.androidsdk.model.tv.Broadcast;

import java.util.ArrayList;
import java.util.List;

/**
 * This class loads just one list
 */
public class FinishedAdapter<T> extends RecyclerView.Adapter<ViewHolder> implements View.OnClickListener {
    /**
     * Element class must match contentType (Broadcast, CastMember, SoundTrack or Track), because
     * binding and clicks cast each item to that class.
     */
    public List<T> items = new ArrayList<T>();
    /**
     * Read only when binding BROADCAST_TV rows, where it is cast to Episode, so setParentItems
     * must be given an Episode before those rows bind.
     */
    public MainBean parentItems;
    public ContentType contentType;

    //=========================================================================
    // Constructor
    //=========================================================================

    public FinishedAdapter(ContentType contentType) {
        this.contentType = contentType;
    }

    /**
     * The layout depends on contentType alone and viewType is not consulted, so every row of one
     * adapter gets the same holder type; an unlisted content type yields null.
     */
    public static ViewHolder getViewHolder(ViewGroup parent, int viewType, ContentType contentType) {
        if (contentType.equals(ContentType.BROADCAST_TV))
            return SeriesCellAndHeaderBuilderHelper.onCreateViewHolderBroadcastEpisode(parent);

        if (contentType.equals(ContentType.EPISODE_CASTING)) // Suppose episode casting
            return StarCellBuilderHelper.onCreateViewHolderCastList(parent);

        if (contentType.equals(ContentType.SPOTIFY_LIST_ALBUM)) // Suppose SPOTIFY
            return SpotifyCellBuilder.onCreateViewHolder(parent, R.layout.cell_list_spotify);

        if (contentType.equals(ContentType.SPOTIFY_LIST_SOUNG))
            return SpotifyCellBuilder.onCreateViewHolderSpotifyList(parent);

        return null;
    }

    /**
     * A full refresh rebinds every row, so the last-row flag passed at bind time moves from the
     * old last item to the new one.
     */
    public void append(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    public MainBean getParentItems() {
        return parentItems;
    }

    @Override
    public void onClick(View v) {
        // The tag is the adapter position written at bind time, so it indexes items directly.
        final int position = (Integer) v.getTag();
        // Casting rows open the person's star page; the view's context is cast to Activity to pick
        // the navigation origin. Album rows open that soundtrack's song list, and broadcast and
        // song rows do nothing on tap.
        if (contentType.equals(ContentType.EPISODE_CASTING)) {
            StarActivity.openMe(v.getContext(),
                    ((CastMember) items.get(position)).getPerson().getCode(),
                    ConstantsUtils.getNavigationFromModelTypeAndActivity(((CastMember) items.get(position)).getPerson().getModelType(),
                            (Activity) v.getContext()));
        } else if (contentType.equals(ContentType.SPOTIFY_LIST_ALBUM)) {
            SpotifyListActivity.openMe(v.getContext(), SpotifyListActivity.SpotifyFilter.LIST_SOUNG, position,
                    ((SoundTrack) items.get(position)).getParentBean(), (SoundTrack) items.get(position));
        }
    }

    //=========================================================================
    // Public API
    //=========================================================================

    public void setParentItems(MainBean mainBean) {
        parentItems = mainBean;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        T item = items.get(position);
        // The last argument is true only for the final row: with 3 items, position 2 gets true
        // while positions 0 and 1 get false.
        if (contentType.equals(ContentType.BROADCAST_TV))
            SeriesCellAndHeaderBuilderHelper.onBindBroadcastEpisode(
                    (SeriesCellAndHeaderBuilderHelper.BroadcastEpisodeViewHolder) viewHolder, (Broadcast) item, (Episode) parentItems, position == items.size() - 1);
        else if (contentType.equals(ContentType.EPISODE_CASTING)) // Suppose episode casting
            StarCellBuilderHelper.onBindCastList((StarCellBuilderHelper.ViewHolderCastList) viewHolder, (CastMember) item, position == items.size() - 1);
        else if (contentType.equals(ContentType.SPOTIFY_LIST_ALBUM))
            SpotifyCellBuilder.onBindSpotifyListAlbum((com.galbelix.androidapp.spotify.adapters.SpotifyCellBuilder.ViewHolder) viewHolder,
                    (SoundTrack) item, position);
        else if (contentType.equals(ContentType.SPOTIFY_LIST_SOUNG))
            SpotifyCellBuilder.onBindSpotifyList((SpotifyCellBuilder.ViewHolderSpotifyList) viewHolder, (Track) item, position);
        // Set on every row, whatever its type, so onClick can map a tapped view back to its item.
        viewHolder.mainView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final ViewHolder viewHolder = getViewHolder(viewGroup, viewType, contentType);
        // The adapter itself is the single listener for all rows, which onClick tells apart by
        // tag.
        viewHolder.mainView.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * The content type will determine the layout / action of the list.
     */
    public enum ContentType {
        BROADCAST_TV, EPISODE_CASTING, SPOTIFY_LIST_SOUNG, SPOTIFY_LIST_ALBUM
    }
}
