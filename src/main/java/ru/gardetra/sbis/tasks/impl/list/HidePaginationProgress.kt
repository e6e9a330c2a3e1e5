/*
 * Singleton tasks list view model action with no data, shared by every use.
 */
package ru.gardetra.sbis.tasks.impl.list

internal object HidePaginationProgress : TasksListViewModelAction()
