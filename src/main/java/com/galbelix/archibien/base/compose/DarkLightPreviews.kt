/*
 * Stacks two @Preview annotations, so any composable marked with it renders twice in the "UI mode"
 * group, with night mode on and off.
 */
package com.galbelix.archibien.base.compose

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Dark mode", group = "UI mode", uiMode = Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL, showBackground = true, backgroundColor = 0L)
@Preview(name = "Light mode", group = "UI mode", uiMode = Configuration.UI_MODE_NIGHT_NO or Configuration.UI_MODE_TYPE_NORMAL, showBackground = true)
annotation class DarkLightPreviews
