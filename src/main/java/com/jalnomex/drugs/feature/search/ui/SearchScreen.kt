/*
 * Builds the drug search screen in Compose: SearchScreen collects state and one-off side effects
 * from an Orbit view model, then draws a query bar above one of three bodies chosen by the state's
 * drugsListType. Text edits, query type choices, row clicks and favourite toggles go back to the
 * view model as SearchScreenAction values through obtainAction, and side effects reach
 * handleSideEffect, which drives the NavController. SearchQueryBar keeps one piece of local state,
 * a flag that shows a modal bottom sheet of query types. That sheet is shown from a LaunchedEffect
 * and hidden from a coroutine, because show and hide are suspend calls.
 */
package com.jalnomex.drugs.feature.search.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.jalnomex.drugs.navigation.Screens
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect
import rus.RusDrugItem
import model.SearchQueryType
import foreign.ForeignDrugItem

/**
 * Placeholder for the Empty list state: fills the space in white and centres a 48dp search icon
 * tinted with the theme surface colour at 20% alpha; a null contentDescription leaves the icon out
 * of accessibility output.
 */
@Composable
fun EmptySearchScreen(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = MaterialTheme.colorScheme.surface.copy(alpha = 0.2f),
        )
    }
}

/**
 * Lists foreign drugs lazily, one row per element, with each row's content built by
 * ForeignItemsContent and then invoked with the item scope and index.
 */
@Composable
fun ForeignDrugList(
    drugs: List<ForeignDrugItem>,
    onClickListener: (ForeignDrugItem) -> Unit,
    onFavoritesClick: (ForeignDrugItem) -> Unit,
    modifier: Modifier
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        // With key null, Compose keys rows by position, so a row's remembered state stays with its
        // index rather than with its drug when the list changes.
        items(count = drugs.size, key = null, contentType = ForeignItemsContentType(ForeignItemsNoKey, drugs)) { index ->
            ForeignItemsContent(drugs, onClickListener)(this, index)
        }
    }
}

/**
 * Same lazy layout as ForeignDrugList for Russian drugs, with only a click callback.
 */
@Composable
fun RusDrugList(
    drugs: List<RusDrugItem>,
    onClickListener: (RusDrugItem) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(modifier = modifier.fillMaxWidth()) {
        items(count = drugs.size, key = null, contentType = RusItemsContentType(RusItemsNoKey, drugs)) { index ->
            RusItemsContent(drugs, onClickListener)(this, index)
        }
    }
}

/**
 * Does not hold the query itself: searchString and searchQueryType come from the caller, and edits
 * or type choices are only reported through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchQueryBar(
    searchString: String,
    searchQueryType: SearchQueryType,
    onQueryChanged: (String) -> Unit,
    onQueryTypeClick: (SearchQueryType) -> Unit,
    modifier: Modifier = Modifier
) {
    // While true the bottom sheet is composed; remember keeps it across recompositions but not
    // across a configuration change.
    val showQueryTypeMenu = remember { mutableStateOf(false) }
    // Scope bound to this composable; its coroutines (sheet hide, the search action) are cancelled
    // when the bar leaves composition.
    val scope = rememberCoroutineScope()
    // The keyboard's Search action reads the query through this state, so it always sees the
    // latest searchString.
    val queryState = rememberUpdatedState(searchString)
    // Read here, in composition, so the Search action can receive them as values; it runs outside
    // composition and cannot read composition locals.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp)
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.1f), RoundedCornerShape(50))
    ) {
        // Two references: the text field is placed relative to the button's reference, so the
        // button must be constrained for the field to lay out.
        val (textField, queryTypeButton) = createRefs()
        // Fixed 190dp wide; the text field's -16dp offset depends on this button's rounded right
        // edge.
        Button(
            onClick = ShowQueryTypeMenuAction(showQueryTypeMenu),
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(50))
                .width(190.dp)
                .constrainAs(queryTypeButton) {
                    SearchQueryBarConstraints(this)
                },
        ) {
            QueryTypeButtonText(searchQueryType)(this)
        }
        BasicTextField(
            value = searchString,
            onValueChange = onQueryChanged,
            // Slight overlap with the rounded button edge
            modifier = Modifier
                .constrainAs(textField) {
                    ButtonConstraints(queryTypeButton)(this)
                }
                .offset(x = -16.dp)
                .background(Color.Transparent),
            textStyle = MaterialTheme.typography.bodyLarge,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(
                onSearch = {
                    SearchQueryBarLambda(queryState, searchQueryType, scope, keyboardController, focusManager).invoke()
                },
            ),
        )
    }
    if (showQueryTypeMenu.value) {
        // skipPartiallyExpanded makes the sheet open straight to full height.
        val queryTypeMenuState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // Keyed on Unit, so show runs once each time the flag turns true and this block enters
        // composition, not on every recomposition.
        LaunchedEffect(Unit) {
            queryTypeMenuState.show()
        }
        // A named lambda: kotlinc names its class after the val, so it does not take the name
        // SearchScreenKt$SearchQueryBar$4 of the Java class that holds submitSearch.
        val queryTypeSheet: @Composable ColumnScope.() -> Unit = {
            QueryTypeSheet(searchQueryType, onQueryTypeClick, scope, queryTypeMenuState, showQueryTypeMenu)(this)
        }
        // Dismissal (swipe or scrim tap) needs the coroutine because hiding is suspending;
        // hideQueryTypeMenu receives both the sheet state and the flag.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    hideQueryTypeMenu(queryTypeMenuState, showQueryTypeMenu)
                }
            },
            sheetState = queryTypeMenuState,
            content = queryTypeSheet,
        )
    }
}

/**
 * With no model argument, hiltViewModel supplies one scoped to the current navigation entry.
 */
@Composable
fun SearchScreen(
    navController: NavController,
    model: SearchScreenViewModel = hiltViewModel(),
    modifier: Modifier = Modifier,
) {
    // Delegated read: every new state the view model posts recomposes the screen.
    val state by model.collectAsState()

    // Side effects are collected only while the screen is composed.
    model.collectSideEffect {
        handleSideEffect(it, navController)
    }
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SearchQueryBar(
            searchString = state.searchQueryString,
            searchQueryType = state.searchQueryType,
            onQueryChanged = {
                model.obtainAction(SearchScreenAction.QueryStringChanged(it))
            },
            onQueryTypeClick = {
                model.obtainAction(SearchScreenAction.QueryTypeChanged(it))
            },
            modifier = modifier,
        )
        // Capturing drugsListType in a val lets the branches smart-cast it to read the list it
        // carries.
        when (val drugsListType = state.drugsListType) {
            DrugsListType.Empty -> {
                EmptySearchScreen(modifier = modifier)
            }

            is DrugsListType.ForeignDrugsType -> {
                ForeignDrugList(
                    drugsListType.foreignDrugsList,
                    {
                        // Clicks in the foreign list are sent as EgyptDrugClickAction.
                        model.obtainAction(SearchScreenAction.EgyptDrugClickAction(it))
                    },
                    {
                        model.obtainAction(SearchScreenAction.ChangeFavoriteState(it))
                    },
                    modifier = modifier,
                )
            }

            is DrugsListType.RusDrugsType -> {
                RusDrugList(
                    drugsListType.rusDrugsList,
                    {
                        model.obtainAction(SearchScreenAction.RusDrugClickAction(it))
                    },
                    modifier = modifier
                )
            }
        }
    }
}

/**
 * Called for each side effect the view model posts; it navigates with the NavController that
 * SearchScreen received from its caller.
 */
fun handleSideEffect(sideEffect: SearchScreenSideEffect, navController: NavController) {
    when (sideEffect) {
        is SearchScreenSideEffect.NavigateToDetails -> {
            navController.navigate(Screens.SplashScreen.route)
        }
        is SearchScreenSideEffect.Toast -> {
            TODO()
        }
    }
}
