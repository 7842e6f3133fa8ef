/*
 * Click listener for dialog buttons that closes the dialog it came from, whichever button was
 * pressed.
 */
package com.galbelix.androidapp.utils.callback;

import android.content.DialogInterface;

/**
 * Dismiss AlertDialog click listener.
 */
public class DismissAlertDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
