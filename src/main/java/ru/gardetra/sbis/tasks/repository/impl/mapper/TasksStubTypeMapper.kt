package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TasksStubType
import ru.gardetra.sbis.document.decl.data.TasksStubType.*
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.StubType

/**
 * Converts the empty-list stub reason between the controller's StubType and the library's
 * TasksStubType, mapping each constant to the same-named constant in each direction, so a round
 * trip returns the starting value. The bare names are TasksStubType constants from the star
 * import. Both when expressions have no else branch, so a constant added to either enum must get a
 * branch here before the code compiles again.
 */
class TasksStubTypeMapper : BaseMapper<StubType, TasksStubType>() {
    override fun map(it: StubType): TasksStubType =
        when (it) {
            StubType.NO_TASKS -> NO_TASKS
            StubType.NO_FILTER_RESULT -> NO_FILTER_RESULT
            StubType.NO_SEARCH_RESULT -> NO_SEARCH_RESULT
            StubType.NO_TASKS_IN_FOLDER -> NO_TASKS_IN_FOLDER
            StubType.NO_TASKS_OF_EMPLOYEE -> NO_TASKS_OF_EMPLOYEE
            StubType.DOCUMENT_NOT_FOUND -> DOCUMENT_NOT_FOUND
            StubType.NO_RIGHTS_TO_READ -> NO_RIGHTS_TO_READ
            StubType.NO_NETWORK -> NO_NETWORK
        }

    class ToController : BaseMapper<TasksStubType, StubType>() {
        override fun map(it: TasksStubType): StubType =
            when (it) {
                NO_TASKS -> StubType.NO_TASKS
                NO_FILTER_RESULT -> StubType.NO_FILTER_RESULT
                NO_SEARCH_RESULT -> StubType.NO_SEARCH_RESULT
                NO_TASKS_IN_FOLDER -> StubType.NO_TASKS_IN_FOLDER
                NO_TASKS_OF_EMPLOYEE -> StubType.NO_TASKS_OF_EMPLOYEE
                DOCUMENT_NOT_FOUND -> StubType.DOCUMENT_NOT_FOUND
                NO_RIGHTS_TO_READ -> StubType.NO_RIGHTS_TO_READ
                NO_NETWORK -> StubType.NO_NETWORK
            }
    }
}
