/*
 * Turns any Throwable into a TaskErrorData that holds a TaskError variant and a boolean flag.
 * Branches are tried top to bottom and the first type check that matches wins, so an exception
 * matching several checks takes the earliest branch. The generated exceptions pass their
 * errorUserMessage and themselves as the cause. The flag is true only in the SbisException and
 * fallback branches.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.tasks.exception.TaskError
import ru.gardetra.sbis.tasks.exception.TaskErrorData
import ru.gardetra.sbis.tasks.generated.DocumentNotFoundException
import ru.gardetra.sbis.tasks.generated.FailedChangeDescriptionException
import ru.gardetra.sbis.tasks.generated.FailedOfReassignmentException
import ru.gardetra.sbis.tasks.generated.NoNetworkException
import ru.gardetra.sbis.tasks.generated.NoRightsToChangeMilestonesException
import ru.gardetra.sbis.tasks.generated.NoRightsToReadException
import ru.gardetra.sbis.tasks.generated.OtherErrorsException

class ExceptionsMapper : BaseMapper<Throwable, TaskErrorData>() {

    override fun map(it: Throwable): TaskErrorData =
        when (it) {
            is IllegalArgumentException -> {
                // IllegalArgumentException becomes a RegistrySyncStatus error with an empty
                // message and a null cause, so the original exception is not kept.
                TaskErrorData(
                    TaskError.RegistrySyncStatus(message = "", cause = null),
                    false
                )
            }
            is NoNetworkException -> {
                TaskErrorData(
                    TaskError.NoInternet(message = it.errorUserMessage, cause = it),
                    false
                )
            }
            is DocumentNotFoundException -> {
                TaskErrorData(
                    TaskError.NotFound(message = it.errorUserMessage, cause = it),
                    false
                )
            }
            is NoRightsToReadException -> {
                TaskErrorData(
                    TaskError.NoPermissions(message = it.errorUserMessage, cause = it),
                    false
                )
            }

            is FailedChangeDescriptionException -> {
                // Description, milestone, reassignment and other errors all collapse into
                // TaskError.General. They can be told apart only through the cause.
                TaskErrorData(
                    TaskError.General(message = it.errorUserMessage, cause = it),
                    false
                )
            }
            is NoRightsToChangeMilestonesException -> {
                TaskErrorData(
                    TaskError.General(message = it.errorUserMessage, cause = it),
                    false
                )
            }
            is FailedOfReassignmentException -> {
                TaskErrorData(
                    TaskError.General(message = it.errorUserMessage, cause = it),
                    false
                )
            }
            is OtherErrorsException -> {
                TaskErrorData(
                    TaskError.General(message = it.errorUserMessage, cause = it),
                    false
                )
            }
            is SbisException -> TaskErrorData(TaskError.General(it.errorUserMessage, it), true)
            else -> {
                // This is the fallback for any other Throwable. If localizedMessage is null, an
                // empty message is used, and the flag is true, as in the SbisException branch.
                TaskErrorData(
                    TaskError.General(message = it.localizedMessage ?: "", cause = it),
                    true
                )
            }
        }
}
