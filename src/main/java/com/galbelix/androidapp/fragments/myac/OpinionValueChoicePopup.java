/*
 * Dialog listing nine fixed opinion values from which the user picks one. Values with a positive
 * note render as star cells and the others as opinion-choice cells; each row is marked checked
 * when it equals the current selection. Clicking a row moves the check mark and stores the value.
 * The positive button then passes that value to the parent fragment, if the parent implements
 * SocialActionChoiceListener.
 */
package com.galbelix.androidapp.fragments.myac;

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
import com.galbelix.androidsdk.model.movie.Rating;
import com.galbelix.androidsdk.model.my.Opinion;

import fr.teltaria.android.list.ManagedAdapter;

import java.util.ArrayList;
import java.util.List;

public class OpinionValueChoicePopup extends DialogListFragment<Opinion.OpinionValue>
        implements AdapterView.OnItemClickListener {

    /**
     * Last picked value; null until a row is clicked, and while null onPositiveClick sends
     * nothing.
     */
    public Opinion.OpinionValue typeSelected = null;
    /**
     * Position of the checked row, -1 when none; passed to switchInListOnClick as the previously
     * checked position.
     */
    public int itemSelected = -1;

    public static OpinionValueChoicePopup getInstance() {
        return new OpinionValueChoicePopup();
    }

    /**
     * Parent fragments implement this to receive the value confirmed with the positive button.
     */
    public static interface SocialActionChoiceListener {
        public void onSocialActionSelected(Opinion.OpinionValue typeSelected);
    }

    @Override
    public AcAdapterViewProvider getAdapterCellBuilder() {
        return new AcAdapterViewProvider() {

            @Override
            public int getViewTypeCount() {
                return 3;
            }

            @Override
            public int getItemViewType(ManagedAdapter adapter, int position) {
                final Opinion.OpinionValue opinionValue =
                        (Opinion.OpinionValue) OpinionValueChoicePopup.this.adapter.getTypedItem(position);
                final double note = Opinion.getNoteForOpinion(opinionValue);

                // Rating_0 is grouped with positive notes as type 0; any other value whose note is
                // 0 or less is type 1.
                if (opinionValue == Opinion.OpinionValue.Rating_0 || note > 0d) {
                    return 0;
                } else {
                    return 1;
                }
            }

            @Override
            public View getCell(int position, Object item, int viewType, View cell, ViewGroup parent) {
                final Opinion.OpinionValue opinionValue = adapter.getTypedItem(position);
                final double note = Opinion.getNoteForOpinion(opinionValue);

                // A Rating is built only for display, with percents set to -1, and the cell is
                // checked when this value is the same as typeSelected.
                if (note > 0d) {
                    final Rating rating = new Rating();
                    rating.setNote(note);
                    rating.setPercents(-1);

                    return ReviewsCellBuilder.buildStarCell(
                            OpinionValueChoicePopup.this.getActivity(),
                            cell,
                            parent,
                            position,
                            rating,
                            typeSelected == opinionValue);
                } else {
                    // Values without a positive note show as opinion choices, checked by the same
                    // identity test.
                    return ReviewsCellBuilder.buildOpinionChoiceCell(
                            OpinionValueChoicePopup.this.getActivity(),
                            cell,
                            parent,
                            position,
                            opinionValue,
                            typeSelected == opinionValue);
                }
            }
        };
    }

    @Override
    public String getTitle() {
        return getResources().getString(R.string.MENU_FILTER_title_simple);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog is created first, then the list is filled and the click listener
        // attached.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Insertion order is the display order: no opinion, want to see, fan, ratings 5 down to 1,
        // then not interested.
        List<Opinion.OpinionValue> notes = new ArrayList<Opinion.OpinionValue>(8);
        notes.add(Opinion.OpinionValue.NoOpinion);
        notes.add(Opinion.OpinionValue.WantToSee);
        notes.add(Opinion.OpinionValue.Fan);
        notes.add(Opinion.OpinionValue.Rating_5);
        notes.add(Opinion.OpinionValue.Rating_4);
        notes.add(Opinion.OpinionValue.Rating_3);
        notes.add(Opinion.OpinionValue.Rating_2);
        notes.add(Opinion.OpinionValue.Rating_1);
        notes.add(Opinion.OpinionValue.NotInterested);

        adapter.addDatas(notes);

        listView.setOnItemClickListener(this);
        return dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Check marks are switched using the old itemSelected before it is overwritten, so these
        // steps must stay in this order.
        AnimCheckImageView.switchInListOnClick(itemSelected, parent, view, position);
        itemSelected = position;
        // The value is only stored here; nothing reaches the parent until the positive button.
        typeSelected = adapter.getTypedItem(position);
    }

    @Override
    public void onPositiveClick() {
        // Nothing is sent if no row was picked or the parent does not implement the listener.
        if (getParentFragment() instanceof SocialActionChoiceListener
                && typeSelected != null) {
            ((SocialActionChoiceListener) getParentFragment()).onSocialActionSelected(typeSelected);
        }
    }
}
