/*
 * Binds one playlist entry. build stores the item with its position and the playlist size, the
 * getters read title and description from the item, and getMediaModel wraps the item's media in a
 * new MediaVM on each call.
 */
package com.galbelix.androidapp.ui.news.viewmodel.playlist;

import android.content.Context;

import com.galbelix.androidapp.mvvm.BaseViewModel;
import com.galbelix.androidapp.ui.news.viewmodel.MediaVM;
import com.galbelix.androidsdk.model.carousel.PlaylistItem;

/**
 * Binding for a single item of a playlist.
 */
public class PlaylistItemVM extends BaseViewModel {

    public PlaylistItem mPlaylistItem;
    public int mPosition;
    public int mTotal;

    public PlaylistItemVM(Context context) {
        super(context);
    }

    public static PlaylistItemVM build(Context context, PlaylistItem playlistModel, int position, int total) {
        PlaylistItemVM viewModel = new PlaylistItemVM(context);
        viewModel.mPlaylistItem = playlistModel;
        viewModel.mPosition = position;
        viewModel.mTotal = total;
        return viewModel;
    }

    public String getTitle() {
        return mPlaylistItem.getTitle();
    }

    public String getDescription() {
        return mPlaylistItem.getDescription();
    }

    /**
     * Formats as position, slash, total; for example, position 2 of 5 gives "2 / 5".
     */
    public String getPosition() {
        return mPosition + " / " + mTotal;
    }

    public PlaylistItem getPlayListItem() {
        return mPlaylistItem;
    }

    public MediaVM getMediaModel() {
        return MediaVM.build(getContext(), mPlaylistItem.getMedia());
    }

}
