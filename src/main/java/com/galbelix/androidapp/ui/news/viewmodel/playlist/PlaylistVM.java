/*
 * Builds the playlist cells of a news page and keeps their bindings so they can be refreshed and
 * released later. getPlaylists inflates one cell per playlist item and records each binding in
 * mBindings. updateVideoState re-binds the cell whose media id matches, and destroy tears down
 * every item model and drops the list. getPlaylists must run before updateVideoState has anything
 * to refresh, and destroy must come last because it sets mBindings to null.
 */
package com.galbelix.androidapp.ui.news.viewmodel.playlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.databinding.CellBindingPlaylistBinding;
import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidsdk.model.carousel.Playlist;
import com.galbelix.androidsdk.model.carousel.PlaylistItem;
import com.gardenor.util.collection.IterUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding for a playlist of a news page.
 */
public class PlaylistVM extends BaseViewModel {

    public Playlist mPlaylist;

    /**
     * Filled by getPlaylists in playlist order; holds the bindings whose item models destroy later
     * releases.
     */
    public List<CellBindingPlaylistBinding> mBindings = new ArrayList<>();

    public PlaylistVM(Context context) {
        super(context);
    }

    public static PlaylistVM build(Context context, Playlist playlist) {
        PlaylistVM viewModel = new PlaylistVM(context);
        viewModel.mPlaylist = playlist;
        return viewModel;
    }

    public boolean showPlaylist() {
        return (mPlaylist != null && !IterUtil.isEmpty(mPlaylist.getPlaylistItem()));
    }

    @Override
    public void destroy() {
        super.destroy();
        if (!IterUtil.isEmpty(mBindings)) {
            for (CellBindingPlaylistBinding binding : mBindings) {
                binding.getViewModel().destroy();
            }
        }
        mBindings.clear();
        mBindings = null;
    }

    public void updateVideoState(String videoId) {
        if (!IterUtil.isEmpty(mBindings)) {
            for (CellBindingPlaylistBinding binding : mBindings) {
                // Stops at the first match, so only one cell is invalidated even if several items
                // share the media id.
                if (binding.getViewModel().getPlayListItem().getMediaId().equals(videoId)) {
                    binding.invalidateAll();
                    return;
                }
            }
        }
    }

    public List<View> getPlaylists() {
        List<View> cells = new ArrayList<>();
        if (showPlaylist()) {
            PlaylistItemVM miniCornerViewModel;
            CellBindingPlaylistBinding cellBindingPlaylist;
            // Positions start at 1, so with three items the first cell reads "1 / 3" and the last
            // reads "3 / 3".
            int index = 1;
            int total = mPlaylist.getPlaylistItem().size();
            // Cleared first so that repeated calls do not pile up bindings from earlier
            // inflations.
            mBindings.clear();

            for (PlaylistItem playlistItem : mPlaylist.getPlaylistItem()) {
                cellBindingPlaylist = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.cell_binding_playlist, null, false);
                miniCornerViewModel = PlaylistItemVM.build(getContext(), playlistItem, index, total);
                mBindings.add(cellBindingPlaylist);
                cellBindingPlaylist.setViewModel(miniCornerViewModel);
                cells.add(cellBindingPlaylist.getRoot());
                index++;
            }
        }
        return cells;
    }

}
