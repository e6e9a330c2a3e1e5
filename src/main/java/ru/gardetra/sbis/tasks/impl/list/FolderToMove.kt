/*
 * Sealed tasks list action extended by FolderToMovePicked and ShowFolderToMovePicker.
 */
package ru.gardetra.sbis.tasks.impl.list

internal sealed class FolderToMove : TasksListViewModelAction()
