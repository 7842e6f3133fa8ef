/*
 * Builds a horizontal row of selectable channel cells from a series' broadcasts grouped by
 * channel. setBroadcasts replaces all children with one inflated cell per map entry, stores the
 * entry as the cell's tag and registers this view as the cell's click listener. A click marks only
 * that cell as selected and passes its index and entry to the listener, and setSelected(int)
 * reuses the same click path to select a cell programmatically.
 */
package com.galbelix.androidapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.tv.Broadcast;
import com.galbelix.androidsdk.model.tv.TvChannel;

import java.util.List;
import java.util.Map;

public class ChannelSelectorView extends LinearLayout implements View.OnClickListener {

    public ChannelSelectListener listener;

    public ChannelSelectorView(final Context context) {
        this(context, null);
    }

    public ChannelSelectorView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChannelSelectorView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(HORIZONTAL);

    }

    @Override
    public void onClick(final View view) {
        // Stays 0 when the view is not a child, for example the null that setSelected passes for
        // an out-of-range index; every cell is then deselected and the listener is not called.
        int selectedIndex = 0;
        for (int i = 0; i < getChildCount(); i++) {
            final View vChild = getChildAt(i);
            if (vChild == view) {
                view.setSelected(true);
                selectedIndex = i;
            } else {
                vChild.setSelected(false);
            }
        }
        if (view != null && view.getTag() != null) {
            // A listener must be set before any tagged cell is clicked or selected.
            listener.onChannelSelected(selectedIndex, (Map.Entry<GenericGalbelixBean, List<Broadcast>>) view.getTag());
        }
    }

    public void setBroadcasts(final Series series) {
        removeAllViews();
        // Cells are added in the map's iteration order, so the indices reported to the listener
        // follow that order.
        final Map<TvChannel, List<Broadcast>> channels = series.getOrderedBroadcastByChannel();

        for (final Map.Entry<TvChannel, List<Broadcast>> entry : channels.entrySet()) {
            final View vTag = LayoutInflater.from(getContext()).inflate(R.layout.cell_channel_selectable,
                    this, false);
            addView(vTag);
            vTag.setTag(entry);
            vTag.setOnClickListener(this);
            ViewHelper.findTitle(vTag).setText(entry.getKey().getValue());
        }
    }

    public void setListener(final ChannelSelectListener listener) {
        this.listener = listener;
    }

    public void setSelected(final int i) {
        final View vChild = getChildAt(i);
        onClick(vChild);
    }

    public interface ChannelSelectListener {
        void onChannelSelected(int position, Map.Entry<GenericGalbelixBean, List<Broadcast>> channel);
    }

}
