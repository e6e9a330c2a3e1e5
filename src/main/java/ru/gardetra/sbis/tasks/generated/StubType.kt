/*
 * Eight stub kinds, from NO_TASKS at ordinal 0 to DOCUMENT_NOT_FOUND at 7.
 */
package ru.gardetra.sbis.tasks.generated

enum class StubType {
    NO_TASKS,
    NO_TASKS_IN_FOLDER,
    NO_TASKS_OF_EMPLOYEE,
    NO_SEARCH_RESULT,
    NO_FILTER_RESULT,
    NO_NETWORK,
    NO_RIGHTS_TO_READ,
    DOCUMENT_NOT_FOUND;
}
