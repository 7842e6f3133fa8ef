@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.galbelix.archibien.common.composable

import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import com.galbelix.archibien.base.compose.DSIcon
import com.galbelix.archibien.base.compose.DSIconImg
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/**
 * Creates a composable that represents the searchable main content
 * This composable also defines the behaviour of search suggestions ui alongside search query updates
 *
 * @param searchQuery Current query written by the user
 * @param searchBarPlaceholder Default search bar's input field text
 * @param onSearchQueryChanged Search query update callback
 * @param startDestination Default destination to display in search component. Either the search
 * content ([SearchNavPath.SearchContent]) or the main content ([SearchNavPath.MainContent])
 * @param navController Provides search suggestions vs main content's navigation
 * @param dispatcher Back pressed dispatcher used by the default [navigationIcon]
 * @param requester [FocusRequester] for the search bar
 * @param onBackClick Called once back gesture is performed while the search bar has focus
 * @param mainContent [androidx.compose.runtime.Composable] Slot content
 * Screen to display
 * @param searchContent [androidx.compose.runtime.Composable] Slot content Screen containing search
 * suggestions
 * @param leadingIcon Leading icon [androidx.compose.runtime.Composable] content of the search bar
 * @param navigationIcon Navigation icon [androidx.compose.runtime.Composable] content, dispatches a back press by default
 */
@Composable
public fun SearchView(
    searchQuery: String,
    searchBarPlaceholder: String,
    onSearchQueryChanged: (String) -> Unit,
    startDestination: String = SearchNavPath.MainContent.route,
    navController: NavHostController = rememberNavController(),
    mainContent: @Composable (PaddingValues) -> Unit,
    searchContent: @Composable (PaddingValues) -> Unit,
    navGraphDestination: NavGraphBuilder.(paddingValues: PaddingValues) -> Unit = {}, //CUSTOMISE NAV HOST CHILDREN DESTINATIONS
    dispatcher: OnBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current!!.onBackPressedDispatcher,
    onBackClick: () -> Unit = {},
    onFocusChanged: (Boolean) -> Unit = {},
    onSearchTriggered: (String) -> Unit = {},
    requester: FocusRequester? = remember { FocusRequester() },
    leadingIcon: (@Composable () -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit) = {
        IconButton(dispatcher::onBackPressed) { DSIconImg(DSIcon.ArrowBackward, 24.dp, 24.dp) }
    },
    actions: @Composable (RowScope.() -> Unit) = {},
) {
    // Starts false and survives recomposition. It is the only thing that enables the BackHandler
    // below.
    var hasFocus by remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            DSSearchTopAppBar(
                searchQuery = searchQuery,
                onSearchQueryChanged = onSearchQueryChanged,
                onFocusChanged = {
                    hasFocus = it
                    onFocusChanged(it)
                    if (it) {
                        // If the host already starts on search content, focus gain does not
                        // navigate, so no second SearchContent entry is pushed onto the back
                        // stack.
                        if (startDestination != SearchNavPath.SearchContent.route) {
                            navController.navigate(SearchNavPath.SearchContent.route) {
                                launchSingleTop = true
                            }
                        }
                    }
                },
                searchFocus = requester ?: remember { FocusRequester() },
                onSearchTriggered = onSearchTriggered,
                placeholder = searchBarPlaceholder,
                leadingIcon = leadingIcon,
                navigationIcon = navigationIcon,
                actions = actions,
            )
        },
        containerColor = DSTheme.colors.background.background_primary
    ) {
        // SearchNavHost is composed before BackHandler, so the handler registers later and takes
        // priority over the NavHost's own back handling while the search bar has focus.
        SearchNavHost(
            searchContent = searchContent,
            mainContent = mainContent,
            paddingValues = it,
            startDestination = startDestination,
            navHostController = navController,
            navGraphDestination = navGraphDestination
        )
        //INTERCEPTS BACK GESTURES TO CONTROL UI BEHAVIOUR
        BackHandler(enabled = hasFocus) {
            // While focused, a back press goes only here and does not pop the nav stack. With the
            // default empty onBackClick, back does nothing until focus is lost.
            onBackClick()
        }
    }
}

@Composable
private fun SearchNavHost(
    startDestination: String,
    navHostController: NavHostController,
    paddingValues: PaddingValues,
    mainContent: @Composable (PaddingValues) -> Unit,
    searchContent: @Composable (PaddingValues) -> Unit,
    navGraphDestination: NavGraphBuilder.(paddingValues: PaddingValues) -> Unit
) {
    // startDestination must match a route registered in this builder, either one of the two
    // built-in routes or one added by navGraphDestination.
    NavHost(
        navController = navHostController,
        startDestination = startDestination
    ) {
        // The Scaffold padding is passed through so the content is laid out below the search top
        // bar.
        composable(SearchNavPath.MainContent.route) {
            mainContent(paddingValues)
        }
        composable(route = SearchNavPath.SearchContent.route) {
            searchContent(paddingValues)
        }
        // Caller destinations are added after the built-in ones and receive the same Scaffold
        // padding.
        navGraphDestination(paddingValues)
    }
}
