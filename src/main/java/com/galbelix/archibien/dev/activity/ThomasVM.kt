/*
 * View model with no body that reuses single async updatable binding behaviour, keyed on NoConfig.
 */
package com.galbelix.archibien.dev.activity

import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM
import com.galbelix.archibien.common.config.NoConfig

class ThomasVM : SingleAsyncUpdatableBindingVM<NoConfig>()
