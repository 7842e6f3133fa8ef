/*
 * Shows the media for one page of a news item: a thumbnail with a play button for videos, or, on
 * the first page only, the news picture when the page has no media. onCreateView has to run before
 * bindData, because bindData uses the three views it looks up. The inflated root doubles as
 * mediaLayout, so hiding it hides the whole cell.
 */
package com.galbelix.androidapp.tablet.fragments.news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.VideoPlayerActivity;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.view.ImageViewAc;
import com.galbelix.androidapp.view.PlayImageView;
import com.galbelix.androidsdk.model.Media;
import com.galbelix.androidsdk.model.Poster;
import com.galbelix.androidsdk.model.news.News;

public class MediaFragment extends Fragment {

    public ImageViewAc mediaImage;
    public View mediaLayout;
    public PlayImageView mediaPlay;

    public void bindData(final News news, int index) {
        // Hide everything and drop the play listener first, so that binding a page without media
        // leaves no visible cell and no old video click.
        mediaLayout.setVisibility(View.GONE);
        mediaPlay.setVisibility(View.GONE);
        mediaPlay.setOnClickListener(null);
        // If the page list is missing or the index is out of range, the cell stays hidden; for
        // example, with 2 pages, index 2 returns here.
        if (news.getPage() == null || news.getPage().size() <= index) {
            return;
        }
        final Media media = news.getPage().get(index).getMedia();
        Poster poster = news.getPicture();
        if (media != null) {
            mediaLayout.setVisibility(View.VISIBLE);
            if (media.getThumbnail() != null) {
                mediaImage.loadImage(media.getThumbnail().getHref(), getActivity());
            }
            // A tap on the cell only sends an analytics tag; playback starts from the play button
            // alone.
            mediaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ACTagManager.tagFicheNews(ACTagManager.TagInterface.Action.PLAY_TRAILER);
                }
            });
            // The play button appears only for video media and opens the player with the media
            // code and the whole news item.
            if (media.isVideo()) {
                mediaPlay.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        VideoPlayerActivity.openMe(getActivity(), media.getCode(), news);
                    }
                });
                mediaPlay.setVisibility(View.VISIBLE);
            }

        } else if (poster != null && index == 0) {
            // This fallback runs only when the page has no media and the index is 0; a null or
            // empty poster href still shows the layout, just without loading an image.
            mediaLayout.setVisibility(View.VISIBLE);
            if (poster.getHref() != null && !poster.getHref().isEmpty()) {
                mediaImage.loadImage(poster.getHref(), getActivity());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cell_media_news, container, false);
        mediaLayout = view;
        mediaImage = (ImageViewAc) view.findViewById(R.id.media_image);
        mediaPlay = (PlayImageView) view.findViewById(R.id.media_play);
        return view;
    }
}
