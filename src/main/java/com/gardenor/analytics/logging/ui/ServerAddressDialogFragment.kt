/*
 * Dialog for editing the analytics server address, prefilled with the host currently set on
 * Logging. Confirming applies the text to Logging and also stores it in the "analytics"
 * preferences file, so the address persists beyond the live Logging state.
 */
package com.gardenor.analytics.logging.ui

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import com.gardenor.analytics.logging.getHost
import com.gardenor.analytics.logging.setHost
import com.gardenor.analytics.logging.Logging
import com.gardenor.util.application.stringPref

class ServerAddressDialogFragment : AppCompatDialogFragment() {
    private var savedAddress by stringPref(PREF_FILE_NAME, ANALYTICS_SERVER)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(context).apply {
            inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            setText(Logging.getHost())
        }

        return AlertDialog.Builder(requireContext())
            .setTitle("Adresse du serveur d'analytics")
            .setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                Logging.setHost(input.text.toString())
                // Runs after setHost with the same raw text, so the stored preference matches what
                // was applied; the input is saved exactly as typed, even if empty.
                savedAddress = input.text.toString()
                dismiss()
            }
            .create()
    }

    companion object {
        const val PREF_FILE_NAME = "analytics"
        const val ANALYTICS_SERVER = "analyticsServer"
    }
}
