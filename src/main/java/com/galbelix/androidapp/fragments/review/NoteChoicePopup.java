/*
 * Shows a dialog list for choosing a star note for a CastingBean passed through fragment
 * arguments. onCreateDialog fills the list with a "none" row of note 0, then the ratings for notes
 * 5 down to 1 from the bean's statistics, each with its percentage. Each click records the row
 * position and its note and redraws the list; the cell matching the selected note is highlighted.
 * The positive button passes the chosen note to the parent fragment when that parent is a
 * ReviewListFragment.
 */
package com.galbelix.androidapp.fragments.review;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.cells.ReviewsCellBuilder;
import com.galbelix.androidapp.fragments.base.DialogListFragment;
import com.galbelix.androidapp.view.AnimCheckImageView;
import com.galbelix.androidsdk.model.CastingBean;
import com.galbelix.androidsdk.model.movie.Rating;
import com.galbelix.androidsdk.model.movie.Statistics;

import java.util.ArrayList;
import java.util.List;

/**
 * Popup listing the notes to choose from
 */
public class NoteChoicePopup extends DialogListFragment<Rating> implements AdapterView.OnItemClickListener {
    public static final String ARG_NOTE_SELECTED = "ARG_NOTE_SELECTED";
    public static final String ARG_MULTIMEDIA = "ARG_MULTIMEDIA";
    /**
     * This is -1 until onCreateDialog reads the argument; afterwards it holds the chosen note,
     * with 0 meaning the "none" row.
     */
    public int noteSelected = -1;
    /**
     * This is the list position of the last click, or -1 before any click, and it is passed as the
     * previous item to switchInListOnClick.
     */
    public int itemSelected = -1;

    public CastingBean multimedia;

    /**
     * Create a new instance of {@link NoteChoicePopup}
     *
     * @param multimedia  Multimedia Bean concerning by the note choice
     * @param noteDefault Note value to highlight
     */
    public static NoteChoicePopup getInstance(CastingBean multimedia, int noteDefault) {
        Bundle bundles = new Bundle();
        bundles.putSerializable(ARG_MULTIMEDIA, multimedia);
        bundles.putInt(ARG_NOTE_SELECTED, noteDefault);
        NoteChoicePopup frag = new NoteChoicePopup();
        frag.setArguments(bundles);

        return frag;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Each dialog creation resets the selection to the note passed in getInstance.
        noteSelected = getArguments().getInt(ARG_NOTE_SELECTED);
        multimedia = (CastingBean) getArguments().getSerializable(ARG_MULTIMEDIA);
        List<Rating> ratings = new ArrayList<>(5);
        Statistics statistics = multimedia.getStatistics();
        // With no statistics the dialog is returned before the adapter is filled or the click
        // listener is set, so the list stays empty.
        if (statistics == null) {
            return dialog;
        }
        // percentRatings is indexed by note minus one, so index i belongs to note i + 1.
        int[] percentRatings = statistics.getPercentRatings();
        // Create 'none' cell & set note to 0
        Rating noneRating = new Rating();
        // The "none" row always takes position 0.
        noneRating.setNote(0.0);
        ratings.add(noneRating);

        Rating rating;

        // Ratings are added from note 5 down to 1, and missing ones are skipped, so positions do
        // not map to fixed notes; if note 3 is absent, position 3 holds note 2.
        for (int i = 4; i >= 0; i--) {
            rating = statistics.getRatingForNote(i + 1);
            if (rating != null) {
                rating.setPercents(percentRatings[i]);
                ratings.add(rating);
            }
        }

        adapter.addDatas(ratings);

        listView.setOnItemClickListener(this);

        return dialog;
    }

    /**
     * Getter of the title of the popup
     */
    @Override
    public String getTitle() {
        return getResources().getString(R.string.MENU_FILTER_title_simple_2);
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {

            @Override
            public View getCell(int position, Object notice, int viewType, View convertView, ViewGroup parent) {
                Rating rating = adapter.getTypedItem(position);
                // The int noteSelected is widened to double for the comparison, so a selection of
                // 4 highlights the row whose note is 4.0.
                return ReviewsCellBuilder.buildStarCell(getActivity(), convertView, parent, position, rating, noteSelected == adapter.getTypedItem(position).getNote());
            }
        };
    }

    /*****************************
     DIALOG LIST FRAGMENT
     ******************************/

    @Override
    public void onPositiveClick() {
        // With any other parent, the positive click delivers nothing.
        if (getParentFragment() instanceof ReviewListFragment) {
            ((ReviewListFragment) getParentFragment()).onNoteSelected(noteSelected);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The old itemSelected is passed before it is overwritten with the new position.
        AnimCheckImageView.switchInListOnClick(itemSelected, adapterView, view, position);
        itemSelected = position;
        // The double note is cast to an int, so 4.0 becomes 4.
        noteSelected = (int) adapter.getTypedItem(position).getNote();
        adapter.notifyDataSetChanged();
    }

    public interface NoteChoicePopupListener {
        /**
         * Called when a note is selected
         */
        void onNoteSelected(int note);
    }
}
