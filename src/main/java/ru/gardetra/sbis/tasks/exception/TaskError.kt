/*
 * A sealed hierarchy of task failures, all of them Throwables, so a `when` over TaskError can
 * cover every case; the Mapper branch adds a fatal or non-fatal split.
 */
package ru.gardetra.sbis.tasks.exception

sealed class TaskError(
    message: String, cause: Throwable?
) : Throwable(message, cause) {

    /**
     * The constructor takes the cause before the message, the reverse of the sibling classes.
     */
    sealed class Mapper(cause: Throwable, message: String) : TaskError(message, cause) {
        class Fatal @JvmOverloads constructor(cause: Throwable, message: String = "") : Mapper(cause, message)
        class NonFatal @JvmOverloads constructor(cause: Throwable, message: String = "") : Mapper(cause, message)
    }

    class NoInternet(message: String, cause: Throwable) : TaskError(message, cause)
    class NotFound(message: String, cause: Throwable) : TaskError(message, cause)
    class NoPermissions(message: String, cause: Throwable) : TaskError(message, cause)
    class General(message: String, cause: Throwable) : TaskError(message, cause)
    /**
     * This is the only subclass whose cause may be null.
     */
    class RegistrySyncStatus(message: String, cause: Throwable?) : TaskError(message, cause)

}
