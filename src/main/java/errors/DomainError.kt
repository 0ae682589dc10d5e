package errors

/** An error of the domain layer, mapped to a message by the UI's ErrorMapper. */
interface DomainError

/** Wraps what a failed call threw. */
data class ErrorInfo(val cause: Throwable) : DomainError

/** An error with no more specific meaning. */
object UnknownError : DomainError
