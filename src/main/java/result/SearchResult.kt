package result

import errors.DomainError

/** The outcome of a use case: a value, or the error that stopped it. */
sealed interface SearchResult<out T> {
    data class Success<out T>(val value: T) : SearchResult<T>

    data class Failure(val value: DomainError) : SearchResult<Nothing>
}
