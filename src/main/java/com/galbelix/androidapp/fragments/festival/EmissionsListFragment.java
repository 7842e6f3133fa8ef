/*
 * Shows a festival edition's media as a video list. updateView fills the shared adapter from
 * festivalEdition().media, and VideoCellBuilderHelper builds each row from the Media at its
 * position. Reaching the end of the list starts a paged video query whose results go to
 * queryListCallback.
 */
package com.galbelix.androidapp.fragments.festival;

import android.view.View;
import android.view.ViewGroup;

import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.VideoCellBuilderHelper;
import com.galbelix.androidapp.fragments.VideoListFragment;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.queries.VideosQueries;

public class EmissionsListFragment extends VideoListFragment {

    public static EmissionsListFragment newInstance() {
        EmissionsListFragment fragment = new EmissionsListFragment();
        return fragment;
    }

    @Override
    public void updateView(boolean bSupresTag) {
        // Tagging runs only when the caller does not suppress it, but the adapter gets the media
        // list either way.
        if (!bSupresTag) {
            tryToTag();
        }
        adapter.setDatas(festivalEdition().media);
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {
            @Override
            public View getCell(int position, Object data, int cellType, View convertView, ViewGroup parent) {
                // The row comes from the adapter's item at position, not from the data argument,
                // and the cast expects each item to be a Media.
                Media video = (Media) adapter.getTypedItem(position);

                return VideoCellBuilderHelper.buildVideoCell(EmissionsListFragment.this.getContext(), convertView, parent, video, false);
            }

            @Override
            public boolean willReachEndOfList() {
                // Starts the request for the next page of PROGRAM subject "17474", sized by
                // getPageCount(true), then returns true at once; results arrive later through
                // queryListCallback.
                VideosQueries.getVideoList(0, null, new VideosQueries.Subject(VideosQueries.Subject.SubjectType.PROGRAM, "17474"), null, getPageCount(true), queryListCallback);
                return true;
            }
        };
    }

    @Override
    public void onDownloadVideoStateChanged(String contentId, int status) {
        // The content id and status are not used to find one row, so any download state change
        // redraws the whole list.
        adapter.notifyDataSetChanged();
    }
}
