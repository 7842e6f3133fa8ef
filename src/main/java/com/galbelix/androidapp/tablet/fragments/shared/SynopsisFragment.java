/*
 * Shows the short synopsis or biography of a movie, series or person in a detail cell, and opens a
 * more-info popup from it. canBeVisible checks the bean's short text to decide whether the cell is
 * worth showing, and getLayout picks the person or movie layout from the type string.
 * onViewCreated puts a MoreInfoItemType tag on the synopsis, awards and box-office views and makes
 * this fragment their click listener. onClick reads that tag back to open a
 * MoreInfosDialogFragment on the item. updateUI binds the bean through the helper that matches its
 * runtime class, and tag calls go up to a TagFragment parent.
 */
package com.galbelix.androidapp.tablet.fragments.shared;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.activities.MoreInfosActivity;
import com.galbelix.androidapp.activities.TopStarActivity;
import com.galbelix.androidapp.adapters.cells.MovieCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.adapters.cells.SeriesCellAndHeaderBuilderHelper;
import com.galbelix.androidapp.adapters.cells.StarCellBuilderHelper;
import com.galbelix.androidapp.analytics.ACTagManager;
import com.galbelix.androidapp.tablet.fragments.movie.SimpleFragment;
import com.galbelix.androidapp.tablet.fragments.movie.dialog.MoreInfosDialogFragment;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidsdk.model.MainDetailsBean;
import com.galbelix.androidsdk.model.movie.Movie;
import com.galbelix.androidsdk.model.series.Series;
import com.galbelix.androidsdk.model.stars.PersonFull;

public class SynopsisFragment extends SimpleFragment implements View.OnClickListener {

    @Override
    public boolean canBeVisible(MainDetailsBean bean) {
        // Only short text that is non-null and not empty makes the cell visible; a bean of any
        // other class, or null, gives false.
        boolean result = false;
        if (bean instanceof Movie) {
            Movie movie = (Movie) bean;
            if (movie.getSynopsisShort() != null && !movie.getSynopsisShort().isEmpty())
                result = true;
        } else if (bean instanceof Series) {
            Series series = (Series) bean;
            if (series.getSynopsisShort() != null && !series.getSynopsisShort().isEmpty())
                result = true;
        } else if (bean instanceof PersonFull) {
            PersonFull person = (PersonFull) bean;
            if (person.getBiographyShort() != null && !person.getBiographyShort().isEmpty())
                result = true;
        }
        return result;
    }

    @Override
    public int getLayout() {
        // Compared against the literal "person"; a null or any other type gets the movie layout,
        // which series also use.
        if (type != null && type.equals("person"))
            return R.layout.cell_star_synopsis;
        return R.layout.cell_movie_synopsis;
    }

    @Override
    public void onClick(View view) {
        // For a person, the box-office layout opens the top-star screen instead of a popup; any
        // other click casts the view's tag, so every clickable view must carry a MoreInfoItemType
        // tag from onViewCreated.
        if (view.getId() == R.id.layout_bo && "person".equals(type)) {
            TopStarActivity.openMe(getActivity());
        } else {
            MoreInfosDialogFragment popup = new MoreInfosDialogFragment();

            Bundle args = new Bundle();
            // The item goes to the dialog under the "SELECTED_ITEM" key, the same key onNextClick
            // uses.
            args.putSerializable("SELECTED_ITEM",
                    (MoreInfosActivity.MoreInfoItemType) view.getTag());
            popup.setArguments(args);
            popup.show(getFragmentManager());
        }
    }

    @Override
    public void onNextClick() {
        MoreInfosDialogFragment popup = new MoreInfosDialogFragment();

        Bundle args = new Bundle();
        MoreInfosActivity.MoreInfoItemType type;
        // Decides by the bean's class, not by the type string used in onViewCreated: a PersonFull
        // gives MORE_INFO_PERSON_BIOGRAPHY, while a Movie or Series gives
        // MORE_INFO_BIOGRAPHY_SYNOPSIS.
        if (bean instanceof PersonFull) {
            type = MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_BIOGRAPHY;
        } else {
            type = MoreInfosActivity.MoreInfoItemType.MORE_INFO_BIOGRAPHY_SYNOPSIS;
        }
        args.putSerializable("SELECTED_ITEM", type
        );
        popup.setArguments(args);
        popup.show(getFragmentManager());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView text_synopsis = ViewHelper.findTextView(view, R.id.text_synopsis);
        // Defaults to the synopsis item for movies and series; a "person" type switches it so that
        // tapping the text opens the biography.
        MoreInfosActivity.MoreInfoItemType moreInfo = MoreInfosActivity.MoreInfoItemType.MORE_INFO_BIOGRAPHY_SYNOPSIS;
        if (this.type != null && this.type.equals("person"))
            moreInfo = MoreInfosActivity.MoreInfoItemType.MORE_INFO_PERSON_BIOGRAPHY;

        text_synopsis.setTag(moreInfo);
        text_synopsis.setOnClickListener(this);
        // One variable is reused for the awards layout and then the box-office layout, and each
        // gets its own tag before the next lookup; for a person, onClick never reads the
        // box-office tag.
        ViewGroup layout = ViewHelper.findLayout(view, R.id.layout_awards);

        layout.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_AWARDS);
        layout.setOnClickListener(this);

        layout = ViewHelper.findLayout(view, R.id.layout_bo);
        layout.setTag(MoreInfosActivity.MoreInfoItemType.MORE_INFO_BO);
        layout.setOnClickListener(this);

        mainView = view;
    }

    @Override
    public void tag(ACTagManager.TagInterface.Action action, Object... objects) {
        // Events are passed on only when the parent is a TagFragment; with no parent, or a parent
        // of another kind, the event is dropped.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof TagFragment)
            ((TagFragment) parentFragment).tag(action, objects);
    }

    @Override
    public void updateUI(MainDetailsBean bean) {
        // Binds against getView(), so it must run after the view is created; a bean that is not
        // one of the three classes leaves the cell unchanged.
        if (bean instanceof Movie) {
            Movie movie = (Movie) bean;
            MovieCellAndHeaderBuilderHelper.onBindSynopsisCell(new MovieCellAndHeaderBuilderHelper.ViewHolderSynopsis(getView()), movie);

        } else if (bean instanceof Series) {
            Series series = (Series) bean;
            SeriesCellAndHeaderBuilderHelper.onBindSynopsisCell(new SeriesCellAndHeaderBuilderHelper.ViewHolderSynopsis(getView()), series);

        } else if (bean instanceof PersonFull) {
            PersonFull star = (PersonFull) bean;
            StarCellBuilderHelper.onBindSynopsisCell(new StarCellBuilderHelper.ViewHolderSynopsis(getView()), star);
        }
    }
}
