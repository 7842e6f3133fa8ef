/*
 * Exposes the string resource ids for the Smart base URL and its custom variant as interface
 * constants.
 */
package com.gardenor.core.ads.smart.models;

import androidx.annotation.StringRes;

import com.gardenor.core.R;

public interface EasySmartLibConstant {
	@StringRes
	int SMART_BASE_URL_RESOURCE_ID = R.string.smart_base_url;
	@StringRes
	int SMART_BASE_URL_CUSTO_RESOURCE_ID = R.string.smart_base_url_custo;
}
