package com.galbelix.archibien.app.showtime.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.galbelix.archibien.R
import com.galbelix.archibien.app.showtime.state.ShowtimeSectionState

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming", "UNCHECKED_CAST")
internal object `ComposableSingletons$ShowtimeSectionKt` {
  internal val `lambda-1`: @Composable (() -> Unit) =
      composableLambdaInstance(-700264218, false) @Composable {
        // Only the title comes from string resources; the preview text and countdown are fixed
        // literals.
        val title = stringResource(id = R.string.movie_page_showtime_presale_title)
        val previewText = "A partir du 12 octobre dans 21 cinémas"
        val countDownText = "J-30"
        // Only preview text and countdown are set; every other field of the state keeps its
        // default.
        val previewState =
            ShowtimeSectionState().apply {
              this.previewText.value = previewText
              this.previewCountdown.value = countDownText
            }
        ShowtimePresaleCell(title, previewState)
      } as @Composable (() -> Unit)
}
