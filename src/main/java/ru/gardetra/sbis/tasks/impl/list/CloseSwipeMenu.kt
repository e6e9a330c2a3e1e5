package ru.gardetra.sbis.tasks.impl.list

/**
 * Требование закрыть выезжающее меню.
 *
 * @property considerClosedUntilReset если true, то не нужно показывать меню, пока это требование явно не сбросится.
 */
internal class CloseSwipeMenu(val considerClosedUntilReset: Boolean) : TasksListViewModelAction()
