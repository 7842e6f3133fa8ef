/*
 * An action that carries the clicked image as observable data.
 */
package com.galbelix.archibien.app.image.actions

import androidx.lifecycle.LiveData

import com.galbelix.archibien.app.image.model.Image
import com.galbelix.archibien.base.action.Action

class ClickImage(val image: LiveData<Image>): Action()
