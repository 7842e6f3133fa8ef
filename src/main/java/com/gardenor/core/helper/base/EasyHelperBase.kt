package com.gardenor.core.helper.base

/** Base of the helpers an app supplies through HelperProvider. */
interface EasyHelperBase
