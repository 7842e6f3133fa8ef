/*
 * Builds a framework (android.app) dialog from the shared popup_list layout. Its list is hidden
 * and the subclass's content view from getViewId() is inserted instead, under a title bar with a
 * validate button. The dialog closes only when onPositiveClick() returns true. The window is
 * pinned top-centre, 60 dp below the top edge.
 */
package com.galbelix.androidapp.fragments.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.galbelix.androidapp.R;

import fr.teltaria.android.application.DeviceData;

public abstract class DialogBaseFragment extends DialogFragment {

  public View view;
  public View loader_popup;
  public View positiveView;

  public String getButtonTitle() {
    return getResources().getString(R.string.MENU_FILTER_term_validate);
  }

  public abstract String getTitle();

  public abstract int getViewId();

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    LayoutInflater inflater = getActivity().getLayoutInflater();
    view = inflater.inflate(R.layout.popup_list, null);

    ViewGroup mContainer = (ViewGroup) view.findViewById(R.id.main_container);
    // Passing mContainer with attachToRoot false applies the container's layout params; addView
    // then attaches the view.
    mContainer.addView(inflater.inflate(getViewId(), mContainer, false));
    mContainer.setVisibility(View.VISIBLE);

    // The list from the shared layout is hidden because this dialog shows custom content.
    view.findViewById(android.R.id.list).setVisibility(View.GONE);
    loader_popup = view.findViewById(R.id.loader_popup);

    TextView title = (TextView) view.findViewById(R.id.titlebar_text);
    TextView subTitle = (TextView) view.findViewById(R.id.titlebar_button_text);
    title.setText(getTitle());
    subTitle.setText(getButtonTitle());
    positiveView = view.findViewById(R.id.titlebar_validate);
    positiveView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Returning false from onPositiveClick keeps the dialog open, for example to show a
        // validation problem.
        if (onPositiveClick()) {
          getDialog().dismiss();
        }
      }
    });

    builder.setView(view);
    AlertDialog dialog = builder.create();

    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
    wmlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

    // With TOP gravity, y is an offset from the top edge, and 60 dp is converted to pixels for the
    // device.
    int topGravityOffset = DeviceData.get().dipToPixels(60.0F);

    wmlp.y = topGravityOffset;

    return dialog;
  }

  @Override
  public void onPause() {
    // The dialog is cancelled when the screen pauses, unless the fragment is already being
    // removed.
    if (!isRemoving() && getDialog() != null) {
      getDialog().cancel();
    }
    super.onPause();
  }

  public abstract boolean onPositiveClick();

}
