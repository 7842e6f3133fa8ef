/*
 * Popup that shows an optional heading and a list of error messages, closed by tapping the
 * validation text. show packs the label and the list into arguments. onCreateView reads them back
 * and hides each text view whose value is missing.
 */
package com.galbelix.androidapp.tablet.fragments.shared.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.galbelix.androidapp.R;

import java.util.ArrayList;

public class ErrorsDialogFragment extends DialogFragment implements View.OnClickListener {

	public TextView textViewErrorLabel;
	public TextView textViewErrors;
	public TextView textViewValidation;

	public static void show(FragmentManager fragmentManager, String label, final ArrayList<String> errorList) {
		ErrorsDialogFragment errorsDialogFragment = new ErrorsDialogFragment();

		Bundle args = new Bundle();
		args.putString("ERROR_LABEL", label);
		args.putStringArrayList("ERROR_LIST", errorList);
		errorsDialogFragment.setArguments(args);

		// Shown with a null tag, so it cannot be looked up later by tag.
		errorsDialogFragment.show(fragmentManager, null);
	}

	@Override
	public void onClick(View view) {
		// Uses cancel rather than dismiss, so any cancel listener set on the dialog also runs.
		getDialog().cancel();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ClearerPopup);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.dialog_fragment_errors, container, false);

		textViewErrorLabel = (TextView) rootView.findViewById(R.id.text_error_label);
		if (getArguments() != null && getArguments().getString("ERROR_LABEL") != null) {
			textViewErrorLabel.setText(getArguments().getString("ERROR_LABEL"));
		} else {
			textViewErrorLabel.setVisibility(View.GONE);
		}

		textViewErrors = (TextView) rootView.findViewById(R.id.text_errors);
		if (getArguments() != null && getArguments().getStringArrayList("ERROR_LIST") != null) {
			ArrayList<String> errors = getArguments().getStringArrayList("ERROR_LIST");
			String fullError = "";
			for (int i = 0; i < errors.size(); i++) {
				// Puts a newline between messages but none after the last one, so a list of A and
				// B becomes A, a line break, then B. An empty list leaves the view visible with
				// empty text.
				fullError = fullError + errors.get(i) + (i == errors.size() - 1 ? "" : "\n");
			}
			textViewErrors.setText(fullError);
		} else {
			textViewErrors.setVisibility(View.GONE);
		}

		textViewValidation = (TextView) rootView.findViewById(R.id.text_validation);
		textViewValidation.setOnClickListener(this);

		return rootView;
	}
}
