/*
 * Shows a dialog listing Serializable choices. The user picks one, optionally after typing a
 * search, and validating sends the chosen value and its index in the full list to the target
 * fragment's onActivityResult. newInstance packs the choices, initial selection, title, search
 * mode and hint into the arguments; onCreateDialog unpacks them, wires the search view and builds
 * a RecyclerView whose inner Adapter reads mDisplayedChoices and writes mSelectedChoice on click.
 * processData rebuilds mDisplayedChoices from mChoices and mSearchTerm. In TYPE_FILTER the search
 * text narrows the list; in TYPE_CUSTOM the typed text itself becomes the selection.
 */
package com.galbelix.androidapp.fragments.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.cells.CellBuilderHelper;
import com.galbelix.androidsdk.model.Term;
import com.gardenor.util.primitives.ObjectUtil;

import fr.teltaria.android.application.DeviceData;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a dialog with a simple list of choices that can be searched.
 * <p>Sends the selected choice to the {@link DialogFragment#getTargetFragment()}
 * through the Intent extras "RESULT_SELECTED_FILTER_OBJECT" and
 * "RESULT_SELECTED_FILTER_POSITION".</p>
 */
public class ChoiceDialogFragment<T extends Serializable> extends DialogFragment {

    /**
     * Argument keys written by newInstance and read back in onCreateDialog.
     */
    public static final String ARGS_CHOICE_CLASS = "ARGS_CHOICE_CLASS";
    public static final String ARGS_FILTER_LIST = "ARGS_FILTER_LIST";
    public static final String ARGS_SELECTED_FILTER_OBJECT = "ARGS_SELECTED_FILTER_OBJECT";
    public static final String ARGS_DIALOG_TITLE = "BUNDLE_DIALOG_TITLE";
    public static final String ARGS_SEARCH_TYPE = "ARGS_SEARCH_TYPE";
    public static final String ARGS_SEARCH_HINT = "ARGS_SEARCH_HINT";

    /**
     * Keys for the state kept by onSaveInstanceState; SEARCH_TERM and SELECTED_CHOICE are read
     * back only when savedInstanceState is not null.
     */
    public static final String SEARCH_TERM = "search_term";
    public static final String TAG = "ChoiceDialogFragment";
    public static final String SELECTED_CHOICE = "selectedChoice";

    @IntDef(value = {TYPE_CUSTOM, TYPE_FILTER, TYPE_NO_SEARCH})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType {
    }

    /**
     * TYPE_NO_SEARCH hides the search view. TYPE_FILTER filters by prefix. TYPE_CUSTOM accepts
     * free text as the selection and is allowed only for String choices.
     */
    public static final int TYPE_CUSTOM = 0;
    public static final int TYPE_FILTER = 1;
    public static final int TYPE_NO_SEARCH = -1;

    /**
     * Full list from the arguments, never filtered; onValidate computes the reported position
     * against this list, not the displayed one.
     */
    public List<T> mChoices;
    /**
     * Either an element of the list or, in TYPE_CUSTOM, the typed text cast to T, which may not
     * appear in mChoices at all.
     */
    public T mSelectedChoice;
    /**
     * holds the current search term
     */
    public String mSearchTerm;
    /**
     * list that is displayed in the choice list
     * it can be when using filter the original list or the filtered list
     */
    public List<T> mDisplayedChoices;
    @SearchType
    public int mSearchType;

    /**
     * Null until onCreateDialog creates it, so the query listener checks it before notifying.
     */
    public RecyclerView.Adapter<?> mAdapter;

    @NonNull
    public static <T1 extends Serializable> ChoiceDialogFragment<T1> newInstance(Class<T1> choiceClass, List<T1> choices, T1 selectedChoice,
                                                                                 String title, @SearchType int searchType, String searchHint,
                                                                                 Fragment targetFragment, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_CHOICE_CLASS, choiceClass);
        // The cast requires the caller's List implementation to be Serializable, for example an
        // ArrayList; any other implementation throws ClassCastException here.
        bundle.putSerializable(ARGS_FILTER_LIST, (Serializable) choices);
        bundle.putSerializable(ARGS_SELECTED_FILTER_OBJECT, selectedChoice);
        bundle.putString(ARGS_DIALOG_TITLE, title);
        bundle.putInt(ARGS_SEARCH_TYPE, searchType);
        bundle.putCharSequence(ARGS_SEARCH_HINT, searchHint);
        ChoiceDialogFragment<T1> list = new ChoiceDialogFragment<>();
        list.setArguments(bundle);
        // The target and request code are what onValidate uses to deliver the result.
        list.setTargetFragment(targetFragment, requestCode);
        return list;
    }


    @NonNull
    public static ChoiceDialogFragment<String> newStringInstance(List<String> choices, String selectedChoice,
                                                                 String title, @SearchType int searchType, String searchHint,
                                                                 Fragment targetFragment, int requestCode) {
        // Fixes T to String, the only choice type for which TYPE_CUSTOM stays enabled.
        return newInstance(String.class, choices, selectedChoice, title, searchType, searchHint, targetFragment, requestCode);
    }

    /**
     * Subclasses can override this to supply another adapter; it is called once the displayed list
     * and selection are ready.
     */
    public RecyclerView.Adapter<?> createAdapter() {
        return new Adapter();
    }

    /**
     * checks if the given object is the selected one. It's the method to adapt for a custom search
     *
     * @param object object to test if selected or not
     * @return true if the given object is the selected one, false otherwise
     */
    public boolean isSelected(Object object) {
        // Terms are compared by code, so two distinct Term objects with the same code count as the
        // same selection.
        if (object instanceof Term && mSelectedChoice instanceof Term) {
            return TextUtils.equals(((Term) object).getCode(), ((Term) mSelectedChoice).getCode());
        }
        return ObjectUtil.equals(object, mSelectedChoice);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No parent is passed because the AlertDialog hosts the view.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_simple_choice, null);
        Class choiceClass = (Class) getArguments().getSerializable(ARGS_CHOICE_CLASS);
        String title = getArguments().getString(ARGS_DIALOG_TITLE);
        TextView titleBar = contentView.findViewById(R.id.titlebar_text);
        titleBar.setText(title);

        View validate = contentView.findViewById(R.id.titlebar_validate);
        validate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onValidate();
            }
        });

        mSearchType = getArguments().getInt(ARGS_SEARCH_TYPE);
        // TYPE_CUSTOM casts the query string to T, so it needs String choices; for any other class
        // it falls back to no search and logs a warning.
        if (mSearchType == TYPE_CUSTOM && !String.class.isAssignableFrom(choiceClass)) {
            Log.w(TAG, "In order to use type custom, the choices must be strings");
            mSearchType = TYPE_NO_SEARCH;
        }
        boolean enableSearch = mSearchType != TYPE_NO_SEARCH;

        mSearchView = contentView.findViewById(R.id.search);
        mSearchView.setVisibility(enableSearch ? View.VISIBLE : View.GONE);
        if (enableSearch) {
            mSearchView.setQueryHint(getArguments().getCharSequence(ARGS_SEARCH_HINT));
            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Submitting validates only for queries longer than 3 characters: "abcd"
                    // validates, "abc" does nothing. Returning true marks the submit as handled
                    // either way.
                    if (query.length() > 3) {
                        onValidate();
                    }
                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // In filter mode the list is rebuilt from the new term. In custom mode the
                    // text replaces the selection, so validating then reports it with position -1
                    // unless it matches a choice.
                    mSearchTerm = newText;
                    if (mSearchType == TYPE_FILTER) {
                        processData();
                    } else if (mSearchType == TYPE_CUSTOM) {
                        mSelectedChoice = (T) mSearchTerm;
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    return true;
                }
            });
        }

        // Retrieve the data and initialize the list accordingly.
        mChoices = (List<T>) getArguments().getSerializable(ARGS_FILTER_LIST);
        // Needs mChoices and mSearchType set first; mSearchTerm is only restored further down.
        processData();

        // A fresh dialog starts from the selection in the arguments; a recreated one uses the
        // selection and term saved in onSaveInstanceState.
        if (savedInstanceState == null) {
            mSelectedChoice = (T) getArguments().getSerializable(ARGS_SELECTED_FILTER_OBJECT);

            if (mSearchType == TYPE_CUSTOM) {
                // A custom selection that is not among the choices must have been typed, so it is
                // put back into the search field; false means the query is not submitted.
                if (mSelectedChoice != null && !mChoices.contains(mSelectedChoice)) {
                    // init the searchTerm if necessary
                    mSearchTerm = (String) mSelectedChoice;
                    mSearchView.setQuery(mSearchTerm, false);
                }
            }
        } else {
            mSelectedChoice = (T) savedInstanceState.getSerializable(SELECTED_CHOICE);
            mSearchTerm = savedInstanceState.getString(SEARCH_TERM);
        }

        mRecyclerView = contentView.findViewById(android.R.id.list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter is created only after the displayed list and the selection are in place.
        mAdapter = createAdapter();
        mRecyclerView.setAdapter(mAdapter);

        return new AlertDialog.Builder(getActivity()).setView(contentView).create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the selection and search term are saved; the choices are read again from the
        // arguments.
        outState.putSerializable(SELECTED_CHOICE, mSelectedChoice);
        outState.putString(SEARCH_TERM, mSearchTerm);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window exists only once the dialog is started. The dialog is pinned to the top
        // centre, 60 times the device scale density down; for example, a density of 2.0 gives y =
        // 120.
        if (getDialog() != null && getDialog().getWindow() != null) {
            WindowManager.LayoutParams windowParams = getDialog().getWindow().getAttributes();
            windowParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
            windowParams.y = (int) (60 * DeviceData.get().getScaleDensity());
            getDialog().getWindow().setAttributes(windowParams);
        }
    }

    public void onValidate() {
        // Without a target fragment nothing is delivered, but the dialog is still dismissed. The
        // position is -1 when the selection is not found in mChoices.
        if (getTargetFragment() != null) {
            Intent intent = new Intent();
            intent.putExtra("RESULT_SELECTED_FILTER_OBJECT", mSelectedChoice);
            intent.putExtra("RESULT_SELECTED_FILTER_POSITION", mChoices.indexOf(mSelectedChoice));
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        }
        dismiss();
    }

    /**
     * prepares the data depending on the search type
     */
    public void processData() {
        // With no filtering or an empty term, the displayed list is a full copy, kept separate
        // from mChoices. Otherwise only the items accepted by suitsSearch are kept.
        if (mSearchType != TYPE_FILTER || TextUtils.isEmpty(mSearchTerm)) {
            mDisplayedChoices = new ArrayList<>(mChoices);
        } else {
            mDisplayedChoices = new ArrayList<>();
            for (T t : mChoices) {
                if (suitsSearch(t)) {
                    mDisplayedChoices.add(t);
                }
            }
        }
    }

    /**
     * checks if the given object suits the search given by the search text
     *
     * @param object object to test if suits search or not
     * @return true if the given object suits the given search, false otherwise
     */
    public boolean suitsSearch(Object object) {
        // A case-sensitive prefix match on toString, applied only in TYPE_FILTER with a non-empty
        // term. For example, the term "Pa" keeps "Paris" and drops "paris"; every other case
        // returns true.
        return !(mSearchType == TYPE_FILTER && !TextUtils.isEmpty(mSearchTerm) && !object.toString().startsWith(mSearchTerm));
    }

    /**
     * Both views are looked up in onCreateDialog; mSearchView is used even when search is hidden.
     */
    public RecyclerView mRecyclerView;
    public SearchView mSearchView;


    /**
     * An inner class, so it reads and writes the enclosing fragment's displayed list and selection
     * directly.
     */
    protected class Adapter extends RecyclerView.Adapter<CellBuilderHelper.SimpleChoiceViewHolder> {
        public LayoutInflater mInflater;


        {
            // getActivity is called at construction, so the adapter must be created while the
            // fragment is attached.
            mInflater = LayoutInflater.from(getActivity());
        }

        public Adapter() {
        }

        @Override
        public int getItemCount() {
            // Reports no rows until processData has filled the displayed list.
            return mDisplayedChoices == null ? 0 : mDisplayedChoices.size();
        }

        @Override
        public CellBuilderHelper.SimpleChoiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = mInflater.inflate(R.layout.cell_filter_term_choice, parent, false);
            return new CellBuilderHelper.SimpleChoiceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CellBuilderHelper.SimpleChoiceViewHolder holder, int position) {
            final Serializable cData = mDisplayedChoices.get(position);
            // isSelected decides which cell is highlighted, so an overridden isSelected changes
            // the highlighting too.
            CellBuilderHelper.customizeSimpleChoiceCell(getActivity(), holder, cData, isSelected(cData));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @SuppressWarnings("unchecked")
                @Override
                public void onClick(View v) {
                    // A tap only changes the selection; the result is sent when the user
                    // validates. Redrawing every row clears the previous highlight.
                    mSelectedChoice = (T) cData;
                    notifyDataSetChanged();
                }
            });
        }
    }

}
