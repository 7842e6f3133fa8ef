/*
 * Reads the body returned by requireSuccessfulBody as text and maps it onto InAppValidateResponse
 * via Gson.
 */
package com.gardenor.core.iab.validation

import okhttp3.Response

internal fun parseInAppValidateResponse(response: Response): InAppValidateResponse =
    EasyInAppServerValidation.gson.fromJson(
        EasyInAppServerValidation.requireSuccessfulBody(response).string(),
        InAppValidateResponse::class.java
    )
