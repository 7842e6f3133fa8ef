/*
 * Holds the shared state and validation for the collection create/edit form: name and description
 * LiveData, per-field focus tracking that picks underline drawables, and a canValidate flag. Focus
 * events from the view enter through onFieldFocusChange. It marks blurred fields as visited and
 * republishes both focus values so the background mappings recompute. A validate-click action is
 * routed to the subclass's onValidate.
 */
package com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickValidateCollectionAction
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.viewmodel.SingleAsyncUpdatableBindingVM

abstract class MACAddEditCollectionVM : SingleAsyncUpdatableBindingVM<Collection>() {

    interface OnCollectionCreatedListener {
        fun onCollectionCreatedOrEdited()
    }

    var onCollectionCreatedListener: OnCollectionCreatedListener? = null
    val name: MutableLiveData<String> = MutableLiveData()
    val description: MutableLiveData<String> = MutableLiveData()
    private val nameFocus: MutableLiveData<Boolean> = MutableLiveData()
    private val descriptionFocus: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * These become true only when a field loses focus with a non-null value, and nothing resets
     * them.
     */
    private var descriptionFocusedOnce = false
    private var nameFocusedOnce = false
    val creatingEditingCollection: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * The checks run in order. Focus wins with yellow. After a blur a valid name is green, and
     * before any blur it is grey. Any invalid name falls to red, so a name under 3 characters
     * shows red even before its first blur.
     */
    val backgroundName: LiveData<Drawable?> = nameFocus.map { hasFocus ->
        ContextCompat.getDrawable(
                context,
                when {
                    hasFocus -> R.drawable.yellow_underline_stroke
                    nameFocusedOnce && isNameValid() -> R.drawable.green_underline_stroke
                    !nameFocusedOnce && isNameValid() -> R.drawable.grey_underline_stroke
                    else -> R.drawable.red_underline_stroke
                }
        )
    }
    /**
     * Unlike the name, an invalid description turns red only after it has been blurred once;
     * before that it stays grey.
     */
    val backgroundDescription: LiveData<Drawable?> = descriptionFocus.map { hasFocus ->
        ContextCompat.getDrawable(
                context,
                when {
                    hasFocus -> R.drawable.yellow_underline_stroke
                    descriptionFocusedOnce && isDescriptionValid() -> R.drawable.green_underline_stroke
                    descriptionFocusedOnce && !isDescriptionValid() -> R.drawable.red_underline_stroke
                    else -> R.drawable.grey_underline_stroke
                })
    }
    /**
     * This depends on the name alone and is refreshed only when a field blurs, so typing by itself
     * does not change it.
     */
    val canValidate: MutableLiveData<Boolean> = MutableLiveData()

    fun onFieldFocusChange(v: View, hasFocus: Boolean) {
        // A blur on a field whose value is still null does not count as a visit and does not
        // refresh canValidate.
        if (v.id == R.id.collection_name && !hasFocus && name.value != null) {
            nameFocusedOnce = true
            updateCanValidate()
        }
        if (v.id == R.id.collection_description && !hasFocus && description.value != null) {
            descriptionFocusedOnce = true
            updateCanValidate()
        }
        // Both focus values are rewritten on every call, so the field losing focus gets false and
        // both background mappings re-emit.
        nameFocus.value = v.id == R.id.collection_name && hasFocus
        descriptionFocus.value = v.id == R.id.collection_description && hasFocus

    }

    private fun isNameValid(): Boolean {
        // Length is counted after trimming. "  ab  " counts as 2 and fails, "abc" passes, and a
        // null name counts as 0.
        val nameLength: Int = name.value?.trim()?.length ?: 0
        return nameLength in 3..100
    }

    private fun isDescriptionValid(): Boolean {
        val nameLength: Int = description.value?.trim()?.length ?: 0
        // A null description counts as 0 and is valid, so only more than 500 trimmed characters
        // fails.
        return nameLength <= 500
    }

    private fun updateCanValidate() {
        canValidate.value = isNameValid()
    }

    /**
     * This returns a handler that calls onValidate with the context carried by the validate
     * action; any other action goes to the base class.
     */
    override fun getHandler(action: Action): (() -> Unit)? =
            (action as? ClickValidateCollectionAction)?.let { { onValidate(action.context) } }
                    ?: super.getHandler(action)

    fun clickButtonValidate(): ClickValidateCollectionAction = ClickValidateCollectionAction()

    abstract fun onValidate(context: Context)
}
