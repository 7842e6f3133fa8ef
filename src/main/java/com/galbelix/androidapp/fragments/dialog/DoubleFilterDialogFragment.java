/*
 * Lets the user pick one option for each of several categories. The arguments supply a map from
 * category to its options, and optionally a map of current picks. Each category becomes a row in
 * mainLinearLayout showing its name and current pick; tapping a row expands it into its option
 * list and collapses any other expanded row. Tapping an option records it in selectedDoubleFilters
 * and collapses the row. The validate button sends the whole pick map to the target fragment's
 * onActivityResult. The inner ComplexTermHelper holds the listeners and the expanded row, and
 * works on the fragment's fields.
 */
package com.galbelix.androidapp.fragments.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.adapters.cells.CellBuilderHelper;
import com.galbelix.androidapp.utils.ViewHelper;
import com.galbelix.androidapp.view.AnimCheckImageView;

import fr.teltaria.android.application.DeviceData;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The fragment itself is the click listener of the validate button.
 */
public class DoubleFilterDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String RESULT_SELECTED_FILTER_MAP = "RESULT_SELECTED_FILTER_MAP";
    public static final String ARGS_FILTER_MAP = "ARGS_FILTER_MAP";
    public static final String ARGS_SELECTED_FILTER_MAP = "ARGS_SELECTED_FILTER_MAP";
    public static final String ARGS_DIALOG_TITLE = "ARGS_DIALOG_TITLE";
    public LinearLayout mainLinearLayout;
    public ListView mainListView;
    /**
     * Category to options; the first option of each list is the default pick.
     */
    public Map<Object, List<Object>> doubleFilters;
    /**
     * Category of the most recently expanded row, used as the key when an option is tapped.
     */
    public Object mainCategorySelected;
    /**
     * Replaced by the map from the arguments when one is given.
     */
    public Map<Object, Object> selectedDoubleFilters = new HashMap<>();
    public ComplexTermHelper complexTermHelper = new ComplexTermHelper();
    // holds the selected position in the list view (used to unselect the former item)
    public int selectedPosition = -1;

    @Override
    public void onClick(View view) {
        // The map is a HashMap or the Serializable read from the arguments, so the cast holds.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra(RESULT_SELECTED_FILTER_MAP, (Serializable) selectedDoubleFilters);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        // The dialog closes even when no target fragment receives the result.
        getDialog().dismiss();
    }

    @SuppressWarnings("unchecked")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.popup_filter_term, null);
        mainLinearLayout = view.findViewById(R.id.main_container);
        mainListView = view.findViewById(android.R.id.list);

        if (getArguments() != null) {
            if (getArguments().containsKey(ARGS_FILTER_MAP)) {
                doubleFilters = (Map<Object, List<Object>>) getArguments().getSerializable(ARGS_FILTER_MAP);
                if (getArguments().containsKey(ARGS_SELECTED_FILTER_MAP)) {
                    selectedDoubleFilters = (Map<Object, Object>) getArguments().getSerializable(ARGS_SELECTED_FILTER_MAP);
                }
                // Every category without a pick gets its first option, so each options list must
                // be non-empty or get(0) throws.
                for (Object filter : doubleFilters.keySet()) {
                    if (selectedDoubleFilters.get(filter) == null) {
                        selectedDoubleFilters.put(filter, doubleFilters.get(filter).get(0));
                    }
                }
                // Rows are built only after every category has a pick, because each row prints its
                // pick with toString.
                complexTermHelper.buildViewComplexChoiceTerm(inflater);
            }
            // The title is optional; without it the layout's default text stays.
            if (getArguments().getString(ARGS_DIALOG_TITLE) != null) {
                ((TextView) view.findViewById(R.id.titlebar_text)).setText(getArguments().getString(ARGS_DIALOG_TITLE));
            }
        }

        view.findViewById(R.id.titlebar_validate).setOnClickListener(this);
        builder.setView(view);
        Dialog dialog = builder.create();

        WindowManager.LayoutParams windowParams = dialog.getWindow().getAttributes();
        windowParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        windowParams.y = (int) (60 * DeviceData.get().getScaleDensity());

        return dialog;
    }

    /**
     * Collects the row and option listeners and tracks which row is expanded; the animation
     * callback collapses that row.
     */
    private class ComplexTermHelper implements AnimCheckImageView.AnimCheckListener {

        /**
         * The expanded row. It is kept after collapsing, so a later expand collapses it again,
         * which has no further effect.
         */
        public View subcategorySelectedView;
        public AcAdapterViewProvider termChoiceCellBuilder = new AcAdapterViewProvider() {
            @Override
            public View getCell(int position, Object cellData, int cellResId, View cell, ViewGroup container) {
                // An option cell is highlighted when it equals the pick stored for the current
                // category.
                boolean isSelected = mainCategorySelected != null &&
                        selectedDoubleFilters.get(mainCategorySelected) != null &&
                        selectedDoubleFilters.get(mainCategorySelected).equals(cellData);
                return CellBuilderHelper.buildChoiceCell(getActivity(), cell, cellData, cellResId, isSelected);
            }
        };

        public View.OnClickListener complexTermClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's tag is its category, set in fillComplexTermCell.
                mainCategorySelected = view.getTag();
                switchComplexCell(view, true);
            }
        };

        public AdapterView.OnItemClickListener complexTermChoiceClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object clickedChoice = view.getTag();
                // Tapping the option already picked only collapses the row.
                if (clickedChoice != null && clickedChoice.equals(selectedDoubleFilters.get(mainCategorySelected))) {
                    switchComplexCell(subcategorySelectedView, false);
                } else {
                    // ListView children exist only for visible rows, so the adapter position is
                    // turned into a child index: previous position 7 with first visible 5 gives
                    // child 2. The old cell is cleared only if it is on screen and is a different
                    // position.
                    int wrappedPosition = selectedPosition - parent.getFirstVisiblePosition();
                    if (wrappedPosition >= 0 && wrappedPosition < parent.getChildCount() && selectedPosition != position) {
                        View previousView = parent.getChildAt(wrappedPosition);
                        ((ImageView) previousView.findViewById(R.id.image_indicator)).setSelected(false);
                        ViewHelper.findTitle(previousView).setSelected(false);
                    }
                    ((ImageView) view.findViewById(R.id.image_indicator)).setSelected(true);
                    ViewHelper.findTitle(view).setSelected(true);
                    selectedDoubleFilters.put(mainCategorySelected, view.getTag());
                    switchComplexCell(subcategorySelectedView, false);
                }
                // Remembered so the next tap can clear this cell's indicator.
                selectedPosition = position;
            }
        };

        /**
         * Hides the plain list and fills the linear layout with one row per category, with a
         * separator between rows but none after the last. indexView counts both, so three
         * categories give rows at 0, 2, 4 and separators at 1, 3.
         */
        private void buildViewComplexChoiceTerm(LayoutInflater inflater) {
            mainListView.setVisibility(View.GONE);
            mainLinearLayout.setVisibility(View.VISIBLE);
            Iterator<Object> iteratorFilters = doubleFilters.keySet().iterator();
            for (int indexView = 0; iteratorFilters.hasNext(); ) {
                Object filterTerm = iteratorFilters.next();
                View view = inflater.inflate(R.layout.cell_filter_term, mainLinearLayout, false);
                fillComplexTermCell(filterTerm, view);
                mainLinearLayout.addView(view, indexView++);
                if (iteratorFilters.hasNext()) {
                    mainLinearLayout.addView(inflater.inflate(R.layout.utils_separator, mainLinearLayout, false), indexView++);
                }
            }
        }

        /**
         * Each row shows its category and pick, is tagged with the category, and owns an option
         * list that starts hidden by the layout until expanded.
         */
        private void fillComplexTermCell(Object filterTerm, View complexCell) {
            ((TextView) complexCell.findViewById(R.id.text_title_term)).setText(filterTerm.toString());
            fillComplexTermCell2ndText(filterTerm, complexCell);
            complexCell.setOnClickListener(complexTermClickListener);
            complexCell.setTag(filterTerm);
            ListView termChoiceListView = complexCell.findViewById(android.R.id.list);
            termChoiceListView.setAdapter(new StickyManagedAdapter(doubleFilters.get(filterTerm), termChoiceCellBuilder));
            termChoiceListView.setOnItemClickListener(complexTermChoiceClickListener);
        }

        /**
         * Requires a non-null pick for the category, which onCreateDialog ensures before rows are
         * built.
         */
        private void fillComplexTermCell2ndText(Object filterTerm, View complexCell) {
            ((TextView) complexCell.findViewById(R.id.text_choice_term)).setText(selectedDoubleFilters.get(filterTerm).toString());
        }

        /**
         * Expanding first collapses the previously expanded row. That inner call passes false, so
         * the recursion stops after one level. An expanded row hides its title and shows its
         * options; collapsing does the reverse.
         */
        private void switchComplexCell(View complexCell, boolean toPartialView) {
            if (subcategorySelectedView != null && toPartialView) {
                switchComplexCell(subcategorySelectedView, false);
            }
            ViewGroup cellTitle = complexCell.findViewById(R.id.cell_item_title);
            ListView termChoiceListView = complexCell.findViewById(android.R.id.list);
            if (toPartialView) {
                subcategorySelectedView = complexCell;
                cellTitle.setVisibility(View.GONE);
                termChoiceListView.setVisibility(View.VISIBLE);
            } else {
                cellTitle.setVisibility(View.VISIBLE);
                termChoiceListView.setVisibility(View.GONE);
            }
            ((BaseAdapter) termChoiceListView.getAdapter()).notifyDataSetChanged();
            // Refreshes the pick text so a collapsed row shows the option just chosen.
            fillComplexTermCell2ndText(complexCell.getTag(), complexCell);
        }

        @Override
        public void onAnimationValid() {
            switchComplexCell(subcategorySelectedView, false);
        }
    }
}
