package ru.gardetra.sbis.tasks.impl.list

/**
 * Событие показа тоста с ошибкой.
 */
class ShowToast(val message: String) : TasksListViewModelAction()
