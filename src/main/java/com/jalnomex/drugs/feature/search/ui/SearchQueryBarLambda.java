/*
 * Holds what a search submission needs as a no-argument callback: the query state, the query type,
 * a coroutine scope, and the keyboard and focus controllers. invoke() forwards all five captured
 * values to SearchScreenKt$SearchQueryBar$4.submitSearch and returns whatever that returns.
 */
package com.jalnomex.drugs.feature.search.ui;

import model.SearchQueryType;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;

public final class SearchQueryBarLambda implements Function0 {
    public final State<String> queryState;
    public final SearchQueryType searchQueryType;
    public final CoroutineScope coroutineScope;
    public final SoftwareKeyboardController keyboardController;
    public final FocusManager focusManager;

    public SearchQueryBarLambda(State<String> queryState, SearchQueryType searchQueryType, CoroutineScope coroutineScope, SoftwareKeyboardController keyboardController, FocusManager focusManager) {
        this.queryState = queryState;
        this.searchQueryType = searchQueryType;
        this.coroutineScope = coroutineScope;
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        // queryState is passed as the State object, not its current text, so submitSearch sees the
        // query as it is when the callback fires, not when this object was built.
        return SearchScreenKt$SearchQueryBar$4.submitSearch(this.queryState, this.searchQueryType, this.coroutineScope, this.keyboardController, this.focusManager);
    }
}
