/*
 * A SingleConfig typed Nothing whose single comes from SingleUtil.empty().
 */
package com.galbelix.archibien.common.config

import com.galbelix.archibien.base.extensions.SingleUtil

class NoConfig : SingleConfig<Nothing>(SingleUtil.empty())
