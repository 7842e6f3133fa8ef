/*
 * Screen for creating a collection or editing an existing one, chosen by the collection id carried
 * in the launching intent. onCreate puts that id into a new view model. For an existing id it
 * fetches the collection and prefills the name and description states, which the composable page
 * both reads and writes. The page checks the input locally and enables its button only when both
 * fields pass, and the button sends an edit or validate action to the view model. The activity
 * closes when finishActivity emits true and disposes any pending fetch in onDestroy.
 */
package com.galbelix.archibien.app.myallocine.addeditcollection.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent

import com.galbelix.archibien.app.myallocine.addeditcollection.viewmodel.MACAddEditCollectionComposeVM
import com.galbelix.archibien.app.myallocine.collection.request.MACCollectionQueryWrapper
import com.galbelix.archibien.app.myallocine.common.model.Collection
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.rx.BaseObserver
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.common.composable.DSTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickEditCollectionAction
import com.galbelix.archibien.app.myallocine.addeditcollection.action.ClickValidateCollectionAction
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSTextField
import com.galbelix.archibien.common.composable.DSTopAppBar

class MACAddEditCollectionActivityCompose : BaseComposableActivity() {

    /**
     * Assigned in onCreate before the observer and content use it; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: MACAddEditCollectionComposeVM

    /**
     * Holds a lambda that disposes the collection fetch once it is subscribed. It stays null in
     * add mode and is cleared again in onDestroy.
     */
    private var cancelCollectionRequest: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A bundle without an id means add mode, so the rest of onCreate always works with a
        // non-null id.
        val collectionId = BundleManager().from(this).extractCollectionId() ?: ADD_COLLECTION

        val viewModel = MACAddEditCollectionComposeVM().apply {
            this.collectionId = collectionId
        }
        vm = viewModel

        // Editing an existing collection: prefill its name and description
        if (collectionId != ADD_COLLECTION) {
            // On success, a null name or description becomes an empty string, so the non-null text
            // states the page trims and measures always hold a string.
            Requester.macCollection(MACCollectionQueryWrapper(collectionId))
                .doOnSubscribe { d -> cancelCollectionRequest = { d.dispose() } }
                .subscribe(object : BaseObserver<Collection>() {
                    override fun onSuccess(t: Collection) {
                        vm.collectionName.value = t.name ?: ""
                        vm.collectionDescription.value = t.description ?: ""
                    }
                })
        }

        // Observed with this activity as lifecycle owner; only a true value finishes the screen.
        vm.finishActivity.observe(this) {
            if (it) finish()
        }

        setContent {
            DSTheme {
                MACAddEditCollectionPage(vm)
            }
        }
    }

    override fun onDestroy() {
        // Disposing here keeps a late onSuccess from writing into the view model after the screen
        // is gone. Nulling the field then drops the lambda and the Disposable it captures.
        cancelCollectionRequest?.invoke()
        cancelCollectionRequest = null
        super.onDestroy()
    }

    companion object {
        // Collection id used when a new collection is being created
        const val ADD_COLLECTION = "add_collection"
        /**
         * Both public starters build their intent here. A null id is stored as ADD_COLLECTION, so
         * startEditCollectionActivity with null opens the add form.
         */
        private fun getStartIntent(context: Context, collectionId: String?): Intent {
            val result = Intent(context, MACAddEditCollectionActivityCompose::class.java)
            BundleManager().attachCollectionId(collectionId ?: ADD_COLLECTION).into(result)
            return result
        }

        fun startAddCollectionActivity(context: Context) {
            val startIntent = getStartIntent(context, null)
            context.startActivity(startIntent)
        }

        fun startEditCollectionActivity(context: Context, collectionId: String?) {
            val startIntent = getStartIntent(context, collectionId)
            context.startActivity(startIntent)
        }
    }
}

@Composable
private fun MACAddEditCollectionPage(vm: MACAddEditCollectionComposeVM) {
    // Compares against the same literal as ADD_COLLECTION: add mode shows the empty-view button
    // string as title, and any other id shows the edit button string.
    val title = if (vm.collectionId == "add_collection") {
        stringResource(R.string.mac_collections_empty_view_button)
    } else {
        stringResource(R.string.mac_collections_action_edit_button)
    }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            DSTopAppBar(title = title)
        },
        backgroundColor = DSTheme.colors.background.background_primary
    ) { paddingValues ->
        // Content
        var inputName by remember { vm.collectionName }
        // inputName is backed by vm.collectionName, so both typing and the fetched prefill change
        // it, and this validity is recomputed on every change. The name is valid when its trimmed
        // length is 3 to 100; for example " ab " trims to 2 and fails, while "abc" passes.
        var isValidName by remember(inputName) {
            val lengthName = inputName.trim().length
            val isValidName = (lengthName in 3..100)
            mutableStateOf(isValidName)
        }

        var inputDescription by remember { vm.collectionDescription }
        // The description may be empty: it is valid while its trimmed length is at most 500, so
        // 501 trimmed characters fail.
        var isValidDescription by remember(inputDescription) {
            val lengthDescription = inputDescription.trim().length
            val isValidDescription = (lengthDescription <= 500)
            mutableStateOf(isValidDescription)
        }
        // Both fields must pass for the validate button to be enabled.
        val isValid = isValidName && isValidDescription

        // Passed to the name field as validate. It starts true when editing, and in add mode the
        // first change sets it.
        var isCheckedName by remember {
            mutableStateOf(vm.collectionId != "add_collection")
        }

        // Same rule as isCheckedName, applied to the description field.
        var isCheckedDescription by remember {
            mutableStateOf(vm.collectionId != "add_collection")
        }

        Column(
            modifier = Modifier
                .padding(paddingValues)
                .padding(horizontal = spacing_16),
            verticalArrangement = Arrangement.spacedBy(spacing_16),
            horizontalAlignment = Alignment.Start
        ) {
            // Input Name Collection
            DSTextField(
                text = inputName,
                modifier = Modifier.padding(top = spacing_16),
                textFieldModifier = Modifier.fillMaxWidth(),
                placeholder = stringResource(R.string.mac_collections_creation_name_title),
                informationText = stringResource(R.string.mac_collections_creation_name_help_title),
                onTextChange = {
                    inputName = it
                    vm.collectionName.value = it
                    isCheckedName = true
                },
                isError = !isValidName,
                validate = isCheckedName,
            )
            // Input Description Collection
            DSTextField(
                text = inputDescription,
                onTextChange = {
                    inputDescription = it
                    vm.collectionDescription.value = it
                    isCheckedDescription = true
                },
                textFieldModifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp),
                placeholder = stringResource(R.string.mac_collections_creation_description_title),
                informationText = stringResource(R.string.mac_collections_creation_description_help_title),
                isError = !isValidDescription,
                validate = isCheckedDescription
            )

            // Button Validate
            DSButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.general_validate_button,
                size = ButtonSize.MEDIUM,
                type = ButtonType.BRAND,
                actionClickModifier = Modifier
                    .actionClick(
                        action = if (vm.collectionId != "add_collection") {
                            // actionClick hands the chosen action to vm: ClickEditCollectionAction
                            // for an existing id, ClickValidateCollectionAction when adding.
                            ClickEditCollectionAction()
                        } else {
                            ClickValidateCollectionAction()
                        },
                        vm = vm
                    ),
                enabled = isValid
            )
        }
    }
}
