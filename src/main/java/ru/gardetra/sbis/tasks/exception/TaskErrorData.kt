package ru.gardetra.sbis.tasks.exception

import timber.log.Timber

/**
 * @param exception Логируемое исключение
 * @param logAsError Вариант логгирования исключения:
 * true - error
 * false - debug
 * null - ничего
 */
class TaskErrorData(
    val exception: TaskError,
    private val logAsError: Boolean? = null
) {

    /**
     * Returns the same exception for chaining; with logAsError null nothing is logged.
     */
    fun log(): TaskError = exception.apply {
        when (logAsError) {
            true -> Timber.e(this)
            false -> Timber.d(this)
            null -> Unit
        }
    }
}
