/*
 * Lists a soundtrack's tracks for the player and marks one position as selected. Each row carries
 * its Track as the view tag, so the one shared click handler can pass that Track to the listener.
 */
package com.galbelix.androidapp.spotify.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.tablet.recyclerview.base.ViewHolder;
import com.galbelix.androidsdk.model.soundtrack.Track;

import java.util.ArrayList;
import java.util.List;

public class SpotifyPlayerRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> implements View.OnClickListener {

	public List<Track> mItems = new ArrayList<>();
	public OnItemClickListener mOnItemClickListener;
	public OnItemClickListener mPlayListClickListener;


	public int selectedItem;

	public interface OnItemClickListener {
		void onItemClick(Track item);
	}

	/**
	 * Items are only added, never replaced, and the whole list is redrawn.
	 */
	public void append(List<Track> items) {
		mItems.addAll(items);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	@Override
	public void onClick(View v) {
		// The tag is set in onBindViewHolder, so it holds the Track last bound to this row view.
		final Track item = (Track) v.getTag();
		if (mOnItemClickListener != null) {
			mOnItemClickListener.onItemClick(item);
		}
	}

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.mOnItemClickListener = listener;
	}

	public void setOnPlaylistClickListener(OnItemClickListener listener) {
		this.mPlayListClickListener = listener;
	}

	public void setSelectedItem(int selectedItem) {
		// Indexes at or past the end are ignored: with three items, setSelectedItem(3) keeps the
		// old selection.
		if (mItems.size() > selectedItem) {
			this.selectedItem = selectedItem;
			notifyDataSetChanged();
		}
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		if (position >= mItems.size()) {
			return;
		}

		final Track item = mItems.get(position);

		holder.mainView.setTag(mItems.get(position));


		// The playlist listener goes to the row builder, while clicks on the row itself go through
		// onClick, set in onCreateViewHolder.
		SpotifyCellBuilder.onBindSpotifyListPlayer((SpotifyCellBuilder.ViewHolderSpotifyListPlayer) holder, item, position, position == selectedItem, mPlayListClickListener);
	}

	@Override
	public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

		ViewHolder holder = SpotifyCellBuilder.onCreateViewHolderSpotifyListPlayer(parent);
		holder.mainView.setOnClickListener(this);
		return holder;
	}
}
