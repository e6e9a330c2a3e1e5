package ru.gardetra.sbis.tasks.impl.list

/**
 * Требование показать карточку сотрудника.
 */
internal sealed class ShowFaceDetails : TasksListViewModelAction()
