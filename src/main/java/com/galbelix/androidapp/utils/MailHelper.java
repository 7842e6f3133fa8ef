/*
 * Opens a mail app with a recipient and subject taken from string resources for a contact type.
 * alertContactChoice asks InterUtils which types the running app supports. With two or more, it
 * shows a radio dialog whose OK button goes through OpenMailClickListener. With exactly one it
 * calls openMail directly, and with none it does nothing.
 */
package com.galbelix.androidapp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import com.galbelix.androidapp.R;
import com.galbelix.androidapp.utils.callback.DismissAlertDialogClickListener;

public class MailHelper {

    /**
     * These ids must match views in R.layout.popup_contact, because the listener reads the checked
     * button through them.
     */
    public static final int radioGroupContactId = R.id.group_contact;
    public static final int radioButtonContactOtherId = R.id.contact_other;
    public static final int radioButtonContactTicketingId = R.id.contact_ticketing;

    public static void alertContactChoice(@Nullable Context mContext) {
        if (mContext != null) {
            CONTACT_TYPE[] supportedTypes = InterUtils.getSupportedContactTypes(mContext);
            if (supportedTypes.length > 1) {
                final View view = LayoutInflater.from(mContext).inflate(R.layout.popup_contact, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // getDimension returns pixels as a float, which is truncated to int for the side
                // and top margins; the bottom margin is 0.
                int popupSide = (int) mContext.getResources().getDimension(R.dimen.popup_permission_margin_side);
                int topPadding = (int) mContext.getResources().getDimension(R.dimen.popup_permission_margin_top);
                builder.setView(view, popupSide, topPadding, popupSide, 0);

                // The radio group is captured now but read only when OK is pressed, so the choice
                // made in the dialog is what counts.
                builder.setPositiveButton(mContext.getString(R.string.MY_confirmation_ok), new MailHelper.OpenMailClickListener(mContext, (RadioGroup) view.findViewById(radioGroupContactId)));
                builder.setNegativeButton(mContext.getString(R.string.GLOBAL_cancel), new DismissAlertDialogClickListener());

                builder.create().show();
            } else if (supportedTypes.length == 1) {
                openMail(mContext, supportedTypes[0]);
            }
        }
    }

    /**
     * -1 marks that no resource was chosen and yields an empty subject. OTHER switches to a tablet
     * subject when R.bool.isTablet is true.
     */
    public static String getSubject(@NonNull Context appContext, @NonNull CONTACT_TYPE contactType) {
        @StringRes int subjectRes = -1;
        if (CONTACT_TYPE.OTHER.equals(contactType)) {
            boolean isTablet = appContext.getResources().getBoolean(R.bool.isTablet);
            subjectRes = (isTablet) ? R.string.EMAIL_tab_extra_subject : R.string.EMAIL_extra_subject;
        } else if (CONTACT_TYPE.TICKETING.equals(contactType)) {
            subjectRes = R.string.EMAIL_ticketing_mail_subject;
        }
        return subjectRes != -1 ? appContext.getString(subjectRes) : "";
    }

    public static String getTo(@NonNull Context appContext, @NonNull CONTACT_TYPE contactType) {
        @StringRes int toRes = -1;
        if (CONTACT_TYPE.OTHER.equals(contactType)) {
            toRes = R.string.EMAIL_extra_email;
        } else if (CONTACT_TYPE.TICKETING.equals(contactType)) {
            toRes = R.string.EMAIL_ticketing_mail;
        }
        return toRes != -1 ? appContext.getString(toRes) : "";
    }

    /**
     * Builds a mailto URI with no address part, carrying subject and to as query parameters, and
     * sends it as ACTION_VIEW so a mail app can handle it.
     */
    public static void openMail(@NonNull Context appContext, @NonNull CONTACT_TYPE contactType) {
        Intent composeEmail = new Intent(Intent.ACTION_VIEW);
        composeEmail.setData(Uri.parse("mailto:?subject=" + getSubject(appContext, contactType) + "&to=" + getTo(appContext, contactType)));
        try {
            appContext.startActivity(composeEmail);
        } catch (ActivityNotFoundException e) {
            // No mail app is installed; nothing is opened.
        }
    }

    public enum CONTACT_TYPE {
        TICKETING,
        OTHER
    }

    /**
     * Holds the context and radio group from alertContactChoice until the user confirms.
     */
    protected static class OpenMailClickListener implements DialogInterface.OnClickListener {

        public Context context;
        public RadioGroup radioGroup;

        public OpenMailClickListener(Context context, RadioGroup radioGroup) {
            this.context = context;
            this.radioGroup = radioGroup;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (context == null) {
                return;
            }

            // Any checked id other than the ticketing button, including none, maps to OTHER.
            CONTACT_TYPE contactType = (radioGroup.getCheckedRadioButtonId() == radioButtonContactTicketingId) ? CONTACT_TYPE.TICKETING : CONTACT_TYPE.OTHER;
            MailHelper.openMail(context, contactType);
        }
    }
}
