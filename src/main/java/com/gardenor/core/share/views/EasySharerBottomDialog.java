/*
 * Shows the share chooser as a bottom sheet by passing each lifecycle step to a shared delegate,
 * along with the bottom-sheet style and layout. Its settings come from the fragment arguments set
 * in getInstance, which the delegate reads in onCreate, so instances should come from that
 * factory.
 */
package com.gardenor.core.share.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.gardenor.core.R;

@SuppressWarnings("unused")
public class EasySharerBottomDialog extends BottomSheetDialogFragment implements IEasySharerDialog {

    /**
     * Created with the fragment, so it already exists when onCreate makes the first call into it.
     */
    public EasySharerDialogDelegate mDelegate = new EasySharerDialogDelegate(this);

    public static EasySharerBottomDialog getInstance(Bundle config) {
        final EasySharerBottomDialog dialog = new EasySharerBottomDialog();
        dialog.setArguments(config);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState, EasySharerStyle.BOTTOM_SHEET);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mDelegate.onCreateView(inflater, container, savedInstanceState, R.layout.easy_sharer_bottom_dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        mDelegate.onStart();
    }

    /**
     * An overload separate from the fragment's tagged show; the delegate replaces any chooser
     * already shown under its shared tag.
     */
    @Override
    public void show(FragmentManager fragmentManager) {
        mDelegate.show(fragmentManager);
    }
}
