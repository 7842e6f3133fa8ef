/*
 * Configures the list-widget base for the out-this-week movies widget: layout, header title,
 * OutThisWeekWidgetService as data source, and install label. It does not override getEmptyViewId,
 * so the base default 0 leaves the list without an empty view.
 */
package com.galbelix.androidapp.widgets;

import android.widget.RemoteViewsService;

import com.galbelix.androidapp.R;

public class OutThisWeekWidgetProvider extends AbstractListWidgetProvider {

    @Override
    public int getWidgetLayout() {
        return R.layout.widget_out_this_week;
    }

    @Override
    public int getWidgetTitleRes() {
        return R.string.MENU_MOVIES_week_out;
    }

    @Override
    public Class<? extends RemoteViewsService> getListServiceClass() {
        return OutThisWeekWidgetService.class;
    }

    @Override
    public String getInstallEventLabel() {
        return "Added_widget_nowshowing";
    }
}
