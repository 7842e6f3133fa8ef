package com.galbelix.archibien.common.viewmodel.delegates

import android.content.Context

/**
 * Base of the view-model delegates, which build their values with a context.
 */
open class BaseVMDelegate(val context: Context)
