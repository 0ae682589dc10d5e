package ui.text

import errors.DomainError
import errors.UnknownError
import resources.R

/**
 * Mapper of [DomainError] to UI Strings.
 *
 * By default only an [UnknownError] is converted to a [UIString]; any other error maps to null.
 * Override [map] to control which errors are displayed.
 */
internal abstract class ErrorMapper {

    /**
     * Null means the error shows no text; only UnknownError gets a message unless a subclass
     * overrides this.
     */
    open fun map(error: DomainError): UIString? =
        if (error is UnknownError) UIString(R.string.unknown_error) else null
}
