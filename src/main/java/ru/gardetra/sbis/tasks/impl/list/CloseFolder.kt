package ru.gardetra.sbis.tasks.impl.list

/**
 * Требование перейти к экрану всех задач.
 */
internal object CloseFolder : TasksListViewModelAction()
