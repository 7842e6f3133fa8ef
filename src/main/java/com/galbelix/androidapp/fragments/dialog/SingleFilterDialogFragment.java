/*
 * Shows a single-choice list of filter objects in a dialog placed near the top of the screen and
 * reports the chosen one back to the target fragment. onCreateDialog reads the list, an optional
 * preselected item and an optional title from the arguments. The inner helper then fills the list
 * view through an adapter whose cell builder highlights the row matching the current selection.
 * Row clicks update the shared selectedSimpleFilter and selectedPosition fields, and the validate
 * button sends both through onActivityResult with RESULT_OK before dismissing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;
import com.galbelix.androidapp.adapters.cells.CellBuilderHelper;
import com.galbelix.androidsdk.model.Term;

import fr.teltaria.android.application.DeviceData;

import java.io.Serializable;
import java.util.List;

public class SingleFilterDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String ARGS_FILTER_LIST = "ARGS_FILTER_LIST";
    public static final String ARGS_SELECTED_FILTER_OBJECT = "ARGS_SELECTED_FILTER_OBJECT";
    public static final String ARGS_DIALOG_TITLE = "BUNDLE_DIALOG_TITLE";

    public static final String RESULT_SELECTED_FILTER_OBJECT = "RESULT_SELECTED_FILTER_OBJECT";
    public static final String RESULT_SELECTED_FILTER_POSITION = "RESULT_SELECTED_FILTER_POSITION";

    public ListView mainListView;
    public LinearLayout mainLinearLayout;

    public List<Object> simpleFilters;
    /**
     * Current choice and its index, kept in step by onCreateDialog and the row click listener;
     * selectedPosition starts at 0, so the first filter is chosen when no preselection is passed.
     */
    public Object selectedSimpleFilter;
    public int selectedPosition = 0;

    public SimpleTermHelper simpleTermHelper = new SimpleTermHelper();

    public SingleFilterDialogFragment() {
        // Empty constructor required for DialogFragment
    }

    @Override
    public void onClick(View view) {
        // Without a target fragment the dialog just closes and the selection is not delivered; the
        // cast means a filter must implement Serializable to be stored as an extra.
        if (getTargetFragment() != null) {
            Intent result = new Intent();
            result.putExtra(RESULT_SELECTED_FILTER_OBJECT, (Serializable) selectedSimpleFilter);
            result.putExtra(RESULT_SELECTED_FILTER_POSITION, selectedPosition);

            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, result);
        }

        getDialog().dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.popup_filter_term, null);

        mainLinearLayout = dialogView.findViewById(R.id.main_container);
        mainListView = dialogView.findViewById(android.R.id.list);

        if (getArguments() != null) {
            if (getArguments().containsKey(ARGS_FILTER_LIST)) {
                simpleFilters = (List<Object>) getArguments().getSerializable(ARGS_FILTER_LIST);

                if (getArguments().containsKey(ARGS_SELECTED_FILTER_OBJECT)) {
                    selectedSimpleFilter = getArguments().getSerializable(ARGS_SELECTED_FILTER_OBJECT);
                    // indexOf matches with equals; a preselection absent from the list gives -1,
                    // and the click listener then finds no visible row to clear.
                    selectedPosition = simpleFilters.indexOf(selectedSimpleFilter);
                } else {
                    // With no preselection the filter at position 0 is taken, so the list must not
                    // be empty here.
                    selectedSimpleFilter = simpleFilters.get(selectedPosition);
                }

                // Called only after both selection fields are set, because the cell builder
                // compares every row against selectedSimpleFilter.
                simpleTermHelper.buildViewSimpleTerm();
            }

            if (getArguments().getString(ARGS_DIALOG_TITLE) != null) {
                ((TextView) dialogView.findViewById(R.id.titlebar_text)).setText(getArguments().getString(ARGS_DIALOG_TITLE));
            }
        }

        View validate = dialogView.findViewById(R.id.titlebar_validate);
        validate.setOnClickListener(this);

        // Set the dialog to its content view
        builder.setView(dialogView);

        // Create the dialog
        AlertDialog dialog = builder.create();

        // Anchors the window at the top centre, pushed down by 60 scaled by density; for example,
        // a scale density of 2.0 gives a y offset of 120 pixels.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        params.y = (int) (60 * DeviceData.get().getScaleDensity());

        return dialog;
    }

    private class SimpleTermHelper {

        public StickyManagedAdapter<Object> simpleTermListAdapter;

        public AdapterView.OnItemClickListener simpleTermClickListener = new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only a previously selected row that is on screen can be cleared directly, while
                // off-screen rows are redrawn by getCell with the new selection. For example,
                // first visible 4 and previous selection 6 give child index 2.
                int firstItem = parent.getFirstVisiblePosition();
                int lastItem = parent.getLastVisiblePosition();
                if ((selectedPosition >= firstItem) && (selectedPosition <= lastItem)) {
                    int childPosition = selectedPosition - firstItem;
                    ImageView indicator = (ImageView) parent.getChildAt(childPosition).findViewById(R.id.image_indicator);
                    indicator.setSelected(false);
                    TextView title = (TextView) parent.getChildAt(childPosition).findViewById(R.id.text_title);
                    title.setSelected(false);
                }

                selectedPosition = position;
                selectedSimpleFilter = simpleFilters.get(position);

                ImageView indicator = (ImageView) view.findViewById(R.id.image_indicator);
                // Because the old row was cleared first, tapping the already selected visible row
                // clears it and then toggles it back on, so it stays highlighted.
                indicator.setSelected(!indicator.isSelected());
                TextView title = (TextView) view.findViewById(R.id.text_title);
                title.setSelected(!title.isSelected());
            }
        };

        public AcAdapterViewProvider termCellBuilder = new AcAdapterViewProvider() {

            @Override
            public View getCell(int position, Object data, int viewType, View convertView, ViewGroup parent) {
                boolean isSelected = false;

                // Terms are matched by code rather than identity, so a deserialized copy of the
                // selected Term still highlights its row; other objects use equals on the
                // selection.
                if (data instanceof Term && selectedSimpleFilter instanceof Term) {
                    isSelected = ((Term) data).getCode().equals(((Term) selectedSimpleFilter).getCode());
                } else {
                    isSelected = selectedSimpleFilter.equals(data);
                }

                View view = CellBuilderHelper.buildSimpleTermChoiceCell(getActivity(), convertView, parent, data, isSelected);
                return view;
            }
        };

        public void buildViewSimpleTerm() {
            mainListView.setVisibility(View.VISIBLE);
            mainLinearLayout.setVisibility(View.GONE);

            simpleTermListAdapter = new StickyManagedAdapter<>(null, termCellBuilder);

            // Filters are added in list order so adapter positions equal simpleFilters indexes,
            // which the click listener relies on in simpleFilters.get(position).
            for (int element = 0; element < simpleFilters.size(); element++) {
                Object filter = simpleFilters.get(element);
                simpleTermListAdapter.addData(filter);
            }

            mainListView.setAdapter(simpleTermListAdapter);
            mainListView.setOnItemClickListener(simpleTermClickListener);
        }
    }
}
