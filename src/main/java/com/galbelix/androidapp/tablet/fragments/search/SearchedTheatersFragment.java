/*
 * Shows the theater part of the search results as a header with the total count, followed by at
 * most five theater rows taken from the feed. getInstance stores the count, query, result bean and
 * whole feed in the fragment arguments, and onViewCreated reads them back to build the views.
 * Tapping the header opens the full results activity with the same bean, feed and query. Tapping a
 * row records that theater in the history and opens its page.
 */
package com.galbelix.androidapp.tablet.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.application.ActivityOpener;
import com.galbelix.androidapp.application.NavigationOrigin;
import com.galbelix.androidapp.tablet.activities.SearchResultDetailsActivity;
import com.galbelix.androidapp.tablet.adapters.AutoReloadRecyclerAdapter;
import com.galbelix.androidapp.tablet.fragments.shared.TagFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.FeedGeneric;
import com.galbelix.androidsdk.model.GenericGalbelixBean;
import com.galbelix.androidsdk.model.MainBean;
import com.galbelix.androidsdk.model.theaters.Theater;
import com.galbelix.androidsdk.utils.MetaModel;
import com.galbelix.archibien.old.alerting.UserPreferences;

import java.util.List;

public class SearchedTheatersFragment extends TagFragment implements
        View.OnClickListener {

    public static final String ARG_NB_ITEMS = "arg_nb_items";
    public static final String ARG_QUERY = "arg_query";
    public static final String ARG_CONTENT_BEAN = "arg_content_bean";
    public static final String ARG_INITIAL_CONTENT = "arg_initial_content";
    /**
     * Cap on the number of theater rows drawn inline; the rest are reachable through the header.
     */
    public static final int MAX_ITEMS = 5;

    public static SearchedTheatersFragment getInstance(GenericGalbelixBean resultBean, FeedGeneric initialContent, String query) {
        SearchedTheatersFragment f = new SearchedTheatersFragment();
        Bundle args = new Bundle();
        // The bean's value is kept as a string and shown unchanged as the header count.
        args.putString(ARG_NB_ITEMS, resultBean.getValue());
        args.putString(ARG_QUERY, query);
        // The bean and feed are stored as Serializable so that a recreated fragment can still
        // build its rows and open the details screen.
        args.putSerializable(ARG_CONTENT_BEAN, resultBean);
        args.putSerializable(ARG_INITIAL_CONTENT, initialContent);
        f.setArguments(args);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup parent,
                             @Nullable Bundle state) {
        View view = inflater.inflate(R.layout.cell_search_theater_row_container, parent, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView title = ViewHelper.findTextView(view, R.id.text_title);
        title.setText(R.string.SEARCH_entity_theater);
        ViewHelper.setRobotoLight(title.getContext(), title);

        TextView text = ViewHelper.findTextView(view, R.id.text_next);
        text.setText(R.string.MEMBER_CARD_all);
        ViewHelper.setRobotoBold(text.getContext(), text);

        TextView count = (TextView) view.findViewById(R.id.text_count);
        count.setText(getArguments().getString(ARG_NB_ITEMS));
        ViewHelper.setRobotoLight(count);

        view.findViewById(R.id.text_separator).setVisibility(View.VISIBLE);
        view.findViewById(R.id.text_count).setVisibility(View.VISIBLE);

        view.findViewById(R.id.title_block).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tag(ACTagManager.TagInterface.Action.CLICK_MORE, AutoReloadRecyclerAdapter.ContentType.THEATER_SHOW_TIME);
                SearchResultDetailsActivity.OpenMe(getActivity(),
                        (GenericGalbelixBean) getArguments().getSerializable(ARG_CONTENT_BEAN),
                        (FeedGeneric) getArguments().getSerializable(ARG_INITIAL_CONTENT),
                        getArguments().getString(ARG_QUERY));
            }
        });

        LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
        // Clears the container before the rows are added.
        container.removeAllViews();

        FeedGeneric content = (FeedGeneric) getArguments().getSerializable(ARG_INITIAL_CONTENT);
        List<Theater> results = content.getTheater();
        Theater theaterBean;
        View cell;
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // With 8 theaters in the feed this draws 5 rows, with 4 separators between them.
        final int size = Math.min(results.size(), MAX_ITEMS);
        for (int i = 0; i < size; i++) {
            theaterBean = results.get(i);


            cell = inflater.inflate(R.layout.cell_search_theater_row, container, false);

            ((TextView) cell.findViewById(R.id.text_title)).setText(theaterBean.getTitle());
            ((TextView) cell.findViewById(R.id.text_address)).setText(theaterBean.getAddress() + theaterBean.getFullCity());
            container.addView(cell);
            // The theater is stored on the row so that onClick can find it from the clicked view
            // alone.
            cell.setTag(theaterBean);
            cell.setOnClickListener(this);

            // A separator goes only between rows, never after the last one.
            if (i < size - 1) {
                // add separator
                inflater.inflate(R.layout.utils_cell_separator, container, true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        tag(ACTagManager.TagInterface.Action.CLICK_CELL, AutoReloadRecyclerAdapter.ContentType.THEATER_SHOW_TIME);
        // Reads back the theater stored as the row's tag while the rows were built.
        MainBean theater = (Theater) v.getTag();
        // Records the theater in the user's history before its page is opened.
        UserPreferences.putInHistoric(theater);
        ActivityOpener.openFiche(v.getContext(), theater.getId(), MetaModel.MODEL_TYPE.theater, NavigationOrigin.SEARCH);
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... optional) {
        ACTagManager.tagSearch(action, optional);
    }
}
