/*
 * Serializes each data-to-signature map entry as a ReceiptContainer and returns the whole list,
 * wrapped in InAppValidateBody, as Gson JSON text.
 */
package com.gardenor.core.iab.validation

import com.gardenor.core.iab.models.ReceiptContainer

internal fun callValidationMultipleReceiptJson(
    datasAndSignatures: Map<String, String>
): String =
    EasyInAppServerValidation.gson.toJson(
        InAppValidateBody(
            datasAndSignatures.map { (data, signature) ->
                ReceiptContainer(data, signature)
            }
        )
    )
