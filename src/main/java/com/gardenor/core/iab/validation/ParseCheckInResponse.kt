/*
 * Reads the body returned by requireSuccessfulBody as text and maps it onto CheckInResponse via
 * Gson.
 */
package com.gardenor.core.iab.validation

import okhttp3.Response

internal fun parseCheckInResponse(response: Response): CheckInResponse =
    EasyInAppServerValidation.gson.fromJson(
        EasyInAppServerValidation.requireSuccessfulBody(response).string(),
        CheckInResponse::class.java
    )
