/*
 * Builds an androidx list dialog from the shared popup_list layout. Rows come from a
 * StickyManagedAdapter whose cell builder is supplied by the subclass. The title-bar validate
 * button always calls onPositiveClick() and then dismisses the dialog. The window is placed
 * top-centre, 60 dp from the top.
 */
package com.galbelix.androidapp.fragments.base;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.adapters.AcAdapterViewProvider;
import com.galbelix.androidapp.adapters.StickyManagedAdapter;

import fr.teltaria.android.application.DeviceData;

public abstract class DialogListFragment<T> extends DialogFragment {

  public ListView listView;
  public StickyManagedAdapter<T> adapter;

  public String getButtonTitle() {
    return getResources().getString(R.string.MENU_FILTER_term_validate);
  }

  public abstract String getTitle();

  public abstract AcAdapterViewProvider getAdapterCellBuilder();

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    LayoutInflater inflater = getActivity().getLayoutInflater();
    View view = inflater.inflate(R.layout.popup_list, null);

    listView = (ListView) view.findViewById(android.R.id.list);
    // The adapter starts with no data; subclasses fill it through the adapter field.
    adapter = new StickyManagedAdapter<T>(null, getAdapterCellBuilder());
    listView.setAdapter(adapter);

    TextView title = (TextView) view.findViewById(R.id.titlebar_text);
    TextView subTitle = (TextView) view.findViewById(R.id.titlebar_button_text);
    title.setText(getTitle());
    subTitle.setText(getButtonTitle());
    view.findViewById(R.id.titlebar_validate).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // There is no veto: the dialog dismisses whatever onPositiveClick does.
        onPositiveClick();
        getDialog().dismiss();
      }
    });

    builder.setView(view);
    AlertDialog dialog = builder.create();

    WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
    wmlp.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;

    // The 60 dp gap is converted to pixels, and with TOP gravity it is used as the offset from the
    // top edge.
    int topGravityOffset = DeviceData.get().dipToPixels(60.0F);

    wmlp.y = topGravityOffset;

    return dialog;
  }

  @Override
  public void onPause() {
    // The dialog is cancelled on any pause unless the fragment is being removed.
    if (!isRemoving()) {
      getDialog().cancel();
    }
    super.onPause();
  }

  public abstract void onPositiveClick();

}
