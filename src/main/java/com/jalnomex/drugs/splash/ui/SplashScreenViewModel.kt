/*
 * Collects the use case's flow inside the Orbit container's start-up block and turns each emission
 * into either a navigation side effect or an error state. An Exception thrown while collecting
 * takes the same error path as a Failure, so both end in showError, the only place that writes
 * state.
 */
package com.jalnomex.drugs.splash.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.jalnomex.drugs.domain.loader.LoadDatabaseUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.DomainError
import errors.ErrorInfo
import errors.UnknownError
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import result.SearchResult
import ui.text.ErrorMapper

/**
 * Loads the database on creation. Success navigates to the main screen; a failure ends loading
 * with the mapped error text, the unknown-error text when the mapper has none for it.
 */
@HiltViewModel
class SplashScreenViewModel @Inject constructor(
    val stateHandle: SavedStateHandle,
    private val loadDatabaseUseCase: LoadDatabaseUseCase,
) : ViewModel(), ContainerHost<SplashScreenState, SplashScreenSideEffect> {

    /**
     * An ErrorMapper with nothing overridden, so every mapping comes from the base class.
     */
    private val errorMapper = object : ErrorMapper() {}

    override val container = container<SplashScreenState, SplashScreenSideEffect>(SplashScreenState()) {
        try {
            // Each Success posts its own NavigateToMainScreen, so a flow that emitted two would
            // navigate twice.
            loadDatabaseUseCase().collect { result ->
                when (result) {
                    is SearchResult.Success -> postSideEffect(SplashScreenSideEffect.NavigateToMainScreen)
                    is SearchResult.Failure -> showError(result.value)
                }
            }
        } catch (e: Exception) {
            // The thrown Exception is wrapped as an ErrorInfo so it goes through the same mapper
            // as a Failure's error.
            showError(ErrorInfo(e))
        }
    }

    /**
     * Declared on Syntax so it can call reduce from inside the container's block.
     */
    private suspend fun Syntax<SplashScreenState, SplashScreenSideEffect>.showError(error: DomainError) {
        val text = errorMapper.map(error) ?: errorMapper.map(UnknownError)
        // copy keeps every other field of the state as it was.
        reduce { state.copy(isLoading = false, error = text) }
    }
}
