package com.galbelix.archibien.app.person.activity

import androidx.compose.runtime.Composable
import com.galbelix.archibien.app.news.model.News
import com.galbelix.archibien.app.video.model.Video

@Suppress("ClassName")
object `ComposableSingletons$StarMediaListActivityKt` {
    /**
     * Video and News use separate lambdas because each builds a different item state.
     */
    internal val lambda_1: @Composable (Video, Int, Int) -> Unit = starMediaListLambda1
    internal val lambda_2: @Composable (News, Int, Int) -> Unit = starMediaListLambda2
}
