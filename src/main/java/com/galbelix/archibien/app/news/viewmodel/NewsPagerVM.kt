/*
 * Supplies the pager's items directly from the config's graphIdList, wrapped in a Single that
 * emits that list as it stands.
 */
package com.galbelix.archibien.app.news.viewmodel

import com.galbelix.archibien.base.list.viewmodel.ListVM
import com.galbelix.archibien.common.config.GraphIdListConfig
import io.reactivex.Single

class NewsPagerVM : ListVM<GraphIdListConfig, String>() {

    override fun makeRequest(): Single<out List<String>> =
        Single.just((params as GraphIdListConfig).graphIdList)


}
