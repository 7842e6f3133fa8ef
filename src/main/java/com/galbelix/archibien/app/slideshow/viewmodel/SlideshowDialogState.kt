package com.galbelix.archibien.app.slideshow.viewmodel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.common.composable.DialogState

/** Text dialog of the slideshow; [image] is the image whose slide text is shown. */
class SlideshowDialogState(val image: MutableState<Image?> = mutableStateOf(null)) : DialogState()
