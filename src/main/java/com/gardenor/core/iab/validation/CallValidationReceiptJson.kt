/*
 * Serializes one data and signature pair as a bare ReceiptContainer JSON object, without the
 * InAppValidateBody wrapper.
 */
package com.gardenor.core.iab.validation

import com.gardenor.core.iab.models.ReceiptContainer

internal fun callValidationReceiptJson(
    data: String,
    signature: String
): String =
    EasyInAppServerValidation.gson.toJson(
        ReceiptContainer(
            data,
            signature
        )
    )
