/*
 * Configures the list-widget base for the nearby theaters widget. It supplies the layout, header
 * title, empty-view container, NearTheatersWidgetService as the list data source, and the
 * analytics label sent when the first instance is added.
 */
package com.galbelix.androidapp.widgets;

import android.widget.RemoteViewsService;

import androidx.annotation.IdRes;

import com.galbelix.androidapp.R;

public class NearTheatersWidgetProvider extends AbstractListWidgetProvider {

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_theaters;
    }

    @Override
    public int getWidgetTitleRes() {
        return R.string.GLOBAL_near_theaters;
    }

    @IdRes
    @Override
    public int getEmptyViewId() {
        // A positive id makes the base attach the empty container to the list.
        return R.id.container_empty;
    }

    @Override
    public Class<? extends RemoteViewsService> getListServiceClass() {
        return NearTheatersWidgetService.class;
    }

    @Override
    public String getInstallEventLabel() {
        return "Added_widget_theatersnearby";
    }
}
