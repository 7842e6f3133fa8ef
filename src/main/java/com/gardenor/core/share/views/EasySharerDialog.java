/*
 * Shows the share chooser as a standard dialog by passing each lifecycle step to a shared
 * delegate, along with the dialog style and layout. Instances get their settings from the
 * arguments set in getInstance, which the delegate reads in onCreate.
 */
package com.gardenor.core.share.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gardenor.core.R;

@SuppressWarnings("unused")
public class EasySharerDialog extends DialogFragment implements IEasySharerDialog {

    public EasySharerDialogDelegate mDelegate = new EasySharerDialogDelegate(this);

    public static EasySharerDialog getInstance(Bundle config) {
        final EasySharerDialog dialog = new EasySharerDialog();
        dialog.setArguments(config);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDelegate.onCreate(savedInstanceState, EasySharerStyle.DIALOG);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return mDelegate.onCreateView(inflater, container, savedInstanceState, R.layout.easy_sharer_dialog);
    }

    /**
     * The delegate dismisses the dialog here when there is nothing to share, after onCreateView
     * has already returned no view.
     */
    @Override
    public void onStart() {
        super.onStart();
        mDelegate.onStart();
    }

    @Override
    public void show(FragmentManager fragmentManager) {
        mDelegate.show(fragmentManager);
    }

    /**
     * Entry point that needs no context. The resulting builder has no default title, so no title
     * shows unless one is set.
     */
    public static class Builder {

        public static EasySharerBuilder with(@NonNull FragmentManager fgtMan, @NonNull Intent intent) {
            return EasySharerBuilder.with(null, fgtMan, intent);
        }
    }
}
