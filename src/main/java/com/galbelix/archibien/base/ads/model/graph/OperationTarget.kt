/*
 * Gson model of one target entry: a main code holder, an optional video, news item and Production
 * entity, and a TargetSpecialOperation under "data"; a missing key leaves its field null.
 */
package com.galbelix.archibien.base.ads.model.graph

import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.video.model.Video
import com.galbelix.archibien.base.model.Production
import com.google.gson.annotations.SerializedName

class OperationTarget {
	@SerializedName("main")
	var main: MainOperationTarget? = null

	@SerializedName("video")
	var video: Video? = null

	@SerializedName("news")
	var news: News? = null

	@SerializedName("entity")
	var entity: Production? = null

	@SerializedName("data")
	var data: TargetSpecialOperation? = null
}
