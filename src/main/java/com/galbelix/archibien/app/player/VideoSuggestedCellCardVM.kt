/*
 * Subclasses VideoCellCardVM without adding or overriding anything, so it inherits all of its
 * behaviour.
 */
package com.galbelix.archibien.app.player

import com.galbelix.archibien.app.video.viewmodel.VideoCellCardVM

/**
 * Kotlin requires VideoCellCardVM to be open or abstract and constructible with no arguments.
 */
class VideoSuggestedCellCardVM : VideoCellCardVM()
