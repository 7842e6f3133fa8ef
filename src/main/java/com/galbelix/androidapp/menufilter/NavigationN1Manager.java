/*
 * Concrete navigation manager that inflates a header view with a title, a separator, the active
 * filter's label and a menu button. It refreshes these whenever the base class records a new
 * active filter.
 */
package com.galbelix.androidapp.menufilter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.ContextProvider;
import com.galbelix.androidsdk.utils.MetaModel;

public class NavigationN1Manager extends NavigationManagerBase {

    public View view;
    public TextView titleView;
    public View separatorView;
    public TextView filterView;
    public View filterButton;

    public NavigationN1Manager(ContextProvider parent, int idResource, NavigationN1Changed listener, MetaModel.MODEL_TYPE typeScreen) {
        // The base constructor only loads the menu, so the views created right after it exist
        // before any selection call sets text on them.
        super (parent, idResource, listener, typeScreen);

        initViews();
    }

    public View getView() {
        return view;
    }

    private void initViews() {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.utils_navigation_filter,null);
        titleView = view.findViewById(R.id.text_title);
        separatorView = view.findViewById(R.id.separator_view);
        filterView = view.findViewById(R.id.text_descr);
        filterButton = view.findViewById(R.id.button_menu);
    }

    /**
     * The base records the node first. Titles are resolved through the activity so that titleKey
     * resources can be looked up. filterView then copies the separator's visibility instead of
     * repeating the search-hint test, so both change together.
     */
    @Override
    public void setActiveFilterText(NavigationN1 currentLevel, NavigationN1 currentActiveFilter) {
        super.setActiveFilterText(currentLevel, currentActiveFilter);

        titleView.setText(currentLevel.getTitleKeyString(parent.getActivity()));

        filterView.setText(currentActiveFilter.getTitleKeyString(parent.getActivity()));

        /* Hide the label when the active filter is the search hint */
        separatorView.setVisibility(currentActiveFilter.getTitleKeyStringId(parent.getActivity()) == R.string.MENU_SHOWTIME_search_hint ? View.GONE : View.VISIBLE);
        filterView.setVisibility(separatorView.getVisibility());

        /* Show the filter button only when the active filter has sub-filters */
        filterButton.setVisibility(currentActiveFilter.getFilters() != null ? View.VISIBLE : View.GONE);
    }
}
