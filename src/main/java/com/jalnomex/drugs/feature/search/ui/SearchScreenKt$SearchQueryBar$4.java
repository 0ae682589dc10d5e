package com.jalnomex.drugs.feature.search.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import model.SearchQueryType;

/**
 * The keyboard's Search action of the query field. The current query's results stay shown by the
 * search pipeline, so the action only hides the keyboard and clears the focus.
 */
public final class SearchScreenKt$SearchQueryBar$4 {
    private SearchScreenKt$SearchQueryBar$4() {
    }

    public static Object submitSearch(State<String> queryState, SearchQueryType searchQueryType,
            CoroutineScope coroutineScope, SoftwareKeyboardController keyboardController,
            FocusManager focusManager) {
        // The keyboard controller is null where no text input service is available.
        if (keyboardController != null) {
            keyboardController.hide();
        }
        focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
