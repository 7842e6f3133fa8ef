/*
 * Reads a user id from the start intent, fetches that user's account data into a shared view
 * model, and shows a Compose settings screen; with no user id the activity finishes at once.
 * MACSettingsPage hosts a two-route navigation graph (the main settings list and a new-password
 * form) and an alert dialog, and all of them read and write state held in one MACSettingsVM.
 * Buttons and rows send Action objects to the view model through actionClick. Flags in the view
 * model (googleLogoutStarted, navigateToUpdatePassword, passwordUpdated, clearFocus,
 * alertDialogVisibility) are read by a LiveData observer, LaunchedEffects or the dialog, and the
 * effects set their flag back to false once handled.
 */
package com.galbelix.archibien.app.myallocine.macSettings.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.galbelix.archibien.R
import com.galbelix.archibien.app.myallocine.homepage.request.UserQueryWrapper
import com.galbelix.archibien.app.myallocine.macSettings.viewmodel.MACSettingsVM
import com.galbelix.archibien.base.activities.BaseComposableActivity
import com.galbelix.archibien.base.model.metainfo.GA4Tagger
import com.galbelix.archibien.base.network.Requester
import com.galbelix.archibien.base.tagging.TaggingModule
import com.galbelix.archibien.base.util.BundleManager
import com.galbelix.archibien.base.util.text.ReadableFormat
import com.galbelix.archibien.common.composable.BottomSheetState
import com.galbelix.archibien.common.composable.DSTheme
import com.galbelix.archibien.common.composable.WithBottomSheetScreenTemplate
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.galbelix.archibien.app.myallocine.macSettings.action.BirthdateClick
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickConfirmOldPasswordButton
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickDeleteAccount
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickForgottenPassword
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickReplayTutorial
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickUpdatePasswordButton
import com.galbelix.archibien.app.myallocine.macSettings.action.ClickUpdateProfileButton
import com.galbelix.archibien.app.myallocine.macSettings.action.LogoutClick
import com.galbelix.archibien.base.action.Action
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import com.galbelix.archibien.base.compose.spacing_12
import com.galbelix.archibien.base.compose.spacing_16
import com.galbelix.archibien.base.compose.spacing_24
import com.galbelix.archibien.base.compose.spacing_32
import com.galbelix.archibien.base.compose.spacing_4
import com.galbelix.archibien.base.compose.spacing_64
import com.galbelix.archibien.base.compose.spacing_8
import com.galbelix.archibien.base.extensions.actionClick
import com.galbelix.archibien.base.extensions.conditional
import com.galbelix.archibien.base.tagging.batch.BatchScreenTagger
import com.galbelix.archibien.common.composable.ButtonSize
import com.galbelix.archibien.common.composable.ButtonType
import com.galbelix.archibien.common.composable.DSAlertDialog
import com.galbelix.archibien.common.composable.DSButton
import com.galbelix.archibien.common.composable.DSLink
import com.galbelix.archibien.common.composable.DSSubtitle
import com.galbelix.archibien.common.composable.DSTextField
import com.galbelix.archibien.common.composable.DSTopAppBar
import com.galbelix.archibien.common.composable.DismissAlertDialog
import com.galbelix.archibien.common.composable.ShowAlertDialogAction
import com.galbelix.archibien.common.composable.TextfieldType
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

/**
 * Hosts the settings screen for one user. onCreate must assign bottomSheetState and set the
 * content before anything calls retrieveBottomSheetState.
 */
class MACSettingsActivity : BaseComposableActivity() {

    /**
     * Created together with the activity and handed to the composables below, so the profile
     * fields, password fields, dialog fields and navigation flags all live in this one object.
     */
    val vm: MACSettingsVM = MACSettingsVM()

    /**
     * Assigned only in onCreate on the path where a user id exists. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetState: BottomSheetState

    /**
     * Subscription to the user fetch started in onCreate. It stays null when no user id was found.
     */
    private var userRequest: Disposable? = null

    override fun onDestroy() {
        // Disposing stops the pending fetch from writing into vm after the activity is destroyed.
        // The safe call covers the case with no user id, where no request was made.
        userRequest?.dispose()
        super.onDestroy()
    }

    /**
     * Builds a Google sign-in client with default sign-in, a server auth code for the
     * google_client_id resource and email, then signs that client out. The Task returned by
     * signOut is not observed, so this method reports neither completion nor failure.
     */
    private fun logoutFromGoogle() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(getString(R.string.google_client_id))
                .requestEmail()
                .build()

        // Build a GoogleSignInClient with the options specified by gso.
        val mGoogleSignInClient = GoogleSignIn.getClient(activity as Activity, gso)
        mGoogleSignInClient.signOut()
    }


    @SuppressLint("CheckResult")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The observer is tied to this activity's lifecycle and acts only on true values, so a
        // false emission does nothing.
        vm.googleLogoutStarted.observe(this) { startLogout ->
            if (startLogout) {
                logoutFromGoogle()
            }
        }

        // Reads the id that getStartIntent put in the intent through BundleManager.attachUserId.
        // It is null when the caller passed no id.
        val extractedUserId = BundleManager()
                .from(this)
                .extractUserId()

        // This tag is sent on every onCreate, including recreations, and also when the activity is
        // about to finish because no user id was found.
        TaggingModule()
                .tag(GA4Tagger("account/settings"))

        // With a user id this block loads data, sets the content and returns. Without one, control
        // falls through to finish().
        extractedUserId?.let { userId ->
                    vm.userId = userId

                    // The error callback is empty, so a failed fetch leaves the profile fields
                    // holding whatever the view model already had.
                    userRequest = Requester.macUser(UserQueryWrapper(userId))
                            .subscribe({ user ->
                                vm.apply {
                                    // Null nickname and email become empty strings so the fields
                                    // always get text. An empty nickname then fails the length
                                    // check of 3, which disables the save button.
                                    pseudo.value = user.nickname ?: ""
                                    email.value = user.email ?: ""
                                    // birthdateDate holds the raw date and birthdate holds its
                                    // display text. Both come from the same profile value and the
                                    // cancel icon clears them together.
                                    birthdateDate = user.profile?.birthDate
                                    birthdate.value = user.profile?.birthDate?.let {
                                        ReadableFormat.dayMonthYearDateFormat.format(it)
                                    } ?: ""
                                }
                            }, {})
                    // Must be assigned before setContent because WithBottomSheetScreenTemplate
                    // reads it. It holds a single screen, the one from getLoginBottomSheetScreen.
                    bottomSheetState = BottomSheetState(listOf(getLoginBottomSheetScreen()))

                    setContent {
                        DSTheme {
                            WithBottomSheetScreenTemplate(bottomSheetState = bottomSheetState) {
                                MACSettingsPage(vm = vm)
                            }
                        }
                    }
                    // Returning here skips the finish() below.
                    return
                }

        // Reached only when the intent carried no user id.
        finish()
    }

    /**
     * Throws if called before onCreate has assigned bottomSheetState on the user-id path.
     */
    override fun retrieveBottomSheetState(): BottomSheetState {
        return bottomSheetState
    }

    companion object {

        /**
         * With a null userId the intent carries no id extra, and the activity then finishes right
         * away in onCreate.
         */
        fun getStartIntent(context: Context, userId: String?): Intent {
            val intent = Intent(context, MACSettingsActivity::class.java)
            userId?.also {
                BundleManager()
                        .attachUserId(userId = userId)
                        .into(intent = intent)
            }

            return intent
        }

        @JvmStatic
        fun startActivity(context: Context, userId: String?) {
            context.startActivity(getStartIntent(context, userId))
        }
    }
}

/**
 * Start route of the nav graph. It shows the profile, password and account sections in one lazy
 * list.
 */
@Composable
private fun MACSettingsMainContent(
    vm: MACSettingsVM
) {
    val context = LocalContext.current
    // Passed to the password section so that focusing the old-password field can scroll this list.
    // The item order fixes the indices: 0 profile, 1 password, 2 account.
    val lazyListState = rememberLazyListState()


    LazyColumn(
        state = lazyListState,
        verticalArrangement = Arrangement.spacedBy(spacing_32),
        contentPadding = PaddingValues(bottom = spacing_64),
    ) {
        item {
            MACSettingsInformationsSection(vm)
        }
        item {
            MACSettingsUpdatePasswordSection(vm, lazyListState)
        }
        item {
            MACSettingsAccountSection(vm)
        }
    }

    // Runs each time this route enters composition, for example after returning from the password
    // form, so the shared title changes back from the password title.
    LaunchedEffect(Unit) {
        vm.screenTitle.value = context.getString(R.string.plus_parameters_title)
        TaggingModule().tag(BatchScreenTagger("My_Settings_Profile"))
    }
}

@Composable
private fun MACSettingsSectionTitle(
    @StringRes title: Int,
    modifier: Modifier = Modifier
) {
    // fillMaxWidth is applied before the caller's modifier, so the caller's padding sits inside
    // the full width.
    Text(
        text = stringResource(title),
        style = DSTheme.typography.body_text_bold,
        color = DSTheme.colors.content.content_secondary,
        modifier = Modifier.fillMaxWidth().then(modifier)
    )
}

/**
 * Profile form: nickname and email text fields, a tap-to-pick birthdate, and a save button that is
 * enabled only when the nickname and email checks pass.
 */
@Composable
private fun MACSettingsInformationsSection(vm: MACSettingsVM) {
    val context = LocalContext.current
    // remember keeps the view model's own holder, so edits written through vm.pseudo are what this
    // field shows.
    val pseudo = remember { vm.pseudo }
    val mail = remember { vm.email }
    val birthdate = remember { vm.birthdate }
    // Recomputed whenever the nickname changes. The check trims first, so "  ab " gives length 2
    // and is invalid, while "abc" is valid.
    val validPseudo = remember(pseudo.value) { mutableStateOf(pseudo.value.trim().length >= 3) }
    // Recomputed on each email change by matching the whole text against the view model's regex,
    // so an empty email is judged by that regex too.
    val validMail = remember(mail.value) { mutableStateOf(vm.regexValidMail.matches(mail.value)) }
    // Local to this composition. It holds the tooltip text only while the nickname field has focus
    // and is blank otherwise.
    val pseudoTooltip = remember { mutableStateOf("") }

    Column(
        modifier = Modifier.padding(horizontal = spacing_16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MACSettingsSectionTitle(
            R.string.mac_settings_profile_title,
            modifier = Modifier.padding(top = spacing_24, bottom = spacing_16)
        )

        DSTextField(
            text = pseudo.value,
            placeholder = stringResource(id = R.string.mac_profile_settings_nickname_placeholder),
            modifier = Modifier.fillMaxWidth(),
            isError = !validPseudo.value,
            informationText = pseudoTooltip.value,
            textFieldModifier = Modifier.height(32.dp),
            onTextChange = {
                vm.pseudo.value = it
            },
            onFocusChange = { hasFocus ->
                if (hasFocus) {
                    pseudoTooltip.value =
                        context.getString(R.string.mac_connect_register_nickname_tooltip_title)
                } else {
                    pseudoTooltip.value = ""
                }
            },
        )
        DSTextField(
            text = mail.value,
            placeholder = stringResource(id = R.string.mac_profile_settings_email_placeholder),
            modifier = Modifier.fillMaxWidth().padding(top = spacing_4, bottom = spacing_32),
            isError = !validMail.value,
            onTextChange = {
                vm.email.value = it
            },
        )
        // The field, a transparent click surface and the cancel icon are stacked in one Box. The
        // field's onTextChange ignores typing, so the date changes only through BirthdateClick or
        // the icon.
        Box(modifier = Modifier.fillMaxWidth()) {
            DSTextField(
                text = birthdate.value,
                onTextChange = {},
                placeholder = stringResource(id = R.string.mac_profile_settings_birthdate_placeholder),
                modifier = Modifier.fillMaxWidth().padding(top = spacing_4, bottom = spacing_16),
            )
            // Transparent surface over the field that catches the clicks on the birthdate
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .actionClick(BirthdateClick(), vm),
                color = Color.Transparent
            ) {}
            // The icon is drawn after the Surface, so it lies on top and takes its own clicks. It
            // is shown only while a date is displayed.
            if (birthdate.value.isNotBlank()) {
                DSIconImg(
                    icon = DSIcon.Cancel,
                    height = 24.dp,
                    width = 24.dp,
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = spacing_12, bottom = spacing_8)
                        .clickable {
                            // Clears the display text and the raw date together so the two stay
                            // consistent.
                            vm.birthdate.value = ""
                            vm.birthdateDate = null
                        }
                )
            }
        }
        // The birthdate plays no part in enabling this button. Only the nickname and email checks
        // do.
        DSButton(
            actionClickModifier = Modifier
                .actionClick(ClickUpdateProfileButton(), vm),
            text = R.string.mac_profile_privacy_save_button,
            size = ButtonSize.LARGE,
            type = ButtonType.BRAND,
            enabled = validPseudo.value && validMail.value,
            isLoading = vm.isUpdateProfileButtonLoading
        )
    }
}

/**
 * Old-password step of the password change. The entered password goes to the view model through
 * ClickConfirmOldPasswordButton, and the forgotten-password link sends its own action.
 */
@Composable
private fun MACSettingsUpdatePasswordSection(vm: MACSettingsVM, lazyListState: LazyListState) {
    val coroutineScope = rememberCoroutineScope()
    val oldPassword = remember { vm.oldPassword }
    val oldPasswordText = remember { vm.oldPasswordInfoText }
    val isOldPasswordError = remember { vm.isOldPasswordError }
    Column(
        modifier = Modifier.padding(horizontal = spacing_16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MACSettingsSectionTitle(
            R.string.mac_settings_password_title,
            modifier = Modifier.padding(bottom = spacing_16)
        )
        // Each edit also clears the info text and the error flag, so a message from an earlier
        // failed check disappears as soon as the user types.
        DSTextField(
            text = oldPassword.value,
            modifier = Modifier.fillMaxWidth(),
            placeholder = stringResource(R.string.mac_profile_password_old_placeholder),
            type = TextfieldType.PASSWORD,
            textFieldModifier = Modifier.height(spacing_32),
            informationText = oldPasswordText.value,
            isError = isOldPasswordError.value,
            onTextChange = { value ->
                vm.oldPassword.value = value
                vm.oldPasswordInfoText.value = ""
                vm.isOldPasswordError.value = false
            },
            onFocusChange = { hasFocus ->
                if (hasFocus) {
                    // Each time this field gains focus, the shared list scrolls to item 1,
                    // the password section.
                    coroutineScope.launch { lazyListState.animateScrollToItem(1) }
                }
            },
        )
        // conditional attaches the click action only while the field is not blank, matching the
        // enabled flag, so a blank password never sends the action.
        DSButton(
            positionModifier = Modifier.padding(bottom = spacing_16),
            modifier = Modifier
                .conditional(oldPassword.value.isNotBlank()) {
                    actionClick(ClickConfirmOldPasswordButton(), vm)
                },
            text = R.string.general_validate_button,
            type = ButtonType.BRAND,
            size = ButtonSize.LARGE,
            enabled = oldPassword.value.isNotBlank(),
            isLoading = vm.isValidateOldPasswordButtonLoading
        )
        DSLink(
            text = stringResource(R.string.mac_profile_password_forgot_button),
            modifier = Modifier.actionClick(ClickForgottenPassword(), vm),
        )
    }
}

/**
 * Destination of the password route. It takes a new password and its confirmation and sends
 * ClickUpdatePasswordButton.
 */
@Composable
private fun MACSettingsUpdatePasswordContent(
    vm: MACSettingsVM,
) {
    val context = LocalContext.current

    val newPassword = remember { vm.newPassword }
    val confirmPassword = remember { vm.confirmPassword }


    // Recomputed on each edit of the new password, by matching the whole text against the view
    // model's password regex.
    val validPassword =
        remember(newPassword.value) { mutableStateOf(vm.regexPassword.matches(newPassword.value)) }

    // Requires the confirmation to match the regex and equal the new password. For example, new
    // "Abcdef12" and confirm "Abcdef1" give false.
    val validConfirm =
        remember(confirmPassword.value, newPassword.value) {
            mutableStateOf(
                vm.regexPassword.matches(confirmPassword.value) &&
                        newPassword.value == confirmPassword.value

            )
        }
    val showEmptyError = remember(newPassword.value) { mutableStateOf(newPassword.value.isNotBlank()) }
    val newPasswordTooltip = remember { mutableStateOf("") }

    // Shows the tooltip whenever the two entries differ and shows nothing when they are equal.
    // Both start empty because the fields are cleared before navigation, so no tooltip appears at
    // first.
    val confirmPasswordTooltip = remember(confirmPassword.value, newPassword.value) {
        mutableStateOf(
            if (newPassword.value != confirmPassword.value) {
                context.getString(R.string.mac_profile_settings_new_password_tooltip_title)
            } else {
                ""
            }
        )
    }
    val showConfirmEmptyError =
        remember(confirmPassword.value, newPassword.value) {
            mutableStateOf(newPassword.value != confirmPassword.value)
        }
    val changeParameterClicked = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = spacing_16),
        verticalArrangement = Arrangement.spacedBy(spacing_16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The tooltip is set on first focus and is never cleared in this composable, so it stays
        // after focus leaves.
        DSTextField(
            text = newPassword.value,
            placeholder = stringResource(R.string.mac_profile_password_new_placeholder),
            isError = !validPassword.value || changeParameterClicked.value,
            informationText = newPasswordTooltip.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing_24),
            type = TextfieldType.PASSWORD,
            textFieldModifier = Modifier.height(32.dp),
            onTextChange = {
                vm.newPassword.value = it
                changeParameterClicked.value = false
            },
            onFocusChange = { hasFocus ->
                if (hasFocus) {
                    newPasswordTooltip.value =
                        context.getString(R.string.mac_connect_register_password_tooltip_title)
                }
            }
        )
        DSTextField(
            text = confirmPassword.value,
            placeholder = stringResource(R.string.mac_profile_password_new_confirmation_placeholder),
            isError = !validConfirm.value || changeParameterClicked.value,
            informationText = confirmPasswordTooltip.value,
            modifier = Modifier.fillMaxWidth(),
            type = TextfieldType.PASSWORD,
            textFieldModifier = Modifier.height(32.dp),
            onTextChange = {
                vm.confirmPassword.value = it
                changeParameterClicked.value = false
            }
        )
        // Enabled only when the new password matches the regex and the confirmation both matches
        // it and equals the new password.
        DSButton(
            text = R.string.mac_profile_privacy_save_button,
            actionClickModifier = Modifier
                .actionClick(ClickUpdatePasswordButton(), vm),
            type = ButtonType.BRAND,
            size = ButtonSize.LARGE,
            enabled = validPassword.value && validConfirm.value
        )
    }
    // Runs on entering this route and replaces the shared title with the password title. The main
    // route sets it back when it is shown again.
    LaunchedEffect(Unit) {
        vm.screenTitle.value = context.getString(R.string.mac_settings_password_title)
        TaggingModule().tag(BatchScreenTagger("My_Settings_Password"))
    }
}


/**
 * Three account rows. Logout and account deletion open a confirmation dialog whose confirm button
 * carries the real action, while replaying the tutorial sends its action directly.
 */
@Composable
private fun MACSettingsAccountSection(vm: MACSettingsVM) {
    Column(
        modifier = Modifier.padding(horizontal = spacing_16),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(spacing_16)
    ) {
        MACSettingsSectionTitle(R.string.mac_settings_account_title)
        MACSettingsAccountItem(
            R.string.mac_profile_settings_logout_button,
            vm,
            ShowAlertDialogAction(
                title = stringResource(R.string.mac_profile_settings_logout_confirmation_title),
                text = stringResource(R.string.mac_profile_settings_logout_confirmation_message),
                confirmText = stringResource(R.string.general_yes),
                dismissText = stringResource(R.string.general_no),
                confirmAction = LogoutClick()
            )
        )
        MACSettingsAccountItem(
            R.string.mac_profile_settings_show_onboarding_button,
            vm,
            ClickReplayTutorial()
        )
        MACSettingsAccountItem(
            R.string.mac_profile_settings_disable_account_button,
            vm,
            ShowAlertDialogAction(
                title = stringResource(R.string.mac_profile_settings_disable_account_confirmation_title),
                text = stringResource(R.string.mac_profile_settings_disable_account_confirmation_message),
                confirmText = stringResource(R.string.mac_profile_settings_disable_account_button),
                dismissText = stringResource(R.string.general_cancel_button),
                confirmAction = ClickDeleteAccount()
            )
        )
    }
}

/**
 * One clickable row that passes vm and the action on to DSSubtitle and shows the title on a single
 * line, ending in an ellipsis when too long.
 */
@Composable
private fun MACSettingsAccountItem(
    @StringRes title: Int,
    vm: MACSettingsVM,
    action: Action
) {
    DSSubtitle(
        vm,
        action,
        content = {
            Text(
                text = stringResource(title),
                style = DSTheme.typography.body_text_bold,
                color = DSTheme.colors.content.content_primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
    )
}

/**
 * Root composable. It observes the title LiveData, owns the nav controller and reacts to the view
 * model's one-shot navigation and focus flags.
 */
@Composable
fun MACSettingsPage(vm: MACSettingsVM) {
    val screenTitle = vm.screenTitle.observeAsState()
    val navController = rememberNavController()
    val focusManager = LocalFocusManager.current
    // A clickable with no indication covers the whole scaffold, so a tap on an empty area clears
    // focus from any text field.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    focusManager.clearFocus()
                }
            ),
        topBar = {
            DSTopAppBar(title = screenTitle.value?:"",)
        },
        backgroundColor = DSTheme.colors.background.background_primary,

        content = { padding ->
            Box(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
            ) {
                // The dialog is drawn after the nav host in the same Box, so it appears above both
                // routes.
                MACSettingsNavHost(navController, vm)
                MACSettingsAlertDialog(vm)
            }
            LaunchedEffect(vm.navigateToUpdatePassword.value) {
                // The flag is reset first so that a later true value can fire the effect again.
                // The fields are emptied so the form always opens blank.
                if (vm.navigateToUpdatePassword.value) {
                    vm.navigateToUpdatePassword.value = false
                    // Initialize screen before navigation
                    vm.newPassword.value = ""
                    vm.confirmPassword.value = ""
                    navController.navigate(MACSettingsNavPath.PasswordUpdateContent.route)
                }
            }
            LaunchedEffect(vm.passwordUpdated.value) {
                // Clears the flag the same way, then goes back to a fresh main screen.
                if (vm.passwordUpdated.value) {
                    vm.passwordUpdated.value = false
                    // popUpTo the main route with inclusive = true also removes the old main
                    // entry. So [Main, Password] becomes empty and then [Main], and Back then
                    // leaves the activity instead of returning to the form.
                    navController.navigate(MACSettingsNavPath.MainContent.route) {
                        popUpTo(MACSettingsNavPath.MainContent.route) {
                            inclusive = true
                        }
                    }
                }
            }
            LaunchedEffect(vm.clearFocus.value) {
                // Lets the view model ask for focus to be cleared. Resetting the flag first allows
                // the next request to fire.
                if (vm.clearFocus.value) {
                    vm.clearFocus.value = false
                    focusManager.clearFocus()
                }
            }
        }
    )
}

@Composable
private fun MACSettingsNavHost(
    navController: NavHostController,
    vm: MACSettingsVM
) {
    // Two routes; the main content is the start destination.
    NavHost(navController, startDestination = MACSettingsNavPath.MainContent.route) {
        composable(route = MACSettingsNavPath.MainContent.route) {
            MACSettingsMainContent(vm)
        }
        composable(route = MACSettingsNavPath.PasswordUpdateContent.route) {
            MACSettingsUpdatePasswordContent(
                vm
            )
        }
    }
}

@Composable
private fun MACSettingsAlertDialog(
    vm: MACSettingsVM
) {
    // Shown only while the visibility flag is true. Its texts and confirm action come from fields
    // in the view model.
    if (vm.alertDialogVisibility.value) {
        // The confirm button sends the stored confirm action, and the dismiss button sends
        // DismissAlertDialog. Dismissing from outside sets visibility to false directly.
        DSAlertDialog(
            title = vm.alertDialogTitle.value,
            text = vm.alertDialogText.value,
            confirmText = vm.alertDialogConfirmText.value,
            confirmActionClickModifier = Modifier.actionClick(vm.alertDialogConfirmAction, vm),
            dismissText = vm.alertDialogDismissText.value,
            dismissActionClickModifier = Modifier.actionClick(DismissAlertDialog(), vm),
            onDismiss = {
                vm.alertDialogVisibility.value = false
            },
        )
    }
}
